/*
 * Carries the outcome of a status toggle: the inherited messages and success flag, plus the symbol
 * number that was applied. A value of -1 means no symbol was set, and every constructor except the
 * int one starts with -1.
 */
package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleResult;
import com.quadetro.aris.common.cl.framework.result.AActionResult;

public class ASOASoftwareServiceStatusToggleResultImpl extends
		AActionResult implements ASOASoftwareServiceStatusToggleResult {
	private int newSymbol;
	
	
	
	public ASOASoftwareServiceStatusToggleResultImpl() {
		super();
		this.newSymbol = -1;
	}
	



	/**
	 * @param newSymbol
	 */
	public ASOASoftwareServiceStatusToggleResultImpl(int newSymbol) {
		super();
		this.newSymbol = newSymbol;
	}


	/**
	 * @param message
	 */
	public ASOASoftwareServiceStatusToggleResultImpl(String message) {
		super();
		this.newSymbol = -1;
		// A message-only result keeps -1, so callers can tell that nothing was applied.
		this.setShortMessage(message);
	}



	public int getNewSymbol() {
		return newSymbol;
	}
	public void setNewSymbol(int newSymbol) {
		this.newSymbol = newSymbol;
	}
	
	

}
