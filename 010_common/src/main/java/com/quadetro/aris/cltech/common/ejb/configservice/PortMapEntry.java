/*
 * Serializable struct pairing an int m_SymbolNum with an array of Port structs; both fields are
 * public, and the constructor stores the array reference as passed.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class PortMapEntry implements Serializable, ITLObject {
   static final long serialVersionUID = -5736876689952100475L;

   public int m_SymbolNum;

   public Port[] m_Ports;

   public PortMapEntry() {
   }

   public PortMapEntry(int m_SymbolNum, Port[] m_Ports) {
      this.m_SymbolNum = m_SymbolNum;
      this.m_Ports = m_Ports;
   }
}
