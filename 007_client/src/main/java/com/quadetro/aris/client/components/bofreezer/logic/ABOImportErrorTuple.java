/*
 * Pairs an import file name with the error message reported for it. Both fields start as empty
 * strings until the constructor sets them.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

/**
 * Error messages for ABO import.
 */
public class ABOImportErrorTuple
{
  private String m_ErrorMsg = "";
  private String m_FileName = "";

  public ABOImportErrorTuple(String file, String msg) {
    m_ErrorMsg = msg;
    m_FileName = file;
  }

  public String getErrorMsg() {
    return m_ErrorMsg;
  }

  public String getFileName() {
    return m_FileName;
  }

  public void setErrorMsg(String msg) {
    m_ErrorMsg = msg;
  }

  public void setFileName(String file) {
    m_FileName = file;
  }
  
  /**
   * Returns only the file name, so a list that shows tuples by their string form shows files
   * rather than messages.
   */
  public String toString() {
      return m_FileName;
  }
}
