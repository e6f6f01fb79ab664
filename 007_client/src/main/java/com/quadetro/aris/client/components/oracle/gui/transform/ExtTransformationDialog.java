/*
 * Dialog that adds nothing to AActionDialog; it passes the parent frame and handler straight to
 * the superclass.
 */
package com.quadetro.aris.client.components.oracle.gui.transform;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

import java.awt.Frame;

public class ExtTransformationDialog extends AActionDialog
{
	/**
	 * constructor
	 * @param parent parent
	 * @param handler associated handler
	 */
	public ExtTransformationDialog(Frame parent, IActionDialogHandler handler)
	{
		super(parent, handler);
	}
}
