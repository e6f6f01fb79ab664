package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.execution.exceptions.ArisObjectException;

/**
 * Metamodel lookups by kind, type and attribute numbers. SymbolGraphic alone throws
 * ArisObjectException rather than AArisReportObjectException, and the API-name lookups declare
 * nothing.
 */
@Arishelp
@ReportDesigner
@ArisSortable(1)
@Context(145)
public interface IMethodFilter extends IArisMetaModel, IArisObject {
	/**
	 * Returns the technical name (API name) of the object/model type.
	 * @param kindNum KIF.TYPE or KIF.MODEL number 
	 * @param typeNum type num (OTN.// or MTN.//, depending on kindNum)
	 * @return The API name matching the TypeNum and KindNum.
	 */
	public String getAPIName(int kindNum, int typeNum);
	
	/*Gibt die symbolische Notation eines Attributwertes zurück 
	  (den "Api Name" alias "technischer Name" im Datenobjekt Attributwert)
	  > AttrTypeNum   : Ein AttrDef.<Attribut> zum lesen
	  > AttrValueNum  : Der Zahlenwert für den der Api Name des Wertes zurückgegeben werden soll
	  <   String      : Text (gelesen)
	*/
	public String getAttributeValueAPIName(int AttrTypeNum, int parAttrValueNum);

	/**
	 * Takes a kind number first, then an attribute type number.
	 */
	public int[] AttrTypeInfo(int parKindNum, int parAttrTypeNum) throws AArisReportObjectException;

	/**
	 * Returns the picture for the given symbol type
	 * @param strSymboltype The STN of the symbol whose picture to return
	 * @return The symbol's picture
	 */
	@ReportDesigner
	public IPictureBase SymbolGraphic(@ArisType(ArisType.Type.STN)int strSymboltype) throws ArisObjectException;
}
