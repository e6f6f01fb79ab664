package com.quadetro.aris.client.basecomponents.basedesigner.core;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Simulates animated scrolling of the DesignerPane
 */
final class DesignerPaneAnimatedScroller 
{
	/**
	 * Start and target are in logical units. The target is interpolated directly against the
	 * start, so it must use the same units.
	 */
	private final int startX;
    private final int startY;
    private final int targetX;
    private final int targetY;
    private DesignerPane m_designerPane;
	
    private Timer m_timer;
    
    /**
     * Animation duration in msec.
     */
    private final static int DURATION = 1000;
    
    /**
     * Timer tick in milliseconds. With DURATION 1000, one animation takes about 33 ticks.
     */
    private final static int DELAY = 30;
    
    private long animationStartTime;
    
    /**
     * @param designerPane
     * @param target target point -> to scroll to
     */
    public DesignerPaneAnimatedScroller(DesignerPane designerPane, Point target)
    {
        m_designerPane = designerPane;
        
        // first point from where scrolling should begin
        startX = m_designerPane.convertPixelsToLogUnitsX(m_designerPane.getVisibleRect().x);
        startY = m_designerPane.convertPixelsToLogUnitsY(m_designerPane.getVisibleRect().y);
        
        targetX = target.x;
		targetY = target.y;
		
		m_timer = new Timer(DELAY, new MyActionListener());
    }

    public void animate()
    {
    	// nanoTime divided by 1,000,000 gives milliseconds from a monotonic clock, so changes to
    	// the wall clock do not disturb the animation.
    	animationStartTime = System.nanoTime() / 1000000;
    	m_timer.start();
    }
    
    private class MyActionListener implements ActionListener
    {
    	/** 
    	 * Called on each timer tick; scrolls one step towards the target.
    	 * @param e
    	 */
        public void actionPerformed(ActionEvent e)
        {
        	// Check if scrolling is over
        	long currentTime = System.nanoTime() / 1000000;
        	long deltaTime = currentTime - animationStartTime;
        	
        	if(deltaTime > DURATION)
        	{
        		// The reset only takes effect on a later tick. This tick still uses the old
        		// deltaTime and ends the animation below.
        		animationStartTime = currentTime;
        	}
        	
			float timerProgress = (float)deltaTime / (float)DURATION;	
			// If timer and/or scroller is out of bounds, get rid of them
			if(timerProgress >= 1.0 || timerProgress <= 0.0f)
			{
				dispose();
			}
			else
			{
				float normalisedTime = Math.min(1.0f, timerProgress);
				// Linear interpolation. With startX 0, targetX 200 and 250 ms elapsed, progress is
				// 0.25, so the view scrolls to x 50.
				int scrollToX = (int) (startX + (normalisedTime * (targetX - startX)));
				int scrollToY = (int) (startY + (normalisedTime * (targetY - startY)));						
				m_designerPane.scrollTo(new Point(scrollToX, scrollToY));			    	        		    	       	
			}
        }
        
		private void dispose() 
		{
			m_timer.stop();
			// The last step lands exactly on the target, whatever the last tick reached.
			m_designerPane.scrollTo(new Point(targetX, targetY));
			m_timer = null;
			m_designerPane = null;
		}   
    }
}
