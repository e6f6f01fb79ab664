/*
 * Serializable value object with the options for IXMLExportBI.startExpressExport: the general
 * export options plus a flag for exporting GUIDs.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportOptionsExpress implements Serializable, ICLObject
{

	/**
   * The general export options.
   */
  public VXMLExportOptions m_ExportOptions;

	/**
	 * Whether GUIDs are exported.
	 */
  public boolean m_bExportGUIDs;
  static final long serialVersionUID = -6733169741670703390L;

  /**
   * Leaves m_ExportOptions null and m_bExportGUIDs false until the caller assigns them.
   */
  public VXMLExportOptionsExpress ()
  {
  } // ctor

  public VXMLExportOptionsExpress (VXMLExportOptions _m_ExportOptions, boolean _m_bExportGUIDs)
  {
    m_ExportOptions = _m_ExportOptions;
    m_bExportGUIDs = _m_bExportGUIDs;
  } // ctor

  /**
   * Returns a fixed type identifier that is the same for every instance.
   */
  public String _getCLID ()
  {
    return "IDL:xmlexport/VXMLExportOptionsExpress:1.0";
  } // _getCLID

} // class VXMLExportOptionsExpress
