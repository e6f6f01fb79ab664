/*
 * Accessors for a project row of table 99: a name, the IOIDs of its template and instance folders,
 * and ValueTypes and UserTypeNums stored as plain strings.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOProjectRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 99;
    
    // Name
    public String getName();
    
    public void setName(String value);
    
    // TemplateFolderID
    public IOID getTemplateFolderID();
    
    public void setTemplateFolderID(IOID value);
    
    // InstanceFolderID
    public IOID getInstanceFolderID();
    
    public void setInstanceFolderID(IOID value);
    
    // ValueTypes
    public String getValueTypes();
    
    public void setValueTypes(String value);
    
    // UserTypeNums
    public String getUserTypeNums();
    
    public void setUserTypeNums(String value);
}
