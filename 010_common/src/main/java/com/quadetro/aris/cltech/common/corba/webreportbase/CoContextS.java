/*
 * Plain IDL struct with public fields and no logic: an item kind, a list of standard item types as
 * ints and a list of user item type names.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoContextS
        implements org.omg.CORBA.portable.IDLEntity
{
  public int m_nItemKind;
  public int m_aStdItemTypes[];
  public String m_userItemTypes[];
  private static final String _ob_id = "IDL:webreportbase/CoContextS:1.0";
  public CoContextS() {}
  public CoContextS(int __m_nItemKind, int m_aStdItemTypes[], String m_userItemTypes[])
  {
    m_nItemKind = __m_nItemKind;
    this.m_aStdItemTypes = m_aStdItemTypes;
    this.m_userItemTypes = m_userItemTypes;
  }
}
