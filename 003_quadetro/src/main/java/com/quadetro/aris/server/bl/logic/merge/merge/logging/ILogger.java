package com.quadetro.aris.server.bl.logic.merge.merge.logging;

/**
 * Logger interface with common log functions.
 * 
 */
public interface ILogger
{

  /**
   * Removes all handlers.
   * 
   * @param bToDeleteLogFile
   *        true to delete log file, false otherwise
   */
  void removeHandler(boolean bToDeleteLogFile);

  /**
   * Returns the log file's file name without the path.
   * 
   * @return name
   */
  String getLogfileName();

  /**
   * getter for fullFileAndPathName
   * 
   * @return the fullFileAndPathName
   */
  String getFullFileAndPathName();

  /**
   * Adds an information into log
   * 
   * @param sLine
   */
  void logInformation(String sLine);

}
