/*
 * Carries one export configuration across CORBA: the export format plus four boolean flags. It is
 * a struct with public fields and no behaviour of its own. The repository id is kept in _ob_id.
 * VExportConfigurationConvertor copies it to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.IDLEntity;

public final class VExportConfiguration
    implements IDLEntity
{
  //--------------------------------------------------------------------------
  // Static Data
  //--------------------------------------------------------------------------

  private static final String _ob_id = "IDL:xmiexport/VExportConfiguration:1.0";
  
  //--------------------------------------------------------------------------
  // Instance Data
  //--------------------------------------------------------------------------

  public VExportFormatFromConfigFile m_ExportFormat;
  /**
   * This flag and the three below are plain booleans; the convertor copies each one unchanged in
   * both directions.
   */
  public boolean m_bShouldUseAttributeFlags;
  public boolean m_bExportAttributesAsOpenTag;
  public boolean m_bExportAttributesAsEmbedded;
  public boolean m_bGUIDAsTagValue;

  //--------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------

  public VExportConfiguration()
  {
  }

  /**
   * Sets all five fields; the no-argument constructor instead leaves m_ExportFormat null and every
   * flag false.
   */
  public VExportConfiguration(VExportFormatFromConfigFile m_ExportFormat, boolean m_bShouldUseAttributeFlags, boolean m_bExportAttributesAsOpenTag, boolean m_bExportAttributesAsEmbedded, boolean m_bGUIDAsTagValue)
  {
    this.m_ExportFormat = m_ExportFormat;
    this.m_bShouldUseAttributeFlags = m_bShouldUseAttributeFlags;
    this.m_bExportAttributesAsOpenTag = m_bExportAttributesAsOpenTag;
    this.m_bExportAttributesAsEmbedded = m_bExportAttributesAsEmbedded;
    this.m_bGUIDAsTagValue = m_bGUIDAsTagValue;
  }
}
