/*
 * Holds one content category's id, title and description, filled through setters; only the title
 * can be read back.
 */
package com.ixteVan.kala_jadu;

public class Category {
    private String id;
    private String title;
    private String desc;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
