/*
 * Data record for one transformation as carried over CORBA: its ID, localized name and description
 * entries, target and context model-type strings, and a profile list. All fields are public and
 * start as null, and VMTTransformationInfoHelper streams them in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:mtcommon/VMTTransformationInfo:1.0";
  public VMTTransformationID m_TransformationID = null;
  public VMTLocalizedData m_NameAndDescription[] = null;
  public String m_sTargetModelTypes = null;
  public String m_sContextModelTypes = null;
  public VMTProfileInfo m_Profiles[] = null;

  public VMTTransformationInfo ()
  {
  } // ctor

  /**
   * Stores the given references as they are, so later changes to the passed arrays show through
   * this object.
   */
  public VMTTransformationInfo (VMTTransformationID _m_TransformationID, VMTLocalizedData[] _m_NameAndDescription, String _m_sTargetModelTypes, String _m_sContextModelTypes, VMTProfileInfo[] _m_Profiles)
  {
    m_TransformationID = _m_TransformationID;
    m_NameAndDescription = _m_NameAndDescription;
    m_sTargetModelTypes = _m_sTargetModelTypes;
    m_sContextModelTypes = _m_sContextModelTypes;
    m_Profiles = _m_Profiles;
  } // ctor
} // class VMTTransformationInfo
