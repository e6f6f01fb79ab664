/*
 * Declares the base contract of the typed attribute-definition records, holding an attribute type
 * number, a parent item ID and a language ID, as table 100.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefRec extends IRecord, IArisRecordExtension {
    /**
     * Each subinterface declares its own TABLE_ID, which hides this one, so write
     * IAttrDefRec.TABLE_ID to get 100 from a subtype.
     */
    public static final int TABLE_ID = 100;


    int getAttrTypeNum();
    void setAttrTypeNum(int value);

    IOID getParentItemID();
    void setParentItemID(IOID value);

    IOID getLanguageID();
    void setLanguageID(IOID value);
}
