package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.framework.gui.AOptionPane;

import java.io.File;
import java.io.IOException;

/**
 * Checking a path through shouldAdjustName creates the file, or deletes and recreates it when it
 * already exists. Every check therefore changes the disk, and a usable path is left as an empty
 * file.
 */
public class ASimFileChecker {
    private static final int MAX_ATTEMPTS = 20;

    /**
     * Returns the selected file in case it can be written, otherwise lets the
     * user choose another file in a save dialog. The chosen file will be set as
     * selected file. Returns null if the user cancels the dialog.
     *
     * @param pExCo  IExperimentsComponent
     * @return  File
     */
    public static File getFileForExport(IExperimentsComponent pExCo) {
        // With no selected file, null is returned and no dialog appears.
        File selectedFile = pExCo.getSelectedFile();
        File elementToExport = null;

        if (selectedFile != null) {
            // This check already creates or empties the selected file.
            if (!shouldAdjustName(selectedFile)) {
                elementToExport = selectedFile;
            } else {
                // selected file cannot be written
                AOptionPane.showMessageDialog(pExCo.getContainer().getParentFrame(),
                        pExCo.getBundle().formatString("SIM_FILE_WRITE_FAILED.ERR", new String[]{selectedFile.getAbsolutePath()}),
                        pExCo.getBundle().getString("SIM_GENERAL_WARNING_TITLE.DBT"),
                        2);

                // allow user to select an alternative filename
                ASupportedFileType selectedFileType = pExCo.getSelectedFileFormat().getFileType();
                String selectedFileExtension = pExCo.getSelectedFileFormat().getExtension();
                // The chooser offers only the file type of the currently selected format.
                final AFileChooser fileChooser = new AFileChooser(new ASupportedFileType[]{selectedFileType});

                boolean proceed = true;
                // Repeats until the user cancels or picks a file that can be written.
                while (proceed) {
                    int answer = fileChooser.showSaveDialog(pExCo.getContainer().getParentFrame());
                    // Every non-zero answer ends the loop with null. The component's selected file
                    // then stays as it was.
                    if (answer != 0) {
                        // cancel dialog was selected
                        elementToExport = null;
                        proceed = false;
                    } else {
                        File modelFile = fileChooser.getSelectedFile();
                        // If the user declines to overwrite, the result is null and the save
                        // dialog opens again.
                        elementToExport = getFileForSave(modelFile, selectedFileExtension, pExCo);

                        if (elementToExport != null) {
                            if (!shouldAdjustName(elementToExport)) {
                                // set new file as selected
                                pExCo.setSelectedFile(elementToExport);
                                proceed = false;
                            } else {
                                // chosen file cannot be written
                                AOptionPane.showMessageDialog(pExCo.getContainer().getParentFrame(),
                                        "Cannot write to selected file.",
                                        "Warning",
                                        2);
                            }
                        }
                    }
                }
            }
        }

        // Null on cancel or when no file was selected.
        return elementToExport;
    }

    /**
     * Check if the given file has file extension 'pFileType' and if not it adds the
     * correct extension. Decides whether to overwrite an existing file with the
     * same file name as pFile (subject to user confirmation).
     *
     * @param pFile      File to adjust the file extension
     * @param pFileType  The file type (extension)
     * @return the file to save to, or null if the user declined to overwrite it
     */
    public static File getFileForSave(File pFile, String pFileType, IExperimentsComponent pExCo) {
        File modelFile = pFile;

        // Add file extension if it doesn't exist
        if (!hasFileExtension(modelFile, pFileType)) {
            // Example: "/dir/report" with type "csv" becomes "/dir/report.csv".
            modelFile = new File(modelFile.getAbsolutePath() + '.' + pFileType);
        }

        // Ask before overwriting an existing file
        if (modelFile != null && modelFile.exists()) {
            int answer = AMessageDialog.showConfirmDialog(pExCo.getContainer().getParentFrame(),
            		pExCo.getBundle().getString("EXPERIMENTS_SAVE_FILE_EXIST.WRG"));
            // Any non-zero answer discards the file, so the caller receives null.
            if (answer != 0) {
                // User doesn't want to overwrite file => Discard modelFile
                modelFile = null;
            }
        }
        return modelFile;
    }

