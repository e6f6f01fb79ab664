/*
 * Record view of a hedge: graph object fields plus a navigation flag and the ids of its parent and
 * child tree subjects.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;

public interface IHEdgeRec extends IBOGraphObjectRec {

    static int TABLE_ID = 30;
    
    boolean isNavigationFlag();
    void setNavigationFlag(boolean flag);

    IOID getParentTreeSubjectID();
    void setParentTreeSubjectID(IOID id);
    
    IOID getChildTreeSubjectID();
    void setChildTreeSubjectID(IOID id);
}
