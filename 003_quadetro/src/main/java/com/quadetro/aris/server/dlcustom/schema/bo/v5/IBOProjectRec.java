/*
 * Declares a record type that combines IRecord with IArisRecordExtension and adds getter and
 * setter pairs for a name, two IOID folder references, two string fields for value types and user
 * type numbers, and an int index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOProjectRec extends IRecord, IArisRecordExtension {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * constant.
     */
    int TABLE_ID = 99;

    public String getName();

    public void setName(final String name);

    public IOID getTemplateFolderID();

    public void setTemplateFolderID(final IOID templateFolderID);

    public IOID getInstanceFolderID();

    public void setInstanceFolderID(final IOID instanceFolderID);

    public String getValueTypes();

    public void setValueTypes(final String valueTypes);

    public String getUserTypeNums();

    public void setUserTypeNums(final String userTypeNums);

    /**
     * The primitive int return means an implementation cannot report an unset index as null.
     */
    public int getMaxIndex();

    public void setMaxIndex(final int maxIndex);
}
