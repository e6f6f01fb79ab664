/*
 * Adapts an APrefixModel's prefix list to a Swing table, with an integer mode choosing what each
 * column shows and which widths are suggested. Rows are read from the model on every call.
 * getValueAt gives the prefix name in column 0 and, in flag columns, a check icon or an empty
 * string. The column count comes from the supplied names, independent of mode. The table view
 * reads getMode to pick renderers and getDb to check privileges.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for prefix category selection.
 * 
 */
public class APrefixTableModel extends AbstractTableModel {

  // Fields
  private APrefixModel m_model;
  /**
   * Sets the column count and headers. Columns beyond those the mode handles show "".
   */
  private String[] m_columnNames;
  private IDatabaseContext m_db;

  // mode
  private int m_mode;

  /**
   * Mode values that select cell content and widths here, and renderers in APrefixTable.
   */
  public static final int DB_IDENTIFIER = 1;

  public static final int USERGROUP_IDENTIFIER = 2;

  public static final int USERGROUP_FUNCTION_PRIVILEGES = 3;

  public static final int USERGROUP_METHOD_FILTER = 4;

  public static final int USERGROUP_USER_ASSOCIATION = 5;

  public static final int USER_IDENTIFIER = 6;

  public static final int USER_FUNCTION_PRIVILEGES = 7;

  public static final int GROUP_METHOD_FILTER = 8;

  public static final int GROUP_USER_ASSOCIATION = 9;

  /**
   * Constructs a new instance of APrefixTableModel.
   * 
   * @param model
   *          the data model.
   * @param columnNames
   *          column names.
   * @param mode
   *          the table mode, which determines further behavior.
   */
  public APrefixTableModel(APrefixModel model, String[] columnNames, int mode, IDatabaseContext db) {
    super();
    m_model = model;
    m_columnNames = columnNames;
    // The mode is stored as given; a value matching no constant makes every cell "".
    m_mode = mode;
    m_db = db;
  }

  @Override
  public int getColumnCount() {
    return m_columnNames.length;
  }

  @Override
  public int getRowCount() {
    // The count is the size of the model's list at the time of the call.
    return getModel().getPrefixes().size();
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    switch (m_mode) {
    case DB_IDENTIFIER:
      switch (columnIndex) {
      case 0:
        return getModel().getPrefixes().get(rowIndex).getName();
      case 1:
        // A false flag breaks out to the final return "". For example, a non-default row in
        // DB_IDENTIFIER column 1 shows empty.
        if (getModel().getPrefixes().get(rowIndex).isDefault())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 2:
        if (getModel().getPrefixes().get(rowIndex).isAbsolute())
          return AIconType.CHECK_GREEN.getIcon();
        break;
      }
      break;

    case USERGROUP_FUNCTION_PRIVILEGES:
    case USERGROUP_METHOD_FILTER:
    case USERGROUP_USER_ASSOCIATION:
      switch (columnIndex) {
      case 0:
        return getModel().getPrefixes().get(rowIndex).getName();
      case 1:
        if (getModel().getPrefixes().get(rowIndex).isIndividual())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 2:
        if (getModel().getPrefixes().get(rowIndex).isGroup())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      }
      break;

    case USERGROUP_IDENTIFIER:
      switch (columnIndex) {
      case 0:
        return getModel().getPrefixes().get(rowIndex).getName();
      case 1:
        if (getModel().getPrefixes().get(rowIndex).isDefault())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 2:
        // Individual rows get the green icon, while the default flag in column 1 uses black.
        if (getModel().getPrefixes().get(rowIndex).isIndividual())
          return AIconType.CHECK_GREEN.getIcon();
        break;
      }
      break;

    case USER_IDENTIFIER:
      switch (columnIndex) {
      case 0:
        return getModel().getPrefixes().get(rowIndex).getName();
      case 1:
        if (getModel().getPrefixes().get(rowIndex).isDefault())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 2:
        if (getModel().getPrefixes().get(rowIndex).isIndividual())
          return AIconType.CHECK_GREEN.getIcon();
        // not individual: leave the cell empty
        break;
      case 3:
        if (getModel().getPrefixes().get(rowIndex).isGroup())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 4:
        if (getModel().getPrefixes().get(rowIndex).isAbsolute())
          return AIconType.CHECK_GREEN.getIcon();
        else
          return "";
      }
      break;

    case USER_FUNCTION_PRIVILEGES:
    case GROUP_METHOD_FILTER:
    case GROUP_USER_ASSOCIATION:
      switch (columnIndex) {
      case 0:
        return getModel().getPrefixes().get(rowIndex).getName();
      case 1:
        if (getModel().getPrefixes().get(rowIndex).isIndividual())
          return AIconType.CHECK_GREEN.getIcon();
        break;
      case 2:
        if (getModel().getPrefixes().get(rowIndex).isGroup())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      case 3:
        if (getModel().getPrefixes().get(rowIndex).isAbsolute())
          return AIconType.CHECK_BLACK.getIcon();
        break;
      }
      break;
    }

    return "";
  }

  /**
   * Get preferred width of each element.
   * 
   * @return int array of preferred column widths, empty if the mode defines none
   */
  public int[] getPreferredWidth() {
    // Only the privilege, filter and association modes suggest widths. The table applies them only
    // when their count matches its column count.
    switch (m_mode) {
    case DB_IDENTIFIER:
      return new int[0];

    case USERGROUP_FUNCTION_PRIVILEGES:
    case USERGROUP_METHOD_FILTER:
    case USERGROUP_USER_ASSOCIATION:
      return new int[] { 150, 20, 20 };

    case USERGROUP_IDENTIFIER:
      return new int[0];

    case USER_IDENTIFIER:
      return new int[0];

    case USER_FUNCTION_PRIVILEGES:
    case GROUP_METHOD_FILTER:
    case GROUP_USER_ASSOCIATION:
      return new int[] { 150, 20, 20, 20 };
    }

    return new int[0];
  }

  @Override
  public String getColumnName(int column) {
    // An index outside the names array throws ArrayIndexOutOfBoundsException.
    return m_columnNames[column];
  }

  public ArrayList<APrefixInfo> getPrefixes() {
    return getModel().getPrefixes();
  }

  /**
   * remove row with given number
   * 
   * @param row
   */
  public void removeRow(int row) {
    // Copies every entry except the given index into a new list. For example, [a, b, c] with row 1
    // becomes [a, c]. A row of -1 or of exactly the list size copies everything, and a larger row
    // throws IndexOutOfBoundsException in the first loop.
    ArrayList<APrefixInfo> newList = new ArrayList<APrefixInfo>();
    for (int i = 0; i < row; i++) {
      newList.add(getModel().getPrefixes().get(i));
    }
    for (int i = row + 1; i < getModel().getPrefixes().size(); i++) {
      newList.add(getModel().getPrefixes().get(i));
    }
    // The new list replaces the model's list instead of the old one being modified in place.
    getModel().setPrefixes(newList);

  }

  public APrefixModel getModel() {
    return m_model;
  }

  public int getMode() {
    return m_mode;
  }

  public void setMode(int mode) {
    // Changes cell values immediately, but widths and renderers depend on when the table reads
    // them.
    m_mode = mode;
  }

  public IDatabaseContext getDb() {
    // The context used by APrefixTable for its privilege check.
    return m_db;
  }
}
