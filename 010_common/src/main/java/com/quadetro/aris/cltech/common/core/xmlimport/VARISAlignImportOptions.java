package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VARISAlignImportOptions implements Serializable, ICLObject
{

	/**
   * ID of the group the import goes into.
   */
  public VSOID m_importGroupID;

	/**
   * Type of ARISAlign model: PROCESS or WHITEBOARD.
   */
  public eARISAlignModelType m_eARISAlignModelType;

	/**
   * Name of the root model.
   */
  public String m_strModelName;

	/**
   * Description of the import root model.
   */
  public String m_strDescription;
  /**
   * Default settings for the imported model.
   */
  public VModelDefaults m_oModelDefaults;
  /**
   * Changing this value breaks deserialization of previously serialized instances.
   */
  static final long serialVersionUID = 1587238348861077253L;

  public VARISAlignImportOptions ()
  {
  } // ctor

  /**
   * The parameter order differs from the field order: model defaults come third, before the name
   * and the description.
   */
  public VARISAlignImportOptions (VSOID _m_importGroupID, eARISAlignModelType _m_eARISAlignModelType, VModelDefaults _m_oModelDefaults, String _m_strModelName, String _m_strDescription)
  {
    m_importGroupID = _m_importGroupID;
    m_eARISAlignModelType = _m_eARISAlignModelType;
    m_oModelDefaults = _m_oModelDefaults;
    m_strModelName = _m_strModelName;
    m_strDescription = _m_strDescription;
  } // ctor

  public String _getCLID ()
  {
    return "IDL:xmlimport/VARISAlignImportOptions:1.0";
  } // _getCLID

} // class VARISAlignImportOptions
