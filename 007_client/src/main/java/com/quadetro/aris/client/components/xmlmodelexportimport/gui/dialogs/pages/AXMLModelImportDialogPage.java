/*
 * Builds the settings page for an XML model import: a text field with a browse button for the
 * import file, and a checkbox that enables a second field and browse button for an XSD validation
 * file. Static fields carry the last import file, last validation file and checkbox state from one
 * page to the next page created, and they are read only while the panel is built. Every caret
 * update in the import field re-derives the page's valid flag from whether the field is empty and
 * then fires a state change, so the dialog asks isInValidState again. Callers read the results as
 * strings or Files through the getters, which wrap the field text without checking it.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.filechooser.FileFilter;

/**
 * DialogPage for importing XML model
 * 
 */
public class AXMLModelImportDialogPage extends ADefaultPage {

   /**
    * Source of the resource bundle for every label and chooser title and of the parent frame the
    * file choosers open over.
    */
   private IActionInput mActionInput;

   private ATextField mImportFileName;

   /**
    * Shared by all instances; the setters below change only pages created after the call, because
    * createPanel reads these once.
    */
   private static File mLastXMLFile = null;
   private static File mLastXMLValidationFile = null;

   private ATextField mValidationFileName;
   private static boolean mLastValidation = false;
   private ACheckBox mValidationBtn;
   private ABrowseButton mValidationBrowseButton;

   /**
    * Starts true, so the page counts as valid until the first caret event in the import field runs
    * textChanged.
    */
   private boolean mValidState = true;

   /**
    * Creates AXMLModelImportDialogPage that represents DialogPage for
    * importing XML model.
    * 
    * @param actionInput
    *           action input used to provide additionally information
    */
   public AXMLModelImportDialogPage(IActionInput actionInput) {
      super();
      mActionInput = actionInput;
      setPanel(createPanel());
   }

