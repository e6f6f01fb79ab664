/*
 * Opens the grid options page of the display options dialog, behind the format/grid popup and menu
 * entries.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;

import java.util.List;

public class GridDisplayOptionsAction extends DisplayOptionsBaseAction
{

	public GridDisplayOptionsAction(IUmlDesignerContainer umlDesignerContainer, UmlDesignerWorkingSet workingSet)
	{
		super(umlDesignerContainer, "ModelGridProperties", new ActionConfig(
	      APopupActionConfig.FORMAT_GRID, AMenuActionConfig.FORMAT_GRID), workingSet);
	}

	/**
	 * Fills the dialog with all items of the current designer component, as returned by
	 * UmlDesignerUtilities.getComponentItems, rather than with the selected items.
	 */
	protected List getItemsForPropertiesDialog()
	{
		return UmlDesignerUtilities.getComponentItems(getUmlDesignerComponent());
	}

	/**
	 * The page never depends on the list passed in, so every call opens the grid options page.
	 */
	protected String getPageId(List workingSet)
	{
		return PageId.GridOptionsPage.getId();
	}
}
