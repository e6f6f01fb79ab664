/*
 * Shows every sub-workspace under the given parent node as a read-only source row and lets the
 * user choose a target workspace for each row through a group browse dialog. Construction fetches
 * the sub-workspaces through the plugin mapper and fills three parallel row-indexed arrays: source
 * models, target models and table values. It then builds the panel and clears the explorer cache
 * for the database. Choosing a target for a row resets all later rows, because their candidate
 * names are derived from the targets of parent rows. Automatic fill copies the sub-workspaces of
 * row 0's target into rows 1 onward. The wizard treats the page as valid only once every row has a
 * target, after which callers read the GUID lists, filtering mode and delete flag.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.contentfiltering.AContentFilteringComponent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * GUI page for Content Filtering component. Triggers getting Workspace Mapping
 * data and shows it as table.
 */

public class AContentFilteringPage extends ADefaultWizardPage {

    private IResourceBundle m_bundle;
    private AContentFilteringComponent m_component;
    protected INodeId m_TargetGroupID;
    private INodeId m_node;

    // controls
    private ACheckBox m_deleteObjects;
    private AComboBox m_filteringMode;

    /**
     * Table model: one row per source workspace, column 0 holding the read-only source and column
     * 1 the browsable target. Null until createDefinitionHandler succeeds.
     */
    private ITableValue[][] m_values = null;

    private IContentfilteringSWCVMapper m_ContentfilteringSWCVMapper = null;
    /**
     * Source models in table row order; m_targetList has the same length and holds the chosen
     * target for each row, or null while none is chosen.
     */
    private AAbstractHierarchyNodeModel[] m_sourceList = null;
    private AAbstractHierarchyNodeModel[] m_targetList = null;
    /**
     * Workspace names the browse dialog may show for the current click. Null means no name filter,
     * which is the case for row 0.
     */
    private List<String> m_targetProbablyList = null;

    private AInputTable table = null;

    /**
     * Table row whose target is the parent of the row being browsed, or -1 for row 0. isVisible
     * starts its duplicate-name scan at this index.
     */
    private int m_currentParentIndex = -1;

    /**
     * Headers section : Source Workspace to Target Workspace
     */
    private ADefaultColumnHeader[] header = null;

    private ACheckBox m_fillAllSWCVsAutomaticlly;

