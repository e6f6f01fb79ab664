/*
 * Serializable result value pairing a success flag with an array of AGEMessage entries; _getCLID
 * always returns the same fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMethodResult implements Serializable, ICLObject
{
  public VMethodResult()
  {
  }

  /**
   * Stores the given array reference without copying it; the no-argument constructor leaves the
   * array null and the flag false.
   */
  public VMethodResult(AGEMessage[] m_messageList, boolean m_success)
  {
    this.m_messageList = m_messageList;
    this.m_success = m_success;
  }

  static final long serialVersionUID = 5373480113987030046L;
  public AGEMessage[] m_messageList;
  public boolean m_success;

  public String _getCLID() {
    return "IDL:georchestration/VMethodResult:1.0";
  }
}
