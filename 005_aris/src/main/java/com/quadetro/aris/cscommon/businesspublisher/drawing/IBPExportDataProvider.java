/*
 * Export lookup that is mostly keyed by export name. It lists all exports and the active ones,
 * reports whether an export is active or in update mode, and returns its node, method filters and
 * database and method locales. It also checks a user's access by numeric id. Language packages are
 * looked up from an export node instead of a name.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.cscommon.businesspublisher.data.IDbExportNode;

import java.util.List;
import java.util.Locale;

public interface IBPExportDataProvider {

  public String[] getActiveExportNames();
  
  public String[] getExportNames();
  
  public boolean isExportActive(String name);
  
  public boolean isExportInUpdateMode(String name);
  
  public IDbExportNode getExportNode(String name);
  
  public String[] getExportMethodFilters(String name);
  
  public boolean checkForEmptyExportProperties(String name);
  
  /**
   * Returns a raw List, so this signature does not fix the element type of the packages.
   */
  public List getLanguagePackages(IDbExportNode exportNode);
  
  public Locale[] getExportDatabaseLocales(String name);
  
  public Locale[] getExportMethodLocales(String name);
  
  public boolean canUserAccessExport(String name, long userId);

}
