package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.framework.gui.APanel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.IStaticTableContent;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;
import com.quadetro.reportdesigner.common.components.ALineHelper;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * A table of a report text. Each cell is a panel holding a text pane (or an inner table). Cells
 * are selected with the mouse (shift extends, control adds); Tab moves between cells, Delete
 * removes what is completely selected. Column borders can be dragged. Changes of the structure
 * are one undo step each.
 */
public abstract class AAbstractReportTable extends JPanel implements MouseListener
{
	private static final Color SELECTION = new Color(51, 153, 255, 60);

	protected int m_CountRows;
	protected int m_CountCols;
	protected AStaticTableLayout m_Layout;
	protected IActionHandler m_ActionHandler;
	protected AReportTextPane m_ParentTextPane;
	protected Point m_DragStart;
	private final Map<String, Component> m_SelectedCells = new LinkedHashMap<String, Component>();
	private AStaticTableModel m_EditStart;
	private int m_DraggedBorder = -1;

	protected AAbstractReportTable(int countRows, int countCols, IActionHandler actionHandler, int maxWidth, boolean repeatHeader, short borderType,
			Color borderColor, Color backgroundColor, AReportTextPane parentTextPane)
	{
		m_CountRows = countRows;
		m_CountCols = countCols;
		m_ActionHandler = actionHandler;
		m_ParentTextPane = parentTextPane;
		m_Layout = createLayout(repeatHeader, borderType, borderColor, backgroundColor);
		setLayout(m_Layout);
		m_Layout.setMaxWidth(maxWidth);
		if (maxWidth > 0 && countCols > 0)
		{
			for (int col = 0; col < countCols; col++)
			{
				m_Layout.setColumnWidth(col, (maxWidth - (countCols + 1) * m_Layout.getHgap()) / countCols);
			}
		}
		init();
		for (int row = 0; row < countRows; row++)
		{
			for (int col = 0; col < countCols; col++)
			{
				addCell(row, col, null);
			}
		}
	}

	protected AAbstractReportTable(AStaticTableModel model, IActionHandler actionHandler)
	{
		m_CountRows = model.getRowCount();
		m_CountCols = model.getColumnCount();
		m_ActionHandler = actionHandler;
		m_Layout = createLayout(model.isRepeatHeaderOnNewPage(), model.getDefaultBorderStyle(), model.getDefaultBorderColor(),
				model.getDefaultBackgroundColor());
		setLayout(m_Layout);
		init();
		build(model);
	}

	private void init()
	{
		setOpaque(true);
		setBackground(m_Layout.getDefaultBackgroundColor());
		addMouseListener(new AColumnBorderDragger());
		addMouseMotionListener(new AColumnBorderDragger());
	}

	/**
	 * Sets up sizes, properties and cells from a model.
	 */
	private void build(AStaticTableModel model)
	{
		removeAll();
		m_Layout.getComponentMap().clear();
		m_Layout.getPropertiesMap().clear();
		m_CountRows = model.getRowCount();
		m_CountCols = model.getColumnCount();
		m_Layout.getRowHeights().clear();
		m_Layout.getRowHeights().addAll(model.getRowHeights());
		m_Layout.getColumnWidths().clear();
		m_Layout.getColumnWidths().addAll(model.getColumnWidths());
		m_Layout.setMaxWidth(model.getMaxWidth());
		for (int row = 0; row < m_CountRows; row++)
		{
			for (int col = 0; col < m_CountCols; col++)
			{
				m_Layout.setCellProperties(row, col, model.getCellProperties(row, col).copy());
				addCell(row, col, model.getContent(row, col));
			}
		}
		revalidate();
		repaint();
	}

	protected AStaticTableLayout createLayout(boolean repeatHeader, short borderType, Color borderColor, Color backgroundColor)
	{
		return new AStaticTableLayout(m_CountRows, m_CountCols, repeatHeader, borderType, borderColor, backgroundColor);
	}

