/*
 * Table model over a list of simulation messages that reports ASimulationMessage for every column,
 * so the list's renderer and editor apply. A flag switches editing on or off for all cells.
 */
package com.quadetro.aris.client.components.age.simulation.gui;

import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.gui.AListTableModel;

public class ASimulationListModel extends AListTableModel<ASimulationMessage>
{
  private boolean m_editable = true;

  @Override
  public Class<?> getColumnClass(int col)
  {
    return ASimulationMessage.class;
  }

  @Override
  public boolean isCellEditable(int row, int column)
  {
    return m_editable;
  }

  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  @Override
  public void setValueAt(Object value, int row, int column)
  {
    // Only Strings are applied, which is what the text field editor commits; other values are
    // ignored.
    if (value instanceof String)
    {
      ASimulationMessage msgWrapper = m_rows.get(row);

      if (msgWrapper != null)
      {
        msgWrapper.getMessage().setDisplayName((String)value);
        // Notifies listeners so the row repaints with the new name.
        fireTableRowsUpdated(row, row);
      }
    }
  }

}
