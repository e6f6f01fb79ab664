package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;

import java.awt.Frame;
import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This is a helper class providing a single static method to show a file
 * chooser.
 * 
 */
public class ExportFileChooserHelper {

    /**
     * Accepts directories so the user can still navigate, plus files whose name ends with the
     * extension. The match is case-sensitive, so "a.ZIP" is rejected for ".zip".
     */
    private static class AFileFilter extends FileFilter {

        /**
         * The file name extension to filter within the file chooser dialog.
         */
        private final String m_strFileExtension;

        /**
         * Creates a new {@code AFileFilter} for the provided name extension.
         * 
         * @param strFileNameExtension
         *            the name extension to filter the files with
         */
        public AFileFilter(final String strFileNameExtension) {
            this.m_strFileExtension = strFileNameExtension;
        }

        @Override
        public boolean accept(final File file) {
            return (file.isDirectory() || file.getName().endsWith(this.m_strFileExtension));
        }

        @Override
        public String getDescription() {
            // For the extension ".zip" this shows "*.zip".
            return "*" + this.m_strFileExtension;
        }

        /**
         * Returns the file extension associated to this file filter
         * 
         * @return the file extension associated to this file filter
         */
        public String getExtension() {
            return this.m_strFileExtension;
        }

    }

    /**
     * Opens a file chooser dialog to choose an output file.
     * 
     * @param strTitle
     *            the title of the dialog
     * @param parentComponent
     *            the parent component for the dialog
     * @param strCurrentFile
     *            the full path name of the currently selected file
     * @param strWrongFileErrorString
     *            the String object to show in a suitable error dialog if a file
     *            without the required extension is chosen
     * @param zip
     *            true if the file is requested to end with a zip extension,
     *            else false
     * 
     * @return the chosen file or null if none is chosen
     */
    public static File chooseOutputFile(final String strTitle, final Frame parentComponent,
            final String strCurrentFile, final String strWrongFileErrorString, final boolean zip) {
        // strCurrentFile must not be null, because new File throws NullPointerException on a null
        // path.
        final AFileChooser fileChooser = new AFileChooser();
        initializeFileChooser(fileChooser, strCurrentFile, strTitle,
                AFileChooser.SAVE_DIALOG, zip);
        // Loops until the user cancels or picks a file that passes isValid. An invalid choice
        // shows the error and reopens the same chooser, which keeps its directory and selection.
        for (;;) {
            final int returnValue = showFileChooser(fileChooser, parentComponent);
            if (returnValue != AFileChooser.APPROVE_OPTION) {
                return null;
            }
            final File selectedFile = fileChooser.getSelectedFile();
            if (isValid(selectedFile, AFileChooser.SAVE_DIALOG, zip)) {
                return selectedFile;
            }
            AMessageDialog.showErrorDialog(parentComponent, strWrongFileErrorString);
        }
    }

    private static int showFileChooser(final AFileChooser fileChooser, final Frame parentComponent) {
        return fileChooser.showDialog(parentComponent, null);

    }

    /**
     * In zip mode only files can be picked and the zip filter is offered. Otherwise only
     * directories can be picked and no filter is added.
     */
    private static void initializeFileChooser(final AFileChooser fileChooser,
            final String strCurrentFile, final String strTitle, final int iDialogType,
            final boolean zip) {
        setCurrentFileAndDirectory(fileChooser, strCurrentFile);
        if (zip) {
            setFileFilter(fileChooser, strCurrentFile);
            fileChooser.setFileSelectionMode(AFileChooser.FILES_ONLY);
        } else {
            fileChooser.setFileSelectionMode(AFileChooser.DIRECTORIES_ONLY);
        }
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setDialogTitle(strTitle);
        fileChooser.setDialogType(iDialogType);
    }

    private static void setFileFilter(final AFileChooser fileChooser, final String strCurrentFile) {
        final FileFilter zipFileFilter = getZIPFileFilter();
        fileChooser.addChoosableFileFilter(zipFileFilter);
        // The zip filter is preselected only when the current path already ends with ".zip".
        // Otherwise it is just added to the list of filters.
        if (ExportFileHelper.hasZipFileExtension(strCurrentFile)) {
            fileChooser.setFileFilter(zipFileFilter);
        }
    }

    private static void setCurrentFileAndDirectory(final AFileChooser fileChooser,
            final String strCurrentFile) {
        // The same path is used as both the start directory and the preselected file.
        final File exportPathFile = new File(strCurrentFile);
        if (exportPathFile != null) {
            fileChooser.setCurrentDirectory(exportPathFile);
            fileChooser.setSelectedFile(exportPathFile);
        }
    }

    private static FileFilter getZIPFileFilter() {
        return getFileFilter(ExportFileHelper.ZIP_FILE_EXTENSION);
    }

    private static FileFilter getFileFilter(final String fileExtension) {
        return new AFileFilter(fileExtension);
    }

    /**
     * A null selection is always rejected. In directory mode any other choice passes. In zip mode
     * the name must end with ".zip", case-sensitive.
     */
    private static boolean isValid(final File selectedFile, final int scope, final boolean zip) {
        if (null == selectedFile) {
            return false;
        }
        if (zip) {
            return ExportFileHelper.hasValidFileExtension(selectedFile);
        }
        return true;
    }

}
