/*
 * Join row of table 97 that associates a chart with a KPI definition; each of the two IOID columns
 * has a getter and a setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IChartKPIDefinitionRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 97;
    
    // ChartID
    public IOID getChartID();
    
    public void setChartID(IOID value);
    
    // KPIDefinitionID
    public IOID getKPIDefinitionID();
    
    public void setKPIDefinitionID(IOID value);
}
