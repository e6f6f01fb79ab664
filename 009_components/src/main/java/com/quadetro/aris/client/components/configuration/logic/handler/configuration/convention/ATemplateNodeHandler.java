/*
 * Represents one template entry in the configuration tree: it always shows the TEMPLATE icon
 * whether or not it is expanded, reports the TEMPLATE node kind, and names the template-specific
 * delete action. The information and action input it is built with are handed to the base handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import javax.swing.Icon;

public class ATemplateNodeHandler extends AConventionChildsNodeHandler {

	public ATemplateNodeHandler(INodeId aNodeId, IInformation aInformation, IActionInput aActionInput) {
		super(aNodeId, aActionInput, aInformation);
	}

	public boolean isIconEnabled() {
		return true;
	}

	/**
	 * The isExpanded flag is ignored, so the icon never changes with the expansion state.
	 */
	public Icon getIcon(boolean isExpanded) {
		return AIconType.TEMPLATE.getIcon();
	}

	protected ANodeKind getNodeKind() {
		return ANodeKind.TEMPLATE;
	}

	protected AActionID getDeleteActionID() {
		return AActionID.DELETE_TEMPLATE_ACTION_ID;
	}
}
