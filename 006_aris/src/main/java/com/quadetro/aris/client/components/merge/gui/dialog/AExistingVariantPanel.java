/*
 * Shows a read-only, single-selection table of existing variants and returns the row the user
 * picked. The constructor stores the variant array, type name and bundle, then builds the nested
 * table model with three localized column headers. reloadTableData fills that model, turning each
 * IVariantInfo into one row holding the name, the shared type name and the group path, and it
 * keeps the variant ID on the row. The model keeps its rows in its own vector rather than in
 * DefaultTableModel's storage, and sorting reorders that vector in place. getResult reads the
 * selected row back from that vector by index.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Panel for choosing an existing variant.
 */
public class AExistingVariantPanel extends ALabelPanel
{
	public AExistingVariantPanel(IResourceBundle p_resource, String sTypeName, IVariantInfo[] p_variantInfos)
	{
		super(p_resource);
		m_variantInfos = p_variantInfos;
		m_resBundle = p_resource;
		m_sObjTypeName = sTypeName;
		m_tableModel = new AExistingVariantTableModel(m_resBundle);

		// Objekt table
		m_table = new ATable(m_tableModel);
		ATable objectTable = m_table;
		objectTable.setRowSelectionAllowed(true);
		objectTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		add(new ALabel(m_resBundle.getString("ID_MERGE_VARIANT.DBI")));
		add(new AScrollPane(m_table), AResizing.BOTH);
		// Runs only after m_table exists, because reloadTableData resorts and refreshes the table.
		reloadTableData();
	}


	/**
	 * refresh table data
	 */
	private void reloadTableData()
	{
		// Clears earlier rows, so that a reload yields exactly one row per variant in array order
		// before sorting.
		m_tableModel.removeAllElements();
		for (int i = 0; i < m_variantInfos.length; i++)
		{
			AExistingVariantRowData rowData = new AExistingVariantRowData();
			rowData.add(m_variantInfos[i].getName());
			rowData.add(m_sObjTypeName);
			rowData.add(m_variantInfos[i].getGroupPath());
			// The ID travels on the row object but is not a displayed column; callers read it from
			// the getResult row via getObjDefId.
			rowData.setObjDefId(m_variantInfos[i].getID());
			m_tableModel.addRow(rowData);
		}
		// The model's addRow and removeAllElements only touch its vector and fire no table events,
		// so the rows are sorted on column 0 and the UI is refreshed explicitly here.
		m_table.resortColumn(0);
		m_table.updateUI();
	}


   /**
	 * returns the row data which has been selected
	 * @return AExistingVariantRowData
	 */
	public AExistingVariantRowData getResult()
	{
		// Returns null when nothing is selected. Otherwise the selected row index is used directly
		// on the model's vector, whose order is the one sortByColumn left it in.
		if (m_table.getSelectedRowCount() > 0)
		{
			return m_tableModel.getRow(m_table.getSelectedRow());
		}
		return null;
	}


   private IResourceBundle m_resBundle;
   private ATable m_table;
   private AExistingVariantTableModel m_tableModel;
   private IVariantInfo[] m_variantInfos;
   private String m_sObjTypeName;


   /**
    * One table row: a Vector whose elements are the column values in column order, plus the
    * variant ID held outside the Vector content.
    */
   public static class AExistingVariantRowData extends Vector implements IRow
   {

	  public Object getElementAt(int p_iIndex)
	  {
		 return elementAt(p_iIndex);
	  }
	  /**
	   * Index 0 is the name column, the first value added in reloadTableData.
	   */
	  public static final int COL_NAME = 0;
	  private IOID m_objDefId;


	/**
	 * @return Returns the m_objDefId.
	 */
	public IOID getObjDefId()
	{
		return m_objDefId;
	}
	/**
	 * @param defId The m_objDefId to set.
	 */
	public void setObjDefId(IOID defId)
	{
		m_objDefId = defId;
	}



   }


   public static class AExistingVariantTableModel extends DefaultTableModel implements ISortableTableModel

   {
	  private Vector m_tableData = new Vector();
	  private Vector m_columnNames;

	  public AExistingVariantTableModel(IResourceBundle p_bundle)
	  {
		 m_tableData = new Vector();
		 m_columnNames = new Vector();

		 m_columnNames.add(p_bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_NAME.TBT"));
		 m_columnNames.add(p_bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_TYPE.TBT"));
		 m_columnNames.add(p_bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_IN_GROUP.TBT"));

		 for (int i = 0; i < m_columnNames.size(); i++)
			addColumn(m_columnNames.elementAt(i));
	  }

	  public boolean isCellEditable(int rowIndex, int columnIndex)
	  {
		 return false;
	  }

	  public int getRowCount()
	  {
		 // DefaultTableModel's constructor can call getRowCount before this subclass's field
		 // initializers run, so m_tableData may still be null here, and 0 is returned in that
		 // case.
		 if (m_tableData == null)
			return 0;
		 return m_tableData.size();
	  }

	  public int getColumnCount()
	  {
		 return m_columnNames.size();
	  }

	  public Object getValueAt(int rowIndex, int columnIndex)
	  {
		 // Row or column indices past the data yield null instead of an exception; for example,
		 // row 5 of a 3-row table gives null.
		 if (m_tableData.size() > rowIndex)
		 {
			AExistingVariantRowData row = (AExistingVariantRowData) m_tableData.elementAt(rowIndex);
			//Hier wird verhindert das auf keine existierenden Spalten zugegriffen wird (z.B. Gruppe)!!!!!
			if (row != null && row.size() > columnIndex)
			{
			   return row.elementAt(columnIndex);
			}
		 }
		 return null;
	  }

	  public void sortByColumn(final int p_iCol, final int p_iSortOrder)
	  {
		 Collections.sort(m_tableData, new Comparator()
		 {
			public int compare(Object arg0, Object arg1)
			{
			   AExistingVariantRowData sp1 = (AExistingVariantRowData) arg0;
			   AExistingVariantRowData sp2 = (AExistingVariantRowData) arg1;
			   // A Collator for the system locale is fetched on every comparison and passed to
			   // ARowSorter together with the column count, the column and whether p_iSortOrder
			   // equals 0.
			   Collator collator = Collator.getInstance(ALocale.getSystemLocale());
			   return ARowSorter.compareToByColum(sp1, sp2, getColumnCount(), p_iCol, p_iSortOrder == 0, collator);
			}
		 });
	  }

	  public int columnSortable(int p_iCol)

	  {
		 return 1;
	  }

	  public void addRow(Vector p_vRowData)
	  {

		 if (m_tableData != null)
			m_tableData.add(p_vRowData);
	  }

	  public void removeRow(int p_iIndex)
	  {
		 // Indices at or beyond the row count are ignored.
		 if (m_tableData != null && m_tableData.size() > p_iIndex)
			m_tableData.removeElementAt(p_iIndex);
	  }

	  public void removeAllElements()
	  {
		 m_tableData.removeAllElements();
	  }

	  public AExistingVariantRowData getRow(int p_iRow)
	  {
		 // Unlike getValueAt, this has no index guard; getResult calls it only after checking that
		 // a row is selected.
		 return (AExistingVariantRowData) m_tableData.elementAt(p_iRow);
	  }

   }

}
