/*
 * Print setup dialog handler that keeps DefaultPrintSetupDialogHandler's behaviour except that
 * addPage refuses every extra page.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public class PrintSetupDialogHandler extends DefaultPrintSetupDialogHandler
{

	public PrintSetupDialogHandler(
		IPrintSetupDocument ICtrl,
		boolean restrict)
	{
		super(ICtrl, restrict);
	}

	/**
	 * Returns null instead of a tree node, so the page is not inserted.
	 */
	public IExternalTreeNode addPage(IPropertyAndOptionPage page)
	{
		// zusaetzliche Seiten werden nicht eingefuegt
		return null;
	}
}
