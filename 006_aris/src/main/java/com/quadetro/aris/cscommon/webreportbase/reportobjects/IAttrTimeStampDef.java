package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

import java.util.Date;

/**
 * <p>
 * Attribut-Gegenstück für TimeStamp-Attribute
 * <p>
 * - Werte können als ISO-String oder Date eingegeben werden
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrTimeStampDef extends IAttr {

	/**
	 * <p>
	 * Setzt <code>stringValue</code> als Attribut-Default
	 * </p>
	 * 
	 * @param stringValue
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String stringValue)
			throws AArisReportObjectException;

	/**
	 * <p>
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(Date value) throws AArisReportObjectException;

	/**
	 * <p>
	 * Setzt <code>stringValue</code> als Attribut-Default
	 * </p>
	 * 
	 * @param stringValue
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String stringValue, int locale)
			throws AArisReportObjectException;

	/**
	 * Liefere Datum/Zeit-Wert des Attributs
	 */
	@ReportDesigner
    Date MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere Datum/Zeit-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */

	Date MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;

	/**
	 * Liefere formatierten String-Wert des Attributs
	 * <p>
	 * Das Datum wird hier in einem "einheitlichen" Format geliefert, das nicht
	 * per Locale gesteuert ist
	 * </p>
	 */
	String getValueStd();

}
