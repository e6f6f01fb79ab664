/*
 * Validates the export dialog page when the user finishes, and only then lets the base dialog
 * handler complete. handleFinish runs okPressed, which checks the page's fields in a fixed order.
 * It writes each outcome into the page's valid status and reads it back. On success it stores the
 * chosen file and both check box states in the page's static fields, so the next export dialog
 * starts with them.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.handlers;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.pages.AXMLModelExportDialogPage;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.io.File;

/**
 * Handler for the Export Dialog.
 * <p>Handles "Cancel" to cancel the dialog. 
 * As well the "Finish" will start the Export.</p>
 * Contains also the validation of the information in the ExportDialogPage.
 */
public class AXMLModelExportDialogHandler extends ADefaultActionDialogHandler  {
    private final boolean mModal;
    private AXMLModelExportDialogPage mPage;
    private IActionInput mActionInput;
    
    /**
     * The dialog title is read from the action input's resource bundle under EXPORT.DIALOG.DBT.
     */
    public AXMLModelExportDialogHandler(AXMLModelExportDialogPage page, IConfigAccess config, IActionInput actionInput, boolean modal) {
        super(actionInput.getBundle().getString("EXPORT.DIALOG.DBT"), "", page, true, config);
        mModal = modal;
        mPage = page;
        mActionInput = actionInput;
    }
    
    public boolean isModal() {
        return mModal;
    }
    
    public boolean isResizeable() {
        return false;
    }
    
	/**
	 * Shows a warning and returns false at the first failing check: an empty target path, then
	 * validation ticked with an empty schema path, then an existing target with overwrite
	 * unticked. Only an exactly empty string counts as empty, so a path made of spaces passes the
	 * first two checks.
	 */
	private boolean okPressed() {
		if ("".equals(mPage.getXMLFileNameAsString())) {
    		AMessageDialog.showWarning(mActionInput.getParentFrame(), 
    				mActionInput.getBundle().getString("XMLMODELEXPORT.WRONG_FILE_NAME.ERR"),
    				mActionInput.getBundle().getString("EXPORT.DIALOG.FILEEXISTS.DBT"));
    		mPage.setValidStatus(false);
    	} else {
    		mPage.setValidStatus(true);
    	}
    	if (!mPage.isInValidState()) {
    		return false;
    	}
    	if ("".equals(mPage.getXMLValidationFileNameAsString()) && mPage.getValidationBtn() == true) {
    		AMessageDialog.showWarning(mActionInput.getParentFrame(), 
    				mActionInput.getBundle().getString("XMLMODELEXPORT.WRONG_XSDFILE.ERR"),
    				mActionInput.getBundle().getString("EXPORT.DIALOG.FILEEXISTS.DBT"));
    		mPage.setValidStatus(false);
    	} else {
    		mPage.setValidStatus(true);
    	}
    	if (!mPage.isInValidState()) {
    		return false;
    	}
		File xmlFile = new File(mPage.getXMLFileNameAsString());
		// Example: the target names an existing file and the overwrite box is clear, so a warning
		// is shown and finishing is refused; ticking overwrite lets the same path through.
		if (mPage.getOverwriteBtn() == false && xmlFile.exists()) {
			AMessageDialog.showWarning(mActionInput.getParentFrame(),
					mActionInput.getBundle().getString("EXPORT.DIALOG.FILEEXISTS.DBI"),
					mActionInput.getBundle().getString("EXPORT.DIALOG.FILEEXISTS.DBT"));
			mPage.setValidStatus(false);
		} else {
			mPage.setValidStatus(true);
		}
    	if (!mPage.isInValidState()) {
    		return false;
    	}
    	//Remember last selection
    	AXMLModelExportDialogPage.setLastFolder(xmlFile);
    	AXMLModelExportDialogPage.setLastExportValidation(mPage.getValidationBtn());
    	AXMLModelExportDialogPage.setLastOverwrite(mPage.getOverwriteBtn());
    	return true;
    }
    
    @Override
    public boolean handleFinish() {
       // Short-circuit: the base finish handling runs only when every check in okPressed passed.
       return okPressed() && super.handleFinish();
    }
    
	@Override
	public boolean handleCancel() {
		return super.handleCancel();
	}
}
