/*
 * Record for id prefixes in table 8, with the string prefix at column 2 and the default flag at
 * column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IIdPrefixRec extends IRecord, IArisRecordExtension
{
  public static final int TABLE_ID = 8;

  String getIdPrefix();
  void setIdPrefix(String idPrefix);

  boolean isDefault();
  void setDefault(boolean isDefault);
}
