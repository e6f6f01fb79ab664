/*
 * Record view of a set member in TABLE_SET_MEMBER, holding an FID string in column 2 and the
 * owning set definition's ID in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetMemberRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SET_MEMBER;

    public String getFID();

    public void setFID(String string);

    public IOID getSetDefID();

    public void setSetDefID(IOID string);
}
