package com.quadetro.reportdesigner.client.gui;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Shows the panels of the designer in a modal OK/Cancel dialog.
 */
public final class ADialogHelper
{
	private ADialogHelper()
	{
	}

	/**
	 * @return true if the user closed the dialog with OK
	 */
	public static boolean showDialog(Component parent, String title, JComponent content)
	{
		return JOptionPane.showConfirmDialog(parent, content, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION;
	}

	public static void showMessage(Component parent, String title, String message)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
	}
}
