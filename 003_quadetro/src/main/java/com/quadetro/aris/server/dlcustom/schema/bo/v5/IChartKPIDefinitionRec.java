/*
 * Declares a record type that pairs a chart ID with a KPI definition ID, both IOID values with a
 * getter and a setter each. It extends IRecord and IArisRecordExtension.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartKPIDefinitionRec extends IRecord, IArisRecordExtension {
    int TABLE_ID = 97;

    public IOID getChartID();

    public void setChartID(final IOID chartID);

    public IOID getKPIDefinitionID();

    public void setKPIDefinitionID(final IOID kpiDefinitionID);
}
