/*
 * Lets the user draw an arc: a press and drag place the center, the release fixes a start point on
 * the circle, and a further press and release fix the end point, after which the arc is placed as
 * a node. m_currentEditPoint follows the pointer, and mouseMoved reuses mouseDragged, so the
 * current point also follows the pointer between clicks.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AArcNodeCreationMetaInfo;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.util.EventObject;

public class InsertArcElementInteraction extends DefaultBaseInteraction implements IInsertArcElementInteraction
{
    private Point       m_center   = null;
    private Point       m_start    = null;
    private Point       m_end      = null;
    /**
     * Refers to m_center, m_start or m_end itself rather than a copy, so setLocation on it moves
     * that point directly.
     */
    private Point       m_currentEditPoint = null;
    /**
     * Set only inside done; drawActive checks it first, so the finished arc keeps being drawn
     * after the point fields are cleared.
     */
    private Arc2D.Double	m_internalArc = null;
    private DesignerMouseEvent  m_startMouseEvent     = null;


    public InsertArcElementInteraction()
    {
    }

	public void drawActive(AGraphics g)
    {
        setPreviewMode(g);
    	if(m_internalArc != null)
    	    g.draw(m_internalArc);
		else if(m_center != null)
        {
			if(m_end != null && !m_end.equals(m_start))
			{
				Arc2D arc = new Arc2D.Double();
				// Radius is the start point's distance from the center; the 0 and 10 degree angles
				// are overwritten by setAngles, which measures start and end from the center, and
				// type 0 is Arc2D.OPEN.
				arc.setArcByCenter(m_center.getX(),m_center.getY(),m_start.distance(m_center),0d,10d,0);
				arc.setAngles(m_start,m_end);
				g.draw(arc);
			}
			else if(m_start != null)
				g.draw(new Line2D.Double(m_center.getLocation(),m_start.getLocation()));
        }
    }

    public boolean mouseDragged(DesignerMouseEvent e)
    {
    	if(!isActive())
    		return false;
        if (m_currentEditPoint==null)
            return false;
        Point      now     = e.getPoint();

        scrollTowardsPoint( e );
        // drawPreview runs both before and after the point moves, so the preview is drawn for the
        // old and the new shape.
        drawPreview();
        m_currentEditPoint.setLocation( now.getLocation() );
        drawPreview();

        return true;
    }
    
	private void setCenter(Point center)
	{
		if (m_center == null)	
			m_center = new Point(center);
		else 
			m_center.setLocation(center.getLocation());
	}
    
	private void setStart(Point start)
	{
		if (m_start == null)	
			m_start = new Point(start);
		else 
			m_start.setLocation(start.getLocation());
	}
    
	private void setEnd(Point end)
	{
		if (m_end == null)	
			m_end = new Point(end);
		else 
			m_end.setLocation(end.getLocation());
	}
	
	public boolean mousePressed(DesignerMouseEvent me)
	{
		if(!isActive())
			return false;
		if(m_center == null)
		{
			drawPreview();
			setCenter(me.getPoint());
			// Kept as the event handed to placeNode once the arc is finished.
			m_startMouseEvent = me;
			m_currentEditPoint = m_center;
			drawPreview();
		}
		else if (m_start == null || m_currentEditPoint.equals(m_start))
		{
			drawPreview();
			setStart(me.getPoint());
			m_currentEditPoint = m_start;
			drawPreview();
		}
		else if(m_end == null || m_currentEditPoint.equals(m_end))
		{
			drawPreview();
			setEnd(me.getPoint());
			m_currentEditPoint = m_end;
			drawPreview();
		}

		return true;
	}
	
	public boolean mouseReleased(DesignerMouseEvent me)
	{
		if(!isActive())
			return false;
		if(m_end != null)
		{
			done();
			return true;
		}
		
		// A release after placing the center fixes the start point and edits it next; a release
		// after pressing a start point fixes the end.
		if(m_currentEditPoint.equals(m_center))
		{
			drawPreview();
			setStart(me.getPoint());
			drawPreview();
			m_currentEditPoint = m_start;
		}
		else if(m_currentEditPoint.equals(m_start))
		{
			drawPreview();
			setEnd(me.getPoint());
			drawPreview();
			m_currentEditPoint = m_end;
		}
		
		return true;
	}

	public boolean mouseMoved(DesignerMouseEvent me)
	{
		if(isActive())
			return mouseDragged(me);
		else
			return false;
	}
	
	public void cancelled(EventObject dummy)
	{
		drawPreview();
		m_start = m_end = m_center = null;
		m_internalArc = null;
		super.cancelled(dummy);
	}
	
	public void finished()
	{
		// Only the start point is cleared here; cancelled clears all three points and the arc.
		m_start = null;
		super.finished();
	}

    public Cursor getCursor( Point p,
                             int   modifiers )
    {
        if (isActive())
        {
        	return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        }

        return null;
    }
    
	private void done()
	{
		m_internalArc = new Arc2D.Double();
		m_internalArc.setArcByCenter(m_center.getX(),m_center.getY(),m_start.distance(m_center),0d,10d,0);
		m_internalArc.setAngles(m_start,m_end);
		drawPreview();
		// From here drawActive draws only m_internalArc, which is cleared only after placeNode has
		// been called.
		m_start = m_center = m_end = null;
		PlaceNodeCommandCreateData ncd = new PlaceNodeCommandCreateData(new AArcNodeCreationMetaInfo(m_internalArc),
				true, null, null, m_startMouseEvent, NewPresentationCause.PLACE, null);
		getDesignerDocument().getCommandHandler().placeNode(ncd);
		m_internalArc = null;
		finish();
	}

	public void activate()
	{
		setActive(); 
	}
}
