/*
 * Defines the user record contract that both IUserRec and IUserGroupRec extend, adding a global
 * IGUID, a prefix IOID and an IGUID filter array.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IUserBaseRec extends IAttrDefObjectRec
{
  public static final int TABLE_ID = 17;

  IGUID getGlobalID();
  
  void setGlobalID(IGUID newValue);
  
  IOID getPrefixID();
  
  void setPrefixID(IOID newValue);
  
  IGUID[] getFilters();
  
  void setFilters(IGUID[] newValue);
}
