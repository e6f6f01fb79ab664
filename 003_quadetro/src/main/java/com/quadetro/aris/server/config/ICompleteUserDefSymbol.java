/*
 * Full description of a user-defined symbol: names, referenced and new symbol numbers, the getEmf
 * bytes, the GUID, and the isAmf and isIcon flags.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

public interface ICompleteUserDefSymbol {
  IUserName[] getNames();
  
  short getRefSymbolNum();
  
  int getNewSymbolNum();
  
  byte[] getEmf();
  
  IGUID getGuid();
  
  boolean isAmf();
  
  boolean isIcon();
}
