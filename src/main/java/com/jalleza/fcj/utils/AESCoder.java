/*
 * Encrypts strings to Base64 text and back with AES, using ECB mode and PKCS7 padding from the
 * "BC" provider. The caller supplies the raw key bytes, and the same key must be used for both
 * directions.
 */
package com.jalleza.fcj.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCoder {

	private static final String ALGORITHM = "AES/ECB/PKCS7Padding";

	/**
	 * AES加密
	 */
	public static String encrypt(String data, byte[] key) throws Exception {
		// AES accepts only 16-, 24- or 32-byte keys; any other length makes init throw.
		SecretKeySpec skey = new SecretKeySpec(key, ALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
		cipher.init(Cipher.ENCRYPT_MODE, skey);
		byte[] encrypted = cipher.doFinal(data.getBytes("UTF8"));
		// Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline, so the
		// output is not a single line.
		return new String(Base64.encode(encrypted, Base64.DEFAULT));
	}

	/**
	 * AES解密
	 */
	public static String decrypt(String data, byte[] key) throws Exception {
		SecretKeySpec skey = new SecretKeySpec(key, ALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
		cipher.init(Cipher.DECRYPT_MODE, skey);
		// Input must be Base64 of the ciphertext; a wrong key or damaged data usually fails in
		// doFinal with a padding error.
		byte[] encrypted = Base64.decode(data.getBytes(), Base64.DEFAULT);
		byte[] decrypted = cipher.doFinal(encrypted);
		// Decodes with the platform default charset, which is UTF-8 on Android and so matches
		// encrypt.
		return new String(decrypted);
	}

}
