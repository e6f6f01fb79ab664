package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Utilities zur Verwaltung von LinkObjekten.
 *
 */
final class LinkObjectUtilities {
	private LinkObjectUtilities() {
	}
	
	/**
	 * Erzeugt zum LinkObject das zugehörige Object und dessen Linie.
	 *  
	 * @param diagram Das Diagramm, in dem sich das LinkObject befindet.
	 * @param linkObjectPresentationElement Das PresentationElement des LinkObjektes
	 * @param linkEdgeMiddlePoint Edge-Linien-Punkt, an dessen Ende das Object liegt.
	 */
	static void createAdditionalLinkObjectElements (UmlDiagramImpl diagram,
		IUmlPresentationElement linkObjectPresentationElement,
		Point linkEdgeMiddlePoint) {
		
		// The object node and its connecting line both reference the same model element as the
		// link-object edge.
		IUmlModelElement linkObject = 
			linkObjectPresentationElement.getModelElement();
		
		// Abstand (nach unten) des LinkObjectObjekt von seiner Linie.
		final int OBJECT_DISTANCE_Y = 200;
		// Worked example: with a middle point of (300, 100), the object's top edge is at y = 300
		// and its left edge is at x = 300 − width/2, so the object is centred below the edge.
		int objectY = linkEdgeMiddlePoint.y + OBJECT_DISTANCE_Y;
		Rectangle objectBounds = new Rectangle (
			linkEdgeMiddlePoint.x - UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width / 2, 
			objectY, 
			UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width, 
			UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.height);
		IUmlNodePresentationElement linkObjectObject = 
			diagram.getPresentationElementFactory().createNodePresentationElement (
				linkObject, diagram.getDiagram(), 
				new SettingsKey (Symbols.UML_SYMBOL_LINKOBJECTOBJECT.getSymbolKey()), objectBounds);
		
		// Edge-Line zum LinkObject-Object erzeugen
		List<Point> breakpoints = new ArrayList<Point>();
		// The first breakpoint lies straight below the middle point at the object's top, and the
		// second is the middle point itself. The line therefore runs vertically from the object up
		// to the edge.
		breakpoints.add (new Point (linkEdgeMiddlePoint.x, objectY));
		breakpoints.add (new Point (linkEdgeMiddlePoint));
		
		IUmlEdgePresentationElement linkObjectLine = 
			diagram.getPresentationElementFactory().createEdgePresentationElement (
				linkObject, new SettingsKey (Symbols.UML_SYMBOL_LINKOBJECTLINE.getSymbolKey()),
		        linkObjectObject, linkObjectPresentationElement, breakpoints.iterator());

		// The line follows the diagram's setting for new edges instead of a fixed routing style.
		linkObjectLine.setOrthogonal (diagram.getDiagram().isNewEdgeOrthogonal());
	}
}
