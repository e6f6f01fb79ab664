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
 * A helper class for the save/export/load/import FileChooser.
 * Builds and presents a FileChooser for the given type of export.
 */
public class ASimFileChooserHelper {

  /**
   * Builds up a FileChooser and lets the user choose an output file.
   * @param frame a Frame
   * @param chosenFile a file for setting the current directory within the choose dialog
   * @param dialogStr a dialog title
   * @param dialogType type of this dialog (like open or save).
   * @return Returns the selected file or null. Also checks if the selected file
   * is a correct file type.
   */
  public static File chooseOutputFile(String dialogStr, int dialogType,
                                      Frame frame, String chosenFile, IResourceBundle messageBundle) {

    AFileChooser fileChooser = new AFileChooser();
    initializeFileChooser(fileChooser, chosenFile, dialogStr, dialogType);

    File selectedFile = null;
    int returnValue = showFileChooser(fileChooser, frame);

    // Loops only while the dialog is approved. An invalid file shows an error and reopens the
    // dialog, and cancelling ends with null.
    while (returnValue == JFileChooser.APPROVE_OPTION) {

      if (returnValue == JFileChooser.APPROVE_OPTION) {
        selectedFile = fileChooser.getSelectedFile();
        // Only a name without any dot gets an extension appended, so "a.txt" stays as it is and is
        // then rejected by isValid.
        if (selectedFile.getName().lastIndexOf('.') < 0) {
          // no extension given: append the one of the selected filter
          String pathToCheckFile = fileChooser.getSelectedFile().getAbsolutePath();
          // The extension is cut from the filter description at its first '.', so "*.xml" yields
          // ".xml" and "report" becomes "report.xml". The chosen filter's description must contain
          // a '.', as AFileFilter's does.
          String selectedFileExtension = fileChooser.getFileFilter().getDescription();
          selectedFileExtension = selectedFileExtension.substring(selectedFileExtension.indexOf("."));
          pathToCheckFile += selectedFileExtension;
          selectedFile = new File(pathToCheckFile);
        } else {
          selectedFile = fileChooser.getSelectedFile();
        }

        // validate choosen file
        if (!isValid(selectedFile, dialogType)) {
          AMessageDialog.showErrorDialog(frame, messageBundle.getString("SIM_DETAIL_STATISTIC.DIALOG.WRONG_FILE_NAME.ERR"));
          returnValue = ASimFileChooserHelper.showFileChooser(fileChooser, frame);
        } else {
            if (!selectedFile.exists()) {
                // File does not exist yet, so the file can be returned.
                return selectedFile;
            } else {

                return selectedFile;
            }
        }
      }
    }
    return null;
  }

  /**
   * Always shows a save dialog; dialogType still drives the existence check in isValid.
   */
  private static int showFileChooser(AFileChooser fileChooser, Frame frame) {
    int returnValue;
      returnValue = fileChooser.showSaveDialog(frame);
    return returnValue;
  }

  /**
   * Helper method that initializes the fileChooser with
   * the file filters and some other settings.
   *
   * @param fileChooser The fileChooser that must be initialized
   * @param path Path to the current directory shown inside the fileChooser.
   * @param dialogStr Dialog title
   * @param dialogType Dialog type
   */
  private static void initializeFileChooser(AFileChooser fileChooser, String path, String dialogStr, int dialogType) {
    setCurrentFileAndDirectory(fileChooser, path);

    // The path argument is not used by setFileFilter.
    setFileFilter(fileChooser, path);

    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setMultiSelectionEnabled(false);

    fileChooser.setDialogTitle(dialogStr);
    fileChooser.setDialogType(dialogType);
  }

  private static void setFileFilter(AFileChooser fileChooser, String path) {
    FileFilter csvFilter = getCSVFileFilter();
    fileChooser.addChoosableFileFilter(csvFilter);
    fileChooser.setFileFilter(csvFilter);

    FileFilter xmlFilter = getXMLFileFilter();
    fileChooser.addChoosableFileFilter(xmlFilter);
    // Set last, so xml rather than csv is the preselected filter.
    fileChooser.setFileFilter(xmlFilter);
  }

  private static void setCurrentFileAndDirectory(AFileChooser fileChooser, String path) {
    // path must not be null, because the File constructor throws on null. The file is also
    // preselected, so its name is prefilled.
    File file = new File(path);
    if (file != null) {
      fileChooser.setCurrentDirectory(file);
      fileChooser.setSelectedFile(file);
    }
  }

