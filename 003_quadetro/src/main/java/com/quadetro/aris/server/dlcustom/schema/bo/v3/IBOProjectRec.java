/*
 * Record for a BO project holding a name, template and instance folder IDs, and value types and
 * user type numbers, both stored as Strings.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IBOProjectRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 99;

    String getName();
    void setName(String value);
    
    IOID getTemplateFolderID();
    void setTemplateFolderID(IOID value);
    
    IOID getInstanceFolderID();
    void setInstanceFolderID(IOID value);
    
    String getValueTypes();
    void setValueTypes(String value);
    
    String getUserTypeNums();
    void setUserTypeNums(String value);
    
}
