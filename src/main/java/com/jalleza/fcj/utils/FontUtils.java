/*
 * Loads three bundled font families once through a lazily created single instance and hands out
 * the cached Typeface objects.
 */
package com.jalleza.fcj.utils;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;

public class FontUtils {
    private static FontUtils instance;
    private Typeface oswaldBoldFace,oswaldFace,chivoBlackFace;


    /**
     * Needs the application context to be available, since every font is read from app resources.
     */
    public void init(){
        oswaldBoldFace= ResourcesCompat.getFont(KpApplication.getApplication(),R.font.oswald_bold);
        chivoBlackFace= ResourcesCompat.getFont(KpApplication.getApplication(),R.font.chivo_black);
        oswaldFace= ResourcesCompat.getFont(KpApplication.getApplication(),R.font.oswald_regular);

    }

    private Typeface boldTypeFace;

    public Typeface getChivoBlackFace() {
        return chivoBlackFace;
    }

    public Typeface getOswaldBoldFace() {
        return oswaldBoldFace;
    }

    public Typeface getOswaldFace() {
        return oswaldFace;
    }


    private FontUtils() {

    }

    /**
     * The first call creates the instance and loads all fonts; later calls return the same cached
     * typefaces.
     */
    public static FontUtils getInstance() {
        if (instance == null) {
            instance = new FontUtils();
            instance.init();
        }
        return instance;
    }
}
