/*
 * Plain data struct for the IDL type CoEventMacro, pairing a CoScriptInfo with a byte array. Its
 * public fields are set directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacro implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Holds the same repository ID string that CoEventMacroHelper.id() returns.
   */
  private static final String _ob_id = "IDL:webreportbase/CoEventMacro:1.0";
  public CoScriptInfo m_scriptInfo;
  public byte[] m_zipMacroCode;
    public CoEventMacro() {
  }
  public CoEventMacro(CoScriptInfo m_scriptInfo, byte[] m_zipMacroCode) {
    this.m_scriptInfo = m_scriptInfo;
    this.m_zipMacroCode = m_zipMacroCode;
  }
}
