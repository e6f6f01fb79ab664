/*
 * Pair of int codes, termination and validation, of the type getCopyJobStatus returns; both
 * default to zero with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyReturnCode implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = -8775439095383350647L;

  public int m_nTerminationCode;

  public int m_nValidationCode;

  public VCopyReturnCode()
  {
  }

  public VCopyReturnCode(int nTerminationCode, int nValidationCode)
  {
    this.m_nTerminationCode = nTerminationCode;
    this.m_nValidationCode = nValidationCode;
  }

  /**
   * Returns this type's constant identifier.
   */
  public String _getCLID()
  {
    return "IDL:umladvmodelling/VCopyReturnCode:1.0";
  }
}
