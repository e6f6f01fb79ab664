/*
 * Serializable record for one execution option: its eType value, mandatory and write-access flags,
 * an int array and a String array, with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptExecOption
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7716440294332980385L;
  public eExecOptionType eType;
  public boolean bMandatory;
  public boolean bNeedsWriteAccess;
  public int[] aTypes;
  public String[] aClassesToNest;

  public CoScriptExecOption()
  {
  }

  /**
   * Arrays are kept as passed, so a null aTypes or aClassesToNest reaches readers unchanged.
   */
  public CoScriptExecOption(eExecOptionType i_eType, boolean i_bMandatory, boolean i_bNeedsWriteAccess, int[] i_aTypes, String[] i_aClassesToNest)
  {
    this.eType = i_eType;
    this.bMandatory = i_bMandatory;
    this.bNeedsWriteAccess = i_bNeedsWriteAccess;
    this.aTypes = i_aTypes;
    this.aClassesToNest = i_aClassesToNest;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoScriptExecOption:1.0";
  }
}
