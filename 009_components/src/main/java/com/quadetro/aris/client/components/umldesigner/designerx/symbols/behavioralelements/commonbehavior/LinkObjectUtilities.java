/*
 * Adds the object box and connecting line that go with a new link object edge. One call builds a
 * node presentation for the same model element below a given point, then an edge from that node to
 * the link's presentation element. Both are made by the designer's presentation element factory on
 * its current diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

final class LinkObjectUtilities
{

    private LinkObjectUtilities() {
    }

    static void createAdditionalLinkObjectElements(UmlDesignerComponent umldesignercomponent, IUmlPresentationElement iumlpresentationelement, Point point)
    {
        IUmlModelElement iumlmodelelement = iumlpresentationelement.getModelElement();
        // The box top sits 200 units below the given point and the box is centered horizontally on
        // it; for point (300,100) and default width W the rectangle starts at (300 - W/2, 300).
        int i = point.y + 200;
        java.awt.Rectangle rectangle = new java.awt.Rectangle((point.x - UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width / 2) + 0, i + 0, UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width + 0, UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.height + 0);
        IUmlNodePresentationElement iumlnodepresentationelement = umldesignercomponent.getPresentationElementFactory().createNodePresentationElement(iumlmodelelement, umldesignercomponent.getDiagram(), (new UmlLinkObjectObjectSymbol()).getSettingsKey(), rectangle);
        // Route points run from the box top straight up to the given point, for example (300,300)
        // then (300,100).
        List list = new ArrayList();
        list.add(new Point(point.x, i));
        list.add(new Point(point));
        // Source is the new box and target is the passed presentation element, and both share the
        // link object's model element.
        IUmlEdgePresentationElement iumledgepresentationelement = umldesignercomponent.getPresentationElementFactory().createEdgePresentationElement(iumlmodelelement, (new UmlLinkObjectLineSymbol()).getSettingsKey(), iumlnodepresentationelement, iumlpresentationelement, list.iterator());
        iumledgepresentationelement.setOrthogonal(umldesignercomponent.getDiagram().isNewEdgeOrthogonal());
    }
}
