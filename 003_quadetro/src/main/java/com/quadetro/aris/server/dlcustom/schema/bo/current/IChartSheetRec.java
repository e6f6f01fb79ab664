/*
 * Join row of table 98 that pairs a chart IOID with a sheet IOID, each exposed through a getter
 * and a setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartSheetRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 98;
    
    // ChartID
    public IOID getChartID();
    
    public void setChartID(IOID value);
    
    // SheetID
    public IOID getSheetID();
    
    public void setSheetID(IOID value);
}
