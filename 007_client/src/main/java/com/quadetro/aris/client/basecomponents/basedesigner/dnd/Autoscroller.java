/*
 * Scrolls a component during drag-and-drop while the pointer lies within 16 pixels of an edge of
 * its visible area. The caller passes each pointer position to doAutoscroll and, when that returns
 * false, to setAutoscrollZone, which records the zone and when it was entered. A scroll becomes
 * possible once the pointer has stayed in a zone for more than 750 ms, or when it is in the stored
 * zone and the last scroll lies further back than the interval. resetAutoscroll clears the zone
 * and both times.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/** Logik zum Autoscrollen wenn beim Drag & Drop eine Scrollbar gebraucht wird.
  */
public final class Autoscroller {
    
    private static final long TIME_AUTOSCROLL_START = 750L; // nach 750 msec standardBeginn Autoscroll
    
    private static final int AUTOSCROLLZONE_NONE = 0;
    private static final int AUTOSCROLLZONE_NORTH = 1;
    private static final int AUTOSCROLLZONE_SOUTH = 2;
    private static final int AUTOSCROLLZONE_EAST = 3;
    private static final int AUTOSCROLLZONE_WEST = 4;

    private static final int AUTOSCROLLZONE_SIZE = 16; // Bereich am Rander der fuer das Autoscrolling relevant ist
    
    private static final int DEFAULT_AUTOSCROLL_INCREMENT = 50;
    
    private int m_autoscrollZone;
    private long m_timeAutoscrollZoneSet;
    private long m_timeLastAutoscroll;

    /**
     * Minimum gap in milliseconds after the last scroll before another is allowed in the same
     * zone; 4 * 50 = 200 unless set otherwise.
     */
    private int m_timeAutoscrollIntervall;

    private final JComponent m_component;
    
    /** Konstruktor.
      */
    public Autoscroller(JComponent component) {
        ADebug.Assert(component != null, "Parameter \"component\" darf nicht null sein!");
        
        m_component = component;
        m_timeAutoscrollIntervall = DEFAULT_AUTOSCROLL_INCREMENT * 4;

        resetAutoscroll();
    }
   
    /** Setze Parameter fuer den Scrolling Intervall. Je groesser desto langsamer
     * scrollt es.
     * 
     * @param millisecond
     */
    
    public final void setTimeAutoscrollIntervall(int millisecond) {
        m_timeAutoscrollIntervall = millisecond;
    }
    
    /** Reset der AutoscrollParameter.
      */
    public final void resetAutoscroll() {
        m_autoscrollZone = AUTOSCROLLZONE_NONE;
        // A time of zero means "not set", and canDoAutoscroll treats it as failing the matching
        // condition.
        m_timeAutoscrollZoneSet = 0L;
        m_timeLastAutoscroll = 0L;
    }
    
    /** Autoscrolling, wenn MousePos in korrekter Zone. Manchmal wird Scroll ausgeloest obwohl garnicht notwendig, aber das wird dann nicht so gemerkt.
     */
    public final boolean doAutoscroll(Point currentLocation) { 
        final int currentAutoscrollZone = getAutoscrollZone(currentLocation);
        
        final long currentTime = System.currentTimeMillis();
        
        // Nothing scrolls outside the edge zones, or while the timing rules still block.
        if (currentAutoscrollZone == AUTOSCROLLZONE_NONE || !canDoAutoscroll(currentAutoscrollZone, currentTime)) {
            return false;
        }
        Rectangle viewRectangle = m_component.getVisibleRect();
        Rectangle newViewRectangle = new Rectangle(viewRectangle);

        // Updates the stored zone before the switch reads it, so the direction follows the zone
        // the pointer is in now.
        setAutoscrollZone(currentLocation);
        
        switch (m_autoscrollZone) { 
            case AUTOSCROLLZONE_NORTH:
                // The increment is subtracted to move up; for example, a view at y=300 with an
                // increment of 50 requests y=250.
                newViewRectangle.y -= getScrollableUnitIncrement(viewRectangle, SwingConstants.VERTICAL, -1);
                break;
                
            case AUTOSCROLLZONE_SOUTH: 
                newViewRectangle.y += getScrollableUnitIncrement(viewRectangle, SwingConstants.VERTICAL, 1);
                break;
                
            case AUTOSCROLLZONE_EAST:
                newViewRectangle.x += getScrollableUnitIncrement(viewRectangle, SwingConstants.HORIZONTAL, 1);
                break;
                
            case AUTOSCROLLZONE_WEST:
                newViewRectangle.x -= getScrollableUnitIncrement(viewRectangle, SwingConstants.HORIZONTAL, -1);
                break;

            default:
                break;
        }

        // A zero increment leaves the rectangle unchanged, so nothing scrolls and the last-scroll
        // time is kept.
        if (!newViewRectangle.equals(viewRectangle)) {
            m_component.scrollRectToVisible(newViewRectangle);
            // Recording the time makes the interval check count from this scroll.
            m_timeLastAutoscroll = currentTime;
            return true;
        }
        
        return false;
    }

