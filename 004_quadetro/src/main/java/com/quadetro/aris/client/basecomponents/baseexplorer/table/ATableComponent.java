/*
 * A Swing table that shows explorer nodes as rows and acts as its own selection controller for an
 * explorer document. The constructor keeps only the nodes the table definition allows, wraps each
 * in a row, and installs an inner model that reads those rows by index. It also registers this
 * table and an inner validate controller with the document and trims the inherited keyboard
 * bindings to a fixed whitelist. Selection-model changes reach fireSelectionChanged through
 * ASelectionAdapter, which refreshes the toolbar and sends a selection event; programmatic
 * selection can detach that listener first. Column widths are read from, and written back to, user
 * registry settings as fractions or pixel values.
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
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

public class ATableComponent extends ATable implements IExplorerControl, ISelectionController, KeyListener, IHelp {

	/**
	 * Whitelist of keystrokes kept from the inherited input map. It is built on the first call to
	 * getValidKeyStrokes and then shared by every instance.
	 */
	private static Set<KeyStroke> g_validKeyStrokes;

	private final AExplorerDocument m_document;

	private ISelectionController m_selectionController;

	private IValidateController m_validateController;

	private final IIdentifier m_nodeId;

	private final ITableDef m_tableDef;

	private AExplorerNode m_tableNode;

	/**
	 * Row wrappers for the allowed nodes. View row indexes are used directly as indexes into this
	 * array, and sorting hands this array to ARowSorter.
	 */
	private ATableRow[] m_tableRows;

	/**
	 * Forwards selection-model events to fireSelectionChanged; selectNodes and restoreSelectedRow
	 * unregister it while they change the selection themselves.
	 */
	private ASelectionAdapter m_selectionAdapter;

	public ATableComponent(AExplorerDocument p_document, IIdentifier p_id, ITableDef p_tableDef, AExplorerNode[] p_nodes) {

		m_nodeId = p_id;
		m_document = p_document;
		m_tableDef = p_tableDef;
		// m_tableDef must already be assigned here, because filterNodes asks it which nodes are
		// allowed.
		m_tableRows = filterNodes(p_nodes);

		if (p_tableDef.getTableTestID() != null)
			setName(p_tableDef.getTableTestID().toString());

		setModel(new ASortableTableModel());

		// Typing does not start an edit on its own; editing is begun through startDirectEdit or
		// the registered editor.
		putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);

		// Columns can be reordered only when the table definition has more than one column.
		getTableHeader().setReorderingAllowed(m_tableDef.getColumnDefs().length > 1);

		setDefaultRenderer(AExplorerNode.class, new AExplorerTableRenderer());
		setDefaultEditor(AExplorerNode.class, new ATableEditor(this));

		// Sets this table as the selection controller and an ATableValidateController as the
		// validate controller, then registers the control with the document's interaction
		// controller.
		registerDefaultController();
		setSelectionMode(AExplorerSelectionMode.MULTI);
		// The adapter's constructor adds it to the selection model, so selection events reach
		// fireSelectionChanged from this point on.
		m_selectionAdapter = new ASelectionAdapter();
		setDragEnabled(true);
		// Runs after the UI has installed its bindings, so the parent input map is available to
		// filter.
		removeRegisteredKeyStrokes();
		addKeyListener(this);
		getDocument().getHelpController().registerHelp(this);
	}

	/**
	 * Replaces the ancestor-of-focused-component map with a new, parentless map that holds only
	 * the whitelisted bindings copied from the inherited map. Keys that are not whitelisted, such
	 * as Enter if it is bound there, no longer trigger table actions and are left to keyPressed.
	 * If there is no inherited map, nothing changes.
	 */
	private void removeRegisteredKeyStrokes() {
		// we can't disable keys from the basic pane
		final InputMap basicInputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).getParent();
		if (basicInputMap != null) {
			final Set<KeyStroke> validKeyStrokes = getValidKeyStrokes();
			final InputMap inputMap = new InputMap();
			KeyStroke[] keys = basicInputMap.keys();
			for (KeyStroke key : keys) {
				if (validKeyStrokes.contains(key)) {
					inputMap.put(key, basicInputMap.get(key));
				}
			}
			setInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, inputMap);
		}
	}

	/**
	 * Enter is deliberately absent, so keyPressed can treat it as "open the selected node".
	 */
	private static Set<KeyStroke> getValidKeyStrokes() {
		if (g_validKeyStrokes == null) {
			Set<KeyStroke> s = new HashSet<KeyStroke>();
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.SHIFT_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.SHIFT_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.CTRL_MASK));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
			s.add(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
			g_validKeyStrokes = s;
		}
		return g_validKeyStrokes;
	}

	/**
	 * Replaces all rows and tells the model its data changed; the selection and the sort order are
	 * not restored here.
	 */
	public void setNodes(AExplorerNode[] p_nodes) {
		m_tableRows = filterNodes(p_nodes);
		final TableModel model = getModel();
		if (model instanceof AbstractTableModel) {
			((AbstractTableModel) model).fireTableDataChanged();
		}
	}

	/**
	 * Detaches this table from the document and resets the renderer and editor to the JTable
	 * defaults. Once m_tableRows is null, the model reports zero rows.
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
	 * Reports no focus while the explorer component has no current control, even if Swing focus is
	 * in this table.
	 */
	@Override
	public boolean isFocusOwner() {
		if (m_document != null) {
			if (m_document.getExplorerComponent().getControl() == null) {
				return false;
			}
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
	 * A controller that implements both interfaces fills both slots. The table itself implements
	 * only ISelectionController, so registering this fills only the selection slot.
	 */
	public void registerController(IExplorerController p_controller) {
		if (p_controller instanceof ISelectionController)
			m_selectionController = (ISelectionController) p_controller;
		if (p_controller instanceof IValidateController)
			m_validateController = (IValidateController) p_controller;
	}

	public IIdentifier getContextId() {
		return m_nodeId;
	}

	public ITableDef getTableDef() {
		return m_tableDef;
	}

	public boolean isFocusCycleRoot() {
		return true;
	}

	/**
	 * Keeps the order of the input and drops nodes the definition rejects; a null array gives an
	 * empty result.
	 */
	private ATableRow[] filterNodes(AExplorerNode[] p_nodes) {
		ArrayList list = new ArrayList();
		if (null != p_nodes) {
			for (AExplorerNode node : p_nodes) {
				if (m_tableDef.isNodeAllowed(node)) {
					list.add(new ATableRow(node));
				}
			}
		}
		return (ATableRow[]) list.toArray(new ATableRow[list.size()]);
	}

	private void registerDefaultController() {
		registerController(this);
		registerController(new ATableValidateController());
		getDocument().getInteractionController().registerControl(this);
	}

	/**
	 * Rebuilds every column from the table definition, sizing each column by its saved width. For
	 * example, with 600 px available and three columns saved as 0.5, 0 and 0, the first column
	 * gets 600*0.5=300. The second gets (600-300)/2=150 and the third gets (600-450)/1=150, so the
	 * columns fill the width.
	 */
	public void createDefaultColumnsFromModel() {
		final TableModel model = getModel();
		if (model == null)
			return;

		final TableColumnModel columnModel = getColumnModel();
		// Remove any current columns
		while (columnModel.getColumnCount() > 0) {
			columnModel.removeColumn(columnModel.getColumn(0));
		}

		// get size of parent scrollpane to get an approximate size for the
		// table that should be available for the columns
		JComponent scrollPane = (JComponent) getParent();
		if (scrollPane == null)
			return;

		Rectangle visibleRect = scrollPane.getVisibleRect();
		int startX = 0;
		int availableWidth = visibleRect.width;
		double colSize;
		IColumnDef[] columnDefs = getTableDef().getColumnDefs();
		for (int r = 0; r < columnDefs.length; r++) {
			IColumnDef columnDef = columnDefs[r];
			double savedColumnWidth = getSavedColumnWidth(columnDef, r);
			// A saved value of 0 means no width, a value up to 1 is a fraction of the available
			// width, and a larger value is a pixel width.
			if (savedColumnWidth == 0d) {
				// this calculates the size for each column so that the columns
				// fill the set available width:
				colSize = (availableWidth - startX) / (columnDefs.length - r);
			} else if (savedColumnWidth <= 1d) {
				colSize = availableWidth * savedColumnWidth;
			} else {
				colSize = savedColumnWidth;
			}
			startX = (int) (startX + colSize);
			addColumn(new ATableColumn(r, (int) colSize, columnDef));
		}
	}

	/**
	 * A column that writes its width back through saveColumnWidth whenever it is resized.
	 */
	private class ATableColumn extends TableColumn {

		private final IColumnDef m_columnDef;

		public ATableColumn(int modelIndex, int width, IColumnDef p_columnDef) {
			super(modelIndex, width);
			m_columnDef = p_columnDef;
			setResizable(p_columnDef.canResize());
		}

		@Override
		public void setWidth(int width) {
			super.setWidth(width);
			// Stored as a fraction of the whole table width, for example 150 px in a 600 px table
			// gives 0.25. On rebuild, 0.25 is read as a fraction of the visible width.
			double percentage = ((double) width) / ATableComponent.this.getWidth();
			saveColumnWidth(m_columnDef, getModelIndex(), percentage);
		}
	}

	/**
	 * Every column reports AExplorerNode as its class, so the renderer and editor registered for
	 * that class handle all cells. getValueAt returns the row's node for every column, leaving
	 * per-column display to those components.
	 */
	private class ASortableTableModel extends AbstractTableModel implements ISortableTableModel {

		public int getColumnCount() {
			return getColumnDefs().length;
		}

		private IColumnDef[] getColumnDefs() {
			return m_tableDef.getColumnDefs();
		}

		public String getColumnName(int p_col) {
			return getColumnDefs()[p_col].getColumnName();
		}

		public Class getColumnClass(int p_col) {
			return AExplorerNode.class;
		}

		public int getRowCount() {
			return m_tableRows != null ? m_tableRows.length : 0;
		}

		public Object getValueAt(int p_row, int p_col) {
			return m_tableRows != null ? m_tableRows[p_row].getNode() : null;
		}

		/**
		 * An index outside the rows, such as -1 when nothing is selected, is logged and yields
		 * null. isCellEditable then answers false and setValueAt ignores the value.
		 */
		private ITableCell getTableCell(int p_row, int p_col) {
			try {
				return m_tableRows[p_row].getTableCell(p_col);
			} catch (ArrayIndexOutOfBoundsException ex) {
				ADebug.printStackTrace(ex);
				return null;
			}
		}

		public boolean isCellEditable(int p_row, int p_col) {
			// Editing is refused while more than one node is selected.
			if (m_selectionController.getSelectedNodes().length > 1)
				return false;
			final ITableCell tableCell = getTableCell(p_row, p_col);
			return tableCell != null ? tableCell.canEdit() : false;
		}

		public void setValueAt(Object p_value, int p_row, int p_col) {

			ITableCell tableCell = getTableCell(p_row, p_col);

			if (tableCell != null && p_value != null) {
				tableCell.setText(p_value.toString());
			}
		}

		/**
		 * Returns 1 for a sortable column and 0 otherwise.
		 */
		public int columnSortable(int p_col) {
			return getColumnDefs()[p_col].canSort() ? 1 : 0;
		}

		public void sortByColumn(int p_col, int p_direction) {
			// Ends any running edit before the rows are reordered, so the edited value is applied
			// to the right row.
			stopEditing();
			// The boolean argument is true exactly when p_direction is 0; text is compared with
			// the collator from ATextHelper.
			ARowSorter.sortByColumn(m_tableRows, getColumnCount(), p_col, p_direction == 0, ATextHelper.getCollator());
		}
	}

	/**
	 * Row view given to ARowSorter. Each cell is fetched anew from the node's table node handler
	 * on every access.
	 */
	private static class ATableRow implements IRow {

		private final AExplorerNode m_node;

		public ATableRow(AExplorerNode p_node) {
			m_node = p_node;
		}

		public Object getElementAt(int col) {
			return getTableCell(col);
		}

		private ITableCell getTableCell(int p_col) {
			return m_node.getTableNodeHandler().getTableCell(p_col);
		}

		private AExplorerNode getNode() {
			return m_node;
		}
	}

	public JComponent getPane() {
		return this;
	}

	public String getToolTipText(MouseEvent e) {
		return getDocument().getToolTipController().getToolTipText(this, e);
	}

	/**
	 * Returns null for a point below the last row, where rowAtPoint gives -1.
	 */
	public AExplorerNode getNodeFor(Point p) {
		int row = rowAtPoint(p);
		if (row != -1) {
			return getNodeAt(row);
		}
		return null;
	}

	private AExplorerNode getNodeAt(int p_row) {
		return p_row != -1 ? m_tableRows[p_row].getNode() : null;
	}

	/**
	 * The x position is fixed at 10. The y position is the bottom of the selected row's first
	 * cell, or 10 when no row is selected.
	 */
	public Point getLocationForSelection() {
		return new Point(10, getSelectionY());
	}

	private int getSelectionY() {
		int selRow = getSelectedRow();
		if (selRow != -1) {
			final Rectangle rect = getCellRect(selRow, 0, true);
			return rect.y + rect.height;
		}
		return 10;
	}

	/**
	 * Tries the selected column, or column 0 if none is selected, and falls back to column 0. With
	 * no row selected, the row is -1, getTableCell returns null, and neither attempt edits
	 * anything.
	 */
	public void startDirectEdit() {
		int selectedColumn = getSelectedColumn();
		final int p_col = selectedColumn == -1 ? 0 : selectedColumn;
		final int p_row = getSelectedRow();

		if (editCell(p_row, p_col))
			return;

		setColumnSelectionInterval(0, 0);
		editCell(p_row, 0);
	}

	/**
	 * The selection moves to the cell at once. The edit itself is queued, so it starts after the
	 * events from changeSelection have been handled.
	 */
	private boolean editCell(final int p_row, final int p_col) {
		if (false == isCellEditable(p_row, p_col))
			return false;

		changeSelection(p_row, p_col, false, false);

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				editCellAt(p_row, p_col, null);
			}
		});
		return true;
	}

	/**
	 * Acts on the single shared editor registered for AExplorerNode, which serves every cell.
	 */
	public void cancelEditing() {
		getDefaultEditor(AExplorerNode.class).cancelCellEditing();
		repaint();
	}

	/**
	 * Repaints only when the editor accepted the value; false means the edit is still open.
	 */
	public boolean stopEditing() {
		boolean answer = getDefaultEditor(AExplorerNode.class).stopCellEditing();
		if (answer) {
			repaint();
		}
		return answer;
	}

	/**
	 * Scans the rows in order and compares each node handler's ID with the given one; it returns
	 * -1 when none matches.
	 */
	private int getRowFor(IIdentifier node) {
		for (int i = 0; i < m_tableRows.length; i++) {
			IIdentifier id = getNodeId(m_tableRows[i].getNode());
			if (id.equals(node))
				return i;
		}
		return -1;
	}

	private static IIdentifier getNodeId(AExplorerNode n) {
		return n.getNodeHandler().getID();
	}

	/**
	 * Bound to Enter in keyPressed; the event carries the selection controller, so receivers read
	 * the current selection from it.
	 */
	private void openSelectedNode() {
		getDocument().getEnvironmentController().sendEvent(new AOpenNodeEvent(getSelectionController()));
	}

	/**
	 * Unlike dispose, this also removes the selection adapter from the selection model and
	 * switches off tooltips.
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
	 * Ctrl+F1 opens help only when the first selected node offers a help type. Action keys such as
	 * arrows are left to the input map. Enter without Alt opens the selection, and other keys
	 * without Ctrl or Shift jump to a row by first letter.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_F1 && e.isControlDown()) {
			if (getHelpType() != null)
				AHelp.getInstance().callHelp(AHelpSetType.METHOD, this);
		} else if (!e.isActionKey()) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER && !KeyboardHelper.isAltDown(e)) {
				openSelectedNode();
				e.consume();
			} else if (!e.isControlDown() && !e.isShiftDown()) {
				selectViaCharKey(e);
			}
		}
	}

	/**
	 * Takes the help ID from the first selected node's help handler, and returns null when there
	 * is no handler.
	 */
	public String getHelpId(int value) {

		AHelpSetType helpType = AHelpSetType.getHelpSetTypeFromInt(value);
		IHelpHandler help = getHelpHandler();
		if (help != null) {
			String helpId = help.getHelpId(helpType);
			if (helpId != null)
				return helpId;
		}

		if (help != null)
			return help.getHelpId(helpType);

		return null;

	}

	public Component getComponent() {
		return getPane();
	}

	public AHelpSetType getHelpType() {
		AHelpSetType helpType;
		IHelpHandler help = getHelpHandler();
		if (help != null) {
			helpType = help.getHelpType();
			if (helpType != null)
				return helpType;
		}
		return null;
	}

	/**
	 * With no row selected, getSelectedNodes returns the table's own node, so that node's help
	 * handler is asked.
	 */
	private IHelpHandler getHelpHandler() {
		AExplorerNode[] selectedNodes = getSelectionController().getSelectedNodes();
		if (selectedNodes.length != 0) {
			AExplorerNode node = selectedNodes[0];
			return node.getHelpHandler();
		}
		return null;
	}

	/**
	 * Searches downward from the row after the current one, wrapping to row 0 and stopping before
	 * the current row. With 5 rows, current row 2 and key 'b', rows 3, 4, 0 and 1 are checked in
	 * that order. The search stops at the first node whose lowercased text starts with the key. It
	 * also stops at a null node or at empty text.
	 */
	private void selectViaCharKey(KeyEvent e) {
		char key = String.valueOf(e.getKeyChar()).toLowerCase().charAt(0);
		int currentRow = getSelectedRow();
		int rowCount = getRowCount();
		int searchRow;
		boolean wrapped;

		if (currentRow + 1 < rowCount)
			searchRow = currentRow + 1;
		else
			searchRow = 0;

		wrapped = false;
		// Before wrapping, the loop runs until the end of the table. After wrapping, it runs only
		// up to the row where the search started.
		while ((wrapped || (searchRow < rowCount))
				&& (!wrapped || (searchRow < currentRow))) {

			final AExplorerNode node = (AExplorerNode) getValueAt(searchRow, 0);
			if (node == null)
				break;
			final String strValue = node.toString().toLowerCase();
			if (strValue.length() == 0)
				break;
			if (strValue.charAt(0) == key) {
				Rectangle r = getCellRect(searchRow, 0, true);
				Rectangle visible = getVisibleRect();
				getSelectionModel().setSelectionInterval(searchRow, searchRow);
				// Scrolls a rectangle as large as the view, starting at the found row, so the
				// match is brought as close to the top as scrolling allows.
				scrollRectToVisible(new Rectangle(r.x, r.y, visible.width,
						visible.height));

				break;
			}

			searchRow++;

			if (searchRow == rowCount && !wrapped) {
				searchRow = 0;
				wrapped = true;
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Selects the nodes again by their handler IDs, keeping the selection listener attached, so
	 * selection events fire as usual.
	 */
	public void restoreSelectedNodes(AExplorerNode[] selectedNodes) {
		if (selectedNodes == null || selectedNodes.length == 0) {
			return;
		}

		IIdentifier[] ids = new IIdentifier[selectedNodes.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = selectedNodes[i].getNodeHandler().getID();
		}

		selectNodes(ids, false);

	}

	/**
	 * Row indexes change when the rows are sorted, so the selection is captured as nodes first and
	 * restored by ID afterwards. If nothing was selected, the captured node is the table's own
	 * node, which matches no row, so no row is selected.
	 */
	public void handleResorting() {
		final ASortInfo info = getSortInfo();
		if (info.isSorted()) {
			final AExplorerNode[] selectedNodes = getSelectedNodes();
			resort(info);
			restoreSelectedNodes(selectedNodes);
		}
	}

	/**
	 * Resorts the table when nodes change and sends a validate event when a node is removed.
	 */
	private class ATableValidateController extends DefaultValidateController {
		public void notifyNodeChanged(IIdentifier p_id) {
			handleResorting();
		}

		public void notifyNodesChanged(IIdentifier[] p_id) {
			handleResorting();
		}

		public void notifyNodeRemoved(IIdentifier p_id, boolean p_persistentOperation) {
			validateControl();
		}

		public void validateControl() {
			getDocument().getEnvironmentController().sendEvent(createValidateEvent());
		}

		private AValidateEvent createValidateEvent() {
			return new AValidateEvent(getSelectionController());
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
	 * Never returns an empty array. With no selected rows, it returns the lazily created node that
	 * stands for the table itself.
	 */
	public AExplorerNode[] getSelectedNodes() {
		int[] selRows = getSelectedRows();
		if (selRows.length == 0) {
			ensureTableNodeCreated();
			return new AExplorerNode[]{m_tableNode};
		}
		AExplorerNode[] selectedNodes = new AExplorerNode[selRows.length];
		for (int i = 0; i < selRows.length; i++) {
			selectedNodes[i] = m_tableRows[selRows[i]].getNode();
		}
		return selectedNodes;
	}

	private void ensureTableNodeCreated() {
		if (m_tableNode == null) {
			createTableNode();
		}
	}

	/**
	 * The node's handler takes an ID from the environment controller for this table definition and
	 * context, and permits only paste.
	 */
	private void createTableNode() {
		m_tableNode = new AExplorerNode();
		m_tableNode.registerHandler(new ATableNodeHandler());
	}

	public ATreePath[] getSelectedPaths() {
		AExplorerNode[] selectedNodes = getSelectedNodes();
		ATreePath[] paths = new ATreePath[selectedNodes.length];
		for (int i = 0; i < selectedNodes.length; i++) {
			paths[i] = new ATreePath(selectedNodes[i]);
		}
		return paths;
	}

	/**
	 * When the flag is true, the adapter is detached for the whole update, so no selection event
	 * is fired. In single mode only the first ID counts. In multi mode all columns are selected
	 * and each ID found among the rows is added, while unknown IDs are skipped.
	 */
	public void selectNodes(IIdentifier[] p_ids, boolean restoreSelectionListener) {
		if (restoreSelectionListener) {
			m_selectionAdapter.unregister();
		}
		if (p_ids == null || p_ids.length == 0) { // empty selection
			clearSelection();
		} else {
			if (isSingleSelectionMode()) {
				int row = getRowFor(p_ids[0]);
				if (canSelected(row)) {
					m_selectionAdapter.selectRow(row);
					makeSelectionVisible(row);
				}
			} else {
				int colCount = getColumnCount();
				if (colCount != 0)
					setColumnSelectionInterval(0, colCount - 1);
				getSelectionModel().clearSelection();
				for (IIdentifier rowId : p_ids) {
					int row = getRowFor(rowId);
					if (canSelected(row)) {
						addRowSelectionInterval(row, row);
						makeSelectionVisible(row);
					}
				}
			}
		}
		if (restoreSelectionListener) {
			m_selectionAdapter.register();
		}
	}

	/**
	 * Queued calls run in order, so when several rows are selected the view ends scrolled to the
	 * last row found.
	 */
	private void makeSelectionVisible(final int row) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				final Rectangle cellRect = getCellRect(row, 0, false);
				scrollRectToVisible(cellRect);
			}
		});
	}

	/**
	 * The superclass changes the selection while the adapter is detached, and then exactly one
	 * selection event is fired.
	 */
	protected void restoreSelectedRow(int p_selectedRow) {
		m_selectionAdapter.unregister();
		super.restoreSelectedRow(p_selectedRow);
		m_selectionAdapter.register();
		fireSelectionChanged();
	}

	public boolean isTemporarySelectionSupported() {
		return false;
	}

	private boolean canSelected(int p_row) {
		// Row -1 maps to no node and so cannot be selected.
		return canSelected(getNodeAt(p_row));
	}

	private static boolean canSelected(AExplorerNode p_node) {
		return p_node != null;
	}

	public ASortInfo getSortInfo() {
		return super.getSortInfo();
	}

	public void fireSelectionChanged() {
		final IToolBarController toolBar = getToolBarController();
		toolBar.refreshToolBarItems();
		getEnvironmentController().sendEvent(new ASelectionChangeEvent(this));
	}

	private IToolBarController getToolBarController() {
		return m_document.getExplorerComponent().getFrame().getToolBarController();
	}

	private IEnvironmentController getEnvironmentController() {
		return m_document.getEnvironmentController();
	}

	private class ASelectionAdapter implements ListSelectionListener {
		public ASelectionAdapter() {
			register();
		}

		public void valueChanged(ListSelectionEvent e) {
			fireSelectionChanged();
		}

		private void register() {
			getSelectionModel().addListSelectionListener(this);
		}

		private void unregister() {
			getSelectionModel().removeListSelectionListener(m_selectionAdapter);
		}

		/**
		 * Selects the whole row by selecting every column along with it.
		 */
		private void selectRow(int p_row) {
			ATableComponent.this.setRowSelectionInterval(p_row, p_row);
			ATableComponent.this.setColumnSelectionInterval(0, ATableComponent.this.getColumnCount() - 1);
		}
	}

	/**
	 * Falls back to the definition's width when persistence is off, when no value is stored, when
	 * the stored value is empty, or when it does not parse as a number.
	 */
	private double getSavedColumnWidth(IColumnDef columnDef, int column) {
		if (!canSaveColumnWidth())
			return columnDef.getColumnWidth();

		String savedValue = ARegistry.getInstance().getStringProperty(AUserSectionType.EXPLORER_VIEW,
				createColumnKey(column), null);
		if (savedValue == null || savedValue.length() == 0)
			return columnDef.getColumnWidth();

		try {
			return Double.valueOf(savedValue).doubleValue();
		} catch (NumberFormatException e) {
			ADebug.printStackTrace(e);
		}
		return columnDef.getColumnWidth();
	}

	private boolean canSaveColumnWidth() {
		// Widths are stored only for tables with more than one column and a persistence key.
		return m_tableDef.getColumnDefs().length > 1 && m_tableDef.getPersistenceKey() != null;
	}

	private void saveColumnWidth(IColumnDef columnDef, int column, double newWidth) {
		// The definition is always updated, so a width survives column rebuilds within the session
		// even when nothing is stored.
		columnDef.setColumnWidth(newWidth);
		if (canSaveColumnWidth()) {
			ARegistry.getInstance().setProperty(AUserSectionType.EXPLORER_VIEW, createColumnKey(column),
					Double.toString(newWidth));
		}
	}

	/**
	 * A persistence key "tbl" and column 2 give the registry key "tbl:2".
	 */
	private String createColumnKey(int column) {
		return new StringBuffer(m_tableDef.getPersistenceKey()).append(":").append(column).toString();
	}

	/**
	 * Handler for the node that stands for the table when no row is selected. It refuses edit,
	 * copy, move and delete but allows paste. Its ID is created once per handler.
	 */
	private class ATableNodeHandler extends DefaultNodeHandler implements IDeleteHandler, IClipboardHandler {

		private IIdentifier m_nodeId;

		public ATableNodeHandler() {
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

		public AExplorerNode[] getDependedNodes() {
			return new AExplorerNode[]{};
		}
	}
}
