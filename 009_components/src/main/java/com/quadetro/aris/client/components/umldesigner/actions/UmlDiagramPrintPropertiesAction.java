/*
 * Opens the display options properties dialog on the print options page, offered under the format
 * print-settings popup and menu entries. The dialog items are the items of the current designer
 * component, obtained from UmlDesignerUtilities.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;

import java.util.List;

public class UmlDiagramPrintPropertiesAction
extends DisplayOptionsBaseAction {
	
	public UmlDiagramPrintPropertiesAction(
			IUmlDesignerContainer container,
			UmlDesignerWorkingSet workingSet) {
		super(
				container,
				"ModelPrintProperties", //$NON-NLS-1$
				new ActionConfig(APopupActionConfig.FORMAT_PRINTSETTINGS, AMenuActionConfig.FORMAT_PRINTSETTINGS),
				workingSet);
	}

	
	@Override
	protected List getItemsForPropertiesDialog() {
		return UmlDesignerUtilities.getComponentItems(getUmlDesignerComponent());
	}
	
	@Override
	protected String getPageId(List items) {
		// The items argument is ignored; every call returns the same page id.
		return PageId.PrintOptionsPage.getId();
	}
}
