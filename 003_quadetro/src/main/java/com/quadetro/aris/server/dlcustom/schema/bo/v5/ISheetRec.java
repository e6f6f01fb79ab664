/*
 * Record contract for table 62 that holds a name, IOIDs for two subcategories and for rules, and
 * two boolean flags for enabled state and automatic sync, all exposed as getter and setter pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISheetRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 62;

	String getName();

	void setName(String name);

	IOID getSubCategoryID1();

	void setSubCategoryID1(IOID subCategoryID1);

	IOID getSubCategoryID2();

	void setSubCategoryID2(IOID subCategoryID2);

	IOID getRulesID();

	void setRulesID(IOID rulesID);

	boolean isIsEnabled();

	void setIsEnabled(boolean isEnabled);

	boolean isAutoSyncEnable();

	void setAutoSyncEnable(boolean autoSyncEnable);

}
