/*
 * Record contract that links an analysis instance to a user base with an int access right. Each
 * value has a paired getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_AnalysisInstanceRec extends IRecord, IArisRecordExtension {
    /**
     * Unique among the eight access-right tables, whose numbers span 107 to 114.
     */
    public final static int TABLE_ID = 112;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(IOID AnalysisInstanceID);

    public IOID getUserBaseID();

    public void setUserBaseID(IOID UserBaseID);

    public int getAccessRight();

    public void setAccessRight(int AccessRight);

}
