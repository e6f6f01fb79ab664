package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.table.core.ASelectionTable;

/**
 * Contains the GUI for the table mapping.
 */
public class ATableMappingTable extends ASelectionTable {

	/**
	 * Tables start editable. Only a read-only tab switches this off.
	 */
	private boolean m_bIsEditable = true;
	private ATableMappingTableHandler mHandler;

	/**
	 * Constructor of this class
	 * 
	 * @param title
	 *            title of the table-view
	 * @param handler
	 *            reference to a ATableMappingTableHandler
	 */
	public ATableMappingTable(String title, ATableMappingTableHandler handler) {
		super(title, handler);
		mHandler = handler;

	}

	/**
	 * Getter for editable-field
	 */
	protected boolean isEditable() {
		return m_bIsEditable;
	}

	/**
	 * Setter for editable-field
	 * 
	 * @param isEditable
	 *            true or false
	 */
	protected void setEditable(boolean isEditable) {
		m_bIsEditable = isEditable;

	}

	/**
	 * Getter for the TableHandler
	 */
	public ATableMappingTableHandler getHandler() {
		return mHandler;
	}

	/**
	 * Getter for header
	 */
	public String[] getHeader() {

		// One title per handler column, in handler order.
		String[] header = new String[mHandler.getColumnCount()];
		for (int i = 0; i < header.length; i++) {
			header[i] = mHandler.getColumn(i).getTitle();
		}
		return header;

	}

	/**
	 * Resets all data in the TableHandler and refreshes the table.
	 * 
	 * @param handler
	 *            the handler providing the new clean data.
	 * @param actionHandler
	 *            used to notify the container about the change.
	 * @param row
	 *            the row which should be selected after the table is filled
	 *            again (e.g. row where a new rule was added or which was
	 *            updated).
	 */
	public void updateData(ATableMappingTableHandler handler,
			AMTDesignerActionHandler actionHandler, int row) {
		// The handler's updateData returns the handler to use from now on. It is re-registered
		// before the UI refresh so the table reads the new data.
		mHandler = handler.updateData(true);
		registerHandler(mHandler);
		updateUI();
		updateData();
		// A negative row refills the table without selecting or scrolling.
		if (row >= 0) {
			setSelectedRow(row);
			setSelectedRowInView(row);
		}

		// The container is notified only after the table has been refreshed.
		actionHandler
				.getContainer()
				.getEventController()
				.sendEvent(
						AClientEventFactory.createEvent(
								3000,
								actionHandler.getComponent()));
	}

}
