/*
 * Typed access to a join row in table 58 holding one KPI definition ID and one tree subject ID,
 * with no order number or other fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionTreeSubjectConnectionRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 58;

    //KPIDefinitionTreeSubjectConnectionRec/KPIDefinitionID
    public IOID  getKPIDefinitionID();
    public void    setKPIDefinitionID(IOID value);
    
    //KPIDefinitionTreeSubjectConnectionRec/TreeSubjectID
    public IOID  getTreeSubjectID();
    public void    setTreeSubjectID(IOID value);
    
}
