/*
 * Record view of a hedge row, binding TABLE_ID to TABLE_HEDGE and adding a navigation flag plus
 * parent and child tree-subject IDs to the graph-object columns it inherits.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;

 /**
  * Declaration of the Hedge object datalayer record
  */ 
public interface IHEdgeRec extends IBOGraphObjectRec {
	public static final int TABLE_ID = IConstants.TABLE_HEDGE;
    
    public boolean isNavigationFlag();

    public void setNavigationFlag(boolean value);

    public IOID getParentTreeSubjectID();

    public void setParentTreeSubjectID(IOID value);

    public IOID getChildTreeSubjectID();

    public void setChildTreeSubjectID(IOID value);
}
