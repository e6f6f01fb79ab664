/*
 * Shows the execution history of one process instance: a table of executed activities on top and,
 * below it, details of the selected activity. The details are tabs for its variables and for the
 * activities that created its input message, next to read-only editors for its input and output
 * messages. Calling refresh() after setInstance() fetches the activity list on a background thread
 * from the executed-activity cache. The result is then merged into the table model on the event
 * thread. Selecting a row fires valueChanged, which first has loadInfo fetch any uncached details
 * from the server and then fills the lower part. Subclasses add their own right-click menu items
 * through createPopupMenu, and the panel appends a go-to-diagram action after them.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.renderers.process.AActivityStatusTableCellRenderer;
import com.quadetro.aris.client.components.age.common.renderers.process.AExecutedActivityStatusCellRenderer;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.diagram.AGotoDiagramHandler;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.AOperationHandlerAdapter;
import com.quadetro.aris.client.components.agebase.common.APopupAdapter;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityInfo;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Registered as the listener for both the row and the column selection models of the history
 * table, so either kind of selection change reloads the details area.
 */
public abstract class AbstractHistoryPanel extends ALayoutablePanel implements ListSelectionListener {
    /**
     * Applied as the preferred width of column 0 of the history table, not as a maximum.
     */
    public static final int NUMBER_COLUMN_MAX_WIDTH = 30;
    /**
     * Drawn in column 1 of the history table next to each activity that was restarted.
     */
    public static final Icon RESTART_ICON = new AIconType("rcm_wizard.png", "").getIcon();

    private final AProcessViewComponent m_component;
    
    private final IResourceBundle m_bundle;

    private final AHistoryTableModel m_model;
    private final AVariableTableModel m_variableModel;
    /**
     * Uses the same model class as the history table, so the go-to action can find a creator row
     * in m_model by plain list equality.
     */
    private final AHistoryTableModel m_inputMsgCreatorModel;
    private final ATable m_table;
    private final ATable m_variableTable;
    private final ATable m_inputMsgCreatorTable;

    /**
     * Both message editors are built from one shared config that hides the result button.
     */
    private final ADFEditorPanel m_inputMessagePanel;
    private final ADFEditorPanel m_outputMessagePanel;
    
    /**
     * Opens the restarted-activities dialog for whatever instance is set when it is clicked.
     */
    private final AButton m_restartedActivitiesBtn = new AButton();
    
    /**
     * Null until setInstance is called and again after clearPanel; while it is null, refresh and
     * loadInfo do nothing.
     */
    private AProcessInstance m_instance;

    public AbstractHistoryPanel(AProcessViewComponent component) {
        super();
        
        m_component = component;
        m_bundle = component.getPaUIBundle();
        m_model = new AHistoryTableModel(m_bundle);
        
        AActionManager.Config config = new AActionManager.Config();
        config.setShowResultBtn(false);
        m_inputMessagePanel = new ADFEditorPanel(component.getContainer(), config);
        m_outputMessagePanel = new ADFEditorPanel(component.getContainer(), config);
        m_variableModel = new AVariableTableModel(m_bundle, false);
        m_inputMsgCreatorModel = new AHistoryTableModel(m_bundle);
        
        // All three tables must exist before init runs, because init attaches renderers, listeners
        // and column changes to them.
        m_table = new AATable(m_model);
        m_variableTable = new AVariableTable(m_component.getParentFrame(), m_variableModel);
        
        m_inputMsgCreatorTable = new AATable(m_inputMsgCreatorModel);
        
        // init must run before fillMainPanel so the button and tables are configured before they
        // are placed in the layout.
        init();
        
        fillMainPanel();
    }
    
    /**
     * Creates the main panel with rows and columns filled. Must be called at the end of the constructor, after the
     * fields are assigned.
     */
    private void fillMainPanel() {
        ARow buttonRow = new ARow();
        // The button sits alone in a row above the split pane and is pinned to the right edge.
        buttonRow.add(m_restartedActivitiesBtn, AResizing.NONE, AAnchor.EAST);
        
        add(buttonRow);
        
        // A divider at 0.5 and a resize weight of 0.5 start the table and the details half and
        // half, and they share any extra height equally.
        ASplitPane mainPane = new ASplitPane(JSplitPane.VERTICAL_SPLIT, new AScrollPane(m_table), createInfoPanel());
        mainPane.setDividerLocation(0.5);
        mainPane.setResizeWeight(0.5);

        
        add(new ARow(mainPane, AResizing.BOTH));
    }

