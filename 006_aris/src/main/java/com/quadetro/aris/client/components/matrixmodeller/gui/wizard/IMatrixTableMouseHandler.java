/*
 * Handles a mouse event on a matrix table at the given row.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import java.awt.event.MouseEvent;

public interface IMatrixTableMouseHandler {

	public void handleMouseEvent(MouseEvent e, AMatrixTable table, int rowAtPoint);

}
