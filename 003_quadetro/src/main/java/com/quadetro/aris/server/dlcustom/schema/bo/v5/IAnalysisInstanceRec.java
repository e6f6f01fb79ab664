/*
 * Record contract for an analysis instance. It holds a name and description, folder and template
 * references as IOID, and corner and frame sizes as APosition values.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceRec extends IRecord, IArisRecordExtension {
    /**
     * The link records for an analysis instance (tree subject, KPI definition, subcategory and
     * sheet) take table numbers 87 to 90, just after this one.
     */
    public final static int TABLE_ID = 86;

    public String getName();

    public void setName(String Name);

    public String getDescription();

    public void setDescription(String Description);

    public IOID getFolderID();

    public void setFolderID(IOID FolderID);

    public IOID getTemplateID();

    public void setTemplateID(IOID TemplateID);

    public APosition getCornerSize();

    public void setCornerSize(APosition CornerSize);

    public APosition getFrameSize();

    public void setFrameSize(APosition FrameSize);

}
