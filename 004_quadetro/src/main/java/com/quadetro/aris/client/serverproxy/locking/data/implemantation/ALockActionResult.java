/*
 * Holds in final fields the outcome of one locking action: a success flag, an error code and
 * message, and the per-item results built by ALockingProxyDataHelper.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;

import java.util.List;

public class ALockActionResult implements ILockActionResult
{

  private final boolean m_success;
  private final int m_errorCode;
  private final String m_errorMesssage;
  private final List<ILockResultItem> m_itemResults;

  public ALockActionResult(boolean p_success, int p_errorCode,
                           String p_errorMessage, List<ILockResultItem> p_itemResults)
  {
    m_success = p_success;
    // The list is kept by reference, so getItemResults returns the very list the constructor
    // received.
    m_itemResults = p_itemResults;
    m_errorCode = p_errorCode;
    m_errorMesssage = p_errorMessage;
  }

  public List<ILockResultItem> getItemResults()
  {
    return m_itemResults;
  }

  public boolean successfull()
  {
    return m_success;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }

  public String getErrorMesssage()
  {
    return m_errorMesssage;
  }

}
