/*
 * Finds the anchor point where an edge attaches to a UML node by asking the node's presentation
 * element, and uses the inherited default search only when that element finds none. When a moved
 * shape is given, the element's bounds are set to that shape for the query alone, with observer
 * notification disabled, and then restored.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeConnectorAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Der Funktionsumfang beschränkt sich auf die Berechnung des nächsten Ankerpunktes.
 */
public class UmlNodePresentationElementEdgeConnectorHander
    extends
        DefaultNodeConnectorAnchorPointHandler
{
    /**
     * Never null, as the constructor's assertion requires.
     */
    private final IUmlNodePresentationElement m_nodePresentationElement;

    public UmlNodePresentationElementEdgeConnectorHander(
        NodePresentation nodePresentation,
        IUmlNodePresentationElement nodePresentationElement)
    {
        super(nodePresentation);
        ADebug.Assert(nodePresentationElement != null, "Parameter darf nicht null sein!");
        m_nodePresentationElement = nodePresentationElement;
    }

    /*
     * Overrides:
     */

    @Override
    public Point findNearestAnchorPoint(
        IEdgeMetaInfo edgeInfo,
        Point[] edgeRelationPoints,
        Point nearestPoint,
        Shape movedShape,
        boolean isLineEdge,
        boolean useGrid)
    {
        // Snapping works on a copy, so the caller's nearestPoint stays unchanged and the fallback
        // below gets the unsnapped point.
        Point p = new Point(nearestPoint);
        if (useGrid)
        {
            GridLayerHelper.snapToGrid(getDesignerPane(), edgeInfo, p);
        }
        IUmlNodePresentationElement npe = getNodePresentationElement();
        // Saves a copy of the current bounds so they can be restored after the query against the
        // moved shape.
        Rectangle r = new Rectangle(npe.getBounds());
        if (movedShape != null)
        {
            // Disabling notification keeps observers from seeing the temporary bounds, which are
            // undone a few lines later.
            npe.disableObserverNotification();
            npe.setBounds(new Rectangle(movedShape.getBounds()));
        }
        // IUmlNodePresentationElement berechnet den nächsten Ankerpunkt.
        Point bestna = npe.findNearestAnchorPoint(p);
        if (movedShape != null)
        {
            // Bounds are restored before notification is enabled again, so observers never see the
            // temporary bounds.
            npe.setBounds(r);
            npe.enableObserverNotification();
        }
        // A null result means the presentation element found no anchor point.
        if (bestna != null)
        {
            return bestna;
        }

        // falls kein Ankerpunkt gefunden wurde, die Methode aus der Superklasse
        // aufrufen:
        return super.findNearestAnchorPoint(edgeInfo, edgeRelationPoints, nearestPoint, movedShape, isLineEdge, useGrid);
    }

    /*
     * Neue Methoden:
     */

    /**
     * Gibt das IUmlNodePresentationElement zurück, für das der Handler erzeugt wurde.
     * 
     * @return IUmlNodePresentationElement zurück, für das der Handler erzeugt wurde
     */
    protected final IUmlNodePresentationElement getNodePresentationElement()
    {
        return m_nodePresentationElement;
    }
}
