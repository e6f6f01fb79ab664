/*
 * Forwards mouse events from the ChartDirector viewer to listeners registered on the owning chart:
 * drags go to its motion listeners, presses and releases go to its mouse listeners. The listener
 * arrays are fetched from the chart on every event, so listeners added after construction still
 * receive events.
 */
package com.quadetro.aris.common.charts.ChartDirector;

import ChartDirector.ChartViewer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * stub for the chartviewer of chartdirector to forward mouse events to the listeners of the chart
 */
public class AChartViewerProxy extends ChartViewer
{
	ABaseChart m_Chart = null;
	
	/**
	 * default constructor
	 */
	public AChartViewerProxy(ABaseChart chart)
	{
		super();
		m_Chart = chart;
	}
	
	/**
	 * destroys the chartviewer
	 */
	public void destroy()
	{
		removeAll();
		setImage(null);
		setImageMap("");
		m_Chart = null;
	}
	
	@Override
    protected void processMouseMotionEvent(MouseEvent e)
    {
		// The viewer's own handling runs first, then the chart's listeners see the same event.
		super.processMouseMotionEvent(e);
		
		MouseMotionListener[] motionListeners = m_Chart.getMouseMotionListeners();
		if (motionListeners == null)
		{
			return;
		}
		
        // Only drags are forwarded; plain mouse moves reach no chart listener.
        switch (e.getID())
        {
        case MouseEvent.MOUSE_DRAGGED :
				for (int i = 0; i < motionListeners.length; i++)
				{
					motionListeners[i].mouseDragged(e);
				}	
        	break;
        }
		
    }
	
	@Override
    protected void processMouseEvent(MouseEvent e)
    {
		super.processMouseEvent(e);
		
		MouseListener[] motionListeners = m_Chart.getMouseListeners();
		if (motionListeners == null)
		{
			return;
		}
		
        // Only press and release are forwarded; clicks, enter and exit are not.
        switch (e.getID())
        {
        case MouseEvent.MOUSE_PRESSED :
				for (int i = 0; i < motionListeners.length; i++)
				{
					motionListeners[i].mousePressed(e);
				}	
        	break;
        	
        case MouseEvent.MOUSE_RELEASED :
			for (int i = 0; i < motionListeners.length; i++)
			{
				motionListeners[i].mouseReleased(e);
			}	
    	break;
        }
		
    }
}
