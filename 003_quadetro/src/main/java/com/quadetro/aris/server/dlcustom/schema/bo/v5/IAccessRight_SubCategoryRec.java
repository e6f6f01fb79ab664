/*
 * Record contract that links a subcategory to a user base with an int access right.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_SubCategoryRec extends IRecord, IArisRecordExtension {
    /**
     * Distinct among the access-right tables, each of which takes one number from 107 to 114.
     */
    public final static int TABLE_ID = 110;

    public IOID getSubCategoryID();

    public void setSubCategoryID(IOID SubCategoryID);

    public IOID getUserBaseID();

    public void setUserBaseID(IOID UserBaseID);

    public int getAccessRight();

    public void setAccessRight(int AccessRight);

}
