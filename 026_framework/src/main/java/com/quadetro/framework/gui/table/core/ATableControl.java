/*
 * Provides a Swing table panel that wraps an ABaseTable and routes its definition, selection and
 * editing through three controllers, all bound to one registered handler. Row data goes from the
 * definition controller into an inner AbstractTableModel and then into a SortDecorator. The
 * SortDecorator holds an array that maps each view row to a model row, and many public methods
 * here translate row indices through that array. registerHandler has to run before most other
 * calls, because it calls updateData, which builds the decorator and the column headers that
 * sorting, selection and rendering read. Mouse, focus, selection and column-width listeners pass
 * user actions back to the controllers, and an optional row-header index column is refreshed after
 * each re-sort or resize.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.controller.ITableDefController;
import com.quadetro.framework.gui.table.controller.ITableEditorController;
import com.quadetro.framework.gui.table.controller.ITableSelectionController;
import com.quadetro.framework.gui.table.controller.implementation.ATableDefController;
import com.quadetro.framework.gui.table.controller.implementation.ATableEditorController;
import com.quadetro.framework.gui.table.controller.implementation.ATableSelectionController;
import com.quadetro.framework.gui.table.core.helper.AIndexColumnControl;
import com.quadetro.framework.gui.table.core.helper.PreferedColumnWidthStorage;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;
import com.quadetro.utils.Assertions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class is a general table class. The <code>ATableControl</code> is
 * specialised for a {@link ITableHandler}. The
 * <code>ATableControl</code> is also responsible the display of the data.
 * Further the access-control over the table is assigned to a
 * {@link ITableHandler}.
 */
public abstract class ATableControl extends ALayoutablePanel implements PropertyChangeListener, ITable {
	/**
	 * Sort icons shared by every instance; the header renderer picks one of the three from
	 * m_sortOrder for the sorted column.
	 */
	static private Icon g_upIcon = AControlIcon.SORT_UP_TABLE;
	static private Icon g_downIcon = AControlIcon.SORT_DOWN_TABLE;
	static private Icon g_methodicalIcon = AControlIcon.SORT_METHOD_TABLE;

	/**
	 * Created in the constructor and never replaced, so every delegating method can rely on it
	 * being set.
	 */
	private ABaseTable m_theTable;

	private String m_tableID;

	/**
	 * Final because it is built in the constructor with a reference to this panel; the two other
	 * controllers are created with their field declarations.
	 */
	private final ITableEditorController m_tableEditorController;

	private ITableSelectionController m_tableSelectionController = new ATableSelectionController();

	private ITableDefController m_tableDefController = new ATableDefController();

	/**
	 * Holds a model row index, or -1 for none; getMasterRow converts it to the current view index.
	 */
	private int m_masterRow = -1;

	/**
	 * Null until updateData runs; indexed by model column by the inner model, the header renderer
	 * and the sort logic.
	 */
	private IColumnHeader[] m_columnHeaders = null;

	/**
	 * Null until updateData runs; its m_indexes array is the view-to-model row mapping read
	 * throughout this class.
	 */
	private SortDecorator m_decorator = null;

	/**
	 * Read once in the constructor from the definition controller and passed to every value
	 * comparison during sorting.
	 */
	private Locale m_locale;

	/**
	 * Remembers the preferred widths the user set, keyed by model column, so updateData can
	 * restore them after it rebuilds the columns.
	 */
	private PreferedColumnWidthStorage m_preferedWidthMemory = new PreferedColumnWidthStorage();

	/**
	 * Client-property key; a JComponent carrying Boolean.TRUE under it does not end the current
	 * cell edit when it receives focus.
	 */
	public static final String IS_PART_OF_CELL_EDITOR = "ATableControl.isPartOfCellEditor";

	/**
	 * to get sure that the table is always set to enabled if the own enable-flag is set
	 */
	public void setEnabled(boolean enabled) {
		// The inner table's own enabled flag is kept in step, because disabling only the
		// surrounding panel would leave the table usable.
		super.setEnabled(enabled);
		m_theTable.setEnabled(enabled);
	}

	protected ATableControl(String tableID, boolean withScrollPane) {
		super();

		// The editor controller needs this panel, so it is created here; the locale is read before
		// any handler is registered.
		m_tableEditorController = new ATableEditorController(this);
		m_locale = m_tableDefController.getInterfaceLocale();

		// The table is created before the listeners and the layout, since both attach to it.
		m_theTable = new ABaseTable(this);
		m_tableID = tableID;

		// Renderer that draws sort indication
		m_theTable.getTableHeader().setDefaultRenderer(new ASortableTableHeaderRenderer());

		// Listeners are attached to the bare table and its header before initGUI possibly wraps
		// the table in a scroll pane.
		registerListeners();
		initGUI(withScrollPane);

		// register a component listener for the table to update the index
		// panel if the table gets resized
		m_theTable.addComponentListener(new ComponentAdapter() {
			// After a resize the index column is redrawn from the current view-to-model mapping;
			// it exists only when the panel was built with a scroll pane.
			public void componentResized(ComponentEvent e) {
				if (m_indexViewPort != null) {
					m_indexViewPort.update(m_decorator.m_indexes);
				}
			}
		});

	}

	/**
	 * Convenience constructor that always builds the scroll pane and the index column.
	 */
	protected ATableControl(String tableID) {
		this(tableID, true);
	}

	/**
	 * gets the ITableEditorHandler
	 *
	 * @return ITableEditorHandler
	 */
	public ITableEditorHandler getTableEditorHandler() {
		// The cast succeeds only when the registered handler also implements ITableEditorHandler;
		// otherwise it throws ClassCastException.
		return (ITableEditorHandler) m_tableEditorController.getHandler();
	}

