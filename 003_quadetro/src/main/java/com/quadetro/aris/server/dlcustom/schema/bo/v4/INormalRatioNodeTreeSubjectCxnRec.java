/*
 * Typed access to a join row in table 83 that ties one normal ratio node to one tree subject, with
 * the ratio node ID in column 2 and the tree subject ID in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface INormalRatioNodeTreeSubjectCxnRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 83;

    //NormalRatioNodeTreeSubjectCxnRec/RatioNodeID
    public IOID  getRatioNodeID();
    public void    setRatioNodeID(IOID value);
    
    //NormalRatioNodeTreeSubjectCxnRec/TreeSubjectID
    public IOID  getTreeSubjectID();
    public void    setTreeSubjectID(IOID value);
    
}
