package com.quadetro.aris.client.common.gui.controls.aris.house;

/**
 * Auf Buttons wie z.B. die Schaltflächen des ModelPanels wird 
 * hier mit reactOfSelectedHouseButtons reagiert.
 * 
 * Auf die Listensektionsänderung wird mit reactOfSelectedListItem reagiert.
 */
public interface IArisHousePanel
{
	
	/**
	 * Reagiert auf eine Buttonänderung in der Leiste
	 * (Wenn ein Button gedrückt/gelöst wurde in der queren Leiste) 
	 * 
	 */
	public void reactOfSelectedHouseButtons();
	
	
	/**
	 * Reagiert auf die Listensektionsänderung des Listenelements<br>
	 * (Current:<u>AListBoxEntry</u>)
	 * @param o AListBoxEntry-Objekt
	 */
	public void reactOfSelectedListItem(Object o);
	
	
}
