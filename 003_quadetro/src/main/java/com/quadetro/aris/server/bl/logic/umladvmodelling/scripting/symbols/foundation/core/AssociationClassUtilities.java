/*
 * Adds the two extra diagram pieces an association class needs once its edge is on the diagram: a
 * class node placed a fixed distance below a given point, and a line from the edge down to that
 * node. The node and the line show the same model element as the edge. Only their symbol keys tell
 * them apart, so the edge presentation must already exist when this is called.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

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

class AssociationClassUtilities
{
    private AssociationClassUtilities()
    {
    }

    // Creates the class node below the given point and the line connecting it to the association class element
    static void createAdditionalAssociationClassElements(UmlDiagramImpl diagram,
                                                         IUmlPresentationElement assElement,
                                                         Point replacePoint)
    {
        // Both new presentations reuse the edge's model element, so no model object is created
        // here.
        IUmlModelElement dummyClass = assElement.getModelElement();

        final int yOffset = 200;
        // Centres the node horizontally on the point and puts its top 200 below it. For example,
        // with a point at (300, 100) and a node width of 120, the node's corner lands at (240,
        // 300).
        Rectangle nodeRect = new Rectangle(replacePoint.x - UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width/2,
                                           replacePoint.y + yOffset,
                                           UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width,
                                           UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.height);

        IUmlNodePresentationElement clspe = diagram.getPresentationElementFactory().createNodePresentationElement(
                dummyClass,
                diagram.getDiagram(),
                new SettingsKey(Symbols.UML_SYMBOL_ASSOCIATIONCLASSCLASS.getSymbolKey()),
                nodeRect);

        // The two bend points run straight down from the given point to the node's top centre, so
        // the line leaves the edge vertically. The first bend point is a copy, so the caller's
        // point object is not shared with the edge.
        List<Point> addPoints = new ArrayList<Point>();
        addPoints.add(new Point(replacePoint));
        addPoints.add(new Point(replacePoint.x, replacePoint.y + yOffset));

        IUmlEdgePresentationElement lineElement = diagram.getPresentationElementFactory().createEdgePresentationElement(
                dummyClass,
                new SettingsKey(Symbols.UML_SYMBOL_ASSOCIATIONCLASSLINE.getSymbolKey()),
                assElement,
                clspe,
                addPoints.iterator());
        // The line takes the diagram's setting for new edges rather than whatever orthogonal state
        // the factory set.
        lineElement.setOrthogonal(diagram.getDiagram().isNewEdgeOrthogonal());
    }
}
