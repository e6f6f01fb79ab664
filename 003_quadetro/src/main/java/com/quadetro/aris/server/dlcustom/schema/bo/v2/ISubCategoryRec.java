/*
 * Record view of a sub-category in TABLE_SUB_CATEGORY: a name and a short order number in columns
 * 2 and 3, plus its structural category's ID in column 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISubCategoryRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SUB_CATEGORY;

    public String getName();

    public void setName(String name);

    public short getOrderNum();

    public void setOrderNum(short value);

    public IOID getStructuralCategoryID();

    public void setStructuralCategoryID(IOID value);
}
