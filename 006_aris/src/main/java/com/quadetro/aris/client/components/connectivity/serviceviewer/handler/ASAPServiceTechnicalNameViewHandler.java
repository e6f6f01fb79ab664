package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.awt.Color;

import javax.swing.Icon;

/**
 * Leaf node showing a technical name under the node given as parent.
 */
public class ASAPServiceTechnicalNameViewHandler extends ASAPServiceGenericViewNodeHandler
{
	private String technicalName = "";
	
	private INodeId m_parent;
	
	/**
	 * Constructor
	 * 
	 * @param container the client container
	 * @param component the client component for the technical name node
	 * @param parent the ID of the parent node
	 */
	public ASAPServiceTechnicalNameViewHandler(IClientContainer container,IClientComponent component,INodeId parent)
	{
		super(container, component);
		m_parent = parent;
	}
	
	/**
	 * Sets the technical name
	 * @param name the technical name
	 */
	public void setTechnicalName(String name)
	{
		technicalName = name;
	}
	
	/**
	 * Gives the display name of the technical name node in the tree structure
	 * of the service view: the technical name followed by the type in brackets.
	 * @return the technical name and type
	 */
	@Override
	public String getDisplayName(AExplorerNode node)
	{
	  return technicalName + " [" + m_bundle.getString("CONNECTIVITY.SAPSERVICES.TECHNICAL_NAME.DBI") + "]"; 
	}

	/**
	 * Get the ASAPServiceViewNodeId, or null if the technical name is empty
	 * @return the ASAPServiceViewNodeId
	 */
	@Override
	public IIdentifier getID() 
	{
		IServerContext[] serverContext = m_component.getContainer().getServerAccessController().getServerContexts();
		IServerContext context = null;
		IDatabaseContext database = null;
		
		// This lookup is not cached and ignores the held server and database names. It takes the
		// first connected server and the last connected ARIS database on it.
		for(int i = 0;i < serverContext.length;i++)
    	{
    		try
    		{
        		if(serverContext[i].isConnected())
        		{
        			m_IServerContext = serverContext[i];
        			IDatabaseContext[] databaseContexts = serverContext[i].getDatabaseContexts(ADatabaseType.ARIS);
        			
        			for(int x = 0;x < databaseContexts.length;x++)
        		     {
        				if(databaseContexts[x].isConnected())
        				{
        					database = databaseContexts[x];
        				}
        		     }
        			
        		    // The search stops at the first connected server, so database stays null if
        		    // that server has no connected ARIS database.
        		    break;
        		}
        		else if(database != null)
        		{
        			break;
        		}
    		}
    		catch(AServerAccessException ase)
    		{
    			//do nothing
    		}
    	}
		
		m_method = getMethod(m_container);
		// The server lookup and m_method update above still run when an empty or blank name makes
		// this return null.
		if(technicalName.trim().length() == 0)
		{
			return null;
		}
		ASAPServiceViewNodeId id =  new ASAPServiceViewNodeId(technicalName,ANodeKind.SAP_SERVICES_TECH_OPERATION, database);
		id.setParent(m_parent);
		return id;
	}

	/**
	 * The node can't expand
	 * @return false
	 */
	@Override
	public boolean canExpand()
	{
		return false;
	}

	/**
	 * The node has no icon
	 * @return null
	 */
	@Override
	public Icon getIcon(boolean forSelection)
	{
		return null;
	}
	
	/**
	 * Return the appropriate color for the technical name node
	 * @return the color
	 */
	@Override
	public Color getForegroundColor()
	{		
		int mode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		
		if(ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria())
		{
			// Blue whenever query criteria are set in mode 0 or 3, without comparing the technical
			// name to the query.
			if( ((mode == 0) || (mode == 3)))
			{	
				return Color.BLUE;
			}
		}
		
		return Color.BLACK;
	}
}
