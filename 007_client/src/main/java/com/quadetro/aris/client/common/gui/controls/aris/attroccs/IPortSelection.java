package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

/**
 * Port IDs are short. In getNames the index is the port number, so the array must reach the
 * highest port.
 */
public interface IPortSelection extends IPortIdentifier
{	
	/**
	 * Liefert den Status des Ports zurueck
	 * 
	 * @return	EPortSelectState (free/selected/occupied)
	 */
	public int getPortState(short portID);
	

	/**
	 * Prueft, ob ein Port frei ist, also nicht bereits selektiert oder belegt ist
	 * 
	 * @return	Falls der Port frei ist true, ansonsten false
	 */
	public boolean isPortSelectable(short portID);
	

	/**
	 * Liefert die Namen der Ports zurueck, dessen Nummer der Index im Array ist.
	 * 
	 * @return	Array mit den Namen der Ports 
	 */
	public String[] getNames();

}
