/*
 * Record view of a row in TABLE_TOP_LEVEL_TREE_SUBJECTS that refers to one tree subject by ID in
 * column 2 and carries separate active and visible flags in columns 3 and 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITopLevelTreeSubjectsRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_TOP_LEVEL_TREE_SUBJECTS;

    public IOID getTreeSubjectID();

    public void setTreeSubjectID(IOID value);

    public boolean isActive();

    public void setActive(boolean value);

    public boolean isVisible();

    public void setVisible(boolean value);
}
