/*
 * Handles a database node in the explorer. It allows copying but refuses delete, edit, move and
 * paste, and it builds the node's tooltip. The tooltip rows are read from the server context, the
 * database context and the login info of the node id. Because of this, they show the connection
 * and login state at the moment the tooltip is built.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ADBNodeHandler extends AExplorerObjectHandler implements IClipboardHandler
{
    public ADBNodeHandler(final AExplorerProviderComponent component, final IExplorerObject explorerObject)
    {
        super(component, explorerObject);
    }

    public boolean canDelete()
    {
        return false;
    }

    /**
     * Does nothing and returns false, which matches canDelete.
     */
    public boolean delete()
    {
        return false;
    }

    public boolean canEdit()
    {
        return false;
    }

    public boolean canCopy()
    {
        return true;
    }

    public boolean canMove()
    {
        return false;
    }

    public boolean canPaste()
    {
        return false;
    }

    protected boolean canGetMethodInformations()
    {
        return true;
    }

    /**
     * Each element is a String array of parts: a resource label, a single space, then a value, so
     * the first row joins the database label with getName(). If the database is not logged in,
     * only the database row, the server row and a one-part not-logged-in row are added. If it is
     * logged in, rows for user, filter and language follow the server row instead.
     */
    protected Collection getTooltipContent()
    {
        final List tooltipElementList = new ArrayList();

        tooltipElementList.add(new String[]
        { getString("ID_TOOLTIP_DB.TTP"), " ", getName() });

        tooltipElementList.add(new String[]
        { getString("ID_TOOLTIP_SERVER.TTP"), " ", getServerName() });

        if (!getDBContext().isConnected())
        {
            tooltipElementList.add(new String[]
            { getString("ID_TOOLTIP_NOTLOGGEDIN.TTP") });
        }
        else
        {
            tooltipElementList.add(new String[]
            { getString("ID_TOOLTIP_LOGGEDINAS.TTP"), " ", getUserName() });

            tooltipElementList.add(new String[]
            { getString("ID_TOOLTIP_FILTER.TTP"), " ", getNameOfFilter() });

            tooltipElementList.add(new String[]
            { getString("ID_TOOLTIP_DBLANGUAGE.TTP"), " ", getNameOfDBLanguage() });
        }

        return tooltipElementList;
    }

    private String getUserName()
    {
        return getDBContext().getLoginInfo().getUserName();
    }

    private String getServerName()
    {
        return getServerContext().getServerName();
    }

    private IServerContext getServerContext()
    {
        return getExplorerObject().getNodeId().getServerContext();
    }

    private IDatabaseContext getDBContext()
    {
        return getExplorerObject().getNodeId().getDatabaseContext();
    }

    private String getNameOfFilter()
    {
        // The login info is cast to IArisLoginInfo, so any other login info type ends in a
        // ClassCastException.
        final IArisLoginInfo loginInfo = (IArisLoginInfo) getExplorerObject().getNodeId().getDatabaseContext()
                .getLoginInfo();
        return loginInfo.getFilter().m_sName;
    }

    private String getNameOfDBLanguage()
    {
        final Locale interfaceLocale = getComponent().getContainer().getLocaleController().getInterfaceLocale();
        final IArisLoginInfo loginInfo = (IArisLoginInfo) getExplorerObject().getNodeId().getDatabaseContext()
                .getLoginInfo();
        // The language id is held as a long but is narrowed to int for ALocaleConverter.
        final long localeId = loginInfo.getDbLanguage().m_localeId;

        // The language is named in the interface locale, not in its own language; for example, a
        // German database language under an English interface gives "German".
        return ALocaleConverter.getLocale((int) localeId).getDisplayLanguage(interfaceLocale);
    }
}
