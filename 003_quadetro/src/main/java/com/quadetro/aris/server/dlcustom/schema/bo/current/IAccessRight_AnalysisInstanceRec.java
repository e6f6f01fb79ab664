/*
 * Describes one row of table 112, which links an analysis instance and a user base entry by IOID
 * and stores an int access right, on top of the generic IRecord and IArisRecordExtension
 * contracts.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_AnalysisInstanceRec extends IRecord,
        IArisRecordExtension
{

    public static final int TABLE_ID = 112;

    // AccessRight_AnalysisInstanceID
    public IOID getAnalysisInstanceID ();

    public void setAnalysisInstanceID (IOID value);

    // UserBaseRecID
    public IOID getUserBaseID ();

    public void setUserBaseID (IOID value);

    public int getAccessRight ();

    public void setAccessRight (int value);
}
