package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

/**
 * Tracker für Linien.
 * Dies ist die Spezialisierung für Kanten.
 */
public interface IEdgeTracker extends ILineTracker
{
	/** 
	 * Liefert die Kantenpräsentation zurück
	 */
	public EdgePresentation getEdgePresentation();
}
