package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

/**
 * Table definition who is notified about getting the children of
 * a table node of this table by an event.
 */
public interface IEventTableDef extends ITableDef {

    /**
     * The method getTableChildren can be called by an source,
     * to get the children, which can be attached under the
     * attach id.
     *
     * @param attachID the attach id.
     * @param source   the event source.
     * @return the children.
     * @throws ExpandVetoException if the node is not expandable.
     */
    AExplorerNode[] getTableChildren(IIdentifier attachID,
                                     INodeProviderEvent source) throws ExpandVetoException;

    /**
     * Registers an event node provider handler to this table definition.
     *
     * @param handler the handler to be registered.
     */
    void registerEventNodeProvider(IEventNodeProviderHandler handler);

    /**
     * Unregisters an event node provider handler from this table definition.
     *
     * @param handler the handler to be unregistered.
     */
    void unregisterEventNodeProvider(IEventNodeProviderHandler handler);
}
