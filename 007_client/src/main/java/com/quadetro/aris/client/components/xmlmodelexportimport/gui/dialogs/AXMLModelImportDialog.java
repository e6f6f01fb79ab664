package com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.handlers.AXMLModelImportDialogHandler;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.pages.AXMLModelImportDialogPage;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.io.File;

/**
 * The Import Dialog contains information and option to the details of an XML import.
 * 
 * One ImportDialogPage is created as information for the one page of the modal dialog.
 * A ImportDialogHandler handles the Ok, Cancel and Help button and has the validation 
 * of the information in the ImportDialogPage.
 */
public class AXMLModelImportDialog {
    private AActionDialog mDialog;
    private AXMLModelImportDialogPage mPage;
    private boolean mDialogResult = false;
    
    /**
     * Create a Dialog with only one Page:
     * <ul>
     * <li><b>ImportDialogPage</b> dialog page with the import dialog information</li>
     * <li><b>ImportDialogHandler</b> handler and listener for the actions of the dialog buttons</li>
     * </ul>
     * @param actionInput
     */
    public AXMLModelImportDialog(IActionInput actionInput) {
        // The handler gets this same page instance, so the values it checks on Finish are the ones
        // the getters below read.
        mPage = new AXMLModelImportDialogPage(actionInput);
        AXMLModelImportDialogHandler handler = new AXMLModelImportDialogHandler(mPage, ARegistry.getInstance(),
                actionInput, true);
        mDialog = new AActionDialog(actionInput.getParentFrame(), handler);
    }

    /**
     * open the modal dialog
     * @return true or false, if the modal dialog was ended with OK or CANCEL
     */
    public boolean showDialog() {
        // Keeps the last outcome; it stays false until the dialog has been ended with OK.
        if (mDialog != null) {
        	mDialogResult = mDialog.startDialog();
        }
        return mDialogResult;
    }

    /**
     * 
     * @return the information from the Import Dialog for the source file.
     */
    public File getXMLFile() {
        if (mPage != null) {
        	return mPage.getXMLFile();
        }
        return null;
    }
    
    /**
     * Returns a File even when the validation field is empty, because the path is read regardless
     * of the validation check box.
     */
    public File getValidationFile() {
    	if (mPage != null) {
    		return mPage.getXMLValidationFile();
    	}
    	return null;
    }
}
