/*
 * Record pairing a chart ID with a KPI-definition ID through a getter and setter for each.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IChartKPIDefinitionRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 97;

    IOID getChartID();
    void setChartID(IOID value);
    
    IOID getKPIDefinitionID();
    void setKPIDefinitionID(IOID value);
    
}