  /**
   * A filter for comma separated value (csv) files only.
   *
   * @return FileFilter
   */
  private static FileFilter getCSVFileFilter(){
    return getFileFilter(".csv");
  }

  /**
   * The xml filter is set last, so it becomes the default file extension.
   * @return A FileFilter for xml files.
   */
  private static FileFilter getXMLFileFilter() {
    return getFileFilter(".xml");
  }

  /**
   * Creates a FileFilter. The filer will only accept files with the given default file extension.
   *
   * @param defaultFileExtension The default file extension which is used to filter files.
   * @return A FileFilter. The filer will only accept files with the given default file extension.
   */
  private static FileFilter getFileFilter(final String defaultFileExtension) {
    FileFilter fileFilter = new AFileFilter(defaultFileExtension);
    return fileFilter;
  }

  private static class AFileFilter extends FileFilter {
    private final String m_strFileExtension;

    public AFileFilter(final String fileExtension) {
      m_strFileExtension = fileExtension;
    }

    public boolean accept(File f) {
      // Directories must pass so the user can navigate into them.
      if (f.isDirectory())
        return true;

      String fileName = f.getName();
      // Case-sensitive, so "A.XML" is not listed.
      if (fileName.endsWith(m_strFileExtension))
        return true;
      else
        return false;
    }

    public String getDescription() {
      return "*" + m_strFileExtension;
    }

    public String getExtension() {
      return m_strFileExtension;
    }

  }

    /**
     * Checks if the file is valid. For safe read only the file name extension is used, not
     * the mime type.
     * @param file The file to check for validity.
     * @param dialogType Type of dialog (open, save...)
     * @return true if the file is valid and false otherwise.
     */
    private static boolean isValid(File file, int dialogType) {
      if (null == file)
        return false;

      // Only an open dialog requires the file to exist already; a save may name a new file.
      if (JFileChooser.OPEN_DIALOG == dialogType && !file.exists())
        return false;

      return ASimFileChooserHelper.hasValidFileExtension(file);
    }

    /**
     * Checks if the file has a valid extension.
     * @param file The file to be checked.
     * @return Returns true if the file has a valid extension and false otherwise.
     */
    public static boolean hasValidFileExtension(File file) {
      return hasCSVFileExtension(file) ||
          hasXMLFileExtension(file);
    }

    /**
     * Determines if a File has an csv file extension.
     * @param file the file to be checked
     * @return true if csv file extension. false otherwise.
     */
    public static boolean hasCSVFileExtension(File file) {
      return hasFileExtension(file, ".csv");
    }

    /**
     * Determines if a File has an xml file extension.
     * @param file the file to be checked
     * @return true if xml file extension. false otherwise.
     */
    public static boolean hasXMLFileExtension(File file) {
      return hasFileExtension(file, ".xml");
    }

    /**
     * Checks if the specified file has the given file extension.
     *
     * @param file The file which must be checked.
     * @param fileExtension Determines the file extension which the file shall have.
     * @return true if the file has the given file extension and else false.
     */
    private static boolean hasFileExtension(File file, String fileExtension) {
      if (null == file)
        return false;
      return hasFileExtension(file.getName(), fileExtension);
    }

    /**
     * Checks if the specified file has the given file extension.
     *
     * @param fileName The name of the file which must be checked.
     * @param fileExtension Determines the file extension which the file shall have.
     * @return true if the file has the given file extension and else false.
     */
    private static boolean hasFileExtension(String fileName, String fileExtension) {
      if (null == fileName)
        return false;

      // Case-sensitive like AFileFilter, so "stats.CSV" is not a valid extension.
      return fileName.endsWith(fileExtension);
    }

    /**
     * Erzeugt einen eindeutigen Namen auf Basis des Aktuellen Zeitstempels.
     * @return Dateiname "Statistic-" + Datum/Zeit
     */
    public static String createUniqueFileName()
    {
        // The timestamp has 14 digits, runs from year to second and uses the default time zone.
        // Two calls within the same second give the same name.
        DateFormat dateFormat = new SimpleDateFormat( "yyyyMMddHHmmss" );
        Date now = new Date();

        String strDate = dateFormat.format( now );

      return "Statistic-" + strDate;
    }


}
