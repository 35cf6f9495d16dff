/*
 * Supplies the viewer with a large image: made builds a region decoder for it, and getImageInfo
 * reports its size.
 */
package com.jalleza.fcj.widget.largeImage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {

    /**
     * 生成图片解码器
     *
     * @return 图片解码器
     * @throws IOException
     */
    BitmapRegionDecoder made() throws IOException;

    /**
     * 返回长图的实际尺寸
     */
    int[] getImageInfo();
}
