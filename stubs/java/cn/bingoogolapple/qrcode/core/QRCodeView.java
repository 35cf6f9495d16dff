/**
 * Stand-in for BGA QRCode 1.x (not served): a scanner view with its scan box. It has no camera preview:
 * startCamera tells the Delegate the camera cannot be opened; a code is read from a picture with
 * decodeQRCode (in ZXingView), whose text (or null) goes to the Delegate's onScanQRCodeSuccess.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private final ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mScanBoxView.setVisibility(GONE);
    }

    public void startSpotAndShowRect() {
        // Only shows the box here; the library's startSpotAndShowRect also starts looking for
        // codes in the camera preview.
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** There is no camera, so no light to switch. */
    public void openFlashlight() {
    }

    /**
     * Empty in this stub; the library's closeFlashlight turns the camera torch off.
     */
    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Reads the code in the picture at picturePath and hands its text (null if none) to the Delegate. */
    public abstract void decodeQRCode(String picturePath);
}
