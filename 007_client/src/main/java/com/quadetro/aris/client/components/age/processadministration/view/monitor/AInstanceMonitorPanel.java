/*
 * Builds the instance monitor tab: an expandable filter section on top and a table of process
 * instances below. A search first checks the criteria and the login and clears the table. It then
 * fetches instances on a background executor and puts the rows back on the Swing event thread,
 * with a one-row placeholder when nothing is found. serverContextChanged reloads or clears the
 * table when the server context switches from one non-null value to another.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.ILoginControllerReference;
import com.quadetro.aris.client.components.age.common.renderers.process.AInstanceStatusTableCellRenderer;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.process.server.AInstanceSearchCriteria;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AGUIDTableCellRenderer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class AInstanceMonitorPanel
    extends ALayoutablePanel
    implements IHelp
{
    private final AProcessViewComponent m_component;
    private final AInstanceMonitorTableModel m_model;
    private final ATable m_table;
    private final IResourceBundle m_paBundle;
    private final AFilterPanel m_filterContent;
    /**
     * The context from the previous serverContextChanged call; null until the first call and after
     * any call with null.
     */
    private IServerContext m_lastServerContext;
    /**
     * The placeholder row shown when a search finds nothing; it carries the localized no-instances
     * text and is built once per panel.
     */
    private final AProcessInstance NO_INSTANCES_MESSAGE;

    public AInstanceMonitorPanel(final AProcessViewComponent p_component)
    {
        m_lastServerContext = null;
        m_component = p_component;
        m_paBundle = p_component.getPaUIBundle();
        m_model = new AInstanceMonitorTableModel(m_paBundle);
        // The filter panel calls this with its criteria, and the component's server context is
        // read at that moment, not when the panel was built.
        IRefreshListener refreshListener = new IRefreshListener() {

            public void refresh(AInstanceSearchCriteria p_criteria)
            {
                AInstanceMonitorPanel.this.refresh(p_criteria, p_component.getServerContext());
            }
        };
        NO_INSTANCES_MESSAGE = new AProcessInstance(ADefaultGUID.generate(), AProcessInstanceStatus.COMPLETED, m_paBundle.getString("PA.Monitor.Table.NoInstances.DBI"), new Date(), new Date(), ANodeIdFactory.NULL_SERVER, ADefaultGUID.generate(), null);
        m_filterContent = new AFilterPanel(refreshListener, m_paBundle, p_component.getParentFrame());
        m_table = createTable(p_component, m_model, m_paBundle);
        fillPanel(m_table, this, p_component.getParentFrame(), m_paBundle, m_filterContent);
    }

    private static void fillPanel(ATable p_table, ALayoutablePanel p_panel, Frame p_parent, IResourceBundle p_bundle, final AFilterPanel p_filterContent)
    {
        // The filter panel is expanded from the start; it is added with HORIZONTAL sizing so it
        // grows in width only, while the scrolled table takes the remaining space in both
        // directions.
        final AExpandablePanel expPanel = new AExpandablePanel(p_bundle.getString("PA.Monitor.Filter.DBI"), p_filterContent, p_parent, false, true);
        expPanel.expand(true);
        p_panel.add(expPanel, AResizing.HORIZONTAL);
        p_panel.add(new AScrollPane(p_table), AResizing.BOTH);
    }

    private static ATable createTable(AProcessViewComponent p_component, AInstanceMonitorTableModel p_model, IResourceBundle p_bundle) {
        ATable table = new AATable(p_model);

        // The popup listener gets the component and the table; cell renderers are picked by column
        // class, so the model's column classes decide how each cell is drawn.
        table.setUI(new AInstanceMonitorTableUI());
        table.setSelectionMode(0);
        table.addMouseListener(new APopupListener(p_component, table));
        table.setDefaultRenderer(String.class, new DefaultTableCellRenderer());
        table.setDefaultRenderer(IAGEGUID.class, new AGUIDTableCellRenderer());
        table.setDefaultRenderer(AProcessInstanceStatus.class, new AInstanceStatusTableCellRenderer(AGEBundleProvider.getCommonBundle(p_bundle.getLocale())));
        table.setDefaultRenderer(Date.class, new ADateTableCellRenderer());
        return table;
    }

    public Component getComponent()
    {
        return this;
    }

    public String getHelpId(int p_pos)
    {
        return m_component.getPaUIBundle().getString("HID_AGE.PA.INSTANCE_MONITOR_TAB.HLP");
    }

    public void clearPanel() {
        m_model.clear();
    }

    /**
     * With no login controller in the registry, the user counts as not logged in.
     */
    private boolean isLoggedIn(IServerContext p_serverContext) {
        ILoginControllerReference loginControllerRef = AInterfaceRegistry.getInstance(ILoginControllerReference.class);
        return loginControllerRef != null ? loginControllerRef.isLoggedIn(p_serverContext) : false;
    }

    /**
     * Repeats the search with whatever criteria the filter panel holds now.
     */
    public void refresh(IServerContext p_serverContext) {
        refresh(m_filterContent.getCriteria(), p_serverContext);
    }

    public void refresh(final AInstanceSearchCriteria p_criteria, final IServerContext p_serverContext)
    {
        // Invalid criteria return silently and leave the current rows untouched.
        if (!p_criteria.isValid()) {
            return;
        }

        // Not being logged in shows a warning and also leaves the table as it is.
        if (!isLoggedIn(p_serverContext)) {
            AMessageDialog.showWarningDialog(m_component.getParentFrame(), m_paBundle.getString("PA.Monitor.YouAreNotLoggedIn.WRG"));
            return;
        }

        // Emptied before the fetch so the previous results are not shown while the new search is
        // running.
        m_model.setRows(Collections.emptyList());
        AGEUtil.Common.getExecutor().execute(new Runnable()
        {
            public void run() {
                // Runs on the executor thread so the server call does not block the user
                // interface.
                final List instanceList = AProcessServerAccessFactory.createWSAccess(m_component.getContainer(), p_serverContext).getInstanceList(p_criteria);
                // Table model changes are handed back to the Swing event thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        boolean showMessage = instanceList.isEmpty();
                        if (showMessage) {
                            m_model.setRows(Collections.singletonList(NO_INSTANCES_MESSAGE));
                        } else {
                            m_model.setRows(instanceList);
                        }

                        // Tells the model that the single row is the placeholder and not a real
                        // instance.
                        m_model.setShowMessageAboutNoInstances(showMessage);

                        // Column reordering is turned off while the placeholder is shown and on
                        // again when real rows arrive.
                        m_table.getTableHeader().setReorderingAllowed(!showMessage);

                        // Sorting is applied again because setRows replaced all the rows.
                        m_table.resortColumn();
                    }

                });
            }
        });
    }

    /**
     * Acts only on a real switch between two non-null contexts. For example, null to A only
     * records A; A to B refreshes if the user is logged in to B and clears the table otherwise; A
     * to A does nothing.
     */
    public void serverContextChanged(IServerContext p_serverContext) {
        if ((m_lastServerContext != null) && (p_serverContext != null) && (!m_lastServerContext.equals(p_serverContext))) {
            if (isLoggedIn(p_serverContext)) {
                refresh(p_serverContext);
            } else
                m_model.clear();
        }
        // Recorded on every call, including with null, so after a null the next non-null context
        // is only recorded and does not trigger a refresh.
        m_lastServerContext = p_serverContext;
    }
}
