/*
 * Both values are set once in the constructor and never changed. Nothing checks them, so either
 * may be null.
 */
package com.ixvovo.class11physicsnotes.model;

/**
 * One chapter of the list: the name shown for it and the path of its PDF asset.
 */
public class Chapter {
    private String fileDisplayName;
    private String filePath;

    public Chapter(String fileDisplayName, String filePath) {
        this.fileDisplayName = fileDisplayName;
        this.filePath = filePath;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public String getFilePath() {
        return filePath;
    }
}
