/*
 * Data struct for mtexecution VMTInfo. It holds name, description, main target model type, a GUID
 * and an array of rule set infos. All fields are public and start as null.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

@SuppressWarnings("nls")
public final class VMTInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * IDL repository id of this struct, in the same form as the ids that the helpers return.
   */
  private static final String _ob_id = "IDL:mtexecution/VMTInfo:1.0";
  public String m_sName = null;
  public String m_sDescription = null;
  public String m_sMainTargetModelType = null;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_Guid = null;
  public com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] m_RuleSets = null;

  public VMTInfo ()
  {
  } // ctor

  /**
   * The array and object references are stored exactly as passed, without copying.
   */
  public VMTInfo (String _m_sName, String _m_sDescription, String _m_sMainTargetModelType, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_Guid, com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] _m_RuleSets)
  {
    m_sName = _m_sName;
    m_sDescription = _m_sDescription;
    m_sMainTargetModelType = _m_sMainTargetModelType;
    m_Guid = _m_Guid;
    m_RuleSets = _m_RuleSets;
  } // ctor

} // class VMTInfo
