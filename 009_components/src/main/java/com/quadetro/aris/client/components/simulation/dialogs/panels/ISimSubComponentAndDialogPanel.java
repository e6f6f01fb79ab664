package com.quadetro.aris.client.components.simulation.dialogs.panels;

import java.util.Hashtable;

/**
 * PanelSchnittstelle für alle Sub-Component-Panels und Dialog-Panels
 */
public interface ISimSubComponentAndDialogPanel {

	/**
	 * Aktualisiert die Werte des Panels anhand der lokalen Optionen
	 */
	public void refreshOptions();


	/**
	 * Setzt alle Werte auf die globalen Optionen zurück
	 */
	public void resetToGlobal();

	/**
	 * Setzt alle Werte auf die lokalen Optionen zurück
	 */
	public void resetToLocal();
	
	/**
	 * Gibt alle in diesen Panel enthaltenen Optionen aus.
	 */
	public Hashtable getData();

	/**
	 * Aktiviert bzw. deaktiviert die GUI-Komponenten des Panels.
	 * 
	 * @param enable
	 */
	public void enableAllComponents(boolean enable);

	/**
	 * Prüft, ob die Werte des Panels von den lokalen Optionen abweichen.
	 */
	public boolean isInputChanged();

}
