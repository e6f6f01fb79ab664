package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowItem;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.framework.gui.table.ISortableTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Panel which shows the different unit information to an attribute for each
 * locale. A table will be used as container for the units.
 */
public class AAttributeValueTypePanel extends AInformationPanelBase implements IMethodDefinitions
{
	/** 
	 * Table used for the displaying of the locale specific unit information 
	 */
	private ASortableTable 					m_table;
	/**
	 * Shares the row map held by the attribute model, so cell edits change the model's row items
	 * directly.
	 */
	private ALocaleInfoTableModel 			m_tableModel;
	private ANodeActionHelper				m_actionHelper;
	/**
	 * Column order is fixed by the headers in createTable: 0 is the unit, 1 the original value, 2
	 * the mini symbol.
	 */
	private final int MINISYMBOL_COLUMN_INDEX = 2;
	
	/**
	 * Must be set through setMiniSymbolsNotMaintainedPanel before fillPanel runs, because
	 * fillPanel adds this panel as it stands.
	 */
	private AMiniSymbolPanel				m_notMaintainedMinisymbolsPanel;
	
	public AMiniSymbolPanel getNotMaintainedMinisymbolsPanel() {
		return m_notMaintainedMinisymbolsPanel;
	}
	
	
	/**
	 * Constructs a new panel for the presentation of different attribute units.
	 * @param model the model which contains the attribute information for each locale
	 */
	public AAttributeValueTypePanel( AMethodExtensionAttrModel model, ANodeActionHelper actionHelper )	{
		super( model );
		this.m_actionHelper = actionHelper;
		
		
	}
	
	public AMethodExtensionAttrModel getAttrValueTypeModel()	{
		return (AMethodExtensionAttrModel)this.getInfoBaseModel();
	}
	/**
	 * An interface locale change will resort the table
	 * @param e status change event
	 */
	public void itemStateChanged(ItemEvent e) {
		super.itemStateChanged( e );
		// resort the table for a interface locale change, keep the sort order
		if ( null != m_table )	{
			// Only the current locale's row list is sorted, so a locale switch re-sorts the newly
			// shown list using the existing sort column and order.
			m_table.resortColumn();
		}
	}

	/**
	 * Creates the table to display the locale specific units and their minisymbols
	 */
	private void createTable() {
					
		// create the table which shows informations about the object type
		m_tableModel = new ALocaleInfoTableModel( getAttrValueTypeModel().getMapLocalesToRows() );
		
		String[] headers = 
		{
			getResourceString( "ID_ATTRIBUTE_PROPERTY.UnitPage.Unit.DBI" ),
			getResourceString( "ID_ATTRIBUTE_PROPERTY.UnitPage.OriginalValue.DBI" ),
			getResourceString( "ID_ATTRIBUTE_PROPERTY.UnitPage.Symbol.DBI" )
		};
		
		// Column count comes from these headers, so they must be set before the table is built.
		m_tableModel.createTableHeader( headers );
		m_table = new ASortableTable( m_tableModel );
		
		
		// Column 2 is given its own renderer and editor; setValueAt expects that editor to return
		// an AMiniSymbolsCell.
		m_table.getColumnModel().getColumn(MINISYMBOL_COLUMN_INDEX).setCellRenderer(new AMiniSymbolsCell.AMiniSymbolCellRenderer(new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
		
		
		m_table.getColumnModel().getColumn(MINISYMBOL_COLUMN_INDEX).setCellEditor(new AMiniSymbolsCell.AMiniSymbolCellEditor(new AMiniSymbolsCell.MyNodeActionHelperWrapper(this.m_actionHelper)));

		// Rows start out sorted by the unit column.
		m_table.setSortColumn( 0 );

	}
	public void fillPanel( ALabelPanel panel )	{
		//fill in the panel that shows the not maintained symbols
		panel.add( "ID_METHODEXTENSIONINFORMATIONPANEL.NotMaintained.DBI", ALabelPosition.LEFT, m_notMaintainedMinisymbolsPanel, AResizing.HORIZONTAL );
		
		// create the panel containing the general information for the locale
		// dependent attribute information
		super.fillPanel( panel );

		// create the table which shows the locale dependent unit informations
		panel.add( new AScrollPane( getAttrValueTypeTable() ), AResizing.BOTH);
		panel.add( getButtonPanel() , AResizing.NONE);
	}

	
	/**
	 * @return the table to display the locale specific unit informations
	 */
	private JTable getAttrValueTypeTable()	{
		// The table is built lazily on first use. The other methods check m_table for null because
		// it does not exist before fillPanel.
		if( null == m_table )	{
			createTable();	
		}
		return m_table;
	}
	/**
	 * Returns the button panel
	 * @return button panel
	 */
	protected APanel getButtonPanel()
	{
		ALabelPanel panel = new ALabelPanel( this.getBundle() );
		ARow row = new ARow();
		
		AButton btn = AControlFactory.createButton(
				getResourceString("ID_METHODEXTENSION.PropertyPage.RenameButton.BTN"),
				getMnemonicString("ID_METHODEXTENSION.PropertyPage.RenameButton.BTN"));
		btn.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e ) 
				{
					renameUnit();
				}
			}
		);
		row.add( btn, AResizing.NONE );
		
