/*
 * Record for an analysis template with a name, description, folder ID and an XML definition held
 * as a plain String, each behind a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public interface IAnalysisTemplateRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 84;

    String getName();
    void setName(String value);
    
    String getXMLDef();
    void setXMLDef(String value);
    
    String getDescription();
    void setDescription(String value);
    
    IOID getFolderID();
    void setFolderID(IOID value);
    
}
