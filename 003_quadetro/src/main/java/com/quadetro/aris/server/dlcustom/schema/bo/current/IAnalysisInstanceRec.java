/*
 * Accessors for an analysis instance row of table 86: name and description text, the IOIDs of its
 * folder and template, and two APosition values for corner size and frame size.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 86;
    
    // Name
    public String getName();
    
    public void setName(String value);
    
    // Description
    public String getDescription();
    
    public void setDescription(String value);
    
    // FolderID
    public IOID getFolderID();
    
    public void setFolderID(IOID value);
    
    // TemplateID
    public IOID getTemplateID();
    
    public void setTemplateID(IOID value);
    
    // CornerSize
    public APosition getCornerSize();
    
    public void setCornerSize(APosition value);
    
    // FrameSize
    public APosition getFrameSize();
    
    public void setFrameSize(APosition value);
}
