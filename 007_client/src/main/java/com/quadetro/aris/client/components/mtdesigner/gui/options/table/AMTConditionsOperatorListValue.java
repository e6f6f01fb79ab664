package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.renderer.AListRenderer;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Value which implements a list value for the condition table of the mass
 * translation
 *
 */
public class AMTConditionsOperatorListValue extends AListValue {

  /**
   * AND Operator
   */
  public static final String OPERATOR_AND = "AND";
  /**
   * XOR Operator
   */
  public static final String OPERATOR_XOR = "XOR";
  /**
   * OR Operator
   */
  public static final String OPERATOR_OR = "OR";
  /**
   * Empty operator
   */
  public static final String OPERATOR_EMPTY = " "; //$NON-NLS$
  
  private AMTConditionsInputTable m_table = null;
  private Object m_value = null;
  private boolean m_isSelected = false;
  private int m_row = 0;
  private int m_column = 0;
  private String[] m_listOfOperators;

  /**
   * Initializes the list with an empty operator.
   * @see #AMTConditionsOperatorListValue(AInputTable, Object[], int, int)
   */
  public AMTConditionsOperatorListValue(AInputTable table, int row, int column) {
    // Index 0 is the blank operator, so AND, XOR and OR are at 1, 2 and 3. Selected indices and
    // getIndexByOperator depend on this order.
    this(table, new String[] { OPERATOR_EMPTY, OPERATOR_AND, OPERATOR_XOR, OPERATOR_OR }, row, column);
  }

  /**
   * Initializes the list with an empty operator and selects the submitted index.
   * 
   * @param table
   *          The table where the list is used
   * @param selectedIndex
   *          The selected index of the list
   * @param row
   *          The row in the table
   * @param column
   *          The column in the table
   */
  public AMTConditionsOperatorListValue(AInputTable table, int selectedIndex, int row, int column) {
    // selectedIndex is a position in this array; for example, 2 selects XOR.
    this(table, new String[] { OPERATOR_EMPTY, OPERATOR_AND, OPERATOR_XOR, OPERATOR_OR }, selectedIndex, row, column);
  }
  
  private AMTConditionsOperatorListValue(AInputTable table, Object[] listOfOperators, int row, int column) {
    super(listOfOperators);
    initList(table, listOfOperators, row, column);
  }
  
  private AMTConditionsOperatorListValue(AInputTable table, Object[] listOfOperators, int selectedIndex, int row, int column) {
    super(listOfOperators, selectedIndex);
    initList(table, listOfOperators, row, column);
  }


  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#setValue(Object)
   */
  public void setValue(Object newValue) {
    super.setValue(newValue);
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getValue()
   */
  public Object getValue() {
    return super.getValue();
  }
  
  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AListValue#getOptions()
   */
  public Object[] getOptions() {
    return super.getOptions();
  }
  
  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#toString()
   */
  public String toString() {
    // Always empty, whatever is selected. Read the operator through getValue or getSelectedIndex.
    return ""; //$NON-NLS$
  }
  
  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AListValue#getSelectedIndex()
   */
  public int getSelectedIndex() {
    return super.getSelectedIndex();
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AListValue#setSelectedIndex(int)
   */
  public void setSelectedIndex(int selectedIndex) {
    super.setSelectedIndex(selectedIndex);
  }
  
  /**
   * Selects the index of the submitted operator.
   * 
   * @param selectedName
   *          The name of the operator
   */
  public void setSelectedIndex(String selectedName) {
    // Matching is exact and case sensitive, so "and" matches nothing and the selection stays
    // unchanged. A null name throws NullPointerException.
    for ( int i=0 ; i<m_listOfOperators.length ; i++ ) {
      if ( selectedName.equals(m_listOfOperators[i])) {
        super.setSelectedIndex(i);
      }
    }
  }
  
  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AListValue#getCellEditor()
   */
  public TableCellEditor getCellEditor() {
    // The editor is created once and then reused, bound to the table given at construction.
    if (m_editor == null) {
      m_editor = new AMTConditionsListEditor(m_table);
    }

    return m_editor;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AListValue#getCellRenderer()
   */
  public TableCellRenderer getCellRenderer() {
    if (m_renderer == null) {
      m_renderer = AListRenderer.theInstance();
    }

    return m_renderer;
  }
  
  private void initList(AInputTable table, Object[] listOfOperators, int row, int column) {
    // The table must be an AMTConditionsInputTable and the options a String[]; otherwise a
    // ClassCastException is thrown. The public constructors always pass a String[].
    m_table = (AMTConditionsInputTable)table;
    m_row = row;
    m_column = column;
    m_listOfOperators = (String[])listOfOperators;
  }
  
  /**
   * Calculate and return the index of an operator.
   * 
   * @param operator
   *          The String representation of the operator
   * @return The index of the operator (<code>-1</code> if no index could be
   *         found
   */
  public int getIndexByOperator(String operator) {
    // Exact match: "XOR" gives 2, " " gives 0, and "" gives -1.
    for ( int i=0 ; i<m_listOfOperators.length ; i++ ) {
      if ( operator.equals(m_listOfOperators[i])) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Method updates the position in the table.
   * 
   * @param row
   *          The new row of the value
   * @param column
   *          The new column of the value
   */
  public void updatePosition(int row, int column) {
    m_row = row;
    m_column = column;
  }

}
