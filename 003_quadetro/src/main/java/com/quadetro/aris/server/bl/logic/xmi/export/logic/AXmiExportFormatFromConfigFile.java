package com.quadetro.aris.server.bl.logic.xmi.export.logic;

/**
 * This class is for storing configuration data about the export formats that are configured in the config file.
 */
public class AXmiExportFormatFromConfigFile
{
  /**
   * Both names are stored as given, and null or empty names are not rejected here.
   */
  private String m_sFormatName;
  private String m_sDisplayFormatName;
  private boolean m_bEnableOpenTag = false;
  private boolean m_bEnableEmbedded = false;
  /**
   * The GUID option has two flags, one for whether it is enabled and one for its value. They are
   * stored independently.
   */
  private boolean m_bEnableGUIDAsTagVal = false;
  private boolean m_bGUIDAsTagVal = false;
  
  // ---------------------------------------------------------
  // Konstruktor(en)
  // ---------------------------------------------------------

  public AXmiExportFormatFromConfigFile( String sFormatName, String sDisplayFormatName, boolean bEnableOpenTag, boolean bEnableEmbedded,
      boolean bEnableGUIDAsTagVal, boolean bGUIDAsTagVal )
  {
    m_sFormatName = sFormatName;
    m_sDisplayFormatName = sDisplayFormatName;
    m_bEnableOpenTag = bEnableOpenTag;
    m_bEnableEmbedded = bEnableEmbedded;
    
    m_bEnableGUIDAsTagVal = bEnableGUIDAsTagVal;
    m_bGUIDAsTagVal = bGUIDAsTagVal;
  }
  
  // ---------------------------------------------------------
  // Methoden der Klasse
  // ---------------------------------------------------------
  
  /**
   * @return Returns the displayFormatName.
   */
  public String getDisplayFormatName() {
    return m_sDisplayFormatName;
  }
  
  /**
   * @return Returns the formatName.
   */
  public String getFormatName() {
    return m_sFormatName;
  }

  /**
   * @return true if the export of the attributes to the XMI tags should be performed as open tags.
   */
  public boolean shouldExportOpenTag()
  {
    // Returns the flag passed as bEnableOpenTag. Unlike the GUID option, open tags have no
    // separate value flag.
    return m_bEnableOpenTag;
  }

  /**
   * @return true if the attributes should also be exported as embedded XMLEnvelope.
   */
  public boolean shouldExportEmbedded()
  {
    return m_bEnableEmbedded;
  }

  /**
   * Reports whether the GUID option is enabled for this format. shouldExportGUIDAsTagVal gives the
   * value of that option.
   */
  public boolean enableExportGUIDAsTagVal()
  {
    return m_bEnableGUIDAsTagVal;
  }
  /**
   * @return true if the GUID should also be exported as tagged value in every element.
   */
  public boolean shouldExportGUIDAsTagVal()
  {
    return m_bGUIDAsTagVal;
  }
}
