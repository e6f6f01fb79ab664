/*
 * Shows UML state vertices in a four-column, single-selection table: name, UML type, owning state
 * machine and that machine's statechart diagram. A list of vertices is turned into an array of
 * TableRow objects, which the inner model reads for every cell and which sorting reorders in
 * place. setUmlStates and removeAllElements replace the array and tell the model that the data
 * changed.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

class UmlStateVertexTable extends ATable
{
    /**
     * Shared by all instances and filled on the first construction; the values are preferred
     * widths in pixels for the four columns, in order.
     */
    private static int[] m_nColumnWiths = null;

	/** list of all UML state vertices used for display */
	private TableRow rows[];

	/** Table model */
	private UmlStateVertexTableModel m_tableModel;

	private IResourceBundle m_bundle;
	
	/**
	 * creates a UmlStateVertexTable containing a list of UML state vertices.
	 * 
	 * @param inputItems list of UML state vertices
	 * @param bundle the resource with all the i18n strings.
	 */
	public UmlStateVertexTable(ArrayList inputItems, IResourceBundle bundle)
	{
		super();
		// Each item must be an IUmlStateVertex, otherwise the cast in setTableRows fails.
		rows = setTableRows(inputItems);
		// Must be set before the model is created, because the model's constructor reads the
		// bundle's locale for its collator.
		m_bundle = bundle;
		
		m_tableModel = new UmlStateVertexTableModel();
		setModel(m_tableModel);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		if (m_nColumnWiths == null) 
		{
			m_nColumnWiths = getColumnWiths();
		}

		TableColumn column;
		column = getColumnModel().getColumn(0);
		column.setPreferredWidth(m_nColumnWiths[0]);
		column = getColumnModel().getColumn(1);
		column.setPreferredWidth(m_nColumnWiths[1]);
		column = getColumnModel().getColumn(2);
		column.setPreferredWidth(m_nColumnWiths[2]);	
		column = getColumnModel().getColumn(3);
		column.setPreferredWidth(m_nColumnWiths[3]);				
	}
	
	private TableRow[] setTableRows(ArrayList inputItems)
	{
		// An empty list gives an empty array, so the table shows no rows.
		TableRow[] tableRows = new TableRow[inputItems.size()];
        for(int i = 0; i < inputItems.size(); i++) 
        {
        	tableRows[i] = new TableRow((IUmlStateVertex) inputItems.get(i));
        }
        return tableRows;
	}
		
    /**
     * remove all entries from table.
     */
	public void removeAllElements()
	{
        rows = new TableRow[0];
        m_tableModel.fireTableDataChanged();
	}
    
	public void setUmlStates(ArrayList inputItems)
	{
        // Builds a new array instead of editing the old one, and fireTableDataChanged then makes
        // the view reload every row and the row count.
        rows = setTableRows(inputItems);
        m_tableModel.fireTableDataChanged();
	}
	
	   /**
     * gets colm width to diplay rows.
     *
     * @return returns width of columns
     */
    private int[] getColumnWiths() 
    {
		return new int[] { 100, 75, 100, 100 };
    }

	/**
	 * objects of this class is the representation of a table row.
	 * 
	 */
	private static class TableRow implements IRow
	{
		IUmlStateVertex m_iUmlStateVertex;

		public TableRow(IUmlStateVertex iUmlStateVertex)
		{
			super();
			m_iUmlStateVertex = iUmlStateVertex;
		}

		public Object getElementAt(int col)
		{
			// Values are read from the vertex on every call, so a rename shows up the next time
			// the cell is drawn.
			IUmlStateMachine StateMachine = m_iUmlStateVertex.getStateMachine();
			
			if (col == 0) 
			{
				return m_iUmlStateVertex.getName();
			} 
			else if (col == 1) 
			{
				return m_iUmlStateVertex.getTypeName();
			} 
			else if (col == 2 && StateMachine != null)
			{
					return StateMachine.getName();
			} 
			else if (col == 3 && StateMachine != null && StateMachine.getStatechartDiagram() != null)
			{
				return StateMachine.getStatechartDiagram().getName();
			}
			// Returned for columns 2 and 3 when the vertex has no state machine or the machine has
			// no diagram, and for any column past 3.
			return "";
		}
	}

	/**
	 * table model class
	 * 
	 */
	private class UmlStateVertexTableModel extends AbstractTableModel implements ISortableTableModel
	{
		private Collator m_collator;
		
		/**
		 * initialize the model class, initialize and store the
		 * locale-dependent collator.
		 */
		public UmlStateVertexTableModel()
		{
			super();
			m_collator = ATextHelper.getCollator(m_bundle.getLocale());
			
		}

		public String getColumnName(int column)
		{
			if (column == 0) 
			{
				return m_bundle.getString("ID_UML_INPUTSELECTION_COL_NAME.DBI");
			} 
			else if (column == 1) 
			{
				return m_bundle.getString("ID_UML_INPUTSELECTION_COL_UML_TYPE.DBI");
			} 
			else if (column == 2) 
			{
				return m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_TARGET_STATEMACHINE.STR");
			} 
			else if (column == 3) 
			{
				return m_bundle.getString("ID_UML_INPUTSELECTION_MODELGEN_TARGET_MACHINE.DBT");
			}

			return null;
		}

		public int getColumnCount()
		{
			return 4;
		}

		public int getRowCount()
		{
			return rows.length;
		}

		public Object getValueAt(int rowIndex, int columnIndex)
		{
			return rows[rowIndex].getElementAt(columnIndex);
		}

		/**
		 * Returns 1 for every column, so no column is treated differently from the others.
		 */
		public int columnSortable(int column)
		{
			return 1;
		}

		public void sortByColumn(int columnIndex, int sortDirection)
		{
			// Sorts the shared rows array in place; the flag passed is true only when
			// sortDirection is 0, and the collator gives locale-dependent ordering of strings.
			ARowSorter.sortByColumn(rows, getColumnCount(), columnIndex, sortDirection == 0,
					m_collator);
		}
	}	
}
