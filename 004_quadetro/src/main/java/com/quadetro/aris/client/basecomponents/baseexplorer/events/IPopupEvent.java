package com.quadetro.aris.client.basecomponents.baseexplorer.events;

import java.awt.event.MouseEvent;

/**
 * Carries the selected nodes plus the mouse event that triggered the popup.
 */
public interface IPopupEvent extends INotifyEvent {

    /**
     * Returns the mouse event.
     * 
     * @return the mouse event
     */
    public MouseEvent getMouseEvent();

}
