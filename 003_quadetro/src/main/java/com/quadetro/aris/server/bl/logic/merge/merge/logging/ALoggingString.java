package com.quadetro.aris.server.bl.logic.merge.merge.logging;

/**
 * Format strings used for the log lines of each log level.
 * 
 */
class ALoggingString
{
  private String m_sDetailInformation;
  private String m_sError;
  private String m_sInformation;
  private String m_sWarning;

  /**
   * Creates a logging string configuration with english general messages.
   */
  public ALoggingString()
  {
    // Each format has a %1 placeholder that the logged line replaces. Detail and information lines
    // look the same by default.
    m_sDetailInformation = "Information\t%1";
    // Error and Warning use two tabs so their text lines up with the longer Information label at
    // 8-column tabs.
    m_sError = "Error\t\t%1";
    m_sInformation = "Information\t%1";
    m_sWarning = "Warning\t\t%1";
  }

  /**
   * Creates a logging string configuration.
   * 
   * @param sDetailInformation
   * @param sError
   * @param sInformation
   * @param sWarning
   */
  public ALoggingString(String sDetailInformation, String sError, String sInformation,
      String sWarning)
  {
    // The texts are expected to carry the same %1 placeholder as the defaults.
    m_sDetailInformation = sDetailInformation;
    m_sError = sError;
    m_sInformation = sInformation;
    m_sWarning = sWarning;
  }

  /**
   * Gets the information string with detail information keyword
   * 
   * @return format string
   */
  public String getDetailInformation()
  {
    return m_sDetailInformation;
  }

  /**
   * Gets the information string with error keyword
   * 
   * @return format string
   */
  public String getError()
  {
    return m_sError;
  }

  /**
   * Gets the information string with information keyword
   * 
   * @return format string
   */
  public String getInformation()
  {
    return m_sInformation;
  }

  /**
   * Gets the information string with warning keyword
   * 
   * @return format string
   */
  public String getWarning()
  {
    return m_sWarning;
  }

}
