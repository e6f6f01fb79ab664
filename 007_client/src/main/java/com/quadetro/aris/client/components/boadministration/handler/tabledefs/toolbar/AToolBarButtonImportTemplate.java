/*
 * Toolbar button that imports a template into the folder given at construction. On each click it
 * calls ABOAdminTemplateHelper.importTemplate with the stored component, that component's bundle
 * and the stored folder ID. The explorer component passed to execute is not used.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.boadministration.ABOAdminTemplateHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonImportTemplate extends AToolBarBaseItem implements IToolBarButton {

	/**
	 * Provides the bundle for the button texts and is also handed to the helper on each import.
	 */
	private ABOAdministrationComponent m_component;
	
	/**
	 * Folder ID fixed when the button is built. It is passed unchanged to every import.
	 */
	private INodeId m_parentNode;
	

	public AToolBarButtonImportTemplate( ABOAdministrationComponent comp, INodeId parentNode )
	{
		super( comp.getBundle().getString("Buttons.Template.Add.BTN"),
			   comp.getBundle().getString("Buttons.Template.Add.TTP") ,
			   AResourceFactory.getIcon("add_template"));
		m_component = comp;
		
		m_parentNode = parentNode;
	}
		

	public void execute( IExplorerComponent comp )
	{
		ABOAdminTemplateHelper.importTemplate( m_component, m_component.getBundle(), m_parentNode );
	}
}
