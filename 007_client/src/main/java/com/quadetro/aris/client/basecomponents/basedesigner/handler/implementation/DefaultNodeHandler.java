package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.List;

/**
 * Diese Klasse definiert eine Standardimplementierung fuer die Schnittstelle
 * {@link INodeHandler}.
 * </p>
 * Sie eignet sich fuer rechteckige Standard-Objekte und stellt die Erzeugung
 * der gaengigen Helfer-Objekte sicher.
 */
public class DefaultNodeHandler implements INodeHandler {

    /** dieses Objekt besitzt die Handler-Funktionalitaet */
    private NodePresentation m_node;

    /** rechteckige Geometrie des Objekts */
    private Rectangle m_boundingRect;

    /** wird zur Verschiebe-Operation befragt */
    private final boolean m_canMove;

    /** wird zur Skalierungs-Operation befragt */
    private final ResizeOperation m_resizeOperation;

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultNodeHandler}.
     * 
     * @param node
     *            {@link NodePresentation}, das durch diesen Node-Handler
     *            verwaltet werden soll
     */
    public DefaultNodeHandler(NodePresentation node) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        setNodePresentation(node);

        ///////////////////////////////////////////////////////////////////////
        // Geometrie uebernehmen
        m_boundingRect = new Rectangle(0, 0, getMinSize().width, getMinSize()
                .height);

        ///////////////////////////////////////////////////////////////////////
        // Default-Verhalten

        // standardmaessig verschiebe- und skalierbar
        m_canMove = true;
        // This constructor gives the same defaults as the four-argument constructor with canMove
        // true and ResizeOperation.ALL. The node is placed at the origin at exactly its minimum
        // size. setNodePresentation must run before getMinSize, which reads the node.
        m_resizeOperation = ResizeOperation.ALL;
    }

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultNodeHandler}.
     * 
     * @param node
     *            {@link NodePresentation}, das durch diesen Node-Handler
     *            verwaltet werden soll
     * @param rectangle
     *            rechteckige Startgeometrie (Position + Groesse), das Objekt
     *            wird automatisch auf Minimum skaliert
     */
    public DefaultNodeHandler(NodePresentation node, Rectangle rectangle) {
        // Delegates with a movable node and ResizeOperation.ALL, so the rectangle is raised to the
        // minimum size as in the full constructor.
        this(node, rectangle, true, ResizeOperation.ALL);
    }

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultNodeHandler}.
     * 
     * @param node
     *            {@link NodePresentation}, das durch diesen Node-Handler
     *            verwaltet werden soll
     * @param rectangle
     *            rechteckige Startgeometrie (Position + Groesse), das Objekt
     *            wird automatisch auf Minimum skaliert
     * @param canMove
     *            <code>true</code>, falls das Objekt verschiebbar ist, bzw.
     *            <code>false</code> sonst
     * @param resizeOperation
     *            globale Skalier-Operation, die nur greift, sofern
     *            <ul>
     *            <li>das Objekt keine eingebetteten Objekte besitzt</li>
     *            <li>das Objekt keine eingebetteten <em>proportional</em>
     *            skalierbaren Objekte besitzt</li>
     *            </ul>
     */
    public DefaultNodeHandler(NodePresentation node, Rectangle rectangle,
            boolean canMove, ResizeOperation resizeOperation) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug.Assert(rectangle != null,
                "Parameter \"rectangle\" darf nicht null sein!");
        // rectangle is dereferenced just below, and resizeOperation is returned as is by
        // getResizeOperation.
        ADebug.Assert(resizeOperation != null,
                "Parameter \"resizeOperation\" darf nicht null sein!");

        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        setNodePresentation(node);

        ///////////////////////////////////////////////////////////////////////
        // Geometrie uebernehmen
        Dimension minSize = getMinSize();
        // Each side is raised to the minimum on its own, and the position is kept. Example: a
        // 10x200 rectangle with a 40x30 minimum becomes 40x200. Sizes above getMaxSize are not
        // clipped here. getMinSize must come after setNodePresentation because it reads the node.
        m_boundingRect = new Rectangle(rectangle.x, rectangle.y,
                rectangle.width < minSize.width ? minSize.width
                        : rectangle.width,
                rectangle.height < minSize.height ? minSize.height
                        : rectangle.height);

        ///////////////////////////////////////////////////////////////////////
        // Uebliches Verhalten
        m_canMove = canMove;
        // Both fields are final, so movability and the base resize operation are fixed for the
        // lifetime of the handler.
        m_resizeOperation = resizeOperation;
    }

    /** {@inheritDoc} */
    public boolean canMove(SetBoundsCause setBoundsCause) {
        // The cause is not consulted; the answer is always the value given at construction.
        return m_canMove;
    }

    /** {@inheritDoc} */
    public boolean canMoveTo(Rectangle targetGeometry, List<NodePresentation> presentations)
    {
        // Every target geometry and node list is accepted.
        return true;
    }

    /** {@inheritDoc} */
    public ResizeOperation getResizeOperation(
            ResizeOperationCause resizeOperationCause) {
        ///////////////////////////////////////////////////////////////////////
        // wird die Skalierung durch ein eingebettetes, proportional
        // skalierbares Kind-Objekt eingeschraenkt?
        NodePresentation node = getNodePresentation();
        // If the own operation is already PROPORTIONAL, no child can tighten it, so the scan is
        // skipped.
        if (node.hasEmbeddedPresentations()
                && m_resizeOperation != ResizeOperation.PROPORTIONAL) {
            Presentation[] embeddedPresentations = node
                    .getEmbeddedPresentations(true);
            for (int i = 0, length = embeddedPresentations.length; i < length; i++) {
                // Presentations that are not nodes are ignored. The first embedded node that
                // resizes proportionally forces PROPORTIONAL on this node. Each child is asked
                // through its own handler, so children using this class check their own embedded
                // nodes in turn.
                if (embeddedPresentations[i] instanceof NodePresentation
                        && isProportionalResizeable(
                                (NodePresentation) embeddedPresentations[i],
                                resizeOperationCause)) {
                    return ResizeOperation.PROPORTIONAL;
                }
            }
        }

        // With no embedded nodes, or none resizing proportionally, the configured operation
        // applies unchanged.
        return m_resizeOperation;
    }

    /**
     * Fragt ab, ob das uebergebene {@link NodePresentation} proportional
     * skaliert wird.
     * 
     * @param embeddedNode
     *            die abzufragende Kind Instanz
     * @param resizeOperationCause
     *            vom Aufrufer uebergebener Grund, warum diese Operation
     *            durchgefuehrt werden soll
     * @return <code>true</code>, falls das uebergebene {@link Presentation}
     *         proportional skaliert wird, bzw. <code>false</code> sonst
     */
    private static boolean isProportionalResizeable(NodePresentation embeddedNode,
            ResizeOperationCause resizeOperationCause) {
        // The caller's cause is passed through unchanged to the child's handler.
        return embeddedNode.getNodeHandler().getResizeOperation(
                resizeOperationCause) == ResizeOperation.PROPORTIONAL;
    }

    /** {@inheritDoc} */
    public Dimension getMinSize() {
        ///////////////////////////////////////////////////////////////////////
        // ohne eingebettete Objekte gilt die Standard-Mindestgroesse
        NodePresentation node = getNodePresentation();
        // On this path the DefaultValues object itself is returned. Callers must treat the result
        // as read-only.
        if (!node.hasEmbeddedPresentations())
            return DefaultValues.NODE_MIN_SIZE;

        ///////////////////////////////////////////////////////////////////////
        // Minimale Groesse auf Basis aller eingebetteten Objekte
        Dimension computedMinSize = PresentationHelper
                .getMinSize(getNodePresentation().getEmbeddedPresentations(
                        true));

        // Each axis takes the larger of the children's minimum and the default. Example: children
        // needing 30x120 with a default of 60x40 yield 60x120.
        return new Dimension(Math.max(computedMinSize.width,
                DefaultValues.NODE_MIN_SIZE.width), Math.max(
                computedMinSize.height, DefaultValues.NODE_MIN_SIZE.height));
    }

    /** {@inheritDoc} */
    public Dimension getMaxSize() {
        // Every node gets the same maximum, whatever its children are. The DefaultValues object
        // itself is returned.
        return DefaultValues.NODE_MAX_SIZE;
    }

    /** {@inheritDoc} */
    public Shape getShape() {
        // A copy is returned, so callers cannot change the stored bounds through the shape.
        return new Rectangle(m_boundingRect);
    }

    /** {@inheritDoc} */
    public Shape getScaledShape(Rectangle boundingRect) {
        return AGraphicsHelper.pressShapeIntoRect(getShape(), boundingRect);
    }

    /** {@inheritDoc} */
    public IHandlerUndoData setBoundingRect(Rectangle boundingRect,
            SetBoundsCause setBoundsCause) {
        ///////////////////////////////////////////////////////////////////////
        // ungueltige oder unveraenderte Geometrie abfangen

        if (null == boundingRect
                || null != m_boundingRect
                && boundingRect.equals(m_boundingRect)) {
            // Null or unchanged bounds return null, so there is nothing for the caller to record
            // for undo. The cause, canMove and the min/max sizes are not checked here.
            return null;
        }

        ///////////////////////////////////////////////////////////////////////
        // neue Geometrie uebernehmen, alte fuer Undo merken
        Rectangle oldBoundingRect = m_boundingRect;
        // A copy is stored, so later changes to the caller's rectangle do not move the node.
        m_boundingRect = new Rectangle(boundingRect);
        // The undo data holds the previous rectangle object. This class only replaces
        // m_boundingRect and never changes it in place, so that object keeps the old values.
        return new HandlerUndoData(oldBoundingRect);
    }

    /** {@inheritDoc} */
    public void undoSetBoundingRect(IHandlerUndoData undoData) {
        ADebug
                .Assert(
                        undoData.getUndoData() instanceof Rectangle,
                        "Parameter \"undoData.getUndoData()\" muss vom Typ \"Rectangle\" sein!");
        // The cast relies on the undo data having come from setBoundingRect.
        Rectangle oldBoundingRect = (Rectangle) undoData.getUndoData();

        ///////////////////////////////////////////////////////////////////////
        // hat sich tatsaechlich was geaendert?
        if (!getShape().getBounds().equals(oldBoundingRect)) {
            // The bounds are restored only when they differ, with a null cause. The undo data
            // returned here is discarded.
            setBoundingRect(new Rectangle(oldBoundingRect), null);
        }
    }

    /** {@inheritDoc} */
    public INodeTracker createTracker() {
        return new NodeTracker(m_node);
    }

    /** {@inheritDoc} */
    public MoveTracker createMoveTracker() {
        return new MoveTracker(m_node);
    }

    /**
     * Liefert das {@link NodePresentation}, an dem diese Instanz der
     * Klasse arbeitet.
     * 
     * @return {@link NodePresentation} fuer welches das Default-Verhalten
     *         bestimmt werden soll
     */
    protected final NodePresentation getNodePresentation() {
        return m_node;
    }

    /**
     * Analog zu {@link #getNodePresentation()}
     * 
     * @param node
     *            das gewuenschte {@link NodePresentation}
     */
    private void setNodePresentation(NodePresentation node) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug.Assert(node != null,
                "Parameter \"node\" darf nicht null sein!");

        m_node = node;
    }

    /**
     * Liefert die Umrandung als rechteckiger Definition
     * 
     * @return Umrandung als rechteckiger Definition
     */
    protected Rectangle getBoundingRect() {
        // This is the stored rectangle itself, not a copy. Changing it bypasses setBoundingRect
        // and produces no undo data.
        return m_boundingRect;
    }

}
