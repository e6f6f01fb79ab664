package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus;

/**
 * Decides before any change is made whether and how a toggle goes ahead. One implementation asks
 * the user and the other always agrees.
 */
public interface ASOAToggleConfirmStrategy {

	/**
	 * @return <code>true</code> if the software service status (and its symbol) may be deleted 
	 */
	public boolean confirmSoftwareServiceToggling();
	
	/**
	 * @return <code>true</code> if the symbol for all objects shall be set to software service 
	 */
	public boolean confirmSameSymbolToggling();
	
	/**
	 * @return {code int} value of symbol which shall be set or <code>-1</code> if it shall not be 
	 * set to any symbol of navigator type software service
	 */
	public int confirmNotSameSymbolsToggling();
}
