/*
 * Record view of a subject in TABLE_SUBJECT, holding a name, the ID of its sheet and the ID of a
 * tree subject in columns 2, 3 and 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISubjectRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SUBJECT;

    public String getName();

    public void setName(String value);

    public IOID getSheetID();

    public void setSheetID(IOID value);

    public IOID getTreeSubjectID();

    public void setTreeSubjectID(IOID value); 
}
