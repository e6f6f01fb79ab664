/*
 * Wraps a default dialog page in an AActionDialog parented to the component's panel, with a title
 * looked up in the component's resource bundle. Callers run startDialog and then read the chosen
 * node through getSelectedNodeOrGroup, which asks the page.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public abstract class ABRDesignerDialogView {

    private AActionDialog mDialog;
	protected ABRDesignerDefaultDialogPage mPage;

    public ABRDesignerDialogView( BRDesignerComponent comp, ABRDesignerDefaultDialogPage page, String dialogTitleId ){
    	mPage = page;
        mDialog = new AActionDialog( comp.getPanel(), new ADefaultActionDialogHandler( comp.getResourceBundle().getString( dialogTitleId ), "", mPage ));
    }

    public boolean startDialog(){
        // The dialog id is fixed to BRDESIGNER_BROWSE_TYPE_DIALOG whatever title key was given.
        return mDialog.startDialog( AContainerDialogID.BRDESIGNER_BROWSE_TYPE_DIALOG.toString());
    }

    public INodeId getSelectedNodeOrGroup(){
    	
        // Delegates to the page, so it throws in the same way when nothing is selected.
        return mPage.getSelectedNodeOrGroup();
    }
}
