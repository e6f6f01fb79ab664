/*
 * Table cell showing an export's active state as a localized word from the business publisher
 * bundle, and sorting rows by that word.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class ABPExportActiveCell extends ABPExportCell
{
    public ABPExportActiveCell(IBPExportTableObject exportTableObject, INodeHandler nodeHandler, Locale InterfaceLocale)
    {
        super(exportTableObject, nodeHandler, InterfaceLocale);
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
     */
    public String getText()
    {
        // Both keys are looked up in the bundle for m_InterfaceLocale, so the shown word changes
        // with the locale while isActive stays a plain boolean.
        return m_object.isActive() ? getString("ID_EXPORT_DB_TABLEVIEW_STATE_ACTIVE.DBI") :
                                     getString("ID_EXPORT_DB_TABLEVIEW_STATE_DEACTIVE.DBI");
    }

    /**
     * Compares by the displayed state text.
     */
    public int compareTo(Object obj)
    {
        // This side's text comes from getEntry, which picks the same key as getText, so both sides
        // compare localized words. The order of active and inactive rows therefore depends on how
        // the collator ranks those two words.
        return ATextHelper.getCollator(m_InterfaceLocale).compare(getEntry(m_object), ((ABPExportActiveCell) obj).getText());
    }

    private String getEntry(IBPExportTableObject exportTableObject )
    {
        return exportTableObject.isActive() ? getString("ID_EXPORT_DB_TABLEVIEW_STATE_ACTIVE.DBI") :
                                     getString("ID_EXPORT_DB_TABLEVIEW_STATE_DEACTIVE.DBI");
    }
}
