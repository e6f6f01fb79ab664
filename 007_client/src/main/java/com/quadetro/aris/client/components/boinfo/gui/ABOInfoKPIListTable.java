package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPIListTableModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.framework.gui.table.ASortInfo;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class ABOInfoKPIListTable extends ABOBaseInfoKPITable
{

	ABOInfoSubComponent m_clientComponent;

	private final IBOInfoListener m_model;

	private ATable m_linkedTable = null;

	private HashMap m_dbContextToSortColMap = new HashMap();

	private static final int INITIAL_COLUMN_WIDTH = 100;

	/**
	 * Creates a new ABOInfoKPIListTable
	 * 
	 * @param clientComponent
	 * @param model
	 */
	public ABOInfoKPIListTable(ABOInfoKPISubComponent clientComponent, TableModel model)
	{
		super(clientComponent, model);
		
		// The table model must implement IBOInfoListener, otherwise this cast throws
		// ClassCastException.
		m_model = (IBOInfoListener) getModel();

		this.m_clientComponent = clientComponent;
		setAutoResizeMode(AUTO_RESIZE_OFF);

		setRowSelectionAllowed(false);
		setColumnSelectionAllowed(false);
		setCellSelectionEnabled(false);		
		
		// -1: not sorted
		setSortOrder(-1);
		initColumnWidths();
	}

	/**
	 * Sets the sort order of the current sort info
	 * 
	 * @param sort_mode
	 */
	private void setSortOrder(int sort_mode)
	{
		getSortInfo().setSortOrder(sort_mode);
	}
	
	/**
	 * @return the linked ATable (i.e. the ABOInfoSubjectListATable which shows the complex KPIs) 
	 */
	public ATable getLinkedTable()
	{
		return m_linkedTable;
	}
	
	/**
	 * Set the linked ATable (i.e. the ABOInfoSubjectListATable which shows the complex KPIs)
	 * @param t
	 */
	public void setLinkedTable(ATable t)
	{
		m_linkedTable = t;
	}	

	/**
	 * Order matters: widths are saved for the outgoing layout, and its sort state is stored under
	 * the previous node's database, before the new node's column map, widths and sort state are
	 * applied.
	 */
	public void selectionChanged(INodeId activeNodeID)
	{
		saveColumnWidths();
		
		m_model.selectionChanged(activeNodeID);
		
		if (getLastActivenodeID() != null)
		{
			// Keyed by the previous node's database so that returning to it restores the same
			// sort.
			setSortInfoForDB(getLastActivenodeID().getDatabaseContext());
		}
		
		setLastActivenodeID(activeNodeID);

		// With a null node no column map, widths or sort state are restored.
		if (activeNodeID != null)
		{
			initColumnPositionMap(activeNodeID.getKind().getItemKind());
			restoreColumnOrderAndWidths();
			restoreSortInfo(activeNodeID.getDatabaseContext());
			resort();
			revalidate();
			repaint();
		}
	}

	/**
	 * @param widths colWidths to restore. If null initialise with fixed width
	 */
	public void restoreColumnWidths(int widths[])
	{
		// Extra widths are ignored, and missing ones repeat the last width; {80, 120} on four
		// columns gives 80, 120, 120, 120.
		if (widths != null && widths.length > 0)
		{
			for (int i = 0; i < getColumnCount(); i++)
			{
				if (i < widths.length)
				{
					getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
				}
				else
				{
					if (widths.length > 0)
					{
						getColumnModel().getColumn(i).setPreferredWidth(widths[widths.length -1]);							
					}
					else
					{
						getColumnModel().getColumn(i+2).setPreferredWidth(INITIAL_COLUMN_WIDTH);
					}
				}
			}
		}
		else
		{
			// Null or empty input gives every column INITIAL_COLUMN_WIDTH (100).
			initColumnWidths();
		}
	}

	void initColumnWidths()
	{
		for (int i = 0; i < getColumnCount(); i++)
		{
			getColumnModel().getColumn(i).setPreferredWidth(INITIAL_COLUMN_WIDTH);
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.TableColumnModelListener#columnMoved(javax.swing.event.TableColumnModelEvent)
	 */
	public void columnMoved(TableColumnModelEvent e)
	{
		super.columnMoved(e);
		// The move is recorded only while a column position map exists.
		trackColumnMove(e);
	}

	private void trackColumnMove(TableColumnModelEvent e)
	{		
		if (m_currentColumnPositionMap != null)
		{
			m_currentColumnPositionMap.trackColumnMove(e);
		}
	}	


	public TableCellRenderer getCellRenderer(int row, int column)
	{
		TableCellRenderer tableCellRenderer = null;

		TableModel tableModel = getModel();
		Object displayedValue = tableModel.getValueAt(row, convertColumnIndexToModel(column));

		/* if it is a list the renderes have to be initialised differently */
		
		if (tableModel instanceof ABOInfoKPIListTableModel)
		{
			// For this model the renderer comes from the model's per-row array, indexed by the
			// view row, so it needs an entry for every row. Null cells also use it, with the
			// tooltip cleared.
			TableCellRenderer[] renderers = ((ABOInfoKPIListTableModel) tableModel).getRenderers();
			if ((displayedValue instanceof IBORatioNode) || displayedValue == null)
			{
				tableCellRenderer = renderers[row];
				if (tableCellRenderer instanceof JComponent)
				{
					if(displayedValue != null)
					{
						String kpiName = ((IBORatioNode)displayedValue).getKPIName();
						
						((JComponent)tableCellRenderer).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode)displayedValue));
					}
					else
					{
						((JComponent)tableCellRenderer).setToolTipText(null);						
					}
				}
			}
		}
		else
		{

			/* if object implements IBORatioNode then we ask it for a special renderer */
			if (displayedValue instanceof IBORatioNode)
			{
				// For other models a ratio node supplies its own renderer; tooltips read "KPI name
				// / subject names".
				tableCellRenderer = ((IBORatioNode) displayedValue).getRenderer();
				if (tableCellRenderer instanceof JComponent)
				{
					String kpiName = ((IBORatioNode)displayedValue).getKPIName();
					((JComponent)tableCellRenderer).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode)displayedValue));
				}
			}
		}

		// Fallback is the inherited renderer, with the value's text as its tooltip.
		if (tableCellRenderer == null)
		{
			tableCellRenderer = super.getCellRenderer(row, column);
			if (displayedValue != null && tableCellRenderer instanceof JComponent )
			{
				((JComponent)tableCellRenderer).setToolTipText(displayedValue.toString());
			}
		}

		return tableCellRenderer;
	}

	public TableCellEditor getCellEditor(int row, int column)
	{
		saveColumnWidths();
		Object displayedValue = getModel().getValueAt(row, convertColumnIndexToModel(column));

		/* if object implements IBORatioNode then we ask for a special editor */
		if (displayedValue instanceof IBORatioNode)
		{
			TableCellEditor cellEditor = ((IBORatioNode) displayedValue).getEditor();
			if (cellEditor instanceof JComponent)
			{
				String kpiName = ((IBORatioNode)displayedValue).getKPIName();
				((JComponent)cellEditor).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode)displayedValue));
			}
			return cellEditor;
		}
		else // use the standard editor based on the column class
		{
			return super.getCellEditor(row, column);
		}
	}

	private static String getNamesOfSubjects(IBORatioNode node)
	{
		return ABOInfoComponent.getNamesOfSubjects(node);
	}
	
	public void cubeValueChanged()
	{
			// Update the header view, so that the search is called on the table model (sorting etc.)
		resetSortOrder();
		getTableHeader().revalidate();
		getTableHeader().repaint();
		revalidate();
		repaint();
	}

	/**
	 * @see javax.swing.JTable#getSelectionForeground()
	 * 
	 * it check if selected row complex KPI or not displays selection with custom color if selected row
	 * is complex kpi, otherwise displays selection as usual
	 */
	public Color getSelectionForeground()
	{
		if (isComplexRow(getSelectedRow()))
		{
			return AColorPool.BO_COMPLEX_KPI;
		}
		else
		{
			return super.getSelectionForeground();
		}
	}

	/**
	 * Makes sure the header view will be repainted, after the value has been changed in cell editor.  
	 * 
	 * @see com.quadetro.framework.gui.table.ATable#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object value, int row, int column)
	{
		super.setValueAt(value, row, column);
		
		// Update the header view, so that the search is called on the table model (sorting etc.)
		resetSortOrder();
		getTableHeader().revalidate();
		getTableHeader().repaint();
		revalidate();
		repaint();
	}
	
	public void activeSheetChanged(INodeId activeNodeID)
	{
		super.activeSheetChanged(activeNodeID);
	}	
	
	public boolean isComplexKPISelected()
	{
		return isComplexRow(getSelectedRow());
	}

	protected void resort()
	{
		// With sort order -1 nothing is sorted and the linked table is not repainted.
		if (getSortOrder() != -1)
		{
			super.resort();
			repaintLinkedTable();
		}
	}

	private void repaintLinkedTable()
	{
		if (getLinkedTable() != null)
		{
			getLinkedTable().getTableHeader().revalidate();
			getLinkedTable().getTableHeader().repaint();
			getLinkedTable().revalidate();
			getLinkedTable().repaint();
		}
	}
	
	/**
	 * @see com.quadetro.framework.gui.table.ATable#setSortColumn(int)
	 */
	public void setSortColumn(int sortColumn)
	{
		// Sorting this table clears the linked table's sort, so at most one of the two stays
		// sorted from here on.
		if (sortColumn >= 0 && getLinkedTable() != null)
		{
			getLinkedTable().resetSortOrder();
		}

		// A negative column also marks this table as unsorted.
		if (sortColumn < 0)
		{
			setSortOrder(-1);		
		}

		super.setSortColumn(sortColumn);
	}

	/**
	 * @see com.quadetro.aris.client.components.boinfo.gui.ABOBaseInfoKPITable#clearContents()
	 */
	public void clearContents()
	{
		// Remembers the sort state of the current database before the contents are cleared.
		IDatabaseContext currentDB = getCurrentDB();
		if (currentDB != null)
		{
			setSortInfoForDB(currentDB);
		}
		
		super.clearContents();
	}	
	
	/**
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e)
	{
		super.tableChanged(e);
		if (getLinkedTable() != null)
		{
			getLinkedTable().revalidate();
			getLinkedTable().repaint();	
		}
	}	
	
	public boolean isSorted()
	{
		// -1 is the unsorted marker set in the constructor.
		return ( getSortInfo().getSortOrder() != -1);
	}	
	
	private void restoreSortInfo(IDatabaseContext activeDatabase)
	{
		setSortInfo(getSortInfoForDB(activeDatabase));
	}
	
	private ASortInfo getSortInfoForDB(IDatabaseContext activeDatabase)
	{
		// The first request for a database creates an entry from the current sort column and order
		// and stores it, so later requests return the same object.
		Object sortInfoForDB = m_dbContextToSortColMap.get(activeDatabase);
		if (sortInfoForDB != null)
		{
			return (ASortInfo) sortInfoForDB;
		}
		else
		{
			ASortInfo sortInfo = new ASortInfo(getSortColumn(), "", getSortOrder());
			m_dbContextToSortColMap.put(activeDatabase, sortInfo);
			return sortInfo;				
		}
	}
	
	private void setSortInfoForDB(IDatabaseContext currentDB)
	{		
		// Replaces any earlier entry for this database.
		m_dbContextToSortColMap.put(currentDB,getSortInfo());
	}
	
}
