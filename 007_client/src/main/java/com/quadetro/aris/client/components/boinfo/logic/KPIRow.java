package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.framework.gui.table.IRow;

import java.util.Vector;

import javax.swing.table.TableCellRenderer;

/**
  * KPI table row with its cell contents, its renderer and the renderer and data
  * of the associated row.
  */
public class KPIRow implements IRow
{
  private final KPITableCellContents[] m_rowData;

  final TableCellRenderer m_renderer;
  final TableCellRenderer m_associatedRenderer;
  final Vector m_associatedData;
  
  
  /**
    * Creates a new KPIRow instance with one cell per element of the original data.
    */
  public KPIRow(final Vector origData, final Vector associatedData, final TableCellRenderer renderer,
												final TableCellRenderer associatedRenderer)
  {
    // Each original value is wrapped in its own KPITableCellContents; the associated data Vector
    // is kept as given, not copied.
    m_rowData = new KPITableCellContents[origData.size()];
    for (int i = 0, thisCount = m_rowData.length; i<thisCount; i++) {
    	m_rowData[i] = new KPITableCellContents( origData.elementAt(i) );
	}
    m_renderer = renderer;
    m_associatedRenderer = associatedRenderer;
    m_associatedData = associatedData;
  }
  
  
  /**
   * Returns the internal array, so changes to it change the row.
   */
  public KPITableCellContents[] getRowData() 
  {
		return m_rowData;
  }
  
  
  public TableCellRenderer getRenderer()
  {
    return m_renderer;
  }

  
  public TableCellRenderer getAssociatedRenderer()
  {
    return m_associatedRenderer;
  }
  
  
  /**
   * Returns the wrapper, not the raw value; i must lie within the original data size.
   */
  public Object getElementAt(final int i)
  {
    return m_rowData[i];
  }


}
