/*
 * Container node for the filters of a configuration. It reads filter descriptions through the
 * configuration proxy's filter access handler in the interface locale and turns each into a filter
 * node handler, with the inherited getChildNodes driving this. It uses filter-specific headers,
 * toolbar items, help id and display strings.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterAccessHandler;

import java.util.ArrayList;

public class AMetaFilterNodeHandler extends AMetaConventionChildsNodeHandler {

    public AMetaFilterNodeHandler(INodeId nodeId, IActionInput actionInput) {
        super(nodeId, actionInput);
    }

    /**
     * Toolbar items are keyed by this node's configuration id, so the filter actions target this
     * configuration.
     */
    protected IToolBarItem[] getToolbarItems() {
        return AToolBarItemFactory.getFilterToolBarItems(getConfigNodeID(), getActionInput());
    }

    /**
     * Replaces the inherited name and description headers, because filter rows carry a third cell
     * for the filter type and headers must stay aligned with the cells.
     */
    protected ArrayList getTableHeaderIDs() {
        return ATableHeaderFactory.getFilterHeaderIDs();
    }

    protected String getHelpID() {
        return getActionInput().getResourceAccessHandler().getString("HID_META_FILTER_NODE.HLP");
    }

    public String getName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_FILTER_NODE.Content.TAB");
    }

    public boolean isIconEnabled() {
        return true;
    }

    public String getNodeName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_FILTER_NODE.TRI");
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.META_FILTER;
    }

    /**
     * Called by the inherited getChildNodes each time children are built, and nothing is cached
     * here. The interface locale selects the language of the filter names and descriptions.
     */
    protected IInformation[] getInformations(INodeId nodeId) {
        return getFilterAccessHandler(nodeId).getFilterInformation(getActionInput().getInterfaceLocale());
    }

    /**
     * Each description becomes a filter handler sharing this node's id and action input, so its
     * actions reach the same server context.
     */
    protected AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IInformation information) {
        return new AFilterNodeHandler(nodeId, information, getActionInput());
    }

    /**
     * Uses the configuration proxy of the given node id's server context.
     */
    private IFilterAccessHandler getFilterAccessHandler(INodeId nodeId) {
        return getConfigurationProxy(nodeId).getFilterAccessHandler();
    }
}
