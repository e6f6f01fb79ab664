/*
 * Base for configuration container nodes whose content pane shows a single table with a toolbar.
 * Subclasses supply the toolbar items, and the table's title, column header ids and help id come
 * from getName, getTableHeaderIDs and getHelpID.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableWithToolbarDefBase;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationTableID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;

public abstract class ANotExpandableNodeHandler extends AFatherNodeHandler {

    public ANotExpandableNodeHandler(INodeId nodeId, IActionInput actionInput) {
        super(nodeId, actionInput);
    }

    protected abstract IToolBarItem[] getToolbarItems();

    /**
     * Builds a new table definition on each call, tags it with the filter table test id and wraps
     * it in a one-element array.
     */
    public ITableDef[] getTableDefs() {
        ATableWithToolbarDefBase tableDef = new ATableWithToolbarDefBase(getName(), getTableHeaderIDs(),
                getHelpID(), getToolbarItems(),
                getActionInput());
        tableDef.setTableTestID(AConfigurationTableID.FILTER_TABLE);
        return new ITableDef[]{tableDef};
    }

    /**
     * Resolves the configuration proxy from the server context of the given node id rather than
     * from this handler's own id.
     */
    protected IConfigurationProxy getConfigurationProxy(INodeId nodeId) {
        return AServerProxyFactory.getConfigurationProxy(nodeId.getServerContext().getProxy(AServerProxyType.CONFIGURATION));
    }
}
