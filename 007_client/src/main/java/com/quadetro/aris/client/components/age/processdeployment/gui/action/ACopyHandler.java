/*
 * Copies the given table's content to the system clipboard by letting the table's own
 * TransferHandler export it with the COPY action. What ends up on the clipboard therefore depends
 * on that handler. The handler is active for every event and registers for no update events.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

import javax.swing.JTable;
import javax.swing.TransferHandler;

public class ACopyHandler implements IOperationHandler {

	private static final int[] EMPTY_INT = new int[0];
	private final JTable m_table;

	public ACopyHandler(final JTable p_table) {
		m_table = p_table;
	}

	public void execute() {
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		TransferHandler handler = m_table.getTransferHandler();
		// When the table has no transfer handler, or the clipboard reference is null, nothing is
		// copied and no error is shown.
		if (handler != null && clip != null) {
			// COPY exports the data and leaves the table unchanged, unlike MOVE.
			handler.exportToClipboard(m_table, clip, TransferHandler.COPY);
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		return AGuiActionState.ACTIVE;
	}

	@Override
	public int[] getEventsForUpdate() {
		return EMPTY_INT;
	}

}
