package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
  * Script info extended version
  * Objects, types with IDL:(...)S are IDL_SEQUENCE struct objects. and can be empty
  */
public final class CoScriptInfoS implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository ID of this struct, in the same form as the IDs the helpers return.
   */
  private static final String _ob_id = "IDL:webreportbase/CoScriptInfoS:1.0";

  public String m_sVersion = null;

  /// <summary>
  /// script props and specific properties 
  /// </summary>
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS m_contextInfo = null;

  /// <summary>
  /// Properties for specific Client locales.
  /// </summary>
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[] m_aLocaleSpecificProperties = null;

  /// <summary>
  /// reportdefinition.xml
  /// </summary>
  public byte[] m_aReportDefinitionXml = null;

  /// <summary>
  /// Dialog definition variables.
  /// </summary>
  public byte[] m_dialogDefinitions = null;

  /**
   * All fields stay null.
   */
  public CoScriptInfoS ()
  {
  } // ctor

  /**
   * Stores the given references as they are. The arrays are shared with the caller, not copied, so
   * later changes to them show in this struct.
   */
  public CoScriptInfoS (String _m_sVersion, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS _m_contextInfo, com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[] _m_aLocaleSpecificProperties, byte[] _m_aReportDefinitionXml, byte[] _m_dialogDefinitions)
  {
    m_sVersion = _m_sVersion;
    m_contextInfo = _m_contextInfo;
    m_aLocaleSpecificProperties = _m_aLocaleSpecificProperties;
    m_aReportDefinitionXml = _m_aReportDefinitionXml;
    m_dialogDefinitions = _m_dialogDefinitions;
  } // ctor

} // class CoScriptInfoS
