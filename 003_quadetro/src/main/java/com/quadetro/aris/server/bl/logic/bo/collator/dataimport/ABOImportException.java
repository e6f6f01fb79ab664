/*
 * Import-specific error that adds an optional array of message fragments to the numbered
 * business-object exception. Each other constructor passes its arguments straight to ABOException,
 * so code, cause and reason behave as they do there.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.bo.ABOException;

public class ABOImportException extends ABOException implements IBOImportExceptionConstants
{  

  private String[] m_ErrorMsgFragments;

  public ABOImportException(long errorCode, AException ex)
  {
    super(errorCode, ex);
  }
  public ABOImportException(long errorCode, AException ex, String errorReason)
  {
    super(errorCode, ex, errorReason);
  }

  public ABOImportException(long errorCode, Exception ex, String errorReason)
  {
      super(errorCode, ex, errorReason);
  }

  public ABOImportException(long errorCode, String errorReason)
  {
    super(errorCode, errorReason);
  }

  public ABOImportException(long errorCode, String[] MessageFragments)
  {
    super(errorCode, MessageFragments);
    // The fragments are kept only in this subclass; the error reason stays null on this path, so
    // getMessage does not include them.
    m_ErrorMsgFragments = MessageFragments;
  }

  /**
   * Get the Error Message-Fragments
   * @return String[]
   */
  public String[] getErrorMsgFragments()
  {
    return m_ErrorMsgFragments;
  }
}
