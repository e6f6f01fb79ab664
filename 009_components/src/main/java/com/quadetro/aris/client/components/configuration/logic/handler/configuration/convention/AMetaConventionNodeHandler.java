/*
 * Expandable node that groups the convention containers of a configuration. Its children are fixed
 * instead of fetched: filter, template, font style and language containers. Each is built on the
 * same node id and action input, so all of them reach the same server context. Display strings and
 * the help id come from the resource handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AExpandableNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AMetaConventionNodeHandler extends AExpandableNodeHandler {

    public AMetaConventionNodeHandler(INodeId nodeId, IActionInput actionInput) {
        super(nodeId, actionInput);
    }

    public String getName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_CONVENTION_NODE.Content.TAB");
    }

    public boolean isIconEnabled() {
        return true;
    }

    public String getNodeName() {
        return getActionInput().getResourceAccessHandler().getString("ID_META_CONVENTION_NODE.TRI");
    }

    /**
     * The open icon is used while expanded and the closed one otherwise.
     */
    public Icon getIcon(boolean expanded) {
        return (expanded ? AIconType.CONVENTIONS_OPEN.getIcon() : AIconType.CONVENTIONS.getIcon());
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.META_CONVENTION;
    }

    protected String getHelpID() {
        return getActionInput().getResourceAccessHandler().getString("HID_META_CONVENTION_NODE.HLP");
    }

    /**
     * Ids that are not configuration node ids get no children. Otherwise it returns the four
     * containers in this fixed order, and no proxy is contacted until those containers fetch their
     * own children. A new convention kind needs its container added to this array.
     */
    protected AConfigurationNodeHandler[] getChildNodes(INodeId nodeId) {
        if (!(nodeId instanceof AConfigurationNodeID)) {
            return new AConfigurationNodeHandler[0];
        }
        AMetaFilterNodeHandler filterNode = new AMetaFilterNodeHandler(nodeId,
                getActionInput());
        AMetaTemplateNodeHandler templateNode = new AMetaTemplateNodeHandler(nodeId,
                getActionInput());
        AMetaFontStyleNodeHandler metaFontStyleNodeHandler = new AMetaFontStyleNodeHandler(nodeId, getActionInput());
        
        AMetaLanguageNodeHandler metaLanguageNodeHandler = new AMetaLanguageNodeHandler(nodeId, getActionInput());
        return new AConfigurationNodeHandler[]{filterNode, templateNode, metaFontStyleNodeHandler, metaLanguageNodeHandler};
    }
}
