/*
 * Table cell editor that edits a list-valued cell through a combo box built fresh for each edit.
 * getTableCellEditorComponent creates the combo from the cell's options, and the combo's own
 * listeners and key bindings end the edit: choosing an item stops editing, while Escape cancels it
 * through the table's current cell editor. The edited result is the selected position, not the
 * option itself. isCellEditable lets an edit start only from a click on the cell's right-hand
 * arrow area or from the space key.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.table;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

/**
 * The {@link ATCEListEditor} is a
 * {@link TableCellEditor} which makes it possible to edit {@link ATCEListValue}s.
 */
public class ATCEListEditor extends ABaseEditor implements TableCellEditor {

  /**
   * Replaced on every call to getTableCellEditorComponent; getCellEditorValue reads whichever
   * combo was built last, so an edit must have started before the value is read.
   */
  private MyTableEditorComboBox m_comboBox;

  public ATCEListEditor() {
    setClickCountToStart(2);
  }

  @Override
  public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, int row, int column) {
    final AListValue listValue = (AListValue)value;

    m_comboBox = new MyTableEditorComboBox(listValue.getOptions(), table);
    // Label options get a renderer that shows each label's icon and text instead of the label
    // object's string form.
    if (listValue.getOptions() instanceof ALabel[]) {
      m_comboBox.setRenderer(new ATCEComboBoxRenderer());
    }

    Font font = listValue.getFont();
    if (font != null) {
      m_comboBox.setFont(font);
    }

    // Set before the item listener is attached, so preselecting the cell's current index does not
    // immediately stop the edit.
    m_comboBox.setSelectedIndex(listValue.getSelectedIndex());
    ATableControlManager.adjustHeight(m_comboBox, table, row);
    ATableControlManager.registerFocusLostHandler(m_comboBox, table);

    m_comboBox.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        // Only the SELECTED half of a selection change ends the edit, so one pick commits once and
        // the DESELECTED event of the old item is ignored.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          // stop editing
          table.getCellEditor().stopCellEditing();
        }
      }
    });

    m_comboBox.addKeyListener(new KeyListener() {
      @Override
      public void keyTyped(KeyEvent e) {}

      @Override
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
        }
        if (e.getKeyCode() == KeyEvent.VK_SPACE) {
          // open popup
          m_comboBox.showPopup();
        }
      }

      @Override
      public void keyReleased(KeyEvent e) {}
    });

    AGuiHelper.adaptToTableColumnOrientation(m_comboBox, table, column);

    return m_comboBox;
  }

  @Override
  public Object getCellEditorValue() {
    // Returns the position boxed as an Integer, for example 2 when the third option is picked.
    return Integer.valueOf(m_comboBox.getSelectedIndex());
  }

  @Override
  public boolean shouldSelectCell(EventObject e) {
    return true;
  }

  @Override
  public boolean isCellEditable(EventObject e) {
    // permit editing after L_CLICK on combo button
    if (e instanceof MouseEvent) {
      MouseEvent eCast = (MouseEvent)e;
      JTable table = (JTable)eCast.getSource();
      Point pt = eCast.getPoint();
      int row = table.rowAtPoint(pt);
      int column = table.columnAtPoint(pt);

      Rectangle cr = table.getCellRect(row, column, false);
      // A mouse press starts editing only inside the square at the right end of the cell whose
      // side equals the cell height, strictly within its edges. Example: a cell at x=100 with
      // width 150 and height 20 accepts x strictly between 230 and 250, and y strictly inside the
      // row.
      return pt.getX() > cr.getX() + cr.getWidth() - cr.getHeight()
          && pt.getX() < cr.getX() + cr.getWidth()
          && pt.getY() > cr.getY()
          && pt.getY() < cr.getY() + cr.getHeight();
    }
    // START edit mode via space key
    else if (e instanceof KeyEvent) {
      KeyEvent eCast = (KeyEvent)e;
      if (eCast.getKeyCode() == KeyEvent.VK_SPACE) { return true; }
    }
    // Any other event, including keys other than space, does not start an edit.
    return false;
  }

  /**
   * Editor combo whose key bindings sit in its focused input map, so they act while the combo
   * itself has focus.
   */
  private class MyTableEditorComboBox extends AComboBox {
    public MyTableEditorComboBox(Object[] options, JTable table) {
      super(options);
      // Bind space to the showPopup action and escape to cancelling the edit.
      getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "spacePopup");
      getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelEdit");

      // Reuses whatever action the action map already holds under "showPopup" rather than defining
      // a new one.
      getActionMap().put("spacePopup", getActionMap().get("showPopup"));
      getActionMap().put("cancelEdit", new MyESCAction(table));
    }

    /**
     * Closes an open popup and then cancels the table's current edit, discarding the pending
     * selection.
     */
    private class MyESCAction extends AbstractAction {
      private JTable m_table;

      public MyESCAction(JTable table) {
        this.m_table = table;
      }

      @Override
      public void actionPerformed(ActionEvent e) {
        final JComboBox escCashBox = (JComboBox)e.getSource();
        // A disabled combo ignores Escape entirely.
        if (!escCashBox.isEnabled()) return;

        if (escCashBox.isPopupVisible()) {
          escCashBox.setPopupVisible(false);
        }

        m_table.getCellEditor().cancelCellEditing();
        // Drops the table reference after cancelling; each editor combo builds its own action, so
        // one action serves one edit.
        m_table = null;
      }
    }
  }

  /**
   * Used only when the options are an ALabel array, which keeps the cast in
   * getListCellRendererComponent valid.
   */
  private class ATCEComboBoxRenderer extends AComboBoxRenderer {
    @Override
    public Component getListCellRendererComponent(
        JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      ALabel label = (ALabel)value;
      setIcon(label.getIcon());
      // Hands the base renderer the label text as the value, so it draws the text while the icon
      // set just before supplies the image.
      return super.getListCellRendererComponent(list, label.getText(), index, isSelected, cellHasFocus);
    }
  }
}
