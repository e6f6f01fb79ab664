/*
 * Lets the designer's generic graphic point editing drive the points of a symbol editor node's
 * metafile object. The constructor takes the object editor from the node's
 * AGraphicsNativeDataHandler and keeps it both as the point provider and as the object editor.
 * Reading points wraps the provider's points as line points. Writing converts them back to Points,
 * stores them in the provider, and rebuilds the line hit test tracker so hit testing follows the
 * new geometry. Arc objects get their own preview outline.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPointList;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArcEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFObjectPointProvider;

import java.awt.Point;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;

public class ASymbolEditorGraphicHandler extends DefaultGraphicHandler
{
    private final IAAMFObjectPointProvider dataSource;
    private final AAMFObjectEditor m_objectEditor;

    public ASymbolEditorGraphicHandler(NodePresentation nodePresentation)
    {
        super(nodePresentation);
        AGraphicsNativeDataHandler aNativeHandler = (AGraphicsNativeDataHandler) nodePresentation.getNativeDataHandler();
        AAMFObjectEditor aobj = aNativeHandler.getAMFObjectEditor();
        // A null editor also fails this test, so construction throws for any node whose object
        // editor does not provide points.
        if(aobj instanceof IAAMFObjectPointProvider)
        {
            dataSource = (IAAMFObjectPointProvider) aobj;
        }else{
            throw new IllegalArgumentException("this handler can only be applied on nodes that hold a AAMFObjectPointProvider compatible native data handler");
        }
        if(aobj instanceof AAMFObjectEditor)
        {
            m_objectEditor = aobj;
        }else{
            throw new IllegalArgumentException("this handler can only be applied on nodes that hold a AAMFObjectEditor native data handler");
        }
    }

    @Override
    protected void setGraphicPointsInternal(GraphicPoint[] graphicPoints)
    {
        Point[] points = new Point[graphicPoints.length];
        for(int idx = 0; idx < points.length; idx++)
        {
            // The cast assumes each graphic point holds a java.awt.Point; a point of any other
            // Point2D subtype throws a ClassCastException here.
            points[idx] = (Point)graphicPoints[idx].getPoint();
        }
        dataSource.setGraphicPoints(points);
        IHitTestHandler hthandler = getNodePresentation().getHitTestHandler();
        // Only the line hit test handler keeps a tracker built from the node, so it is replaced
        // after the points change; other handlers are left as they are.
        if(hthandler instanceof ASymbolEditorLineHitTestHandler)
        {
            ((ASymbolEditorLineHitTestHandler) hthandler).updateTracker();
        }
    }

    @Override
    public void drawPreview(AGraphics g, GraphicPoint[] graphicPoints, DefaultDrawOptions defaultDrawOptions)
    {
        if(m_objectEditor instanceof AAMFArcEditor)
        {
            // Drawing a copy keeps the stored arc unchanged during the preview; the first two
            // graphic points set the start and end angles, so at least two points are expected.
            Arc2D arc = ((AAMFArcEditor)m_objectEditor).getCopyOfInternalArc();
            arc.setAngles(graphicPoints[0].getPoint2D(), graphicPoints[1].getPoint2D());
            g.draw(arc);
        }else{
            super.drawPreview(g, graphicPoints, defaultDrawOptions);
        }
    }

    @Override
    protected GraphicPoint[] getGraphicPointInternal()
    {
        return generateLineGraphicPoints(dataSource.getGraphicPoints()).getPoints();
    }

    /**
     * Each provider point becomes a LINE_POINT in the same order, so an empty array gives an empty
     * list.
     */
    private GraphicPointList generateLineGraphicPoints(Point2D[] points)
    {
        GraphicPointList result = new GraphicPointList();
        GraphicPoint[] gP = new GraphicPoint[points.length];
        for(int i=0; i < points.length; i++)
        {
            gP[i] = new GraphicPoint(points[i], GraphicPointType.LINE_POINT);
        }
        result.setPoints( gP );
        return result;
    }
}
