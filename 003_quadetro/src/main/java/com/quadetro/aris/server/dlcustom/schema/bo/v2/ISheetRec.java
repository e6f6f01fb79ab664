/*
 * Record view of a sheet in TABLE_SHEET: a name, two separate sub-category IDs and a rules ID in
 * columns 2 through 5, each with its own getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISheetRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SHEET;

    public String getName();

    public void setName(String value);

    public IOID getSubCategoryID1();

    public void setSubCategoryID1(IOID value);

    public IOID getSubCategoryID2();

    public void setSubCategoryID2(IOID value);

    public IOID getRulesID();

    public void setRulesID(IOID value);
}
