/*
 * Holds the outcome of a synchronization run: a log file name, an error message and an integer
 * status taken from the package constants. Both constructors are package-private, so results are
 * created inside this package, while the public setters allow the status and texts to be changed
 * later. The getters implement ISolarResult for callers.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

public class ASolarResult implements ISolarResult
{
  //==========================================================================

  static final int DID_NOT_START = -1;
  /**
   * DID_NOT_START is the only negative status; the other codes increase with severity, from 0 for
   * success to 2 for errors.
   */
  static final int SUCCESS = 0;
  static final int FINISHED_WITH_WASNINGS = 1;
  static final int FINISHED_WITH_ERRORS = 2;

  //==========================================================================

  private String m_sLogFileName = ""; //$NON-NLS-1$
  private String m_sErrorMessage = ""; //$NON-NLS-1$
  /**
   * The no-argument constructor leaves this at SUCCESS with both strings empty.
   */
  private int m_nResult = SUCCESS;

  //==========================================================================

  //--------------------------------------------------------------------------
  ASolarResult(String _sLogFileName, int _nResult, String _sErrorMessage)
  {
    // The arguments arrive in the order log file, result, message, while the assignments run in a
    // different order; callers must follow the parameter order.
    this.m_sErrorMessage = _sErrorMessage;
    this.m_nResult = _nResult;
    this.m_sLogFileName = _sLogFileName;
  }

  //--------------------------------------------------------------------------
  ASolarResult()
  {
  }

  //--------------------------------------------------------------------------
  @Override
  public String getLogFileName()
  {
    return m_sLogFileName;
  }

  //--------------------------------------------------------------------------
  @Override
  public String getErrorMessage()
  {
    return m_sErrorMessage;
  }

  //--------------------------------------------------------------------------
  @Override
  public int getResult()
  {
    return m_nResult;
  }

  //--------------------------------------------------------------------------

  public void setLogFileName(String _m_sLogFileName)
  {
    this.m_sLogFileName = _m_sLogFileName;
  }

  //--------------------------------------------------------------------------
  public void setErrorMessage(String _m_sErrorMessage)
  {
    this.m_sErrorMessage = _m_sErrorMessage;
  }

  //--------------------------------------------------------------------------
  public void setResult(int _m_nResult)
  {
    this.m_nResult = _m_nResult;
  }

}
