// Stand-in for multipicker's ChosenImage: a picked picture.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {
    public ChosenImage(String originalPath) {
        super(originalPath);
    }
}
