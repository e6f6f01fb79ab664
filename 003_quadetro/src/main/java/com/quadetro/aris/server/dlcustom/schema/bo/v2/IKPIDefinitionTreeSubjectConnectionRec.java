/*
 * Record view of one link between a KPI definition and a tree subject in
 * TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION, where each row holds just the two object IDs, in
 * columns 2 and 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionTreeSubjectConnectionRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION;

    public IOID getKPIDefinitionID();

    public void setKPIDefinitionID(IOID value);

    public IOID getTreeSubjectID();

    public void setTreeSubjectID(IOID value);
}
