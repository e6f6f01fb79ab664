/*
 * Draws each list cell as a tri-state checkbox followed by a label, using one panel for every cell
 * in the usual Swing renderer manner. For ACheckableItem values it maps the item's undefined or
 * checked state onto the checkbox and copies icon, text, enabled state and a focus border onto the
 * label; any other value only gets the selection or normal colours. The read-only flag is passed
 * into the checkbox and keeps it disabled while set.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ACheckBoxListRenderer extends ALayoutablePanel implements ListCellRenderer, IHasReadOnlyState {

  private ACheckBox m_triStateCheckBox = new ACheckBox();

  private ALabel m_label = new ALabel();

  private boolean m_readOnly;

  public ACheckBoxListRenderer() {
    m_label.setOpaque(true);
    Dimension dim = m_triStateCheckBox.getPreferredSize();
    // The label is two pixels taller than the checkbox to hold the 1-pixel border on each side, so
    // swapping the empty border for the 1-pixel focus line border leaves the row height unchanged.
    m_label.setPreferredSize(new Dimension(dim.width, dim.height + 2));
    m_label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    setBorder(BorderFactory.createEmptyBorder());
    // init layout
    ARow row = new ARow();
    row.add(m_triStateCheckBox, AResizing.NONE, AAnchor.WEST);
    row.add(m_label, AResizing.HORIZONTAL);
    add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
  }

  /**
   * This is the laid-out width, so it stays 0 until the renderer has been sized; ACheckListBox
   * uses it to decide whether a click landed on the checkbox.
   */
  public int getCheckBoxWidth() {
    return m_triStateCheckBox.getWidth();
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    if (value instanceof ACheckableItem) {
      ACheckableItem item = (ACheckableItem) value;
      // tri-state: 2 = undefined, 1 = checked, 0 = unchecked
      if (item.isUndefined()) {
        m_triStateCheckBox.setState(2);
      } else if (item.isChecked()) {
        m_triStateCheckBox.setState(1);
      } else {
        m_triStateCheckBox.setState(0);
      }
      m_triStateCheckBox.setEnabled(item.isEnabled() && !isReadOnly());
      m_label.setIcon(item.getIcon());
      m_label.setDisabledIcon(item.getDisabledIcon());
      m_label.setEnabled(list.isEnabled() && item.isEnabled());
      m_label.setFont(list.getFont());
      // A leading space is added only when there is no icon, so the text does not sit directly
      // against the checkbox.
      m_label.setText(item.getIcon() != null ? item.toString() : " " + item.toString());

      // The focus line appears only when this cell is the one and only selected cell; with two or
      // more cells selected every label keeps the empty border.
      if (m_label.isEnabled() && cellHasFocus && isSingleSelection(list, isSelected)) {
        m_label.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getFocusColor(), 1));
      } else {
        m_label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
      }
    }
    if (isSelected) {
      this.setColor(list.getSelectionBackground(), list.getSelectionForeground());
    } else {
      this.setColor(list.getBackground(), list.getForeground());
    }
    // The checkbox always takes the list background, so only the label shows the selection colour.
    m_triStateCheckBox.setBackground(list.getBackground());

    // Every cell gets the same panel, so any state not set for this value keeps what the previous
    // cell set.
    return this;
  }

  private void setColor(Color background, Color foreground) {
    m_label.setBackground(background);
    m_label.setForeground(foreground);
  }

  private boolean isSingleSelection(JList list, boolean isSelected) {
    return (isSelected && list.getSelectedIndices().length == 1);
  }

  @Override
  public boolean isReadOnly() {
    return m_readOnly;
  }

  @Override
  public void setReadOnly(boolean readOnly) {
    m_readOnly = readOnly;
    m_triStateCheckBox.setReadOnly(readOnly);
  }

}
