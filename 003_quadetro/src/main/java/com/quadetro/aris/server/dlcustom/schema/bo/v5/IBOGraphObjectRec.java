/*
 * Record contract for a graph object with a user-type reference and two int type numbers.
 * IBONamedGraphObjectRec extends it with Name and FID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 4;

    public IOID getUserTypeID();

    public void setUserTypeID(IOID UserTypeID);

    public int getBOTypeNum();

    public void setBOTypeNum(int BOTypeNum);

    public int getUserTypeNum();

    public void setUserTypeNum(int UserTypeNum);

}
