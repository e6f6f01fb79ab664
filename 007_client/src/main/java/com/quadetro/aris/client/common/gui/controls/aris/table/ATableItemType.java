package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.framework.gui.table.ATableCellItem;

import javax.swing.Icon;

/**
 * Table cell item that ties a display name, icon and tooltip to a type number, so the type tables
 * can map rows back to type numbers.
 */
public class ATableItemType extends ATableCellItem {
   // internal class attributes
   private boolean m_bPrintTypeNum;

   private int m_iTypeNum;

   // public interface
   public ATableItemType(String strItemName, int iTypeNum, Icon aIcon, String strToolTipText) {
      this(strItemName, iTypeNum, aIcon, strToolTipText, false);
   }

   public ATableItemType(String strItemName, int iTypeNum, Icon aIcon, String strToolTipText, boolean bPrintTypeNum) {
      super(strItemName, aIcon, strToolTipText);
      m_iTypeNum = iTypeNum;
      m_bPrintTypeNum = bPrintTypeNum;
   }

   public int getTypeNum() {
      return m_iTypeNum;
   }

   public String toString() {
      // A space always follows the text, so the flag adds a second one: "Task" with type 12 prints
      // "Task  (12)" when flagged and "Task " otherwise.
      return getText() + " " + (m_bPrintTypeNum ? " (" + m_iTypeNum + ")" : "");
   }
}
