/*
 * Record for an analysis instance with a name, description, folder ID and template ID, each
 * exposed as a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 86;

    String getName();
    void setName(String value);
    
    String getDescription();
    void setDescription(String value);
    
    IOID getFolderID();
    void setFolderID(IOID value);
    
    IOID getTemplateID();
    void setTemplateID(IOID value);
    
    /**
     * Corner and frame sizes reuse APosition, the same type IChartRec uses for its start and end
     * positions.
     */
    APosition getCornerSize();
    void setCornerSize(APosition value);
    
    APosition getFrameSize();
    void setFrameSize(APosition value);
    
}
