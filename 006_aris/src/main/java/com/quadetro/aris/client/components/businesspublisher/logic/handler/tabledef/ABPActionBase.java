package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.framework.testframework.ToolBarItemID;

/**
 * ************************************************************************************************
 * D E S C R I P T I O N
 * 
 * Create an Iconfactory for the BusinessPublisher
 * this are the different "Buttons" which can be put into the Buttonbar
 * 
 * ************************************************************************************************
 */
abstract class ABPActionBase implements IToolBarButton
{
	/**
	 * Test id stays null until setTestID is called. getTestID returns the last value set, which
	 * may still be null.
	 */
	private ToolBarItemID m_id = null;
	public ABPActionBase()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#setTestID(com.quadetro.framework.testframework.ToolBarItemID)
	 */
	public void setTestID( ToolBarItemID id )
	{
		m_id = id;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#getTestID()
	 */
	public ToolBarItemID getTestID()
	{
		return m_id;
	}
	
}
