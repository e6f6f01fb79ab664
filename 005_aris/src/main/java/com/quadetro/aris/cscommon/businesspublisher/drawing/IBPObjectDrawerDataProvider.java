/*
 * Supplies an object drawer, matched by drawer ID, with data and draw options for an occurrence
 * and its view source. Of the two lookups, only the drawer data depends on a locale.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;

import java.util.Locale;

public interface IBPObjectDrawerDataProvider {
  
  public Object getDrawerData(IDesignerHasUnion occ, IBPViewSource viewsource, Locale locale);
  
  public IBPObjectDrawOptions getDrawOptions(IDesignerHasUnion occ, IBPViewSource viewsource);
  
  public String getDrawerID();
}
