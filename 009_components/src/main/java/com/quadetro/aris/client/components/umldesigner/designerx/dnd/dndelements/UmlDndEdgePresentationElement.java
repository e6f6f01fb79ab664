package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Dieses Objekt stellt einen präsentationsseitigen Verbinder in einem Designer dar, das als Vorschau auf Bewegen/Erstellen
 * auf der Oberfläche dargestellt wird.
 * 
 */
class UmlDndEdgePresentationElement extends UmlDndPresentationElement implements IUmlEdgePresentationElement {
    /** Startelement. */
    private final UmlDndPresentationElement m_sourceElement;
    /** Endelement. */
    private final UmlDndPresentationElement m_targetElement;
    /** Liste aller Übergangspunkte. */
    private ArrayList m_inflexionPoints;
    /** Ist der Verbinder orthogonal mit den umliegenden Nodes? Sonst direkt. */
    private final boolean m_bIsOrthogonal;
    /** Pen, mit dem der Verbinder gezeichnet wird. */
    private final AGraphicsPen m_pen;

    /** Constructor.
     * 
     * @param sourceConnectorPres UmlConnectorPres, von dem gecopyt wird.
     * @param sourceElement Startpresentation.
     * @param targetElement Endpresentation. */
    protected UmlDndEdgePresentationElement(IUmlEdgePresentationElement sourceConnectorPres, UmlDndPresentationElement sourceElement, UmlDndPresentationElement targetElement) {
        // The base class copies the common presentation data first.
        super(sourceConnectorPres);
        // Both ends are dereferenced right below, so neither may be null.
        ADebug.Assert(sourceElement != null, "Parameter darf nicht null sein!");
        ADebug.Assert(targetElement != null, "Parameter darf nicht null sein!");

        m_sourceElement = sourceElement;
        m_targetElement = targetElement;
        // This edge is handed to both end elements before the orthogonal flag, the points and the
        // pen are set.
        m_sourceElement.addOutgoingPreviewEdge(this);
        m_targetElement.addIncomingPreviewEgde(this);
        m_bIsOrthogonal = sourceConnectorPres.isOrthogonal();
        // A null array from getPoints would throw in the loop below.
        Point[] points = sourceConnectorPres.getPoints();
        m_inflexionPoints = new ArrayList();
        for (int i = 0; i < points.length; i++) {
            // Each point is copied, so moving the source's points does not change this preview.
            // getInflexionPoint returns copies too, but the iterator and the unmodifiable list
            // give out the stored Point objects.
            m_inflexionPoints.add(new Point(points[i]));
        }
        // The pen is kept by reference.
        m_pen = sourceConnectorPres.getGraphicsPen();
    }

    /** {@inheritDoc} */
    public final IUmlPresentationElement getSourcePresentationElement() { return m_sourceElement; }

    /** {@inheritDoc} */
    public final IUmlPresentationElement getTargetPresentationElement() { return m_targetElement; }

    /** {@inheritDoc} */
    public final IUmlModelElement getSourceModelElement() { return m_sourceElement.getModelElement(); }

    /** {@inheritDoc} */
    public final IUmlModelElement getTargetModelElement() { return m_targetElement.getModelElement(); }

    /** {@inheritDoc} */
    public final Iterator getInflexionPoints() { return m_inflexionPoints.iterator(); }

    /** {@inheritDoc} */
    public final List getInflexionPointList() { return Collections.unmodifiableList(m_inflexionPoints); }

    /** {@inheritDoc} */
    public final int getNumberOfInflexionPoints() { return m_inflexionPoints.size(); }

    /** {@inheritDoc} */
    public final Point getInflexionPoint(int index) { return new Point((Point) m_inflexionPoints.get(index)); }

    /** {@inheritDoc} */
    public final void setInflexionPoints(Iterator points) {}

    /** {@inheritDoc} */
    public final boolean isOrthogonal() { return m_bIsOrthogonal; }

    /** {@inheritDoc} */
    public final void setOrthogonal(boolean orthogonal) {}

    /** Gibt den Pen zurück, welcher zum Zeichnen benutzt werden soll. */
    public final AGraphicsPen getGraphicsPen() { return m_pen; }

    /** Zeichnet den eigentlichen Verbinder (ohne Start- und Endsymbol); hier ohne Wirkung.
     * 
     * @param graphics AGraphics-Objekt, das zum Zeichnen benutzt werden soll.
     * @param pen AGraphicPen, der zum Zeichnen benutzt werden soll. */
    public void drawLine(AGraphics graphics, AGraphicsPen pen) { // nop
    }

    /** Zeichnet zusätzliche Elemente des Verbinders; hier ohne Wirkung.
     * 
     * @param graphics AGraphics-Objekt, das zum Zeichnen benutzt werden soll.
     * @param pen AGraphicPen, der zum Zeichnen benutzt werden soll. */
    public void drawAdditionalElements(AGraphics graphics, AGraphicsPen pen) { // nop
    }

    /** Gibt die Knickpunkte des Verbinders in einem Array zurück.
     * 
     * @return Array der Knickpunkte. */
    public final Point[] getPoints() { return (Point[]) m_inflexionPoints.toArray(new Point[m_inflexionPoints.size()]); }

    /** Setzt die Knickpunkte des Verbinders. */
    public final void setPoints(Point[] points) { m_inflexionPoints = (ArrayList) GeometryHelper.toPointCollection(points, m_inflexionPoints); }

    /** Gibt die Bounding Box des Verbinders zurück.
     * 
     * @return BoundingRect des Verbinders. */
    public final Rectangle getBoundingBox() { return getBoundingRect(); }

    /** Gibt den Path um den gezeichneten Graphen zurück.
     * 
     * @return Immer <code>null</code>. */
    public final AGeneralPath getPath() { return null; }

    /** Setzt einen Path um den gezeichneten Graphen.
     * 
     * @param path Path, der gespeichert werden soll. */
    public final void setPath(AGeneralPath path) { // nop
    }

}
