/*
 * Table cell showing the export's name with the node handler's icon. Sorting is inherited from the
 * base class, which already compares export names, so the order matches the shown text.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;

import java.util.Locale;

import javax.swing.Icon;

public class ABPExportNameCell extends ABPExportCell
{
    public ABPExportNameCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        return m_object.getName();
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
     */
    public Icon getIcon()
    {
        // Passes false to the node handler's getIcon. Columns that do not override this get the
        // base class's null icon.
        return m_nodeHandler.getIcon(false);
    }

}
