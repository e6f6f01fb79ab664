/*
 * Record contract that ties a KPI definition to an analysis instance. It adds a style reference
 * and an int column width, and identifiers are exchanged as IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceKPIDefinitionRec extends IRecord, IArisRecordExtension {
    /**
     * The analysis-instance records shown take the table numbers 86 to 90.
     */
    public final static int TABLE_ID = 88;

    public IOID getAnalysisInstanceID();

    public void setAnalysisInstanceID(IOID AnalysisInstanceID);

    public IOID getKPIDefinitionID();

    public void setKPIDefinitionID(IOID KPIDefinitionID);

    public IOID getStyleID();

    public void setStyleID(IOID StyleID);

    public int getColumnWidth();

    public void setColumnWidth(int ColumnWidth);

}
