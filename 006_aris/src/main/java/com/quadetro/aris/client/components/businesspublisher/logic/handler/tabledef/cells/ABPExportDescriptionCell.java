/*
 * Table cell showing an export's description. It keeps the base class's tooltip, rename and
 * sort-by-export-name behaviour.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;

public class ABPExportDescriptionCell extends ABPExportCell
{
    public ABPExportDescriptionCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler )
    {
        // No locale is passed, so base methods that use m_InterfaceLocale, such as compareTo and
        // getBundle, receive null.
        super(exportTableObject, nodeHandler, null);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        return m_object.getDescription();
    }
}
