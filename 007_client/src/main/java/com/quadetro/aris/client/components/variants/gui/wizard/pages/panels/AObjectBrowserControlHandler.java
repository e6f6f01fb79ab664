package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Handler für den Browser bei der Auswahl von Objekttypen
 * 
 */

class AObjectBrowserControlHandler  extends ABrowserControlHandler {
	
	/**
	 * Standardkonstruktor.
	 * 
     * @param	title				Dialog-Titel
     * @param	labelText			Listentitel
     * @param	mnemoic				Mnemoic für den Listentitel
     * @param	rootNodeID			NodeID des Knotens, welcher als Wurzelknoten angezeigt werden soll
     * @param	helpID				Hilfe-Infos
     * @param	iClientContainer	Client-Container
	 */
	AObjectBrowserControlHandler(String title, String labelText, char mnemoic, INodeId rootNodeID,
    		String helpID, IClientContainer iClientContainer) {
		// This differs from the model handler only in the GROUP_OBJECT view type passed to the
		// base class.
		super(title, labelText, mnemoic, ABrowserViewType.GROUP_OBJECT, rootNodeID, helpID, iClientContainer);
	}


}
