package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.util.EventObject;

/**
 * Base class for interactions that enable drag operations. Must be
 * subclassed.
 */
public abstract class DefaultDraggingInteraction extends DefaultBaseInteraction {

    /**
     * Press that started the current drag; it is null after finish or cancel.
     */
    private DesignerMouseEvent m_mousePressedEvent = null;

    /**
     * Creates a new dragging handler.
     */
    protected DefaultDraggingInteraction() {
        // nothing to be done
    }

    /**
     * Stores the mouse pressed event.
     * @return <code>false</code>, the event is not consumed
     */
    @Override
    public boolean mousePressed(DesignerMouseEvent e) {
        m_mousePressedEvent = e;
        // The press is only recorded and not consumed, so other interactions still see it.
        return false;
    }

    /**
     * Gets the value of MousePressedEvent
     * @return the m_mousePressedEvent
     */
    protected final DesignerMouseEvent getMousePressedEvent() {
        return m_mousePressedEvent;
    }

    @Override
    public void finished() {
        // The superclass runs first, then the stored press is dropped.
        super.finished();
        reset();
    }

    @Override
    public void cancelled(EventObject evt) {
        super.cancelled(evt);
        reset();
    }

    private void reset() {
        m_mousePressedEvent = null;
    }
}
