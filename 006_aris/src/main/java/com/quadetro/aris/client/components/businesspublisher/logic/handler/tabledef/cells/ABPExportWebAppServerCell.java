/*
 * Table cell showing the web app server address of an export row, with the node handler's icon.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Sorting is inherited from the base class, so it follows the export name, not the address shown
 * in this column.
 */
public class ABPExportWebAppServerCell extends ABPExportCell
{
    public ABPExportWebAppServerCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        return m_object.getWebAppServerAddress();
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
     */
    public Icon getIcon()
    {
        // Same icon call as the name cell, so both columns show the node's icon.
        return m_nodeHandler.getIcon(false);
    }

}
