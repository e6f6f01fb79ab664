/*
 * Wraps an AWT drag-source event as an AbstractDragSourceEvent, keeping its source, the Ctrl and
 * Alt state and, for drop events, the drop action. The single-argument constructor reads the
 * modifier keys from a DragSourceDragEvent's gesture modifiers, while the other two constructors
 * take them as booleans from the caller. setCursor passes the cursor on to the wrapped event's
 * drag source context. getDropAction works only when the instance was built from a
 * DragSourceDropEvent.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

import java.awt.Cursor;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.lang.reflect.Method;

public class DefaultDragSourceEvent
    extends AbstractDragSourceEvent
{

    /**
     * Stays null unless the wrapped event is a DragSourceDropEvent; getDropAction throws when it
     * is null.
     */
    protected Integer m_dropAction = null;
    private DragSourceEvent m_originalEvent;

    public DefaultDragSourceEvent(DragSourceEvent originalEvent)
    {
        super(originalEvent.getSource());
        m_originalEvent = originalEvent;
        // DragSourceDragEvent and DragSourceDropEvent are separate subclasses of DragSourceEvent,
        // so at most one of these two checks matches.
        if(m_originalEvent instanceof DragSourceDragEvent)
            initSourceDragEvent((DragSourceDragEvent)originalEvent);
        if(m_originalEvent instanceof DragSourceDropEvent)
            m_dropAction = new Integer(((DragSourceDropEvent)m_originalEvent).getDropAction());
    }

    public DefaultDragSourceEvent(DragSourceDropEvent originalEvent, boolean alt, boolean ctrl)
    {
        super(originalEvent.getSource());
        m_originalEvent = originalEvent;
        m_dropAction = new Integer(((DragSourceDropEvent)m_originalEvent).getDropAction());
        super.m_altDown = alt;
        super.m_ctrlDown = ctrl;
    }

    /**
     * The drop action is never set here, so getDropAction on an instance built this way throws
     * IllegalStateException.
     */
    public DefaultDragSourceEvent(DragSourceDragEvent originalEvent, boolean alt, boolean ctrl)
    {
        super(originalEvent.getSource());
        m_originalEvent = originalEvent;
        super.m_altDown = alt;
        super.m_ctrlDown = ctrl;
    }

    /**
     * Sets Ctrl and Alt from the gesture modifiers first. If getGestureModifiersEx can be called,
     * Alt is then recomputed from its result masked with 0x200, while Ctrl keeps the value it
     * already has.
     */
    private void initSourceDragEvent(DragSourceDragEvent event)
    {
        int gestureModifiers = event.getGestureModifiers();
        super.m_ctrlDown = KeyboardHelper.isControlDown(gestureModifiers);
        super.m_altDown = KeyboardHelper.isAltDown(gestureModifiers);
        // getGestureModifiersEx is looked up reflectively, as it may not exist on every runtime
        try
        {
            Method method = event.getClass().getMethod("getGestureModifiersEx", CommonDefaultValues.NO_CLASSES);
            if(method != null)
            {
                Object res = method.invoke(event);
                if(res instanceof Integer)
                {
                    int gestureModifiersEx = ((Integer)res).intValue();
                    super.m_altDown = KeyboardHelper.isAltDown(gestureModifiersEx & 0x200);
                }
            }
        }
        catch(Exception e) { }
    }

    public void setCursor(Cursor cursor)
    {
        m_originalEvent.getDragSourceContext().setCursor(cursor);
    }

    public int getDropAction()
    {
        if(m_dropAction != null)
            return m_dropAction.intValue();
        else
            throw new IllegalStateException("the internal element is no DragSourceDropEvent, can not fetch the action");
    }
}
