/*
 * Confirmation strategy for runs without a user: it approves both yes/no questions, so the engine
 * removes an existing status or sets it on objects with one shared symbol without asking.
 */
package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;

public class ASOAToggleConfirmStrategyWihtoutGUIImpl implements ASOAToggleConfirmStrategy {

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmSoftwareServiceToggling()
	 */
	public boolean confirmSoftwareServiceToggling() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmSameSymbolToggling()
	 */
	public boolean confirmSameSymbolToggling() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy#confirmNotSameSymbolsToggling()
	 */
	public int confirmNotSameSymbolsToggling() {
		// For mixed default symbols it picks the software service symbol, so a mixed selection is
		// set to the status and never cleared.
		return SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
	}
	
	

}
