/*
 * Element and attribute names for chart definition XML, added to those inherited from
 * IBaseInfoTags.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;

public interface IChartDefTags
   extends IBaseInfoTags {
   
   String SCS_CHARTDEF = "SCSChartDef";
   String CHARTDEFDATA  = "ChartDefData";
   String COLUMN  = "Column";
   String ATTRTYPENUM  = "AttrTypeNum";
   String OBJTYPENUM  = "ObjTypeNum";
   String CHARTTYPE  = "Charttype";
   String SORTING  = "Sorting";
   /**
    * The value is the literal name matched in the XML, so its spelling must stay as written.
    */
   String ASSCENDING  = "Asscending";
   String CHARTTEMPLATE  = "ChartTemplate";
   String VALUE  = "value";

}
