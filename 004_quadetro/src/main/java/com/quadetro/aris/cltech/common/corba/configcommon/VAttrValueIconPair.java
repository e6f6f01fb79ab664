/*
 * Plain CORBA struct pairing two int type numbers, marshalled by VAttrValueIconPairHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

final public class VAttrValueIconPair
  implements IDLEntity
{
  /**
   * Same repository id string that VAttrValueIconPairHelper.id returns.
   */
  private static final String _ob_id = "IDL:configcommon/VAttrValueIconPair:1.0";
  public int m_AttrValueTypeNum;
  public int m_IconTypeNum;

  public VAttrValueIconPair()
  {
  }

  public VAttrValueIconPair(int m_AttrValueTypeNum, int m_IconTypeNum)
  {
    this.m_AttrValueTypeNum = m_AttrValueTypeNum;
    this.m_IconTypeNum = m_IconTypeNum;
  }
}
