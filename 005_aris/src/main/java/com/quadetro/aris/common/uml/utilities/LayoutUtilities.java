package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * Layoutbezogene Hilfstools für UML-Funktionalitäten. Beachten Sie, dass
 * sich nur solche Hilfsfunktionen dieser Klasse hinzufügen lassen, die auf
 * allen Plattformen lauffähig sind.
 */
public class LayoutUtilities
{
    //--Konstruktoren-------------------------------------------------------------------------------------------------------
    private LayoutUtilities()
    {
    }

    //--Methoden------------------------------------------------------------------------------------------------------------
    /**
     * Verschiebt ein Rechteck so, dass es vollständig in ein Containerrechteck hineinpasst.
     * Ist das Rechteck nicht vollständig enthalten, wird es soweit wie möglich ins Rechteck
     * hineingeschoben.
     * <br><br>
     * Passt es auch von der Größe her nicht vollständig rein, wird es soweit wie möglich in
     * eine Ecke des Containerrechtecks reingepresst.
     *
     * @param   childRect        Kind-Rechteck, das ins rootRect rein
     *                           soll, wenn es nicht immer schon
    *                            reinpasst
     * @param   parentRect       Übergeordnetes Rechteck, das childRect
     *                           vollständig enthalten soll, wenn
     *                           möglich
     * @return  Das verschobene Rechteck, dass in jedem Fall
     *          vollständig enthalten sein wird
     */
    public static Rectangle moveRectInRect (Rectangle childRect, Rectangle parentRect)
    {
        // Works on a copy, so childRect is left unchanged. Width and height are clamped to the
        // parent first, so a later shift can never push the left or top edge outside the parent.
        Rectangle ret = new Rectangle (childRect);
        ret.width     = Math.min (ret.width, parentRect.width);
        ret.height    = Math.min (ret.height, parentRect.height);

        // Rechteck nach links oder oben schieben?
        if  (ret.x < parentRect.x)
            ret.x = parentRect.x;
        else    {
            // Rechteck nach rechts schieben?
            if  (parentRect.x + parentRect.width < ret.x + ret.width)   {
                // The right edge sticks out, so the right edges are aligned. For example, parent
                // (0,0,100,50) and child (80,40,30,20) give x = 70, and by the same rule y = 30,
                // so the result is (70,30,30,20).
                ret.x      = parentRect.x + parentRect.width - ret.width;
                ret.width  = Math.min (ret.width, parentRect.x + parentRect.width - ret.x);
            }
        }

        // The vertical axis follows the same rules as the horizontal one, independently of it.
        if  (ret.y < parentRect.y)
            ret.y = parentRect.y;
        else    {
            if  (parentRect.y + parentRect.height < ret.y + ret.height)   {
                ret.y       = parentRect.y + parentRect.height - ret.height;
                ret.height  = Math.min (ret.height, parentRect.y + parentRect.height - ret.y);
            }
        }

        return ret;
    }

    /**
     * Errechnet anhand der Positionen zweier Präsentationslementse die Kantenpunkte, die
     * zwischen den beiden Präsentationselementen gezeichnet werden sollen. Dabei wird so vorgegangen,
     * dass zuerst jeweils der nächstgelegene Anknüpfungspunkt des Elementes errechnet wird und
     * zum Element von diesem Punkt aus eine gerade Linie gezeichnet wird. Diese Line kann auch ein
     * Element schneiden.
     *
     * @param   srcElem             Ausgangselement
     * @param   dstElem             Zielelement
     * @return  Punktliste, die im Editor angezeigt werden muss, damit
     *          die Verbindung von Ausgangselement zum Zielelement als
     *          orthogonale Linie dargestellt werden kann
     */
    public static Point[] calcEdgePoints (IUmlPresentationElement srcElem, IUmlPresentationElement dstElem)
    {
        // Each element's anchor is looked up nearest to the other element's centre.
        Point srcCntPoint  = GeometryHelper.getCenterPoint (srcElem.getBoundingRect());
        Point dstCntPoint   = GeometryHelper.getCenterPoint (dstElem.getBoundingRect());

        // Anknüpfungspunkt an Ausgangselement
        Point srcPoint  = findNearestAnchorPoint (srcElem, dstCntPoint);

        // Anknüpfungspunkt an Zielelement
        Point dstPoint  = findNearestAnchorPoint (dstElem, srcCntPoint);

        Point[] pts     = { srcPoint, dstPoint };
        // The two anchors are passed as a start/end pair in this order.
        return GeometryHelper.makeLineOrthogonal (pts);
    }

    /**
     * Returns pt itself when el is neither a node nor an edge, or when no nearer point is found.
     */
    private static Point findNearestAnchorPoint (IUmlPresentationElement el, Point pt)
    {
        if  (el instanceof IUmlNodePresentationElement)   {
            // Bei einem Knoten direkt über das erfragen
            Point ptRet     = ((IUmlNodePresentationElement)el).findNearestAnchorPoint (pt);

            if  (ptRet != null)
                return ptRet;
        }
        else    {
            // Bei einer Kante die nächstgelegene Strecke ggef. zu der vorhandenen
            // Strecke dirigieren
            if  (el instanceof IUmlEdgePresentationElement)   {
                // For an edge, the anchor is the nearest point on its nearest segment, so the new
                // line can start anywhere along that edge.
                IUmlEdgePresentationElement edgePrsEl = (IUmlEdgePresentationElement)el;
                Line2D     nstSegment      = GeometryHelper.findNearestSegmentOfPointList (edgePrsEl.getPoints(), pt, false);
                Point      ptNearest       = GeometryHelper.findNearestLinePointToPoint (nstSegment.getP1(), nstSegment.getP2(), pt);

                if  (ptNearest != null)
                    return ptNearest;
            }
        }

        return pt;
    }
}
