/*
 * Supplies the file chooser's type descriptions and icons from the supported file types, matching
 * files by extension through Utils. Directories, files with no matching type and types without an
 * icon fall back to the system icon of an AFileSystemView.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import java.io.File;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.filechooser.FileView;

public class AFileView extends FileView
{
    private ASupportedFileType[] supportedFileTypes;

    private Locale locale;

    private AFileSystemView aFileSystemView;

    public AFileView(ASupportedFileType[] supportedFileTypes, Locale locale)
    {
        aFileSystemView = new AFileSystemView();
        this.supportedFileTypes = supportedFileTypes;
        this.locale = locale;
    }

    public final String getTypeDescription(File f)
    {
        // Returning null lets the chooser use its default description when no types or no locale
        // were given.
        if (supportedFileTypes == null || locale == null)
            return null;

        ASupportedFileType supportetFileType = Utils.getSupportetFileType(f, supportedFileTypes);
        if (supportetFileType == null)
            return null;

        return supportetFileType.getDescription(locale);
    }

    public final Icon getIcon(File f)
    {
        // Directories are checked first so they never match a type by a dotted folder name.
        if (f.isDirectory())
            return aFileSystemView.getSystemIcon(f);

        if (supportedFileTypes == null)
            return aFileSystemView.getSystemIcon(f);

        ASupportedFileType supportetFileType = Utils.getSupportetFileType(f, supportedFileTypes);
        // A matching type whose icon is null still falls through to the system icon.
        if (supportetFileType != null && supportetFileType.getFileIcon() != null)
            return supportetFileType.getFileIcon().getIcon();

        return aFileSystemView.getSystemIcon(f);
    }
}
