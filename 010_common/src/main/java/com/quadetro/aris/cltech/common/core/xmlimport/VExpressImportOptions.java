package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExpressImportOptions implements Serializable, ICLObject
{

	/**
   * Options for the used object import.
   */
  public VImportOptions m_ImportOptions;

	/**
   * Whether the imported contents are stored below the main model group.
   */
  public boolean m_bStoreContentInMainModelGroup;
  /**
   * Changing this value breaks deserialization of previously serialized instances.
   */
  static final long serialVersionUID = 6238511142629856039L;

  /**
   * Leaves m_ImportOptions null and m_bStoreContentInMainModelGroup false.
   */
  public VExpressImportOptions ()
  {
  } // ctor

  /**
   * The given options reference is stored, not copied.
   */
  public VExpressImportOptions (VImportOptions _m_ImportOptions, boolean _m_bStoreContentInMainModelGroup)
  {
    m_ImportOptions = _m_ImportOptions;
    m_bStoreContentInMainModelGroup = _m_bStoreContentInMainModelGroup;
  } // ctor

  public String _getCLID ()
  {
    return "IDL:xmlimport/VExpressImportOptions:1.0";
  } // _getCLID

} // class VExpressImportOptions
