/*
 * Declares a record type that pairs a chart ID with a sheet ID, both IOID values with a getter and
 * a setter each. It extends IRecord and IArisRecordExtension.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartSheetRec extends IRecord, IArisRecordExtension {
    int TABLE_ID = 98;

    public IOID getChartID();

    public void setChartID(final IOID chartID);

    public IOID getSheetID();

    public void setSheetID(final IOID sheetID);
}
