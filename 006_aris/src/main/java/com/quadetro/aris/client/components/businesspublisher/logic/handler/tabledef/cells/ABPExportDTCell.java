/*
 * Table cell showing an export's date and time, as formatted by the export object for the
 * interface locale.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class ABPExportDTCell extends ABPExportCell
{
    public ABPExportDTCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        return m_object.getExportDT(m_InterfaceLocale);
    }

    /**
     * Compares by the displayed text.
     */
    public int compareTo(Object obj)
    {
        // Rows are ordered by collating the formatted strings, not by the underlying time, so the
        // order follows the text of the locale's format. The cast requires the other cell to be of
        // this class.
        return ATextHelper.getCollator(m_InterfaceLocale).compare(getText(), ((ABPExportDTCell) obj).getText());
    }

}