   private ALayoutablePanel createPanel() {

      ALayoutablePanel panel = new ALayoutablePanel();

      mImportFileName = new ATextField();
      mImportFileName.setName("importFileNameEdit");
      ABrowseButton dbtb = new ABrowseButton();
      dbtb.setName("selectFolderBtn");
      dbtb.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // A null result means the chooser was cancelled or the chosen file does not exist, and
            // the field is then left as it was.
            File folder = chooseFolder();
            try {
               if (folder != null) {
                  // getCanonicalPath can throw IOException; the stack trace is printed and the
                  // field keeps its old text.
                  mImportFileName.setText(folder.getCanonicalPath());
               }
            } catch (IOException ioExc) {
               ioExc.printStackTrace();
            }
         }
      });

      mImportFileName.addCaretListener(new CaretListener() {
         public void caretUpdate(CaretEvent e) {
            // Do stuff on a text change
            textChanged();
         }
      });

      if (mLastXMLFile != null) {
         try {
            // The remembered file is shown as a canonical path, while the validation file below is
            // shown with getPath.
            mImportFileName.setText(mLastXMLFile.getCanonicalPath());
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      ARow inputFileRow = new ARow();
      inputFileRow.add(new ALabel(mActionInput.getBundle().getString("IMPORT.DIALOG.FILECHOOSER.DBT")),
            AResizing.NONE);
      panel.add(inputFileRow);

      ARow folderRow = new ARow();
      folderRow.add(mImportFileName, AResizing.HORIZONTAL);
      folderRow.add(dbtb, AResizing.NONE);
      panel.add(folderRow);

      ARow empltyRow = new ARow();
      empltyRow.add(new ALabel(" "), AResizing.NONE);
      panel.add(empltyRow);

      ARow validationFileRow = new ARow();
      mValidationBtn = new ACheckBox(mActionInput.getBundle().getString(
            "IMPORT.DIALOGPAGE.VALIDATIONFILE.CHCK.OBTN"));
      mValidationBtn.setName("exportGuiChkBox");
      mValidationBrowseButton = new ABrowseButton();

      ALabel validationLabel = new ALabel(
            mActionInput.getBundle().getString("IMPORT.DIALOGPAGE.VALIDATION.LABEL.DBI"));

      // The checkbox's first state comes from the static flag, and the enabled state of the
      // validation controls follows it through setCheckBoxStatus below.
      mValidationBtn.setSelected(mLastValidation);

      mValidationBtn.setMnemonic('v');

      mValidationBtn.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {

            setCheckBoxStatus();

         }

      });

      validationFileRow.add(mValidationBtn, AResizing.NONE);
      panel.add(validationFileRow);

      mValidationFileName = new ATextField();
      mValidationFileName.setName("validationFileNameEdit");
      if (mLastXMLValidationFile != null) {
         mValidationFileName.setText(mLastXMLValidationFile.getPath());
      }
      mValidationBrowseButton.setName("selectFolderBtn");
      mValidationBrowseButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            File file = chooseFile();
            try {
               if (file != null) {
                  mValidationFileName.setText(file.getCanonicalPath());
               }
            } catch (IOException ioExc) {
               ioExc.printStackTrace();
            }
         }
      });

      // This call must come after both mValidationFileName and mValidationBrowseButton are
      // created, since setCheckBoxStatus uses both and would throw NullPointerException earlier.
      setCheckBoxStatus();

      ARow validationLabelRow = new ARow();
      validationLabelRow.add(validationLabel, AResizing.NONE);
      panel.add(validationLabelRow);

      ARow schemaFileRow = new ARow();
      schemaFileRow.add(mValidationFileName, AResizing.HORIZONTAL);
      schemaFileRow.add(mValidationBrowseButton, AResizing.NONE);
      panel.add(schemaFileRow);

      panel.fillGap();

      return panel;
   }

   /**
    * Despite its name, this picks a single existing file, because the selection mode is
    * FILES_ONLY.
    */
   private File chooseFolder() {
      File folder = null;
      final AFileChooser dirDialog = new AFileChooser();
      dirDialog.setDialogTitle(mActionInput.getBundle().getString("IMPORT.DIALOG.FILECHOOSER.DBT"));
      dirDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      /* All xml files are displayed in Selection Dialog */
      dirDialog.setFileFilter(new FileFilter() {
         @Override
         public boolean accept(File f) {
            // && binds tighter than ||, so the filter reads (file ending in .xml) or directory;
            // lowercasing first means "Model.XML" is shown too, and directories stay visible so
            // the user can navigate.
            return f.isFile() && f.getName().toLowerCase().endsWith(".xml") || f.isDirectory();
         }

         @Override
         public String getDescription() {
            return ".xml";
         }

      });
      dirDialog.setMultiSelectionEnabled(false);
      // In a save-type dialog the user can type a name that does not exist; the exists check below
      // turns such a name into a null result.
      dirDialog.setDialogType(JFileChooser.SAVE_DIALOG);
      if ((mImportFileName != null) && (mImportFileName.getText() != null)
            && !mImportFileName.getText().equals("")) {
         // The field usually holds a file path; JFileChooser uses the parent folder when given a
         // non-directory, so the chooser opens in the folder of the current file.
         dirDialog.setCurrentDirectory(new File(mImportFileName.getText()));
      }
      int code = dirDialog.showDialog(mActionInput.getParentFrame(),
            mActionInput.getBundle().getString("IMPORT.DIALOG.FILECHOOSEE.BTN"));
      if (code != JFileChooser.APPROVE_OPTION) {
         return null;
      }
      folder = dirDialog.getSelectedFile();
      if ((folder != null) && folder.exists()) {
         return folder;
      } else {
         return null;
      }
   }

   /**
    * Works the same way as chooseFolder but filters for .xsd files and seeds its start folder from
    * the validation field.
    */
   private File chooseFile() {
      File folder = null;
      final AFileChooser dirDialog = new AFileChooser();
      dirDialog.setDialogTitle(mActionInput.getBundle().getString("IMPORT.DIALOG.FILECHOOSERSCHEMA.DBT"));
      dirDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      /* All xsd files are displayed in Selection Dialog */
      dirDialog.setFileFilter(new FileFilter() {
         @Override
         public boolean accept(File f) {
            return f.isFile() && f.getName().toLowerCase().endsWith(".xsd") || f.isDirectory();
         }

         @Override
         public String getDescription() {
            return ".xsd";
         }

      });
      dirDialog.setMultiSelectionEnabled(false);
      dirDialog.setDialogType(JFileChooser.SAVE_DIALOG);
      if ((mValidationFileName != null) && (mValidationFileName.getText() != null)
            && !mValidationFileName.getText().equals("")) {
         dirDialog.setCurrentDirectory(new File(mValidationFileName.getText()));
      }
      int code = dirDialog.showDialog(mActionInput.getParentFrame(),
            mActionInput.getBundle().getString("IMPORT.DIALOG.FILECHOOSEE.BTN"));
      if (code != JFileChooser.APPROVE_OPTION) {
         return null;
      }
      folder = dirDialog.getSelectedFile();
      if ((folder != null) && folder.exists()) {
         return folder;
      } else {
         return null;
      }
   }

   /**
    * Any non-empty text, even a single space, counts as valid; only an empty field marks the page
    * invalid.
    */
   private void textChanged() {
      if ((mImportFileName != null) && !"".equals(mImportFileName.getText())) {
         setValidStatus(true);
      } else {
         setValidStatus(false);
      }

      updateOKButton();
   }

   private void updateOKButton() {
      // Notifies the dialog that the page state changed, so it can enable or disable its OK button
      // from isInValidState.
      super.fireStateHasChanged();
   }

   public String getHelpId() {
      return null;
   }

   /**
    * Tells callers whether validation against the XSD file was requested; the validation file text
    * is still returned even when this is false.
    */
   public boolean getValidationBtn() {
      return mValidationBtn.isSelected();
   }

   @Override
   public boolean isInValidState() {
      return mValidState;
   }

   /**
    * Sets whether the settings are in a valid state
    */
   public void setValidStatus(boolean validState) {
      mValidState = validState;
   }

   /**
    * Returns the file name that was specified in GUI as a String.
    * 
    * @return File name
    */
   public String getXMLFileNameAsString() {
      return mImportFileName.getText();
   }

   /**
    * Returns the file that was specified in GUI.
    * 
    * @return File
    */

   public File getXMLFile() {
      // Wraps the raw field text without checking that the file exists.
      return new File(getXMLFileNameAsString());
   }

   /**
    * Sets last chosen folder.
    * 
    * @param file
    *           File to set as last one
    */
   public static void setLastFolder(File file) {
      // Static, so it affects the import field prefill of every page created later, not the page
      // already shown.
      mLastXMLFile = file;
   }

   public static void setLastValidationFile(File file) {
      // Static, like setLastFolder; the value is shown in the validation field of the next page
      // created.
      mLastXMLValidationFile = file;
   }

   /**
    * Returns the file name that was specified in GUI as a String.
    * 
    * @return File name
    */
   public String getXMLValidationFileNameAsString() {
      return mValidationFileName.getText();
   }

   /**
    * Returns the file that was specified in GUI.
    * 
    * @return File
    */

   public File getXMLValidationFile() {
      return new File(getXMLValidationFileNameAsString());
   }

   private void setCheckBoxStatus() {
      // Only the enabled state changes; the text in the validation field is kept while the box is
      // unchecked.
      if (mValidationBtn.isSelected()) {
         mValidationFileName.setEnabled(true);
         mValidationBrowseButton.setEnabled(true);
      } else {
         mValidationBrowseButton.setEnabled(false);
         mValidationFileName.setEnabled(false);
      }
   }
}
