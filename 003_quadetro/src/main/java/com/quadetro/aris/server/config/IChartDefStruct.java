/*
 * Chart definition: attribute types, object type, sort attribute and sorting, chart type and
 * template name.
 */
package com.quadetro.aris.server.config;

public interface IChartDefStruct extends IInfoStruct {
  int[] getAttrTypeNums();
  
  int getObjTypeNum();
  
  int getSortAttribut();
  
  short getSorting();
  
  int getChartType();
  
  String getChartTemplate();
}
