package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Information about a model transformation
* 
* m_sName - Name of the model transformation
* m_sDescription - Description of the model transformation
* m_sTargetModelTypes - Comma separated list of names of the modeltypes produced with this transformation
* m_Guid - Internal GUID
* m_RuleSets - Information about the transformationRuleSets
*/
public class VMTInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
  /**
   * Changing this ID stops previously serialized instances from deserializing.
   */
  static final long serialVersionUID = 8699645158746128953L;

  public String  m_sName;
  public String  m_sDescription;
  public String  m_sTargetModelTypes;
  public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_Guid;
  public  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo[] m_RuleSets;


  public VMTInfo ()
  {
  }

  /**
   * Stores every argument as given. The GUID and the RuleSets array are shared with the caller,
   * not copied.
   */
  public VMTInfo (String sName, String sDescription, String sTargetModelTypes, com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID aGUID, com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo[] RuleSets)
  {
    m_sName = sName;
    m_sDescription = sDescription;
    m_sTargetModelTypes = sTargetModelTypes;
    m_Guid = aGUID;
    m_RuleSets = RuleSets;
  }

}
