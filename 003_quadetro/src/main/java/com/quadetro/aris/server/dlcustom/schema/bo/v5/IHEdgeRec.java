/*
 * Accessors for a hedge row (table 30, as IConstants.TABLE_HEDGE): a graph-object record plus a
 * navigation flag and parent and child tree-subject ids.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;

public interface IHEdgeRec extends IBOGraphObjectRec
{
    public static final int TABLE_ID = 30;

    boolean isNavigationFlag();

    void setNavigationFlag(boolean flag);
    
    IOID getParentTreeSubjectID();

    void setParentTreeSubjectID(IOID parentTreeSubjectID);

    IOID getChildTreeSubjectID();

    void setChildTreeSubjectID(IOID childTreeSubjectID);
}
