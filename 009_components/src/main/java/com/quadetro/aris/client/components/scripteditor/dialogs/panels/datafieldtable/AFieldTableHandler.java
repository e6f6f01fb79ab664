/*
 * Supplies the table framework with a read-only, three column view of an array of field
 * definitions: the original name with an icon, the name, and a type label. Rows are array indexes,
 * and the array reference can be replaced or changed in place by subclasses and by same package
 * controls, which then ask the table to refresh. Selection is single-row and not reorderable. A
 * change in selection is passed on to registered listeners as the first selected row index.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class AFieldTableHandler implements ITableDefHandler, ITableSelectionHandler
{

  /**
   * Held by reference and read on every request; same package code changes it directly, so row
   * counts and values follow whatever array is stored here.
   */
  protected AVirtualMethodDefinition[] m_aAttachendData;
  private ABaseRenderer m_subcolumnRenderer;
  /**
   * Provides icons for column 0 here and is the renderer used by the editable subclass.
   */
  protected ADataFieldCellRenderer m_mainRenderer;

  private LinkedList<ITableSelectionChangedListener> m_listeners =
    new LinkedList<ITableSelectionChangedListener>();

  IResourceBundle m_iBundle;

  public void addSelectionChangedListener(ITableSelectionChangedListener listener)
  {
    m_listeners.add(listener);
  }

  /**
   * Builds its own renderer with the iteration pattern enabled; the other constructor reuses a
   * renderer supplied by the caller.
   */
  public AFieldTableHandler(IResourceBundle bundle, AObjectModelDefinition omd,
    AVirtualMethodDefinition[] data)
  {
    m_aAttachendData = data;
    m_iBundle = bundle;

    m_mainRenderer = new ADataFieldCellRenderer(bundle, omd, true);
    m_subcolumnRenderer = ASingleLineRenderer.theInstance();
  }

  public AFieldTableHandler(IResourceBundle bundle, ADataFieldCellRenderer renderer,
    AVirtualMethodDefinition[] data)
  {
    m_aAttachendData = data;
    m_iBundle = bundle;
    m_mainRenderer = renderer;
    m_subcolumnRenderer = ASingleLineRenderer.theInstance();
  }

  public boolean switchRows(int iRowOne, int iRowTwo)
  {
    // Rows cannot be swapped, matching getReorderingAllowed returning false.
    return false;
  }

  public int getAutoResizeMode()
  {
    return JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
  }

  public IColumnHeader getColumn(int column)
  {
    switch (column)
    {
    case 0:
      // Widths 50, 40 and 10 are passed to the framework per column; any column other than 0 to 2
      // gets no header.
      return new ADefaultColumnHeader("COL_FIELD", m_iBundle
        .getString("ID_FIELD_TABLE_COL_FIELD.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
        true);
    case 1:
      return new ADefaultColumnHeader("COL_ALIAS", m_iBundle
        .getString("ID_FIELD_TABLE_COL_ALIAS.DBI"), 40, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
        true);
    case 2:
      return new ADefaultColumnHeader("COL_TYPE", m_iBundle
        .getString("ID_FIELD_TABLE_COL_TYPE.DBI"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
        true);
    }
    return null;
  }

  public int getColumnCount()
  {
    return 3;
  }

  public Locale getInterfaceLocale()
  {
    return m_iBundle.getLocale();
  }

  public boolean getReorderingAllowed()
  {
    return false;
  }

  public int getSelectionMode()
  {
    return ListSelectionModel.SINGLE_SELECTION;
  }

  public int getRowCount()
  {
    return m_aAttachendData.length;
  }

  public ITableValue getTableValue(int row, int column)
  {
    switch (column)
    {
      case 0:
        // Column 0 shows the original name even when a name is set; the name has its own column.
        AStringValue val = new AStringValue(m_aAttachendData[row].getOriginalName());
        val.setIcon(m_mainRenderer.getIcon(m_aAttachendData[row].getReturnType(),
          m_aAttachendData[row].isIteration()));
        return val;
      case 1:
        return new AStringValue(m_aAttachendData[row].getName());
      case 2:
        // Iteration is checked before array, so an iteration whose return type is an array is
        // labelled as an iteration; for example iteration false and an array return type gives the
        // list label.
        if (m_aAttachendData[row].isIteration())
        {
          return new AStringValue(m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_ITERATION.LVI"));
        }
        else if (m_aAttachendData[row].getReturnType().isArray())
        {
          return new AStringValue(m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_LIST.LVI"));
        }
          return new AStringValue(m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_OBJECT.LVI"));
    }
    // Reached for any column outside 0 to 2.
    return new AStringValue("");
  }

  // Column 0 yields the field definition itself, the other columns their display text
  Object getValue(int row, int column)
  {
    if (column > 0)
    {
      switch (column)
      {
        case 1:
          return m_aAttachendData[row].getName();
        case 2:
          if (m_aAttachendData[row].isIteration())
          {
            return m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_ITERATION.LVI");
          }
          else if (m_aAttachendData[row].getReturnType().isArray())
          {
            return m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_LIST.LVI");
          }
          return m_iBundle.getString("ID_FIELD_TABLE_COL3VAL_OBJECT.LVI");
        default:
          return "";
      }
    }
    return m_aAttachendData[row];
  }

  TableCellRenderer getCellRenderer(int column)
  {
    // Used for values built as AFieldTableValueImpl; the editable subclass swaps in the main
    // renderer.
    return m_subcolumnRenderer;
  }

  TableCellEditor getCellEditor(int column)
  {
    // No editor and isEditable returning false keep this base table read-only.
    return null;
  }

  boolean isEditable(int row, int column)
  {
    return false;
  }

  public void showPopupMenu(int row, int column, MouseEvent event)
  {
  }

  public void doubleClick(MouseEvent event)
  {
  }

  public AVirtualMethodDefinition getAttachedDateForRow(int row)
  {
    // Can return null for an empty slot; AFieldTableValueImpl.getTooltipText checks for this.
    return m_aAttachendData[row];
  }

  public void selectionChanged(int[] iSelectedRows, int[] iDeselectedRows)
  {
    // A change that only deselects rows notifies nobody; in single selection mode index 0 is the
    // only selected row.
    if (iSelectedRows.length > 0)
    {
      for (ITableSelectionChangedListener listener : m_listeners)
      {
        listener.tableSelectionChanged(iSelectedRows[0]);
      }
    }
  }
}
