package com.quadetro.framework.gui.table;

import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * <p>
 * A table which can be sorted
 * </p>
 */
public class ASortableTable extends JTable implements IJComponentSupport
	{
	/**
	 * Reapplied by updateUI after each look-and-feel change.
	 */
	private static final int ROW_HEIGHT = 20;

	private ASortInfo 		m_sortInfo = null;

	private ASelectionHelper m_selectionHelper;
	
	/**
	 * 
	 * Constructs a default ASortableTable which is initialized with a
	 * default data model, a default column model, and a default
	 * selection model.
	 * 
	 * @see #createDefaultDataModel
	 * @see #createDefaultColumnModel
	 * @see #createDefaultSelectionModel 
	 */
	public ASortableTable()
		{
		init();
		}
	
	/**
	 * 	Gets its data from the specified TableModel.
	 * 	@param dm The model from which to take data.
	 */
	public ASortableTable(TableModel dm)
		{
		// The implicit JTable() constructor has already built the header, so init can install the
		// listener. setModel afterwards installs the header renderer again.
		init();
		setModel(dm);
		}

	/**
	 *  Constructs a ASortableTable which is initialized with
	 *  the specified data model and column model. 
	 *   
	 * @param dm 			The data model for the table.
	 * @param cm			The column model for the table.
	 * 	
	 */
	public ASortableTable(TableModel dm, TableColumnModel cm)
		{
		super(dm, cm);
		init();
		}

	/**
	 * Constructs a ASortableTable which is initialized with
	 * the specified data model, column model, and selection model. 
	 * 
	 * @param dm 			The data model for the table.
	 * @param cm			The column model for the table.
	 * @param sm 			The row selection model for the table.
	 */
	public ASortableTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
		{
		super(dm, cm, sm);
		init();
		}

	/**
	 * Constructs a ASortableTable with numRows and numColumns of empty cells 
	 * using DefaultTableModel. 
	 * 
	 * @param numRows		the number of rows the table holds
	 * @param numColumns 	the number of columns the tabel holds
	 */
	public ASortableTable(int numRows, int numColumns)
		{
		super(numRows, numColumns);
		init();
		}

	/**
	 * Constructs a ASortableTable to display the values in the 
	 * two dimensional array, <code>rowData</code>, with column names, 
	 * <code>columnNames</code>. 
	 * 
	 * @param rowData		the data for the new table
	 * @param columnNames	names of each column
	 */
	public ASortableTable(Object[][] rowData, Object[] columnNames)
		{
		super(rowData, columnNames);
		init();
		}

	/**
	 * Constructs a ASortableTable to display the values in the Vector of 
	 * Vectors, <code>rowData</code>, with column names, 
	 * <code>columnNames</code>. 
	 *  
	 * @param rowData		the data for the new table
	 * @param columnNames	names of each column
	 */
	public ASortableTable(Vector rowData, Vector columnNames)
		{
		super(rowData, columnNames);
		init();
		}

	private void init()
		{
		m_selectionHelper = new ASelectionHelper(this);
		
		// Sorting starts from a click on the header, not from the table body.
		getTableHeader().addMouseListener(new MouseAdapter() 
			{
			private Point m_pointOnPress = null;
			
			public void mouseReleased(MouseEvent e) 
				{
				/*
				 * don't sort when the mouse have been moved between press and release, which
				 * may indicate some column resizing
				 */
				boolean bIsDragging = e.getPoint().distance(m_pointOnPress) < 2;
				
				if (bIsDragging && SwingUtilities.isLeftMouseButton(e) && !e.isPopupTrigger())
					{
					int iLocalColumn = getColumnModel().getColumnIndexAtX(e.getX());
					// The sort info stores model indices, so the view column is converted first.
					setSortColumn(convertColumnIndexToModel(iLocalColumn));
					}
				}

			public void mousePressed(MouseEvent e) 
				{
				m_pointOnPress = e.getPoint();
				}
			});
		// Installed even for models that cannot sort. setModel installs it again for sortable
		// models.
		getTableHeader().setDefaultRenderer(new ASortableTableHeaderRenderer());	
		}
	
	// ------------------------------------------------------------------
	/* 
	 * @see javax.swing.JComponent#updateUI()
	 */
	public void updateUI()
		{
		super.updateUI();
		// Set after super.updateUI so these values win over what the new UI installs.
		setDefaultRenderer(Object.class, new ATableCellRenderer());
		setRowHeight(ROW_HEIGHT);
		}
	// ------------------------------------------------------------------

	/**
	 * <p>Gets the current sort information
	 * 
	 * @return sort infos for current sort state
	 */
	public ASortInfo getActualSortInfo()
		{
		int iActSortColumn = getSortColumn();        
		// The name is stored so the column can be found again by name later. A negative column
		// stores no name.
		return new ASortInfo(iActSortColumn, (0 > iActSortColumn) ? null : getModel().getColumnName(iActSortColumn), getSortOrder());
		}
	
	/**
	 * Sets the sort info
	 * 
	 * @param sortInfo	sort infos
	 */
	public void setSortInfo(ASortInfo sortInfo)
		{
		m_sortInfo = sortInfo;
		}
	
	/** 
	 * <p>Gets the sort info
	 * 
	 * @return sort infos 
	 */
	protected ASortInfo getSortInfo()
		{
		if (null == m_sortInfo)
			{
				// Created lazily as unsorted (column -1) with ascending order (0).
				createSortInfo();
			}
		return m_sortInfo;

		}
	
	/**
	 * Gets the column which should be sorted
	 * 
	 * @return column number which should be sorted
	 */
	protected int getSortColumn()
		{
		return getSortInfo().getSortColumn();
		}
	
	/**
	 * Gets the sort order
	 * 
	 * @return current sort order
	 */
	protected int getSortOrder()
		{
		return getSortInfo().getSortOrder();
		}

	
	/**
	 * Resets the sort order
	 */
	public void resetSortOrder()
		{
		// -1 matches no icon case in the header renderer.
		getSortInfo().setSortOrder(-1);
		}

	/**
	 * Sets the model of the table. If the model is of type <code>ISortableTableModel</code>, 
	 * the table can be sorted.
	 * 
	 * @param model     table model to be set
	 */
	public void setModel(TableModel model)
		{
		super.setModel(model);
		
		if (!(model instanceof ISortableTableModel) || (getTableHeader() == null))
			{
			return;	// nothing to do here
			}
		
		getTableHeader().setDefaultRenderer(new ASortableTableHeaderRenderer());
		}

	/**
	 * Resort the Table. Should be used with a sort info a prior period.
	 * 
	 * @param oldSortInfo     Previous sort information
	 */
	public void resort(ASortInfo oldSortInfo)
		{
		// The order comes from the old info. The column is looked up by name in the current model.
		getSortInfo().setSortOrder(oldSortInfo.getSortOrder());
		
		// use sort info to re-sort the new table
		resortColumn(oldSortInfo.getSortColumn(ASortableTable.this));
		}
	
	/**
	 * Creates new sort info.
	 */
	private void createSortInfo()
	{
		m_sortInfo = new ASortInfo(-1, 0);
	}
	
	/**
	 * Sort order should be changed.
	 * 
	 * @param iColumn new sort column
	 * @param iSortOrder new sort order
	 */
	public void resort(int iColumn, int iSortOrder)
		{
		getSortInfo().setSortOrder(iSortOrder);
		resortColumn(iColumn);
		}

	/**
	 * Sort order should be kept.
	 */
	public void resortColumn()
		{
		resortColumn(getSortInfo().getSortColumn());
		}

	/**
	 * <p>
	 * Sort the column provided, either ascending or descending. Keeps current
	 * selection.
	 *  
	 * @param iColumn the column which should be sorted
	 */
	public void resortColumn(int iColumn)
		{
		// An out-of-range column falls back to 0, as in ASortInfo.
		if (iColumn >= getModel().getColumnCount())
			{
		   	iColumn = 0;
			}
	
		if (!columnSortable(iColumn))
			{
			return; // not suporting sorting with this column
			}

		// The selection is saved as row signatures before the model reorders its rows, and
		// restored by signature afterwards.
		m_selectionHelper.backupSelectedRow();
		
		
	    getSortInfo().setSortColumn(iColumn);
	    // The name is stored together with the index, so the sort can be reapplied after columns
	    // move.
	    getSortInfo().setSortColumnName(0 > iColumn ? null : getModel().getColumnName(iColumn));
		resort();
	    
	    // In cell selection mode, iColumn, a model index, becomes the selected column.
	    restoreSelectedRow(iColumn);
		}

	/**
	 * <p>
	 * Sets the column which is sorted next time to given column.
	 * </p>
	 * 
	 * @param iColumn the column which schould be sorted
	 */
	public void setSortColumn(int iColumn)
		{
	    if (iColumn >= getModel().getColumnCount())
	    	{
	       	iColumn = 0;
	    	}
		
		if (!columnSortable(iColumn))
			{
			return; // not suporting sorting with this column
			}
	
		// Clicking the current sort column cycles its order. Any other column always starts
		// ascending (0).
		if (getSortInfo().getSortColumn() == iColumn)
			{
			switch (((ISortableTableModel)getModel()).columnSortable(iColumn))
				{
				// 0 becomes 1, and any other order becomes 0.
				case 1:	// ascending / descending
						if (getSortInfo().getSortOrder() == 0)
							{
							getSortInfo().setSortOrder(1);
							}
						else
							{
							getSortInfo().setSortOrder(0);
							}
						break;
				case 2:	// ascending / descending / neutral
						// The order cycles 0 → 1 → 2 → 0. Any other value, such as -1, stays as it
						// is.
						switch (getSortInfo().getSortOrder())
							{
							case 0:
								getSortInfo().setSortOrder(1);
								break;
							case 1:
								getSortInfo().setSortOrder(2);
								break;
							case 2:
								getSortInfo().setSortOrder(0);
								break;
							}
						break;
				default:
						// columnSortable has already excluded 0, so only 1 and 2 are expected
						// here.
						Assertions.assertArgument(false, "unexpected sortability");
				}
			}
		else
			{
			getSortInfo().setSortOrder(0);
			}

		resortColumn(iColumn);
		}

	/**
	 * Handle the notification that the table contents changed
	 * does not do anything by now
	 * 
	 * @param e	a  {@link javax.swing.event.TableModelEvent TableModelEvent}
	 */
	public void tableChanged(TableModelEvent e) 
		{
		super.tableChanged(e); 
		}

	/**
	 * Check what sort options are allowed 
	 * 
	 * @param iColumn	Index of the column
	 * @return			true	if current model is a {@link com.quadetro.framework.gui.table.ISortableTableModel ISortableTableModel}
	 * 					and iColumn is not negative
	 * 					and supporting sorting on iColumn
	 * 	
	 * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
	 */
	private boolean columnSortable(int iColumn)
		{
		// A model value of 0 means the column cannot be sorted. Negative columns, including the
		// unsorted -1, are never sortable.
		return ((getModel() instanceof ISortableTableModel) &&
				(iColumn >= 0) &&
				(((ISortableTableModel)getModel()).columnSortable(iColumn) != 0));
		}

	/**
	 * Lets the {@link com.quadetro.framework.gui.table.ISortableTableModel ISortableTableModel}
	 * sort by the current sort column and sort order, then repaints the table and its header.
	 */
	protected void resort()
		{
		// An unsorted table (column -1) is left as it is.
		if (!columnSortable(getSortInfo().getSortColumn()))
			{
			return; // not supporting
			}
			
               	((ISortableTableModel)getModel()).sortByColumn(getSortInfo().getSortColumn(), getSortInfo().getSortOrder());
		
	        
		if (getTableHeader() != null)
			{
			// The header is repainted so the sort icon follows the new column and order.
			getTableHeader().repaint();
			}
		
		// must be repainted after changing scrollbars
		repaint();
		}

	/**
	 * <p>
	 * Re-establishes the selection saved before sorting.
	 * </p>
	 * 
	 * @param col which column should get selection (if changeSelection() instead of addRowSelectionInterval() in ASelectionHelper.restoreSelectedRow is used)
	 */
	
	protected void restoreSelectedRow(int col)
	{
		m_selectionHelper.restoreSelectedRow(col);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JTable#getToolTipText(java.awt.event.MouseEvent)
	 */
	public String getToolTipText(MouseEvent event)
		{
		String toolTip = super.getToolTipText(event);
		if (toolTip == null)
			{
			// no tooltip from the base implementation, so use the cell value
			Point cellPoint = event.getPoint();
			int rowIndex = rowAtPoint(cellPoint);
			// The row is a view row but is read from the model. Both agree only while rows are not
			// reordered in the view.
			int columnIndex = convertColumnIndexToModel(columnAtPoint(cellPoint));
			String toolTipText = getToolTipText(rowIndex, columnIndex);
			
			// Returning null shows no tooltip at all, also for points outside any cell.
			if ((toolTipText == null) || (0 == toolTipText.length()))
			    {
				return null;
			    }
			
			// HTML text is passed on unchanged. Plain text goes through ATooltipHelper.
			if (toolTipText.startsWith("<html>") && toolTipText.endsWith("</html>"))
			    {
			    // html tooltip
			    return toolTipText;
			    }
			else 
			    {
			    // other tooltip
			    return ATooltipHelper.createTooltip(toolTipText);
			    }
			}
		else 
			{
			return toolTip;	
			}
		}

	/** 
	 * Delivers a tooltip text for a cell
         * 
	 * @param rowIndex Index of the row
	 * @param columnIndex Index of the column
	 * 
	 * @return a tooltip text for a cell
	 */
	
	protected String getToolTipText(int rowIndex, int columnIndex)
		{
		String tooltip = "";
		// Negative indices, from points outside the cells, give an empty text.
		if ((rowIndex >= 0) &&
	    	    (columnIndex >= 0))
			{
		    Object value = getModel().getValueAt(rowIndex, columnIndex);
			// Icon cells give no tooltip text.
			if ((value != null) &&
			    !(value instanceof Icon))
				{
			    tooltip = value.toString();
				}
	    	}
	    
		return tooltip;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getAWTContainer()
	 */
	public Container getAWTContainer()
		{
		return this;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getJComponent()
	 */
	public JComponent getJComponent()
		{
		return this;
		}
		
	/* (non-Javadoc)
	 * @see com.quadetro.kernel.interfaces.modules.framework.support.IAWTComponentSupport#getAWTComponent()
	 */
	public Component getAWTComponent()
		{
		return this;
		}

	/**
	 * 
	 * <p>
	 * A Renderer for a table header, which is sortable.
	 * </p>
	 */
	protected static class ASortableTableHeaderRenderer extends DefaultTableCellRenderer 
		{
		/**
		 * These icons are shared by all header renderer instances.
		 */
		private static Icon g_upIcon = AControlIcon.SORT_UP_TABLE;
		private static Icon g_downIcon = AControlIcon.SORT_DOWN_TABLE;
		private static Icon g_methodicalIcon = AControlIcon.SORT_METHOD_TABLE;
		private static final int ROW_HEIGHT = 20;

		/**
		 * Creates a table header renderer instance
		 * <p>
		 * Sets the ...
		 * <ul>
		 *   <li>border to the default table header border of ALookAndFeel</li>
		 *   <li>horizontal text position to {@link javax.swing.SwingConstants#LEADING SwingConstants.LEADING}</li>
		 *   <li>preferred widget size to the current widget width and 20</li>
		 * </ul>
		 * </p>
		 */
		public ASortableTableHeaderRenderer() 
			{
			super();
			setBorder(ALookAndFeel.getTableHeaderBorder());
			setHorizontalTextPosition(SwingConstants.LEADING);
			// getWidth() is still 0 here. The header takes its widths from the columns, so only
			// the height of 20 matters.
			setPreferredSize(new Dimension(this.getWidth(), ROW_HEIGHT));
			}
		
		
	    
		public Component getTableCellRendererComponent(JTable table, Object value,
		                                               boolean isSelected, boolean hasFocus, int row, int column) 
		    {
		    if (table != null) 
				{
				int col = table.convertColumnIndexToModel(column);
				// This renderer works only on ASortableTable, because it reads the sort state from
				// the table.
				Assertions.assertArgument(table instanceof ASortableTable, "");
				ASortableTable sortableTable = (ASortableTable)table;
		        // getSortColumn() is a model index, so it is compared with the converted column.
		        if (sortableTable.getSortColumn() == col)
					{
					switch (sortableTable.getSortOrder())
						{
						case 0:	// ascending
								setIcon(g_upIcon);
								break;
						case 1:	// descending
								setIcon(g_downIcon);
								break;
						case 2:	// neutral
								setIcon(g_methodicalIcon);
								break;
						}
					}
				else 
				    {
					// One renderer instance paints every header cell, so the icon has to be
					// cleared for the other columns.
					setIcon(null);
				    }
		        
		        JTableHeader tableHeader = table.getTableHeader();
		        if (tableHeader != null) 
				    {
		            setForeground(tableHeader.getForeground());
					// The look-and-feel background is used when present. Otherwise the header's
					// own background is used.
					Color headerBackCol = ALookAndFeel.getTableHeaderBackground(isSelected);
					
					if (headerBackCol != null)
					    {
						setBackground(headerBackCol);
					    }
					else 
					    {    
						setBackground(tableHeader.getBackground());
					    }
		            setFont(tableHeader.getFont());
		        }
		    }
		    
		    // A null header value is shown as empty text.
		    setText((value == null) ? "" : value.toString());
		    
		    return this;
		}
		}
	}
