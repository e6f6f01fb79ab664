package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.table.value.implementation.AMultiLineStringValue;

import javax.swing.table.TableCellRenderer;

/**
 * Table value which represents a multiline condition string in a table cell.
 * 
 */
public class AMTConditionsStringValue extends AMultiLineStringValue {
  
  /**
   * Set only in the constructor, with no setter, so a changed check result needs a new value
   * object.
   */
  private boolean mIsConditionOK = false;
  AMTConditionStringValueRenderer mTableCellRenderer = null;
  
  
  // CONSTRUCTOR

  /**
   * Constructs a named value with a string.
   * 
   * @param stringValue
   *          the string to wrap in the value
   * @param isConditionOK
   *          whether the conditions in the cell are OK
   */
  public AMTConditionsStringValue(String stringValue, boolean isConditionOK)  {
    super(stringValue);
    mIsConditionOK = isConditionOK;
  }


  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellRenderer()
   */
  public TableCellRenderer getCellRenderer() {
    if ( mTableCellRenderer == null ) {
      // The shared renderer is fetched on first use and kept for this value.
      mTableCellRenderer = AMTConditionStringValueRenderer.theInstance();
    }
    return mTableCellRenderer;
  }


  /**
   * Method returns the information if the conditions in the cell are totally OK
   * 
   * @return <CODE>true</CODE> if all condition are available/assigned correctly<BR>
   *         <CODE>false</CODE> if not all condition are available/assigned correctly
   */
  public boolean isConditionOK() {
    return mIsConditionOK;
  }

}
