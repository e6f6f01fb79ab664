package com.quadetro.aris.client.framework.explorer;

import java.util.Collection;

/**
 * Profil, dass den Aufbau der Komponenten beschreibt.
 * = benötigte Controller, Handler etc.
 */
public interface IMutableExplorerProfile extends IExplorerProfile
{
	void setLeafNodeKinds( Collection leafs);
	
	/**
	 * Removing every kind empties the set, which lifts the node filter.
	 */
	void disallowNodeKinds( Collection nodeKinds);
	
	void disallowOperations( AExplorerOperationType[] operations);
}
