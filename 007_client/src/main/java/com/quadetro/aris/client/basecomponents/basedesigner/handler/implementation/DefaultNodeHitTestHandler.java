package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Diese Klasse definiert eine Standardimplementierung fuer die Schnittstelle
 * {@link IHitTestHandler}.
 */
public class DefaultNodeHitTestHandler implements IHitTestHandler {

    /** dieses Objekt besitzt die Handler-Funktionalitaet */
    private final NodePresentation m_nodePresentation;

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultNodeHitTestHandler}.
     * 
     * @param nodePresentation
     *            das {@link NodePresentation}, das durch diesen
     *            Trefferlage-Handler verwaltet werden soll
     */
    public DefaultNodeHitTestHandler(NodePresentation nodePresentation) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug
                .Assert(
                        nodePresentation != null,
                        "Parameter \"nodePresentation\" darf nicht null sein!");

        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        m_nodePresentation = nodePresentation;
    }

    /**
     * Ist das Objekt selektiert, wird gegen den Tracker getestet, sonst gegen
     * die Form des Objekts.
     * 
     * {@inheritDoc}
     */
    public boolean hitTest(Point p, boolean precise, HitTestCause reason) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        NodePresentation nodePresentation = getNodePresentation();
        DesignerDocument designerDocument = getDesignerDocument();

        ///////////////////////////////////////////////////////////////////////
        // Sonderfall: Platzieren von Kanten
        if (reason == HitTestCause.PLACE_EDGES) {
            // Edge placement is checked first, so for PLACE_EDGES even a selected node is tested
            // by docking geometry rather than by its tracker.
            return hitTestForPlaceEdge(p, nodePresentation);
        }

        ///////////////////////////////////////////////////////////////////////
        // Tracker?
        if (designerDocument.getSelectionController().isPresentationSelected(
                nodePresentation)) {
            // A selected node counts as hit wherever its tracker reports anything but NOTHING. A
            // new tracker is built for every test.
            return TrackerHelper.createNodeTracker(nodePresentation).hitTest(p) != RectangleHitHandle.NOTHING;
        }

        ///////////////////////////////////////////////////////////////////////
        // Objekt selbst?
        Shape shape = nodePresentation.getShape();
        if (null == shape) {
            // A node without a shape is never hit. The precise flag is not consulted on any path.
            return false;
        }
        return shape.contains(p);
    }

    /**
     * Fuehrt den Trefferlage-Test fuer den Grund
     * {@link HitTestCause#PLACE_EDGES} durch.
     * 
     * @param p
     *            zu testender Punkt
     * @param nodePresentation
     *            {@link #getNodePresentation()}
     * @return trifft Punkt auf genau diesen Node, siehe Doku unter
     *         {@link HitTestCause}
     */
    protected boolean hitTestForPlaceEdge(Point p,
            NodePresentation nodePresentation) {
        Rectangle bounds = getBounds(nodePresentation);

        // Linienfoermige Objekte werden nur nahe am Punkt getroffen
        if (bounds.width == 1 || bounds.height == 1) {
            // Line-shaped nodes, one unit wide or high, are rejected when they miss the 4x4
            // rectangle built around the point.
            if (!bounds.intersects(GeometryHelper
                    .getCenterRectangle(p, 4, 4))) {
                return false;
            }
        }
        Rectangle recToHit = computeRecToHit(p, nodePresentation);
        // A null rectangle means docking is disabled for this node, so edge placement does not hit
        // it.
        if (recToHit == null)
            return false;
        Shape nodeShape = nodePresentation.getShape();
        // The node is hit when its shape intersects the tolerance square.
        return nodeShape.intersects(recToHit);
    }

    /**
     * Liefert das rechteckige BoundingRect des uebergebenen
     * {@link NodePresentation} in Logical Units.
     * 
     * @param nodePresentation
     *            das abzufragende {@link NodePresentation}
     * @return das rechteckige BoundingRect des uebergebenen
     *         {@link NodePresentation} in Logical Units
     */
    protected Rectangle getBounds(NodePresentation nodePresentation) {
        return nodePresentation.getBoundingRect();
    }

    /**
     * Liefert das Rechteck um den Punkt, das auf Schnitt mit der Form des
     * {@link NodePresentation} getestet wird.
     * 
     * Siehe {@link HitTestCause#PLACE_EDGES}.
     * 
     * @param p
     *            zu testender Punkt
     * @param nodePresentation
     *            das abzufragende {@link NodePresentation}
     * @return das zu testende Rechteck oder null, wenn der aeussere
     *         Andock-Abstand des Nodes nicht positiv ist
     * 
     */
    public Rectangle computeRecToHit(final Point p,
            final NodePresentation nodePresentation) {
        int distance = nodePresentation.getDesignerPane()
                .getEdgeDockingHandler().getNodeOuterDistance(nodePresentation);
        // A zero or negative outer distance disables docking, and callers receive null.
        if(0 >= distance){
            return null;
        }
        double edgeDockingTolerance = nodePresentation.getDesignerPane()
                .convertPixelsToLogUnitsX(distance);
        // The square side is twice the tolerance scaled by the zoom percentage. Example: a
        // tolerance of 5 at zoom 200 gives round(5 * 2 * 2.0) = 20.
        int nRecToCheckEdgeDocking = (int) Math.round(edgeDockingTolerance * 2
                * (nodePresentation.getDesignerPane().getZoomFactor() / 100.0));
        // A point already inside the shape gets a square four times as wide, so 20 becomes 80.
        if (nodePresentation.getShape().contains(p))
            nRecToCheckEdgeDocking *= 4;

        Rectangle recToHit = GeometryHelper.getCenterRectangle(p,
                nRecToCheckEdgeDocking, nRecToCheckEdgeDocking);
        return recToHit;
    }

    /** {@inheritDoc} */
    public boolean hitTest(Shape includedShape, boolean precise,
            HitTestCause reason) {
        // The whole bounding rectangle must lie inside the given shape; partial overlap is not a
        // hit.
        return includedShape.contains(getBounds(getNodePresentation()));
    }

    /**
     * Liefert das {@link NodePresentation}, an dem diese Instanz der
     * Klasse arbeitet.
     * 
     * @return {@link NodePresentation} fuer das der Trefferlage-Handler
     *         verwaltet wird
     */
    protected final NodePresentation getNodePresentation() {
        return m_nodePresentation;
    }

    /**
     * Liefert das Designer-Dokument des {@link NodePresentation}, an dem diese
     * Instanz der Klasse arbeitet.
     * 
     * @return Designer-Dokument des Presentation, fuer welches der
     *         Trefferlage-Handler bestimmt werden soll
     */
    protected final DesignerDocument getDesignerDocument() {
        return getNodePresentation().getDesignerDocument();
    }

}
