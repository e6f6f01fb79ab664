package com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu;

import com.quadetro.framework.gui.APopupMenu;

import javax.swing.JComponent;

/**
 * Interface, das von allen Peripheral-Elementen
 * implementiert werden muß, die ein Popup-Menü verwenden.
 */
public interface IHasPopupMenu {
	
	/**
	 * Status der Popup-Items aktualisieren
	 */
	void updatePopupMenuItemsState();
	
	/**
	 * Liefert das Popup-Menü des aktuellen Objekts.
	 * @return Popup-Menü des Peripheral-Elements
	 */
	APopupMenu getPopupMenu();
	
	/**
	 * Popup-Menü für Bildschirm-Elemente anlegen
	 * @param component Optionaler Parameter, falls ein Elternelement für die Anlage
	 * 				benötigt wird
	 */
	void createPopupMenuItems(JComponent component);
	
	/**
	 * Event-Handling-Methode, die durch das Popup-Menü-MouseListener-Objekt
	 * für das implementierende Objekt aufgerufen wird
	 */
	void selectedByMouse();

}
