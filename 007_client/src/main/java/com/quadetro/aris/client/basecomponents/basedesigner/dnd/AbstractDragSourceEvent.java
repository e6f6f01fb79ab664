/*
 * Base for drag-source event wrappers. Subclasses fill in the two modifier flags, which stay false
 * until set, and supply cursor changes and the current drop action.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Cursor;
import java.util.EventObject;

/**
 * abstract wrapper for DragSourceEvent
 * 
 */
public abstract class AbstractDragSourceEvent extends EventObject {

    protected boolean m_ctrlDown = false;

    protected boolean m_altDown = false;

    public AbstractDragSourceEvent(Object source) {
        super(source);
    }

    public boolean isCtrlDown() {
        return m_ctrlDown;
    }

    public boolean istAltDown() {
        return m_altDown;
    }

    public abstract void setCursor(Cursor cursor);

    public abstract int getDropAction();
}
