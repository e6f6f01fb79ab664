/*
 * Table cell showing the database name of an export row. It sorts by that name with the interface
 * locale's collator instead of by export name.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class ABPExportDBNameCell extends ABPExportCell
{
    public ABPExportDBNameCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        // Returns whatever the export object reports, with no formatting or localization applied
        // here.
        return m_object.getDBName();
    }

    /**
     * Compares by the displayed text.
     */
    public int compareTo(Object obj)
    {
        // Comparing against a cell of another column class throws ClassCastException from the
        // cast.
        return ATextHelper.getCollator(m_InterfaceLocale).compare(getText(), ((ABPExportDBNameCell) obj).getText());
    }

}
