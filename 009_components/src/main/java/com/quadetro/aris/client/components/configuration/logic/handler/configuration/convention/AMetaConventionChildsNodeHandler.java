/*
 * Base for container nodes that list convention items of one kind. Subclasses say how to fetch the
 * item descriptions for a node id and how to wrap one description in a child handler.
 * getChildNodes ties the two together. All such containers share the name and description columns
 * and the conventions icon unless a subclass overrides them.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ANotExpandableNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import java.util.ArrayList;

import javax.swing.Icon;

public abstract class AMetaConventionChildsNodeHandler extends ANotExpandableNodeHandler {

    public AMetaConventionChildsNodeHandler(INodeId nodeId, IActionInput actionInput) {
        super(nodeId, actionInput);
    }

    protected abstract IInformation[] getInformations(INodeId nodeId);

    protected abstract AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IInformation information);

    /**
     * Makes one child per description, in the order fetched; an empty result gives an empty array.
     * The id type is not checked here, so the subclass's fetch runs for any node id.
     */
    protected AConfigurationNodeHandler[] getChildNodes(INodeId nodeId) {
        IInformation[] filterInfo = getInformations(nodeId);
        AConfigurationNodeHandler[] nodeHandlerArray = new AConfigurationNodeHandler[filterInfo.length];
        for (int i = 0; i < filterInfo.length; i++) {
            nodeHandlerArray[i] = getNodeHandler(nodeId, filterInfo[i]);
        }
        return nodeHandlerArray;
    }

    /**
     * Subclasses whose rows carry extra cells override this to keep the headers aligned with the
     * cells.
     */
    protected ArrayList getTableHeaderIDs() {
        return ATableHeaderFactory.getNameAndDescriptionHeaderIDs();
    }

    public Icon getIcon(boolean expanded) {
        return (expanded ? AIconType.CONVENTIONS_OPEN.getIcon() : AIconType.CONVENTIONS.getIcon());
    }
}
