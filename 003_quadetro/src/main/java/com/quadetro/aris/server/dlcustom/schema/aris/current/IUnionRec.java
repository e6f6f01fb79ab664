/*
 * Defines a record built directly on IRecord and IArisRecordExtension that holds a model IOID, a
 * z-order and flags. It also declares a getUnionID IOID matching the one that the object and text
 * occurrence records declare.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUnionRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 32;

  IOID getModelID();
  
  void setModelID(IOID modelID);
  
  int getZOrder();

  void setZOrder(int zOrder);

  IOID getUnionID();
  
  void setUnionID(IOID unionID);
  
  int getFlags();
  
  void setFlags(int flags);
}
