/*
 * Represents one table cell as a row and column pair tied to its handler and delegates every
 * content query to that handler at call time. No value is cached, so after the handler's array
 * changes the same object reports the new contents. The setters are deliberately empty: editing
 * goes through the handler's changeTableValue rather than through this object.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class AFieldTableValueImpl implements ITableValue
{

  AFieldTableHandler m_handler;
  private int m_nRow;
  private int m_nColumn;

  public AFieldTableValueImpl(AFieldTableHandler handler, int iRow, int iColumn)
  {
    m_nRow = iRow;
    m_nColumn = iColumn;
    m_handler = handler;
  }

  public int getRow()
  {
    return m_nRow;
  }

  /**
   * Any two cells compare as equal, so sorting by this value does not reorder the rows.
   */
  public int compare(ITableValue value, ASortOrder sortOrder, Locale locale)
  {
    return 0;
  }

  public TableCellEditor getCellEditor()
  {
    return m_handler.getCellEditor(m_nColumn);
  }

  public TableCellRenderer getCellRenderer()
  {
    return m_handler.getCellRenderer(m_nColumn);
  }

  public Object getValue()
  {
    // For column 0 this is the AVirtualMethodDefinition, which the cell renderer and editor cast
    // to.
    return m_handler.getValue(m_nRow, m_nColumn);
  }

  public boolean isEditable()
  {
    return m_handler.isEditable(m_nRow, m_nColumn);
  }

  public boolean isResizable()
  {
    return false;
  }

  public void setEditable(boolean editable)
  {
  }

  public void setOrderNum(int orderNum)
  {
  }

  public int getOrderNum()
  {
    return 0;
  }

  public void setResizable(boolean resizable)
  {
  }

  public void setTooltipText(String tooltip)
  {
  }

  public String getTooltipText()
  {
    // An empty slot gives an empty tooltip instead of querying a null definition.
    AVirtualMethodDefinition field = m_handler.getAttachedDateForRow(m_nRow);
    if (field != null)
    {
      return field.getQuery().getName();
    }
    return "";
  }

  public void setValue(Object object)
  {
  }
}
