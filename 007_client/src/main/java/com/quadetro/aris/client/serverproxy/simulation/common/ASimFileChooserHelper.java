/*
 * Shows a save dialog for choosing a .csv or .xml output file and repeats it with an error message
 * until the chosen name passes validation or the user cancels. chooseOutputFile drives this loop
 * after initializeFileChooser sets up the chooser once with the initial path, both extension
 * filters, single-file mode, the title and the dialog type. isValid and the hasFileExtension
 * helpers check each result. The nested filter class both filters the listing and supplies the
 * "*.ext" description from which a missing extension is taken. createUniqueFileName builds a
 * timestamped base name.
 */
package com.quadetro.aris.client.serverproxy.simulation.common;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Lets the user choose the file that statistic detail data is stored to.
 */
public class ASimFileChooserHelper {

    /**
     * Make sure that entered filename is valid else it show error message and ask for another filename.
     * 
     * @param initialFilename
     * @return File to be created or selected after store.
     */
    public static File chooseOutputFile(String initialFilename, int dialogType, Frame parentFrame, 
                String title, IResourceBundle resourceBundle) {
        // initialFilename must not be null, because the File(String) constructor used during setup
        // throws NullPointerException on null.
        AFileChooser fileChooser = new AFileChooser();
        initializeFileChooser(fileChooser, initialFilename, title, dialogType);
        int result = showFileChooser(fileChooser, parentFrame);
        while (JFileChooser.APPROVE_OPTION == result) {
            if (JFileChooser.APPROVE_OPTION == result) {
                File selectedFile;
                // When the name has no dot, the extension is taken from the active filter's
                // description. For example, "report" with the XML filter gives description
                // "*.xml", the dot is at index 1, and the file becomes "report.xml". A filter
                // whose description has no dot adds nothing, and the bare name then fails
                // validation. A name such as "data.v2" keeps its own suffix and is rejected.
                int dotIndex = fileChooser.getSelectedFile().getName().lastIndexOf('.');
                if (dotIndex < 0) {
                    String filePath = fileChooser.getSelectedFile().getAbsolutePath();
                    String fileFilter = fileChooser.getFileFilter().getDescription();
                    int index = fileFilter.indexOf(".");
                    String fileExt = index < 0 ? "" : fileFilter.substring(index); //to get file extension selected in fileChooser.
                    selectedFile = new File(filePath + fileExt);

                } else {
                    selectedFile = fileChooser.getSelectedFile();
                }
                if (!isValid(selectedFile, dialogType)) {
                    AMessageDialog.showErrorDialog(parentFrame, resourceBundle.getString("SIM_DETAIL_STATISTIC.DIALOG.WRONG_FILE_NAME.ERR"));
                    // The same chooser is shown again, so the previous folder and filter stay
                    // selected. Pressing cancel ends the loop and the method returns null.
                    result = showFileChooser(fileChooser, parentFrame);
                    continue;
                }
                
                if (selectedFile.exists()) {                    
                    return selectedFile;
                }
                return selectedFile;
            }
        }
        return null;
    }

    private static int showFileChooser(AFileChooser fileChooser, Frame parentFrame) {
        return fileChooser.showSaveDialog(parentFrame);
    }

    private static void initializeFileChooser(AFileChooser fileChooser, String initialFileName, String title, int dialogType) {
        setCurrentFileAndDirectory(fileChooser, initialFileName);
        setFileFilter(fileChooser, initialFileName);
        
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setDialogTitle(title);
        fileChooser.setDialogType(dialogType);
    }

    /**
     * Both filters stay choosable, but the second setFileFilter call wins, so XML is the filter
     * selected when the dialog opens.
     */
    private static void setFileFilter(AFileChooser fileChooser, String initialFileName) {
        FileFilter excelFilter = getCSVFileFilter();
        fileChooser.addChoosableFileFilter(excelFilter);
        fileChooser.setFileFilter(excelFilter);

        FileFilter xmlFilter = getXMLFileFilter();
        fileChooser.addChoosableFileFilter(xmlFilter);
        fileChooser.setFileFilter(xmlFilter);
    }

    private static void setCurrentFileAndDirectory(AFileChooser fileChooser, String initialFileName) {
        File fInitialFile = new File(initialFileName);
        if (null != fInitialFile) {
            // The initial path is used both to position the chooser and to prefill the file name
            // field.
            fileChooser.setCurrentDirectory(fInitialFile);
            fileChooser.setSelectedFile(fInitialFile);
        }
    }

    private static FileFilter getCSVFileFilter() {
        return getFileFilter(".csv");
    }

    private static FileFilter getXMLFileFilter() {
        return getFileFilter(".xml");
    }

    private static FileFilter getFileFilter(String fileExtension) {
        return new AFileFilter(fileExtension);
    }

    private static boolean isValid(File file, int dialogType) {
        if (null == file) {
            return false;
        }
        // Only an open dialog requires the file to exist; any other dialog type accepts a new file
        // name.
        if ((JFileChooser.OPEN_DIALOG == dialogType) && !file.exists()) {
            return false;
        }
        return hasValidFileExtension(file);
    }

    public static boolean hasValidFileExtension(File file) {
        return hasCSVFileExtension(file) || hasXMLFileExtension(file);
    }

    public static boolean hasCSVFileExtension(File file) {
        return hasFileExtension(file, ".csv");
    }

    public static boolean hasXMLFileExtension(File file) {
        return hasFileExtension(file, ".xml");
    }

    private static boolean hasFileExtension(File file, String extentsion) {
        if (null == file) {
            return false;
        }
        return hasFileExtension(file.getName(), extentsion);
    }

    private static boolean hasFileExtension(String strFileName, String extension) {
        if (null == strFileName) {
            return false;
        }
        // The endsWith check is case-sensitive, so "DATA.CSV" is not recognised as a CSV file.
        return strFileName.endsWith(extension);
    }

    public static String createUniqueFileName() {
        // Produces "Statistic-" followed by 14 digits from year down to second, with no extension.
        // Two calls within the same second therefore return the same name.
        DateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
        Date now = new Date();
        return "Statistic-" + fmt.format(now);
    }

    private static class AFileFilter extends FileFilter {
        private final String m_strFileExtension;

        public AFileFilter(String fileExtension) {
            m_strFileExtension = fileExtension;
        }

        @Override
        public boolean accept(File pathname) {
            // Directories are always accepted so the user can navigate into folders.
            return pathname.isDirectory() || pathname.getName().endsWith(m_strFileExtension);
        }

        @Override
        public String getDescription() {
            // chooseOutputFile reads the extension as the text from the first dot of this
            // description, so the description must keep the "*" + extension form.
            return "*" + m_strFileExtension;
        }

        public String getExtension() {
            return m_strFileExtension;
        }
    }

}
