/*
 * Record view of a structural category in TABLE_STRUCTURAL_CATEGORY: a name in column 2 and an
 * order number in column 3, stored as a short.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IStructuralCategoryRec extends IRecord, IArisRecordExtension {
    
    public static final int TABLE_ID = IConstants.TABLE_STRUCTURAL_CATEGORY;

    public String getName();

    public void setName(String name);

    public short getOrderNum();

    public void setOrderNum(short value);
}
