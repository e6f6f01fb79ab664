/*
 * Record contract that links an analysis instance to a subcategory through two IOID identifiers.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceSubCategRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 89;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(IOID AnalysisInstanceID);

    public IOID getSubCategID();

    public void setSubCategID(IOID SubCategID);

}
