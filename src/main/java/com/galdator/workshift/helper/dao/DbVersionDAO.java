/*
 * Declares insert, delete, update and delete-all on DbVersionModel rows, returning row id or
 * counts.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.DbVersionModel;

public interface DbVersionDAO {
    long insert(DbVersionModel rowModel);

    int delete(DbVersionModel rowModel);

    int update(DbVersionModel rowModel);

    int deleteAll();
}