    private boolean canDoAutoscroll(int currentAutoscrollZone, long currentTime) {
        boolean sameScrollZone = (m_autoscrollZone != AUTOSCROLLZONE_NONE && currentAutoscrollZone == m_autoscrollZone);
        boolean activeTimeReached = (m_timeAutoscrollZoneSet != 0L && TIME_AUTOSCROLL_START < (currentTime - m_timeAutoscrollZoneSet));
        boolean enoughTimePassed = (m_timeLastAutoscroll != 0L && m_timeAutoscrollIntervall < (currentTime - m_timeLastAutoscroll));
        // Scrolling never renews the zone time. With the default values, a pointer that enters the
        // north zone at t=1000 gets its first scroll on a call after t=1750, and then one on every
        // later call while it stays in that zone.
        return ((sameScrollZone && enoughTimePassed) || activeTimeReached);
    }

    private int getScrollableUnitIncrement(Rectangle viewRect, int orientation, int direction) {
        if (m_component instanceof Scrollable) {
            // Scrollable components choose their own step size; any other component moves 50
            // pixels.
            return ((Scrollable)m_component).getScrollableUnitIncrement(viewRect, orientation, direction);
        }
        return DEFAULT_AUTOSCROLL_INCREMENT;
    }

    public final void setAutoscrollZone(Point currentLocation) {
        // The time is stamped only on a change of zone, so repeated calls within one zone keep the
        // original entry time.
        final int autoscrollZone = getAutoscrollZone(currentLocation);
        if (m_autoscrollZone != autoscrollZone) { 
            m_autoscrollZone = autoscrollZone;
            m_timeAutoscrollZoneSet = System.currentTimeMillis();
        }
    }
    
    private int getAutoscrollZone(Point currentLocation) {
        
        Rectangle viewRectangle = m_component.getVisibleRect();
        
        Point loc = new Point(currentLocation); 
        // The point is made relative to the visible area. For a 400x300 view at 0,0, y=290
        // satisfies 290 >= 300-16=284 and counts as south.
        loc.translate(-viewRectangle.x , -viewRectangle.y);
        
        // North and south are tested before west and east, so a corner counts as north or south.
        if (loc.y < AUTOSCROLLZONE_SIZE) {
            return AUTOSCROLLZONE_NORTH;
        }
        
        if ((viewRectangle.height - AUTOSCROLLZONE_SIZE) <= loc.y){
            return AUTOSCROLLZONE_SOUTH;
        }
        
        if (loc.x < AUTOSCROLLZONE_SIZE) {
            return AUTOSCROLLZONE_WEST;
        }
        
        if ((viewRectangle.width - AUTOSCROLLZONE_SIZE) <= loc.x){
            return AUTOSCROLLZONE_EAST;
        }
        
        return AUTOSCROLLZONE_NONE;
    }
}
