package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import javax.swing.JOptionPane;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Utility class for dialogs in uml designer x
 */
public class DialogUtilities {

	/**
	 * private contructor of this class
	 */
	private DialogUtilities() {
	}

	/**
	 * This method shows the yes to all no dialog
	 * 
	 * @param container
	 *            the container
	 * @param question
	 *            the question for user
	 * @param title
	 *            the title of dialog
	 * @return the option chosen by the user
	 */
	public static DialogOption showYesToAllNoDialog(IUmlDesignerContainer container, String question, String title) {
		int indexSelection = 0;
		// 6: option type of AOptionPane
		indexSelection = AOptionPane.showConfirmDialogEx(container.getParentFrame(), question, title, 6);

		return mapDialogOption(indexSelection);
	}

	/**
	 * This method shows the yes to all dialog
	 * 
	 * @param container
	 *            the container
	 * @param question
	 *            the question for user
	 * @param title
	 *            the title of dialog
	 * @return the option chosen by the user
	 */
	public static DialogOption showYesToAllDialog(IUmlDesignerContainer container, String question, String title) {
		int indexSelection = 0;
		// 5: option type of AOptionPane
		indexSelection = AOptionPane.showConfirmDialogEx(container.getParentFrame(), question, title, 5);

		return mapDialogOption(indexSelection);
	}

	/**
	 * Method that maps a dialog option based on an index
	 * 
	 * @param result The index
	 * @return The dialog option; if index is unknown, Cancel will be returned as default
	 */
	private static DialogOption mapDialogOption(int result) {
		switch (result) {
		// Swing's constants give YES 0, NO 1 and CANCEL 2.
		case JOptionPane.YES_OPTION:
			return DialogOption.YES;
		case 139: // yes to all
			return DialogOption.YESTOALL;
		case JOptionPane.NO_OPTION:
			return DialogOption.NO;
		// The default label falls through to the CANCEL case, so any unlisted index is treated as
		// cancel.
		default:
		case JOptionPane.CANCEL_OPTION:
			return DialogOption.CANCEL;
		}
	}

}
