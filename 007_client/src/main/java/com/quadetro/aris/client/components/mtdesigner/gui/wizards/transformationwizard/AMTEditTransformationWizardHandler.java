/*
 * Wizard handler for the edit wizard: resizable, single-action, normal page size, and it defers
 * the Next decision to transformation wizard pages.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard;

import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationBaseWizardPage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AMTEditTransformationWizardHandler extends ADefaultWizardHandler {
			
    public AMTEditTransformationWizardHandler(String als_Header, String als_HelpID, IPage[] alA_pages){
        // The fourth superclass argument is always an empty string.
        super(als_Header, als_HelpID, alA_pages, "");
    }  
    
    public boolean isResizeable(){
        return true;
    }
    
    public boolean isSingleAction(){
        return true;
    }
        
    /**
     * Only ATransformationBaseWizardPage instances can block moving on; null or any other page
     * type always allows Next.
     */
    public boolean canGotoNextPage(IPage page){
    	if (page != null &&  page instanceof ATransformationBaseWizardPage){
    		return ((ATransformationBaseWizardPage)page).canGotoNextPage();	       		   
    	}
        return true;
    }    
    
    public ADialogPageSize getPreferredPageSize(){
        return ADialogPageSize.NORM;
    }
 
}
