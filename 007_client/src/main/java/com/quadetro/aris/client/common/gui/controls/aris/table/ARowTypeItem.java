/*
 * Table row item that carries a type number alongside the row index passed to ARowItem.
 */
package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.framework.gui.table.ARowItem;

public class ARowTypeItem extends ARowItem{

   private int m_nTypeNum;
   
   public ARowTypeItem(int iRow, int nTypeNum) {
      super(iRow);
      m_nTypeNum= nTypeNum;
      
   }
  
   public int getTypeNum() {
      return m_nTypeNum;
   }

}
