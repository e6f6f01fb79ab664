/*
 * Toolbar button that creates a new dimension under the parent node given at construction. execute
 * ignores its argument and calls ABOAdminDimensionHelper.createDimension with that parent, the
 * stored component and its bundle.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonNewDimension extends AToolBarBaseItem implements IToolBarButton {

	private ABOAdministrationComponent m_component;
	
	/**
	 * Parent ID fixed when the button is built. Every new dimension goes through this same ID.
	 */
	private INodeId m_parentNode;
	

	public AToolBarButtonNewDimension( ABOAdministrationComponent comp, INodeId parentNode )
	{
		super( comp.getBundle().getString("Buttons.Dimension.Add.BTN"),
			   comp.getBundle().getString("Buttons.Dimension.Add.TTP") ,
			   AResourceFactory.getIcon("add_dimensions"));
		m_component = comp;
		
		m_parentNode = parentNode;
	}

	public void execute( IExplorerComponent comp )
	{
	    // The parent is wrapped in a one-element array because the helper takes an array of IDs.
	    ABOAdminDimensionHelper.createDimension( new INodeId[]{ m_parentNode } , m_component, m_component.getBundle());
	}
}