    /**
     * Creates the bottom part of the history panel with the tabbed pane containing the variables and input activities,
     * and the input and output messages
     * @return the bottom part of the history panel
     */
    private ALayoutablePanel createInfoPanel() {
        ALayoutablePanel infoPanel = new ALayoutablePanel();
        
        ALayoutablePanel variablePanel = new ALayoutablePanel();
        variablePanel.add(new ARow(new AScrollPane(m_variableTable), AResizing.BOTH));
        
        ALayoutablePanel inputActivitiesPanel = new ALayoutablePanel();
        inputActivitiesPanel.add(new ARow(new AScrollPane(m_inputMsgCreatorTable), AResizing.BOTH));
        
        ATabbedPane infoTabbedPane = new ATabbedPane();
        infoTabbedPane.insertTab(m_bundle.getString("PA.HISTORY.Tab.InputActivities.DBI"), null, inputActivitiesPanel,
                m_bundle.getString("PA.HISTORY.Tab.InputActivities.TTP"), 0);
        // Both tabs are inserted at index 0, so Variables, inserted second, ends up as the first
        // tab and Input Activities as the second.
        infoTabbedPane.insertTab(m_bundle.getString("PA.HISTORY.Tab.Variables.DBI"), null,
                variablePanel, m_bundle.getString("PA.HISTORY.Tab.Variables.TTP"), 0);

        
        ALayoutablePanel inputMessagePanel = new ALayoutablePanel();
        ALabel inputMessageLabel = new ALabel(m_bundle.getString("PA.HISTORY.InputMessage.DBI"));
        inputMessagePanel.add(inputMessageLabel, AResizing.NONE);
        inputMessagePanel.add(m_inputMessagePanel, AResizing.BOTH);
        
        ALayoutablePanel outputMessagePanel = new ALayoutablePanel();
        ALabel outputMessageLabel = new ALabel(m_bundle.getString("PA.HISTORY.OutputMessage.DBI"));
        outputMessagePanel.add(outputMessageLabel, AResizing.NONE);
        outputMessagePanel.add(m_outputMessagePanel, AResizing.BOTH);

        ASplitPane messagePane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, inputMessagePanel, outputMessagePanel);
        messagePane.setDividerLocation(0.5);
        messagePane.setResizeWeight(0.5);
        
