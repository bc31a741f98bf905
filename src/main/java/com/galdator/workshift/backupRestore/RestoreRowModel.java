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

    public String getName() {
        return name;
    }

    /**
     * Size in bytes.
     */
    public long getSize() {
        return size;
    }

    /**
     * Creation time in milliseconds.
     */
    public long getDate() {
        return date;
    }
}
