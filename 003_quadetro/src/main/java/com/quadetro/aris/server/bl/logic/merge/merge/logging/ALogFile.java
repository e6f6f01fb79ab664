package com.quadetro.aris.server.bl.logic.merge.merge.logging;

import com.quadetro.aris.server.bl.logic.aml.reader.util.ILog;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;

/**
 * The generated log file is written to the file transfer directory.
 * <p>
 * Log levels:
 * <ul>
 * <li>SEVERE: error
 * <li>WARNING: warning
 * <li>CONFIG/FINE/FINER/FINEST: detailled information
 * <li>INFO: information
 * </ul>
 */
public final class ALogFile extends ALogger implements ILogFile
{
  private ILog m_clientMessageLogger;
  private IResourceBundle m_bundle;

  /**
   * Log file for client
   * 
   * @param bundle
   * @param bDetailedLogging
   */
  public ALogFile(IResourceBundle bundle, boolean bDetailedLogging)
  {
    // With detailed logging, Level.ALL lets the fine() detail lines through; at INFO they are
    // dropped while information, warnings and errors still reach the file.
    super("merge", bDetailedLogging ? Level.ALL : Level.INFO);

    // The bundle has to be assigned before the getString calls below. The localized prefixes
    // replace the English defaults set by the base constructor.
    m_bundle = bundle;
    // A null bundle throws NullPointerException here, so construction fails.
    m_loggingString = new ALoggingString(getString("ID_LOG_DETAIL_INFORMATION.STR"),
        getString("ID_LOG_ERROR.STR"), getString("ID_LOG_INFORMATION.STR"),
        getString("ID_LOG_WARNING.STR"));
  }

  /**
   * Writes an information into log
   * 
   * @param nID
   */
  public void writeInformation(String nID)
  {
    // nID is a resource bundle key, not a number. The text is looked up first and then wrapped in
    // the information prefix.
    String sLine = getString(nID);
    logInformation(sLine);
  }

  /**
   * Writes an information into log
   * 
   * @param nID
   * @param sParam
   */
  public void writeInformation(String nID, String sParam)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam);
    logInformation(sLine);
  }

  /**
   * Writes an information into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   */
  public void writeInformation(String nID, String sParam1, String sParam2)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam1, sParam2);
    logInformation(sLine);
  }

  /**
   * Writes an information into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   * @param sParam3
   */
  public void writeInformation(String nID, String sParam1, String sParam2, String sParam3)
  {
    String sLine = getString(nID);
    // Three or more parameters go through the array form of FormatString.
    sLine = ATextHelper.FormatString(sLine, new String[] { sParam1, sParam2, sParam3 });
    logInformation(sLine);
  }

  /**
   * Writes an information into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   * @param sParam3
   * @param sParam4
   */
  public void writeInformation(String nID, String sParam1, String sParam2, String sParam3,
      String sParam4)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, new String[] { sParam1, sParam2, sParam3, sParam4 });
    logInformation(sLine);
  }

  /**
   * Writes a warning into log
   * 
   * @param nID
   */
  public void writeWarning(String nID)
  {
    String sLine = getString(nID);
    logWarning(sLine);
  }

  /**
   * Writes a warning into log
   * 
   * @param nID
   * @param sParam
   */
  public void writeWarning(String nID, String sParam)
  {
    String sLine = getString(nID);

    sLine = ATextHelper.FormatString(sLine, sParam);

    logWarning(sLine);
  }

  /**
   * Writes a warning into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   */
  public void writeWarning(String nID, String sParam1, String sParam2)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam1, sParam2);
    logWarning(sLine);
  }

  /**
   * Writes an error into log
   * 
   * @param nID
   */
  public void writeError(String nID)
  {
    String sLine = getString(nID);

    logError(sLine);
  }

  /**
   * Writes an error into log
   * 
   * @param nID
   * @param sParam
   */
  public void writeError(String nID, String sParam)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam);
    logError(sLine);
  }

  /**
   * Writes an error into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   */
  public void writeError(String nID, String sParam1, String sParam2)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam1, sParam2);
    logError(sLine);
  }

  /**
   * Writes an error into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   * @param sParam3
   */
  public void writeError(String nID, String sParam1, String sParam2, String sParam3)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, new String[] { sParam1, sParam2, sParam3 });
    logError(sLine);
  }

  /**
   * Writes detailed information into log
   * 
   * @param nID
   */
  public void writeDetailedInformation(String nID)
  {
    String sLine = getString(nID);
    logDetailInformation(sLine);
  }

  /**
   * Writes detailed information into log
   * 
   * @param nID
   * @param sParam
   */
  public void writeDetailedInformation(String nID, String sParam)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam);
    logDetailInformation(sLine);
  }

  /**
   * Writes detailed information into log
   * 
   * @param nID
   * @param sParam1
   * @param sParam2
   */
  public void writeDetailedInformation(String nID, String sParam1, String sParam2)
  {
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam1, sParam2);
    logDetailInformation(sLine);
  }

  /**
   * Adds a line separator into log
   */
  public void addLineSeparator()
  {
    // The separator is written at information level, so it carries the information prefix and is
    // never filtered out.
    writeInformation("ID_LOG_SEPARATOR.STR");
  }

  /**
   * Adds an empty line into log
   */
  public void addEmptyLine()
  {
    writeInformation("ID_LOG_EMPTY.STR");
  }

  /**
   * Returns the resource bundle to get texts like the info messages.
   * 
   * @return resource bundle
   */
  public IResourceBundle getResourceBundle()
  {
    return m_bundle;
  }

  /**
   * Returns a text from ressource bundle by a given ID.
   * 
   * @param sId
   * @return text
   */
  private String getString(String sId)
  {
    // Every write goes through this call, so each ID must exist in the bundle.
    return m_bundle.getString(sId);
  }

  /**
   * Sets a client message logger for the warnings. Info to show these warnings on client console.
   * 
   * @param logger
   */
  public void setClientMessageLogger(ILog logger)
  {
    m_clientMessageLogger = logger;
  }

  /**
   * Writes a warning into log
   * 
   * @param nID
   * @param sParam
   */
  public void writeClientWarning(String nID, String sParam)
  {
    // This counts as a warning exactly like writeWarning. It is additionally sent to the client
    // logger when one has been set.
    String sLine = getString(nID);
    sLine = ATextHelper.FormatString(sLine, sParam);

    logWarning(sLine);

    if (m_clientMessageLogger != null)
    {
      // The client console gets the localized warning without the log prefix, ended by a newline.
      m_clientMessageLogger.log(Level.WARNING, sLine + "\n");
    }
  }

}
