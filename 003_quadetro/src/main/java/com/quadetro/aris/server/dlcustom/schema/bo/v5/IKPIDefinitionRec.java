/*
 * Record contract for table 55 that holds four strings for a KPI definition (name, type name, FID
 * and group type), two boolean flags and an int kind, all exposed as getter and setter pairs on
 * top of the base record types.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 55;

	String getName();

	void setName(String name);

	String getTypeName();

	void setTypeName(String typeName);

	String getFID();

	void setFID(String fID);

	boolean isDefaultVisibleFlag();

	void setDefaultVisibleFlag(boolean defaultVisibleFlag);

	boolean isImmutable();

	void setImmutable(boolean immutable);

	String getGroupType();

	void setGroupType(String groupType);

	int getKPIKind();

	void setKPIKind(int kPIKind);
}
