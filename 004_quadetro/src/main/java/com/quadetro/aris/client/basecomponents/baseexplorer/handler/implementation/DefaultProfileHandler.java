package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;
import com.quadetro.aris.client.common.logic.IIdentifier;

/**
 * Profile that restricts nothing: every expand, delete, edit and action check passes.
 */
public class DefaultProfileHandler implements IProfileHandler {

	/**
	 * Ueberprueft, ob ein Knoten nach Profilereinstellung expandiert werden darf.
	 * 
	 * @param id 
	 * 			zu prüfender Identifier
	 * @return immer true
	 */
	public boolean canExpand(IIdentifier id) {
		return true;
	}

	/**
	 * ueberprueft, ob ein Knoten nach Profilereinstellung geloescht weden darf.
	 * 
	 */
	public boolean canDelete(AExplorerNode node)
	{
		return true;
	}

	/**
	 * ueberprueft, ob ein Knoten nach Profilereinstellung veraendert weden darf.
	 * 
	 */
	public boolean canEdit(AExplorerNode node)
	{
		return true;
	}

	/**
	 * Liefert die nach Profil zugelassenen Knoten, hier alle übergebenen.
	 */
	public AExplorerNode[] getAllowedNodes(AExplorerNode[] selectedNodes)
	{
		// The caller gets back the same array it passed in, not a copy.
		return selectedNodes;
	}

	/**
	 * Überprüft aufgrund eines Profils ob eine Action auf Grund von
	 * Einschränkungen überhaupt zugelassen ist.
	 */
	public boolean isAllowed(IInteraction action)
	{
		return true;
	}

}
