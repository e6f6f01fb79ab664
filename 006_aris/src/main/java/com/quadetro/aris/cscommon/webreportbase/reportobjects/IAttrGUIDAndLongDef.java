package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * <p>
 * Attribut-Gegenstück für GUID-Attribute
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrGUIDAndLongDef extends IAttr {

	/**
	 * <p>
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value, int locale)
			throws AArisReportObjectException;

	/**
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(String value, int locale)
			throws AArisReportObjectException;

	/**
	 * Liefere GUID des Attributs
	 */
	@ReportDesigner
    String MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere GUID des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */
	String MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;
}
