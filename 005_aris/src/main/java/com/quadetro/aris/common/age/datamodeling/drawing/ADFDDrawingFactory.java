/*
 * Static entry points for drawing data-flow diagram elements and edges and for laying out a node
 * tree. Every drawing call builds a fresh ADFObjectDrawer with a fresh DefaultDrawerConfig through
 * createDrawer, so no drawer state carries over between calls. Edge geometry goes through
 * getNiceEdgePath or the centered Bezier curve, both of which delegate to static methods of
 * ADFObjectDrawer. layoutIt runs an ADFLayoutNodeVisitor over a node tree and returns the
 * rectangle recorded for the root.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ADFDDrawingFactory
{

    public ADFDDrawingFactory()
    {
    }

    /**
     * Each call returns a new drawer, so settings such as the edge manager must be set on the
     * instance that does the drawing.
     */
    static IDFDDrawer createDrawer(AGraphics g)
    {
        return (IDFDDrawer) new ADFObjectDrawer(g, true, (com.quadetro.aris.common.age.datamodeling.drawing.ADFObjectDrawer.DefaultDrawerConfig)getConfig());
    }

    public static IDFDDrawerConfig getConfig()
    {
        return new com.quadetro.aris.common.age.datamodeling.drawing.ADFObjectDrawer.DefaultDrawerConfig();
    }

    public static void drawObjectAndChildren(ADFElement element, AGraphics g)
    {
        createDrawer(g).drawObjectDirect(element);
    }

    public static GeneralPath getNiceEdgePath(Point points[])
    {
        return ADFObjectDrawer.getNiceEdgePathImpl(points);
    }

    public static void drawEdgePath(AGraphics g, Point points[])
    {
        // Turns the points into the nice edge path first and uses no explicit edge color.
        drawEdgePath(g, getNiceEdgePath(points), null);
    }

    static void drawEdgePath(AGraphics g, GeneralPath path)
    {
        drawEdgePath(g, path, null);
    }

    public static void drawEdgePath(AGraphics g, GeneralPath path, Color edgeColor)
    {
        createDrawer(g).drawEdgePath(path, edgeColor);
    }

    /**
     * One drawer is shared by all objects, so the edge manager set here applies to every element
     * drawn.
     */
    public static void drawObjectsForClipboard(Collection<ADFElement> objects, AGraphics2D g, AEdgeManager manager)
    {
        IDFDDrawer drawer = createDrawer(g);
        drawer.setEdgeManager(manager);
        ADFElement object;
        // The loop body runs before the update clause, so each flow edge gets the tube fill color
        // on the graphics before drawObjectDirect paints it. Other elements are drawn with
        // whatever color is already set.
        for(Iterator iterator = objects.iterator(); iterator.hasNext(); drawer.drawObjectDirect(object))
        {
            object = (ADFElement)iterator.next();
            if(object instanceof ADFlowEdge)
                g.setColor(getConfig().getTubeFillColor());
        }

    }

    public static void drawEdge(ADFlowEdge edge, AGraphics g, AEdgeManager manager)
    {
        // The cast depends on createDrawer returning an ADFObjectDrawer.
        ADFObjectDrawer drawer = (ADFObjectDrawer) createDrawer(g);
        drawer.setEdgeManager(manager);
        drawer.drawObjectDirect(edge);
    }

    private static GeneralPath calculateCenteredBezierCurve(Point pointsToConnect[])
    {
        return ADFObjectDrawer.calculateCenteredBezierCurveImpl(pointsToConnect);
    }

    public static GeneralPath calculateEdgePath(Point relPoints[])
    {
        // With four or more points the nice edge path is used. Shorter point lists are connected
        // by a centered Bezier curve.
        return relPoints.length >= 4 ? getNiceEdgePath(relPoints) : calculateCenteredBezierCurve(relPoints);
    }

    private static ADFLayoutNodeVisitor createLayouter(Rectangle availableSpace, ArrayList<APair<ADFNode, Rectangle>> result, DefaultLayoutConfiguration layoutConfig)
    {
        return new ADFLayoutNodeVisitor(availableSpace, result, layoutConfig);
    }

    /**
     * Appends one pair for each visited node to the caller's result list. The root's rectangle is
     * then found by searching that list, and the method returns null if the root added no pair.
     */
    public static Rectangle layoutIt(ADFNode rootNode, Rectangle startingRect, ArrayList<APair<ADFNode, Rectangle>> result)
    {
        ADFLayoutNodeVisitor layouter = createLayouter(startingRect, result, getLayoutConfiguration());
        rootNode.accept(layouter);
        return ADFLayoutNodeVisitor.findBoundsFor(rootNode, layouter.getResult());
    }

    public static DefaultLayoutConfiguration getLayoutConfiguration()
    {
        return new DefaultLayoutConfiguration();
    }
}
