/*
 * Declares the tag storage calls: insert one tag, list all tags, look up one icon.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.TagMast;

import java.util.List;

public interface TagDAO {
    void addTagMast(TagMast tagMast);

    List<TagMast> getTagMasts();

    String getTagIcon(String tagId);

}
