/*
 * Chart viewer that handles mouse events as usual, then passes the same events on to the listeners
 * registered on the linked chart. Only drag, press and release events are forwarded.
 */
package com.quadetro.aris.client.components.simulation.chart.gui;

import ChartDirector.ChartViewer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class ASimChartViewerProxy extends ChartViewer {

	public ASimBaseChart m_Chart;
	
	public ASimChartViewerProxy(ASimBaseChart m_Chart) {
		super();
		this.m_Chart = m_Chart;
	}

	/**
	 * Drops the child components, image, image map and chart reference when the viewer is
	 * discarded.
	 */
	public void destroy()
	{
		removeAll();
		setImage(null);
		setImageMap("");
		m_Chart = null;
	}
	
	@Override
	protected void processMouseMotionEvent(MouseEvent e) {
		super.processMouseMotionEvent(e);
		MouseMotionListener[] listeners = m_Chart.getMouseMotionListeners();
		if(listeners == null)
			return;
		switch(e.getID()){
		// 506 is the AWT value of MouseEvent.MOUSE_DRAGGED, so only drags reach the chart's motion
		// listeners.
		case 506:
			for(int i = 0; i < listeners.length; i++)
				listeners[i].mouseDragged(e);

			break;
		}
		
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		super.processMouseEvent(e);
		MouseListener[] listeners = m_Chart.getMouseListeners();
		if(listeners == null)
			return;
		switch(e.getID()){
		case MouseEvent.MOUSE_PRESSED:
			for(int i = 0; i < listeners.length; i++)
				listeners[i].mousePressed(e);
		break;
		case MouseEvent.MOUSE_RELEASED:
			for(int i = 0; i < listeners.length; i++)
				listeners[i].mouseReleased(e);
		break;
		
		}
	}
	
}
