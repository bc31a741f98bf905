package com.galdator.workshift.utils;

import java.io.File;

/**
 * Result of an image compression: isComplete is false when the image could not be read or
 * written, and destination is the file that was to be written.
 */
public interface ImageListener {
    void setResult(boolean isComplete, File destination);
}
