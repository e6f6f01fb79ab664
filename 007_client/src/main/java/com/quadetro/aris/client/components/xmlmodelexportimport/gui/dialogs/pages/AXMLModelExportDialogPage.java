/*
 * Builds the single panel of the XML export dialog and exposes what the user entered: the target
 * path, an overwrite flag, a validate flag and the schema path. The widgets are prefilled from
 * static fields that the export handler sets after a successful finish, so the values carry over
 * to later dialogs in the same JVM. Caret moves in either path field call fireStateHasChanged, and
 * the browse buttons write canonical paths from file choosers into the fields. The valid status is
 * not computed here; the handler sets it through setValidStatus and reads it via isInValidState.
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
 * XML Export Dialog product of the DialogHandler AXMLModelExportDialogHandler. 
 * Has information for the export target file, validation against XML Schema and the overwrite option.
 */
public class AXMLModelExportDialogPage extends ADefaultPage {
    /**
     * Static, so shared by every page instance; holds the last export target and prefills the path
     * field in createPanel.
     */
    private static File mLastXMLFile = null;
    /**
     * Defaults for the validate and overwrite check boxes of the next page; they stay false until
     * the handler stores a successful selection.
     */
    private static boolean mLastValidation = false;
    private static boolean mLastOverwrite = false;
    private ATextField mExportFileName;
    private ATextField mValidationFileName;
    private ACheckBox  mValidationBtn;
    private ACheckBox  mOverwriteBtn;
    private IActionInput mActionInput;
    private ABrowseButton mValidationBrowseButton;
    private String mModelName;
    /**
     * Set by the handler during its checks; starts true in the constructor.
     */
    private boolean mValidState; 
    /**
     * The Export Dialog page contains the target file path, the overwrite option and the XML Schema validation file.
     * @param actionInput 
     * @param modelName 
     */
    public AXMLModelExportDialogPage(IActionInput actionInput, String modelName) {
        super();
        mActionInput = actionInput;
        // The panel is built before mModelName is set; only chooseFolder reads the model name, and
        // it runs later on a button click.
        setPanel(createPanel());
        mModelName = modelName;
        mValidState = true;
    }

