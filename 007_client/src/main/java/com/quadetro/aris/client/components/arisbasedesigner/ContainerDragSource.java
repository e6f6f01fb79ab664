/*
 * Starts a drag from the designer by handing the listener, the transferable and the gesture origin
 * to the controller, which then drives that listener through later drag calls.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;

import java.awt.Cursor;
import java.awt.datatransfer.Transferable;

public class ContainerDragSource implements IDragSource
{
    ContainerDragAndDropController m_controller;
    
    public ContainerDragSource( ContainerDragAndDropController controller )
    {
        super();
        m_controller = controller;
    }

    public void startDrag( IDragGestureEvent dragGestureEvent, Cursor cursor, Transferable transferable, IDragSourceListener dsl)
    {
        // The cursor is ignored; the transferable can be stored only once per drag, so starting
        // again before the drag ends trips the controller's assertion.
        m_controller.registerDragSourceListener( dsl );
        m_controller.setDragGestureListenerIsHandlingDrag( transferable );
        m_controller.getDropAdapter().dragEnter( dragGestureEvent.getDragOrigin() );
    }
}
