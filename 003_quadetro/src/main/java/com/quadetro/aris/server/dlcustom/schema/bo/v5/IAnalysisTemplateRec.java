/*
 * Record contract for an analysis template, holding a name, an XMLDef string, a description and a
 * folder reference given as IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisTemplateRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 84;

    public String getName();

    public void setName(String Name);

    /**
     * XMLDef is a plain String, and nothing in this contract parses or checks it.
     */
    public String getXMLDef();

    public void setXMLDef(String XMLDef);

    public String getDescription();

    public void setDescription(String Description);

    public IOID getFolderID();

    public void setFolderID(IOID FolderID);

}
