/*
 * Pairs a target group id with an array of moved element ids; getMovedElements returns an array of
 * these records.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VMovedElementsInfo implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 2159120573654743308L;

  public VSOID targetGroup;

  public VSOID[] movedElements;

  public VMovedElementsInfo()
  {
  }

  /**
   * Both references are stored as given, so the array stays shared with the caller.
   */
  public VMovedElementsInfo(VSOID targetGroup, VSOID[] movedElements)
  {
    this.targetGroup = targetGroup;
    this.movedElements = movedElements;
  }

  public String _getCLID()
  {
    return "IDL:umladvmodelling/VMovedElementsInfo:1.0";
  }
}
