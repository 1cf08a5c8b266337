// Stand-in for multipicker's ChosenFile: a picked file, by its path on this device.
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {
    private final String originalPath;

    public ChosenFile(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked file's path; content the picker could not read directly is first copied to the app's cache. */
    public String getOriginalPath() {
        return originalPath;
    }
}
