/*
 * Record for a named BO rules entry with a description, an XML document and a mapping definition
 * as Strings, plus an active flag read through isActive.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.dl.IRecord;

public interface IBORulesRec
    extends IRecord, com.quadetro.aris.server.dlcustom.IArisRecordExtension
{
    int TABLE_ID = 92;

    String getName();
    void setName(String value);
    
    String getXMLDoc();
    void setXMLDoc(String value);
    
    String getMappingDef();
    void setMappingDef(String value);
    
    String getDescription();
    void setDescription(String value);
    
    boolean isActive();
    void setActive(boolean value);
    
}
