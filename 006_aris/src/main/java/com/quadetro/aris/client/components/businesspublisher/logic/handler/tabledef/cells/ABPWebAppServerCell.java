/*
 * Abstract base for cells of the web app server table, built like the export cells but wrapping a
 * server info object. Subclasses give the column text, tooltips come from the node handler and
 * renaming goes through it. Rows sort by server address ignoring case, and strings are read from
 * the business publisher bundle for the interface locale.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.businesspublisher.properties.ABusinessPublisherBundle;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPWebAppServerInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public abstract class ABPWebAppServerCell implements ITableCell
{
    protected final IBPWebAppServerInfo m_object;
    protected final INodeHandler m_nodeHandler;

    protected Locale m_InterfaceLocale = null;

    public ABPWebAppServerCell(IBPWebAppServerInfo exportTableObject,
                               INodeHandler nodeHandler, Locale interfaceLocale) {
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

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.IEditableCell#setText(java.lang.String)
     */
    public boolean setText(final String newText)
    {
        return INodeHandler.RenameReturnValue.SUCCESS == m_nodeHandler.setName(newText);
    }

    /**
     * Compares by server address, ignoring case.
     */
    public int compareTo(Object obj)
    {
        // Uses case-insensitive String comparison, so "Srv1" and "SRV1" give 0 and count as equal
        // for sorting; the locale is not used. A null address on this side throws
        // NullPointerException, and the cast requires the other cell to be an ABPWebAppServerCell.
        return m_object.getServerAddress().compareToIgnoreCase((
               (ABPWebAppServerCell)obj).m_object.getServerAddress());
    }

    public IResourceBundle getBundle()
    {
        return ABusinessPublisherBundle.getBundle(m_InterfaceLocale);
    }

    public String getString(String key)
    {
        return getBundle().getString(key);
    }
}
