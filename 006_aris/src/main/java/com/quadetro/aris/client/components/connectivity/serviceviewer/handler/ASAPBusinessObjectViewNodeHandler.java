/*
 * Supplies the explorer tree node for one SAP business object: its label, icon, text colour and a
 * node id built against an ARIS database context. setBusinessObject must be called before the
 * label, id, name and colour methods, since they read the object it stores. getID looks up the
 * connected server and database whose names are held in ADatabaseContextHolder. It caches that
 * database in a static field shared by every instance of this class until clear() is called. The
 * colour follows the shared filter kept by ASAPServicesQueryCriteriaStorer.
 */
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
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.Icon;

public class ASAPBusinessObjectViewNodeHandler extends ASAPServiceGenericViewNodeHandler implements INodeRenderer {

	/**
	 * Set by setBusinessObject and null until then, so the methods that read the name need that
	 * call first.
	 */
	private SAPBusinessObject m_businessObject;
	
	/**
	 * OID converted from the business object's VSOID by setBusinessObject; null if nothing has
	 * been converted yet.
	 */
	private IOID oid;
	
	
	/**
	 * Static, so one lookup result is shared by all instances of this handler class and lasts
	 * until clear(); while it is null, each getID call searches the servers again.
	 */
	private static IDatabaseContext m_database;
	

	public ASAPBusinessObjectViewNodeHandler(IClientContainer container, IClientComponent component) {
		super(container, component);
	}
	
	public void setBusinessObject(SAPBusinessObject businessObject) {
		m_businessObject = businessObject;
		//keeps the last converted OID
		for (Iterator<IOID> iterator = AConvertor.createOIDs(new VSOID[]{m_businessObject.oid},
				AClientRuntime.theInstance().getOIDFactory()).iterator(); iterator.hasNext();) {
			// With an empty conversion result the loop body never runs and oid keeps whatever
			// value it had before.
			IOID ioid = iterator.next();
			oid = ioid;
		}
	}
		
	public String getDisplayName(AExplorerNode node) {
		// The label is the object name followed by a localised tag in brackets.
		return m_businessObject.businessObjectName + " [" +  m_bundle.getString("CONNECTIVITY.SAPSERVICES.BUSINESS_OBJECT.DBI") + "]";
	}

	/**
	 * Finds the database context on first use, then builds an OBJDEF node id from the object's
	 * name, its raw VSOID and the number 150, which getIcon also passes to getSymbol.
	 */
	public IIdentifier getID() {
		IServerContext serverContexts[]=m_component.getContainer().getServerAccessController().getServerContexts();
		IDatabaseContext databaseContexts[] = null;
		
		// Once a database is cached, later calls skip the search and leave m_IServerContext as it
		// is; getMethod then resolves a server context itself if it is still null.
		if(m_database == null){
			for (int i = 0; i<serverContexts.length;i++){
				try{
					// A server matches only when it is connected and its name equals the server
					// name held in ADatabaseContextHolder.
					if (serverContexts[i].isConnected() && serverContexts[i].
								getServerName().equals(ADatabaseContextHolder.getInstance().getServer())){
							m_IServerContext = serverContexts[i];
		
							databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
							// There is no break here, so if several connected databases carry the
							// held name, the last one wins.
							for (int j = 0; j < databaseContexts.length;j++){
								if (databaseContexts[j].isConnected() && databaseContexts[j].
										getDatabaseName().equals(ADatabaseContextHolder.getInstance().getDatabase())){
									m_database = databaseContexts[j];
								}
							}
							// The search stops at the first matching server even when none of its
							// databases matched, which leaves m_database null for the node id.
							break;
					} else {
						if (m_database != null) {
							break;
						}
					}
				}catch(AServerAccessException e){
					// A server that throws is reported, and the loop moves on to the next one.
					e.printStackTrace();
				}
			}
		}
		
		// Refreshes the method used by getSymbol, so a later getIcon call finds it already loaded.
		m_method = this.getMethod(m_container);
		ASAPServiceViewNodeId serviceViewNodeId = new ASAPServiceViewNodeId(m_businessObject.businessObjectName,
										ANodeKind.OBJDEF,m_database);
		serviceViewNodeId.setInternal(ANodeKind.SAP_SERVICES_BUSINESS_OBJECT);
		serviceViewNodeId.setOID(m_businessObject.oid, false);
		serviceViewNodeId.setTypeNum(150);
		
		return serviceViewNodeId;
	}
	
	public Icon getIcon(boolean forSelection) {
		return getSymbol(forSelection, 150);
	}
	
	public IOID getIOID(){
		return oid;
	}
	
	public String getBusinessObjectName(){
		return this.m_businessObject.businessObjectName;
	}
	
	/**
	 * Blue only when query criteria are active, the mode is 0 or 5 and the name contains the
	 * filter text; black in every other case.
	 */
	public Color getForegroundColor() {
		int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		String foreColor = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		// An empty or blank filter gives black before the mode is looked at.
		if (foreColor.trim().length() == 0){
			return Color.BLACK;
		}
		if (ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
			if ((queryMode == 0) || (queryMode == 5)){
				// Name and filter are compared both as given and lowercased, e.g. name SalesOrder
				// with filter order fails the first two checks but matches the lowercased name
				// salesorder.
				if ((m_businessObject.businessObjectName.indexOf(foreColor) != -1) ||
					(m_businessObject.businessObjectName.indexOf(foreColor.toLowerCase()) != -1) ||
					(m_businessObject.businessObjectName.toLowerCase().indexOf(foreColor)  != -1) ||
					(m_businessObject.businessObjectName.toLowerCase().indexOf(foreColor.toLowerCase()) != -1)){
					return Color.BLUE;
				}
			}
		} else {
			return Color.BLACK;
		}
		return Color.BLACK;
	}
	
	public boolean canExpand() {
		return false;
	}
	
	/**
	 * Drops the cached database so the next getID call on any instance searches the servers again.
	 */
	public static void clear(){
		m_database = null;
	}
}
