/*
 * Print-setup dialog handler that keeps all behaviour of DefaultPrintSetupDialogHandler except
 * adding pages: addPage returns null instead of a tree node.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public class PrintSetupDialogHandler extends DefaultPrintSetupDialogHandler {

	public PrintSetupDialogHandler(IPrintSetupDocument printSetupDocument, boolean onlyConfiguration)
	{
		super(printSetupDocument, onlyConfiguration);
	}

	/**
	 * Callers get null, not a tree node, and must not rely on one.
	 */
	public IExternalTreeNode addPage(IPropertyAndOptionPage page) {
		// pages are not added to a tree here
		return null;
	}
		
}
