/*
 * Lets the user pick a server filter through a list-selection dialog. getSelectedFilter gathers
 * the server contexts of the requested mode and puts a placeholder plus their names into a combo
 * box. On each combo change, it fetches that server's filters and shows them in the dialog's table
 * as sorted AChoosenFilter rows. Fetching connects a server that is not yet connected, using
 * stored ESR credentials for ESR servers, and disconnects again only for ESR. Every member is
 * static, and the helpers read the component stored by the latest getSelectedFilter call for
 * bundle strings, locale, parent frame and server access.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.IRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class ALoginOptionsFilterChooser
{
    /**
     * Overwritten at the start of every getSelectedFilter call; the resource, locale and server
     * helpers below read it, so it has to be set before they run.
     */
    private static AAdminComponent m_component;

    /**
     * Returns null when no server of the mode exists or the dialog yields nothing; otherwise the
     * first returned row, cast to AChoosenFilter.
     */
    public static AChoosenFilter getSelectedFilter(AAdminComponent component, AServerMode serverMode)
    {
        m_component = component;

        final AComboBox serverCombo = new AComboBox();
        ALabel label = new ALabel(getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LABEL.DBI"));
        label.setLabelFor(serverCombo);

        final IServerContext[] serverList = m_component.getContainer().getServerAccessController().getServerContexts();
        final ArrayList tempServerList = new ArrayList();

        // Keeps only contexts whose mode is the requested one, compared by identity.
        for (int i = 0; i < serverList.length; i++)
        {
            if (serverMode == serverList[i].getServerMode())
                tempServerList.add(serverList[i]);
        }

        final IServerContext[] servers = (IServerContext[])tempServerList.toArray(new IServerContext[tempServerList.size()]);

        // With no matching server, an error dialog is shown (with its own message for ESR mode)
        // and no chooser opens.
        if (servers.length == 0)
        {
            String message = ACommonBundle.getBundle(getInterfaceLocale()).getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR");
            if (serverMode ==  AServerMode.ESR)
                message = ACommonBundle.getBundle(getInterfaceLocale()).getString("ID.NOSERVERFOUND.PleaseConnectToESRServer.STR");
            AMessageDialog.showErrorDialog(m_component.getParentFrame(), message);
            return null;
        }

        // Index 0 is a placeholder with no server, so combo index i maps to servers[i - 1]. For
        // servers {A, B} the combo reads placeholder, A, B, and picking index 2 loads B.
        serverCombo.addItem(getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LBI"));

        for (int i = 0; i < servers.length; i++)
        {
            serverCombo.addItem(servers[i].getServerName());
        }

        // Selecting index 0 before the listener is attached leaves the table with the empty row
        // array it was created with.
        serverCombo.setSelectedIndex(0);

        final String[] headers =
        { getResourceString("LOGINOPTIONS.PAGE.FILTER.FILTERTABLE.COLUMN.NAME.TBT"), getResourceString("LOGINOPTIONS.PAGE.FILTER.FILTERTABLE.COLUMN.DESCRIPTION.TBT") };

        String helpID = "HID_CHOOSEFILTERDIALOG.HLP";
        if (serverMode ==  AServerMode.ESR)
            helpID = "HID_CHOOSEFILTERESRSERVERDIALOG.HLP";

        final AListSelectionPane filterPane = AListSelectionPane.createDialog(m_component.getParentFrame(), getInterfaceLocale(),
                getResourceString(helpID), getResourceString("LOGINOPTIONS.PAGE.FILTER.TITLE.DBT"), getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LABEL.DBI"),
                headers, new IRow[0], 0, true);
        final ALayoutablePanel areaPane = new ALayoutablePanel();
        areaPane.add(label, AResizing.NONE);
        areaPane.add(serverCombo, AResizing.HORIZONTAL);
        filterPane.setTextArea(areaPane);

        // Each selection change rebuilds the table, and choosing the placeholder clears it. Inside
        // this handler a server may be connected and an error dialog shown.
        serverCombo.addActionListener(new ActionListener()
        { // fill Filter list according to selected server.
                    public void actionPerformed(ActionEvent e)
                    {
                        IRow[] filters = new IRow[0];
                        int selectedIndex = serverCombo.getSelectedIndex();
                        if (selectedIndex > 0)
                        {
                            filters = ALoginOptionsFilterChooser.getFilterNamesAndDescriptions(servers[selectedIndex - 1]);
                        }
                        filterPane.setTableModel(headers, filters, ALoginOptionsFilterChooser.getInterfaceLocale());
                    }
                });

        // A null result from showDialog is passed on as null; otherwise element 0 is the chosen
        // filter.
        IRow[] show = (IRow[])filterPane.showDialog();
        if (show == null)
            return null;

        return ((AChoosenFilter)show[0]);
    }

    /**
     * Orders filters by name ignoring case, so "alpha" sorts before "Beta".
     */
    private static class AFilterComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            final AChoosenFilter f1 = ((AChoosenFilter)o1);
            final AChoosenFilter f2 = ((AChoosenFilter)o2);
            return f1.getName().compareToIgnoreCase(f2.getName());
        }
    }

    private static String getResourceString(String key)
    {
        return m_component.getBundle().getString(key);
    }

    private static Locale getInterfaceLocale()
    {
        return m_component.getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * Returns filter information for one server, connecting first if needed. An
     * AServerAccessException during connect or fetch ends in an empty array, and only ESR servers
     * report it to the user.
     */
    private static IInformation[] getFilterInformation(IServerContext serverContext)
    {
        // An already connected context is queried directly and stays connected; this path lies
        // outside the try block below.
        if (serverContext.isConnected())
        {
            return new AFilterAccessHandler((IServerAccessHandler)serverContext).getFilterInformation(getInterfaceLocale());
        }

        try
        {
            // ESR contexts get the user name and password from the registry login section, empty
            // when unset, before connecting.
            if (serverContext.getServerMode() == AServerMode.ESR)
            {
                ((AServerContext)serverContext).setUserName(ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_USER, ""));
                ((AServerContext)serverContext).setPassword(ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_PASSWORD, ""));

                m_component.getContainer().getServerAccessController().connectServer((AServerContext)serverContext);
            }
            else
            {
                m_component.getContainer().getServerAccessController().connectServer(serverContext);
            }

            IInformation[] filterInfos = new AFilterAccessHandler((IServerAccessHandler)serverContext).getFilterInformation(getInterfaceLocale());

            // Only ESR connections are closed after the fetch; other servers stay connected.
            if (serverContext.getServerMode() == AServerMode.ESR)
            {
                m_component.getContainer().getServerAccessController().disconnectServer(serverContext);
            }

            return filterInfos;
        }
        catch (AServerAccessException e)
        {
            // For ESR the message depends on the exception type: AESRServerAccessException selects
            // one warning, and any other access failure selects the user/password warning. Non-ESR
            // failures show nothing.
            if (serverContext.getServerMode() == AServerMode.ESR)
            {
                String msg = "";

                if (e instanceof AESRServerAccessException)
                {
                    msg = getResourceString("LOGINOPTIONS.PAGE.ESRLOGIN.SAPLIB_WARNING.DBI");
                }
                else
                {
                    msg = getResourceString("LOGINOPTIONS.PAGE.ESRLOGIN.USER_PASSWORD_WARNING.DBI");
                }

                AMessageDialog.showErrorDialog(m_component.getParentFrame(), msg);
            }
        }

        return new IInformation[0];
    }

    /**
     * Wraps the filter information as table rows sorted by name; a null or empty result gives an
     * empty array.
     */
    private static IRow[] getFilterNamesAndDescriptions(IServerContext serverContext)
    {
        IInformation[] filterInfos = getFilterInformation(serverContext);

        if (filterInfos == null || filterInfos.length < 1)
        {
            return new IRow[0];
        }

        ArrayList l_filter = new ArrayList();

        for (int i = 0; i < filterInfos.length; i++)
        {
            // For ESR servers only a filter whose GUID extended string equals the fixed value
            // below is kept; other servers keep every filter.
            if (serverContext.getServerMode() == AServerMode.ESR)
            {
                // only display the filter with this GUID
                if (filterInfos[i].getGuid().toExtendedString().equals("7086d170-3c65-11dd-72be-001c25146e46"))
                {
                    l_filter.add(new AChoosenFilter(filterInfos[i]));
                }
            }
            else
            {
                l_filter.add(new AChoosenFilter(filterInfos[i]));
            }
        }

        // The returned AChoosenFilter array also serves as the IRow[] that the combo listener
        // hands to setTableModel and that getSelectedFilter later casts back.
        AChoosenFilter[] filter = (AChoosenFilter[])l_filter.toArray(new AChoosenFilter[0]);

        Arrays.sort(filter, new AFilterComparator());

        return filter;

    }

    /** Represents a server filter, which is presented in the list selection dialog. */
    public static class AChoosenFilter implements IRow
    {

        public IInformation m_filterInfo;

        AChoosenFilter(IInformation filterInfo)
        {
            this.m_filterInfo = filterInfo;
        }

        /**
         * Column 0 shows the name; any other column index shows the description.
         */
        public Object getElementAt(int column)
        {
            return column == 0 ? m_filterInfo.getName() : m_filterInfo.getDescription();
        }

        public IGUID getGUID()
        {
            return this.m_filterInfo.getGuid();
        }

        public String getName()
        {
            return this.m_filterInfo.getName();
        }
    }

}
