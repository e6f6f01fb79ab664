/*
 * Opens a popup in response to the given mouse event.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import java.awt.event.MouseEvent;

public interface IMatrixTablePopupTrigger {

	public void triggerPopup(MouseEvent e);
}
