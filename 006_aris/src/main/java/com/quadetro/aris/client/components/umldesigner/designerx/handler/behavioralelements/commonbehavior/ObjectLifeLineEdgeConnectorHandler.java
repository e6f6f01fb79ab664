/*
 * Edge connector handler for object lifelines that lets an edge start at any point where the
 * lifeline presentation is hit.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementEdgeConnectorHander;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Point;

public class ObjectLifeLineEdgeConnectorHandler extends UmlNodePresentationElementEdgeConnectorHander {
	
	public ObjectLifeLineEdgeConnectorHandler (NodePresentation presentation,	IUmlNodePresentationElement modelElement) {
		super(presentation, modelElement);
	}

	protected boolean isAreaToStartEdge (IEdgeMetaInfo edgeMetaInfo, Point eventPos, int border) {
		// The edge meta info and the border width are ignored; the decision rests only on a hit
		// test of the event position with the PLACE_EDGES cause, so no special border band has to
		// be hit.
		return getPresentation().getHitTestHandler().hitTest(eventPos, true, HitTestCause.PLACE_EDGES);
	}
}