        // The tabs get 30% of the width and the two message editors the other 70%, both initially
        // and as the window grows.
        ASplitPane mainPane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, infoTabbedPane, messagePane);
        mainPane.setDividerLocation(0.3);
        mainPane.setResizeWeight(0.3);

        infoPanel.add(new ARow(mainPane, AResizing.BOTH));
        
        return infoPanel;
    }

    /**
     * Initialize buttons, listeners and renderers
     */
    private void init() {
        m_restartedActivitiesBtn.setText(m_bundle.getString("RestartedActivities.BTN"));
        m_restartedActivitiesBtn.setMnemonic(m_bundle.getMnemonic("RestartedActivities.BTN"));
        m_restartedActivitiesBtn.setToolTipText(m_bundle.getString("RestartedActivities.BTN.TTP"));
        m_restartedActivitiesBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The instance is read at click time, so the dialog always sees the currently set
                // instance, which may be null.
                new ARestartedActivitiesDialog(AbstractHistoryPanel.this, getInstance()).show();
            }
        });
        
        m_table.addMouseListener(new PopupListener(this));
        m_table.getSelectionModel().addListSelectionListener(this);
        m_table.getColumnModel().getSelectionModel().addListSelectionListener(this);

        
        // Narrows the first column; no other column width is set here.
        m_table.getColumnModel().getColumn(0).setPreferredWidth(NUMBER_COLUMN_MAX_WIDTH);

        // The renderer component is reused for every String cell, so the icon is reset to null
        // before column 1 adds it again. Without the reset, a restart icon would show up on
        // unrelated rows.
        m_table.setDefaultRenderer(String.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                setIcon(null);
                // mark restarted activities with an icon
                if (column == 1) {
                    // The row index given to the renderer is used directly to look up the activity
                    // in the history model.
                    AExecutedActivity activity = m_model.getRowAt(row);
                    if(activity.wasRestarted()) {
                        setIcon(RESTART_ICON);
                    }
                }
                return comp;
            }
        });

        //Renderers
        m_table.setDefaultRenderer(Date.class, new ADateTableCellRenderer());
        m_table.setDefaultRenderer(AExecutedActivityStatus.class,
                new AExecutedActivityStatusCellRenderer(AGEBundleProvider.getCommonUIBundle(m_component.getPaUIBundle().getLocale())));
        
        // Single selection means getSelectedRow in valueChanged always names the one activity
        // whose details are shown.
        m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // The history starts sorted by model column index 4, and resortColumn re-applies this
        // after each data change.
        m_table.setSortColumn(4);
        
        // add listener to table
        m_inputMsgCreatorTable.addMouseListener(new MsgCreatorPopupListener());
        
        // set renderer
        m_inputMsgCreatorTable.setDefaultRenderer(Date.class, new ADateTableCellRenderer());
        m_inputMsgCreatorTable.setDefaultRenderer(AActivityStatus.class,
                new AActivityStatusTableCellRenderer(m_component.getAGECommonBundle()));
        
        // hide columns from table
        TableColumn colInstance = m_inputMsgCreatorTable.getColumnModel().getColumn(0);
        // All three TableColumn objects are fetched before any removal because removing shifts
        // indices. Once column 0 is gone, getColumn(2) would return what was column 3.
        TableColumn colModule = m_inputMsgCreatorTable.getColumnModel().getColumn(2);
        TableColumn colStatus = m_inputMsgCreatorTable.getColumnModel().getColumn(5);
        
        m_inputMsgCreatorTable.removeColumn(colInstance);
        m_inputMsgCreatorTable.removeColumn(colModule);
        m_inputMsgCreatorTable.removeColumn(colStatus);
    }

    /**
     * Fills the history table without destroying the current selection or scrolled position. Do not use for switching
     * between instances, only for refreshes.
     * @param list - the new list of activities
     */
    private void setExecutedActivities(List<AExecutedActivity> list) {
        // Keeps selection and scroll position by appending only new entries when every current row
        // is still in the new list. For example, rows [A,B] with a new list of [A,B,C] append only
        // C. A new list of [B,C] fails containsAll and replaces the whole model, as does an empty
        // or null current list. Despite its name, removedList holds the entries that are new in
        // the list.
        List<AExecutedActivity> rowList = m_model.getRows();
        if(rowList != null && !rowList.isEmpty() && list.containsAll(rowList)) {
            List<AExecutedActivity> removedList = new LinkedList<AExecutedActivity>(list);
            removedList.removeAll(rowList);
            
            m_model.addExecutedActivities(removedList);
        } else {
            m_model.setRows(list);
        }
        // Re-sorting places the appended rows in the current sort order instead of leaving them at
        // the end.
        m_table.resortColumn();
    }
    
    /**
     * Loads the executed activities of the instance in a background thread and fills the history table.
     * @param p_instance - the instance for which the history is refreshed
     */
    private void refreshHistory(final AProcessInstance p_instance) {
        // The wait cursor is set on the calling thread before the worker starts, and each exit
        // path of the worker clears it on the event thread.
        AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
        
        // Fetching on a separate thread keeps the cache or server call from blocking the event
        // thread.
        new Thread() {
            public void run() {
                final List<AExecutedActivity> activities;
                try {
                    // If the fetch throws a RuntimeException, the cursor reset is queued on the
                    // event thread and the exception is rethrown, which ends the worker. The table
                    // keeps its previous contents.
                    activities = m_component.getExplorerComponent().getCacheController().getExecutedActivityCache().getList(p_instance, p_instance.getServerContext());
                } catch (RuntimeException ex) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
                        }
                    });
                    throw ex;
                }
                
                // The model is updated on the event thread because Swing models must only be
                // changed there. The finally block clears the cursor even if the merge throws.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            setExecutedActivities(activities);
                        } finally {
                            AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
                        }
                    }
                });
                
            }
        }.start();
    }
    
    /**
     * Refresh view component to have up to date information.
     */
    public void refresh() {
        // Does nothing until an instance has been set.
        if(m_instance != null) {
            refreshHistory(m_instance);
        }
    }
    
    /**
     * Clear panel information. Use when selecting process instances with no history information available.
     */
    public void clearPanel() {
        // Resetting the instance to null turns later refresh calls into no-ops until a new
        // instance is set.
        setInstance(null);
        m_inputMessagePanel.setNullRoot();
        m_outputMessagePanel.setNullRoot();
        m_model.clear();
        m_variableModel.clear();
        m_inputMsgCreatorModel.clear();
    }
    

    
    //LISTENERS
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Adjusting events are skipped, so a drag across rows reloads details only once, when the
        // selection settles.
        if (!e.getValueIsAdjusting()) {
            // With no selection the index is -1; a null row leads to the else branch, which
            // empties every details view.
            int index = m_table.getSelectedRow();
            
            AExecutedActivity table_row = m_model.getRowAt(index);
            
            // loadInfo runs before getInfo is read so that details missing from the client cache
            // are fetched first, synchronously on this thread.
            loadInfo(table_row);
            
            if(table_row != null && table_row.getInfo() != null) {
                AExecutedActivityInfo info = table_row.getInfo();
                
                // Each editor builds its tree from the activity. The message document is applied
                // only when both that tree and the message exist; otherwise the editor is emptied.
                INode inputRoot = m_inputMessagePanel.setRoot(table_row.getActivity(), INode.Direction.INPUT);
                INode outputRoot = m_outputMessagePanel.setRoot(table_row.getActivity(), INode.Direction.OUTPUT);

                if (inputRoot != null && info.getInputMessage() != null) {
                    inputRoot.applyDocument(info.getInputMessage());
                } else {
                    m_inputMessagePanel.setNullRoot();
                }
                
                if (outputRoot != null && info.getOutputMessage() != null) {
                    outputRoot.applyDocument(info.getOutputMessage());
                } else {
                    m_outputMessagePanel.setNullRoot();
                }
                
                // Both detail tables are replaced with the info's lists and re-sorted, so the
                // previous activity's data never stays visible.
                m_variableModel.setRows(info.getVariableList());
                m_variableTable.resortColumn();
                
                m_inputMsgCreatorModel.setRows(info.getInputMessageCreators());
                m_inputMsgCreatorTable.resortColumn();
                
            } else {
                m_inputMessagePanel.setNullRoot();
                m_outputMessagePanel.setNullRoot();
                m_variableModel.clear();
                m_inputMsgCreatorModel.clear();
            }

        }
    }
    
    /**
     * If the info of an activity is not cached in the client, will fetch it from the server
     * @param activity - the activity from we want to get the info
     */
    private void loadInfo(AExecutedActivity activity) {
        // Fetches only when there is an activity, its info is missing, and an instance is set to
        // supply the server context.
        if(activity != null && activity.getInfo() == null && m_instance != null) { // info not cached?
            IClientContainer container = m_component.getContainer();
            
            IProcessServerAccess acc = AProcessServerAccessFactory
            .createWSAccess(container, m_instance.getServerContext());
                        
            // When no server access is returned, nothing is loaded and the activity's info stays
            // null, so the caller clears the details.
            if(acc != null) {
                try {
                    AGuiHelper.setWaitCursor(container.getParentFrame(), true);
                    // The single activity is wrapped in a list for the server call, and the
                    // finally block restores the cursor even if loading fails.
                    acc.loadExecutedActivityInfoList(AGEUtil.Common.newArrayList(activity));
                } finally {
                    AGuiHelper.setWaitCursor(container.getParentFrame(), false);
                }
            }
        }
    }
    
    /**
     * This method will be used to add customized menu options when doing right click on the history entry of an activity.
     * @param p_menu - the menu to which the options are going to be added
     * @param p_row - the selected row
     * @param p_selected - the selected activity
     */
    public abstract void createPopupMenu(APopupMenu p_menu, int p_row, AExecutedActivity p_selected);

    //getters & setters
    public AProcessInstance getInstance() { return m_instance; }
    /**
     * Only stores the instance; the caller must call refresh() to load its history.
     */
    public void setInstance(AProcessInstance p_instance) { m_instance = p_instance; }
    
    public AProcessViewComponent getViewComponent() { return m_component; }
    public ATable getTable() { return m_table; }
    public AHistoryTableModel getModel() { return m_model; }
    
    public IResourceBundle getBundle() { return m_bundle; }
    
    //INNER CLASSES
    private class MsgCreatorPopupListener extends APopupAdapter {
        @Override
        public void showPopup(MouseEvent e) {
            // The row is captured when the event arrives, so the handler acts on the row clicked
            // even though it runs later from the menu.
            int row = m_inputMsgCreatorTable.rowAtPoint(e.getPoint());
            AOperationHandlerAdapter gotoHandler = new AOperationHandlerAdapter() {
                @Override
                public void execute() {
                    AExecutedActivity selected = m_inputMsgCreatorModel.getRowAt(row);
                    if (selected != null){
                        int indexOfSelected = m_model.getRows().indexOf(selected);
                        if (indexOfSelected != -1){
                            m_table.setRowSelectionInterval(indexOfSelected, indexOfSelected);
                        }
                    }
                }
            };
            // The menu needs a row under the pointer, and the row is selected first so the user
            // sees which creator the menu applies to.
            if (e.isPopupTrigger() && row != -1) {
                m_inputMsgCreatorTable.setRowSelectionInterval(row, row);
                APopupMenu popup = new APopupMenu();
                
                popup.add(AGuiActionType.GOVERNANCE_PA_HISTORY_INPUT_ACTIVITY_CREATORS_GO_TO
                        .createPopupMenuAction(m_bundle, gotoHandler, null));

                popup.show(e.getComponent(), e.getX(), e.getY());
            } else if (e.getClickCount() == 2) {
                gotoHandler.execute();
            }
        }
    }
    
    /**
     * One handler and one action are built when the listener is created and reused for every
     * popup. Only the target activity changes per click.
     */
    private static class PopupListener extends APopupAdapter {
        private final AbstractHistoryPanel m_panel;
        private final AGuiAction m_gotoDiagramView;
        private final AGotoDiagramHandler m_gotoDiagramViewHandler;
        
        private PopupListener(AbstractHistoryPanel p_panel) {
            AGotoDiagramHandler handler;

            m_panel = p_panel;
            // The handler is kept in a field so each click can point it at the activity of the
            // clicked row.
            m_gotoDiagramViewHandler = handler = new AGotoDiagramHandler(p_panel.getViewComponent());
            m_gotoDiagramView = AGuiActionType.GOVERNANCE_PA_HISTORY_GO_TO_DIAGRAM_VIEW.createPopupMenuAction(p_panel.getBundle(), handler, APAPopupMenuTestID.GO_TO_DIAGRAM_VIEW);
        }
        
        @Override
        public void showPopup(MouseEvent p_event) {
            if (p_event.isPopupTrigger()) {
                int x = p_event.getX(), y = p_event.getY();
                int row = m_panel.getTable().rowAtPoint(p_event.getPoint());
                // Clicks below the last row give -1 and open no menu.
                if (row != -1) {
                    APopupMenu popup = new APopupMenu();
                    AExecutedActivity selected = m_panel.getModel().getRowAt(row);
                    
                    // Selecting the row first fires valueChanged, so the details area matches the
                    // right-clicked activity before the menu is built.
                    m_panel.getTable().setRowSelectionInterval(row, row);
                    m_panel.createPopupMenu(popup, row, selected);
                    
                    // The shared handler must be pointed at this row's activity before the reused
                    // action is added; otherwise it would open the diagram for the previous click.
                    m_gotoDiagramViewHandler.setActivity(selected.getActivity());
                    popup.add(m_gotoDiagramView);

                    popup.show(p_event.getComponent(), x, y);
                }
            }
        }
    }
    
}
