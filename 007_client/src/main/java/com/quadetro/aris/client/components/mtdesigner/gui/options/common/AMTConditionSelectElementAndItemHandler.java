/*
 * Configures the element-and-item selection dialog as modal and resizable and keeps it from
 * finishing until a choice is made in both trees. handleFinish calls okPressed first. The default
 * finish handling runs only once both the element tree and the item tree have a selected node with
 * a non-null object.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class AMTConditionSelectElementAndItemHandler extends ADefaultActionDialogHandler{


	AMTConditionSelectElementAndItemPage mPage;
	
	/**
	 * ctor
	 * 
	 * @param title
	 * @param page
	 */
	public AMTConditionSelectElementAndItemHandler(String title, AMTConditionSelectElementAndItemPage page){
		// Passes a fixed dialog identifier to the default handler along with the title and the
		// page.
		super(title, "ID_ELEMENTANDITEMDIALOG", page);
		mPage = page;
	}
	
	
	/* 
	 * @see com.quadetro.framework.gui.dialog.handler.AActionDialogHandler#isModal()
	 */
	public boolean isModal(){
		return true;
	}



	/* 
	 * @see com.quadetro.framework.gui.dialog.handler.AActionDialogHandler#isResizeable()
	 */
	public boolean isResizeable(){
		return true;
	}



	/* 
	 * @see com.quadetro.framework.gui.dialog.handler.ADefaultActionDialogHandler#handleFinish()
	 */
	public boolean handleFinish(){
		return okPressed() && super.handleFinish();
	}



	private boolean okPressed(){
		AMTConditionSelectElementAndItemTreeNode lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mPage.getElementTree().getTree().getLastSelectedPathComponent();
		if(lastSelectedNode != null && lastSelectedNode.getObject() != null){
			// Reuses the same variable for the item tree's selection, which is checked only after
			// the element check has passed.
			lastSelectedNode = (AMTConditionSelectElementAndItemTreeNode)mPage.getItemTree().getTree().getLastSelectedPathComponent();
			if(lastSelectedNode != null && lastSelectedNode.getObject() != null){	
				return true;
			}
		}
		return false;
	}

	
}
