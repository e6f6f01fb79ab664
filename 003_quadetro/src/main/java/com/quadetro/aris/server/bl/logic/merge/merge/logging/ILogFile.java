package com.quadetro.aris.server.bl.logic.merge.merge.logging;

import com.quadetro.aris.server.bl.logic.aml.reader.util.ILog;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Log file interface with interface for client log.
 * 
 */
public interface ILogFile extends ILogger
{
  /**
   * Writes an information into log
   * 
   * @param sId
   */
  void writeInformation(String sId);

  /**
   * Writes an information into log
   * 
   * @param sId
   * @param sParam
   */
  void writeInformation(String sId, String sParam);

  /**
   * Writes an information into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   */
  void writeInformation(String sId, String sParam1, String sParam2);

  /**
   * Writes an information into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   * @param sParam3
   */
  void writeInformation(String sId, String sParam1, String sParam2, String sParam3);

  /**
   * Writes an information into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   * @param sParam3
   * @param sParam4
   */
  void writeInformation(String sId, String sParam1, String sParam2, String sParam3, String sParam4);

  /**
   * Writes a warning into log
   * 
   * @param sId
   */
  void writeWarning(String sId);

  /**
   * Writes a warning into log
   * 
   * @param sId
   * @param sParam
   */
  void writeWarning(String sId, String sParam);

  /**
   * Writes a warning into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   */
  void writeWarning(String sId, String sParam1, String sParam2);

  /**
   * Writes an error into log
   * 
   * @param sId
   */
  void writeError(String sId);

  /**
   * Writes an error into log
   * 
   * @param sId
   * @param sParam
   */
  void writeError(String sId, String sParam);

  /**
   * Writes an error into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   */
  void writeError(String sId, String sParam1, String sParam2);

  /**
   * Writes an error into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   * @param sParam3
   */
  void writeError(String sId, String sParam1, String sParam2, String sParam3);

  /**
   * Writes detailed information into log
   * 
   * @param sId
   */
  void writeDetailedInformation(String sId);

  /**
   * Writes detailed information into log
   * 
   * @param sId
   * @param sParam
   */
  void writeDetailedInformation(String sId, String sParam);

  /**
   * Writes detailed information into log
   * 
   * @param sId
   * @param sParam1
   * @param sParam2
   */
  void writeDetailedInformation(String sId, String sParam1, String sParam2);

  /**
   * Adds a line separator into log
   */
  void addLineSeparator();

  /**
   * Adds an empty line into log
   */
  void addEmptyLine();

  /**
   * Return, if there are errors in log file.
   * 
   * @return true if there are errors
   */
  boolean hasErrors();

  /**
   * Return, if there are warnings in log file.
   * 
   * @return true if there are warnings
   */
  boolean hasWarnings();

  /**
   * Returns the resource bundle to get texts like the info messages.
   * 
   * @return resource bundle
   */
  IResourceBundle getResourceBundle();

  /**
   * Sets a client message logger for the warnings. Info to show these warnings on client console.
   * 
   * @param logger
   */
  void setClientMessageLogger(ILog logger);

  /**
   * Writes a warning into log
   * 
   * @param sId
   * @param sParam
   */
  void writeClientWarning(String sId, String sParam);
}
