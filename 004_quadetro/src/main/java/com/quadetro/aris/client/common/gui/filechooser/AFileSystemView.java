package com.quadetro.aris.client.common.gui.filechooser;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileSystemView;

public class AFileSystemView extends FileSystemView
{
    public AFileSystemView()
    {
    }

    /**
     * Creates a new folder with a default folder name.
     */
    public File createNewFolder(File containingDir) throws IOException
    {
        // Delegates to the platform's default view, which chooses the folder name.
        return getFileSystemView().createNewFolder(containingDir);
    }
}
