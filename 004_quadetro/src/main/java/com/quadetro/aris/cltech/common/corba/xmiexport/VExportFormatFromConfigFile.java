/*
 * Plain data struct describing one export format: three text fields and four boolean flags, all
 * public and unchecked, with no behaviour beyond the two constructors.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportFormatFromConfigFile implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The strings start as null and are passed unchanged to write_wstring by
   * VExportFormatFromConfigFileHelper.write.
   */
  public String m_sExportFormatName = null;
  public String m_sExportFormatDisplayName = null;
  public String m_sExportFormatDescription = null;
  public boolean m_bEnableOpenTag = false;
  public boolean m_bEnableEmbeddedTag = false;
  public boolean m_bEnableGUIDAsTagValue = false;
  public boolean m_bGUIDAsTagValue = false;

  public VExportFormatFromConfigFile ()
  {
  } // ctor

  /**
   * Assigns the seven fields in the order the helper marshals them.
   */
  public VExportFormatFromConfigFile (String _m_sExportFormatName, String _m_sExportFormatDisplayName, String _m_sExportFormatDescription, boolean _m_bEnableOpenTag, boolean _m_bEnableEmbeddedTag, boolean _m_bEnableGUIDAsTagValue, boolean _m_bGUIDAsTagValue)
  {
    m_sExportFormatName = _m_sExportFormatName;
    m_sExportFormatDisplayName = _m_sExportFormatDisplayName;
    m_sExportFormatDescription = _m_sExportFormatDescription;
    m_bEnableOpenTag = _m_bEnableOpenTag;
    m_bEnableEmbeddedTag = _m_bEnableEmbeddedTag;
    m_bEnableGUIDAsTagValue = _m_bEnableGUIDAsTagValue;
    m_bGUIDAsTagValue = _m_bGUIDAsTagValue;
  } // ctor

  /**
   * Same repository id string that VExportFormatFromConfigFileHelper.id() returns.
   */
  private static final String _ob_id = "IDL:xmiexport/VExportFormatFromConfigFile:1.0";

} // class VExportFormatFromConfigFile
