/*
 * Computes orthogonal routes for a single layout edge and stores the resulting point list in the
 * edge information. Each nested router subclass picks a source align and a target align in its
 * constructor, usually from the sign of the difference between the two node centres.
 * RouteEdgeSimple asks both nodes for the middle port on those aligns and passes the two points to
 * getBends. getBends frames the subclass's getBreaks output with copies of the start and end
 * points. getPosition snaps a bend coordinate to the canvas grid while keeping it strictly between
 * the endpoints.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.logic.base.PortConstants;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;

import y.base.YList;

public abstract class ABaseEdgeRouter implements PortConstants
{
	/**
	 * Edge being routed; set once by the constructor and read through getEdge.
	 */
	protected LayEdgeInterface											m_edge;
	/**
	 * Both aligns start at 0 until a subclass constructor or RouteEdgeForAligns sets them.
	 */
	protected int															m_sourceAlign		= 0;
	protected int															m_targetAlign		= 0;
	protected abstract YList getBreaks(Point ptStart, Point ptEnd);
	
	
	public ABaseEdgeRouter(LayEdgeInterface edge){m_edge=edge;}
	public LayEdgeInterface getEdge(){ return m_edge;}
	public void RouteEdgeSimple(Point ptStart, Point ptEnd)	{ getEdge().getInformation().SetEdgePts(getBends(ptStart, ptEnd));}
	/**
	 * The list is ordered start point, then the bends from getBreaks, then the end point. The
	 * start and end points are copies, so later changes to the argument points do not affect the
	 * stored route.
	 */
	public YList getBends(Point ptStart, Point ptEnd)
	{
		YList ptls = new YList(); 
		ptls.addLast(new Point(ptStart));
		ptls.addAll(getBreaks(ptStart, ptEnd).cursor());
		ptls.addLast(new Point(ptEnd));
		return ptls;
	}
	public void RouteEdgeSimple()
	{
			RouteEdgeSimple(
					getEdge().Source().GetMiddlePort(m_sourceAlign,	getEdge()),
					getEdge().Target().GetMiddlePort(m_targetAlign, getEdge()));
	}
	
	/**
	 * If either node has no port for this edge on the requested side, the method returns early. In
	 * that case the stored aligns stay unchanged and no route is written.
	 */
	public void RouteEdgeForAligns(int sourceAlign, int targetAlign)
	{
		LayNodeInterface s = getEdge().Source();
		LayNodeInterface t = getEdge().Target();
		if(!s.hasPortForEdgeOnSide(sourceAlign, getEdge()))
			return;
		if(!t.hasPortForEdgeOnSide(targetAlign, getEdge()))
			return;
		this.m_sourceAlign=sourceAlign;
		this.m_targetAlign=targetAlign;
		RouteEdgeSimple();
	}    
    /**
     * Aligns start to the grid, then nudges it by one grid unit toward the open interval between s
     * and t. If it still lies outside that interval, the unaligned start is returned. Example with
     * unit 10, s=20, t=24, start=22 and an aligned value of 20: neither nudge applies, and r<=s
     * holds, so the result is 22. When s==t the else branch always resets to start.
     */
    protected int getPosition(int start, int s, int t)
    {
        int r    = Canvas.AlignToGrid(start);        // r = Startposition, auf das Raster ausgerichtet
        final Canvas c = CanvasManager.getCanvas();
        final int unit = c.getGridSize();
        
        if (s < t)                        // nichttrivialer Fall
        {
            if (r < s)                    // Skalierung untersch.
                r += unit;
            if (r > t)                    // Skalierung untersch. gleicher Betrag
                r -= unit;

            if (r <= s || r >= t)            // der Betrag r nicht in ]s|t[ -> trivialerFall
                r = start;                // resette auf Originalbetrag
        }
        else
        {                               // nichtrivialer Fall
            if (r > s)                    // Skalierung untersch.
                r -= unit;
            if (r < t)                    // Skalierung untersch. gleicher Betrag
                r += unit;

            if (r >= s || r <= t)            // der Betrag r nicht in ]s|t[ -> trivialerFall
                r = start;                // resette auf Originalbetrag
        }
        return r;
    }
    public static class RouterVertical extends ABaseEdgeRouter
    {
		public RouterVertical(LayEdgeInterface edge)
		{
			super(edge);
			int dy = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().y- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().y;
			// The sign of the vertical centre difference selects the source align. The target
			// always takes the opposite align returned by ZHelper.
			m_sourceAlign = dy<0?4:3;
			m_targetAlign = ZHelper.AAlign.oppositeAlign(m_sourceAlign);
		}
		/**
		 * Integer division truncates, so (3+8)/2 gives 5.
		 */
		protected int getMPosY(int m_p1, int m_p2) {return (m_p1 + m_p2)/2;}
		protected YList getBreaks(final Point ptStart, final Point ptEnd)
		{
			YList ptls = new YList();
			// When the endpoints share an x, no bends are added and the edge stays straight.
			// Otherwise two bends at the grid-snapped middle y form a Z shape.
			if(ptStart.x != ptEnd.x){
				final int middle = getPosition(getMPosY(ptStart.y, ptEnd.y),ptStart.y, ptEnd.y);
				ptls.addLast(new Point(ptStart.x, middle));
				ptls.addLast(new Point(ptEnd.x, middle));
			}
			return ptls;
		}
    	
    }
	public static class RouterHoriz extends ABaseEdgeRouter
    {
		public RouterHoriz(LayEdgeInterface edge)
		{
			super(edge);
			int dx = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().x- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().x;
			m_sourceAlign = dx<0?2:1;
			m_targetAlign = ZHelper.AAlign.oppositeAlign(m_sourceAlign);
			
		}
		protected int getMPosX(int m_p1, int m_p2) {return (m_p1 + m_p2) / 2;}
		protected YList getBreaks(final Point ptStart, final Point ptEnd)
		{
			YList ptls = new YList();
			// When the endpoints share a y, no bends are added and the edge stays straight.
			// Otherwise two bends sit at the grid-snapped middle x.
			if(ptStart.y != ptEnd.y){
				final int middle = getPosition(getMPosX(ptStart.x, ptEnd.x),ptStart.x, ptEnd.x);
				ptls.addLast(new Point(middle,ptStart.y));
				ptls.addLast(new Point(middle,ptEnd.y));
				
			}
			return ptls;
		}
    	
    }
    public static class RouterHorizThenVertical extends ABaseEdgeRouter
    {
		public RouterHorizThenVertical(LayEdgeInterface edge)
		{
			super(edge);
			final int dy = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().y- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().y;
			final int dx = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().x- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().x;
			m_sourceAlign = dx<0?2:1;
			m_targetAlign = dy<0?3:4;
			
		}

		protected YList getBreaks(final Point ptStart, final Point ptEnd)
		{
			YList ptls = new YList();
			// Adds a single corner: the route first runs along the start's y to the end's x.
			ptls.add(new Point(ptEnd.x,ptStart.y));
			return ptls;
		}
    }

    public static class RouterVerticalThenHoriz extends ABaseEdgeRouter
    {
		public RouterVerticalThenHoriz(LayEdgeInterface edge)
		{
			super(edge);
			final int dy = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().y- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().y;
			final int dx = getEdge().Source().getInformation().GetCenterPositionOfBoundingBox().x- getEdge().Target().getInformation().GetCenterPositionOfBoundingBox().x;
			m_sourceAlign = dy<0?4:3;
			m_targetAlign = dx<0?1:2;
			
		}

		protected YList getBreaks(final Point ptStart, final Point ptEnd)
		{
			YList ptls = new YList();
			// Adds a single corner: the route first runs along the start's x to the end's y.
			ptls.add(new Point(ptStart.x,ptEnd.y));
			return ptls;
		}
    }
    public static class RouterInCellByY extends RouterVerticalThenHoriz
    {
    	public RouterInCellByY(LayEdgeInterface edge)
    	{
    		super(edge);
			// Replaces the aligns chosen by the superclass constructor. Both aligns are derived
			// from the difference between the bounding-box location y values, not the centres. The
			// bend logic is inherited unchanged.
			final int dy = getEdge().Source().getInformation().getBoundingBox().getLocation().y- getEdge().Target().getInformation().getBoundingBox().getLocation().y;
			m_sourceAlign = dy<0?4:3;
			m_targetAlign = dy<0?1:2;

    	}
        	
    }
    
    public static class RouterSimplest extends ABaseEdgeRouter
    {
		/**
		 * Keeps the default aligns of 0, so the route becomes a straight segment between the two
		 * middle ports.
		 */
		public RouterSimplest(LayEdgeInterface edge)
		{
			super(edge);
		}

		protected YList getBreaks(final Point ptStart, final Point ptEnd)
		{
			return new YList();
		}
    }
}
