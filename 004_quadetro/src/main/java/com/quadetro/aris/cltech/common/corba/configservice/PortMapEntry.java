/*
 * Plain IDL struct that pairs a symbol number with a list of Port values; PortMapEntryHelper reads
 * and writes its two fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type
 *******************************************************************
 */
public final class PortMapEntry implements org.omg.CORBA.portable.IDLEntity {
  private static final String _ob_id = "IDL:configservice/PortMapEntry:1.0";

  public int m_SymbolNum;

  public Port[] m_Ports;

  public PortMapEntry() {
  }

  public PortMapEntry(int _m_SymbolNum, Port[] _m_Ports) {
    // The given array reference is stored as it is, with no copy made.
    m_SymbolNum = _m_SymbolNum;
    m_Ports = _m_Ports;
  }

}
