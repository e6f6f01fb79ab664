/*
 * Consolidation error that carries either a numeric error code with a cause, or a resource ID
 * naming its message; the resource ID stays null unless a String constructor set it.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.AException;

public class AConsolidateException extends AException
{
  private String m_sResourceID;

  public static final int CONS_EX_UNABLE_TO_DELETE_REDUNDANT_OBJECTS = 10001;

  public AConsolidateException()
  {
    super();
  }

  public AConsolidateException(long lErrorCode, Exception exception)
  {
    super(lErrorCode, exception);
  }

  public AConsolidateException(String sErrorResourceID)
  {
    m_sResourceID = sErrorResourceID;
  }

  public AConsolidateException(String sErrorResourceID, Exception exception)
  {
    // Error code 0 is passed because here the resource ID, not a code, identifies the error.
    super(0L, exception);
    m_sResourceID = sErrorResourceID;
  }

  public String getResourceID()
  {
    return m_sResourceID;
  }
}
