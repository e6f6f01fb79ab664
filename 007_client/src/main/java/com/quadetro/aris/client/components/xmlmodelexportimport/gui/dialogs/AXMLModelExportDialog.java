package com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.handlers.AXMLModelExportDialogHandler;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.pages.AXMLModelExportDialogPage;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.io.File;

/**
 * The Export Dialog contains information and option to the details of an XML export.
 * 
 * One ExportDialogPage is created as information for the one page of the modal dialog.
 * A ExportDialogHandler handles the Ok, Cancel and Help button and has the validation 
 * of the information in the ExportDialogPage.
 */
public class AXMLModelExportDialog {
    private AActionDialog mDialog;
    private AXMLModelExportDialogPage mPage;
    private boolean mDialogResult = false;
    private String mModelName;
    
    /**
     * Create a Dialog with only one Page:
     * <ul>
     * <li><b>ExportDialogPage</b> dialog page with the export dialog information</li>
     * <li><b>ExportDialogHandler</b> handler and listener for the actions of the dialog buttons</li>
     * </ul>
     * @param actionInput
     * @param modelName
     */
    public AXMLModelExportDialog(IActionInput actionInput, String modelName) {
        mPage = new AXMLModelExportDialogPage(actionInput, modelName);
        AXMLModelExportDialogHandler handler = new AXMLModelExportDialogHandler(mPage, ARegistry.getInstance(),
                actionInput, true);
        mDialog = new AActionDialog(actionInput.getParentFrame(), handler);
        mModelName = modelName;
    }

    /**
     * open the modal dialog
     * @return true or false, if the modal dialog was ended with OK or CANCEL
     */
    public boolean showDialog() {
        // The outcome is kept in mDialogResult, so a call without a dialog returns the last
        // result, which is false until the dialog has ended with OK once.
        if (mDialog != null) {
        	mDialogResult = mDialog.startDialog();
        }
        return mDialogResult;
    }

    /**
     * 
     * @return the information from the Export Dialog for the target file.
     */
    public File getXMLFile() {
        // Builds a new File from the page's text field on each call, so it reflects the field at
        // call time; an empty field gives an empty path, not null.
        if (mPage != null) {
        	return mPage.getXMLFile();
        }
        return null;
    }
    
    /**
     * Returned whether or not validation is checked; use getDoValidation to decide if it applies.
     */
    public File getValidationFile() {
    	if (mPage != null) {
    		return mPage.getXMLValidationFile();
    	}
    	return null;
    }
    
    /**
     * Boxed so that null can stand for no page; otherwise it is the current state of the
     * validation check box.
     */
    public Boolean getDoValidation() {
    	if (mPage != null) {
    		return mPage.getValidationBtn();
    	}
    	return null;
    }
}