    public AContentFilteringPage(String name, AContentFilteringComponent component, INodeId parent) {
        super(name);
        m_component = component;
        m_bundle = m_component.getBundle();

        // Two non-sortable columns, 200 and 215 pixels wide: source workspaces, then their
        // targets.
        header = new ADefaultColumnHeader[] {
                new ADefaultColumnHeader("ID1", m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.SOURCE.TBI"), 200,
                        APossibleSortOrder.NOT_SORTABLE, true),
                new ADefaultColumnHeader("ID2", m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.TARGET.TBI"), 215,
                        APossibleSortOrder.NOT_SORTABLE, true) };

        m_node = parent;

        // The table must exist before createPanel, which places it. A null result means fetching
        // the workspaces failed and an error dialog was already shown; the page is then left
        // without a panel and m_targetList stays null.
        table = createSWCVTable();
        if (table == null) {
            return;
        }
        m_Panel = createPanel();

        IServerContext serverContext = m_node.getServerContext();
        IDatabaseContext databaseContext = m_node.getDatabaseContext();

        // Clears the explorer proxy's cached entry for the database node of the parent's database
        // context.
        AServerProxyFactory.getExplorerProxy(serverContext).clearCache(
                ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
    }

    /**
     * Getter method for table
     * 
     * @return
     */

    protected AInputTable getTable() {
        return table;
    }

    /**
     * Looks the mapper plugin up lazily and keeps the first non-null result. A null lookup is
     * retried on the next call.
     */
    private IContentfilteringSWCVMapper getContentFilteringSWCVHandler() {
        if (m_ContentfilteringSWCVMapper == null) {
            m_ContentfilteringSWCVMapper = AContentFilteringSWCVHandler.getContentFilteringSWCVHandler();
        }
        return m_ContentfilteringSWCVMapper;
    }

    /**
     * Creates the page panel showing the workspace mapping table and the
     * filtering options.
     * 
     * @return
     */
    private ALayoutablePanel createPanel() {
        ALayoutablePanel mainPanel = new ALayoutablePanel();
        mainPanel.add(new ALabel(m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.LABEL.DBI")),
                AResizing.HORIZONTAL);
        ARow TargetGroupRow = new ARow();
        TargetGroupRow.add(table, AResizing.BOTH);

        mainPanel.add(TargetGroupRow, ASpace.LINESPACE, ASpace.LINESPACE);
        mainPanel.add(createFilteringModeRow());
        m_fillAllSWCVsAutomaticlly = new ACheckBox(
                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.TARGETSWCV.FILL.AUTOMATIC.CHECKBOX.DBI"));
        // Starts disabled; the fireStateHasChanged override enables it once row 0 has a target.
        addAutomaticCheckBoxActionListener();
        m_fillAllSWCVsAutomaticlly.setEnabled(false);
        mainPanel.add(new ARow(m_fillAllSWCVsAutomaticlly, AResizing.HORIZONTAL));
        m_deleteObjects = new ACheckBox(
                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.FILTERINGMODE.DELETE.CHECKBOX.DBI"));

        addCheckBoxActionListener();
        mainPanel.add(new ARow(m_deleteObjects, AResizing.HORIZONTAL));

        return mainPanel;
    }

    private void addCheckBoxActionListener() {
        // Lets the wizard re-evaluate its state when the delete option changes.
        m_deleteObjects.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireStateHasChanged();
            }

        });
    }

    /**
     * Adds the listener that fills the target workspace mapping automatically
     * when the check box gets selected.
     */
    private void addAutomaticCheckBoxActionListener() {
        // When the box is selected and row 0 has a target, rows 1 onward are filled from that
        // target's sub-workspaces. Without a row 0 target, a message is shown and the box is
        // unselected. Unselecting the box only fires a state change and leaves the filled rows as
        // they are.
        m_fillAllSWCVsAutomaticlly.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireStateHasChanged();
                if (isFillAutomaticSWCV()) {
                    if (m_targetList[0] != null) {
                        setTargetSWCVsAutomatically();
                        // Fired again after filling, because the first call ran before the target
                        // rows were set.
                        fireStateHasChanged();
                    } else {
                        AOptionPane.showMessageDialog(
                                m_component.getParentFrame(),
                                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.AUTOMATIC.ERROR.DBI"),
                                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.AUTOMATIC.ERROR.DBI"),
                                2);
                        m_fillAllSWCVsAutomaticlly.setSelected(false);
                    }
                }
            }

        });

    }

    /**
     * Creates the workspace mapping table
     * 
     * @return
     */
    private AInputTable createSWCVTable() {
        // Also stores the table in the field, so the field is set even if this method returns
        // null.
        table = new AInputTable("TABLE1", true);

        ADefaultTableDefHandler tableDefHandler = createDefinitionHandler(table);

        if (tableDefHandler != null) {
            table.registerHandler(tableDefHandler);
            return table;
        }

        return null;
    }

    /**
     * Creates the row which provides option to select the mode of
     * operations(Attribute Filtering or Operation Filtering)
     * 
     * @return row
     */

    private ARow createFilteringModeRow() {
        ALabel text = new ALabel(m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.FILTERINGMODE.LABEL.DBI"));

        // Index 0 is attribute filtering and index 1 is operation filtering, which is how
        // getFilteringMode reads it.
        m_filteringMode = new AComboBox(new String[] {
                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.FILTERINGMODE.COMBO.ATTRIBUTE.LBI"),
                m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.FILTERINGMODE.COMBO.OPERATION.LBI") });

        text.setLabelFor(m_filteringMode);

        ARow row = new ARow();
        row.add(text, AResizing.NONE);
        row.add(m_filteringMode, AResizing.HORIZONTAL);
        return row;
    }

    /**
     * Getter method for help
     */
    public String getHelpId() {
        return m_bundle.getString("HID_CONTENT_FILTERING_PAGE.HLP");
    }

    /**
     * Getter method to find Group path
     * 
     * @param id
     * @return String
     */
    public String getGroupPath(INodeId id) {
        try {
            // Asks the explorer macro interface for the path of the group wrapped as a macro
            // object. A macro failure is logged and yields an empty string.
            return ((IMacroExplorer) AMacroBase.getMacroComponent(m_component.getContainer().getComponentController(),
                    AMacroInterfaceId.EXPLORER).getInterface())
                    .getGroupPath((AMacroGroup) AMacroObjectFactory.createObject(id));
        } catch (AMacroException e) {
            AClientDebug.println("Could not get group path");
            return "";
        }
    }

    /**
     * Getter method for filtering Mode
     * 
     * @return int
     */
    public int getFilteringMode() {
        // Maps combo index 0 to 0 and any other index to 1, including -1 when nothing is selected.
        return (m_filteringMode.getSelectedIndex()) == 0 ? 0 : 1;
    }

    /**
     * Getter method to check for check box, which selects whether or not we
     * need to delete the Objects
     * 
     * @return boolean
     */
    public boolean isDeleteObjects() {
        return m_deleteObjects.isSelected();
    }

    public boolean isFillAutomaticSWCV() {
        return m_fillAllSWCVsAutomaticlly.isSelected();
    }

    /**
     * Returns the node id of the target group.
     * 
     * @return INodeId
     */
    public INodeId getTargetGroup() {
        // Requires that row 0 already has a target; row 0's target is the target group.
        return m_targetList[0].getNodeId();
    }

    /**
     * 
     * @return String[]
     */
    public String[] getSourceGuidsList() {
        // GUIDs come out in table row order, so entry i lines up with entry i of
        // getTargetGuidsList. That method needs every target to be set, which isInValidState
        // checks.
        String[] sourceList = new String[m_sourceList.length];
        for (int i = 0; i < m_sourceList.length; i++) {
            sourceList[i] = m_sourceList[i].getHexGuid();
        }

        return sourceList;
    }

    public String[] getTargetGuidsList() {
        String[] targetList = new String[m_targetList.length];
        for (int i = 0; i < m_targetList.length; i++) {
            targetList[i] = m_targetList[i].getHexGuid();
        }

        return targetList;
    }

    @Override
    public boolean isInValidState() {
        // Null when construction failed to fetch workspaces. An empty workspace list has no rows
        // to check and is therefore valid.
        if (m_targetList == null) {
            return false;
        }

        for (int i = 0; i < m_targetList.length; i++) {
            if (m_targetList[i] == null) {
                return false;
            }
        }

        return true;
    }

    private void refreshProbablyTargetList(int row, int col, AAbstractHierarchyNodeModel targetParentNodeModel) {
        // Row 0's target column has no parent row, so its dialog shows all groups apart from the
        // parent node.
        if (row == 0 && col == 1) {
            m_targetProbablyList = null;
            return;
        }
        m_targetProbablyList = new ArrayList<String>();
        List<AAbstractHierarchyNodeModel> list = null;
        try {
            list = getContentFilteringSWCVHandler().getSubWorkspaces(targetParentNodeModel.getNodeId());
            for (AAbstractHierarchyNodeModel model : list) {
                // Keeps only direct children of the parent row's target. For example, if row 2's
                // source parent sits in row 0 and row 0's target is T, only the workspaces whose
                // parent node is T are offered.
                if (!model.equals(targetParentNodeModel) && model.getParentNode().equals(targetParentNodeModel)) {
                    m_targetProbablyList.add(model.getWorkspaceName());
                }
            }
        } catch (AContentFilteringSWCVException e) {
            // A mapper failure shows an error dialog and keeps whatever names were collected
            // before the failure.
            handleException(e);
        }
    }

    /**
     * Creates table
     * 
     * @param table
     * @return ADefaultTableDefHandler
     */
    private ADefaultTableDefHandler createDefinitionHandler(AInputTable table) {
        List<AAbstractHierarchyNodeModel> workspaceList = null;

        try {
            // The sub-workspaces of the page's parent node define the rows: list index i becomes
            // table row i in all three arrays.
            workspaceList = getContentFilteringSWCVHandler().getSubWorkspaces(m_node);

            m_values = new ITableValue[workspaceList.size()][2];

            m_sourceList = new AAbstractHierarchyNodeModel[workspaceList.size()];
            m_targetList = new AAbstractHierarchyNodeModel[workspaceList.size()];

            for (int i = 0; i < workspaceList.size(); i++) {
                AAbstractHierarchyNodeModel workspace = workspaceList.get(i);
                m_sourceList[i] = workspace;

                // The source cell carries its model, so it is drawn with the workspace icon. The
                // target cell starts empty, with no model and the default renderer.
                m_values[i][0] = getBrowservalue(workspace.getDisplayName(), i, 0, workspace);
                m_values[i][0].setEditable(false);

                m_values[i][1] = getBrowservalue("", i, 1, null);

            }
            return new ADefaultTableDefHandler(m_values, header, 2);
        } catch (AContentFilteringSWCVException e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Helper function for getting the row of the parent node of the given
     * row's source node
     * 
     * @param row
     * @return int
     */
    private int getCorrespondingNodeIndex(int row) {
        // Returns the row number of the parent of this row's source workspace, which onButtonClick
        // uses as an index into m_targetList. Requires a parent node, so it is only called for
        // rows other than 0.
        return m_sourceList[row].getParentNode().getRow();
    }

    private ABrowseValue getBrowservalue(final String name, final int row, final int col,
            final AAbstractHierarchyNodeModel nodeModel) {
        return new ABrowseValue(name) {

            // Mutable copy of the model. onButtonClick replaces it after a pick, so the renderer
            // then shows the chosen target's icon and name.
            AAbstractHierarchyNodeModel modell = nodeModel;

            @Override
            public TableCellRenderer getCellRenderer() {
                if (modell != null) {
                    TableCellRenderer renderer = new ASWCVIconTableRenderer(modell.getEmptyText(),
                            modell.getDisplayName(), modell.getNodeIcon());
                    return renderer;
                }
                return super.getCellRenderer();
            }

            // The text cannot be typed; only the browse button changes the target.
            public boolean isTextFieldEditable() {

                return false;
            }

            public String onButtonClick() {
                // get the target parent group from the corresponding
                // parent browse value in case of row > 0
                AAbstractHierarchyNodeModel targetValueModel = null;
                int targetParentModelIndex = -1;
                try {
                    // For rows other than 0, the candidate names come from the target already
                    // chosen for the parent row. If that target is still null, building the list
                    // throws; the catch below then shows a warning and the cell stays empty, so
                    // parent rows must be filled first.
                    if (row != 0) {
                        targetParentModelIndex = getCorrespondingNodeIndex(row);
                        if (targetParentModelIndex != -1) {
                            targetValueModel = m_targetList[targetParentModelIndex];
                        }
                    }
                    refreshProbablyTargetList(row, col, targetValueModel);
                } catch (Exception e) {
                    AOptionPane.showMessageDialog(
                            m_component.getParentFrame(),
                            m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.SWCV.WARNING.DBI"),
                            m_bundle.getString("CONTENT_FILTERING.DIALOG.WARNING.DBI"),
                            2);
                    return "";
                }
                // Set only after the candidate list is built, for isVisible to read during the
                // dialog.
                m_currentParentIndex = targetParentModelIndex;

                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
                AGroupBrowserControlHandler groupBrowserControlHandler = new AGroupBrowserControlHandler();
                ABrowserDialog dialog = new ABrowserDialog(m_component.getContainer().getParentFrame(), m_component,
                        groupBrowserControlHandler, m_bundle
                                .getString("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBT"), m_bundle
                                .getString("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBI"), m_bundle
                                .getMnemonic("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBI"), m_node.getDatabaseContext()) {

                    public void closeDialogByCancel(boolean canceled) {

                    }
                };

                dialog.setHelpID(m_bundle.getString("HID_INSERTELEMENT.HLP"));
                // The selection is read only when startDialog returns true; otherwise control
                // drops to the fallback below.
                if (dialog.startDialog()) {
                    INodeId[] nodeIds = groupBrowserControlHandler.getSelectedNodeIDs();

                    if (nodeIds == null || nodeIds.length <= 0) {
                        // do nothing
                    } else {
                        INodeId nodeId = nodeIds[0];
                        AAbstractHierarchyNodeModel rootNode = null;
                        try {
                            // Resolves the chosen group to a workspace model relative to the
                            // parent row's target, which is null for row 0.
                            rootNode = getContentFilteringSWCVHandler().getRootWorkspace(nodeId,
                                    targetValueModel);
                            m_targetList[row] = rootNode;
                            modell = rootNode;
                            // reset the following target rows
                            for (int i = row + 1; i < m_values.length; i++) {
                                m_values[i][1] = getBrowservalue("", i, 1, null);

                                try {
                                    m_targetList[i] = null;
                                } catch (Exception e) {
                                    Logger.getLogger(getClass().getName()).log(Level.OFF, "");
                                }

                            }
                            // Marks the cell as having a value.
                            m_values[row][col].setEditable(true);
                            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
                            fireStateHasChanged();
                            table.repaint();
                            // The returned display name becomes the cell's text.
                            return rootNode.getDisplayName();
                        } catch (AContentFilteringSWCVException e) {
                            handleException(e);
                            // error dialog
                        }
                    }
                }
                // Reached after cancel, an empty selection or a mapper error. A previously chosen
                // target keeps its name; otherwise the cell stays empty and the wizard state is
                // refreshed.
                if (m_targetList[row] != null) {
                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
                    return m_targetList[row].getDisplayName();
                } else {
                    m_targetList[row] = null;
                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
                    fireStateHasChanged();
                    return "";
                }
            }

        };
    }

    @Override
    protected void fireStateHasChanged() {
        super.fireStateHasChanged();
        // Keeps the automatic-fill box enabled only while row 0 has a target. Every state change
        // passes through here, so this check tracks row 0.
        m_fillAllSWCVsAutomaticlly.setEnabled(m_targetList[0] != null);
    }

    /**
     * Configures the browse dialog: a group-only view, single selection, and no validation of the
     * selection. Visibility follows the candidate list of the current click.
     */
    private class AGroupBrowserControlHandler extends ADefaultBrowserControlHandler {
        public AGroupBrowserControlHandler() {
            super(m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBT"),
                    m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBI"),
                    m_bundle.getMnemonic("CONTENT_FILTERING.DIALOG.PANEL.BROWSE.DBI"), ABrowserViewType.GROUP_ONLY,
                    getHelpId());
        }

        @Override
        public AExplorerSelectionMode getSelectionMode() {
            return AExplorerSelectionMode.SINGLE;
        }

        @Override
        public boolean isVisible(INodeId node) {
            // Only nodes that carry a type and a name are filtered here; all other nodes use the
            // default visibility.
            if (node instanceof ANodeIdFactory.ANodeIdWithTypeAndName) {
                if (m_targetProbablyList != null) {
                    String name = ((ANodeIdFactory.ANodeIdWithTypeAndName) node).getNodeName();
                    // A candidate is hidden if a row from the parent index onward already uses its
                    // name as target. For example, with parent index 1 and row 3 targeting "B",
                    // "B" is not offered again. The duplicate check is skipped while automatic
                    // fill is selected.
                    if (m_targetProbablyList.contains(name)) {
                        for (int i = m_currentParentIndex; i < m_targetList.length; i++) {
                            if (isFillAutomaticSWCV()) {
                                continue;
                            } else if ((m_targetList[i] != null) && m_targetList[i].getWorkspaceName().equals(name)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                } else if (m_node.equals(node)) {
                    return false;
                }
            }

            return super.isVisible(node);
        }

        public boolean mustEncapsulateCallForTree() {
            return true;
        }

        @Override
        public boolean isStateValid(INodeId[] ids) {
            // Any selection, including an empty one, is accepted; onButtonClick handles the empty
            // case.
            return true;
        }
    }

    /**
     * Draws a cell as the model's empty text followed by its icon and caption. The cell value,
     * selection and focus are ignored, and a new panel is built for every paint.
     */
    private class ASWCVIconTableRenderer extends ATableCellRenderer {

        private String m_EmptyText = "";
        private String m_Text = "";
        private Icon m_Icon = null;

        public ASWCVIconTableRenderer(String emptyText, String caption, Icon icon) {

            m_EmptyText = emptyText;
            m_Text = caption;
            m_Icon = icon;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int col) {
            return createTargetGroupRow(row, col);
        }

        /**
         * Creates Panel
         * 
         * @param row
         * @param col
         * @return ALabelPanel
         */
        public ALabelPanel createTargetGroupRow(int row, int col) {
            ALabel emptyLabel = new ALabel(m_EmptyText);
            ALabel nameLabel = new ALabel(m_Text);
            nameLabel.setIcon(m_Icon);
            ARow rowWithIcon = new ARow();
            rowWithIcon.add(emptyLabel, AResizing.NONE);
            rowWithIcon.add(nameLabel, AResizing.HORIZONTAL);

            // Only target cells (column 1) show a browse button.
            if (col > 0) {
                rowWithIcon.add(new ABrowseButton(), AResizing.NONE);
            }

            ALabelPanel lp = new ALabelPanel(m_bundle);
            lp.add(rowWithIcon);

            return lp;
        }
    }

    private void setTargetSWCVsAutomatically() {
        // Replaced with an empty list; the next browse click rebuilds it.
        m_targetProbablyList = new ArrayList<String>();
        List<AAbstractHierarchyNodeModel> targetList = null;
        try {
            targetList = getContentFilteringSWCVHandler().getSubWorkspaces(m_targetList[0].getNodeId());
            // Requires the target root's sub-workspaces to match the source rows one for one. The
            // first entry is dropped as row 0's own match, and the rest fill rows 1 onward in list
            // order. For example, 4 source rows need 4 target entries, and entries 1 to 3 go to
            // rows 1 to 3.
            if (targetList.size() == m_sourceList.length) {
                targetList.remove(0);
                int row = 1;
                for (AAbstractHierarchyNodeModel model : targetList) {
                    m_targetList[row] = model;
                    m_values[row][1] = getBrowservalue(model.getWorkspaceName(), row, 1, model);
                    row++;
                }
                table.repaint();
            } else {
                // A size mismatch is routed into the same warning path as a mapper failure.
                throw new IllegalArgumentException("");
            }
        } catch (Exception e) {
            AOptionPane.showMessageDialog(
                    m_component.getParentFrame(),
                    m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.TEXT.WARNING.ERROR.DBI"),
                    m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.WARNING.ERROR.DBI"),
                    2);
            // Unselecting the box leaves any rows set before the failure in place.
            m_fillAllSWCVsAutomaticlly.setSelected(false);
        }
    }

    /**
     * displays exception dialog
     * 
     * @param e
     */
    private void handleException(AContentFilteringSWCVException e) {
        StringBuffer message = new StringBuffer();
        // The message is the not-found or unexpected-error text, then a blank line, then the
        // exception's own error message. For the cause-based constructor that message is null
        // unless it was set.
        if (e instanceof ASWCVNotFoundException) {
            message.append(m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.SWCV.NOTFOUND.ERROR.DBI"));
        } else {
            message.append(m_bundle.getString("CONTENT_FILTERING.DIALOG.PANEL.SWCV.UNEXPECTED.ERROR.DBI"));
        }
        message.append("\n");
        message.append("\n");
        message.append(e.getSErrorMessage());
        AExceptionDialog.showErrorDialog(m_component.getParentFrame(), m_bundle
                .getString("CONTENT_FILTERING.DIALOG.PANEL.ERROR.DBI"), message.toString(), e);
    }
}