	private void registerListeners() {
		// Column-selection changes arrive through this listener and are handled later on the event
		// thread; row-selection changes go to valueChanged directly.
		m_theTable.getColumnModel().addColumnModelListener(new MyTableColumnModelListener());

		m_theTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(final ListSelectionEvent e) {
				ATableControl.this.valueChanged(e);
			}
		});

		// Right clicks select the cell under the pointer and may open the popup; double left
		// clicks go to the selection controller.
		m_theTable.addMouseListener(new BaseTableMouseListener());

		m_theTable.addFocusListener(new BaseTableFocusListener());

		// Header clicks sort sortable columns, select whole columns on the others, and open the
		// popup on a right click.
		m_theTable.getTableHeader().addMouseListener(new HeaderMouseListener(m_theTable.getTableHeader()));

	}

	private JScrollPane m_scrollpane;

	private AIndexColumnControl m_indexViewPort;

	/**
	 * With a scroll pane the index column is installed as its row header, so it scrolls vertically
	 * along with the rows; without one m_indexViewPort stays null.
	 */
	private void initGUI(boolean withScrollPane) {
		if (withScrollPane) {
			m_scrollpane = new JScrollPane(m_theTable);
			m_indexViewPort = new AIndexColumnControl(m_scrollpane, m_tableDefController, m_theTable, this);

			ARow row = new ARow();
			row.add(m_scrollpane, AResizing.BOTH);
			m_scrollpane.setRowHeader(m_indexViewPort);
			add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		}
		else {
			ARow row = new ARow();
			row.add(m_theTable, AResizing.BOTH);
			add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		}
	}

	/**
	 * Hook for subclasses; the base implementation returns null.
	 */
	protected Color getPreferredBackgroundColor() {
		return null;
	}

	public void requestFocus() {
		m_theTable.requestFocus();
	}

	public JComponent getTableComponentForDnD() {
		return m_theTable;
	}

	/**
	 * Sorts by an explicit column and order, which the decorator stores in m_sortColumn and
	 * m_sortOrder; column -1 leaves the order unchanged. Row heights are recomputed afterwards
	 * because each view row may now show a model row with a different explicit height, and the
	 * header is repainted so the sort icon moves.
	 */
	public void sort(final int column, final ASortOrder sortOrder) {
		m_decorator.sort(column, sortOrder);

		m_theTable.reinitRowHeights();
		m_indexViewPort.update(m_decorator.m_indexes);
		m_theTable.getTableHeader().repaint();
	}

	/**
	 * Re-applies the last stored column and order, for example after the data changed; while
	 * m_sortColumn is still -1 the decorator leaves the rows as they are.
	 */
	public void resort() {
		m_decorator.sort(m_sortColumn, m_sortOrder);
		m_theTable.reinitRowHeights();
	}

	/**
	 * Takes a view column index, since it reads from the header's column model.
	 */
	public int getColumnWidth(int columnIndex) {
		return m_theTable.getTableHeader().getColumnModel().getColumn(columnIndex).getWidth();
	}

	public int getPreferredColumnWidth(int columnIndex) {
		return m_theTable.getTableHeader().getColumnModel().getColumn(columnIndex).getPreferredWidth();
	}

	/**
	 * Model index of the sorted column, or -1; written by SortDecorator.sort and read by the
	 * header renderer to place the icon.
	 */
	protected int m_sortColumn = -1;

	protected ASortOrder m_sortOrder = ASortOrder.SORT_ALPHA_ASCENDING;

	public int getSortColumn() {
		return m_sortColumn;
	}

	public ASortOrder getSortOrder() {
		return m_sortOrder;
	}

	/**
	 * Rebuilds the model, columns and widths from the definition controller, and keeps the user's
	 * column order and remembered widths where possible.
	 */
	public void updateData() {
		final JTableHeader theTableHeader = m_theTable.getTableHeader();

		m_columnHeaders = m_tableDefController.getColumns();
		m_theTable.setAutoResizeMode(m_tableDefController.getAutoResizeMode());
		theTableHeader.setReorderingAllowed(m_tableDefController.getReorderingAllowed());
		// When reordering is allowed and the column count is unchanged, switches records the model
		// index shown at each view position. For example, if model column 2 was dragged to the
		// front of a three-column table, switches becomes {2, 0, 1}.
		int[] switches = null;
		if (theTableHeader.getReorderingAllowed() && m_tableDefController.getColumns().length == m_theTable.getColumnCount()) {
			switches = new int[m_tableDefController.getColumns().length];
			final Enumeration enumeration = m_theTable.getColumnModel().getColumns();
			int i = 0;
			while (enumeration.hasMoreElements()) {
				final TableColumn atableColumn = (TableColumn) enumeration.nextElement();
				switches[i] = atableColumn.getModelIndex();
				i++;
			}
		}

		// JTable.setSelectionMode clears the selection, so the mode is applied only when the row
		// or column model disagrees with the definition.
		final int usedRowSelectionModel = m_tableDefController.getSelectionMode();
		if (m_theTable.getColumnModel().getSelectionModel().getSelectionMode() != usedRowSelectionModel || m_theTable.getSelectionModel().getSelectionMode() != usedRowSelectionModel) {
			m_theTable.setSelectionMode(usedRowSelectionModel);
		}
		// The new decorator starts with the identity row order; the previous sort is not
		// re-applied here, even though m_sortColumn keeps its value.
		m_decorator = new SortDecorator(new MyInnerTableModel());
		m_theTable.setModel(m_decorator);

		// Columns are created explicitly when the column model's count does not match the new
		// model's count.
		if (m_theTable.getColumnModel() == null || m_theTable.getColumnModel().getColumnCount() != m_decorator.getColumnCount()) {
			m_theTable.createDefaultColumnsFromModel();
		}

		// Sized to the header count so widths can be stored for every model column.
		m_preferedWidthMemory.setColumnCount(m_columnHeaders.length);

		//the preferedWidth of the columnModels should be equals to the preferedwidth of the columnHeaders, but not in every case

		// rearrange the recreated columns in the order they had before the update
		if (m_theTable.getAutoCreateColumnsFromModel() && switches != null) {
			// All columns are removed in their current order and then re-added so that view
			// position k receives tabs[switches[k]]. With switches {2, 0, 1} the re-added order is
			// tabs[2], tabs[0], tabs[1], which restores the drag.
			final int numberColumn = m_theTable.getColumnModel().getColumnCount();
			final TableColumn[] tabs = new TableColumn[numberColumn];
			final TableColumnModel tcm = m_theTable.getColumnModel();
			int tcmInd = 0;
			while (tcm.getColumnCount() > 0) {
				tabs[tcmInd] = tcm.getColumn(0);
				tcm.removeColumn(tabs[tcmInd]);
				tcmInd++;
			}
			int newCol = 0;
			for (int oldCol = 0; oldCol < numberColumn; oldCol++, newCol++) {
				m_theTable.getColumnModel().addColumn(tabs[switches[newCol]]);
			}
		}

		// Loops over model columns; each one's TableColumn is found through its current view
		// position.
		for (int i = 0; i < m_columnHeaders.length; i++) {
			final TableColumn currentColumn = theTableHeader.getColumnModel().getColumn(m_theTable.convertColumnIndexToView(i));

			// The width listener is detached while widths are set here, so these programmatic
			// changes are not stored as user preferences.
			currentColumn.removePropertyChangeListener(this);

			// A width the user set earlier takes priority over both widths from the column
			// definition.
			final Integer userPreferedWidth = m_preferedWidthMemory.getUserPreferedWidth(currentColumn.getModelIndex());

			currentColumn.setResizable(m_columnHeaders[i].isResizable());
			if (userPreferedWidth == null) {
				// A width of -1 means the definition has no fixed width; a non-resizable column is
				// pinned by setting its minimum and maximum to that width.
				if (m_columnHeaders[i].getWidth() != -1) {
					final int w = m_columnHeaders[i].getWidth();
					currentColumn.setPreferredWidth(w);

					if (!currentColumn.getResizable()) {
						currentColumn.setMinWidth(w);
						currentColumn.setMaxWidth(w);
					}
				}
				// The initial width is capped by the width the content needs. For example, an
				// initial width of 300 with content needing 120 gives 120. This runs after the
				// fixed-width step, so it overrides that preferred width.
				if (m_columnHeaders[i].getInitialWidth() > 0) {
					currentColumn.setPreferredWidth(Math.min(m_columnHeaders[i].getInitialWidth(), calculatePreferedColumnWidth(getTable(), m_theTable.convertColumnIndexToView(i))));
				}
			}
			else {
				currentColumn.setPreferredWidth(userPreferedWidth.intValue());
			}

			// we must register the property change listener *after* the initial
			// preferable width is set!
			currentColumn.addPropertyChangeListener(this);
		}
		// Row heights depend on the column widths, so they are recomputed only after all widths
		// are settled.
		reinitRowHeights();
		if (m_indexViewPort != null) {
			m_indexViewPort.update(m_decorator.m_indexes);
		}
	}

	public void reinitRowHeights() {
		m_theTable.reinitRowHeights();
	}

	/**
	 * getSelectedRows returns model indices, so this is true when exactly one row is selected,
	 * whatever its position.
	 */
	public boolean isSingleRowSelected() {
		int[] rows = getSelectedRows();
		return rows.length == 1 && rows[0] != -1;
	}

	/**
	 * Checks whether the first selected view row maps to model row 0.
	 */
	public boolean isFirstRowSelected() {
		int[] rows = getSelectedRows();
		return rows.length > 0 && rows[0] == 0;
	}

	public boolean isLastRowSelected() {
		int[] rows = getSelectedRows();
		// Compares the model index of the first selected view row with the table's last row index.
		return rows.length > 0 && (rows[0] == getRowCount() - 1);
	}

	public int getSingleSelectedRowIndex() {
		return isSingleRowSelected() ? getSelectedRows()[0] : -1;
	}

	/**
	 * Takes a view column; both the preferred and the current width are set so the change shows at
	 * once, and row heights follow because wrapping may change.
	 */
	public void optimizeColumnWidth(final int column) {
		final int preferedSize = calculatePreferedColumnWidth(m_theTable, column);
		m_theTable.getColumnModel().getColumn(column).setPreferredWidth(preferedSize);
		m_theTable.getColumnModel().getColumn(column).setWidth(preferedSize);
		m_theTable.reinitRowHeights();
	}

	/**
	 * Returns the widest of the header cell and every body cell in the column, each measured
	 * through its renderer plus 10 pixels of margin. For example, a header of 80 and a widest cell
	 * of 140 give 150. It returns -1 when there is no header renderer and no rows.
	 */
	private static int calculatePreferedColumnWidth(final ABaseTable table, final int column) {
		//+10: Compensating the inner margins of the table (upper extra density is needed in order to let the text not get stuck
		final JTableHeader tableHeader = table.getTableHeader();
		TableCellRenderer hRenderer = null;
		if (tableHeader != null) hRenderer = tableHeader.getDefaultRenderer();

		final TableColumnModel columnModel = table.getColumnModel();
		final TableModel model = table.getModel();

		final int rowCount = model.getRowCount();
		//setting the column default-width to the width of the header
		final TableColumn tc = columnModel.getColumn(column);
		final int modelIndex = tc.getModelIndex();
		int preferredWidth = -1;

		// A renderer set on the column itself takes priority over the header's default renderer.
		TableCellRenderer renderer = tc.getHeaderRenderer();
		if (renderer == null) {
			renderer = hRenderer;
		}

		if (renderer != null) {
			Component comp =
				renderer.getTableCellRendererComponent(
					table,
					tc.getHeaderValue(),
					false,
					false,
					-1,
					column);
			preferredWidth = comp.getPreferredSize().width + 10;
		}
		//setting the default-width to the size of itemValue-renderer-component 
		for (int i = rowCount - 1; i >= 0; i--) {
			TableCellRenderer cellRenderer = table.getCellRenderer(i, column);
			Object itemValue = model.getValueAt(i, modelIndex);
			Component c =
				cellRenderer.getTableCellRendererComponent(
					table,
					itemValue,
					false,
					false,
					i,
					column);
			// Text areas are given zero bounds and have their fixed preferred size cleared, so
			// their preferred width comes from the text rather than from an earlier layout.
			if (c instanceof ATextArea) {
				c.setBounds(0, 0, 0, 0);
				c.setPreferredSize(null);
				c.validate();
			}

			int tmpWidth = c.getPreferredSize().width + 10;

			preferredWidth = Math.max(preferredWidth, tmpWidth);
		}

		return preferredWidth;
	}

	/**
	 * Returns the tallest cell of a view row plus the table's top and bottom insets. Values of
	 * type AAbstractTableValue measure themselves; for any other value the renderer is laid out at
	 * the column's preferred width with unbounded height, so wrapping text reports its full
	 * height.
	 */
	private static int calculatePreferedRowHeight(final ABaseTable table, final int row) {
		int cols = table.getColumnCount();
		int height = -1;
		for (int i = cols - 1; i >= 0; i--) {
			int prefSize;
			final ITableValue itemValue = (ITableValue) table.getValueAt(row, i);

			if (itemValue instanceof AAbstractTableValue) {
				prefSize =
					((AAbstractTableValue) itemValue).getPreferedRowHeight(table, row, i);

			}
			else {
				TableCellRenderer renderer = itemValue.getCellRenderer();

				Component c =
					renderer.getTableCellRendererComponent(
						table,
						itemValue,
						false,
						false,
						row,
						i);
				c.setBounds(
					0,
					0,
					table.getColumnModel().getColumn(i).getPreferredWidth(),
					Integer.MAX_VALUE);

				c.validate();

				prefSize = c.getPreferredSize().height;
			}
			height = Math.max(height, prefSize);
		}
		final Insets insets = table.getInsets();
		return height + insets.top + insets.bottom;
	}

	/**
	 * registers the handler which should be used for controlling this table
	 */
	public final void registerHandler(final ITableHandler handler) {
		// The same handler drives all three controllers, and updateData then builds the model from
		// it; most other methods depend on this having run.
		m_tableDefController.registerHandler(handler);
		m_tableSelectionController.registerHandler(handler);
		m_tableEditorController.registerHandler(handler);

		// initilize the data for the first time from the
		// ITableDefController
		updateData();
	}

	public Color getSelectionBackgroundNotEditable() {
		return ALookAndFeel.getTableSelectionBackgroundNotEditable();
	}

	public Color getBackgroundNotEditable() {
		return ALookAndFeel.getTableBackgroundNotEditable();
	}

	public ABaseTable getTable() {
		return m_theTable;
	}

	public void clearSelection() {
		m_theTable.clearSelection();
	}

	/**
	 * Translates each selected view row to its model row, keeping view order. For example, with
	 * mapping {2, 0, 1} and view rows {0, 2} selected, the result is {2, 1}.
	 */
	public int[] getSelectedRows() {
		int[] rows = m_theTable.getSelectedRows();

		final int[] r = new int[rows.length];
		for (int i = 0; i < rows.length; ++i) {
			r[i] = m_decorator.m_indexes[rows[i]];
		}
		return r;
	}

	public int[] getSelectedColumnsInView() {
		return m_theTable.getSelectedColumns();
	}

	public void scrollToFirstSelectedRow() {
		final int rows[] = m_theTable.getSelectedRows();
		// Falls back to row 0 and column 0 when nothing is selected; both values are view indices.
		final int selectedRowView = rows.length == 0 ? 0 : rows[0];

		final int columns[] = getSelectedColumnsInView();
		final int selectedColumnView = columns.length == 0 ? 0 : columns[0];

		scrollCellToVisible(selectedRowView, selectedColumnView);
	}

	public boolean isCellSelected(final int rowIndex, final int columnIndex) {
		return m_theTable.isCellSelected(rowIndex, columnIndex);
	}

	public String getTableID() {
		return m_tableID;
	}

	public void stopCellEditing() {
		if (m_theTable.isEditing()) {
			m_theTable.getCellEditor().stopCellEditing();
		}
	}

	public IColumnHeader[] getColumnHeaders() {
		return m_columnHeaders;
	}

	public void scrollCellToVisible(final int rowIndex, final int columnIndex) {
		// With includeSpacing true the rectangle also covers the intercell gaps, so the whole cell
		// becomes visible.
		final Rectangle rect = m_theTable.getCellRect(rowIndex, columnIndex, true);
		m_theTable.scrollRectToVisible(rect);
	}

	public JTableHeader getTableHeader() {
		return m_theTable.getTableHeader();
	}

	private void valueChanged(final ListSelectionEvent e) {
		// Selection events can arrive before the controllers are in place, and those are ignored.
		if (m_tableSelectionController == null) {
			return;
		}
		// Events marked as adjusting are skipped, so the controller hears about a selection only
		// once it is final.
		if (!e.getValueIsAdjusting()) {
			final int[] columnIndices = m_theTable.getSelectedColumns();
			// the callings for the tableValues has to be with the model-index
			for (int i = 0; i < columnIndices.length; i++) {
				columnIndices[i] = m_theTable.convertColumnIndexToModel(columnIndices[i]);
			}

			// Selected rows are mapped through the decorator, so the controller receives model
			// rows and model columns.
			final int[] modelIndices = m_theTable.getSelectedRows();
			for (int i = 0; i < modelIndices.length; ++i) {
				modelIndices[i] = m_decorator.m_indexes[modelIndices[i]];
			}

			m_tableSelectionController.selectionChanged(modelIndices, columnIndices);
		}
	}

	public void setRowHeight(final int height) {
		m_theTable.setRowHeight(height);
	}

	protected boolean isEditable() {
		return true;
	}

	public void setSortOrder(int[] sortOrder) {
		// The array must have one entry per row; it replaces the mapping directly, and
		// m_sortColumn and m_sortOrder are left as they are.
		Assertions.assertArgument(sortOrder != null && m_decorator.m_indexes.length == sortOrder.length);
		m_decorator.m_indexes = sortOrder;

		m_theTable.reinitRowHeights();
		m_indexViewPort.update(m_decorator.m_indexes);
		m_theTable.getTableHeader().repaint();
	}

	public void cancelCellEditing() {
		if (m_theTable.isEditing()) {
			m_theTable.getCellEditor().cancelCellEditing();
		}
	}

	public ITableDefHandler getTableDefHandler() {
		return (ITableDefHandler) m_tableDefController.getHandler();
	}

	public ITableSelectionHandler getTableSelectionHandler() {
		return (ITableSelectionHandler) m_tableSelectionController.getHandler();
	}

	public int getRowCount() {
		return m_theTable.getRowCount();
	}

	public int getColumnCount() {
		return m_theTable.getColumnCount();
	}

	public void setSelectedRowInView(int rowIndex) {
		m_theTable.setRowSelectionInterval(rowIndex, rowIndex);
	}

	public Integer getExplizitRowHeight(int row) {
		// Takes a view row and returns null before updateData has run or when the row lies beyond
		// the mapping.
		if (m_decorator != null && m_decorator.m_indexes != null && row < m_decorator.m_indexes.length) {
			return m_tableDefController.getExplizitRowHeight(m_decorator.m_indexes[row]);
		}
		return null;
	}

	public int columnAtPoint(Point location) {
		return m_theTable.columnAtPoint(location);
	}

	public int rowAtPoint(Point location) {
		return m_theTable.rowAtPoint(location);
	}

	public int convertColumnIndexToModel(int columnIndex) {
		return m_theTable.convertColumnIndexToModel(columnIndex);
	}

	public int convertColumnIndexToView(int columnIndex) {
		return m_theTable.convertColumnIndexToView(columnIndex);
	}

	/**
	 * Linear search of the mapping for a model row; returns its view index, or -1 when it is not
	 * present.
	 */
	public int convertRowIndexToView(int row) {
		for (int i = 0; i < m_decorator.m_indexes.length; ++i) {
			if (m_decorator.m_indexes[i] == row) {
				return i;
			}
		}
		return -1;
	}

	public boolean isEditing() {
		return m_theTable.isEditing();
	}

	public int getRowHeight() {
		return m_theTable.getRowHeight();
	}

	public int getRowHeight(final int row) {
		return m_theTable.getSuperRowHeight(row);
	}

	public void setOptimalRowHeight(final int row) {
		// Any explicit height for the row's model index is dropped first, so the row returns to
		// the height its content needs.
		m_tableDefController.clearExplizitRowHeigh(m_decorator.m_indexes[row]);

		int opt = calculatePreferedRowHeight(m_theTable, row);
		// The table's default row height is the floor. For example, with a default of 20, content
		// needing 34 gives 34 and content needing 12 gives 20.
		int diff = Math.max(m_theTable.getRowHeight(), opt);

		getTable().setSuperTableRowHeight(row, diff);
	}

	public ITableValue getValueAt(final int row, final int column) {
		// The view row is mapped to its model row; the column is passed on unchanged.
		return m_tableDefController.getTableValue(m_decorator.m_indexes[row], column);
	}

	public void setExplizitRowHeight(int row, int height) {
		m_tableDefController.setExplizitRowHeight(m_decorator.m_indexes[row], height);
	}

	/**
	 * Only TableColumns are registered for these events, in updateData, so the cast holds; only
	 * preferredWidth changes are recorded.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		final TableColumn tableCol = (TableColumn) e.getSource();
		if ("preferredWidth".equals(e.getPropertyName())) {
			updatePreferedColumnWidth(tableCol, (Integer) e.getNewValue());
		}
	}

	private void updatePreferedColumnWidth(final TableColumn tableCol, final Integer preferedWidth) {
		// Widths are stored only while the storage is enabled.
		if (m_preferedWidthMemory.isEnabled()) {
			m_preferedWidthMemory.updatePreferedWidth(tableCol.getModelIndex(), preferedWidth);
		}
	}

	public boolean prepareForCellEditing(int row, int column) {
		// The row is mapped from view to model through the decorator and the column from view to
		// model through the table, before the editor handler decides whether editing may start.
		final int referedRow = m_decorator.m_indexes[row];
		final int realColumn = convertColumnIndexToModel(column);
		return getTableEditorHandler().prepareForCellEditing(
			getValueAt(row, realColumn),
			referedRow,
			realColumn);
	}

	private class BaseTableMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			// A right press selects the cell under the pointer. The popup trigger comes with the
			// press on some platforms and with the release on others, so both handlers check it.
			if (e.getButton() == MouseEvent.BUTTON3) {
				selectCell(e, false);
				if (e.isPopupTrigger()) {
					selectCell(e, true);
				}
			}
		}

		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger()) {
				selectCell(e, true);
			}
		}

		public void mouseClicked(MouseEvent e) {
			// Only a double left click that is not a popup trigger counts as a double click.
			if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && !e.isPopupTrigger()) {
				m_tableSelectionController.doubleClick(e);
			}
		}

		/**
		 * Selects a cell with a given location.
		 */
		private void selectCell(MouseEvent e, boolean openPopup) {
			final Point loc = e.getPoint();
			final int rowIdx = m_theTable.rowAtPoint(loc);
			final int colIdx = m_theTable.columnAtPoint(loc);
			// A click outside every cell changes nothing.
			if (colIdx == -1 || rowIdx == -1) {
				return;
			}

			// While the button is down, both selection models are marked adjusting and
			// valueChanged skips their events. The release, or opening the popup, clears the flag,
			// so the final selection is reported once.
			setValueIsAdjusting(e.getID() == MouseEvent.MOUSE_PRESSED && !openPopup);

			final int[] columnSelection = m_theTable.getSelectedColumns();
			final int[] rowSelection = m_theTable.getSelectedRows();
			// The selection changes only when neither the clicked row nor the clicked column is
			// already selected, so right-clicking inside an existing selection keeps it for the
			// popup.
			if (!contains(rowSelection, rowIdx) && !contains(columnSelection, colIdx)) {
				m_theTable.changeSelection(rowIdx, colIdx, e.isControlDown(), e.isShiftDown());
			}
			if (openPopup) {
				m_tableSelectionController.showPopupMenu(rowIdx, colIdx, e);
			}
		}

		private boolean contains(int[] values, int value) {
			boolean contains = false;
			for (int i : values) {
				if (i == value) {
					contains = true;
					break;
				}
			}
			return contains;
		}

		/**
		 * Sets the adjusting flag of the row and the column selection model.
		 * @param isAdjusting
		 */
		private void setValueIsAdjusting(boolean isAdjusting) {
			m_theTable.getSelectionModel().setValueIsAdjusting(isAdjusting);
			m_theTable.getColumnModel().getSelectionModel().setValueIsAdjusting(isAdjusting);
		}
	}

	/**
	 * Only losing focus matters; gaining focus is ignored.
	 */
	private class BaseTableFocusListener implements FocusListener {
		public void focusGained(FocusEvent e) {}

		public void focusLost(FocusEvent e) {
			ATableControl.this.tableControlLostFocus(e);
		}
	}

	/**
	 * A single renderer instance draws every header cell; it converts the view column to a model
	 * column before it reads m_columnHeaders.
	 */
	final class ASortableTableHeaderRenderer extends DefaultTableCellRenderer {

		private static final int ROW_HEIGHT = 20;

		ASortableTableHeaderRenderer() {
			super();
			setBorder(ALookAndFeel.getTableHeaderBorder());
			setHorizontalTextPosition(SwingConstants.LEADING);

			//Forces a sensible row-height
			setPreferredSize(new Dimension(this.getWidth(), ROW_HEIGHT));
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (table != null) {
				column = table.convertColumnIndexToModel(column);
				// The sorted column gets the up, down or methodical icon according to the order;
				// all other columns have their icon cleared, because the renderer instance is
				// reused.
				if (m_sortColumn == column) {
					if (m_sortOrder == ASortOrder.SORT_ALPHA_ASCENDING) {
						setIcon(g_upIcon);
					}
					else if (m_sortOrder == ASortOrder.SORT_ALPHA_DESCENDING) {
						setIcon(g_downIcon);
					}
					else {
						setIcon(g_methodicalIcon);
					}
				}
				else {
					setIcon(null);
				}

				final JTableHeader header = table.getTableHeader();

				if (header != null) {
					setForeground(header.getForeground());
					// A header background from the look and feel is preferred; the header's own
					// background is used when it returns null.
					final Color bg = ALookAndFeel.getTableHeaderBackground(isSelected);
					if (bg != null)
						setBackground(bg);
					else
						setBackground(header.getBackground());
					setFont(header.getFont());
				}
			}

			// When table is null the column is not converted and is used as given.
			setText(m_columnHeaders[column].getTitle());
			if (m_columnHeaders[column].getFont() != null)
				setFont(m_columnHeaders[column].getFont());

			// The fixed size is cleared and then set to the computed preferred size, so the header
			// height follows the font and title rather than the constructor's 20 pixels.
			setPreferredSize(null);
			setPreferredSize(getPreferredSize());
			//Overrides the tooltip-text for the header-cell
			setToolTipText(getToolTipText(column));

			return this;
		}

		public String getToolTipText(final int columnIndex) {
			return m_columnHeaders[columnIndex].getTooltipText();
		}
	}

	private class HeaderMouseListener extends MouseAdapter {
		private final JTableHeader m_header;

		private int[] m_lstRowSignature;

		private int[] m_lstColSelection;

		HeaderMouseListener(JTableHeader header) {
			m_header = header;
		}

		public void mouseClicked(MouseEvent e) {
			// A view column index, or -1 when the click is to the right of the last column.
			int columnViewIndex = m_theTable.getColumnModel().getColumnIndexAtX(e.getX());
			if (columnViewIndex == -1) {
				return;
			}
			final int columnModelIndex = m_theTable.convertColumnIndexToModel(columnViewIndex);

			if (SwingUtilities.isLeftMouseButton(e)) {
				if (m_columnHeaders[columnModelIndex].getSortable() != APossibleSortOrder.NOT_SORTABLE) {
					// The selection is saved as model rows before sorting, because the same view
					// indices point at different rows afterwards.
					backupSelectedRow();
					// Each click cycles the order through SortDecorator.sort(int); the index
					// column and the row heights then follow the new mapping.
					m_decorator.sort(columnModelIndex);
					m_theTable.reinitRowHeights();
					m_indexViewPort.update(m_decorator.m_indexes);

					// clear the selection before the backed up one is restored
					m_theTable.clearSelection();
					restoreSelectedRow();

					m_header.repaint();

				}
				else {
					JTableHeader h = m_theTable.getTableHeader();
					TableColumnModel columnModel = h.getColumnModel();

					// On columns that cannot be sorted a left click selects the column, but only
					// when column selection is allowed.
					if (!columnModel.getColumnSelectionAllowed()) {
						return;
					}

					int column = h.columnAtPoint(e.getPoint());
					if (column == -1) {
						return;
					}

					final int rowCount = m_theTable.getRowCount();
					// Every row is selected so a selected column shows along its full height.
					if (rowCount != 0) {
						//TODO: Try to rebuild the ROW-SELECTION
						m_theTable.setRowSelectionInterval(0, rowCount - 1);
					}
					ListSelectionModel selectionModel = columnModel.getSelectionModel();

					if (e.isShiftDown()) {
						// shift is pressed extend the selection from the
						// anchor to the lead index.
						int index1 = selectionModel.getAnchorSelectionIndex();
						int index2 = selectionModel.getLeadSelectionIndex();
						if (index1 != -1) {
							// The adjusting flag is set while the range is changed in several
							// steps and then restored to its previous value, so listeners see a
							// single change.
							boolean oldVal = selectionModel.getValueIsAdjusting();
							selectionModel.setValueIsAdjusting(true);
							// The old range from anchor to lead is undone first, and then the
							// range from anchor to the clicked column follows the anchor's state.
							// For example, with anchor 1 selected, lead 3 and a click on 2:
							// columns 1 to 3 are removed, then 1 to 2 are added.
							boolean SELECTED = selectionModel.isSelectedIndex(index1);
							if (index2 != -1) {
								if (SELECTED)
									selectionModel.removeSelectionInterval(index1, index2);
								else
									selectionModel.addSelectionInterval(index1, index2);
							}
							if (SELECTED)
								selectionModel.addSelectionInterval(index1, column);
							else
								selectionModel.removeSelectionInterval(index1, column);
							selectionModel.setValueIsAdjusting(oldVal);

						}
						else {
							selectionModel.setSelectionInterval(column, column);
						}
					}
					else if (e.isControlDown()) {
						// ctrl is pressed, toggle the selected state of this column.
						if (selectionModel.isSelectedIndex(column)) {
							selectionModel.removeSelectionInterval(column, column);
						}
						else {
							selectionModel.addSelectionInterval(column, column);
						}
					}
					else {
						// A plain click selects only this column.
						selectionModel.setSelectionInterval(column, column);
					}
				}
			}
			else if (SwingUtilities.isRightMouseButton(e)) {
				// Row -1 tells the controller the popup was opened on the header and not on a
				// cell.
				m_tableSelectionController.showPopupMenu(-1, columnModelIndex, e);
			}
		}

		/**
		 * Remembers the rows and columns selected before the sort, so they
		 * can be restored afterwards.
		 */
		private void backupSelectedRow() {
			m_lstRowSignature = ATableControl.this.getSelectedRows();
			m_lstColSelection = ATableControl.this.getSelectedColumnsInView();
		}

		/**
		 * Saved model rows are mapped to their new view rows; the first one replaces the row
		 * selection and the rest are added. Column selection is restored by view index.
		 */
		private void restoreSelectedRow() {
			final int rows[] = new int[m_lstRowSignature.length];
			for (int i = 0; i < m_lstRowSignature.length; i++) {
				rows[i] = ATableControl.this.convertRowIndexToView(m_lstRowSignature[i]);
			}
			m_theTable.getColumnModel().getSelectionModel().clearSelection();
			for (int i : m_lstColSelection) {
				m_theTable.getColumnModel().getSelectionModel().addSelectionInterval(i, i);
			}
			if (rows.length > 0) {
				for (int i = 0; i < rows.length; i++) {
					final int row = rows[i];
					if (i == 0) {
						m_theTable.setRowSelectionInterval(row, row);
					}
					else {
						m_theTable.addRowSelectionInterval(row, row);
					}
				}
				m_lstRowSignature = null;
			}
		}

	}

	/**
	 * Unsorted model that reads rows straight from the definition controller; its row indices are
	 * model rows and its column count is the number of headers.
	 */
	private class MyInnerTableModel extends AbstractTableModel {

		public String getColumnName(int column) {
			return m_columnHeaders[column].getTitle();
		}

		public int getColumnCount() {
			return m_columnHeaders.length;
		}

		public int getRowCount() {
			return m_tableDefController.getRowCount();
		}

		public Object getValueAt(int row, int column) {
			return m_tableDefController.getTableValue(row, column);
		}

		public boolean isCellEditable(int row, int column) {
			// Converts the column from view to model before it asks the value whether it is
			// editable.
			return m_tableDefController.getTableValue(row, m_theTable.convertColumnIndexToModel(column)).isEditable();
		}

		public void setValueAt(Object value, int row, int column) {
			ITableValue tableValue = m_tableDefController.getTableValue(row, column);
			// Edits go through the editor controller. The update event reaches
			// SortDecorator.tableChanged, which keeps the current order unless the row count
			// changed.
			m_tableEditorController.changeTableValue(tableValue, value, row, column);
			fireTableCellUpdated(row, column);
		}
	}

	private class MyTableColumnModelListener implements TableColumnModelListener {

		public void columnAdded(final TableColumnModelEvent e) {
		}

		public void columnRemoved(final TableColumnModelEvent e) {
		}

		public void columnMoved(final TableColumnModelEvent e) {
		}

		public void columnMarginChanged(final ChangeEvent e) {
		}

		/**
		 * Only column-selection changes are acted on; the other column-model events are ignored.
		 */
		public void columnSelectionChanged(final ListSelectionEvent event) {
			//All the selectionchanges should be imported when the selectionchanges are done
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					valueChanged(event);
				}
			});
		}
	}

	public int getMasterRow() {
		// The master row is stored as a model index and returned as its current view index, or -1
		// when it is unset or not found.
		if (m_masterRow == -1) {
			return -1;
		}

		// search the view index for the master row's model index
		for (int i = 0; i < m_decorator.m_indexes.length; ++i) {
			if (m_decorator.m_indexes[i] == m_masterRow) {
				return i;
			}
		}

		return -1;
	}

	public void setMasterRow(int m_masterRow) {
		// The parameter shares the field's name, so this. is required; the table is repainted
		// after the model index is stored.
		this.m_masterRow = m_masterRow;
		m_theTable.repaint();
	}

	public void setGridColor(final Color color) {
		m_theTable.setGridColor(color);
	}

	public void setSelectionBackground(final Color color) {
		m_theTable.setSelectionBackground(color);
	}

	public void editCellAt(final int row, final int column) {
		m_theTable.editCellAt(row, column);
		// Takes view indices; focus moves into the editor only when editing actually started.
		Component comp = m_theTable.getEditorComponent();
		if (comp != null) {
			comp.requestFocus();
		}
	}

	public boolean moveRow(final boolean up) {

		// Don't move elements if none is selected
		if (m_theTable.getSelectedRowCount() < 1) {
			return false;
		}

		// Don't move elements if any column is sortable

		for (IColumnHeader header : this.m_columnHeaders) {
			// Moving is refused as soon as any column is sortable.
			if (header.getSortable() != APossibleSortOrder.NOT_SORTABLE) {
				return false;
			}
		}

		// The selected column is read before updateData runs, so it can be restored afterwards.
		final int column = m_theTable.getSelectedColumn();
		// Don't move elements if the last or the first is selected
		// and the desired move would exceed the bounds of the list

		int selectedRow = m_theTable.getSelectedRow();

		if (selectedRow == 0 && up) {
			return false;
		}

		if (selectedRow == m_theTable.getRowCount() - 1 && !up) {
			return false;
		}

		// Computed from the model index of the first selected row. updateData gives the new
		// decorator the identity order, so the same number also serves as the view row when the
		// selection is restored.
		final int targetRow = up ? getSelectedRows()[0] - 1 : getSelectedRows()[0] + 1;
		ITableDefHandler defHandler = (ITableDefHandler) m_tableDefController.getHandler();
		defHandler.switchRows(getSelectedRows()[0], targetRow);
		updateData();
		// The selection is restored later on the event thread, after the events raised by
		// rebuilding the model.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m_theTable.setRowSelectionInterval(targetRow, targetRow);
				m_theTable.setColumnSelectionInterval(column, column);
			}
		});

		return true;
	}

	protected void setSelectedColumn(final int column) {
		m_theTable.setColumnSelectionInterval(column, column);
	}

	public boolean requestFocusInWindowForTable() {
		return m_theTable.requestFocusInWindow();
	}

	protected void addKeyListenerForTable(final KeyListener listener) {
		m_theTable.addKeyListener(listener);
	}

	protected void removeKeyListenerForTable(final KeyListener listener) {
		m_theTable.removeKeyListener(listener);
	}

	protected Collection<KeyListener> getKeyListenersOrTable() {
		// Returns a read-only view of a snapshot of the table's key listeners.
		return Collections.unmodifiableCollection(Arrays.asList(m_theTable.getKeyListeners()));
	}

	public void setSelectedRow(final int row) {
		m_theTable.setRowSelectionInterval(row, row);
	}

	/**
	 * Takes view rows and is not translated through the decorator, unlike getSelectedRows; any
	 * previous row selection is cleared first.
	 */
	public void setSelectedRows(final int[] rows) {
		m_theTable.getSelectionModel().clearSelection();
		for (int row : rows) {
			m_theTable.getSelectionModel().addSelectionInterval(row, row);
		}
	}

	public void tableControlLostFocus(FocusEvent e) {
		// Ends the current cell edit when focus moves for good to another component in the same
		// window that is outside any table and is not part of a cell editor.
		if (!m_theTable.isEditing()) {
			return;
		}

		Component oppositeComponent = e.getOppositeComponent();
		// A null opposite component or this panel itself keeps the edit running.
		if (oppositeComponent == null || oppositeComponent == this) {
			return;
		}

		boolean oppositeInTable = false;
		// Walks up the ancestors; the flag is set when any ancestor is an ABaseTable, or when the
		// component itself is one and has a parent.
		for (Container parent = oppositeComponent.getParent(); parent != null; parent = parent.getParent()) {
			if (parent instanceof ABaseTable || oppositeComponent instanceof ABaseTable) {
				oppositeInTable = true;
				break;
			}
		}

		final Component ownRoot = SwingUtilities.getRoot(this);
		Component opposedRoot = SwingUtilities.getRoot(oppositeComponent);
		boolean inSameFrame = ownRoot == opposedRoot;
		if (!inSameFrame && ownRoot == null) {
			inSameFrame = true; // ownRoot is not yet attached to a root, so it is treated as the same frame
		}

		// A temporary focus loss, such as the window being deactivated, leaves the edit running.
		final boolean focusChangeIsRecoverable = e.isTemporary();
		boolean rememberEditing =
			!focusChangeIsRecoverable && !oppositeInTable && inSameFrame && !isPartOfCellEditor(oppositeComponent);
		if (rememberEditing) {
			// stopCellEditing commits the edited value instead of discarding it.
			m_theTable.getCellEditor().stopCellEditing();
		}
	}

	/**
	 * A component of a cell editor suggests clicking on some button within the cell editor (like the checkbox, or the speichern-button within the textcelleditor)
	 * The default behaviour of aborting the cell editing (including potential data loss) has to be suppressed.
	 */
	private boolean isPartOfCellEditor(Component opposedComp) {
		// Only JComponents carry client properties, and the property must be exactly Boolean.TRUE.
		if (opposedComp instanceof JComponent) {
			final JComponent jComp = (JComponent) opposedComp;
			return Boolean.TRUE.equals(jComp.getClientProperty(IS_PART_OF_CELL_EDITOR));
		}
		else {
			return false;
		}
	}

	/**
	 * Wraps the inner model and reorders its rows without copying data: m_indexes[view row] holds
	 * the model row, and reads and writes pass through that mapping.
	 */
	class SortDecorator extends AbstractTableModel implements TableModelListener {
		private TableModel m_model;

		private int[] m_indexes = null;

		SortDecorator(TableModel model) {
			if (model == null)
				throw new IllegalArgumentException("model may not be null!");
			m_model = model;
			// The decorator listens to the inner model so the mapping can be rebuilt when the row
			// count changes.
			m_model.addTableModelListener(this);
			allocate();
		}

		public int getColumnCount() {
			return m_model.getColumnCount();
		}

		public int getRowCount() {
			return m_model.getRowCount();
		}

		public Object getValueAt(int row, int column) {
			return m_model.getValueAt(m_indexes[row], column);
		}

		public void setValueAt(Object value, int row, int column) {
			m_model.setValueAt(value, m_indexes[row], column);
		}

		public void tableChanged(TableModelEvent ev) {
			allocate();
		}

		private void allocate() {
			// The identity order is rebuilt only when the mapping is missing or the row count
			// differs; the same count keeps the current order. For example, {2, 0, 1} becomes {0,
			// 1, 2, 3} when a fourth row appears.
			if (m_indexes == null || m_indexes.length != getRowCount()) {
				m_indexes = new int[getRowCount()];
				for (int i = 0; i < m_indexes.length; i++)
					m_indexes[i] = i;
			}
		}

		public void sort(final int column, final ASortOrder sortOrder) {
			if (column == -1) {
				return;
			}

			// The outer sort fields are updated before sorting, so the header renderer and resort
			// see the new column and order.
			m_sortColumn = column;
			m_sortOrder = sortOrder;

			// Indices are boxed so Arrays.sort can take a Comparator; that sort is stable, so rows
			// with equal values keep their previous relative order.
			Integer[] boxedIndexes = new Integer[m_indexes.length];
			for (int i = 0; i < m_indexes.length; ++i) {
				boxedIndexes[i] = m_indexes[i];
			}
			Arrays.sort(boxedIndexes, new Comparator<Integer>() {
				public int compare(Integer o1, Integer o2) {
					ITableValue i1 = (ITableValue) m_model.getValueAt(o1, column);
					ITableValue i2 = (ITableValue) m_model.getValueAt(o2, column);
					if (i1 == null || i2 == null) {
						i1 = (ITableValue) m_model.getValueAt(o1, column);
						i2 = (ITableValue) m_model.getValueAt(o2, column);
					}

					// The comparison is delegated to the second row's value, with the first as the
					// argument and the current locale, and only its sign is kept.
					int result = i2.compare(i1, sortOrder, m_locale);
					if (result < 0) {
						return -1;
					}
					else if (result > 0) {
						return 1;
					}
					else {
						return 0;
					}
				}
			});

			for (int i = 0; i < m_indexes.length; ++i) {
				m_indexes[i] = boxedIndexes[i];
			}
		}

		public void sort(final int column) {
			// Clicking the sorted column again cycles the order. Alphabetical columns alternate
			// between ascending and descending; methodical columns go ascending, then descending,
			// then methodical, then ascending again. A newly chosen column always starts
			// ascending.
			if (m_sortColumn == column) {
				if (m_columnHeaders[column].getSortable() == APossibleSortOrder.ALPHABETICALLY_SORTABLE) {
					if (m_sortOrder == ASortOrder.SORT_ALPHA_ASCENDING) {
						m_sortOrder = ASortOrder.SORT_ALPHA_DESCENDING;
					}
					else {
						m_sortOrder = ASortOrder.SORT_ALPHA_ASCENDING;
					}
				}
				else if (m_columnHeaders[column].getSortable() == APossibleSortOrder.METHODICALLY_SORTABLE) {
					if (m_sortOrder == ASortOrder.SORT_ALPHA_ASCENDING) { //changing to alphabetically descending sort order
						m_sortOrder = ASortOrder.SORT_ALPHA_DESCENDING;
					}
					else if (m_sortOrder == ASortOrder.SORT_ALPHA_DESCENDING) { //changing to methodical sort order
						m_sortOrder = ASortOrder.SORT_METHODICAL;
					}
					else { //methodical sort order was used before => changing to alphabetically ascending order
						m_sortOrder = ASortOrder.SORT_ALPHA_ASCENDING;
					}
				}
				else {
					// Any other sortability fails the assertion; the header listener calls this
					// only for columns that are sortable.
					Assertions.assertArgument(false, "unexpected sortability");
				}
			}
			else {
				m_sortOrder = ASortOrder.SORT_ALPHA_ASCENDING;
			}

			sort(column, m_sortOrder);
		}

		public int compare(int row1, int row2, int column) {
			// Takes model rows and uses the stored sort order, with the same argument order as the
			// sort comparator.
			ITableValue i1 = (ITableValue) m_model.getValueAt(row1, column);
			ITableValue i2 = (ITableValue) m_model.getValueAt(row2, column);

			int result = i2.compare(i1, m_sortOrder, m_locale);
			if (result < 0) {
				return -1;
			}
			else if (result > 0) {
				return 1;
			}
			else {
				return 0;
			}
		}

		public void swap(int i, int j) {
			// Swaps two view positions in the mapping; the data itself is not touched.
			int tmp = m_indexes[i];
			m_indexes[i] = m_indexes[j];
			m_indexes[j] = tmp;
		}

		public boolean isCellEditable(int row, int column) {
			// Reads through the mapping; a value that is not an ITableValue is never editable.
			Object value = getValueAt(row, column);
			return value instanceof ITableValue && ((ITableValue) value).isEditable();
		}

	}

	public APanel createIndexPanel() {

		//TODO : Handling the case of "no columns" still to be done
		if (m_theTable == null || m_theTable.getColumnCount() <= 0) {
			APanel pnlDummy = new APanel();
			pnlDummy.setBackground(Color.red);
			pnlDummy.add(new ALabel("342342342"));
			return pnlDummy;
		}

		ALayoutablePanel pnlHeader = new ALayoutablePanel();
		ALayoutablePanel pnlBinder = new ALayoutablePanel();

		// put the rows in a Map which is indexed by their original
		// table's index. By doing so it is possible to add the rows
		// in order of their view-index to the binder.  This way, the
		// computation of all values needed for the index panel is only
		// done once.  After that the rows are added to the binder
		// by the order given by the view indexes. 
		Map<Integer, ARow> map = new HashMap<Integer, ARow>();

		// The mapping array lists model rows in view order, so the loop visits rows in their
		// displayed order.
		int[] modelIndexes = m_decorator.m_indexes;

		for (int modelIndex : modelIndexes) {
			ARow row = new ARow();

			final Object value = m_theTable.getModel().getValueAt(modelIndex, 0);
			final int viewRowIndex = convertRowIndexToView(modelIndex);
			int colView = convertColumnIndexToView(0);
			final TableCellRenderer renderer = m_theTable.getCellRenderer(viewRowIndex, 0);
			final Component rendComp = renderer.getTableCellRendererComponent(m_theTable, value, false, false, modelIndex, colView);
			final ALabel rendLabel = new ALabel();
			// copy the needed values to a new JLabel instance.
			rendLabel.setFont(rendComp.getFont());
			if (rendComp instanceof ALabel) {
				final ALabel pLabel = (ALabel) rendComp;
				rendLabel.setText(pLabel.getText());
				rendLabel.setComponentOrientation(pLabel.getComponentOrientation());
				rendLabel.setToolTipText(pLabel.getToolTipText());
			}
			else {
				// Renderers that are not ALabels fall back to the value's toString text.
				rendLabel.setText(value.toString());
			}
			rendLabel.setBorder(BorderFactory.createEmptyBorder(0, ASpace.LINESPACE.getValue(), 0, 0));

			APanel pnlItem = new APanel(new BorderLayout());
			pnlItem.setBackground(ALookAndFeel.getTableBackgroundNotEditable());
			pnlItem.add(rendLabel, BorderLayout.CENTER);
			row.add(pnlItem, AResizing.BOTH, AAnchor.WEST);

			Dimension prefSizeRow = null;

			if (pnlItem.getPreferredSize() != null) {
				// The width comes from the item panel and the height from the table's row height,
				// so each index row lines up with its table row.
				prefSizeRow = new Dimension(pnlItem.getPreferredSize().width, m_theTable.getRowHeight(modelIndex));
			}
			else {
				prefSizeRow = new Dimension(pnlItem.getSize().width, m_theTable.getRowHeight(modelIndex));
			}

			pnlItem.setPreferredSize(prefSizeRow);
			// Alternating borders draw the grid lines. Rows with an even model index get top and
			// bottom lines; odd rows get neither, except the last row, which always gets a bottom
			// line.
			pnlItem.setBorder(
				BorderFactory.createMatteBorder(
					(modelIndex % 2 == 1) ? 0 : 1, // top
					1, // left
					(modelIndex % 2 == 1) && modelIndex != m_theTable.getModel().getRowCount() - 1 ? 0 : 1, // bottom
					1, // right
					m_theTable.getGridColor()));

			map.put(modelIndex, row);
		}

		// add the rows (and their margins) in the curent order of the binder

		for (int viewRowIndex = 0; viewRowIndex < m_theTable.getRowCount(); ++viewRowIndex) {
			// Rows are looked up one view index at a time, and indices with no entry in the map
			// are skipped.
			ARow row = map.get(viewRowIndex);
			if (row != null) {
				pnlBinder.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
			}
		}

		pnlHeader.add(new ARow(pnlBinder, AResizing.BOTH));
		return pnlHeader;
	}

	public void setSpellChecker(final ISpellChecker spellChecker) {
		// Delegates to the base table, which holds the spell checker used by the table's editable
		// cells.
		m_theTable.setSpellChecker(spellChecker);
	}

	/**
	 * @return the spell checker used for the editable table cells
	 */
	public ISpellChecker getSpellChecker() {
		return m_theTable.getSpellChecker();
	}
}
