/*
 * Wizard handler for the new-transformation wizard: resizable, single-action, normal page size,
 * and Next is always allowed.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AMTNewTransformationWizardHandler extends ADefaultWizardHandler {
						
    public AMTNewTransformationWizardHandler(String als_Header, String als_HelpID, IPage[] alA_pages){
        super(als_Header, als_HelpID, alA_pages, "");
    }  
    
    public boolean isResizeable(){
        return true;
    }
    
    public boolean isSingleAction(){
        return true;
    }
    
    /**
     * Unlike the edit handler, this never asks the page, so every page can be left regardless of
     * its input.
     */
    public boolean canGotoNextPage(IPage page){    	         
        return true;
    }    
    
    public ADialogPageSize getPreferredPageSize(){
        return ADialogPageSize.NORM;
    }
 
 
}
