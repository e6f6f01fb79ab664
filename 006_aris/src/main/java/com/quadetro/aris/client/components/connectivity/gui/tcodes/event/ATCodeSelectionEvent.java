/*
 * Event pairing a selection state with an ATransactionInformation. The constructor must set the
 * state before the transaction, because setTCode checks the state already stored.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.event;

import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;

public class ATCodeSelectionEvent {

	public static final int SELECTION_AVAILABLE = 1;
	public static final int SELECTION_NOT_AVAILABLE = 2;

	public static final ATCodeSelectionEvent EVENT_SELECTION_NOT_AVAILABLE
			= new ATCodeSelectionEvent(SELECTION_NOT_AVAILABLE, null);

	private int m_nState;

	private ATransactionInformation m_tcode;

	public ATCodeSelectionEvent(int in_state, ATransactionInformation transaction) {
		setState(in_state);
		setTCode(transaction);
	}
	
	public int getState() {
		return m_nState;
	}

	/**
	 * Any value other than 1 or 2, for example 0, throws IllegalArgumentException before a
	 * transaction is stored.
	 */
	private void setState(int in_state) {
		switch (in_state) {
		case SELECTION_AVAILABLE:
		case SELECTION_NOT_AVAILABLE:
			m_nState = in_state;
			break;
		default:
			StringBuffer sbError = new StringBuffer();
			sbError.append("illegal argument; use SELECTION_AVAILABLE (=");
			sbError.append(SELECTION_AVAILABLE).append(") or SELECTION_NOT_AVAILABLE (=");
			sbError.append(SELECTION_NOT_AVAILABLE).append("); value is '");
			sbError.append(in_state).append("'");
			throw new IllegalArgumentException(sbError.toString());
		}
	}

	/**
	 * SELECTION_AVAILABLE with a null transaction throws. SELECTION_NOT_AVAILABLE accepts null or
	 * a value.
	 */
	private void setTCode(ATransactionInformation transaction) {
		if (m_nState == SELECTION_AVAILABLE && transaction == null) {
			throw new IllegalArgumentException("TCode may not be null if state is SELECTION_AVAILABLE");
		}
		m_tcode = transaction;
	}

	public ATransactionInformation getTCode() {
		return m_tcode;
	}
}
