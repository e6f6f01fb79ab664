/*
 * Copy settings carried inside a VCopyJob: the VSOID of the target group and whether relations are
 * copied too, both stored as given.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyOptions implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 6857546891273886667L;

  public VSOID targetGroupId;

  /**
   * Defaults to false when the no-argument constructor is used.
   */
  public boolean copyRelations;

  public VCopyOptions()
  {
  }

  public VCopyOptions(VSOID targetGroupId, boolean copyRelations)
  {
    this.targetGroupId = targetGroupId;
    this.copyRelations = copyRelations;
  }

  public String _getCLID()
  {
    return "IDL:umladvmodelling/VCopyOptions:1.0";
  }
}
