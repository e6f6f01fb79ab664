package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;

import java.util.Date;

/**
 * <p>
 * Attribut-Gegenstück für Time-Attribute
 * <p>
 * - Werte können als ISO-String oder Date eingegeben werden
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrTimeDef extends IAttr {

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
	 * Overload without a locale argument. The string follows the class rule that values are given
	 * as ISO strings. The locale it is stored under is left to the implementation, so use the
	 * two-argument form when the locale matters.
	 */
	boolean SetValue(String stringValue)
			throws AArisReportObjectException;

	/**
	 * <p>
	 * Setzt <code>value</code> als Attribut-Default
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(Date value) throws AArisReportObjectException;

	/**
	 * Liefere Datum/Zeit-Wert des Attributs
	 */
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
