/*
 * Browse page for choosing new assignee object definitions. It passes a fixed selection type and
 * flag to the base page, and substitutes the assignee panel, which adds a role import button to
 * the base browse panel.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;

class ANewAssigneeBrowsePage extends ANewObjDefBrowsePage {

	public ANewAssigneeBrowsePage(IActionInput input, INodeId defaultGroup, IObjDef[] selectedObjDefsToRemove,
	        String dialogTitle, String helpTopic) {
		super(input, 78, defaultGroup, selectedObjDefsToRemove, dialogTitle, helpTopic, true);
	}

	protected ABrowsePanel createPanel(IActionInput input, int selectionType, INodeId defaultGroup,
	        IObjDef[] objDefsToRemove, boolean showServicesGroupButton) {
		// Hands every argument through unchanged; the only difference from the base page is the
		// panel class created.
		return new ANewAssigneeBrowsePanel(input, selectionType, defaultGroup, objDefsToRemove, showServicesGroupButton);
	}
}
