/*
 * Plain greenDAO entity with one column per field and no logic of its own.
 */
package com.lannetra.personal.storage.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A music track kept on the device (table MUSIC, written through greendao.MusicDao): its name,
 * author, audio url, cover and duration in milliseconds.
 */
@Entity
public class Music {
    /**
     * Leave this null on a new track so greenDAO assigns the next key on insert. A value that is
     * set is used as the key as given.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String author;
    private String url;
    private String cover;
    /**
     * Held as a String, so code that compares or adds durations must parse it first.
     */
    private String duration;

    /**
     * Takes every column, the key included, in field order.
     */
    public Music(Long id, String name, String author, String url, String cover, String duration) {
        this.id = id;
        this.name = name;
        this.author = author;
        this.url = url;
        this.cover = cover;
        this.duration = duration;
    }

    /**
     * Empty track whose fields are filled through the setters before it is saved.
     */
    public Music() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
