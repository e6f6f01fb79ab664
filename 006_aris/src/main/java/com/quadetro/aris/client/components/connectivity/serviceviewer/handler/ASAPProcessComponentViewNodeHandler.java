/*
 * Supplies the explorer node for one SAP process component: label, icon, colour and an OBJDEF node
 * id carrying the process name, its VSOID and the number 333 against an ARIS database context.
 * setProcessComponent must be called before any method that reads the component. getID finds the
 * connected server and database named in ADatabaseContextHolder once. It keeps that database in a
 * static field shared by all instances of this class until clear() resets it. The foreground
 * colour follows the filter held by ASAPServicesQueryCriteriaStorer.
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
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.Icon;

public class ASAPProcessComponentViewNodeHandler extends ASAPServiceGenericViewNodeHandler implements INodeRenderer  {

	/**
	 * Set by setProcessComponent; null until then.
	 */
	private ProcessComponent m_processComponent;
	
	private IOID oid;
	
	
	private INodeId id;

	/**
	 * Static cache shared by every instance of this class; null means the next getID call searches
	 * again.
	 */
	private static IDatabaseContext m_database;
	
	public ASAPProcessComponentViewNodeHandler(IClientContainer container, IClientComponent component) {
		super(container,component);
	}
	
	public void setNodeId(INodeId parentId){
		id = parentId;
	}
	
	public void setProcessComponent(ProcessComponent processComponent) {
		m_processComponent = processComponent;
		
		//keeps the last converted OID
		for (Iterator<IOID> iterator = AConvertor.createOIDs(new VSOID[]{m_processComponent.oid},
				AClientRuntime.theInstance().getOIDFactory()).iterator(); iterator.hasNext();) {
			// With an empty conversion result, oid keeps its previous value.
			IOID ioid = iterator.next();
			oid = ioid;
		}
	}
		
	public String getDisplayName(AExplorerNode node) {
		// The label is the process name followed by a localised tag in brackets.
		return m_processComponent.processName + " [" + m_bundle.getString("CONNECTIVITY.SAPSERVICES.PROCESS_COMPONENT.DBI") + "]";	
	}

	/**
	 * Resolves the database on first use, loads the method, then builds the node id from the
	 * process name, its raw VSOID and 333, the same number getIcon uses.
	 */
	public IIdentifier getID() {
		IServerContext serverContexts[]=m_component.getContainer().getServerAccessController().getServerContexts();
		
		IDatabaseContext databaseContexts[] = null;
		
		// When a database is already cached, m_IServerContext is not set here, and getMethod falls
		// back to its own server lookup.
		if(m_database == null){
			for (int i = 0; i<serverContexts.length;i++){
				try{
					// A server counts only if it is connected and its name equals the held server
					// name.
					if (serverContexts[i].isConnected() && serverContexts[i].
								getServerName().equals(ADatabaseContextHolder.getInstance().getServer())){
							m_IServerContext = serverContexts[i];
		
							databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
							// Without a break, the last connected database with the held name is
							// the one kept.
							for (int j = 0; j < databaseContexts.length;j++){
								if (databaseContexts[j].isConnected() && databaseContexts[j].
										getDatabaseName().equals(ADatabaseContextHolder.getInstance().getDatabase())){
									m_database = databaseContexts[j];
								}
							}
							// The first matching server ends the search even if it supplied no
							// database, so m_database may stay null.
							break;
					} else {
						if (m_database != null) {
							break;
						}
					}
				}catch(AServerAccessException e){
					// A server that throws is reported, and the loop continues with the next one.
					e.printStackTrace();
				}
			}
		}
		
		m_method = this.getMethod(m_container);
		ASAPServiceViewNodeId serviceViewNodeId = new ASAPServiceViewNodeId(m_processComponent.processName,
									ANodeKind.OBJDEF,m_database);
		serviceViewNodeId.setInternal(ANodeKind.SAP_SERVICES_PROCESS_COMPONENT);
		serviceViewNodeId.setOID(m_processComponent.oid, false);
		serviceViewNodeId.setTypeNum(333);
		
		return serviceViewNodeId;
	}
	
	public Icon getIcon(boolean forSelection) {
		return getSymbol(forSelection, 333);
	}
	
	public IOID getIOID(){
		return oid;
	}
	
	public VSOID getVSOID(){
		return m_processComponent.oid;
	}

	public String getProcessName(){
		return m_processComponent.processName;
	}
	
	/**
	 * Blue only with query criteria active, mode 0 or 1 and the filter text found in the process
	 * name; black otherwise.
	 */
	public Color getForegroundColor() {
		int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		String foreColor = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		// An empty or whitespace-only filter always gives black.
		if (foreColor.trim().length() == 0){
			return Color.BLACK;
		}
		if (ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
			if ((queryMode == 0) || (queryMode == 1)){
				// The fourth check is needed for mixed case on both sides: name Billing with
				// filter BILL fails the first three, but billing contains bill at index 0, giving
				// blue.
				if ((m_processComponent.processName.indexOf(foreColor) != -1) ||
					(m_processComponent.processName.indexOf(foreColor.toLowerCase()) != -1) ||
					(m_processComponent.processName.toLowerCase().indexOf(foreColor)  != -1) ||
					(m_processComponent.processName.toLowerCase().indexOf(foreColor.toLowerCase()) != -1)){
					return Color.BLUE;
				}
			}
		} else {
			return Color.BLACK;
		}
		return Color.BLACK;
	}
	
		
	/**
	 * Clears the shared cache, so the next getID call on any instance searches the servers again.
	 */
	public static void clear(){
		m_database = null;
	}
}
