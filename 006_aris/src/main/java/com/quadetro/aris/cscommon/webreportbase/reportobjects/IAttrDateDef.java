package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

import java.util.Date;

/**
 * <p>
 * Attribut-Gegenstück für Datum-Attribute
 * <p>
 * - Werte können als ISO-String oder Date eingegeben werden
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrDateDef extends IAttr {

	/**
	 * <p>
	 * Datum-Attribut wird als ISO-String angehängt
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value, int locale) throws AArisReportObjectException;

	/**
	 * <p>
	 * Datum-Attribut wird als ISO-String angehängt
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value) throws AArisReportObjectException;

	/**
	 * <p>
	 * Datum-Attribut wird als Date-Objekt angehängt
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(Date value) throws AArisReportObjectException;

	/**
	 * Liefere Datum-Wert des Attributs
	 */
	@ReportDesigner
    Date MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere Datum-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */
	Date MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;

	/**
	 * Liefere String-Wert des Attributs
	 * <p>
	 * Das Datum wird hier in einem "einheitlichen" Format geliefert, das nicht
	 * per Locale gesteuert ist
	 * </p>
	 */
	String getValueStd();

}
