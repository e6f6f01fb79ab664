/*
 * Table cell showing a web app server's address with the node handler's icon, for rows built from
 * server info objects rather than exports.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPWebAppServerInfo;

import javax.swing.Icon;

public class ABPWebAppServerAddressCell extends ABPWebAppServerCell
{
    public ABPWebAppServerAddressCell(IBPWebAppServerInfo exportTableObject,
                                      INodeHandler nodeHandler) {
        // A null locale is passed, so the base getBundle looks up the bundle for null. The base
        // compareTo does not use the locale, because it compares addresses ignoring case.
        super(exportTableObject, nodeHandler, null);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText() {
        return m_object.getServerAddress();
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
     */
    public Icon getIcon()
    {
        return m_nodeHandler.getIcon(false);
    }
}
