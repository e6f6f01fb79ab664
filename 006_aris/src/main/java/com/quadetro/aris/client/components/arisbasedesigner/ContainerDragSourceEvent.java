/*
 * Drag source event that turns framework drag options into the base designer's bit-coded drop
 * action and modifier flags.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Cursor;

/**
 * Drag Source Event für die ArisBased Designer Mimik innerhalb des Containers.
 * 
 */
public class ContainerDragSourceEvent extends AbstractDragSourceEvent {

    private int m_dropAction = 0;

    /**
     * Example: options with both copy and move give 1 | 2 = 3. A non-null shell action replaces
     * that value entirely, and with null options the action stays 0 and the modifier fields are
     * left untouched.
     */
    public ContainerDragSourceEvent(ContainerDragAndDropController controller, ADragDropOptions options, Integer shellDropAction) {
        super(controller);
        m_dropAction = 0;
        if (options != null) {
            // Bit 1: Kopieren, Bit 2: Verschieben
            if (options.isCopy()) {
                m_dropAction = 1;
            }
            if (options.isMove()) {
                m_dropAction |= 2;
            }
            m_altDown = options.isAltDown();
            m_ctrlDown = options.isControlDown();
        }
        if (shellDropAction != null) {
            m_dropAction = shellDropAction.intValue();
        }
    }

    /**
     * Empty, so any cursor change requested through this event has no effect.
     */
    @Override
    public void setCursor(Cursor cursor) {
    }

    @Override
    public int getDropAction() {
        return m_dropAction;
    }

}
