/*
 * Record view of a KPI-definition row, tied to TABLE_KPI_DEFINITION through TABLE_ID; its name,
 * type name, FID, default-visible flag and group type accessors map in that order to columns 2
 * through 6.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_KPI_DEFINITION;

    public String getName();

    public void setName(String name);

    public String getTypeName();

    public void setTypeName(String name);

    public String getFID();

    public void setFID(String fid);

    public boolean isDefaultVisibleFlag();

    public void setDefaultVisibleFlag(boolean value);

    public String getGroupType();

    public void setGroupType(String value);
}
