/*
 * Represents one part (header, body or footer) of a data table as an editable static table, and
 * keeps the sibling parts in step. Column width, column border moves, background, repaint,
 * selection clearing, column insertion and deletion are passed to every existing part through the
 * owning ADataTable. Each passed-on call goes to a private variant that calls the superclass
 * directly. Border changes on the rows where two parts meet are copied into the neighbouring part,
 * and Tab navigation crosses from one part to the next. A component built from a model finds its
 * owning data table lazily by walking up the component hierarchy.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ARemoveDataTableAction;
import com.quadetro.framework.gui.APanel;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AInnerTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;
import com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.components.ALineHelper;
import com.quadetro.reportdesigner.common.components.AStaticTableBorderStyle;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class ADataTableComponent extends AStaticTable
{
	/**
	 * Values of m_tablePart; the methods below compare against the literals 0, 1 and 2, which
	 * match these constants.
	 */
	public static final int HEADER_TABLE = 0;
	public static final int BODY_TABLE = 1;
	public static final int FOOTER_TABLE = 2;
	/**
	 * Which part this is, fixed at construction; it drives border painting, border mirroring, Tab
	 * navigation and which editor packRow reads.
	 */
	private final int m_tablePart;
	/**
	 * Owning data table; it is null after the model constructor until getDataTable resolves it.
	 * remove, paintTopBorder, changeTopBorder, changeBottomBorder and packRow read the field
	 * directly rather than through getDataTable.
	 */
	private ADataTable m_dataTable;
	/**
	 * Set only by the first constructor; the model constructor leaves it null.
	 */
	private AReportTextPane m_parentTextPane;
	/**
	 * Only stored and returned by this class.
	 */
	private boolean m_marginChanged;
	
	/**
	 * Receives the owning data table and text pane directly, so getDataTable never needs its
	 * ancestor lookup for instances built here.
	 */
	public ADataTableComponent(int countRows, int countCols, IActionHandler actionHandler, int margin, boolean hasBorders, short borderType, Color borderColor, Color backgroundColor, AReportTextPane parentTextPane, int tablePart, ADataTable dataTable)
	{
		super(countRows, countCols, actionHandler, margin, hasBorders, borderType, borderColor, backgroundColor, parentTextPane);
		m_marginChanged = false;
		m_tablePart = tablePart;
		m_dataTable = dataTable;
		m_parentTextPane = parentTextPane;
	}

	/**
	 * Leaves m_dataTable and m_parentTextPane unset; getDataTable later finds the data table among
	 * this component's ancestors.
	 */
	public ADataTableComponent(ADataTableComponentModel model, IActionHandler actionHandler)
	{
		super(model, actionHandler);
		m_marginChanged = false;
		m_tablePart = model.getTablePart();
	}

	/**
	 * Supplies an ADataTableLayout sized by m_CountRows and m_CountCols; getLayout casts the
	 * inherited layout to this type.
	 */
	protected ADataTableLayout createLayout(boolean hasBorders, short borderType, Color borderColor, Color backgroundColor)
	{
		return new ADataTableLayout(m_CountRows, m_CountCols, hasBorders, borderType, borderColor, backgroundColor, this);
	}

	public ADataTableLayout getLayout()
	{
		return (ADataTableLayout)super.getLayout();
	}

	public ADataTableComponentModel getModel()
	{
		return (ADataTableComponentModel)super.getModel();
	}

	/**
	 * Deleting any part removes the whole data table from its parent, not just this part.
	 */
	public void remove()
	{
		m_dataTable.removeFromParent();
	}

	/**
	 * Draws the cell borders so that each border between parts is drawn once. The top border is
	 * drawn only on row 0 of the topmost part, the left border only in column 0, and the bottom
	 * border on every row except the last, where paintBottomBorder decides. A cell merged up to
	 * the last column paints its right border as column columns-1. For example, with 4 columns, a
	 * cell in column 1 with merge count 2 gives 1+2 = 3, so column 3 is used.
	 */
	protected void paintBorders(int row, int column, HashMap componentMap, HashMap propertiesMap, Graphics2D g)
	{
		String key = createKey(row, column);
		Component component = (Component)componentMap.get(key);
		if (component == null)
		{
			// A cell with no component in the map has nothing to paint.
			return;
		}
		AStaticTableCellProperties properties = (AStaticTableCellProperties)propertiesMap.get(key);
		Point location = component.getLocation();
		double x1 = location.getX();
		double x2 = x1 + (double)component.getWidth();
		double y1 = location.getY();
		double y2 = y1 + (double)component.getHeight();
		if (row == 0 && paintTopBorder(properties))
		{
			ALineHelper.paintTopBorder(properties, getBorderColor(), row, column, g, x1, y1, x2, m_Layout.getColumns(), false);
		}
		if (column == 0)
		{
			ALineHelper.paintLeftBorder(properties, getBorderColor(), row, column, g, x1, y1, y2, m_Layout.getRows(), m_Layout.getColumns(), false);
		}
		if (row != m_CountRows - 1 || paintBottomBorder(properties))
		{
			ALineHelper.paintBottomBorder(properties, getBorderColor(), row, column, g, x1, y2, x2, m_Layout.getRows(), m_Layout.getColumns(), true);
		}
		if (properties.getMergeColumnCount() > 0 && properties.getMergeColumnCount() + column == m_Layout.getColumns() - 1)
		{
			ALineHelper.paintRightBorder(properties, getBorderColor(), row, m_Layout.getColumns() - 1, g, x2, y1, y2, m_Layout.getRows(), m_Layout.getColumns());
		} else
		{
			ALineHelper.paintRightBorder(properties, getBorderColor(), row, column, g, x2, y1, y2, m_Layout.getRows(), m_Layout.getColumns());
		}
	}

	/**
	 * The top edge belongs to the header, or to the body when no header exists.
	 */
	private boolean paintTopBorder(AStaticTableCellProperties p)
	{
		return m_tablePart == 0 || (m_tablePart == 1 && m_dataTable.getHeaderTable() == null);
	}

	/**
	 * The bottom row paints its border in the footer, in a body with no footer, or whenever the
	 * cell's bottom border value is anything other than 2.
	 */
	private boolean paintBottomBorder(AStaticTableCellProperties p)
	{
		return m_tablePart == 2 || (m_tablePart == 1 && getDataTable().getFooterTable() == null) || p
				.getBorderStyleBottom().getBorder() != 2;
	}

	/**
	 * Moves the column border in every existing part so the columns stay aligned. The moves sit
	 * between one recordEdits and saveEdits pair.
	 */
	public void moveColumnBorder(int number, int x)
	{
		recordEdits();
		if (getDataTable().getHeaderTable() != null)
		{
			getDataTable().getHeaderTable().moveColumnThisBorder(number, x);
		}
		if (getDataTable().getBodyTable() != null)
		{
			getDataTable().getBodyTable().moveColumnThisBorder(number, x);
		}
		if (getDataTable().getFooterTable() != null)
		{
			getDataTable().getFooterTable().moveColumnThisBorder(number, x);
		}
		saveEdits();
	}

	/**
	 * Calls the superclass directly; calling the public override here would pass the move to all
	 * parts again and never end.
	 */
	private void moveColumnThisBorder(int number, int x)
	{
		super.moveColumnBorder(number, x);
	}

	/**
	 * Column widths are shared by all parts, so the text pane of every existing part is told that
	 * the maximum width changed.
	 */
	protected void changeMaxWidthOfParentGroup()
	{
		AReportTextPane reportTextPane = getDataTable().getHeaderTextPane();
		if (reportTextPane != null)
		{
			reportTextPane.maxWidthChanged();
		}
		reportTextPane = getDataTable().getBodyTextPane();
		if (reportTextPane != null)
		{
			reportTextPane.maxWidthChanged();
		}
		reportTextPane = getDataTable().getFooterTextPane();
		if (reportTextPane != null)
		{
			reportTextPane.maxWidthChanged();
		}
	}

	public boolean isDataTable()
	{
		return true;
	}

	/**
	 * Any of the three parts of the same data table counts as the same table.
	 */
	protected boolean isSameTable(AAbstractReportTable component)
	{
		return component == getDataTable().getHeaderTable() || component == getDataTable().getBodyTable() || component == getDataTable().getFooterTable();
	}

	/**
	 * The for update clause runs after each body pass, so each part is cast first and then has its
	 * selection cleared.
	 */
	public void clearSelectedCells()
	{
		java.util.List tables = createTableList();
		ADataTableComponent dataTableComponent;
		for (Iterator i = tables.iterator(); i.hasNext(); dataTableComponent.clearThisSelectedCells())
		{
			dataTableComponent = (ADataTableComponent)i.next();
		}

	}

	/**
	 * Adds the column to every part, header to footer, using the same update-clause loop as
	 * clearSelectedCells.
	 */
	protected void addColumn(int column, boolean after)
	{
		java.util.List tables = createTableList();
		ADataTableComponent dataTableComponent;
		for (Iterator i = tables.iterator(); i.hasNext(); dataTableComponent.addColumnToThisTable(column, after))
		{
			dataTableComponent = (ADataTableComponent)i.next();
		}

	}

	/**
	 * currentCell.x is the row and currentCell.y the column. Going forward moves to the next
	 * column, or to column 0 of the next row. From the last cell it jumps to the first editor of
	 * the next part. In the footer, or in a body with no footer, the target stays the current
	 * cell. For example, in a 3x2 table, (0,1) goes to (1,0).
	 */
	protected void tabPressed(Component source, boolean backward)
	{
		m_DragStart = null;
		clearSelectedCells();
		Component target = source;
		Point currentCell = m_Layout.getComponentCoordinate(source.getParent());
		if (!backward)
		{
			boolean switchTable = false;
			if (currentCell.y < m_CountCols - 1)
			{
				currentCell.y++;
			} else
			if (currentCell.x == m_CountRows - 1)
			{
				if (m_tablePart == 0)
				{
					switchTable = true;
					target = getDataTable().getBodyTable().getLayout().getEditorComponent(0, 0);
				}
				if (m_tablePart == 1 && getDataTable().getFooterTable() != null)
				{
					switchTable = true;
					target = getDataTable().getFooterTable().getLayout().getEditorComponent(0, 0);
				}
			} else
			{
				currentCell.x++;
				currentCell.y = 0;
			}
			if (!switchTable)
			{
				target = m_Layout.getComponent(currentCell.x, currentCell.y);
			}
			if (target != null)
			{
				target = checkForInnerTable(target);
				// A panel cell does not take focus itself; the editor component at the same
				// coordinates takes it instead.
				if (target instanceof APanel)
				{
					target = m_Layout.getEditorComponent(currentCell.x, currentCell.y);
				}
				target.requestFocus();
			}
		} else
		{
			// Going backward moves to the previous column, or to the last column of the previous
			// row. From cell (0,0) it jumps to the last editor of the part above. In the header,
			// or in a body with no header, the target falls back to the editor at (0,0) of this
			// part.
			boolean switchTable = false;
			if (currentCell.y > 0)
			{
				currentCell.y--;
			} else
			if (currentCell.x > 0)
			{
				currentCell.x--;
				currentCell.y = m_CountCols - 1;
			} else
			if (m_tablePart == 2)
			{
				ADataTableComponent dataTableComponent = getDataTable().getBodyTable();
				target = dataTableComponent.getLayout().getEditorComponent(dataTableComponent.getCountRows() - 1, dataTableComponent.getCountCols() - 1);
				switchTable = true;
			} else
			if (m_tablePart == 1 && getDataTable().getHeaderTable() != null)
			{
				ADataTableComponent dataTableComponent = getDataTable().getHeaderTable();
				target = dataTableComponent.getLayout().getEditorComponent(dataTableComponent.getCountRows() - 1, dataTableComponent.getCountCols() - 1);
				switchTable = true;
			}
			target = checkForInnerTable(target);
			if (!switchTable)
			{
				target = m_Layout.getEditorComponent(currentCell.x, currentCell.y);
			}
			if (target != null)
			{
				target.requestFocus();
			}
		}
	}

	/**
	 * Runs the inherited press handling; package code can call it, while the override below hands
	 * every press to the data table.
	 */
	void mousePressedInternal(MouseEvent me)
	{
		super.mousePressed(me);
	}

	public void mousePressed(MouseEvent e)
	{
		// Passes the part index along, so the data table knows which part was pressed.
		getDataTable().transferMousePressed(e, m_tablePart);
	}

	/**
	 * Walks down through nested inner tables by always taking cell (0,0), then returns the first
	 * editor of the innermost one. Any other component is returned unchanged.
	 */
	protected Component checkForInnerTable(Component component)
	{
		if (component instanceof AInnerTable)
		{
			// descend to the innermost nested table and take its first editor
			AInnerTable innerTable;
			do
			{
				innerTable = (AInnerTable)component;
				component = ((AStaticTableLayout)((Container) (component)).getLayout()).getComponent(0, 0);
			} while (component instanceof AInnerTable);
			component = innerTable.getLayout().getEditorComponent(0, 0);
		}
		return component;
	}

	/**
	 * Sets the width in every existing part between one recordEdits and saveEdits pair. The
	 * private setThisColumnWidth calls the superclass directly so the change is not passed on
	 * again.
	 */
	public void setColumnWidth(int column, int width)
	{
		recordEdits();
		if (getDataTable().getHeaderTable() != null)
		{
			getDataTable().getHeaderTable().setThisColumnWidth(column, width);
		}
		if (getDataTable().getBodyTable() != null)
		{
			getDataTable().getBodyTable().setThisColumnWidth(column, width);
		}
		if (getDataTable().getFooterTable() != null)
		{
			getDataTable().getFooterTable().setThisColumnWidth(column, width);
		}
		saveEdits();
	}

	private void setThisColumnWidth(int column, int width)
	{
		super.setColumnWidth(column, width);
	}

	/**
	 * Colours all existing parts alike. Only when no owning data table can be found is this part
	 * coloured on its own.
	 */
	public void setBackground(Color bgColor)
	{
		if (getDataTable() != null)
		{
			if (getDataTable().getHeaderTable() != null)
			{
				getDataTable().getHeaderTable().setThisBackground(bgColor);
			}
			if (getDataTable().getBodyTable() != null)
			{
				getDataTable().getBodyTable().setThisBackground(bgColor);
			}
			if (getDataTable().getFooterTable() != null)
			{
				getDataTable().getFooterTable().setThisBackground(bgColor);
			}
		} else
		{
			setThisBackground(bgColor);
		}
	}

	private void setThisBackground(Color bgColor)
	{
		super.setBackground(bgColor);
	}

	/**
	 * Repaints all existing parts together. Nothing is repainted while no owning data table can be
	 * found.
	 */
	public void repaint()
	{
		if (getDataTable() != null)
		{
			if (getDataTable().getHeaderTable() != null)
			{
				getDataTable().getHeaderTable().repaintThis();
			}
			if (getDataTable().getBodyTable() != null)
			{
				getDataTable().getBodyTable().repaintThis();
			}
			if (getDataTable().getFooterTable() != null)
			{
				getDataTable().getFooterTable().repaintThis();
			}
		}
	}

	private void repaintThis()
	{
		super.repaint();
	}

	/**
	 * Caches the first ADataTable ancestor. If none exists yet, the field stays null and the
	 * lookup runs again on the next call.
	 */
	public ADataTable getDataTable()
	{
		if (m_dataTable == null)
		{
			ADataTable table = (ADataTable)AComponentHierarchyHelper.getClassAncestor(ADataTable.class, this);
			m_dataTable = table;
		}
		return m_dataTable;
	}

	public AReportTextPane getParentTextPane()
	{
		return m_parentTextPane;
	}

	public int getTablePart()
	{
		return m_tablePart;
	}

	public boolean isMarginChanged()
	{
		return m_marginChanged;
	}

	public void setMarginChanged(boolean marginChanged)
	{
		m_marginChanged = marginChanged;
	}

	/**
	 * Height is vgap plus, for each row, the tallest preferred component height plus vgap. For
	 * example, with 2 rows, vgap 1 and row heights 20 and 15, the height is 1+21+16 = 38. Empty
	 * rows add only vgap, and the width comes from the inherited preferred size.
	 */
	public Dimension getNeededTableSize()
	{
		ADataTableLayout layout = getLayout();
		int height = layout.getVgap();
		for (int row = 0; row < layout.getRows(); row++)
		{
			int maxHeight = 0;
			for (int col = 0; col < layout.getColumns(); col++)
			{
				Component comp = layout.getComponent(row, col);
				if (comp == null)
				{
					continue;
				}
				maxHeight = Math.max(maxHeight, comp.getPreferredSize().height);
			}

			height += maxHeight + layout.getVgap();
		}

		return new Dimension(super.getPreferredSize().width, height);
	}

	protected boolean isHorizontalDragEnabled()
	{
		return false;
	}

	/**
	 * Called when this part's bottom border changes. Writes the top border of row 0 of the given
	 * part below, across the merged span of that cell: merge count 2 at column 1 updates columns 1
	 * to 3. Cells without properties are skipped.
	 */
	private void changeBottomBorderOfOtherTable(ADataTableComponent table, int column, short borderType, Color color)
	{
		int row = 0;
		int mergeColumnCount = table.getLayout().getCellProperties(row, column).getMergeColumnCount();
		for (int i = 0; i <= mergeColumnCount; i++)
		{
			AStaticTableCellProperties ap = table.getLayout().getCellProperties(row, column + i);
			if (ap != null)
			{
				ap.getBorderStyleTop().setBorderStyle(borderType, color);
				table.getLayout().setCellProperties(row, column + i, ap);
			}
		}

	}

	/**
	 * Writes the bottom border of the last row of the given part above, across the same merged
	 * span. Called when row 0 of this part changes its top border.
	 */
	private void changeTopBorderOfOtherTable(ADataTableComponent table, int column, short borderType, Color color)
	{
		int row = table.getCountRows() - 1;
		int mergeColumnCount = table.getLayout().getCellProperties(row, column).getMergeColumnCount();
		for (int i = 0; i <= mergeColumnCount; i++)
		{
			AStaticTableCellProperties ap = table.getLayout().getCellProperties(row, column + i);
			if (ap != null)
			{
				ap.getBorderStyleBottom().setBorderStyle(borderType, color);
				table.getLayout().setCellProperties(row, column + i, ap);
			}
		}

	}

	/**
	 * A top-border change on row 0 of the body is copied to the header's last row, and one on row
	 * 0 of the footer to the body's last row. This keeps both sides of the line between parts
	 * equal.
	 */
	protected void changeTopBorder(int row, int column, AStaticTableCellProperties cp)
	{
		if (row == 0 && m_tablePart != 0)
		{
			ADataTableComponent headerTable = m_dataTable.getHeaderTable();
			if (m_tablePart == 1 && headerTable != null)
			{
				changeTopBorderOfOtherTable(headerTable, column, cp.getTopBorder(), cp.getBorderStyleTop().getColor());
			}
			ADataTableComponent bodyTable = m_dataTable.getBodyTable();
			if (m_tablePart == 2 && bodyTable != null)
			{
				AStaticTableBorderStyle topBorderStyle = cp.getBorderStyleTop();
				changeTopBorderOfOtherTable(bodyTable, column, topBorderStyle.getBorder(), topBorderStyle.getColor());
			}
		}
		super.changeTopBorder(row, column, cp);
	}

	/**
	 * A bottom-border change on the last row of the header is copied to the body's first row, and
	 * one on the last row of the body to the footer's first row.
	 */
	protected void changeBottomBorder(int row, int column, AStaticTableCellProperties cp)
	{
		if (row == m_CountRows - 1 && m_tablePart != 2)
		{
			AStaticTableBorderStyle topBorderStyle = cp.getBorderStyleBottom();
			ADataTableComponent bodyTable = m_dataTable.getBodyTable();
			if (m_tablePart == 0 && bodyTable != null)
			{
				changeBottomBorderOfOtherTable(bodyTable, column, topBorderStyle.getBorder(), topBorderStyle.getColor());
			}
			ADataTableComponent footerTable = m_dataTable.getFooterTable();
			if (m_tablePart == 1 && footerTable != null)
			{
				changeBottomBorderOfOtherTable(footerTable, column, topBorderStyle.getBorder(), topBorderStyle.getColor());
			}
		}
		super.changeBottomBorder(row, column, cp);
	}

	/**
	 * True only when every part reports the column selected; it stops at the first part that does
	 * not, and gives true when there are no parts.
	 */
	protected boolean columnSelectionForMultiselection(int column)
	{
		boolean allColumnSelected = true;
		java.util.List tables = createTableList();
		ADataTableComponent dataTableComponent;
		for (Iterator i = tables.iterator(); i.hasNext();)
		{
			dataTableComponent = (ADataTableComponent)i.next();
			if (dataTableComponent.thisColumnSelectionForMutiselection(column))
			{
				continue;
			}
			allColumnSelected = false;
			break;
		}

		return allColumnSelected;
	}

	/**
	 * True only when every part is completely selected, stopping at the first part that is not; an
	 * empty part list gives true.
	 */
	protected boolean isCompleteTableSelectedForDelete()
	{
		boolean allTableSelected = true;
		java.util.List tables = createTableList();
		ADataTableComponent dataTableComponent;
		for (Iterator i = tables.iterator(); i.hasNext();)
		{
			dataTableComponent = (ADataTableComponent)i.next();
			if (dataTableComponent.isThisCompleteTableSelectedForDelete())
			{
				continue;
			}
			allTableSelected = false;
			break;
		}

		return allTableSelected;
	}

	/**
	 * Works only when the key source sits in a cell of some part. The three checks are independent
	 * rather than else-if, so after the whole table is removed the column and selection checks
	 * still run.
	 */
	protected void deletePressed(KeyEvent e)
	{
		Component source = (Component)e.getSource();
		Point point = getDataTablePoint(source);
		if (point != null)
		{
			if (isCompleteTableSelectedForDelete())
			{
				remove();
				e.consume();
			}
			if (isCompleteColumnSelectedForDeleteKey(point.y))
			{
				recordEdits();
				java.util.List tables = createTableList();
				ADataTableComponent dataTableComponent;
				// Removes the column at the pressed cell's column index from every part.
				for (Iterator i = tables.iterator(); i.hasNext(); dataTableComponent.removeColumn(point.y))
				{
					dataTableComponent = (ADataTableComponent)i.next();
				}

				e.consume();
				saveEdits();
			}
			if (getDataTable().isSelected())
			{
				ARemoveDataTableAction removeDataTableAction = new ARemoveDataTableAction(getActionHandler().getLocale());
				removeDataTableAction.setData(getDataTable());
				removeDataTableAction.execute();
				e.consume();
			}
		}
	}

	/**
	 * Returns the coordinates from the first part, in header-body-footer order, whose layout
	 * contains the source's parent; null if none does.
	 */
	private Point getDataTablePoint(Component source)
	{
		java.util.List tables = createTableList();
		ADataTableComponent dataTableComponent;
		for (Iterator i = tables.iterator(); i.hasNext();)
		{
			dataTableComponent = (ADataTableComponent)i.next();
			Point point = dataTableComponent.getLayout().getComponentCoordinate(source.getParent());
			if (point != null)
			{
				return point;
			}
		}

		return null;
	}

	/**
	 * Builds a fresh list in header, body, footer order, skipping missing parts. It is empty when
	 * there is no data table.
	 */
	private Vector<ADataTableComponent> createTableList()
	{
		Vector<ADataTableComponent> tableList = new Vector<>();
		if (getDataTable() != null)
		{
			if (getDataTable().getHeaderTable() != null)
			{
				tableList.add(getDataTable().getHeaderTable());
			}
			if (getDataTable().getBodyTable() != null)
			{
				tableList.add(getDataTable().getBodyTable());
			}
			if (getDataTable().getFooterTable() != null)
			{
				tableList.add(getDataTable().getFooterTable());
			}
		}
		return tableList;
	}

	/**
	 * Does nothing until the data table is known and the layout has row heights. Each cell is
	 * packed first; the row height is then the largest preferred height or the part editor's
	 * structure height minus the text pane's top and bottom margins, whichever is larger. For
	 * example, cells of 18 and 25, structure height 40 and margins 5/5 give max(25, 30) = 30.
	 */
	protected void packRow(int row)
	{
		if (m_dataTable != null && m_Layout.getRowHeights() != null)
		{
			int maxHeight = 0;
			for (int col = 0; col < m_Layout.getColumns(); col++)
			{
				Component comp = m_Layout.getComponent(row, col);
				if (comp == null)
				{
					continue;
				}
				packComponent(m_Layout.getEditorComponent(row, col), comp);
				maxHeight = Math.max(maxHeight, comp.getPreferredSize().height);
			}

			ADataTableEditorPanel editor = null;
			AReportTextPane textPane = null;
			switch (m_tablePart)
			{
			case 0:
				editor = (ADataTableEditorPanel)m_dataTable.getHeader();
				textPane = m_dataTable.getHeaderTextPane();
				break;

			case 1:
				editor = (ADataTableEditorPanel)m_dataTable.getBody();
				textPane = m_dataTable.getBodyTextPane();
				break;

			// Every part value other than 0 and 1 is treated as the footer.
			default:
				editor = (ADataTableEditorPanel)m_dataTable.getFooter();
				textPane = m_dataTable.getFooterTextPane();
				break;
			}
			Insets inset = textPane.getMargin();
			maxHeight = (maxHeight = Math.max(maxHeight, editor.getStructurHeight() - inset.top - inset.bottom));
			m_Layout.setRowHeight(row, maxHeight);
		}
	}

}
