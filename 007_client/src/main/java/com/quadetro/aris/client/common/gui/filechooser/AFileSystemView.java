/*
 * A FileSystemView whose createNewFolder delegates to the platform default from getFileSystemView.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileSystemView;

final class AFileSystemView extends FileSystemView {
    public File createNewFolder(File dir) throws IOException {
        return getFileSystemView().createNewFolder(dir);
    }
}
