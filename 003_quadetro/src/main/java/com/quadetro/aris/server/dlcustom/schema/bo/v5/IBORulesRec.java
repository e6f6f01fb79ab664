/*
 * Declares a record type that combines IRecord with IArisRecordExtension and adds getter and
 * setter pairs for a name, an XML document, a mapping definition, a description and an active
 * flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBORulesRec extends IRecord, IArisRecordExtension {
    int TABLE_ID = 92;

    public String getName();

    public void setName(final String name);

    public String getXMLDoc();

    public void setXMLDoc(final String xmlDoc);

    public String getMappingDef();

    /**
     * The mapping definition goes in and comes out as a plain String, so any parsing is left to
     * callers.
     */
    public void setMappingDef(final String marshalledMappingDef);

    public String getDescription();

    public void setDescription(final String description);

    public boolean isActive();

    public void setActive(final boolean active);
}
