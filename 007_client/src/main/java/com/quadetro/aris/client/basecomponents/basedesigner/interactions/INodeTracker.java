package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

/**
 * Verwaltet einen Node.
 * Dies ist die Spezialisierung für nodes.
 */
public interface INodeTracker extends IRectangleTracker
{
	/**
	 * Liefert die Nodepräsentation zurück
	 */
	public NodePresentation getNodePresentation();
}
