/*
 * Wraps an AWT DragGestureEvent, taking its source and drag origin at construction. Ctrl and Alt
 * are read from the event that triggered the gesture and count as not pressed when there is none.
 * AWTDragSource unwraps the original again to start the AWT drag.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.InputEvent;

/**
 * Wrapper for DragGestureEvent
 * 
 **/
public class DefaultDragGestureEvent extends AbstractDragGestureEvent {

    private DragGestureEvent original;

    public DefaultDragGestureEvent(DragGestureEvent original){
        super(original.getSource());
        this.original = original;
        point=original.getDragOrigin();
    }

    public Point getDragOrigin() {
        return point;
    }

    public boolean isCtrlDown() {
        return (original.getTriggerEvent() != null ? original.getTriggerEvent().isControlDown() : false);
    }

    public boolean isAltDown() {
        return (original.getTriggerEvent() != null ? (original.getTriggerEvent().getModifiers() & InputEvent.ALT_MASK) != 0 : false);
    }

    public DragGestureEvent getOriginalDragObject() {
        return original;
    }
}
