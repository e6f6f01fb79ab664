/*
 * Draws a cell as a text field showing an IValue's display string next to a browse button, which
 * matches the look of AAnyEditor's component. The table reuses this single instance for every
 * cell, so each call sets the text, enabled state, border and colours afresh, and nothing carries
 * over from the previous cell. The focus state picks the field's border, and the selection state
 * picks both the button's colours and the field's colours.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class AAnyRenderer extends ATextBrowseButton implements TableCellRenderer
{

  private static final Border     EMPTY_BORDER = BorderFactory.createEmptyBorder();
  private final IResourceBundle   m_bundle;

  public AAnyRenderer(IResourceBundle p_bundle)
  {
    super(new ATextField());

    m_bundle = p_bundle;
    setBorder(EMPTY_BORDER);
    getTextField().setBorder(EMPTY_BORDER);
    getBrowseButton().setBorder(EMPTY_BORDER);
  }

  @Override
  public Component getTableCellRendererComponent(JTable p_table, Object p_object, boolean p_isSelected, boolean p_hasFocus, int p_row,
      int p_column)
  {
    // A value that is not an IValue shows no text.
    if (p_object instanceof IValue)
    {
      IValue value = (IValue) p_object;
      getTextField().setText(value.getDisplayString(m_bundle.getLocale()));
    }
    else
    {
      getTextField().setText("");
    }

    // The enabled state follows the table, so a disabled table draws its cells disabled.
    setEnabled(p_table.isEnabled());

    if (p_hasFocus)
    {
      getTextField().setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
    }
    else
    {
      getTextField().setBorder(EMPTY_BORDER);
    }

    // The colours are set on both the outer component and the inner text field, because the field
    // covers most of the cell and would otherwise keep its own colours.
    if (p_isSelected)
    {
      setForeground(p_table.getSelectionForeground());
      setBackground(p_table.getSelectionBackground());
      getTextField().setBackground(p_table.getSelectionBackground());
      getTextField().setForeground(p_table.getSelectionForeground());
    }
    else
    {
      setForeground(p_table.getForeground());
      setBackground(p_table.getBackground());
      getTextField().setBackground(p_table.getBackground());
      getTextField().setForeground(p_table.getForeground());
    }

    return (this);
  }

}
