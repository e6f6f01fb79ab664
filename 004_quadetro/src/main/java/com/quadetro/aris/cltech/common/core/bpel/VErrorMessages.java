/*
 * Pairs an int error level with a message string and reports a fixed type identifier through
 * _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessages
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1640658534637919432L;
  public int errorLevel;
  public String errorMessage;
  
  public VErrorMessages() {}
  
  public VErrorMessages(int ErrorLevel, String errorMessage)
  {
    // The capitalised ErrorLevel parameter feeds errorLevel; both values are stored as given,
    // without checks.
    this.errorLevel = ErrorLevel;
    this.errorMessage = errorMessage;
  }
  
  public String _getCLID()
  {
    return "IDL:bpel/VErrorMessages:1.0";
  }
}
