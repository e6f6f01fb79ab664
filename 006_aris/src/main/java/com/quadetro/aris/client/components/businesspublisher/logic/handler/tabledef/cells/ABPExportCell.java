/*
 * Abstract base for export table cells: each one wraps one export table object with its node
 * handler, and subclasses supply the column text. Tooltips, renaming, localized strings and a
 * default sort by export name under the interface locale's collator are shared here.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.businesspublisher.properties.ABusinessPublisherBundle;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import javax.swing.Icon;

public abstract class ABPExportCell implements ITableCell
{
    protected final IBPExportTableObject m_object;
    protected final INodeHandler m_nodeHandler;

    /**
     * May be null; the description cell passes null, and the collator and bundle lookups then
     * receive it.
     */
    protected Locale m_InterfaceLocale = null;

    public ABPExportCell( IBPExportTableObject exportTableObject
                        , INodeHandler nodeHandler
                        , Locale interfaceLocale)
    {
        m_object = exportTableObject;
        m_nodeHandler = nodeHandler;
        m_InterfaceLocale = interfaceLocale;
    }

    public abstract String getText();

    public String getToolTipText()
    {
        return m_nodeHandler.getTooltipText();
    }

    public Icon getIcon()
    {
        return null;
    }

    public boolean canEdit()
    {
        return false;
    }

    public boolean setText(final String newText)
    {
        // True only when the node handler returns SUCCESS; every other rename result counts as
        // failure.
        return INodeHandler.RenameReturnValue.SUCCESS == m_nodeHandler.setName(newText);
    }


    public int compareTo(Object obj)
    {
        // Sorts by export name, not by column text, so subclasses that show other data override
        // this.
        return ATextHelper.getCollator(m_InterfaceLocale).compare(m_object.getName(), ((ABPExportCell)obj).m_object.getName());
    }

    public IResourceBundle getBundle()
    {
        IResourceBundle bundle = null;
        return ABusinessPublisherBundle.getBundle(m_InterfaceLocale);
    }

    public String getString(String key)
    {
        return getBundle().getString(key);
    }
}
