/*
 * Common base of the stored configuration items: the GUID, the info entries and the version
 * number.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IInfoStruct {
  IGUID getGuid();
  
  IBaseInfo[] getInfo();
  
  int getVersion();
}
