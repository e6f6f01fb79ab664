/*
 * Base record interface for graph objects: a user-type IOID plus two int type numbers;
 * IBONamedGraphObjectRec extends it with a name and an FID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 4;

  public IOID getUserTypeID();

  public void setUserTypeID(IOID userTypeID);

  public int getBOTypeNum();

  public void setBOTypeNum(int bOTypeNum);

  public int getUserTypeNum();

  public void setUserTypeNum(int userTypeNum);

}
