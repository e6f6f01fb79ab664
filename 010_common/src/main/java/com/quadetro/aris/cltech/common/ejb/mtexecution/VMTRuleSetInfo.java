/*
 * Serializable record of one rule set's name, description, GUID and default flag, held in public
 * fields that the constructor fills directly from its arguments without checks.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Information about a transformationRuleSet.
* 
*/
public class VMTRuleSetInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
  static final long serialVersionUID = 6529947006190265435L;

  public String  m_sName;
  public String  m_sDescription;
  public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_Guid;
  /**
   * False unless set, including after the no-argument constructor.
   */
  public boolean m_bIsDefault;


  public VMTRuleSetInfo ()
  {
  }

  public VMTRuleSetInfo (String sName, String sDescription, com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID aGUID, boolean bIsDefault)
  {
    m_sName = sName;
    m_sDescription = sDescription;
    m_Guid = aGUID;
    m_bIsDefault = bIsDefault;
  }

}
