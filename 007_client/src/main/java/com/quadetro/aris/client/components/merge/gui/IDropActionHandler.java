package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface for those classes, that are able to perform
 * certain copy-actions, depending on the user's mouse
 * interactions.
 */
interface IDropActionHandler
{
	/**
	 * Returns <code>true</code> iff the drop could
	 * be successfully handled.
	 * <p>
     * Informal: Gibt true zurück, wenn das Drop
     * erfolgreich behandelt wurde.
	 */
    boolean handleUserDrop(INodeId[] nodeIDs, INodeId target);
}
