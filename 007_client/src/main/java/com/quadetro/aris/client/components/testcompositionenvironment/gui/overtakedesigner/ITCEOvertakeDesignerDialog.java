package com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

/**
 * Delegate interface controlling the logic of {@link ATCEOvertakeDesignerDialog}.
 */
public interface ITCEOvertakeDesignerDialog {

	/**
	 * Adds an list item in the overtake designer dialog for the already picked occurrence.
	 * 
	 * @param occurrence
	 *            the occurrence that should occur in the list
	 */
	void addListItem(IObjOcc occurrence);

	/**
	 * Removes the last element in the list of the overtake designer dialog.
	 */
	void removeFromList();

	/**
	 * Shows/Hide the overtake designer dialog.
	 * 
	 * @param show
	 *            true to show the dialog, false to hide it.
	 */
	void showDialog(boolean show);

	/**
	 * Reset the whole state of the dialog by removing every entry in the list (like a unloading of the dialog).
	 */
	void clear();

	/**
	 * Change the state in order to allow or to forbid the overtake designer dialog to display the 'next path' button
	 * 
	 * @param b
	 *            true if the 'next path' button should be added
	 */
	void setNextPathState(boolean b);

	/**
	 * Switches between the path mode and the free click mode.
	 */
	void switchOvertakeHandler();
}
