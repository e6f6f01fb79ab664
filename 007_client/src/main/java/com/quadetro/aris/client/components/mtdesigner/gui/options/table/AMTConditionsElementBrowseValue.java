/*
 * Holds a table cell that lets the user browse for an element and then rewrites the two cells to
 * its right. On a button click it asks the owning table for the chosen element. If one was chosen,
 * it reads the type list in the column to its left, then writes a comparator into column+1 and a
 * value cell into column+2. Its stored row and column are the base for every neighbour index, so
 * they must be kept current through updatePosition.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsElementInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import javax.swing.Icon;

public class AMTConditionsElementBrowseValue extends ABrowseValue {
  
  private AMTConditionsInputTable m_table = null;
  private int m_row = 0;
  private int m_column = 0;
  private AAbstractTableValue m_value = null;
  private AMTConditionsElementInfo m_elementInfo = null;
  
  public AMTConditionsElementBrowseValue(Object obj, AMTConditionsInputTable table, int row, int column, AAbstractTableValue value) {
    super(obj);
    init(table, row, column, value);
  }

  public AMTConditionsElementBrowseValue(Object obj, Icon icon, AMTConditionsInputTable table, int row, int column, AAbstractTableValue value) {
    super(obj, icon);
    init(table, row, column, value);
  }

  private void init(AMTConditionsInputTable table, int row, int column, AAbstractTableValue value) {
    m_table = table;
    m_row = row;
    m_column = column;
    m_value = value;
    
    // disable editability of the display text field of the ABrowseValue
    setTextFieldEditable(false);
  }
  
  /**
   * Method is called if the user clicked the button to browse an element.
   */
  public String onButtonClick() {
    // Starts from the current value, so a cancelled browse returns the old name unchanged.
    String elementName = "";

    // get the name of the element
    if ( getValue() != null ) {
      elementName = getValue().toString();
    }
    
    // the dependent cells are only updated if an element was selected in the dialog
    AMTConditionsElementInfo elementInfo = m_table.getAttrButtonPressed();
    
    if ( elementInfo != null ) {
      // set comparator
      int selectedTypeIndex = 0;
      // The cell at column-1 must exist; if it is not a type list, index 0 is passed to the
      // comparator lookup.
      if ( m_table.getTableValues()[m_row][m_column-1] instanceof AMTConditionsTypeListValue ) {
        selectedTypeIndex = ((AMTConditionsTypeListValue)m_table.getTableValues()[m_row][m_column-1]).getSelectedIndex(); 
      }
      AMTConditionsComparatorListValue comparatorValue = m_table.getCellComparatorForElement(elementInfo.getElementBaseTypeNum(), selectedTypeIndex);
      m_table.updateCell(m_row, m_column+1, comparatorValue);
      
      AAbstractTableValue value = null;
      
      // A variable value is built only when the type list selects index 1 and the base type number
      // is positive; every other case gets a fixed value for the base type and type numbers.
      if ( ((m_table.getTableValues()[m_row][m_column-1] instanceof AMTConditionsTypeListValue) && (((AMTConditionsTypeListValue)m_table.getTableValues()[m_row][m_column-1]).getSelectedIndex() == 1)) && elementInfo.getElementBaseTypeNum() > 0 ) {
        // store object attribute name
        String objectAttrName = "";

        try {
          AttrBaseTypeTbl attrBaseType = m_table.getMethod().getAttrBaseTypeTblEntry(elementInfo.getElementBaseTypeNum());
          
          if ( attrBaseType != null ) {
            objectAttrName = attrBaseType.a_APIName;
          }
        } catch ( AMethodException e ) {
          // If the method lookup fails, the attribute name stays empty and the variable cell is
          // still built with it.
          IClientLogger.Logger.severe(e, "");
        }
        value = m_table.getCellVariableValueForElement("", m_row, m_column, objectAttrName);
      } else {
        // set value
        value = m_table.getCellFixedValueForElement(elementInfo.getElementBaseTypeNum(), elementInfo.getElementTypeNum());
      }
      m_table.updateCell(m_row, m_column+2, value);
      
      elementName = elementInfo.getElementTypeName();
      // The element is stored only when a selection was made, so getElementInfo keeps the earlier
      // element after a cancel.
      m_elementInfo = elementInfo;
    }
    
    return elementName;
  }
  
  /**
   * Method updates the position in the table.
   * 
   * @param row the new row
   * @param column the new column
   */
  public void updatePosition(int row, int column) {
    m_row = row;
    m_column = column;
  }
  
  public void setElementInfo(AMTConditionsElementInfo elementInfo) {
    m_elementInfo = elementInfo;
    // elementInfo must not be null, because its type name is read here to set the shown value.
    setValue(elementInfo.getElementTypeName());
  }
  
  public AMTConditionsElementInfo getElementInfo() {
    return m_elementInfo;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getValue()
   */
  public Object getValue() {
    // A value made of only that single control character is replaced by an empty string before it
    // is returned.
    if ( super.getValue() != null && "\u007f".equals(super.getValue().toString()) && super.getValue().toString().length() == 1 ) {
      // workaround to handle the delete key of the table
      super.setValue("");
    }
    return super.getValue();
  }
}
