package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.execution.exceptions.ArisObjectException;

/**
 * Stands for a MethodFilter object<br>
 * 
 */
@Arishelp
@ReportDesigner
@Context(145)

@ArisSortable(1)
public interface IMethodFilter extends IArisMetaModel, IArisObject {

  /**
    * Returns the symbol.
    * @param SymbolTypeNum TypeNum of the symbol.
    * @return UserSymbol from the corresponding symbol number
    */
   @ReportBusinessPublisher
   @ReportDesigner
   IPictureBase SymbolGraphic(@ArisType(ArisType.Type.STN) int SymbolTypeNum) throws ArisObjectException;

  /**
   * @param SymbolTypeNum symbol type number
   * @param bHover true for a hover picture, otherwise false.
   * @param bTestDeleted obsolete
   * @param bShowGhost obsolete
   * @return IPictureBase
   * @throws ArisObjectException
   */
  @ReportBusinessPublisher
  IPictureBase SymbolGraphic(@ArisType(ArisType.Type.STN) int SymbolTypeNum, boolean bHover, boolean bTestDeleted, boolean bShowGhost) throws ArisObjectException;
  
  /**
   * Both arguments are plain ints with the filter type first, so swapped arguments still compile
   * and the compiler cannot catch them.
   */
  @ReportBusinessPublisher
  String getAPIName(int filterType, int filterID);
  
  /**
   * The attribute type number comes before the value type number; both are int, so a swapped pair
   * still compiles.
   */
  @ReportBusinessPublisher
  String getAttrValueAPIName(int attrTypeNum, int attrValTypeNum);

  /**
   * Unlike the SymbolGraphic overloads, this throws AArisReportObjectException rather than
   * ArisObjectException, so callers of both must catch both types.
   */
  @ReportBusinessPublisher
  int[] AttrTypeInfo(int AttrTypeNum, int DuplicateIndex) throws AArisReportObjectException;
}
