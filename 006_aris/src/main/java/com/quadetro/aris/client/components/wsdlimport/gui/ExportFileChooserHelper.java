/*
 * Shows a save dialog for choosing an export target and keeps asking until the choice is valid or
 * the dialog is cancelled. In ZIP mode only files can be picked and a ".zip" filter is offered;
 * otherwise only directories can be picked. The start path becomes both the current directory and
 * the preselected file. Validity of a ZIP target is decided by
 * ExportFileHelper.hasValidFileExtension.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class ExportFileChooserHelper {

    /**
     * Shows the export file chooser.
     */
    public static File chooseOutputFile(String dialogTitle, Frame parent, String startPath, String wrongChooserErrorText, boolean createZipfile) {

        // One chooser instance is reused across retries, so after an error the dialog reopens with
        // the user's last directory and selection.
        final AFileChooser exportFileChooser = new AFileChooser();
        initializeFileChooser(exportFileChooser, startPath, dialogTitle, JFileChooser.SAVE_DIALOG, createZipfile);

        int result = showFileChooser(exportFileChooser, parent);
        // Loops on an approved but invalid choice: it shows the error text and reopens the dialog;
        // cancelling or closing leaves the loop and returns null.
        while (result == JFileChooser.APPROVE_OPTION) {
            File exportFile = exportFileChooser.getSelectedFile();
            if (ExportFileChooserHelper.isValid(exportFile, JFileChooser.SAVE_DIALOG, createZipfile)) {
                return exportFile;
            } else {
                AMessageDialog.showErrorDialog(parent, wrongChooserErrorText);
                result = showFileChooser(exportFileChooser, parent);
            }
        }
        return null;
    }

    private static int showFileChooser(AFileChooser exportFileChooser, Frame parent) {
        // A null approve text leaves the button label to the dialog type, which is set to
        // SAVE_DIALOG.
        return exportFileChooser.showDialog(parent, null);
    }

    /**
     * Initializes the export file chooser.
     * 
     * @param fileChooser AFileChooser
     */
    private static void initializeFileChooser(AFileChooser fileChooser, String startPath, String dialogTitle, int dialogType, boolean createZipFile) {
        setCurrentFileAndDirectory(fileChooser, startPath);

        // In ZIP mode the filter is only preselected when the start path already has a ZIP
        // extension; otherwise it is merely added to the list.
        if (createZipFile) {
            final FileFilter zipFileFilter = getZIPFileFilter();
            fileChooser.addChoosableFileFilter(zipFileFilter);

            if (ExportFileHelper.hasZipFileExtension(startPath)) {
                fileChooser.setFileFilter(zipFileFilter);
            }

            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        } else {
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setDialogTitle(dialogTitle);
        fileChooser.setDialogType(dialogType);
    }

    private static void setCurrentFileAndDirectory(AFileChooser chooser, String path) {
        // The same File serves as the start directory and the preselected entry, so a start path
        // naming a ZIP file puts the dialog in its folder with that file name filled in.
        File startDirectory = new File(path);

        if (startDirectory != null) {
            chooser.setCurrentDirectory(startDirectory);
            chooser.setSelectedFile(startDirectory);
        }
    }

    private static FileFilter getZIPFileFilter() {
        return getFileFilter(".zip");
    }

    /**
     * Returns the FileFilter for the given extension.
     * 
     * @param extension String extension used to identify the filter.
     */
    private static FileFilter getFileFilter(String extension) {
        return new AFileFilter(extension);
    }

    /**
     * Default implementation of a FileFilter used in AFileChooser.
     */
    private static class AFileFilter extends FileFilter {

        private final String m_strFileExtension;

        /**
         * C'tor.
         * 
         * @param strFileExtension String
         */
        public AFileFilter(String strFileExtension) {
            m_strFileExtension = strFileExtension;
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
         */
        @Override
        public boolean accept(File f) {
            // Directories are always accepted so the user can browse into them; the suffix test is
            // case sensitive, so "A.ZIP" is not listed under a ".zip" filter.
            return f.isDirectory() || f.getName().endsWith(m_strFileExtension);
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#getDescription()
         */
        @Override
        public String getDescription() {
            // For ".zip" this yields the label "*.zip".
            return "*" + m_strFileExtension;
        }

        public String getExtension() {
            return m_strFileExtension;
        }
    }

    /**
     * The dialog type is not used in the decision; outside ZIP mode any non-null selection is
     * accepted.
     */
    private static boolean isValid(File exportFile, int dialogType, boolean createZipFile) {

        if (null == exportFile) {
            return false;
        }

        if (createZipFile) {
            return ExportFileHelper.hasValidFileExtension(exportFile);
        }

        return true;
    }

}
