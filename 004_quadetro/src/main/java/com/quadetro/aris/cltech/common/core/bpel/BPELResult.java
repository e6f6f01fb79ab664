/*
 * Result record pairing an array of VErrorMessages with an int error code, identified by a fixed
 * type string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELResult
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4266011046739142432L;
  public VErrorMessages[] messages;
  public int m_errorCode;
  
  public BPELResult() {}
  
  /**
   * Keeps the given array reference and code as they are, without checks or copying.
   */
  public BPELResult(VErrorMessages[] messages, int m_errorCode)
  {
    this.messages = messages;
    this.m_errorCode = m_errorCode;
  }
  
  public String _getCLID()
  {
    return "IDL:bpel/BPELResult:1.0";
  }
}
