/*
 * Mutable holder that pairs a model type with a symbol type, plus a symbol name that keeps its
 * initial value until setSymbolName; all fields are public.
 */
package com.quadetro.aris.cscommon.solar;

public class AModelSymbolStorer {
   public int m_iModelType;
   public int m_iSymbolType;
   public String m_sSymbolName = "";

   public AModelSymbolStorer(int iModelType, int iSymbolType) {
      this.m_iModelType = iModelType;
      this.m_iSymbolType = iSymbolType;
   }

   public void setSymbolName(String sSymName) {
      this.m_sSymbolName = sSymName;
   }

   public String getSymbolName() {
      return this.m_sSymbolName;
   }
}
