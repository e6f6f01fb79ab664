/*
 * Checks the import dialog page before the base handler finishes the dialog. handleFinish calls
 * okPressed, which refuses an empty source path and, when validation is ticked, an empty schema
 * path, recording each result in the page's valid status. On success it stores the source path and
 * the schema file in the page's static fields for the next import dialog.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.handlers;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.pages.AXMLModelImportDialogPage;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.io.File;

/**
 * Handler for the Import Dialog.
 * <p>Handles "Cancel" to cancel the dialog. 
 * As well the "Finish" will start the Import.</p>
 * Contains also the validation of the information in the ImportDialogPage.
 */
public class AXMLModelImportDialogHandler extends ADefaultActionDialogHandler  {
    private final boolean mModal;
    private AXMLModelImportDialogPage mPage;
    private IActionInput mActionInput;
    
    public AXMLModelImportDialogHandler(AXMLModelImportDialogPage page, IConfigAccess config, IActionInput actionInput, boolean modal) {
        super(actionInput.getBundle().getString("IMPORT.DIALOG.DBT"), "", page, true, config);
        mModal = modal;
        mActionInput = actionInput;
        mPage = page;
    }
    
    public boolean isModal() {
        return mModal;
    }
    
    public boolean isResizeable() {
        return false;
    }
    
	/**
	 * Unlike the export handler, there is no existence or overwrite check on the source file; a
	 * warning is shown and false returned at the first failing check.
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
    	//Remember last selection
    	AXMLModelImportDialogPage.setLastFolder(new File(mPage.getXMLFileNameAsString()));
    	// Stored whether or not validation is ticked.
    	AXMLModelImportDialogPage.setLastValidationFile(mPage.getXMLValidationFile());
    	return true;
    }
    
    @Override
    public boolean handleFinish() {
       // okPressed runs first, and the base finish handling is reached only when it returns true.
       return okPressed() && super.handleFinish();
    }
    
	@Override
	public boolean handleCancel() {
		return super.handleCancel();
	}
}
