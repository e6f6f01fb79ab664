/*
 * Defines a record built directly on IRecord and IArisRecordExtension that pairs one user IOID
 * with one user group IOID, and nothing here prevents duplicate pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 16;

  IOID getUserID();
  
  void setUserID(IOID newValue);
  
  IOID getUserGroupID();
  
  void setUserGroupID(IOID newValue);
  
}
