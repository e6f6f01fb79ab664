/*
 * Base record for typed attribute values under table id 100. It holds an attribute type number, a
 * parent item and a language. Each typed subinterface adds value accessors and declares its own
 * TABLE_ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefRec extends IRecord, IArisRecordExtension
{
    static final int TABLE_ID = 100;
    
    /**
     * The type number is a plain int, not an IOID reference.
     */
    int getAttrTypeNum();
    void setAttrTypeNum(int attrTypeNum);

    IOID getParentItemID();
    void setParentItemID( IOID parentItem );

    IOID getLanguageID();
    void setLanguageID( IOID language );
}