    private ALayoutablePanel createPanel() {
        ALayoutablePanel layoutablePanel = new ALayoutablePanel();    
        mExportFileName = new ATextField();
        mExportFileName.setName("exportFileNameEdit");
        ABrowseButton browseButton = new ABrowseButton();
        browseButton.setName("selectFolderBtn");
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEv) {
                // A cancelled chooser returns null and leaves the field unchanged; an IOException
                // from getCanonicalPath is only printed.
                File xmlFile = chooseFolder();
    			try {
    				if (xmlFile != null) {
    					mExportFileName.setText(xmlFile.getCanonicalPath());
    				}
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
            }
        });
        // Fires on every caret move, not only on edits, so each click or arrow key in the field
        // also signals a state change.
        mExportFileName.addCaretListener(new CaretListener() {            
            @Override
            public void caretUpdate(CaretEvent e) {
                textChanged();
            }
        });
        // Prefills the field from the previous successful export in this JVM, showing the
        // canonical path of the file chosen last time.
        if (mLastXMLFile != null) {
        	try {
				mExportFileName.setText(mLastXMLFile.getCanonicalPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        ARow aRow = new ARow();
        aRow.add(new ALabel(mActionInput.getBundle().getString("EXPORT.DIALOG.XMLFILE.LABEL.DBI")), AResizing.NONE);
        layoutablePanel.add(aRow);
        aRow = new ARow();
        aRow.add(mExportFileName, AResizing.HORIZONTAL);
        aRow.add(browseButton, AResizing.NONE);
        layoutablePanel.add(aRow);
        aRow = new ARow();
        
        //Overwrite Checkbox
        mOverwriteBtn = new ACheckBox("Overwrite output file");
        mOverwriteBtn.setName("exportOverwriteGuiChkBox");
        mOverwriteBtn.setSelected(mLastOverwrite);
        mOverwriteBtn.setMnemonic('w');
        aRow.add(mOverwriteBtn, AResizing.NONE);
        layoutablePanel.add(aRow);
        
        aRow = new ARow();
        aRow.add(new ALabel(" "), AResizing.NONE);
        layoutablePanel.add(aRow);
        
        aRow = new ARow();
        mValidationBtn = new ACheckBox(mActionInput.getBundle().getString("EXPORT.DIALOGPAGE.VALIDATIONFILE.CHCK.OBTN"));
        mValidationBtn.setName("exportGuiChkBox");
        mValidationBrowseButton = new ABrowseButton();
        ALabel jLabelValidation = new ALabel(mActionInput.getBundle().getString("EXPORT.DIALOGPAGE.VALIDATION.LABEL.DBI"));
        mValidationBtn.setSelected(mLastValidation);
        mValidationBtn.setMnemonic('v');
        // This listener uses the validation field and its browse button, which are created further
        // down; it only runs on a later click, after both exist.
        mValidationBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent actionEv) {
        		setCheckBoxStatus();
        	}
        });
        aRow.add(mValidationBtn, AResizing.NONE);
        layoutablePanel.add(aRow);
        mValidationFileName = new ATextField();
        mValidationFileName.setName("validationFileNameEdit");
        mValidationBrowseButton.setName("selectFolderBtn");
        mValidationBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEv) {
                File xsdFile = chooseFile();
                try {
                    if (xsdFile != null) {
                        mValidationFileName.setText(xsdFile.getCanonicalPath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });       
        mValidationFileName.addCaretListener(new CaretListener() {            
        	@Override
        	public void caretUpdate(CaretEvent e) {
        		textChanged();
        	}
        });
        // Must come after both mValidationFileName and mValidationBrowseButton exist, because
        // setCheckBoxStatus enables or disables them to match the restored validate check box.
        setCheckBoxStatus();
        aRow = new ARow();
        aRow.add(jLabelValidation, AResizing.NONE);
        layoutablePanel.add(aRow);
        aRow = new ARow();
        aRow.add(mValidationFileName, AResizing.HORIZONTAL);
        aRow.add(mValidationBrowseButton, AResizing.NONE);
        layoutablePanel.add(aRow);        
        layoutablePanel.fillGap();
        return layoutablePanel;
    }
    
    /**
     * Picks the export target. Directories stay visible for navigation, and files ending in .xml
     * (compared case-sensitively) are listed. The selection is preset to the model name, and the
     * chooser opens at the typed path. Unlike chooseFile, the chosen file need not exist; null
     * means the user did not approve.
     */
    private File chooseFolder() {
        AFileChooser fileChooser = new AFileChooser();        
        fileChooser.setDialogTitle(mActionInput.getBundle().getString("EXPORT.DIALOG.FILECHOOSER.DBT"));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setFileFilter(new FileFilter() {            
            @Override
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().endsWith(".xml");
            }
            @Override
            public String getDescription() {
                return ".xml";
            }
        });
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        fileChooser.setSelectedFile(new File(mModelName));
        if ((mExportFileName != null) && (mExportFileName.getText() != null) && (!mExportFileName.getText().equals(""))) {
            fileChooser.setCurrentDirectory(new File(mExportFileName.getText()));
        }
        int retVal = fileChooser.showDialog(mActionInput.getParentFrame(), 
                mActionInput.getBundle().getString("EXPORT.DIALOG.FILECHOOSEE.BTN"));
        if (retVal != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File retVal2 = fileChooser.getSelectedFile();
        if (retVal2 != null) {
            return retVal2;
        }
        return null;
    }
    
    /**
     * Picks the schema file, matching .xsd case-insensitively and showing directories for
     * navigation. It opens at the location of the typed export path. It returns null unless the
     * user approves and the chosen file exists on disk.
     */
    private File chooseFile() {
        AFileChooser fileChooser = new AFileChooser();        
        fileChooser.setDialogTitle(mActionInput.getBundle().getString("EXPORT.DIALOG.FILECHOOSER.DBT"));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY); 
        fileChooser.setFileFilter(new FileFilter() {            
            @Override
            public boolean accept(File f) {
                return (f.isFile() && f.getName().toLowerCase().endsWith(".xsd")) 
                        || f.isDirectory();
            }
            @Override
            public String getDescription() {
                return ".xsd";
            }
        });
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        if ((mExportFileName != null) && (mExportFileName.getText() != null) && (!mExportFileName.getText().equals(""))) {
            fileChooser.setCurrentDirectory(new File(mExportFileName.getText()));
        }
        int retVal = fileChooser.showDialog(mActionInput.getParentFrame(), 
                mActionInput.getBundle().getString("EXPORT.DIALOG.FILECHOOSEE.BTN"));
        if (retVal != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File retVal2 = fileChooser.getSelectedFile();
        // A name typed into the chooser that does not exist yields null, so a missing schema is
        // never written into the field.
        if ((retVal2 != null) && (retVal2.exists())) {
            return retVal2;
        }
        return null;
    }

    private void textChanged(){
        updateOKButton();
    }
    
    private void updateOKButton() {    	
        // Notifies the base page's listeners; reached from both caret listeners through
        // textChanged.
        super.fireStateHasChanged();
    }
    
    public String getHelpId() {
        return null;
    }
    
    @Override
    public boolean isInValidState() {
        return mValidState;
    }

    
    /**
     * Returns the raw field text; getXMLFile wraps it in a File without checking that it exists.
     */
    public String getXMLFileNameAsString() {
        return mExportFileName.getText();
    }

    public File getXMLFile() {
    	return new File(getXMLFileNameAsString());
    }
    
    public String getXMLValidationFileNameAsString() {
        return mValidationFileName.getText();
    }

    public File getXMLValidationFile() {
    	return new File(getXMLValidationFileNameAsString());
    }
    
    /**
     * Receives the full target file, not a directory, and createPanel later puts its canonical
     * path back into the path field.
     */
    public static void setLastFolder(File lastFolder) {
        mLastXMLFile = lastFolder;
    }
    
    public boolean getValidationBtn() {
        return mValidationBtn.isSelected();
    }
    
    public boolean getOverwriteBtn() {
        return mOverwriteBtn.isSelected();
    }
    
    public static void setLastExportValidation(boolean validation) {
        mLastValidation = validation;
    }
    
    public static void setLastOverwrite(boolean overwrite) {
        mLastOverwrite = overwrite;
    }
    
    /**
     * The handler writes this before each check and reads it back through isInValidState.
     */
    public void setValidStatus(boolean status) {
    	mValidState = status;
    }
    
    /**
     * Keeps the schema path field and its browse button usable only while validation is ticked;
     * this runs once at build time and on each click of the check box.
     */
    private void setCheckBoxStatus() {
        if (mValidationBtn.isSelected()) {
			mValidationFileName.setEnabled(true);
			mValidationBrowseButton.setEnabled(true);
		} else {
			mValidationBrowseButton.setEnabled(false);
			mValidationFileName.setEnabled(false);
		}  
    }
}
