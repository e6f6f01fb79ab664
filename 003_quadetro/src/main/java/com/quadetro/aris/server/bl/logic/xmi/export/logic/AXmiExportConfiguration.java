/*
 * Carries the options for one XMI export: four boolean switches and the configured export format,
 * all fixed by the constructor and afterwards only read through getters, since the class offers no
 * setters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

public class AXmiExportConfiguration
{
  private boolean m_bExportAttributesAsOpenTag = false;
  private boolean m_bExportAttributesAsEmbedded = false;
  private boolean m_bUseFlags = false;
  private boolean m_bGUIDsAsTagVal = false;
  private AXmiExportFormatFromConfigFile m_Format;

  /**
   * Argument order differs from field order: format, flags, open tag, embedded, GUIDs as tagged
   * value, so two swapped booleans still compile.
   */
  public AXmiExportConfiguration( AXmiExportFormatFromConfigFile xFormat, boolean bUseFlags, boolean bExportAttribsAsOpenTag, boolean bExportAttribsAsEmbedded, boolean bGUIDsAsTagVal )
  {
    m_bExportAttributesAsEmbedded = bExportAttribsAsEmbedded;
    m_bExportAttributesAsOpenTag = bExportAttribsAsOpenTag;
    m_Format = xFormat;
    m_bUseFlags = bUseFlags;
    m_bGUIDsAsTagVal = bGUIDsAsTagVal;
  }

  public boolean isExportAttributesAsEmbedded() {
    return m_bExportAttributesAsEmbedded;
  }
  
  public boolean isExportAttributesAsOpenTag() {
    return m_bExportAttributesAsOpenTag;
  }
  
  public boolean isExportGUIDsAsTagVal() {
    return m_bGUIDsAsTagVal;
  }
  
  public boolean isUseFlags() {
    return m_bUseFlags;
  }
  
  public AXmiExportFormatFromConfigFile getExportFormatFromConfigFile()
  {
    return m_Format;
  }
}
