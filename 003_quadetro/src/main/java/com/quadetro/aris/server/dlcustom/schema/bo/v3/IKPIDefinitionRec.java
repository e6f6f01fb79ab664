/*
 * Record view of table 55, TABLE_KPI_DEFINITION. Getter and setter pairs follow columns 2 to 8 in
 * order: name, type name, FID, default-visible flag, immutable flag, group type and kind.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionRec extends IRecord, IArisRecordExtension {
 	///recordType ID of this record
 	int TABLE_ID
		= 55;
    String getName();
    void setName(String value);
	String getTypeName();
    void setTypeName(String aValue);
	String getFID();
    void setFID(String aValue);
	boolean isDefaultVisibleFlag();
    void setDefaultVisibleFlag(boolean aValue);
	boolean isImmutable();
    void setImmutable(boolean aValue);
	String getGroupType();
    void setGroupType(String aValue);
	int getKPIKind();
    void setKPIKind(int aValue);
}
