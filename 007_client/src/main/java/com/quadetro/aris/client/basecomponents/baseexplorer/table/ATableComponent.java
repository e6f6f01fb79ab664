/*
 * Shows explorer nodes as rows of a Swing table inside an explorer document, and the table acts as
 * its own selection controller. Construction filters the given nodes through the table definition,
 * wraps each allowed node in a row, and installs a sortable model backed by that row array. It
 * also cuts the key bindings down to a whitelist and registers the component with the document's
 * interaction and help controllers. User selection changes reach fireSelectionChanged through a
 * list-selection listener, which selectNodes can detach while it sets rows itself. An inner
 * validate controller reloads the rows when shown nodes change, then re-sorts while keeping the
 * selection; column widths are kept as fractions of the table width in the user registry.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IExplorerController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ANodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.AOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ASelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.AValidateEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreePath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortInfo;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.ExpandVetoException;

/**
 * The model returns the row's node for every column and declares AExplorerNode as each column's
 * class, so the renderer and editor registered for AExplorerNode serve all columns.
 */
public class ATableComponent
        extends ATable
        implements IExplorerControl, ISelectionController, KeyListener, IHelp {
    /**
     * Tastenkombinationen die an die TableUI weitergereicht werden dürfen.
     */
    private static Set<KeyStroke> g_validKeyStrokes = null;

    private final AExplorerDocument m_document;
    private ISelectionController m_selectionController;
    private IValidateController m_validateController;
    private final IIdentifier m_nodeId;
    private final ITableDef m_tableDef;
    /**
     * Placeholder node standing for the table itself, created on first need and returned as the
     * selection when no row is selected.
     */
    private AExplorerNode m_tableNode;
    /**
     * View row numbers are used directly as indices into this array, and sorting hands the array
     * to ARowSorter. It is null after dispose, and the model then reports zero rows.
     */
    private ATableRow[] m_tableRows;
    private ASelectionAdapter m_selectionAdapter;

    public ATableComponent(AExplorerDocument p_document, IIdentifier p_nodeId, ITableDef p_tableDef, AExplorerNode[] p_rows) {
        m_nodeId = p_nodeId;
        m_document = p_document;
        m_tableDef = p_tableDef;
        // The rows must exist before setModel, because the model reads them as soon as the table
        // queries it.
        m_tableRows = filterNodes(p_rows);
        if (p_tableDef.getTableTestID() != null) {
            setName(p_tableDef.getTableTestID().toString());
        }
        // If automatic column creation is on, this ends up in the overridden
        // createDefaultColumnsFromModel, which adds no columns until the table has a parent.
        setModel(new ASortableTableModel());
        // Tastatureingaben starten kein Editieren
        putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        // With one column there is nothing to reorder, so dragging headers is only allowed for two
        // or more.
        getTableHeader().setReorderingAllowed(m_tableDef.getColumnDefs().length > 1);
        setDefaultRenderer(AExplorerNode.class, new AExplorerTableRenderer());
        setDefaultEditor(AExplorerNode.class, new ATableEditor(this));
        // This must precede any call to isCellEditable, which reads m_selectionController.
        registerDefaultController();
        setSelectionMode(AExplorerSelectionMode.MULTI);
        // The adapter subscribes itself in its constructor, so selection events flow from here on.
        m_selectionAdapter = new ASelectionAdapter();
        setDragEnabled(true);
        // Runs after the UI has installed its bindings, so there is a UI map to filter.
        removeRegisteredKeyStrokes();
        addKeyListener(this);
        getDocument().getHelpController().registerHelp(this);
    }

    /**
     * The look-and-feel update may reset the background, so white is reapplied after every UI
     * change.
     */
    public void updateUI() {
        super.updateUI();
        setBackground(ALookAndFeel.getWhite());
    }

    /**
     * Der Nutzer darf in der Tabelle nur eine Whitelist von Tasten verwenden.
     */
    private void removeRegisteredKeyStrokes() {
        // The parent of the component-level ancestor map holds the bindings installed by the UI. A
        // new map without a parent replaces the component map, so only whitelisted bindings
        // survive and any extra component-level entries are dropped too.
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).getParent();
        // Without a UI map, the bindings are left unchanged.
        if (inputMap != null) {
            final Set<KeyStroke> validStrokes = getValidKeyStrokes();
            final InputMap filteredMap = new InputMap();
            for (KeyStroke keyStroke : inputMap.keys()) {
                if (validStrokes.contains(keyStroke)) {
                    filteredMap.put(keyStroke, inputMap.get(keyStroke));
                }
            }
            setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, filteredMap);
        }
    }

    /**
     * Built lazily on first call. The set holds Ctrl+P, Ctrl+C, Ctrl+X and Ctrl+A, paging, Tab
     * with no modifier or with Shift or Ctrl, plain, Shift and Ctrl up/down, and plain left/right;
     * Enter is not in it and is handled in keyPressed instead.
     */
    private static Set<KeyStroke> getValidKeyStrokes() {
        if (g_validKeyStrokes == null) {
            g_validKeyStrokes = new HashSet<KeyStroke>();
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.SHIFT_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.SHIFT_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
            g_validKeyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
        }
        return g_validKeyStrokes;
    }

    /**
     * Replaces all rows through the same filter as the constructor. A full data-change
     * notification makes the JTable re-query the row count and clears its row selection.
     */
    public void setNodes(AExplorerNode[] nodes) {
        m_tableRows = filterNodes(nodes);
        TableModel dataModel = getModel();
        if (dataModel instanceof AbstractTableModel) {
            ((AbstractTableModel) dataModel).fireTableDataChanged();
        }
    }

    /**
     * Puts JTable's stock renderers and editors back, then drops the controller links and row
     * data. After this the model reports no rows, and calls that use the adapter or the rows
     * cannot succeed.
     */
    public void dispose() {
        removeKeyListener(this);
        getDocument().getHelpController().unregisterHelp(this);
        setDefaultRenderer(AExplorerNode.class, null);
        createDefaultRenderers();
        setDefaultEditor(AExplorerNode.class, null);
        createDefaultEditors();
        getDocument().getInteractionController().unregisterControl(this);
        m_selectionController = null;
        m_validateController = null;
        m_tableNode = null;
        m_tableRows = null;
        m_selectionAdapter = null;
    }

    /**
     * Reports no focus while the explorer component currently has no control, whatever Swing's own
     * focus state is.
     */
    public boolean isFocusOwner() {
        if ((m_document != null) && (m_document.getExplorerComponent().getControl() == null)) {
            return false;
        }
        return super.isFocusOwner();
    }

    public AExplorerDocument getDocument() {
        return m_document;
    }

    public final ISelectionController getSelectionController() {
        return m_selectionController;
    }

    public IValidateController getValidateController() {
        return m_validateController;
    }

    /**
     * One object may fill both roles; a controller implementing neither interface is ignored.
     */
    public void registerController(IExplorerController p_controller) {
        if (p_controller instanceof ISelectionController) {
            m_selectionController = (ISelectionController) p_controller;
        }
        if (p_controller instanceof IValidateController) {
            m_validateController = (IValidateController) p_controller;
        }
    }

    public IIdentifier getContextId() {
        return m_nodeId;
    }

    public ITableDef getTableDef() {
        return m_tableDef;
    }

    /**
     * Being a focus cycle root keeps focus traversal inside the table.
     */
    public boolean isFocusCycleRoot() {
        return true;
    }

    /**
     * Filters the given nodes.
     *
     * @param p_nodes Explorer nodes
     * @return An array of all allowed nodes.
     */
    private ATableRow[] filterNodes(AExplorerNode[] p_nodes) {
        // Keeps the input order; a null array yields an empty row array, and nodes the definition
        // rejects are skipped.
        ArrayList nodes = new ArrayList();
        if (null != p_nodes) {
            for (AExplorerNode node : p_nodes) {
                if (m_tableDef.isNodeAllowed(node)) {
                    ATableRow row = new ATableRow(node);
                    nodes.add(row);
                }
            }
        }
        return (ATableRow[]) nodes.toArray(new ATableRow[nodes.size()]);
    }

    /**
     * The table itself becomes the selection controller and an inner controller handles
     * validation; later registerController calls can replace either.
     */
    private void registerDefaultController() {
        registerController(this);
        registerController(new ATableValidateController());
        getDocument().getInteractionController().registerControl(this);
    }

    /**
     * Erzeugt alle Spalten anhand der Spaltendefinitionen des ITableDef.
     */
    public void createDefaultColumnsFromModel() {
        // Chooses each column width three ways: a stored 0 means an equal share of the
        // still-unassigned viewport width, a value up to 1.0 is a fraction of the viewport width,
        // and anything larger is taken as pixels.
        if (getModel() == null) {
            return;
        }
        TableColumnModel columnModel = getColumnModel();
        // Remove any current columns
        while (columnModel.getColumnCount() > 0) {
            columnModel.removeColumn(columnModel.getColumn(0));
        }
        // The parent is expected to be the viewport; its visible width is the width shared out
        // below.
        JComponent parent = (JComponent) getParent(); // viewport
        if (parent == null) {
            return;
        }
        // Example with a 700-pixel viewport and three columns, none stored: sum is an int, so the
        // shares come from integer division, giving 233, then (700-233)/2 = 233, then 234. If the
        // first column is stored as 0.5 instead, the widths are 350, 175 and 175.
        int maxWidth = parent.getVisibleRect().width;
        int sum = 0;
        IColumnDef[] cDefs = getTableDef().getColumnDefs();
        for (int idx = 0; idx < cDefs.length; idx++) {
            IColumnDef cDef = cDefs[idx];
            double savedWidth = getSavedColumnWidth(cDef, idx);
            if (savedWidth == 0.0) {
                savedWidth = (maxWidth - sum) / (cDefs.length - idx);
            } else if (savedWidth <= 1.0) {
                savedWidth = maxWidth * savedWidth;
            }
            sum += savedWidth;
            // The model index is the definition's position, which is also the key position used
            // when the width is saved.
            TableColumn newColumn = new ATableColumn(idx, (int) savedWidth, cDef);
            addColumn(newColumn);
        }
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl#getPane()
     */
    public JComponent getPane() {
        return this;
    }

    public String getToolTipText(MouseEvent p_event) {
        return getDocument().getToolTipController().getToolTipText(this, p_event);
    }

    /**
     * Returns null for a point below the last row.
     */
    public AExplorerNode getNodeFor(Point p_location) {
        int row = rowAtPoint(p_location);
        return (row != -1) ? getNodeAt(row) : null;
    }

    /**
     * A row of -1 yields null; any other value indexes the row array directly.
     */
    private AExplorerNode getNodeAt(int p_row) {
        return (p_row != -1) ? m_tableRows[p_row].getNode() : null;
    }

    /**
     * The x offset is fixed at 10; y is just below the selected row, or 10 when nothing is
     * selected.
     */
    public Point getLocationForSelection() {
        return new Point(10, getSelectionY());
    }

    /**
     * Uses the bottom edge of the selected row's first cell, including spacing.
     */
    private int getSelectionY() {
        int selectedRow = getSelectedRow();
        if (selectedRow != -1) {
            Rectangle r = getCellRect(selectedRow, 0, true);
            return r.y + r.height;
        }
        return 10;
    }

    /**
     * Tries the selected column first (column 0 if none), then falls back to column 0 after
     * selecting it. With no selected row both attempts fail, because the cell lookup for row -1
     * yields null.
     */
    public void startDirectEdit() {
        int col = getSelectedColumn();
        col = (col == -1) ? 0 : col;
        int row = getSelectedRow();
        if (editCell(row, col)) {
            return;
        }
        setColumnSelectionInterval(0, 0);
        editCell(row, 0);
    }

    /**
     * The selection moves at once, but editing is queued on the event thread so it starts after
     * the current event and the selection change have been processed.
     */
    private boolean editCell(final int p_row, final int p_col) {
        if (false == isCellEditable(p_row, p_col)) {
            return false;
        }
        changeSelection(p_row, p_col, false, false);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                editCellAt(p_row, p_col, null);
            }
        });
        return true;
    }


    /**
     * All columns share the AExplorerNode editor, so cancelling it ends any cell edit in the
     * table.
     */
    public void cancelEditing() {
        getDefaultEditor(AExplorerNode.class).cancelCellEditing();
        repaint();
    }

    /**
     * The repaint happens only if the editor agreed to stop; a false result means the edit is
     * still open.
     */
    public boolean stopEditing() {
        boolean stopped = getDefaultEditor(AExplorerNode.class).stopCellEditing();
        if (stopped) {
            repaint();
        }
        return stopped;
    }

    /**
     * Linear search by ID equality; the first match wins and -1 means the node is not shown.
     */
    private int getRowFor(IIdentifier p_nodeId) {
        for (int index = 0; index < m_tableRows.length; index++) {
            if (getNodeId(m_tableRows[index].getNode()).equals(p_nodeId)) {
                return index;
            }
        }
        return -1;
    }

    private static IIdentifier getNodeId(AExplorerNode p_node) {
        return p_node.getNodeHandler().getID();
    }

    /**
     * The open event carries the registered selection controller, which is the table itself unless
     * another one was registered.
     */
    private void openSelectedNode() {
        getDocument().getEnvironmentController().sendEvent(new AOpenNodeEvent(getSelectionController()));
    }

    /**
     * Also disables tooltips and detaches the selection listener, which dispose does not do.
     */
    public void destroy() {
        m_selectionAdapter.unregister();
        getDocument().getToolTipController().enableToolTips(this, false);
        getDocument().getInteractionController().unregisterControl(this);
        getDocument().getHelpController().unregisterHelp(this);
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Ctrl+F1 opens help only when a help type is available and stops further handling. Action
     * keys such as arrows are left to the bindings. Enter without Alt opens the selection and is
     * consumed, and an unmodified character key jumps to a matching row.
     */
    public void keyPressed(KeyEvent e) {
        if ((e.getKeyCode() == KeyEvent.VK_F1) && e.isControlDown()) {
            if (getHelpType() != null) {
                AHelp.getInstance().callHelp(AHelpSetType.METHOD, this);
            }
            return;
        }
        if (e.isActionKey()) {
            //nop
        } else if ((e.getKeyCode() == KeyEvent.VK_ENTER) && (false == KeyboardHelper.isAltDown(e))) {
            openSelectedNode();
            e.consume();
        } else if (false == e.isControlDown() && false == e.isShiftDown() && false == e.isAltDown()) {
            selectViaCharKey(e);
        }
    }

    /**
     * The handler comes from the first selected node. With the default controller an empty
     * selection yields the placeholder table node, so its handler is asked.
     */
    public String getHelpId(int type) {
        AHelpSetType helpType = AHelpSetType.getHelpSetTypeFromInt(type);
        IHelpHandler helpHandler = getHelpHandler();
        if (helpHandler != null) {
            String helpId = helpHandler.getHelpId(helpType);
            if (helpId != null) {
                return helpId;
            }
        }
        if (helpHandler != null) {
            return helpHandler.getHelpId(helpType);
        } else {
            return null;
        }
    }

    /**
     * Returns the Component to which the event helps apply. Must not return null.
     */
    public Component getComponent() {
        // Help applies to the table itself.
        return getPane();
    }

    public AHelpSetType getHelpType() {
        IHelpHandler handler = getHelpHandler();
        if (handler != null) {
            AHelpSetType type = handler.getHelpType();
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    /**
     * Only the first selected node counts for help, however many rows are selected.
     */
    private IHelpHandler getHelpHandler() {
        AExplorerNode[] nodes = getSelectionController().getSelectedNodes();
        if (nodes.length != 0) {
            return nodes[0].getHelpHandler();
        }
        return null;
    }

    /**
     * Selects the next row, after the current one and wrapping around, whose first-column text
     * starts with the typed character, ignoring case. Example: rows "apple", "banana", "avocado"
     * with row 0 selected and key 'a' scan rows 1 and 2 and pick row 2. Row 0 is not checked
     * again, so pressing 'a' on the only match keeps it.
     */
    private void selectViaCharKey(KeyEvent e) {
        // The typed character is lowercased through a String so it compares with the lowercased
        // row text.
        char keyChar = String.valueOf(e.getKeyChar()).toLowerCase().charAt(0);
        int selectedIndex = getSelectedRow();
        int rows = getRowCount();
        boolean flag = false;
        int index;

        // With nothing selected (-1) the scan starts at row 0; with the last row selected it also
        // starts at 0 and covers every row, including the selected one.
        if (selectedIndex + 1 < rows) {
            index = selectedIndex + 1;
        } else {
            index = 0;
        }

        // The first pass runs to the end of the table; after wrapping, flag is true and the scan
        // stops before the selected row.
        while (((index < rows) && (flag == false)) || ((index < selectedIndex) && (flag != false))) {
            AExplorerNode node = (AExplorerNode) this.getValueAt(index, 0);
            // A null node or empty text ends the whole search, not just that row.
            if (node == null) {
                break;
            }
            String currentValue = node.toString().toLowerCase();
            if (currentValue.length() == 0) {
                break;
            }
            if (currentValue.charAt(0) == keyChar) {
                Rectangle cellRect = getCellRect(index, 0, true);
                Rectangle visibleRect = getVisibleRect();
                getSelectionModel().setSelectionInterval(index, index);
                // A rectangle as large as the visible area, starting at the match, scrolls the
                // match toward the top of the view where possible.
                scrollRectToVisible(new Rectangle(cellRect.x, cellRect.y, visibleRect.width, visibleRect.height));
                break; //while
            }
            index++;
            // Reaching the end on the first pass restarts at row 0 exactly once.
            if ((index == rows) && (flag == false)) {
                index = 0;
                flag = true;
            }
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Selects by node ID so it works after rows have moved; the listener stays attached, so the
     * change is reported as usual.
     */
    public void restoreSelectedNodes(AExplorerNode[] p_nodes) {
        if ((p_nodes == null) || (p_nodes.length == 0)) {
            return;
        }
        IIdentifier nodeIds[] = new IIdentifier[p_nodes.length];
        for (int i = 0; i < nodeIds.length; i++) {
            nodeIds[i] = p_nodes[i].getNodeHandler().getID();
        }
        selectNodes(nodeIds, false);
    }

    /**
     * The selected nodes are captured before resort reorders the rows, then found again by ID;
     * unsorted tables are left alone.
     */
    public void handleResorting() {
        ASortInfo info = getSortInfo();
        if (info.isSorted()) {
            AExplorerNode[] nodes = getSelectedNodes();
            resort(info);
            restoreSelectedNodes(nodes);
        }
    }

    public AExplorerSelectionMode getSelectionMode() {
        return isSingleSelectionMode() ? AExplorerSelectionMode.SINGLE : AExplorerSelectionMode.MULTI;
    }

    private boolean isSingleSelectionMode() {
        return getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
    }

    public void setSelectionMode(AExplorerSelectionMode p_mode) {
        getSelectionModel().setSelectionMode(p_mode.getTableMode());
    }

    /**
     * Never empty: with no row selected, callers get a one-element array holding the placeholder
     * table node.
     */
    public AExplorerNode[] getSelectedNodes() {
        int[] selectedRows = getSelectedRows();
        if (selectedRows.length == 0) {
            ensureTableNodeCreated();
            return new AExplorerNode[]{m_tableNode};
        }
        AExplorerNode[] nodes = new AExplorerNode[selectedRows.length];
        for (int i = 0; i < selectedRows.length; i++) {
            nodes[i] = m_tableRows[selectedRows[i]].getNode();
        }
        return nodes;
    }

    private void ensureTableNodeCreated() {
        if (m_tableNode == null) {
            createTableNode();
        }
    }

    private void createTableNode() {
        m_tableNode = new AExplorerNode();
        m_tableNode.registerHandler(new ATableNodeHandler());
    }

    /**
     * One single-node path per selected node, including the placeholder when nothing is selected.
     */
    public ATreePath[] getSelectedPaths() {
        AExplorerNode[] nodes = getSelectedNodes();
        ATreePath[] paths = new ATreePath[nodes.length];
        for (int idx = 0; idx < nodes.length; idx++) {
            paths[idx] = new ATreePath(nodes[idx]);
        }
        return paths;
    }

    /**
     * With p_manageListener true the adapter is detached during the change so no selection events
     * are sent. A null or empty ID list clears the selection. In single mode only the first ID is
     * used; in multi mode all columns are selected and every ID that maps to a row is added, while
     * unknown IDs are skipped.
     */
    public void selectNodes(IIdentifier[] p_nodeIds, boolean p_manageListener) {
        if (p_manageListener) {
            m_selectionAdapter.unregister();
        }
        if ((p_nodeIds == null) || (p_nodeIds.length == 0)) {
            clearSelection();
        } else {
            if (isSingleSelectionMode()) {
                int row = getRowFor(p_nodeIds[0]);
                if (canSelected(row)) {
                    m_selectionAdapter.selectRow(row);
                    makeSelectionVisible(row);
                }
            } else {
                int size = getColumnCount();
                if (size != 0) {
                    setColumnSelectionInterval(0, size - 1);
                }
                getSelectionModel().clearSelection();
                for (IIdentifier nodeId : p_nodeIds) {
                    int row = getRowFor(nodeId);
                    if (canSelected(row)) {
                        addRowSelectionInterval(row, row);
                        makeSelectionVisible(row);
                    }
                }
            }
        }
        if (p_manageListener) {
            m_selectionAdapter.register();
        }
    }

    /**
     * Scrolling is queued on the event thread so it happens after the pending selection and layout
     * work.
     */
    private void makeSelectionVisible(final int p_row) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Rectangle r = getCellRect(p_row, 0, false);
                scrollRectToVisible(r);
            }
        });
    }

    /**
     * Detaching the adapter while the superclass restores the row suppresses intermediate events;
     * exactly one selection change is sent afterwards.
     */
    protected void restoreSelectedRow(int p_row) {
        m_selectionAdapter.unregister();
        super.restoreSelectedRow(p_row);
        m_selectionAdapter.register();
        fireSelectionChanged();
    }

    public boolean isTemporarySelectionSupported() {
        return false;
    }

    /**
     * Row -1, from an unknown ID, maps to a null node and so is not selectable.
     */
    private boolean canSelected(int p_row) {
        AExplorerNode selectedNode = getNodeAt(p_row);
        return canSelected(selectedNode);
    }

    private static boolean canSelected(AExplorerNode p_selectedNode) {
        return (p_selectedNode != null);
    }

    public ASortInfo getSortInfo() {
        return super.getSortInfo();
    }

    /**
     * Toolbar items are refreshed before the selection event goes out to the environment.
     */
    public void fireSelectionChanged() {
        getToolBarController().refreshToolBarItems();
        getEnvironmentController().sendEvent(new ASelectionChangeEvent(this));
    }

    private IToolBarController getToolBarController() {
        return m_document.getExplorerComponent().getFrame().getToolBarController();
    }

    private IEnvironmentController getEnvironmentController() {
        return m_document.getEnvironmentController();
    }

    /**
     * Falls back to the definition's width when widths may not be persisted, when nothing is
     * stored or the stored text is empty, or when the text is not a number, logging the stack
     * trace in that last case.
     */
    private double getSavedColumnWidth(IColumnDef p_cDef, int p_position) {
        if (false == canSaveColumnWidth()) {
            return p_cDef.getColumnWidth();
        }
        String value = ARegistry.getInstance().getStringProperty(AUserSectionType.EXPLORER_VIEW, createColumnKey(p_position), null);
        if ((value == null) || (value.length() == 0)) {
            return p_cDef.getColumnWidth();
        }
        try {
            Double d = Double.valueOf(value);
            return d.doubleValue();
        } catch (NumberFormatException ex) {
            ADebug.printStackTrace(ex);
            return p_cDef.getColumnWidth();
        }
    }

    /**
     * Widths are persisted only for tables with more than one column and a persistence key.
     */
    private boolean canSaveColumnWidth() {
        return ((m_tableDef.getColumnDefs().length > 1) && (m_tableDef.getPersistenceKey() != null));
    }

    /**
     * The definition always takes the new value; the registry is written only when persistence is
     * allowed.
     */
    private void saveColumnWidth(IColumnDef p_cDef, int p_position, double p_value) {
        p_cDef.setColumnWidth(p_value);
        if (canSaveColumnWidth()) {
            String value = Double.toString(p_value);
            ARegistry.getInstance().setProperty(AUserSectionType.EXPLORER_VIEW, createColumnKey(p_position), value);
        }
    }

    /**
     * Example: persistence key "view" and position 2 give the key "view:2".
     */
    private String createColumnKey(int p_position) {
        return new StringBuffer(m_tableDef.getPersistenceKey()).append(":").append(p_position).toString();
    }

    /**
     * Forwards finished selection changes of the table.
     */
    private class ASelectionAdapter implements ListSelectionListener {
        public ASelectionAdapter() {
            register();
        }

        public void valueChanged(ListSelectionEvent p_event) {
            if (false == p_event.getValueIsAdjusting()) {
                fireSelectionChanged();
            }
        }

        private void register() {
            getSelectionModel().addListSelectionListener(this);
        }

        private void unregister() {
            getSelectionModel().removeListSelectionListener(m_selectionAdapter);
        }

        /**
         * Selects the whole row across every column.
         */
        private void selectRow(int p_row) {
            setRowSelectionInterval(p_row, p_row);
            setColumnSelectionInterval(0, getColumnCount() - 1);
        }
    }

    /**
     * Implements the AbstractTableModel for the table component.
     *
     * @see javax.swing.table.AbstractTableModel
     */
    private class ASortableTableModel extends AbstractTableModel
            implements ISortableTableModel {
        public int getColumnCount() {
            IColumnDef[] cDefs = getColumnDefs();
            return cDefs.length;
        }

        private IColumnDef[] getColumnDefs() {
            return m_tableDef.getColumnDefs();
        }

        public String getColumnName(int column) {
            return getColumnDefs()[column].getColumnName();
        }

        public Class getColumnClass(int column) {
            return AExplorerNode.class;
        }

        public int getRowCount() {
            return (m_tableRows != null) ? m_tableRows.length : 0;
        }

        /**
         * Each column returns the row's node itself, and rendering or editing picks the column's
         * cell. After dispose, with rows null, it returns null.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            return (m_tableRows != null) ? m_tableRows[rowIndex].getNode() : null;
        }

        /**
         * Out-of-range indices are logged and turn into null rather than an exception.
         */
        private ITableCell getTableCell(int row, int column) {
            try {
                return m_tableRows[row].getTableCell(column);
            } catch (ArrayIndexOutOfBoundsException ex) {
                ADebug.printStackTrace(ex);
                return null;
            }
        }

        /**
         * Editing is refused when more than one node is selected, and otherwise allowed only for
         * an existing cell that permits it.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // editing only with a single selection
            if (m_selectionController.getSelectedNodes().length > 1) {
                return false;
            }
            ITableCell cell = getTableCell(rowIndex, columnIndex);
            return ((cell != null) && cell.canEdit());
        }

        /**
         * A null value is ignored, and identical text is not written back, so the cell only sees
         * real changes.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            ITableCell cell = getTableCell(rowIndex, columnIndex);
            if ((cell != null) && (aValue != null)) {
                if (cell.getText().equals(aValue.toString())) {
                    return;
                }
                cell.setText(aValue.toString());
            }
        }

        /**
         * Returns 1 for a sortable column and 0 otherwise.
         */
        public int columnSortable(int column) {
            return getColumnDefs()[column].canSort() ? 1 : 0;
        }

        /**
         * Any open edit is stopped first so its value is committed before rows move. Direction 0
         * is passed to the sorter as true, and text comparison uses the collator from ATextHelper.
         */
        public void sortByColumn(int column, int direction) {
            stopEditing();
            ARowSorter.sortByColumn(m_tableRows, getColumnCount(), column, direction == 0,
                    ATextHelper.getCollator());
        }


    }

    /**
     * A simple TableColumn class, which supports the column definition.
     */
    private class ATableColumn extends TableColumn {
        private final IColumnDef m_columnDef;

        public ATableColumn(int modelIndex, int width, IColumnDef p_cDef) {
            super(modelIndex, width);
            m_columnDef = p_cDef;
            setResizable(m_columnDef.canResize());
        }

        /**
         * Each width change is saved as a fraction of the table width. Example: 150 pixels in a
         * 600-pixel table stores 0.25, which createDefaultColumnsFromModel later reads back as
         * 0.25 of the viewport width.
         */
        public void setWidth(int p_width) {
            super.setWidth(p_width);
            double value = (double) p_width / (double) ATableComponent.this.getWidth();
            saveColumnWidth(m_columnDef, getModelIndex(), value);
        }
    }

    /**
     * Handler of the placeholder node that stands for the table: it refuses edit, copy, move and
     * delete but allows paste.
     */
    private class ATableNodeHandler extends DefaultNodeHandler implements IDeleteHandler, IClipboardHandler {
        private IIdentifier m_nodeId;

        public ATableNodeHandler() {
            // The ID is made by the environment controller from this table's definition and
            // context ID.
            m_nodeId = m_document.getEnvironmentController().createTableNodeId(getTableDef(), getContextId());
        }

        public IIdentifier getID() {
            return m_nodeId;
        }

        public boolean canEdit() {
            return false;
        }

        public boolean canCopy() {
            return false;
        }

        public boolean canMove() {
            return false;
        }

        public boolean canPaste() {
            return true;
        }

        public boolean canDelete() {
            return false;
        }

        public boolean delete() {
            return false;
        }

        /**
         * The placeholder has no dependent nodes.
         */
        public AExplorerNode[] getDependedNodes() {
            return new AExplorerNode[]{};
        }
    }

    /**
     * Exposes a node's table cells by column through IRow, with the node reachable via getNode.
     */
    private static class ATableRow implements IRow {
        private final AExplorerNode m_node;

        public ATableRow(AExplorerNode p_node) {
            m_node = p_node;
        }

        public Object getElementAt(int index) {
            return getTableCell(index);
        }

        private ITableCell getTableCell(int p_column) {
            return m_node.getTableNodeHandler().getTableCell(p_column);
        }

        private AExplorerNode getNode() {
            return m_node;
        }
    }

    /**
     * Reloads the rows when nodes change and re-sorts afterwards, keeping the selection.
     */
    private class ATableValidateController extends DefaultValidateController {

        public void notifyNodeChanged(IIdentifier p_nodeId) {
            validateIfNeeded(p_nodeId);
            handleResorting();
        }

        public void notifyNodesChanged(IIdentifier[] p_nodeIds) {
            validateIfNeeded(p_nodeIds);
            handleResorting();
        }

        /**
         * Reloads at most once, and only if one of the changed IDs belongs to a shown row; with no
         * rows (after dispose) nothing happens.
         */
        private void validateIfNeeded(IIdentifier... p_nodeIds) {
            if (m_tableRows == null) {
                return;
            }
            List nodeIds = Arrays.asList(p_nodeIds);
            for (ATableRow row : m_tableRows) {
                if (nodeIds.contains(getNodeId(row.getNode()))) {
                    validateControl();
                    return;
                }
            }
        }

        /**
         * Every removal triggers a reload, whether or not the node was shown, with no re-sort.
         */
        public void notifyNodeRemoved(IIdentifier p_nodeId, boolean p_run) {
            validateControl();
        }

        /**
         * Children come from the definition itself when it implements IEventTableDef, with a
         * first-time-visible provider event, and otherwise from the document's node provider. An
         * expand veto leaves the rows unchanged and sends a validate event instead.
         */
        public void validateControl() {
            try {
                AExplorerNode[] children;
                if (m_tableDef instanceof IEventTableDef) {
                    ANodeProviderEvent p_event = new ANodeProviderEvent(
                            INodeProviderEvent.EventType.firsttime_visible
                            , getTableDef().getTableKind());
                    children = ((IEventTableDef) m_tableDef)
                            .getTableChildren(m_nodeId, p_event);
                } else {
                    children = getDocument().getNodeProviderController()
                            .getChildrenInTable(m_nodeId);
                }
                setNodes(children);
            } catch (ExpandVetoException p_ex) {
                getDocument().getEnvironmentController().sendEvent(createValidateEvent());
            }
        }

        /**
         * The validate event carries the registered selection controller.
         */
        private AValidateEvent createValidateEvent() {
            return new AValidateEvent(getSelectionController());
        }

    }
}
