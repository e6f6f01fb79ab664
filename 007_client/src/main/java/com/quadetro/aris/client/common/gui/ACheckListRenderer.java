package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * List form of ACheckRenderer with the same check box and label layout. The text comes from
 * value.toString(), not from a tree conversion.
 */
public class ACheckListRenderer extends ACheckRenderer implements  ListCellRenderer 
{

  public ACheckListRenderer() 
  {
  }

  /**
   * This is invoked if an object, <code>value</code>,
   * will be painted as a list element. The <code>list</code> is useful
   * if the renderer chooses different foreground and background colors
   * for selected elements. The <code>index</code> is useful
   * if the renderer background has to vary depending
   * on the list index. The value passed to this method
   * could possible be the model's data value associated
   * with the list element at <code>index</code>.
   *
   * @param list               The <code>JList</code> in question.
   * @param value              The value to render.
   * @param index              The value's index.
   * @param selected           Flag indicating if the node is selected.
   * @param cellHasFocus       Flag indicating if the node has focus.
   */
  public Component getListCellRendererComponent(JList list, Object value,  int index, boolean selected, boolean cellHasFocus) 
  {
    setEnabled(list.isEnabled());
    // Every list value must be an ACheckBox; any other type throws ClassCastException.
    m_check.setSelected(((ACheckBox) value).isSelected());
    m_label.setFont(list.getFont());
    m_label.setText(value.toString());
    m_label.setSelected(selected);
    m_label.setFocus(cellHasFocus);
    return this;
  }
}
