/*
 * An ImageEngine for EasyPhotos, handed out as a lazily created singleton.
 */
package com.robot.baselibs.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to the EasyPhotos album. One instance serves every album.
 */
public class GlideEngineByEasy implements ImageEngine {

    private static GlideEngineByEasy instance;

    private GlideEngineByEasy() {
    }

    public static GlideEngineByEasy getInstance() {
        // Created on the first call; the private constructor leaves getInstance as the only way to
        // get one.
        if (instance == null) {
            instance = new GlideEngineByEasy();
        }
        return instance;
    }
}
