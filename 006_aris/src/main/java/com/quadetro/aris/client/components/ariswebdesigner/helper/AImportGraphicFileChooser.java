package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser for importing JPG, PNG, EMF, BMP or GIF files.
 */
public class AImportGraphicFileChooser {
  private static final char m_fileSeparator = '.';

  /**
   * Rebuilt by every chooseImportFile call. setFileFilter reads it, so it must be set before
   * initializeFileChooser runs.
   */
  private static AFileChooserFilter[] m_filterArray = null;

  private static final ASupportedFileType[] m_fileTypes = new ASupportedFileType[] {
	  ASupportedFileType.JPG,
	  ASupportedFileType.PNG,
	  ASupportedFileType.EMF,
	  ASupportedFileType.BMP,
	  ASupportedFileType.GIF,

  };

  /**
   * Accepts directories so the user can navigate. Extensions are matched on the lower-cased path.
   */
  private static final FileFilter m_allAllowedFilter = new FileFilter() {

	@Override
	public boolean accept(File f) {
	  return f.isDirectory()
			  || f.getPath().toLowerCase().endsWith(".jpg")
			  || f.getPath().toLowerCase().endsWith(".png")
			  || f.getPath().toLowerCase().endsWith(".emf")
			  || f.getPath().toLowerCase().endsWith(".bmp")
			  || f.getPath().toLowerCase().endsWith(".gif");
	}

	@Override
	public String getDescription() {
	  return "*.jpg,*.png, *.emf,*.bmp,*.gif";
	}
  };

  /**
   * file chooser to choose a graphic file
   *
   * <p>Open a file chooser dialog to let the user chose a file for graphical file import. The type
   * of this file chooser can be chosen by sFileDialogType. If sFileDialogType is
   * JFileChooser.OPEN_DIALOG it is a open dialog with which you can choose a new file to import. If
   * sFileDialogType is JFileChooser.SAVE_DIALOG it is a save dialog with which you update a
   * existing file or save it with a new name.
   *
   * @param sDialogTitle the title of the file chooser dialog
   * @param sFileDialogType the dialog type (it can be the open or the save dialog
   * @param frameOwner the Frame the dialog is to be opened from; null if none
   * @param strCurrentFileName the current file to be loaded or saved
   * @param resourceBundle the resource bundle for customization + locale
   * @return the selected file
   */
  public static File chooseImportFile(
		  String sDialogTitle,
		  int sFileDialogType,
		  Frame frameOwner,
		  String strCurrentFileName,
		  IResourceBundle resourceBundle) {


	// Rebuilt on each call so the filter descriptions follow the interface locale of frameOwner.
	m_filterArray = new AFileChooserFilter[] {
			ASupportedFileType.JPG.getFileFilter(ALocale.getInterfaceLocale(frameOwner)),
			ASupportedFileType.PNG.getFileFilter(ALocale.getInterfaceLocale(frameOwner)),
			ASupportedFileType.EMF.getFileFilter(ALocale.getInterfaceLocale(frameOwner)),
			ASupportedFileType.BMP.getFileFilter(ALocale.getInterfaceLocale(frameOwner)),
			ASupportedFileType.GIF.getFileFilter(ALocale.getInterfaceLocale(frameOwner)),

		};

	boolean m_multiFileAvailable = true;
	AFileChooser FILE_CHOOSER = new AFileChooser(m_fileTypes, m_multiFileAvailable);

	initializeFileChooser(FILE_CHOOSER, strCurrentFileName, sDialogTitle, sFileDialogType);

	int nRet = showFileChooser(FILE_CHOOSER, frameOwner);

	// Check user choice
	while (nRet == JFileChooser.APPROVE_OPTION){
      if (nRet == JFileChooser.APPROVE_OPTION) {
        File fileChosen = FILE_CHOOSER.getSelectedFile();

        if (isValid(fileChosen, sFileDialogType)) {
          return fileChosen;
        } else {
          AMessageDialog.showErrorDialog(
                  frameOwner,
                  resourceBundle.getString("ID_GRAPHIC_IMPORT.DIALOG.WRONG_FILE_NAME.ERR"));

          nRet = showFileChooser(FILE_CHOOSER, frameOwner);
          continue;
        }
      }
    }

    // Dialog has been canceled
    return null;
  }

