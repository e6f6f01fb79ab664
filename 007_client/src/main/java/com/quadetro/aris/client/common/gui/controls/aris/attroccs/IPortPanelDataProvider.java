package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

/**
 * Supplies the port panel with order numbers, change notices, bundle texts and the occurrences at
 * the symbol.
 */
public interface IPortPanelDataProvider
{
	/**
	 * Liefert die nächste OrderNumber für das übergebene Occ.
	 *
	 * @param   occ Das Occ, für das die nächste OrderNumber ermittelt werden
	 *          soll
	 * @return  Die nächste OrderNumber
	 */
	short getNextOrderNum(IEditorAttrOcc occ);
	
	/**
	 * Diese Methode teilt dem Client mit, dass Änderungen am State oder 
	 * den Selektionen durchgeführt wurden.
	 *  
	 * @param portNum die Nummer des betroffenen Ports
	 */
	void somethingChanged(short portNum);
	
	/**
	 * Both bundle lookups take the same id, so a label and its mnemonic share one key.
	 */
	String getBundleString(String id);
	
	char getBundleMnemonic(String id);
	
	/**
	 * Liefert eine Liste aller IOccs, die am Symbol haengen.
	 */
	IOcc[] getOccList();
}
