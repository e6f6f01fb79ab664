/*
 * Model for the custom table whose cells are cell nodes. Values written by an editor are handed to
 * the node element by element, and whether a cell is editable is asked of the node.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ICellNode;
import com.quadetro.aris.client.serverproxy.bocube.ABONotAValidNumberException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

/**
 * Span-aware model whose cells are cell nodes.
 *
 * This is a model for a {@link ACustomTable}.
 */
public class ACustomTableModel
    extends AMultiSpanTableModel
{
  public ACustomTableModel(List dataVector, int columnCount)
  {
    super(dataVector, columnCount);
  }

  /**
   * Set the values of a cell from the table editor. Each array element is
   * passed to the cell node at its index.
   */
  public void setValueAt(Object value, int row, int column)
  {
    // Every non-null cell must be an ICellNode, or this cast throws before the try block is
    // reached.
    ICellNode cell = (ICellNode) getValueAt(row, column);
    if (cell == null) return;
    try
    {
      // The array's element type picks which setValue overload is called; any other value type
      // returns without firing an event.
      if (value instanceof String[])
      {
        String[] openTableValues = (String[]) value;
        for (int i = 0; i < openTableValues.length; ++i)
        {
          cell.setValue(i, openTableValues[i]);
        }
      }
      else if (value instanceof Boolean[])
      {
        Boolean[] openTableValues = (Boolean[]) value;
        for (int i = 0; i < openTableValues.length; ++i)
        {
          cell.setValue(i, openTableValues[i].booleanValue());
        }
      }
      else if (value instanceof IBODecimal[])
      {
        IBODecimal[] openTableValues = (IBODecimal[]) value;
        for (int i = 0; i < openTableValues.length; ++i)
        {
          cell.setValue(i, openTableValues[i]);
        }
      }
      else
      {
        return;
      }

      // Fired once, after all elements are written. It is skipped when a setValue call throws, but
      // elements written before the throw stay set.
      fireTableDataChanged();
    }
    catch (ABONotAValidNumberException ignoreMe) {}
    catch (Exception e)
    {
      // Invalid numbers are dropped silently by the previous catch; every other failure is only
      // printed.
      ADebug.printStackTrace(e);
    }
  }

  public boolean isCellEditable(int row, int column)
  {
    ICellNode cell = (ICellNode) getValueAt(row, column);
    if (cell != null)
    {
      return cell.isEditable();
    }
    else
    {
      return false;
    }
  }

}
