/*
 * Holds one media item shared by several screens, so each screen reads only the fields that apply
 * to it. The author fields describe the creator, and gallery entries come as nested ArtworksList
 * objects. Every value is kept as the server sends it; nothing is parsed or converted here.
 */
package com.robot.baselibs.model.media;

import java.io.Serializable;
import java.util.List;

/**
 * 影音：画廊、电影、音乐、宗教的一项；duration 为毫秒数
 */
public class MediaBean implements Serializable {
    private String id;
    private String name;
    private String summary;
    private String cover;
    private String url;
    /**
     * A string, so it must be parsed to a number before it is formatted as a time; it is null when
     * absent, not 0.
     */
    private String duration;
    private String author;
    private String authorHeadImg;
    private String authorIntroduction;
    private String authorVideo;
    /**
     * Null when the reply has no gallery entries.
     */
    private List<ArtworksList> artworksList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorHeadImg() {
        return authorHeadImg;
    }

    public String getAuthorIntroduction() {
        return authorIntroduction;
    }

    public String getAuthorVideo() {
        return authorVideo;
    }

    public List<ArtworksList> getArtworksList() {
        return artworksList;
    }

    /**
     * 画廊作品：图片或视频（video 为 true）
     */
    public static class ArtworksList implements Serializable {
        private String url;
        private String summary;
        /**
         * One flag decides how url is read, because the same field holds either an image or a
         * video address.
         */
        private boolean video;

        public String getUrl() {
            return url;
        }

        public String getSummary() {
            return summary;
        }

        public boolean isVideo() {
            return video;
        }
    }
}
