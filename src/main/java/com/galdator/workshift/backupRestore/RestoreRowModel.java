package com.galdator.workshift.backupRestore;

/**
 * One backup file in Drive, as a row of the restore list shows it.
 */
public class RestoreRowModel {
    String id;
    String name;
    long size;
    long date;

    public RestoreRowModel(String id, String name, long size, long date) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.date = date;
    }

    /**
     * The Drive file id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Size in bytes.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Creation time in milliseconds.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
