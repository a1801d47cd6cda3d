/*
 * Holds the data for one game row: title, image URL, link, a custom flag and an optional label.
 * The constructor sets every field, and there are no setters. GameAdapter uses isCustom to decide
 * whether the label is shown and how the link is opened.
 */
package com.obritec.beshkan.activity;

public class GameItem {
    private String title;
    private String imageUrl;
    private String link;
    private boolean isCustom;
    private String label;

    public GameItem(String title, String imageUrl, String link, boolean isCustom, String label) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.isCustom = isCustom;
        this.label = label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCustom() {
        return isCustom;
    }
}