	@Override
	public AStaticTableLayout getLayout()
	{
		return m_Layout;
	}

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	public AReportTextPane getParentTextPane()
	{
		return m_ParentTextPane != null ? m_ParentTextPane : (AReportTextPane) AComponentHierarchyHelper.getClassAncestor(AReportTextPane.class, this);
	}

	public int getCountRows()
	{
		return m_CountRows;
	}

	public int getCountCols()
	{
		return m_CountCols;
	}

	public String createKey(int row, int col)
	{
		return m_Layout.createKey(row, col);
	}

	public Color getBorderColor()
	{
		return m_Layout.getDefaultBorderColor();
	}

	public boolean isDataTable()
	{
		return false;
	}

	protected boolean isSameTable(AAbstractReportTable table)
	{
		return table == this;
	}

	protected boolean isHorizontalDragEnabled()
	{
		return true;
	}

	/**
	 * The view of an inner table of a cell; tables that cannot hold inner tables give null and
	 * show the cell as an empty text.
	 */
	protected Component createInnerTable(AStaticTableModel model)
	{
		return null;
	}

	// ------------------------------------------------------------------ cells

	private void addCell(int row, int col, IStaticTableContent content)
	{
		APanel cell = new APanel(new BorderLayout());
		Component editor = content instanceof AStaticTableModel ? createInnerTable((AStaticTableModel) content) : null;
		if (editor == null)
		{
			AReportTextPane pane = new AReportTextPane(m_ActionHandler);
			pane.setDocument(content instanceof ATextPaneDocument ? (ATextPaneDocument) content
					: m_ActionHandler.getReportComponentModelFactory().createTextPaneDocument());
			pane.setOpaque(false);
			pane.addMouseListener(this);
			pane.addMouseMotionListener(new MouseAdapter()
			{
				@Override
				public void mouseDragged(MouseEvent e)
				{
					extendSelection(e);
				}
			});
			pane.addKeyListener(new KeyAdapter()
			{
				@Override
				public void keyPressed(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_TAB)
					{
						tabPressed((Component) e.getSource(), e.isShiftDown());
						e.consume();
					}
					else if (e.getKeyCode() == KeyEvent.VK_DELETE && !m_SelectedCells.isEmpty())
					{
						deletePressed(e);
					}
				}
			});
			editor = pane;
		}
		cell.add(editor, BorderLayout.CENTER);
		updateCellBackground(cell, m_Layout.getCellProperties(row, col));
		add(cell, new Point(row, col));
	}

	private void updateCellBackground(Container cell, AStaticTableCellProperties properties)
	{
		Color background = properties.getBackground() != null ? properties.getBackground() : m_Layout.getDefaultBackgroundColor();
		cell.setBackground(background);
		if (cell instanceof JPanel)
		{
			((JPanel) cell).setOpaque(background != null && background.getAlpha() > 0);
		}
	}

	private Point coordinateOf(Component editor)
	{
		return editor == null || !(editor.getParent() instanceof Container) ? null : m_Layout.getComponentCoordinate(editor.getParent());
	}

	public AStaticTableCellProperties getCellProperties(AReportTextPane pane)
	{
		Point p = coordinateOf(pane);
		return p == null ? null : m_Layout.getCellProperties(p.x, p.y);
	}

	/**
	 * Sets the properties of the cell of the pane and of the other selected cells.
	 */
	public void setCellProperties(AStaticTableCellProperties properties, AReportTextPane pane)
	{
		recordEdits();
		List<Point> cells = new ArrayList<Point>();
		Point p = coordinateOf(pane);
		if (p != null)
		{
			cells.add(p);
		}
		for (String key : m_SelectedCells.keySet())
		{
			String[] rc = key.split(":");
			cells.add(new Point(Integer.parseInt(rc[0]), Integer.parseInt(rc[1])));
		}
		for (Point cell : cells)
		{
			AStaticTableCellProperties old = m_Layout.getCellProperties(cell.x, cell.y);
			AStaticTableCellProperties copy = properties.copy();
			copy.setMergeColumnCount(old.getMergeColumnCount());
			m_Layout.setCellProperties(cell.x, cell.y, copy);
			changeTopBorder(cell.x, cell.y, copy);
			changeBottomBorder(cell.x, cell.y, copy);
			Component c = m_Layout.getComponent(cell.x, cell.y);
			if (c instanceof Container)
			{
				updateCellBackground((Container) c, copy);
			}
		}
		saveEdits();
		repaint();
	}

	/**
	 * Gives the cell above the same line at its bottom as this cell has at its top.
	 */
	protected void changeTopBorder(int row, int column, AStaticTableCellProperties cp)
	{
		if (row > 0)
		{
			m_Layout.getCellProperties(row - 1, column).getBorderStyleBottom().setBorderStyle(cp.getBorderStyleTop().getBorder(),
					cp.getBorderStyleTop().getColor());
		}
	}

	/**
	 * Gives the cell below the same line at its top as this cell has at its bottom.
	 */
	protected void changeBottomBorder(int row, int column, AStaticTableCellProperties cp)
	{
		if (row < m_CountRows - 1)
		{
			m_Layout.getCellProperties(row + 1, column).getBorderStyleTop().setBorderStyle(cp.getBorderStyleBottom().getBorder(),
					cp.getBorderStyleBottom().getColor());
		}
	}

	protected Component checkForInnerTable(Component component)
	{
		while (component instanceof AAbstractReportTable)
		{
			component = ((AAbstractReportTable) component).getLayout().getEditorComponent(0, 0);
		}
		return component;
	}

	// ------------------------------------------------------------------ selection

	public Map<String, Component> getSelectedCells()
	{
		return m_SelectedCells;
	}

	/**
	 * Whether cells of the table are selected as cells (not as text).
	 */
	public boolean isMultiSelectActive()
	{
		return !m_SelectedCells.isEmpty();
	}

	/**
	 * The text panes of the selected cells, inner tables included.
	 */
	public List<AReportTextPane> getSelectedTextPanes()
	{
		List<AReportTextPane> panes = new ArrayList<AReportTextPane>();
		for (Component c : m_SelectedCells.values())
		{
			collectTextPanes(c, panes);
		}
		return panes;
	}

	private static void collectTextPanes(Component c, List<AReportTextPane> panes)
	{
		if (c instanceof AReportTextPane)
		{
			panes.add((AReportTextPane) c);
		}
		else if (c instanceof Container)
		{
			for (Component child : ((Container) c).getComponents())
			{
				collectTextPanes(child, panes);
			}
		}
	}

	/**
	 * Row (x) and column (y) of the cell of a text pane of this table, null for other panes.
	 */
	public Point getCoordinate(AReportTextPane pane)
	{
		return coordinateOf(pane);
	}

	/**
	 * Whether the cell of the text can be split into a table of its own: tables that can hold
	 * inner tables, for a cell holding a text.
	 */
	public boolean canSplitIntoInnerTable(AReportTextPane pane)
	{
		return coordinateOf(pane) != null && supportsInnerTables();
	}

	/**
	 * Whether cells of this table can hold tables (see createInnerTable).
	 */
	protected boolean supportsInnerTables()
	{
		return false;
	}

	/**
	 * Replaces the cell of the text by a table of rows x cols cells; the text goes into its
	 * first cell.
	 */
	public void splitIntoInnerTable(AReportTextPane pane, int rows, int cols)
	{
		Point p = coordinateOf(pane);
		if (p == null || rows < 1 || cols < 1)
		{
			return;
		}
		recordEdits();
		int width = m_Layout.getColumnWidth(p.y);
		ArrayList<Integer> heights = new ArrayList<Integer>();
		for (int i = 0; i < rows; i++)
		{
			heights.add(Integer.valueOf(20));
		}
		ArrayList<Integer> widths = new ArrayList<Integer>();
		for (int i = 0; i < cols; i++)
		{
			widths.add(Integer.valueOf(Math.max(10, width / cols)));
		}
		AStaticTableModel inner = new AStaticTableModel(heights, widths, false, m_Layout.getDefaultBorderStyle(), m_Layout.getDefaultBorderColor(),
				m_Layout.getDefaultBackgroundColor(), width);
		if (pane.getDocument() instanceof IStaticTableContent)
		{
			inner.setContent(0, 0, (IStaticTableContent) pane.getDocument());
		}
		Component cell = m_Layout.getComponent(p.x, p.y);
		if (cell != null)
		{
			remove(cell);
		}
		m_SelectedCells.clear();
		addCell(p.x, p.y, inner);
		saveEdits();
		revalidate();
		repaint();
	}

	public void clearSelectedCells()
	{
		clearThisSelectedCells();
	}

	public void clearThisSelectedCells()
	{
		m_SelectedCells.clear();
		repaint();
	}

	private void select(int row, int col)
	{
		Component editor = m_Layout.getEditorComponent(row, col);
		Component cell = m_Layout.getComponent(row, col);
		if (cell != null)
		{
			m_SelectedCells.put(createKey(row, col), editor instanceof AAbstractReportTable ? editor : cell);
		}
	}

	private void selectRange(Point a, Point b)
	{
		m_SelectedCells.clear();
		for (int row = Math.min(a.x, b.x); row <= Math.max(a.x, b.x); row++)
		{
			for (int col = Math.min(a.y, b.y); col <= Math.max(a.y, b.y); col++)
			{
				select(row, col);
			}
		}
		repaint();
	}

	public void selectCompleteColumn(int col)
	{
		clearThisSelectedCells();
		for (int row = 0; row < m_CountRows; row++)
		{
			select(row, col);
		}
		repaint();
	}

	public void selectCompleteRow(int row)
	{
		clearThisSelectedCells();
		for (int col = 0; col < m_CountCols; col++)
		{
			select(row, col);
		}
		repaint();
	}

	public void selectAll()
	{
		selectRange(new Point(0, 0), new Point(m_CountRows - 1, m_CountCols - 1));
	}

	public boolean thisColumnSelectionForMutiselection(int col)
	{
		for (int row = 0; row < m_CountRows; row++)
		{
			if (!m_SelectedCells.containsKey(createKey(row, col)))
			{
				return false;
			}
		}
		return m_CountRows > 0;
	}

	protected boolean columnSelectionForMultiselection(int col)
	{
		return thisColumnSelectionForMutiselection(col);
	}

	public boolean isCompleteColumnSelected(AReportTextPane pane)
	{
		Point p = coordinateOf(pane);
		return p != null && columnSelectionForMultiselection(p.y);
	}

	public boolean isThisCompleteTableSelectedForDelete()
	{
		return m_SelectedCells.size() == m_CountRows * m_CountCols && m_CountRows * m_CountCols > 0;
	}

	protected boolean isCompleteTableSelectedForDelete()
	{
		return isThisCompleteTableSelectedForDelete();
	}

	public boolean isCompleteColumnSelectedForDeleteKey(int col)
	{
		return !isCompleteTableSelectedForDelete() && columnSelectionForMultiselection(col) && m_SelectedCells.size() == m_CountRows;
	}

	public void mousePressed(MouseEvent e)
	{
		Point cell = coordinateOf((Component) e.getSource());
		if (cell == null)
		{
			return;
		}
		if (e.isShiftDown() && m_DragStart != null)
		{
			selectRange(m_DragStart, cell);
		}
		else if (e.isControlDown())
		{
			String key = createKey(cell.x, cell.y);
			if (m_SelectedCells.containsKey(key))
			{
				m_SelectedCells.remove(key);
			}
			else
			{
				select(cell.x, cell.y);
			}
			repaint();
		}
		else
		{
			clearSelectedCells();
			m_DragStart = cell;
		}
	}

	private void extendSelection(MouseEvent e)
	{
		Component source = (Component) e.getSource();
		Point p = SwingUtilities.convertPoint(source, e.getPoint(), this);
		Component target = getComponentAt(p);
		if (m_DragStart != null && target instanceof Container)
		{
			Point cell = m_Layout.getComponentCoordinate((Container) target);
			if (cell != null && !cell.equals(m_DragStart))
			{
				selectRange(m_DragStart, cell);
			}
		}
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	// ------------------------------------------------------------------ keys

	/**
	 * Moves to the next (or previous) cell; Tab in the last cell adds a row.
	 */
	protected void tabPressed(Component source, boolean backward)
	{
		m_DragStart = null;
		clearSelectedCells();
		Point p = m_Layout.getComponentCoordinate(source.getParent());
		if (p == null)
		{
			return;
		}
		int index = p.x * m_CountCols + p.y + (backward ? -1 : 1);
		if (index < 0)
		{
			return;
		}
		if (index >= m_CountRows * m_CountCols)
		{
			addRow(m_CountRows - 1, true);
		}
		Component target = checkForInnerTable(m_Layout.getEditorComponent(index / m_CountCols, index % m_CountCols));
		if (target != null)
		{
			target.requestFocus();
		}
	}

	/**
	 * Delete on a complete selection removes the table, a complete column or the selected
	 * cells' content.
	 */
	protected void deletePressed(KeyEvent e)
	{
		Point p = coordinateOf((Component) e.getSource());
		if (isCompleteTableSelectedForDelete())
		{
			remove();
		}
		else if (p != null && isCompleteColumnSelectedForDeleteKey(p.y))
		{
			recordEdits();
			removeColumn(p.y);
			saveEdits();
		}
		else
		{
			clearSelectedContent();
		}
		e.consume();
	}

	/**
	 * Empties the texts of the selected cells.
	 */
	public void clearSelectedContent()
	{
		m_ActionHandler.recordEditList();
		for (Component cell : m_SelectedCells.values())
		{
			if (cell instanceof Container && ((Container) cell).getComponentCount() > 0 && ((Container) cell).getComponent(0) instanceof AReportTextPane)
			{
				AReportTextPane pane = (AReportTextPane) ((Container) cell).getComponent(0);
				pane.selectAll();
				pane.replaceSelection("");
			}
		}
		m_ActionHandler.saveEditList();
	}

	// ------------------------------------------------------------------ structure

	/**
	 * Takes a snapshot to undo the following structure change to.
	 */
	public void recordEdits()
	{
		m_ActionHandler.recordEditList();
		m_EditStart = m_Layout.getModel();
	}

	/**
	 * Records the change since recordEdits as an undo step.
	 */
	public void saveEdits()
	{
		if (m_EditStart != null)
		{
			m_ActionHandler.addUndoEdit(new ATableEdit(m_EditStart, m_Layout.getModel()));
			m_EditStart = null;
		}
		m_ActionHandler.saveEditList();
	}

	public void addRow(int row, boolean after)
	{
		recordEdits();
		int newRow = after ? row + 1 : row;
		m_Layout.shiftRows(newRow, 1);
		m_Layout.getRowHeights().add(Math.min(newRow, m_Layout.getRowHeights().size()), Integer.valueOf(20));
		m_CountRows++;
		for (int col = 0; col < m_CountCols; col++)
		{
			addCell(newRow, col, null);
		}
		saveEdits();
		revalidate();
		repaint();
	}

	public void removeRow(int row)
	{
		if (m_CountRows <= 1 || row < 0 || row >= m_CountRows)
		{
			return;
		}
		recordEdits();
		for (int col = 0; col < m_CountCols; col++)
		{
			Component cell = m_Layout.getComponent(row, col);
			if (cell != null)
			{
				remove(cell);
			}
			m_Layout.getPropertiesMap().remove(createKey(row, col));
		}
		m_Layout.shiftRows(row + 1, -1);
		m_Layout.getRowHeights().remove(row);
		m_CountRows--;
		clearSelectedCells();
		saveEdits();
		revalidate();
		repaint();
	}

	protected void addColumn(int column, boolean after)
	{
		addColumnToThisTable(column, after);
	}

	public void addColumnToThisTable(int column, boolean after)
	{
		int newCol = after ? column + 1 : column;
		m_Layout.shiftColumns(newCol, 1);
		m_Layout.getColumnWidths().add(Math.min(newCol, m_Layout.getColumnWidths().size()), Integer.valueOf(m_Layout.getColumnWidth(column)));
		m_CountCols++;
		for (int row = 0; row < m_CountRows; row++)
		{
			addCell(row, newCol, null);
		}
		changeMaxWidthOfParentGroup();
		revalidate();
		repaint();
	}

	public void insertColumn(int column, boolean after)
	{
		recordEdits();
		addColumn(column, after);
		saveEdits();
	}

	public void removeColumn(int column)
	{
		if (m_CountCols <= 1 || column < 0 || column >= m_CountCols)
		{
			return;
		}
		for (int row = 0; row < m_CountRows; row++)
		{
			Component cell = m_Layout.getComponent(row, column);
			if (cell != null)
			{
				remove(cell);
			}
			m_Layout.getPropertiesMap().remove(createKey(row, column));
		}
		m_Layout.shiftColumns(column + 1, -1);
		m_Layout.getColumnWidths().remove(column);
		m_CountCols--;
		clearSelectedCells();
		changeMaxWidthOfParentGroup();
		revalidate();
		repaint();
	}

	public void setColumnWidth(int column, int width)
	{
		m_Layout.setColumnWidth(column, width);
		changeMaxWidthOfParentGroup();
		revalidate();
		repaint();
	}

	/**
	 * Moves the right border of the column to x (table coordinates).
	 */
	public void moveColumnBorder(int number, int x)
	{
		int left = getInsets().left + m_Layout.getHgap();
		for (int col = 0; col < number; col++)
		{
			left += m_Layout.getColumnWidth(col) + m_Layout.getHgap();
		}
		setColumnWidth(number, x - left);
	}

	protected void changeMaxWidthOfParentGroup()
	{
		AReportTextPane parent = getParentTextPane();
		if (parent != null)
		{
			parent.maxWidthChanged();
		}
	}

	/**
	 * Sets the row's height to what its highest cell needs.
	 */
	protected void packRow(int row)
	{
		int height = 0;
		for (int col = 0; col < m_CountCols; col++)
		{
			Component cell = m_Layout.getComponent(row, col);
			if (cell != null)
			{
				packComponent(m_Layout.getEditorComponent(row, col), cell);
				height = Math.max(height, cell.getPreferredSize().height);
			}
		}
		m_Layout.setRowHeight(row, height);
	}

	/**
	 * Gives the editor the width of its cell, so its height follows its wrapped content.
	 */
	protected void packComponent(Component editor, Component cell)
	{
		if (editor != null && cell.getWidth() > 0)
		{
			editor.setSize(cell.getWidth(), Short.MAX_VALUE);
		}
	}

	/**
	 * Removes the table from the text it lies in.
	 */
	public void remove()
	{
		AReportTextPane pane = getParentTextPane();
		if (pane != null)
		{
			StyledDocument doc = pane.getStyledDocument();
			for (int pos = 0; pos < doc.getLength(); pos++)
			{
				if (StyleConstants.getComponent(doc.getCharacterElement(pos).getAttributes()) == this)
				{
					pane.select(pos, pos + 1);
					pane.replaceSelection("");
					return;
				}
			}
		}
		if (getParent() != null)
		{
			Container parent = getParent();
			parent.remove(this);
			parent.revalidate();
			parent.repaint();
		}
	}

	private void restore(AStaticTableModel model)
	{
		build(model);
		changeMaxWidthOfParentGroup();
	}

	// ------------------------------------------------------------------ painting

	protected void paintBorders(int row, int column, HashMap<String, Component> componentMap, HashMap<String, AStaticTableCellProperties> propertiesMap,
			Graphics2D g)
	{
		Component component = componentMap.get(createKey(row, column));
		if (component == null || !component.isVisible())
		{
			return;
		}
		AStaticTableCellProperties p = m_Layout.getCellProperties(row, column);
		double x1 = component.getX();
		double x2 = x1 + component.getWidth();
		double y1 = component.getY();
		double y2 = y1 + component.getHeight();
		if (row == 0)
		{
			ALineHelper.paintTopBorder(p, getBorderColor(), row, column, g, x1, y1, x2, m_CountCols, false);
		}
		if (column == 0)
		{
			ALineHelper.paintLeftBorder(p, getBorderColor(), row, column, g, x1, y1, y2, m_CountRows, m_CountCols, false);
		}
		ALineHelper.paintBottomBorder(p, getBorderColor(), row, column, g, x1, y2, x2, m_CountRows, m_CountCols, true);
		ALineHelper.paintRightBorder(p, getBorderColor(), row, column, g, x2, y1, y2, m_CountRows, m_CountCols);
	}

	@Override
	protected void paintChildren(Graphics g)
	{
		super.paintChildren(g);
		Graphics2D g2 = (Graphics2D) g.create();
		for (int row = 0; row < m_CountRows; row++)
		{
			for (int col = 0; col < m_CountCols; col++)
			{
				paintBorders(row, col, m_Layout.getComponentMap(), m_Layout.getPropertiesMap(), g2);
			}
		}
		g2.setColor(SELECTION);
		for (Component cell : m_SelectedCells.values())
		{
			Rectangle r = SwingUtilities.convertRectangle(cell.getParent(), cell.getBounds(), this);
			g2.fillRect(r.x, r.y, r.width, r.height);
		}
		g2.dispose();
	}

	/**
	 * Drags a column border with the mouse (between cells, where the table itself is hit).
	 */
	private class AColumnBorderDragger extends MouseAdapter
	{
		private int borderAt(int x)
		{
			int pos = getInsets().left + m_Layout.getHgap();
			for (int col = 0; col < m_CountCols; col++)
			{
				pos += m_Layout.getColumnWidth(col);
				if (Math.abs(x - pos) <= 2)
				{
					return col;
				}
				pos += m_Layout.getHgap();
			}
			return -1;
		}

		@Override
		public void mousePressed(MouseEvent e)
		{
			m_DraggedBorder = isHorizontalDragEnabled() ? borderAt(e.getX()) : -1;
			if (m_DraggedBorder >= 0)
			{
				recordEdits();
			}
		}

		@Override
		public void mouseDragged(MouseEvent e)
		{
			if (m_DraggedBorder >= 0)
			{
				moveColumnBorder(m_DraggedBorder, e.getX());
			}
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			if (m_DraggedBorder >= 0)
			{
				m_DraggedBorder = -1;
				saveEdits();
			}
		}

		@Override
		public void mouseMoved(MouseEvent e)
		{
			setCursor(java.awt.Cursor.getPredefinedCursor(isHorizontalDragEnabled() && borderAt(e.getX()) >= 0 ? java.awt.Cursor.E_RESIZE_CURSOR
					: java.awt.Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Undoes a change of the table's structure by restoring the snapshot before it.
	 */
	private class ATableEdit extends AbstractUndoableEdit
	{
		private final AStaticTableModel m_before;
		private final AStaticTableModel m_after;

		ATableEdit(AStaticTableModel before, AStaticTableModel after)
		{
			m_before = before;
			m_after = after;
		}

		@Override
		public void undo()
		{
			super.undo();
			restore(m_before);
		}

		@Override
		public void redo()
		{
			super.redo();
			restore(m_after);
		}
	}
}
