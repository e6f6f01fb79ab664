package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;

/**
 * Drag/Drop-Handler delivers handlers that allow the drag and drop of data objects (for example nodes) within the
 * framework.
 */
public interface IDragDropHandler extends IFrameworkHandler
{
    /**
     * Returns a handler that can handle the dragged objects.
     * 
     * @return handler that handles the dragging of objects
     */
    public IDragSourceHandler getDragSourceHandler();

    /**
     * Returns a handler that is responsible if a dragged object is dropped within this components handler ranges.
     * 
     * @return handler that takes dropped objects
     */
    public IDropTargetHandler getDropTargetHandler();

    /**
     * Returns all available {@link IDragDropBroker}-implementations that take part in a drag and drop action.
     * 
     * @return all {@link IDragDropBroker}s which are used for the drag action
     */
    public IDragDropBroker[] getDragDropBrokers();

}
