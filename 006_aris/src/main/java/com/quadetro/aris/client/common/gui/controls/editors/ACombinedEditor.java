package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Component;
import java.util.TreeSet;

import javax.swing.JTable;

public class ACombinedEditor extends ABaseEditor {
  private ALayoutablePanel m_EditorPanel;
  private AComboBox m_LongComboBox;      // Combo Box
  private ANumericField m_DoubleField;    // Text input


  public void setCombinedValue(AttrTypeTbl attrTypeTblEntry, IAttributeMethod method) {
    // The panel is rebuilt on every call. This must run before getTableCellEditorComponent, which
    // returns it.
    m_EditorPanel = initEditorPanel(attrTypeTblEntry, method);
  }

  private ANumericField createDoubleField(int nMaxLength)
  {
    // get the max length of the attribute type
    ANumericField field = new ANumericField(10, true, nMaxLength);
    // Any finite double is accepted, and 0.0 is the default.
    field.setRange(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0);
    return field;
  }

  private AComboBox createLongComboBox(int mandatoryAttrTypeNum, IAttributeMethod iMethod)
  {
    // The TreeSet orders items by order number, then by label. Items with equal order number and
    // label count as one, and only the first is kept.
    TreeSet<AComboBoxItem> cboBoxItems = new TreeSet<AComboBoxItem>();

    for (Integer valueTypeNum : iMethod.getAllowedAttrValueTypeNums(mandatoryAttrTypeNum))
    {
        int nEntryLabel = valueTypeNum;
        String sEntry = null;
        try
        {
            // get the label for the current entry
            sEntry = iMethod.getAttrValueTypeTblEntry(mandatoryAttrTypeNum, nEntryLabel).AttrValueTypeEntry;
            // get the order number for the tbl entry in the dependency table
            int nOrderNum = iMethod.getAttrTypeAttrTypeValueKeyEntry(mandatoryAttrTypeNum, nEntryLabel).OrderNum;
            // create the entry for the list
            AComboBoxItem cbItem = new AComboBoxItem(nEntryLabel, sEntry, nOrderNum);
            cboBoxItems.add(cbItem);
        }
        catch (AMethodException ex)
        {
            // An entry whose lookup fails is left out of the list, and only its stack trace is
            // logged.
            ADebug.printStackTrace(ex);
        }
    }
    // The array keeps the TreeSet order, so the combo box lists items sorted.
    AComboBoxItem[] aComboBoxItems = cboBoxItems.toArray(new AComboBoxItem[cboBoxItems.size()]);
    AComboBox cbo = new AComboBox(aComboBoxItems);
    return cbo;
  }

  // item shown in combo box
  private static class AComboBoxItem implements Comparable
  {
      public String m_sLabel;   // label of the type
      public int m_nType;     // value of the type
      public int m_nOrderNum; // order number for sorting items

      public AComboBoxItem(int nType, String sLabel, int nOrderNum)
      {
        this.m_nOrderNum = nOrderNum;
        this.m_nType = nType;
        this.m_sLabel = sLabel;
      }

      /**
       * Swing components show the result of 'toString()' in the user interface.
       * It is used here to show the name of the attribute type value.
       */
      public String toString()
      {
          // the label of the item is shown in the combo box
          return m_sLabel;
      }

      public int compareTo(Object obj)
      {
          if (this == obj)
          {
            return 0;
          }
          if (obj == null)
          {
            return -1;
          }
          // Items are compared only with items of the same class. Anything else sorts after this
          // item.
          if (obj.getClass() != this.getClass())
          {
            return -1;
          }
          AComboBoxItem item = (AComboBoxItem) obj;
          if (this.m_nOrderNum == item.m_nOrderNum)
          {
              return this.m_sLabel.compareTo(item.m_sLabel);
          }
          else
          {
              // For example, order numbers 1 and 2 give -1, so 1 is listed first whatever the
              // labels.
              return ((this.m_nOrderNum < item.m_nOrderNum) ? -1:1);
          }
      }
      public boolean equals(Object obj)
      {
          return compareTo(obj) == 0;
      }

      public int hashCode()
      {
          // The type is not part of compareTo, so items that compare equal can still have
          // different hash codes.
          return m_sLabel.hashCode() + m_nType;
      }
  }

  private ALayoutablePanel initEditorPanel(AttrTypeTbl attrTypeTblEntry, IAttributeMethod iMethod)
  {
    ALayoutablePanel panel = new ALayoutablePanel();
    m_DoubleField    = createDoubleField(attrTypeTblEntry.AttrTypeLen);
    m_LongComboBox = createLongComboBox(attrTypeTblEntry.MandatoryAttrTypeNum, iMethod);

    ARow firstRow = new ARow(m_DoubleField, AResizing.HORIZONTAL);
    firstRow.add(m_LongComboBox, AResizing.HORIZONTAL);
    panel.add(firstRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

    return panel;
  }

  public Object getCellEditorValue() {
    AComboBoxItem cboItem = (AComboBoxItem) m_LongComboBox.getSelectedItem();
    // An empty combo box gives the empty value, as a cleared cell holds.
    if (cboItem == null)
    {
      return "";
    }
    double dValue = 0;
    try{
      // Text that does not parse as a double yields 0.
      dValue = Double.parseDouble(m_DoubleField.getText());
    }
    catch(Exception ex)
    {

    }
    return new ACombinedEditorValue(dValue, cboItem.m_nType, cboItem.m_sLabel);
  }


  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    return m_EditorPanel;
  }


}
