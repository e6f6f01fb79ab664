package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The context menu item for editing report templates.
 */
public class AEditReportTemplateButton extends AEditButton 
{
	/**
	 * Constructor.
	 */
	public AEditReportTemplateButton( IResourceProvider resourceProvider, INodeId parentNode, String bundleKey )
	{
		// Shares its label, icon and edit execution with AEditButton. Only the enabling rule
		// differs: here the button is enabled regardless of the selection.
		super( resourceProvider, parentNode, bundleKey );
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#isEnabled(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		// "Edit" is always enabled for report templates
		return true;
	}
}
