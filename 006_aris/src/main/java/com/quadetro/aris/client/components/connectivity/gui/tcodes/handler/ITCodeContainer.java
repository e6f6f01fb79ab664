/*
 * Declares a collection of ATransactionInformation entries with a current selection, on top of the
 * operation status queries. delete, change and getCurrentSelection may throw
 * ANoTCodeSelectedException. makeDefaultSelection takes no argument and returns nothing. Selection
 * listeners are added and removed here, and fireSelectionChangedEvent is declared for passing an
 * ATCodeSelectionEvent on to them.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.handler;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeSelectionListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;

public interface ITCodeContainer extends ITCodeOperationStatusHandler {

	public void add(ATransactionInformation tcode);

	public void delete(ATransactionInformation transaction) throws ANoTCodeSelectedException;

	public void change(ATransactionInformation oldTransaction, ATransactionInformation newTransaction)
			throws ANoTCodeSelectedException;

	public ATransactionInformation getCurrentSelection() throws ANoTCodeSelectedException;

	public void makeDefaultSelection();

	public void addTCodeSelectionListener(ITCodeSelectionListener selListener);

	public void removeTCodeSelectionListener(ITCodeSelectionListener selListener);

	public void fireSelectionChangedEvent(ATCodeSelectionEvent event);
	
}
