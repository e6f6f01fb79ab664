/*
 * Provides the table layout for the explorer. Only a node of kind DMS gets a single ADMSTableDef
 * built for that identifier, and every other identifier gets none.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef.ADMSTableDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADMSTableDefHandler implements ITableDefHandler {

	private final ADMSComponent m_component;

	public ADMSTableDefHandler(ADMSComponent component) {
		m_component = component;
	}

	@Override
	public ITableDef[] getTableDefs(IIdentifier identifier) {
		if(getKind(identifier) == ANodeKind.DMS) {
			return new ITableDef[]{new ADMSTableDef(m_component, identifier)};
		}
		return new ITableDef[0];
	}
	
	
	private ANodeKind getKind(IIdentifier identifier) {
		// A null identifier, or one that is not a node id, is treated as UNKNOWN, so it never
		// matches DMS and is never cast.
		return (identifier instanceof INodeId)? ((INodeId) identifier).getKind() : ANodeKind.UNKNOWN;
	}
}