		btn = AControlFactory.createButton( 
				getResourceString("ID_METHODEXTENSION.PropertyPage.ResetUnitButton.BTN"),
				getMnemonicString("ID_METHODEXTENSION.PropertyPage.ResetUnitButton.BTN")
		);
		btn.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					resetUnit();
				}
			}
		);
		row.add( btn, AResizing.NONE, AAnchor.WEST  );

		panel.add( row );
		return panel;
	}
	/**
	 * Reset the unit for the currently selected locale
	 */
	private void resetUnit()	{
		// An active edit is committed first. Otherwise the open editor could later write its stale
		// value over the reset unit.
		stopCellEditing();
		getAttrValueTypeModel().resetUnitForCurrentLocale();
		fillControlsFromLocaleID( getAttrValueTypeModel().getCurrentLocale() );
	}
	/**
	 * Rename the unit in the selected table row, or in the first row if no row
	 * is selected
	 */
	private void renameUnit()	{
		// Row 0 is used when nothing is selected; with several rows selected, the first one is
		// used.
		int nRenameIndex = 0;
		int[] selectedRows = m_table.getSelectedRows();
		if ( 0 != selectedRows.length )	{
			nRenameIndex = selectedRows[0];
		}
		startDirectEdit(nRenameIndex);
	}
	
	public void startDirectEdit( final int table_row )	{
		// Column 0 is the unit column. JTable.editCellAt returns false for a row out of range, so
		// nothing happens on an empty table.
		if( m_table.editCellAt(table_row, 0) )
		{
			Component c = m_table.getEditorComponent();
			if (c != null)
				c.requestFocus();
		}
	}
	
	protected void fillControlsFromLocaleID( Locale newLocale )	{
		if ( null != m_table )	{
			// The row count is read from the current locale on every call, so repainting is enough
			// to show the new locale's rows. The newLocale argument itself is not used.
			m_table.invalidate();
			m_table.repaint();
		}
	}
	/**
	 * If the user hits a button to change the locale or to rename a unit, stop
	 * any edit activity in the attribute units table
	 */
	private void stopCellEditing()	{
		if ( null != m_table && null != m_table.getCellEditor() )	{
			m_table.getCellEditor().stopCellEditing();
		}
	}
	/**
	 * Sets the data from the panel to the model
	 */
	public void setDataToModelFromLocale() 	{
		// Edits are already written into the row items by setValueAt, so committing the open
		// editor is the only step needed.
		stopCellEditing();
	}
	/**
	 * Sets the data from the panel to the model
	 */
	public void setDataToModel()	{
		setDataToModelFromLocale();
	}
	
	public void setMiniSymbolsNotMaintainedPanel(AMiniSymbolPanel notMaintained){
		this.m_notMaintainedMinisymbolsPanel = notMaintained;
	}
	
	/**
	 * Model which contains the Locale information for the table. The information
	 * is provided as ArrayList containing ARowItem objects.
	 */	
	private class ALocaleInfoTableModel extends AbstractTableModel
										implements ISortableTableModel 
	{
		/** Array list with the header strings */
		private ArrayList m_headers = new ArrayList();
		/** Map with the locale information to each used locale */
		private HashMap m_mapLocalesToRows;
		/**
		 * Constructs a new model which contains the locales
		 * @param mapLocalesToRows map which contains to each locale a list of table row elements 
		 */
		public ALocaleInfoTableModel( HashMap mapLocalesToRows )	{
			super();
			m_mapLocalesToRows = mapLocalesToRows;
		}
		/**
		 * Returns the row list for the passed locale. If no list has been created
		 * a new one will be created.
		 * @param locale locale to return the information for
		 * @return rows with the information to the locale
		 */
		private ArrayList getRowListFromLocale( Locale locale )	{
			// A locale without rows gets an empty list, which is also stored in the shared map.
			// Such a locale shows 0 rows.
			ArrayList rows = (ArrayList)m_mapLocalesToRows.get( locale );
			if ( null == rows )	{
				rows = new ArrayList();
				m_mapLocalesToRows.put( locale, rows );
			}
			return rows;
		}
		/**
		 * Creates the column headers of the table
		 * @param headers the header strings
		 */
		public void createTableHeader( String[] headers )	{
			// Replaces any earlier headers.
			m_headers = new ArrayList();
			for ( int i=0; i<headers.length; i++ )	{
				m_headers.add( new String( headers[i] ) );
			}
		}

		public int 		getColumnCount() 
		{
			return null == m_headers ? 0 : m_headers.size(); 
		}
		
		public int 		getRowCount()
		{
			ArrayList rows = getRowListFromLocale( getAttrValueTypeModel().getCurrentLocale() );
			return null == rows ? 0 : rows.size();
		}
		
		/**
		 * Returns the row item of the row identified with the index rowNum. This is
		 * the original locale information where a table cell has changed. The row
		 * will be returned to let the model the possibility to hold each cell of
		 * this row.
		 * @param nRowNum index of the row to return
		 * @return row item given by the row index
		 * @exception IllegalArgumentException thrown if the passed row index is wrong
		 */
		public ARowItem getRowItem( int nRowNum ) 
			throws IllegalArgumentException
		{
			if ( getRowCount() < nRowNum )	{
				throw new IllegalArgumentException();
			}
			return (ARowItem)
					getRowListFromLocale( getAttrValueTypeModel().getCurrentLocale() )
					.get( nRowNum );
		}
		
		public Object getValueAt(int rowIndex, int columnIndex)
			throws IllegalArgumentException
		{
			if( ( columnIndex > getColumnCount() ) || ( rowIndex > getRowCount() ) ) 
			{
				throw new IllegalArgumentException();
			}
			ARowItem rowItem = getRowItem( rowIndex );
			if ( rowItem.size() < columnIndex )	{
				throw new IllegalArgumentException();
			}
			return rowItem.get(columnIndex);
		}
		
		public void setValueAt( Object aValue, int rowIndex, int columnIndex)
		{
			// AbstractTableModel.setValueAt does nothing. The edit is instead written into the
			// existing cell object, so the row item kept in the map changes and no new cell is
			// created. aValue must not be null.
			super.setValueAt(aValue, rowIndex, columnIndex);
			Object sItem = getValueAt( rowIndex, columnIndex );
			if( (sItem instanceof AMiniSymbolsCell) )	{
				((AMiniSymbolsCell)sItem).setSymbolNum( ((AMiniSymbolsCell)aValue).getSymbolNum() );
			}else {
				((ATableCellItem)sItem).setText( aValue.toString() );
			}
		}
		/**
		 * Sorts the table model by the given column and accoring to the given sort order.
		 * @param columnIndex index of the column which will be used for the sorting
		 * @param nDirection direction to sort the column, 0 sorts ascending
		 */
		public void sortByColumn(int columnIndex, int nDirection) {
			ArrayList rows = getRowListFromLocale( getAttrValueTypeModel().getCurrentLocale() );
			// 0 sorts ascending; any other value sorts descending.
			boolean bAscending = (nDirection == 0);
			// Sorts the current locale's list in place, so the order stays in the map after the
			// sort.
			ARowSorter.sortByColumn( rows, getColumnCount(), columnIndex, bAscending, null );
		}
		
		public int columnSortable(int columnIndex) {
			return 1;
		}
		
		public String getColumnName( int index )
		{
			if ( null == m_headers || m_headers.size() < index )	{
				return "";
			}
			return m_headers.get( index ).toString();
		}
		
		/**
		 * Columns 0 and 2 are editable. Column 2 is edited through the mini symbol cell editor.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			// the original value column is read-only
			return ( 1 != columnIndex );
		}
	}
}
