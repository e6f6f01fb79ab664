/*
 * Picks the table definition for a Business Publisher explorer node from its node kind.
 * getTableDefs reads the kind through getKind and builds a definition for the database export
 * list, a web server's export list, or the list of web app servers. Each definition gets the
 * component and the node id, so it can load the rows for that node. Any other kind gets an empty
 * array.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.ABPExportDBTableDef;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.ABPExportSRVTableDef;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.ABPWebAppServerTableDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * {@link ITableDefHandler} für Business Publisher.
 * Mögliche Tabellen sind Export-Objektlisten und die Web-Server-Liste.
 * 
 */
public class ABPExportTableDefHandler implements ITableDefHandler
{
	/**
	 * Handed to every table definition created here, which uses it to load its rows.
	 */
	private final ABusinessPublisherComponent m_component;
	
	
	/**
	 * Konstruktor.
	 * @param component Referenz auf die Komponente Business Publisher
	 */
	public ABPExportTableDefHandler(ABusinessPublisherComponent component) {
		m_component = component;
	}

	/**
	 * @see ITableDefHandler#getTableDefs(IIdentifier)
	 */
    public ITableDef[] getTableDefs(IIdentifier id) {
    	// Starts as an empty array, so callers get an empty array and never null for kinds that
    	// have no table.
    	ITableDef tableDefs[] = new ITableDef[]{};
        // For example, a node of kind BP_SRV_WEBAPPS gets one ABPWebAppServerTableDef.
        ANodeKind kind = getKind(id);
        // Each check that matches replaces the array with a single definition built from the
        // component and the same id.
        if (kind == ANodeKind.BP_DB_EXPORTS) {
        	tableDefs = new ITableDef[]{new ABPExportDBTableDef(m_component, id)};
        }
        if (kind == ANodeKind.BP_SRV_WEBAPP_ITEM) {
        	tableDefs = new ITableDef[]{new ABPExportSRVTableDef(m_component, id)};
        }
        if (kind == ANodeKind.BP_SRV_WEBAPPS) {
        	tableDefs = new ITableDef[]{new ABPWebAppServerTableDef(m_component, id)};
        }
        
        return tableDefs;
    }

	
	
    /**
     * Only INodeId carries a kind. Any other identifier, and null (instanceof is false for null),
     * maps to UNKNOWN, which matches no branch above.
     */
    private ANodeKind getKind(IIdentifier id)
    {
        ANodeKind kind = ANodeKind.UNKNOWN;
        if (id instanceof INodeId)
            kind = ((INodeId)id).getKind();
        
        return kind;
    }
}
