package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeOptionChangeListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeSelectionListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;

/**
 * Every command listens to tcode selection and option changes, so implementations can keep
 * canExecute() current. execute() returning false means the user aborted, not an error.
 */
public interface ITCodeCommand extends ITCodeSelectionListener, ITCodeOptionChangeListener {

	/**
	 * liefert eine Id fuer das Objekt.
	 * 
     * @return Id
     */
    public String getID();
	
	/**
	 * Fuehrt das Command aus
	 * 
	 * @throws AExecutionException
	 * @return boolean, True wenn die Operation nicht abgebrochen wurde.
	 */
	public boolean execute() throws AExecutionException;
	
	/**
	 * True, wenn das Command ausgefuehrt
	 * werden kann (aufgrund des aktuellen Zustandes).
	 * 
     * @return kann gestartet werden
     */
    public boolean canExecute();
	
	/**
	 * Setzt Konfigurationsdaten, falls erforderlich
	 * 
	 * @param key
	 * @param value
	 */
	public void setConfiguration(Object key, Object value);

}
