/*
 * Import button for report templates that keeps the construction and enabled state of
 * AImportScriptButton but runs the IMPORT_REPORTTEMPLATE popup action on the inherited parent
 * node.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The context menu item for importing report templates.
 */
public class AImportReportTemplateButton extends AImportScriptButton
{
	/**
	 * Constructor.
	 */
	public AImportReportTemplateButton( IResourceProvider resourceProvider, INodeId parentNode, String bundleKey )
	{
		// Construction is left entirely to the superclass; execute reads the inherited
		// m_resourceProvider and m_parentNode fields.
		super(resourceProvider, parentNode, bundleKey);
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
	 */
	public void execute( IExplorerComponent component )
	{
		// The current selection is ignored: the import targets only the parent node, wrapped in a
		// one-element array because the factory takes an array of IDs.
		AActionFactory.getPopupAction( AScriptAdminOperation.IMPORT_REPORTTEMPLATE, 
		     this.m_resourceProvider, new INodeId[] { this.m_parentNode } ).getHandler().execute();
	}
}
