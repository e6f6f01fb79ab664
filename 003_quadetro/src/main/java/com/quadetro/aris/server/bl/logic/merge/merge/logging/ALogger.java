package com.quadetro.aris.server.bl.logic.merge.merge.logging;

import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.security.AccessController;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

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
class ALogger implements ILogger
{
  private Logger m_logger = null;
  private String m_sLogfileName = null;
  protected ALoggingString m_loggingString;
  private int m_nErrorCount;
  private int m_nWarningCount;
  private FileHandler m_logFileHandler;
  private static long s_lastLogTime = 0;

  private static synchronized long nextLogTime()
  {
    s_lastLogTime = Math.max(System.currentTimeMillis(), s_lastLogTime + 1);
    return s_lastLogTime;
  }

  /**
   * Creates a logger writing into a file in the file transfer directory.
   * 
   * @param sLogFileNamePrefix
   * @param logLevel
   */
  ALogger(String sLogFileNamePrefix, Level logLevel)
  {
    // A failure anywhere in this block is only logged. The object is still created, possibly
    // without a file handler attached.
    try
    {
      // don't forget to set initial values!
      m_nErrorCount = 0;
      m_nWarningCount = 0;
      m_loggingString = new ALoggingString();

      // The millisecond timestamp keeps one run's file apart from another's. The same name is used
      // as the Logger name, so each instance gets its own Logger.
      m_sLogfileName = sLogFileNamePrefix + nextLogTime() + ".log";
      m_logger = Logger.getLogger(m_sLogfileName);
      // Without this, every merge line would also go to the root logger's console handler.
      m_logger.setUseParentHandlers(false); // no output to System.err
      m_logger.setLevel(logLevel);
      new File(AServerPath.getFileTransferDir()).mkdirs(); // a finished transfer or log deletes it when empty
      m_logFileHandler = new FileHandler(getFullFileAndPathName());
      // The encoding must be set before the first record is written.
      m_logFileHandler.setEncoding("UTF-8");
      m_logFileHandler.setFormatter(new ALogFormatter());
      m_logger.addHandler(m_logFileHandler);
    }
    catch (Exception e)
    {
      AServerExceptionLogger.log(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void removeHandler(boolean bToDeleteLogFile)
  {
    // remove handlers
    Handler[] handlers = m_logger.getHandlers();
    for (Handler handler : handlers)
    {
      m_logger.removeHandler(handler);
    }

    // close filehandler and delete lock file
    closeFileHandlerAndDeleteLockFile();

    // delete logfile if requested
    if (bToDeleteLogFile)
    {
      deleteFile(getFullFileAndPathName());
    }
  }

  /**
   * Returns the log file's file name without the path.
   * 
   * @return name
   */
  public String getLogfileName()
  {
    return m_sLogfileName;
  }

  /**
   * Writes detailed information into log
   * 
   * @param sLine
   */
  void logDetailInformation(String sLine)
  {
    // The line fills the %1 placeholder of the level's prefix format.
    sLine = ATextHelper.FormatString(m_loggingString.getDetailInformation(), sLine);
    m_logger.fine(sLine);
  }

  /**
   * Adds an information into log
   * 
   * @param sLine
   */
  public void logInformation(String sLine)
  {
    sLine = ATextHelper.FormatString(m_loggingString.getInformation(), sLine);
    m_logger.info(sLine);
  }

  /**
   * Adds a warning into log
   * 
   * @param sLine
   */
  void logWarning(String sLine)
  {
    // The counter rises whether or not the level lets the record through.
    m_nWarningCount++;
    sLine = ATextHelper.FormatString(m_loggingString.getWarning(), sLine);
    m_logger.warning(sLine);
  }

  /**
   * Adds an error into log
   * 
   * @param sLine
   */
  void logError(String sLine)
  {
    m_nErrorCount++;
    sLine = ATextHelper.FormatString(m_loggingString.getError(), sLine);
    m_logger.severe(sLine);
  }

  /**
   * Return, if there are errors in log file.
   * 
   * @return true if there are errors
   */
  public boolean hasErrors()
  {
    return getErrorCount() > 0;
  }

  /**
   * Return, if there are warnings in log file.
   * 
   * @return true if there are warnings
   */
  public boolean hasWarnings()
  {
    return getWarningCount() > 0;
  }

  /**
   * Gets the error count.
   * 
   * @return error count
   */
  int getErrorCount()
  {
    return m_nErrorCount;
  }

  /**
   * Gets the warning count.
   * 
   * @return warning count
   */
  int getWarningCount()
  {
    return m_nWarningCount;
  }

  private static class ALogFormatter extends Formatter
  {
    /**
     * Read once per formatter so every record ends with the platform line separator.
     */
    private String m_lineSeparator = AccessController.doPrivileged(new GetPropertyAction("line.separator"));

    /**
     * {@inheritDoc}
     */
    @Override
    public String format(LogRecord record)
    {
      // Only the raw message is written: no timestamp, level or logger name, and no {0} parameter
      // substitution.
      StringBuffer sb = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
      sb.append(record.getMessage());
      sb.append(m_lineSeparator);
      return sb.toString();
    }
  }

  /**
   * Closes the file handler and deletes the remaining lock file.
   * 
   */
  private void closeFileHandlerAndDeleteLockFile()
  {
    // complete logging
    m_logFileHandler.close();
    deleteFile(getFullFileAndPathName() + ".lck");
  }

  /**
   * Deletes the file specified by the path including the parent directories, recursively, while
   * they are empty
   * 
   * @param sPath
   */
  private void deleteFile(String sPath)
  {
    // File.delete only removes empty directories. The walk climbs parents until one is not empty,
    // which can remove the file transfer directory itself.
    File fDeletable = new File(sPath);
    while (fDeletable != null && fDeletable.delete())
    {
      fDeletable = fDeletable.getParentFile();
    }
  }

  /**
   * getter for fullFileAndPathName
   * 
   * @return the fullFileAndPathName
   */
  public String getFullFileAndPathName()
  {
    return AServerPath.getFileTransferDir() + File.separator + m_sLogfileName;
  }

}
