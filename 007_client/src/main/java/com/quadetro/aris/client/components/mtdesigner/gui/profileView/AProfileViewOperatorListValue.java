/*
 * Provides the cell value for operator columns in the profile tables. The value holds an index
 * into OPERATORS, whose entries are blank, AND, OR and XOR. Its editor watches the combo box, and
 * when an entry is selected it asks the table handler to add a header column at the end, store the
 * chosen item in the cell and update the selected cell, in that order.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.core.renderer.AListRenderer;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * List value of the operator cells in the profile view
 */
public class AProfileViewOperatorListValue extends AListValue {

  /**
   * Handler that the editor notifies on every operator selection.
   */
  AProfileViewTableHandler mTableHandler;
  
  public static final String OPERATOR_AND = "AND";

  public static final String OPERATOR_XOR = "XOR";

  public static final String OPERATOR_OR = "OR";
  
  public static final String OPERATOR_EMPTY = " ";
  
  /**
   * Array order fixes the indices: 0 is blank, 1 AND, 2 OR and 3 XOR. For example,
   * getOperatorName(2) returns "OR".
   */
  public static final String[] OPERATORS = {" ", "AND", "OR", "XOR"};

  public AProfileViewOperatorListValue(AProfileViewTableHandler pHandler) {
    // Index 0 makes the blank operator the default.
    this(OPERATORS, 0, pHandler);
  }

  public AProfileViewOperatorListValue(int pIndex, AProfileViewTableHandler pHandler) {
    this(OPERATORS, pIndex, pHandler);
  }

  private AProfileViewOperatorListValue(Object[] pOptions, int pIndex, AProfileViewTableHandler pHandler) {
    super(pOptions, pIndex);
    mTableHandler = pHandler;
  }
  
  @Override
  public void setValue(Object pValue) {
    super.setValue(pValue);
  }
  
  @Override
  public Object getValue() {
    return super.getValue();
  }
  
  @Override
  public Object[] getOptions() {
    return super.getOptions();
  }

  @Override
  public String toString() {
    // Always returns an empty string, whatever operator is selected.
    return "";
  }
  
  @Override
  public int getSelectedIndex() {
    return super.getSelectedIndex();
  }
  
  @Override
  public void setSelectedIndex(int pIndex) {
    super.setSelectedIndex(pIndex);
  }
  
  @Override
  public TableCellEditor getCellEditor() {
    // A new editor is created on each call.
    return new AMTOperatorListEditor();
  }

  public TableCellRenderer getCellRenderer() {
    // The shared list renderer instance is fetched lazily and cached in m_renderer.
    if (m_renderer == null) {
      m_renderer = AListRenderer.theInstance();
    }
    return m_renderer;
  }
  
  public static String getOperatorName(int pIndex) {
    // The index must be between 0 and 3; any other value throws ArrayIndexOutOfBoundsException.
    return OPERATORS[pIndex];
  }

  private class AMTOperatorListEditor extends AListEditor {

    /**
     * The last row and column this editor was opened on; the item listener reads these fields when
     * it fires.
     */
    int mRow, mColumn;
    
    public AMTOperatorListEditor() {

    }

    @Override
    public Component getTableCellEditorComponent(JTable pTable, Object pValue, boolean pIsSelected, final int pRow, final int pColumn) {
      mRow = pRow;
      mColumn = pColumn;
      final AComboBox box = (AComboBox) super.getTableCellEditorComponent(pTable, pValue, pIsSelected, pRow, pColumn);
      // A listener is added each time the editor component is requested.
      box.addItemListener(new ItemListener() {
        
        public void itemStateChanged(ItemEvent pEvent) {
          // Only SELECTED is handled, so a switch, which also fires DESELECTED for the old item,
          // is processed once.
          if(pEvent.getStateChange() == ItemEvent.SELECTED) {
            mTableHandler.addHeaderAtEnd(mColumn, mRow, pEvent.getItem().toString());
            mTableHandler.changeTableValue(null, pEvent.getItem() , mRow, mColumn);
            mTableHandler.updateSelectedCell();
          }
        }
      });
      return box;
    }

  }
  
}
