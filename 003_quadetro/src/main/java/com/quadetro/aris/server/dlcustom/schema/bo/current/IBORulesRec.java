/*
 * Row contract for a rule set in table 92: Name, Description, XMLDoc and MappingDef strings, plus
 * an active flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBORulesRec extends IRecord, IArisRecordExtension
{

    public static final int TABLE_ID = 92;

    // Name
    public String getName();

    public void setName(String value);

    // XMLDoc
    public String getXMLDoc();

    public void setXMLDoc(String value);

    // MappingDef
    public String getMappingDef();

    public void setMappingDef(String value);

    // Description
    public String getDescription();

    public void setDescription(String value);

    // IsActive
    public boolean isActive();

    public void setActive(boolean value);

}
