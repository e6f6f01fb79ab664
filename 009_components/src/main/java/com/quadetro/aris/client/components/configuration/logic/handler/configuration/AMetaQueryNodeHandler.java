/*
 * Represents the query container node in the configuration explorer, whose table lists one row per
 * query the configuration proxy reports. Query descriptions are read through the proxy's query
 * access handler in the user's interface locale. Each description becomes a query node handler
 * that shares this node's id and action input. Toolbar items, table headers, help id and display
 * strings come from shared factories and the resource handler. The icon switches between open and
 * closed variants with the expansion state.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AQueryNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;

import java.util.ArrayList;

import javax.swing.Icon;

public class AMetaQueryNodeHandler extends ANotExpandableNodeHandler {

    public AMetaQueryNodeHandler(INodeId nodeId, IActionInput actionInput) {
        super(nodeId, actionInput);
    }

    /**
     * Toolbar items are keyed by this node's own configuration id, so the query actions act on the
     * configuration this node belongs to.
     */
    protected IToolBarItem[] getToolbarItems() {
        return AToolBarItemFactory.getQueryToolBarItems(getConfigNodeID(), getActionInput());
    }

    protected String getHelpID() {
        return getActionInput().getResourceAccessHandler().getString("HID_META_QUERY_NODE.HLP");
    }

    public String getName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_QUERY_NODE.Content.TAB");
    }

    public boolean isIconEnabled() {
        return true;
    }

    public String getNodeName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_QUERY_NODE.TRI");
    }

    /**
     * The table shows only the name and description columns, matching the cells the query rows
     * provide.
     */
    protected ArrayList getTableHeaderIDs() {
        return ATableHeaderFactory.getNameAndDescriptionHeaderIDs();
    }

    public Icon getIcon(boolean expanded) {
        return (expanded ? AIconType.QUERIES_OPEN.getIcon() : AIconType.QUERIES.getIcon());
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.META_QUERY;
    }

    /**
     * Goes through the configuration proxy on every call, with nothing cached here; the interface
     * locale selects the language of the returned names and descriptions.
     */
    protected IInformation[] getInformations(INodeId nodeId) {
        return getQueryAccessHandler(nodeId).getQueryInformation(getActionInput().getInterfaceLocale());
    }

    protected AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IInformation information) {
        return new AQueryNodeHandler(nodeId, information, getActionInput());
    }

    /**
     * Resolves the proxy from the server context of the given node id, not from this handler's own
     * id.
     */
    protected IConfigurationProxy getConfigurationProxy(INodeId nodeId) {
        return AServerProxyFactory.getConfigurationProxy(nodeId.getServerContext().getProxy(AServerProxyType.CONFIGURATION));
    }

    private IQueryAccessHandler getQueryAccessHandler(INodeId nodeId) {
        return getConfigurationProxy(nodeId).getQueryAccessHandler();
    }

    /**
     * Ids that are not configuration node ids get an empty array and cause no proxy call.
     * Otherwise the array holds exactly one query handler per returned description, in the order
     * they were delivered. An empty result yields an empty array.
     */
    protected AConfigurationNodeHandler[] getChildNodes(INodeId nodeId) {
        if (!(nodeId instanceof AConfigurationNodeID)) {
            return new AConfigurationNodeHandler[0];
        }
        IInformation[] queryInfo = getInformations(nodeId);
        AConfigurationNodeHandler[] nodeHandlerArray = new AConfigurationNodeHandler[queryInfo.length];
        for (int i = 0; i < nodeHandlerArray.length; i++) {
            nodeHandlerArray[i] = new AQueryNodeHandler(nodeId, queryInfo[i], getActionInput());
        }
        return nodeHandlerArray;
    }
}
