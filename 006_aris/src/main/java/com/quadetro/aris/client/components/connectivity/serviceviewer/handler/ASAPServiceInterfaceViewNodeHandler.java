package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ADatabaseContextHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * Tree node for one SAP service interface. It shows the interface name, icon and search-highlight
 * color, and builds the node id against the cached ARIS database context.
 */
public class ASAPServiceInterfaceViewNodeHandler extends ASAPServiceGenericViewNodeHandler implements INodeRenderer
{
	
	//The ServiceInterface object displayed by this node, set by setServiceInterface()
   private ServiceInterface m_serviceInterface;
   
   //IOID for the service interface
   private IOID oid;
   
   //IDatabaseContext for the ARIS database 
	private static IDatabaseContext m_database;
   
	/**
	 * Constructor
	 * 
	 * @param container the client container
	 * @param component the client component for the SAP Service Interface node
	 */
	public ASAPServiceInterfaceViewNodeHandler(IClientContainer container,IClientComponent component)
	{
		super(container, component);
	}
	  
	/**
	 * @param serviceInterface the ServiceInterface object
	 */
	public void setServiceInterface(ServiceInterface serviceInterface)
	{
		// Call this before getDisplayName, getID, getInterfaceName or getForegroundColor, since
		// all of them dereference m_serviceInterface.
		m_serviceInterface = serviceInterface;
		
		//This OID refers to the service interface object
		for (Iterator iterator = AConvertor
				.createOIDs(
						new VSOID[] { 
							m_serviceInterface.oid}, 
						AClientRuntime.theInstance().getOIDFactory()).iterator();
				iterator.hasNext();)
		{
			// Only the last converted OID is kept. The input array holds a single VSOID, so this
			// is normally its only result. An empty result leaves oid unchanged.
			oid = (IOID) iterator.next();
		}
	}
	
	/**
	 * Gives the display name of the SAP Service Interface node in the tree structure
	 * of the service view: the service interface name followed by the type in brackets.
	 * @return the name and type of SAP service interface
	 */
	@Override
	public String getDisplayName(AExplorerNode node)
	{
	  return m_serviceInterface.serviceInterfaceName + " [" + m_bundle.getString("CONNECTIVITY.SAPSERVICES.SERVICE_INTERFACE.DBI") + "]"; 
	}

	/**
	 * Get the ASAPServiceViewNodeId
	 * @return the ASAPServiceViewNodeId
	 */
	@Override
	public IIdentifier getID() 
	{
		IServerContext[] serverContext = m_component.getContainer().getServerAccessController().getServerContexts();
		IServerContext context = null;
		
		// m_database is static, so this lookup runs once for all instances of this class until
		// clear() is called. Later calls reuse the cached context even if the holder's server or
		// database changes.
		if(m_database == null)
		{
			for(int i = 0;i < serverContext.length;i++)
			{
				// A server that throws AServerAccessException is skipped, and the search continues
				// with the next one.
				try
				{
					// The first connected server whose name equals the holder's server ends the
					// search via the break below, whether or not a matching database is found on
					// it.
					if(serverContext[i].isConnected() && serverContext[i].getServerName().equals(ADatabaseContextHolder.getInstance().getServer()))
					{
						m_IServerContext = serverContext[i];
						IDatabaseContext[] databaseContexts = serverContext[i].getDatabaseContexts(ADatabaseType.ARIS);
						
						for(int x = 0;x < databaseContexts.length;x++)
					     {
							if(databaseContexts[x].isConnected() && databaseContexts[x].getDatabaseName().equals(ADatabaseContextHolder.getInstance().getDatabase()))
							{
								// There is no break, so if several connected ARIS databases have
								// the held name, the last one is kept.
								m_database = databaseContexts[x];
							}
					     }
						
					    break;
					}
					else if(m_database != null)
					{
						break;
					}
				}
				catch(AServerAccessException ase)
				{
					//do nothing
				}
			}
		}
		
		m_method = getMethod(m_container);
		
		// m_database is still null here when no matching server and database were found, and the
		// id is built with it.
		ASAPServiceViewNodeId id =  new ASAPServiceViewNodeId(m_serviceInterface.serviceInterfaceName, ANodeKind.OBJDEF, m_database);
		id.setInternal(ANodeKind.SAP_SERVICES_SERVICE_INTERFACE);
        id.setOID(m_serviceInterface.oid, false);
        // 317 is also the type passed to getSymbol in getIcon, and the two must stay equal.
        id.setTypeNum(317);

		return id;
	}
	
	/**
	 * Returns the icon of the SAP Service Interface node
	 * @return the icon
	 */
	@Override
	public Icon getIcon(boolean forSelection)
	{
		return getSymbol(forSelection, 317);
	}	

	/**
	 * Return the IOID of the SAP Service Interface node
	 * @return the oid
	 */
	public IOID getIOID()
	{
		return oid;
	}
	
	/**
	 * Returns the service interface name
	 * @return the name of service interface
	 */
	public String getInterfaceName()
	{
	  return m_serviceInterface.serviceInterfaceName;
	}
	
	/**
	 * Return the appropriate color for the SAP Service Interface node
	 * @return the color
	 */
	@Override
	public Color getForegroundColor()
	{		
		int mode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		String sQueryValue = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		
		// An empty or blank trimmed query never highlights.
		if(!(sQueryValue.trim().length() == 0))
		{
			if(ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria())
			{
				// Blue only in mode 0 or 2 with a name match. The last check makes the match
				// case-insensitive, e.g. query "ORDER" matches "SalesOrder".
				if( !(  ((mode == 0) || (mode == 2))  
					 && ((m_serviceInterface.serviceInterfaceName.indexOf(sQueryValue) != -1) ||
						 (m_serviceInterface.serviceInterfaceName.indexOf(sQueryValue.toLowerCase()) != -1) ||
						 (m_serviceInterface.serviceInterfaceName.toLowerCase().indexOf(sQueryValue) != -1) ||
						 (m_serviceInterface.serviceInterfaceName.toLowerCase().indexOf(sQueryValue.toLowerCase()) != -1) )
					 )
				  )
				{	
					return Color.BLACK;
				}
				else
				{
					return Color.BLUE;
				}
			}
			else 
			{
				return Color.BLACK;
			}
		}	
		
		return Color.BLACK;
	}
	
	/**
	 * Resets the cached database context of ASAPServiceInterfaceViewNodeHandler
	 * to the default state
	 */
	public static void clear()
	{
		// Forces the next getID() on any instance of this class to search the server contexts
		// again.
		m_database=null;
	}

}
