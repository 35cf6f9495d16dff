/**
 * Stand-in for EasyPhotos 3.x (not served): the image loader an album is given. The real library's album
 * screen draws its thumbnails through it; this stand-in picks through the system's picker, so it asks
 * nothing of the engine.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
