/*
 * Typed access to a hedge record in table 30, adding a navigation flag and the parent and child
 * tree subject IDs to the graph-object fields of IBOGraphObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;

public interface IHEdgeRec extends IBOGraphObjectRec
{
  public static final int TABLE_ID = 30;


  public boolean  isNavigationFlag();
  public void     setNavigationFlag(boolean value);

  public IOID     getParentTreeSubjectID();
  public void     setParentTreeSubjectID(IOID id);

  public IOID     getChildTreeSubjectID();
  public void     setChildTreeSubjectID(IOID id);
}
