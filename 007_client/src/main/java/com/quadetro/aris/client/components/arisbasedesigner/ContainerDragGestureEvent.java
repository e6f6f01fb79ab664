/*
 * Carries the location and modifier keys of a drag gesture from the controller to the gesture
 * listeners. The origin is fixed when the event is built, while the Control and Alt state is read
 * from the options on each call.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureEvent;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Point;

/**
 * common Implementierung von IDragGestureEvent
 */

public class ContainerDragGestureEvent extends AbstractDragGestureEvent implements IDragGestureEvent {
	private Point point = null;
	ADragDropOptions m_options = null;
    public ContainerDragGestureEvent(ContainerDragAndDropController controller, ADragDropOptions options) {
        super( controller );
        
        m_options = options;
        // Options must not be null, since their location is read here and they are consulted again
        // later.
        point = options.getLocation();
    }

    public Point getDragOrigin() {
        return point;
    }
    
    public boolean isCtrlDown(){
    	return m_options.isControlDown();
    }
    
    public boolean isAltDown(){
    	return m_options.isAltDown();
    }
}