    /**
     * Check if a file has a specific extension
     *
     * @param pDestinationFile
     * @param pDestinationFileType
     * @return TRUE if so, FALSE otherwise.
     */
    public static boolean hasFileExtension(File pDestinationFile, String pDestinationFileType) {
        // Case-insensitive: "OUT.CSV" matches "csv". A null file or a null type yields false.
        if (pDestinationFile != null && pDestinationFile.getName() != null && pDestinationFileType != null) {
            return pDestinationFile.getName().toLowerCase().endsWith(pDestinationFileType.toLowerCase());
        }
        return false;
    }

    /**
     * Returns a writable file into which the result can be written to.
     * If the given file can be written, it is used right away. Otherwise incrementing
     * suffixes " (n)" starting at one are added before the file extension, until a
     * writable file is found or MAX_ATTEMPTS tries are used up.
     *
     * @param pFile the proposed export file
     * @return a writable File or null.
     */
    public static File getFileForExport(File pFile) {
        File returnFile = null;
        String suffix;
        String basename;

        if (pFile != null) {
            // Each probe creates the file it tests. Only the finally returned file is left behind
            // as an empty file.
            boolean adjustName = shouldAdjustName(pFile);

            // Example: if "/tmp/out.csv" fails, the loop tries "/tmp/out (1).csv" up to "/tmp/out
            // (20).csv", stops at the first usable name, and returns null if all fail.
            for (int i = 1; adjustName && i <= MAX_ATTEMPTS; i++) {
                // adjust the filename with successive numbers
                int dotPos = pFile.getAbsolutePath().lastIndexOf('.');

                if (dotPos > 0 && dotPos > pFile.getAbsolutePath().lastIndexOf(File.separatorChar)) {

                    basename = pFile.getAbsolutePath().substring(0, dotPos);
                    suffix = pFile.getAbsolutePath().substring(dotPos);
                } else {
                    // Without a dot the number is appended: "/tmp/out" becomes "/tmp/out (1)".
                    basename = pFile.getAbsolutePath();
                    suffix = ""; //$NON-NLS-1$
                }

                String proposedFileName = basename + " (" + i + ")" + suffix; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                File file2 = new File(proposedFileName);
                adjustName = shouldAdjustName(file2);

                if (!adjustName) {
                    pFile = file2;
                }
            }

            if (!adjustName) {
                returnFile = pFile;
            }
        }


        return returnFile;
    }

    /**
     * Returns TRUE when the file is a directory or the file can't be (re)created
     * in the filesystem.
     *
     * @param file the File object representing the file to check for
     * @return TRUE to depict that a different export file name should be choosen, FALSE otherwise
     */
    private static boolean shouldAdjustName(File file) {
        boolean autoName;

        if (file.isDirectory()) {
            // file object represents a directory, so autonaming necessary
            autoName = true;
        } else if (!file.exists()) {
            // file itself doesn't exist, so try to create it
            try {
                // autoname only necessary, when file creation resulted in error
                autoName = !file.createNewFile();
            } catch (IOException ioe) {
                autoName = true;
            }
        } else {
            // file exists, check whether it can be recreated
            try {
                // The delete result is not checked. If the file survives, createNewFile returns
                // false and the name is reported as unusable. Existing content is lost whenever
                // deletion succeeds.
                file.delete();
                // autoname only necessary, when file creation resulted in error
                autoName = !file.createNewFile();
            } catch (IOException ioe) {
                autoName = true;
            }
        }

        return autoName;
    }

    public static void removeFileIfExist(IExperimentsComponent pExCo) {
        File selectedFile = pExCo.getSelectedFile();

        if (selectedFile != null && selectedFile.exists()) {
            // A failed delete is not reported.
            selectedFile.delete();
        }
    }
}
