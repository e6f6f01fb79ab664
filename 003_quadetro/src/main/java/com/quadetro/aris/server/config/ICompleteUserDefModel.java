/*
 * Full description of a user-defined model type: the referenced and new type numbers, the GUID and
 * localized names.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

public interface ICompleteUserDefModel {
  int getRefModelTypeNum();
  
  int getNewModelTypeNum();
  
  IGUID getGuid();
  
  IUserName[] getNames();
}
