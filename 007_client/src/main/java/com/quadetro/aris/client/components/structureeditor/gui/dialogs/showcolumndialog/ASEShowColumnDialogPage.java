/*
 * Builds a check list with one entry per table model column and applies the user's choices back to
 * the table. init() checks the entries whose columns are currently in the table's column model.
 * apply() shows checked columns and hides unchecked ones, then refreshes the table's properties
 * and row model. Column 0 is disabled in the list and is never changed by apply().
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Enumeration;

import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

public class ASEShowColumnDialogPage extends ADefaultPage {

  IResourceBundle m_bundle;
  ASEAbstractControlTable m_table;
  ACheckableItem[] m_checkBoxes;

  /**
   * the page is containing a check list of available table columns
   * 
   * @param table
   */
  public ASEShowColumnDialogPage(IResourceBundle b, ASEAbstractControlTable table) {
    m_table = table;
    m_bundle = b;

    init();
  }

  private void init() {
    ACheckListBox lb = new ACheckListBox(m_bundle.getLocale());
    int columCount = m_table.getModel().getColumnCount();

    // add all columns
    m_checkBoxes = new ACheckableItem[columCount];
    ALayoutablePanel panel = new ALayoutablePanel();
    for (int i = 0; i < columCount; i++) {
      m_checkBoxes[i] = new ACheckableItem(m_table.getModel().getColumnName(i));
      // The first column cannot be toggled in the list, which is why apply() starts at index 1.
      if (i == 0)
        m_checkBoxes[i].setEnabled(false);
      // Columns whose meta info is not allowed stay in the list, but the bundle's disabled text is
      // appended to their label in parentheses.
      if (!m_table.getMetaInfo().getColumn(i).isAllowed()) {
        m_checkBoxes[i].setText(m_checkBoxes[i].toString() + " ("
            + m_bundle.getString("STRUCTURE_EDITOR.SHOW_COLUMN_DIALOG.Disabled.Column.DBT")
            + ")");
      }
    }
    lb.setItems(m_checkBoxes);

    // select the active columns
    Enumeration<?> currentColumns = m_table.getColumnModel().getColumns();
    while (currentColumns.hasMoreElements()) {
      TableColumn column = (TableColumn) currentColumns.nextElement();
      // Visible columns map back to checkboxes by model index; the range check skips any column
      // whose model index has no checkbox.
      if (column.getModelIndex() >= 0 && column.getModelIndex() < m_checkBoxes.length)
        m_checkBoxes[column.getModelIndex()].setChecked(true);
    }

    ARow row = new ARow();
    row.add(lb, AResizing.BOTH, AAnchor.WEST);
    panel.add(row, 0, 0, 0, 0);
    // show scrollbars if necessary...
    AScrollPane scrollPane = new AScrollPane(panel,
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    this.getContentPane().add(scrollPane);
  }

  @Override
  public boolean apply() {

    // check which of the columns to activate
    for (int i = 1; i < m_checkBoxes.length; i++) {
      if (m_checkBoxes[i].isChecked()) {
        m_table.showColumn(i);
      } else {
        Enumeration<?> currentColumns = m_table.getColumnModel().getColumns();
        while (currentColumns.hasMoreElements()) {
          TableColumn column = (TableColumn) currentColumns.nextElement();
          if (column.getModelIndex() == i)
            m_table.hideColumn(column);
        }
      }
    }
    // Runs once after all column changes rather than once per column.
    m_table.updateProperties();
    m_table.reinitRowModel();
    return true;
  }

  public String getHelpId() {
    return "HID_STRUCTURE_EDITOR.SHOW_COLUMN_DIALOG.HLP";
  }

  @Override
  public ADialogPageSize getPreferredSize() {
    return new ADialogPageSize(200, 200);
  }

}
