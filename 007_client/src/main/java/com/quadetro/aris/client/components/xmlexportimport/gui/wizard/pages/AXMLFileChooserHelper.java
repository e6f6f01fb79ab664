/*
 * Runs a file chooser for XML or ZIP files and keeps reopening it until the user picks a valid
 * file or cancels. chooseOutputFile sets up the chooser with the starting path, both filters,
 * single-file mode, the title and the dialog type. Each approved choice then gets the default
 * extension if it has none, is checked by isValid and, on failure, produces an error message
 * before the chooser opens again.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Helper for file chooser dialog with xml files
 */
public class AXMLFileChooserHelper {

  
  /**
   * Returns the chosen file, or null once the user leaves the dialog without approving. If
   * XMLFileExtension is "xml", a typed name "export" becomes "export.xml", while "my.data" already
   * contains a dot and is left for the extension check.
   */
  public static File chooseOutputFile(
    String dialogTitle,
    int dialogType, 
    Frame parentFrame, 
    String currentDirOrFile, 
    IResourceBundle bundle,
    String XMLFileExtension) {
    
    AFileChooser fileChooser = new AFileChooser();
    initializeFileChooser(fileChooser, currentDirOrFile, dialogTitle, dialogType);
    
    int result = showFileChooser(fileChooser, parentFrame);
    while(result == JFileChooser.APPROVE_OPTION) {
      if (result == JFileChooser.APPROVE_OPTION) {
        File filePath = fileChooser.getSelectedFile();
        boolean hasFileExtension = filePath.getName().indexOf('.') >= 0;
        if (!hasFileExtension) {
          filePath = new File(filePath.getAbsolutePath() + "." + XMLFileExtension);
        }
        
        if (isValid(filePath, dialogType)) {
          return filePath;
        }
        
        String dialogTitleKey;
        // The error text depends on the direction: save dialogs report an export file name error
        // and all other types report an import one.
        if (JFileChooser.SAVE_DIALOG == dialogType) {
          dialogTitleKey = "XMLEXPORT.WRONG_FILE_NAME.ERR";
        } else {
          dialogTitleKey = "XMLIMPORT.WRONG_FILE_NAME.ERR";
        }       

        AMessageDialog.showErrorDialog(parentFrame, bundle.getString(dialogTitleKey));
        
        // The chooser keeps its state, so the user is shown the same dialog again to correct the
        // choice.
        result = showFileChooser(fileChooser, parentFrame);
      }
    }

    return null;    
  }


  private static int showFileChooser(AFileChooser fileChooser, Frame parentFrame) {
    int result;
    result = fileChooser.showDialog(parentFrame, null);
    return result;
  }

  
  private static void initializeFileChooser(
                                              AFileChooser fileChooser,
                                              String currentDirOrFile, 
                                              String dialogTitle,
                                              int dialogType) {

    setCurrentFileAndDirectory(fileChooser, currentDirOrFile);

    setFileFilter(fileChooser, currentDirOrFile);

    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setMultiSelectionEnabled(false);

    fileChooser.setDialogTitle(dialogTitle);
    
    fileChooser.setDialogType(dialogType);

  }


  private static void setFileFilter(AFileChooser fileChooser, String currentDirOrFile) {
    FileFilter filterZIP = getZIPFileFilter();
    FileFilter filterXML = getXMLFileFilter();

    fileChooser.addChoosableFileFilter(filterZIP);
    fileChooser.addChoosableFileFilter(filterXML);

    // The ZIP filter is preselected only when the starting path already has a ZIP extension.
    if(AXMLFileHelper.hasZipFileExtension(currentDirOrFile)) {
      fileChooser.setFileFilter(filterZIP);
    }
  }


  private static void setCurrentFileAndDirectory(AFileChooser fileChooser, String currentDirOrFile) {
    File file = new File(currentDirOrFile);
    
    if (file != null) {
      fileChooser.setCurrentDirectory(file);
      fileChooser.setSelectedFile(file);
    }
    
  }


  private static FileFilter getXMLFileFilter() {
    return getFileFilter(".xml");
  }


  private static FileFilter getZIPFileFilter() {
    return getFileFilter(".zip");
  }


  private static FileFilter getFileFilter(final String p_XMLFileExtension) {
    return new AFileFilter(p_XMLFileExtension);
  }
  
  
  /**
   * Open dialogs also require the file to exist; save dialogs accept a new file as long as
   * AXMLFileHelper accepts its extension.
   */
  private static boolean isValid(File path, int dialogType) {
    if (null == path) {
      return false;
    }
    
    if (JFileChooser.OPEN_DIALOG == dialogType && (false == path.exists())) {
      return false;
    }

    return AXMLFileHelper.hasValidFileExtension(path);
  }
  
  
  /**
   * Matches files by a case-sensitive name suffix such as ".xml" and always lets directories
   * through so the user can navigate into them; the description is the suffix prefixed by "*", as
   * in "*.xml".
   */
  private static class AFileFilter extends FileFilter {

    private final String m_strFileExtension;

    public AFileFilter(String strFileExtension) {
      m_strFileExtension = strFileExtension;
    }

    public boolean accept(File p_File) {
      if (p_File.isDirectory()) {
        return true;
      }
      
      return p_File.getName().endsWith(m_strFileExtension);
    }

    public String getDescription() {
      return "*" + m_strFileExtension;
    }

    public String getExtension() {
      return m_strFileExtension;
    }
  }

}
