/*
 * Base for drag-gesture wrappers. It keeps the event source and a drag origin point that
 * subclasses fill in, and leaves the origin and modifier-key queries to them.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Point;
import java.util.EventObject;

/**
 * Wrapper for DragGestureEvent
 * 
 **/
public abstract class AbstractDragGestureEvent extends EventObject implements IDragGestureEvent {

    protected Point point = null;
    
    public AbstractDragGestureEvent(Object source) {
        super(source);
    }

    public abstract Point getDragOrigin();

    public abstract boolean isCtrlDown();

    public abstract boolean isAltDown();
}
