/*
 * Supplies the explorer node for an SAP deployment unit: a fixed bracketed label, the icon for
 * number 339, no expansion, and a colour driven by the shared query criteria. getID picks a
 * connected server for getMethod and loads the method. It keeps no database and returns null as
 * the id.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.awt.Color;

import javax.swing.Icon;

public class ASAPDeploymentUnitViewNodeHandler extends ASAPServiceGenericViewNodeHandler {
	
	public ASAPDeploymentUnitViewNodeHandler(IClientContainer container, IClientComponent component) {
		super(container, component);
	}
		
	public String getDisplayName(AExplorerNode node) {
		// The label holds no per-node data, so every deployment unit node shows the same text.
		return "["+ m_bundle.getString("CONNECTIVITY.SAPSERVICES.DEPLOYEMENT_UNIT.DBI") + "]";
	}

	public IIdentifier getID() {
		IServerContext serverContexts[]=m_component.getContainer().getServerAccessController().getServerContexts();
		IDatabaseContext databaseContexts[] = null;
		// Local variable: the database chosen here is not kept after the method returns.
		IDatabaseContext m_database = null;
		for (int i = 0; i<serverContexts.length;i++){
			try {
				// Any connected server is taken, without comparing its name with
				// ADatabaseContextHolder, and within it the last connected database is chosen.
				if (serverContexts[i].isConnected()){
					m_IServerContext = serverContexts[i];

					databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
					for (int j = 0; j < databaseContexts.length;j++){
						if (databaseContexts[j].isConnected()){
							m_database = databaseContexts[j];
						}
					}
					// Stops at the first connected server.
					break;
				} else {
					if (m_database != null){
						break;
					}
				}
			} catch (AServerAccessException e) {
				e.printStackTrace();
			}
		}
		// The only lasting effects are m_IServerContext and m_method, which getIcon later relies
		// on.
		m_method = this.getMethod(m_container);
		
		return null;
	}

	
	public boolean canExpand() {
		return false;
	}
	
	public Icon getIcon(boolean forSelection) {
		return getSymbol(forSelection,339);
	}
	
	/**
	 * No name matching here: with query criteria active, modes 0 and 1 make every deployment unit
	 * node blue; anything else gives black.
	 */
	public Color getForegroundColor() {
		int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		if (ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
			if ((queryMode == 0) || (queryMode == 1)){
				return Color.BLUE;
			}
		} else {
			return Color.BLACK;
		}
		return Color.BLACK;
	}	
}
