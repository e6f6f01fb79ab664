/*
 * Declares access to the options of the transaction chosen for options: the start-directly flag,
 * the AR3CxnData and the system role. These match the fields of ATCodeOptionChangeEvent. Option
 * listeners are registered here, and fireOptionChangedEvent carries those events.
 * getCurrentTCodeForOptions may throw ANoTCodeSelectedException.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.handler;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeOptionChangeListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.sap.AR3CxnData;

public interface ITCodeOptionHandler extends ITCodeOperationStatusHandler{

	public ATransactionInformation getCurrentTCodeForOptions() throws ANoTCodeSelectedException;

	public boolean isOptionStartDirectly();
	
	public AR3CxnData getOptionR3CxnData();
	
	public String getOptionSystemRole();

	public void addTCodeOptionChangeListener(ITCodeOptionChangeListener l);

	public void removeTCodeOptionChangeListener(ITCodeOptionChangeListener l);

	public void fireOptionChangedEvent(ATCodeOptionChangeEvent event);
	
}
