package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.common.basedesigner.core.IListener;

/**
 * Interface for all objects that must know if selection changes in a DesignerPane.
 */
public interface IPresentationSelectionChangeListener extends IListener
{
    /**
     * Receives the event carrying the selection controller whose selection has changed.
     */
    void selectionChanged(PresentationSelectionChangeEvent presentationSelectionChangeEvent);
}
