/*
 * Holds an APropertyDialog and returns the result of that dialog's startDialog when its own
 * startDialog is called.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ASimTestDialog {

	private APropertyDialog m_dialog;

	public ASimTestDialog(Frame parent, IResourceBundle bundle) {
	}

	public boolean startDialog() {
		return m_dialog.startDialog();
	}

}
