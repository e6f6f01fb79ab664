/*
 * Shows simulation messages as a headerless, single-selection Swing table in which every cell
 * displays the wrapped message's display name. The renderer and the editor both read that name.
 * The text field editor commits a String, which ASimulationListModel.setValueAt writes back as the
 * new display name. The model is created together with the table, and getModel returns it with its
 * concrete type so callers can reach setEditable and getRowAt without casting.
 */
package com.quadetro.aris.client.components.age.simulation.gui;

import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class ASimulationList extends ATable
{

  private final ASimulationListModel m_model = new ASimulationListModel();

  public ASimulationList()
  {
    setModel(m_model);

    setDefaultRenderer(ASimulationMessage.class, new DefaultTableCellRenderer()
    {
      @Override
      public void setValue(Object value)
      {
        // A value that is not a message, such as null, renders as an empty cell.
        String text = "";
        if (value instanceof ASimulationMessage)
        {
          ASimulationMessage msgWrapper = (ASimulationMessage) value;
          text = msgWrapper.getMessage().getDisplayName();
        }
        setText(text);
      }

    });

    // Without a header the table looks like a plain list of rows.
    setTableHeader(null);

    setDefaultEditor(ASimulationMessage.class, new DefaultCellEditor(new ATextField())
    {
      @Override
      public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
      {
        // The superclass call fills the text field with value.toString(); the next lines replace
        // that with the display name so editing starts from the text the renderer showed.
        Component component = super.getTableCellEditorComponent(table, value, isSelected, row, column);
        if (value instanceof ASimulationMessage)
        {
          ASimulationMessage msgWrapper = (ASimulationMessage) value;
          // editorComponent is DefaultCellEditor's field holding the ATextField passed to the
          // constructor, so this cast matches it.
          ATextField editor = (ATextField) editorComponent;
          editor.setText(msgWrapper.getMessage().getDisplayName());
        }
        return component;
      }
    });

    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  public void scrollTo(int position)
  {
    // Uses the first cell of the row without intercell spacing; scrolling that rectangle into view
    // brings the whole row into the visible area.
    Rectangle rect = getCellRect(position, 0, false);
    if (rect != null)
    {
      scrollRectToVisible(rect);
    }
  }

  @Override
  public ASimulationListModel getModel()
  {
    return m_model;
  }

  @Override
  protected String getToolTipText(int row, int column)
  {
    // The tooltip repeats the display name, which helps when the cell is too narrow; an empty
    // string is returned when no message is found for the row.
    ASimulationMessage message = m_model.getRowAt(row);
    if (message != null)
    {
      return message.getMessage().getDisplayName();
    }
    return "";
  }

}
