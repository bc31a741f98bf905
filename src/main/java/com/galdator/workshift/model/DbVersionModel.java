package com.galdator.workshift.model;

/**
 * Row of the dbVersion table: the database version number, which is also its primary key.
 */
public class DbVersionModel {
    int versionNumber;

    public DbVersionModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }
}
