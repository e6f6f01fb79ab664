/*
 * File view for a JFileChooser that takes descriptions and icons from the ASupportedFileType that
 * Utils matches to each file. A null description, returned when types or locale are missing or
 * nothing matches, lets the chooser use its default. Icons fall back to the system icon.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import java.io.File;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.filechooser.FileView;

public final class AFileView extends FileView {
    private ASupportedFileType[] supportedFileTypes = null;
    private AFileSystemView aFileSystemView = new AFileSystemView();
    private Locale locale;

    public AFileView(ASupportedFileType[] supportedFileTypes, Locale locale) {
        this.supportedFileTypes = supportedFileTypes;
        this.locale = locale;
    }

    public final String getTypeDescription(File f) {
        if (this.supportedFileTypes == null || this.locale == null) {
            return null;
        }
        ASupportedFileType fileType = Utils.getSupportetFileType(f, this.supportedFileTypes);
        return fileType != null ? fileType.getDescription(this.locale) : null;
    }

    public final Icon getIcon(File f) {
        // Directories are checked first, so a folder named like a supported type still gets the
        // system icon.
        if (f.isDirectory()) {
            return this.aFileSystemView.getSystemIcon(f);
        } else if (this.supportedFileTypes == null) {
            return this.aFileSystemView.getSystemIcon(f);
        } else {
            ASupportedFileType fileType = Utils.getSupportetFileType(f, this.supportedFileTypes);
            if (fileType != null && fileType.getFileIcon() != null) {
                return fileType.getFileIcon().getIcon();
            } else {
                return this.aFileSystemView.getSystemIcon(f);
            }
        }
    }
}
