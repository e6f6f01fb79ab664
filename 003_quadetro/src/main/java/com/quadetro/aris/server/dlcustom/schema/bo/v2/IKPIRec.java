/*
 * Record view of a KPI row in TABLE_KPI that pairs a sheet ID in column 2 with a KPI-definition ID
 * in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_KPI;

    public IOID getSheetID();

    public void setSheetID(IOID id);

    public IOID getKPIDefinitionID();

    public void setKPIDefinitionID(IOID value);
}
