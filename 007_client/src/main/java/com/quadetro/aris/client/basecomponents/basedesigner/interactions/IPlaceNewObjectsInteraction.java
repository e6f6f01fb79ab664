package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NewObjectPastePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

/**
 * Interaction für das Einfügen von Objekt(en).
 */
public interface IPlaceNewObjectsInteraction {
	/*
	 * Aktiviert diese Klasse zum Platzieren von Objekt(en)
	 */
	public void activate(NewObjectPastePresentation[] aNodePresentationsPASTE);

	
	/**
	 * Setzt den Callback, über den die Node-Position ermittelt wird.
	 */
	public void setCallbackInteraction(IInteractionCallbackForPlaceNode aCallbackInteraction,
			DesignerMouseEvent anDesignerMouseEvent, IPasteObject anPastePresentationPASTE,
			Rectangle aObjectBoundary,
			IEdgeMetaInfo anEdgeMetaInfo, int aNumberOfObjects, 
			INodeMetaInfo aNodeMetaInfo, NodePresentation aNodePresentation);
}
