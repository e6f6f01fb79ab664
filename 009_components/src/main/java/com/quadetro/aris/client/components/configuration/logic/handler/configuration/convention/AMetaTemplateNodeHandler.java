/*
 * Represents the template meta node with the same set of hooks as the font-style meta node. The
 * template informations are fetched from the template access handler of the node's configuration
 * proxy for the interface locale. getNodeHandler wraps one such IInformation in an
 * ATemplateNodeHandler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;

public class AMetaTemplateNodeHandler extends AMetaConventionChildsNodeHandler {

	public AMetaTemplateNodeHandler(INodeId aNodeId, IActionInput aActionInput) {
		super(aNodeId, aActionInput);
	}

	protected IToolBarItem[] getToolbarItems() {
		return AToolBarItemFactory.getTemplateToolBarItems(getConfigNodeID(), getActionInput());
	}

	protected String getHelpID() {
		return getActionInput().getResourceAccessHandler().getString("HID_META_TEMPLATE_NODE.HLP");
	}

	public String getName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_TEMPLATE_NODE.Content.TAB");
	}

	public boolean isIconEnabled() {
		return true;
	}

	public String getNodeName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_TEMPLATE_NODE.TRI");
	}

	protected ANodeKind getNodeKind() {
		return ANodeKind.META_TEMPLATE;
	}

	/**
	 * Unlike the font-style lookup, this call passes no archive sequence info, so the node id does
	 * not need to implement IHasASN.
	 */
	protected IInformation[] getInformations(INodeId aNodeId) {
		return getTemplateAccessHandler(aNodeId).getTemplateInformation(getActionInput().getInterfaceLocale());
	}

	protected AConfigurationNodeHandler getNodeHandler(INodeId aNodeId, IInformation aInformation) {
		return new ATemplateNodeHandler(aNodeId, aInformation, getActionInput());
	}

	/**
	 * The access handler is looked up through the proxy on each call instead of being stored in a
	 * field.
	 */
	private ITemplateAccessHandler getTemplateAccessHandler(INodeId aNodeId) {
		return getConfigurationProxy(aNodeId).getTemplateAccessHandler();
	}
}
