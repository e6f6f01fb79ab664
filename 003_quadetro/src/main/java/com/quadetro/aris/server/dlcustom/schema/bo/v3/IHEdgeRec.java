/*
 * Record view of table 30, TABLE_HEDGE. It adds to the graph-object record a navigation flag plus
 * parent and child tree-subject IDs, held in columns 5 to 7.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;

public interface IHEdgeRec extends IBOGraphObjectRec {
    ///recordType ID of this record
    int TABLE_ID
            = 30;

    boolean isNavigationFlag();

    void setNavigationFlag(boolean navigationFlag);

    IOID getParentTreeSubjectID();

    void setParentTreeSubjectID(IOID parentTreeSubjectID);

    IOID getChildTreeSubjectID();

    void setChildTreeSubjectID(IOID childTreeSubjectID);
}
