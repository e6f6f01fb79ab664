/*
 * Static helper that adds the visible parts of an association class next to a participant
 * presentation. It places a class box below the drop point and joins it to the participant with a
 * vertical two-point line. The box and the line both use the participant's own model element, so
 * all three presentations show the same association class. Both elements are created through the
 * component's presentation element factory on its current diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Eine Klasse mit Hilfsmethoden fuer AssociationClass.
 */
class AssociationClassUtilities {


    /**
     * Private so the class is only used through its static method.
     */
    private AssociationClassUtilities() {
        // keine Instanzen
    }

    /**
     * Erzeugt ein Klasse-Symbol zur Darstellung einer AssoziationsKlasse und verbindet das neue Symbol mit einer Linie mit dem Participant.
     *
     * @param component the UMLt component
     * @param participantPresentationElement the AssociationParticipant
     * @param point the dropPoint by the user
     */
    static void createAdditionalAssociationClassElements(UmlDesignerComponent component, IUmlPresentationElement participantPresentationElement, Point point) {
        IUmlModelElement modelElement = participantPresentationElement.getModelElement();

        // The box's top edge sits 200 units below the drop point; a drop at (300, 100) puts it at
        // y = 300.
        int height = point.y + 200;
        // Centers the box on the drop x at the default node size: with width w the left edge is
        // point.x - w/2 using integer division.
        Rectangle dropRectangle = new Rectangle(
                point.x - UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width/2, 
                height, 
                UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.width, 
                UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION.height);
        // The settings key of a fresh UmlAssociationClassClassSymbol selects the symbol used to
        // draw the box.
        IUmlNodePresentationElement newClassPresentationElement = 
                component.getPresentationElementFactory().createNodePresentationElement(
                        modelElement, 
                        component.getDiagram(), 
                        new UmlAssociationClassClassSymbol().getSettingsKey(), 
                        dropRectangle);

        // Bend points run straight down from a copy of the drop point to the box's top edge at the
        // same x, for example (300,100) to (300,300).
        ArrayList<Point> relPoint= new ArrayList<>();
        relPoint.add(new Point(point));
        relPoint.add(new Point(point.x, height));

        // The line runs from the participant to the new box and takes the diagram's current
        // orthogonal setting for new edges.
        component.getPresentationElementFactory().createEdgePresentationElement(
                        modelElement,
                        new UmlAssociationClassLineSymbol().getSettingsKey(), 
                        participantPresentationElement,
                        newClassPresentationElement,
                        relPoint.iterator())
                .setOrthogonal(component.getDiagram().isNewEdgeOrthogonal());
    }
}
