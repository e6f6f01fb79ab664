/*
 * Gives the cursor to show for a given mouse event.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

public interface IMatrixCursorHandler {

	public Cursor getCursor(MouseEvent e);
}