  private static int showFileChooser(AFileChooser fileChooser, Frame frameOwner) {
    int nRet = fileChooser.showDialog(frameOwner, null);
    return nRet;
  }

  private static void initializeFileChooser(
		  AFileChooser fileChooser, String strCurrentFileName, String sDialogTitle, int sFileDialogType) {

    setFileFilter(fileChooser, strCurrentFileName);
    setCurrentFileAndDirectory(fileChooser, strCurrentFileName);

    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setMultiSelectionEnabled(false);
    fileChooser.setDialogTitle(sDialogTitle);
    fileChooser.setDialogType(sFileDialogType);
  }

  private static void setFileFilter(AFileChooser fileChooser, String strCurrentFileName) {

    String extension = "";

    // The dot is searched only in the last six characters. For "a/pic.jpeg" (length 10) the search
    // starts at 4, finds the dot at 5 and gives "jpeg". A dot at index 0 gives no extension.
    // strCurrentFileName must not be null.
    if (strCurrentFileName.indexOf(m_fileSeparator, strCurrentFileName.length() - 6) > 0) {
      int i = strCurrentFileName.indexOf(m_fileSeparator, strCurrentFileName.length() - 6) + 1;
      extension = strCurrentFileName.substring(i);
    }

    // remove the existing filters
    FileFilter fileFilter[] = fileChooser.getChoosableFileFilters();
    for (FileFilter file_filter : fileFilter) {
      fileChooser.removeChoosableFileFilter(file_filter);
    }

    AFileChooserFilter filef = null;

    for (AFileChooserFilter filter : m_filterArray) {
      fileChooser.addChoosableFileFilter(filter);
      // Preselects the filter whose description contains the current extension. If several filters
      // match, the last one wins.
      if (!extension.equals("")
          && filter.getDescription().toLowerCase().contains(extension.toLowerCase()))
        filef = filter;
    }

    // add filter with all supported graphic files
    fileChooser.setAcceptAllFileFilterUsed(true);

    fileChooser.addChoosableFileFilter(m_allAllowedFilter); // add the combination of all filter

    if (filef != null) {
      fileChooser.setFileFilter(filef);
    }
  }

  private static void setCurrentFileAndDirectory(
		  AFileChooser fileChooser, String strCurrentFileName) {

    File currentFile = new File(strCurrentFileName);

    if (currentFile != null) {
      // JFileChooser uses the parent directory when this is not a directory.
      fileChooser.setCurrentDirectory(currentFile);
      fileChooser.setSelectedFile(currentFile);
    }
  }

  /**
   * In a save dialog the file need not exist. Only the extension is checked.
   */
  private static boolean isValid(File f, int sFileDialogType) {
    // the file can not be null
    if (null == f) {
      return false;
    }

    // the file must exist in open dialog
    if (JFileChooser.OPEN_DIALOG == sFileDialogType) {
      if (!f.exists()) {
        return false;
      }
    }

    // get the file extension
    String fileName = f.getPath();
    // Takes the text after the last dot in the whole path, compared without case, so "pic.PNG"
    // passes. A path with no dot is compared as a whole.
    String extension = fileName.substring(fileName.lastIndexOf('.') + 1);

    //	 all allowed extension
    for (ASupportedFileType type : m_fileTypes) {
      String[] ext = type.getExtentionStr();
      for (String extAssistant : ext) {
        if (extension.equalsIgnoreCase(extAssistant)) {
          return true;
        }
      }
    }

    return false;
  }
}
