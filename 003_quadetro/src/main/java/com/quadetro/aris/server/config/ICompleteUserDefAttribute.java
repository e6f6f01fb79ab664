/*
 * Full description of a user-defined attribute type: the referenced, new and group attribute type
 * numbers, the highest value index, the GUID, localized names and the value list.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

public interface ICompleteUserDefAttribute {
  int getRefAttrTypeNum();
  
  int getNewAttrTypeNum();
  
  int getGroupAttrTypeNum();
  
  int getMaxValueIndex();
  
  IGUID getGuid();
  
  IUserName[] getNames();
  
  IUserAttrValue[] getValues();
}
