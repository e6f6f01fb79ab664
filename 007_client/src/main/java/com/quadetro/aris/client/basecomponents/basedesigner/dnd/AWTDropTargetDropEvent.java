/*
 * Forwards each IDropTargetDropEvent call unchanged to the wrapped AWT DropTargetDropEvent.
 * Drop-handling code can therefore accept or reject a drop and read its location, action, flavors
 * and data without using the AWT event type directly. The wrapped event's own rules, such as
 * calling acceptDrop before reading the data, still apply.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;

/**
 * wraps {@link DropTargetDropEvent} to {@link IDropTargetDropEvent}
 * <p>
 */
public class AWTDropTargetDropEvent implements IDropTargetDropEvent {

	DropTargetDropEvent m_originalEvent;

	/**
	 * constructor
	 * 
	 * @param originalEvent
	 */
	public AWTDropTargetDropEvent(DropTargetDropEvent originalEvent) {
		m_originalEvent = originalEvent;
	}

	// --------------------------------------------------------------------------------------------------
	// IDropTargetDropEvent interface implementation
	// --------------------------------------------------------------------------------------------------

	public boolean isDataFlavorSupported(DataFlavor df) {
		return m_originalEvent.isDataFlavorSupported(df);
	}

	public Transferable getTransferable() {
		return m_originalEvent.getTransferable();
	}

	public Point getLocation() {
		return m_originalEvent.getLocation();
	}

	public void rejectDrop() {
		m_originalEvent.rejectDrop();
	}

	public void acceptDrop(int action) {
		m_originalEvent.acceptDrop(action);
	}

	public int getDropAction() {
		return m_originalEvent.getDropAction();
	}

	public void dropComplete(boolean success) {
		m_originalEvent.dropComplete(success);
	}

}
