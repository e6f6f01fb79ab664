/*
 * Base dialog page that holds a browser control, which this class never assigns, and a state flag
 * that starts true. A browser handler sets the flag on each selection change and then calls
 * fireStateChanged so the dialog re-reads it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public abstract class ABRDesignerDefaultDialogPage extends ADefaultPage {
	
	private boolean mInvalidState;
    protected ABrowserControl mBrowser;
	
	public ABRDesignerDefaultDialogPage(){
		super();
		mInvalidState = true;
	}

	public ABrowserControl getBrowser(){
		return mBrowser;
	}

    public INodeId getSelectedNodeOrGroup() {
		// Reads only the first selected node; with an empty selection the index 0 access throws
		// ArrayIndexOutOfBoundsException.
		return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getID();
	}
    
    public void setSelectedGroupIfPossible(INodeId nodeId){
    	// Null ids and every kind other than GROUP leave the browser selection unchanged.
    	if(null != nodeId && nodeId.getKind() == ANodeKind.GROUP ){
    		mBrowser.selectNode(nodeId);
    	}
    }

	 public abstract String getHelpId();
	 
    /**
     * Returns the flag as last set; BRDesignerBrowserControlHandler sets it true exactly when the
     * first selected node is a model.
     */
    public boolean isInValidState() {
		return mInvalidState;
	}
	
	public void fireStateChanged() {
		super.fireStateHasChanged();
	}

	public void setInvalidState(boolean stateHasChanged) {
		mInvalidState = stateHasChanged;
	}

	
}
