package com.quadetro.dl;

import java.util.Properties;

/**
 * Interface for database history information.
 * The historical information describes activities in the history of a database,
 * e.g. creations, openings, clearings and restores. 
 * 
 */
public interface IDatabaseHistory {
  
  public IDatabaseHistoryEntry[] getAllEntries() throws DLException;

  public IDatabaseHistoryEntry[] getEntries(int maxCount) throws DLException;

  /**
   * Same as getEntries(int) but limited to entries of the given log type, as passed to logEntry.
   */
  public IDatabaseHistoryEntry[] getEntries(int maxCount, String logType) throws DLException;
  
  public void logEntry(String logType, Properties data) throws DLException;

  public void clearEntries() throws DLException;
}
