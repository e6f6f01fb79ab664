/*
 * Gives designer objects one extra member, a getter for their related IOID identifier.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.IOID;

public interface IDesignerHasOID extends IDesignerObject {
  /** Returns the related IOID */
  public IOID getIOID();
}
