/*
 * Table cell showing the ARIS server name of an export row. It sorts by that name with the
 * interface locale's collator, instead of by export name as the base class does.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class ABPExportARISServerCell extends ABPExportCell
{
    public ABPExportARISServerCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        return m_object.getARISServerName();
    }

    /**
     * Compares by the displayed text.
     */
    public int compareTo(Object obj)
    {
        // The cast throws ClassCastException when the other cell belongs to another column class,
        // so only cells of this type can be compared with each other.
        return ATextHelper.getCollator(m_InterfaceLocale).compare(getText(), ((ABPExportARISServerCell) obj).getText());
    }

}
