/*
 * Record pairing a chart ID with a sheet ID, each read and written through its own getter and
 * setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IChartSheetRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 98;

    IOID getChartID();
    void setChartID(IOID value);
    
    IOID getSheetID();
    void setSheetID(IOID value);
    
}
