/*
 * Accessors for an analysis template row of table 84: name, description and XMLDef as strings,
 * plus the IOID of the folder that holds it.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisTemplateRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 84;
    
    // Name
    public String getName();
    
    public void setName(String value);
    
    // XMLDef
    public String getXMLDef();
    
    public void setXMLDef(String value);
    
    // Description
    public String getDescription();
    
    public void setDescription(String value);
    
    // FolderID
    public IOID getFolderID();
    
    public void setFolderID(IOID value);
}
