/*
 * Lists restarted activities of one process instance in a table and opens a history tab for an
 * executed activity when the restart-history button is pressed. The constructor builds a Page with
 * the table and puts a restart-history button in the dialog's OK position. That button calls
 * Page.apply directly, and the page is wrapped in a large action dialog. Page.apply takes the
 * first executed activity cached for the instance, builds an ARestartedPanel for it, inserts and
 * selects that tab, and refreshes it. TableModel keeps rows in its own list and shows each row as
 * a number, name, restart time and restarting user.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewPanel;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is the representation of restarted history dialog in PA.
 */
public class ARestartedActivitiesDialog
{
    private final AActionDialog m_dialog;

    public ARestartedActivitiesDialog(AbstractHistoryPanel panel, AProcessInstance instance)
    {
        AProcessViewComponent viewcomponent = panel.getViewComponent();
        IResourceBundle paBundle = viewcomponent.getPaUIBundle();

        String title = paBundle.getString("ID.RestartedActivities.Dialog.Title.DBT");

        // Declared final so the anonymous button below can reach it.
        final Page page = new Page(panel, instance);
        
        // The label and the mnemonic are read from the same bundle key.
        ADefaultActionButton btnRestartHistory = new ADefaultActionButton(
            paBundle.getString("RestartedActivities.Dialog.RestartHistory.BTN"),
            paBundle.getMnemonic("RestartedActivities.Dialog.RestartHistory.BTN"),
            false, false)
        {
            // The click calls page.apply itself and ignores its boolean result.
            @Override
            public void actionPerformed(ActionEvent e)
            {
                page.apply();
            }
        };

        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, "", page)
        {
            @Override
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.LARGE;
            }
        };

        // getButtonOK is overridden so the dialog uses the restart-history button in place of its
        // default OK button.
        m_dialog = new AActionDialog(viewcomponent.getParentFrame(), dialogHandler)
        {
            @Override
            protected ADefaultActionButton getButtonOK()
            {
                return btnRestartHistory;
            }
        };
    }

    public boolean show()
    {
        return m_dialog.startDialog(APADialogsID.PA_RESTARTED_ACTIVITIES_DIALOG.getTestID());
    }

    /**
     * Page holding the single-selection table; every selection change notifies the dialog through
     * fireStateHasChanged.
     */
    private static class Page extends ADefaultPage
    {
        private final AbstractHistoryPanel m_panel;
        private final AProcessInstance m_instance;

        private final IResourceBundle m_bundle;
        private final TableModel m_model;
        private final ATable m_table;

        public Page(final AbstractHistoryPanel panel, final AProcessInstance instance)
        {
            m_panel = panel;
            m_instance = instance;
            // Column headers are read from the PA UI bundle once, when the model is built.
            m_bundle = panel.getViewComponent().getPaUIBundle();
            m_model = new TableModel(m_bundle);
            m_table = new AATable(m_model);

            ListSelectionListener l = new ListSelectionListener()
            {
                @Override
                public void valueChanged(ListSelectionEvent e)
                {
                    fireStateHasChanged();
                }
            };

            // The same listener is added to both the column and the row selection models, so a
            // change in either fires a state update.
            m_table.getColumnModel().getSelectionModel().addListSelectionListener(l);
            m_table.getSelectionModel().addListSelectionListener(l);

            // With single selection, at most one row can be selected at a time.
            m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            m_table.setDefaultRenderer(Date.class, new ADateTableCellRenderer());
            // String columns use a renderer that sets an italic font on row index 0 only; rows 1
            // and up keep the table's normal font. Date columns use ADateTableCellRenderer.
            m_table.setDefaultRenderer(String.class, new DefaultTableCellRenderer()
            {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column)
                {
                    Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    if(0 == row)
                    {
                        // deriveFont keeps the table font's family and size and changes only the
                        // style to italic.
                        setFont(table.getFont().deriveFont(Font.ITALIC));
                    }
                    return component;
                }
            });

            m_Panel.add(new AScrollPane(m_table), AResizing.BOTH);
        }

        /**
         * Always reports valid, whatever the table content or selection.
         */
        @Override
        public boolean isInValidState()
        {
            return true;
        }

        @Override
        public String getHelpId()
        {
            return m_bundle.getString("HID.RestartedActivities.Dialog.HLP");
        }

        /**
         * Returns the first entry of the instance's executed-activity list, looked up in the
         * explorer's cache controller by instance and server context.
         */
        public AExecutedActivity getExecutedActivity()
        {
            return m_panel.getViewComponent().getExplorerComponent().getCacheController()
                .getExecutedActivityCache().getList(m_instance, m_instance.getServerContext()).get(0);
        }
        
        @Override
        public boolean apply()
        {
            AProcessViewPanel vpanel = m_panel.getViewComponent().getViewPanel();
            // The panel is built first, then inserted and selected, and only then refreshed, so
            // the data loads into a tab that is already showing.
            ARestartedPanel restpanel = new ARestartedPanel(getExecutedActivity(), m_panel.getViewComponent());

            vpanel.getDynamicPanelsController().insertTab(restpanel);
            vpanel.getTabbedPane().setSelectedComponent(restpanel);
            
            restpanel.refresh();

            return true;
        }

    }

    /**
     * Read-only model over m_rows. The four constants serve both as indexes into m_columnsNames
     * and as switch cases for column values.
     */
    private static class TableModel extends AbstractTableModel
    {
        public static final int NUMBER = 0;
        public static final int NAME = 1;
        public static final int RESTARTED_AT = 2;
        public static final int RESTARTED_BY = 3;
            
        private final List<AExecutedActivity> m_rows = new LinkedList<AExecutedActivity>();
        /**
         * Sized 4 to match the column constants 0 to 3; getColumnCount reads its length.
         */
        private final String[] m_columnsNames = new String[4];

        private TableModel(IResourceBundle bundle)
        {
            m_columnsNames[NUMBER] = 
                bundle.getString("RestartedActivities.Dialog.Column.Number.DBI");
            m_columnsNames[NAME] = 
                bundle.getString("RestartedActivities.Dialog.Column.Name.DBI");
            m_columnsNames[RESTARTED_AT] = 
                bundle.getString("RestartedActivities.Dialog.Column.RestartedAt.DBI");
            m_columnsNames[RESTARTED_BY] = 
                bundle.getString("RestartedActivities.Dialog.Column.RestartedBy.DBI");
        }

        @Override
        public int getRowCount()
        {
            return m_rows.size();
        }

        @Override
        public int getColumnCount()
        {
            return m_columnsNames.length;
        }

        @Override
        public String getColumnName(int column)
        {
            return m_columnsNames[column];
        }

        /**
         * Only RESTARTED_AT reports Date, which selects the date renderer. Every other column
         * reports String and gets the renderer that puts the first row in italics.
         */
        @Override
        public Class<?> getColumnClass(int columnIndex)
        {
            switch(columnIndex)
            {
                case RESTARTED_AT:
                    return Date.class;
            }

            return String.class;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            // The row is fetched before the column switch, so an out-of-range rowIndex makes
            // LinkedList.get throw IndexOutOfBoundsException for every column.
            AExecutedActivity exa = m_rows.get(rowIndex);

            switch(columnIndex)
            {
                case NUMBER:
                    // Numbers are 1-based: row index 0 shows 1 and row index 4 shows 5.
                    return rowIndex + 1;

                case NAME:
                    return exa.getName();

                case RESTARTED_AT:
                    return exa.getRestartedAt();

                case RESTARTED_BY:
                    return exa.getRestartedBy();
            }

            // Any column index outside 0 to 3 yields an empty string.
            return "";
        }

        /**
         * Replace the current view with the provided list
         * @param rows Rows in the table
         */
        public void setRows(List<AExecutedActivity> rows)
        {
            // Copies the rows into the model's own list, so later changes to the caller's list do
            // not show; a null list makes addAll throw NullPointerException. fireTableDataChanged
            // then tells the table that all rows may have changed.
            m_rows.clear();
            m_rows.addAll(rows);
            fireTableDataChanged();
        }
    }

    /**
     * A simple fake executed activity representing the execution of the process
     * instance.
     */
    public static class InitialExecution extends AExecutedActivity
    {
        /**
         * Created once when the class is initialized, so every instance shares this one Date
         * object and time for both date arguments.
         */
        private static final Date NULL_DATE = new Date();
        
        /**
         * Builds a COMPLETED executed activity for the given instance. Only the restart time and
         * the user name come from the arguments; the null argument and the three false flags are
         * passed to AExecutedActivity unchanged.
         */
        protected InitialExecution(AProcessInstance instance, Date restartedAt, String username)
        {
            super(ADefaultGUID.valueOf(""), null, "", NULL_DATE, NULL_DATE, AExecutedActivityStatus.COMPLETED, instance, false,
                false, false, restartedAt, username);
        }
    }
}
