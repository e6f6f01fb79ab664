package com.quadetro.aris.client.basecomponents.baseexplorer.events;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.logic.IItemKind;

/**
 * Event that occurs, when nodes for a given item kind are needed, like the first time they become visible or when a
 * filter for the given item kind changes.
 */
public interface INodeProviderEvent {

    /**
     * The known event types.
     */
    public enum EventType {
        /**
         * Nodes of a kind are requested once when first shown, and again each time that kind's
         * filter changes. getFilter applies in both cases.
         */
        firsttime_visible, filter_changed;
    }

    /**
     * Returns the event type.
     * 
     * @return the event type
     */
    public EventType getEventType();

    /**
     * Returns the item kind for which nodes are needed.
     * 
     * @return the item kind to request nodes for
     */
    public IItemKind getItemKind();

    /**
     * Returns the filter which determines which nodes should be returned according to the event type.
     * 
     * @return a filter to constrain the node list
     */
    public IBaseFilter getFilter();

}
