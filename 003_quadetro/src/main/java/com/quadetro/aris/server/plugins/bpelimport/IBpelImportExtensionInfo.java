/*
 * Declares what an element reports: an ImportKind, a raw list of attribute infos, two identifier
 * strings and a raw list of contained activities.
 */
package com.quadetro.aris.server.plugins.bpelimport;

import java.util.List;

public abstract interface IBpelImportExtensionInfo
{
  public abstract ImportKind getImportKind();
  
  public abstract List getAttributeInfos();
  
  public abstract String getEpcGuid();
  
  public abstract String getSymbolType();
  
  public abstract List getContainedActivities();
}
