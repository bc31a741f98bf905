package com.galdator.workshift.model;

/**
 * Row of the TagMast table. tagId is the text primary key; the default tags use "0", "1", ... so
 * the id is also the tag's position in the list. tagIcon names an image file in the assets folder,
 * "none.png" meaning no tag.
 */
public class TagMast {
    String tagId;
    String tagIcon;
    String tagName;

    public TagMast(String tagId, String tagIcon, String tagName) {
        this.tagId = tagId;
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTagName() {
        return tagName;
    }
}
