/*
 * Describes one copy request of the type startUmlDefCopy takes: the elements to copy, the options
 * to apply and the database session id. The constructor stores all three as given, without null
 * checks or copying.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyJob implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 558549349109253804L;

  public VSOID[] m_inputElements;

  public VCopyOptions m_optionValues;
  public long m_DbSessionID;

  public VCopyJob()
  {
  }

  public VCopyJob(VSOID[] inputElements, VCopyOptions optionValues, long DbSessionID )
  {
    this.m_inputElements = inputElements;
    this.m_optionValues = optionValues;
    this.m_DbSessionID = DbSessionID;
  }

  /**
   * Constant type identifier for this record, fixed per type and version.
   */
  public String _getCLID()
  {
    return "IDL:umladvmodelling/VCopyJob:1.0";
  }
}
