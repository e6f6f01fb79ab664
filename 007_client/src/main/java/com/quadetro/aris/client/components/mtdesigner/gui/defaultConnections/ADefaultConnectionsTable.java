/*
 * Wraps ASelectionTable for the default connections view, keeping its
 * ADefaultConnectionsTableHandler and an editable flag that isEditable reports. updateData swaps
 * in a refreshed handler, redraws, optionally reselects a row and notifies the container.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.table.core.ASelectionTable;

/**
 * A Mapping table
 */
public class ADefaultConnectionsTable extends ASelectionTable {
	private ADefaultConnectionsTableHandler mHandler;
	private boolean m_bIsEditable = true;

	/**
	 * ctor
	 * 
	 * @param id
	 * @param handler
	 *          Connection to the data
	 */
	public ADefaultConnectionsTable(String id, ADefaultConnectionsTableHandler handler) {
		super(id, handler);
		mHandler = handler;
	}

	protected boolean isEditable() {
		return m_bIsEditable;
	}

	public void setEditable(boolean isEditable) {
		m_bIsEditable = isEditable;
	}

	public ADefaultConnectionsTableHandler getHandler() {
		return mHandler;
	}

	/**
	 * returns header strings
	 * 
	 * @return
	 */
	public String[] getHeader() {
		// One title per handler column, in column order.
		String[] header = new String[mHandler.getColumnCount()];
		for (int i = 0; i < header.length; i++) {
			header[i] = mHandler.getColumn(i).getTitle();
		}
		return header;
	}

	/**
	 * requests handler new data, updates the table content and TableHandler.
	 * 
	 * @param changedRow
	 */
	public void updateData(ADefaultConnectionsTableHandler handler, AMTDesignerActionHandler actionHandler, int changedRow) {
		// reload content
		mHandler = handler.updateData(true);
		// The handler returned by updateData(true) replaces the stored one and is registered with
		// the base table before the UI refresh, so the reload reads from it.
		registerHandler(mHandler);
		updateUI();
		updateData();
		// A negative changedRow skips reselection; otherwise that row is passed to setSelectedRow
		// and setSelectedRowInView.
		if (changedRow >= 0) {
			setSelectedRow(changedRow);
			setSelectedRowInView(changedRow);
		}
		// Last, an event of type 3000 for the action handler's component is sent through the
		// container's event controller.
		actionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, actionHandler.getComponent()));

	}
}
