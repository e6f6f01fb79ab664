/*
 * Holds six public array fields, which VMethodExtensionHelper writes and reads in declaration
 * order. The all-fields constructor stores the given array references as they are.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VMethodExtension implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Equals the repository id string that VMethodExtensionHelper.id() returns.
   */
  private static final String _ob_id = "IDL:sysconfig/VMethodExtension:1.0";
  public VUserDefSymbol[] m_lstUserSymbol;
  public VUserDefModel[] m_lstUserModel;
  public VNameStruct[] m_lstName;
  public VUserAttr[] m_lstUserAttr;
  public VUserDefAttr[] m_lstUserDefAttr;
  public VSysConfIconAttrStruct[] m_lstIconAttrAssign;
  /**
   * Leaves all six array fields null.
   */
  public VMethodExtension ()
  {
  }

  public VMethodExtension (VUserDefSymbol[] _m_lstUserSymbol,VUserDefModel[] _m_lstUserModel,VNameStruct[] _m_lstName,VUserAttr[] _m_lstUserAttr,VUserDefAttr[] _m_lstUserDefAttr,VSysConfIconAttrStruct[] _m_lstIconAttrAssign)
  {
    m_lstUserSymbol = _m_lstUserSymbol;
    m_lstUserModel = _m_lstUserModel;
    m_lstName = _m_lstName;
    m_lstUserAttr = _m_lstUserAttr;
    m_lstUserDefAttr = _m_lstUserDefAttr;
    m_lstIconAttrAssign = _m_lstIconAttrAssign;
  }

}
