/*
 * Opens a dialog for choosing existing object definitions or assignees and returns the chosen
 * entries. Each public entry point builds a browse page: an object page for a given type, or an
 * assignee page. Both pages take help text looked up under one key in the caller's bundle.
 * startDialog wraps the page in a dialog driven by the nested handler. It reads the page's
 * selection only after the dialog reports success; otherwise it returns an empty array.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;
import java.awt.Frame;

public class ABrowseForExistingObjects {
    
	/**
	 * Dialog settings shared by both kinds of browse: base page size, resizable, and never smaller
	 * than 265 by 200 pixels.
	 */
	private static class ABrowseDialogHandler extends ADefaultActionDialogHandler {

		public ABrowseDialogHandler(String dialogTitle, IPage page) {
			super(dialogTitle, "BrowseDialog", page, true);
		}

		public ADialogPageSize getPreferredPageSize() {
			return ADialogPageSize.BASE;
		}

		public boolean isResizeable() {
			return true;
		}

		public Dimension getMinimalDialogSize() {
			return new Dimension(265, 200);
		}
	}

	public static IObjDefInfo[] getExistingObjDefs(IActionInput in, String aDialogTitle, int objType, INodeId aDefaultGroup, IObjDef[] aObjToIgnore, boolean bMultiselection) {
		return startDialog(in, aDialogTitle, createObjectPage(in, objType, aDialogTitle, in.getBundle().getString("HID.SELECT_OBJDEF.HLP"), aDefaultGroup, aObjToIgnore, bMultiselection) );
	}

    /**
     * Unlike getExistingObjDefs, this passes no object type or multiselection flag on to the page.
     */
    public static IObjDefInfo[] getExistingAssignees(IActionInput in, String aDialogTitle, INodeId aDefaultGroup, IObjDef[] aObjToIgnore) {
    	return startDialog(in, aDialogTitle, createAssigneePage(in, aDialogTitle, in.getBundle().getString("HID.SELECT_OBJDEF.HLP"), aDefaultGroup, aObjToIgnore));
    }

    private static IObjDefInfo[] startDialog(IActionInput in, String aDialogTitle, ABrowsePage page) {
		AActionDialog dialog = createDialog(in.getParentFrame(), aDialogTitle, page);
        if (dialog.startDialog()) {
        	return page.getSelectedObjects();
        }
		return new IObjDefInfo[0];
    }
    
    private static ABrowsePage createAssigneePage(IActionInput in, String aDialogTitle, String aHelpId, INodeId aDefaultGroup, IObjDef[] aObjToIgnore) {
    	return new ANewAssigneeBrowsePage(in, aDefaultGroup, aObjToIgnore, aDialogTitle, aHelpId);
    }
    
    private static ABrowsePage createObjectPage(IActionInput in, int objType, String aDialogTitle, String aHelpId, INodeId aDefaultGroup, IObjDef[] aObjToIgnore, boolean bMultiselection) {
    	return new ANewObjDefBrowsePage(in, objType, aDefaultGroup, aObjToIgnore, aDialogTitle, aHelpId, bMultiselection);                                          
    }
	
    /**
     * The handler supplies the title, the page and the sizing; the parent frame comes from the
     * caller's input.
     */
    private static AActionDialog createDialog(Frame aParentFrame, String aDialogTitle, IPage contentPage) {
		ABrowseDialogHandler handler = new ABrowseDialogHandler(aDialogTitle, contentPage);
		return new AActionDialog(aParentFrame, handler);
    }
    
}
