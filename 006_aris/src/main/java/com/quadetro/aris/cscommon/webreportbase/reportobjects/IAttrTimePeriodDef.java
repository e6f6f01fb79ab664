package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * <p>
 * Attribut-Gegenstück für Time-Attribute
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrTimePeriodDef extends IAttr {

	/**
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(long value) throws AArisReportObjectException;

	/**
	 * <p>
	 * Setzt <code>value</code> als (stringartige) Veriante des Attribut-Inhalts
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value, int locale)
			throws AArisReportObjectException;

	/**
	 * Setzt <code>value</code> als (stringartige) Veriante des Attribut-Inhalts
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */

	boolean SetValue(String value)
			throws AArisReportObjectException;

	/**
	 * Liefere Time-Period-Wert des Attributs
	 */
	@ReportDesigner
	long MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere Time-Period-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */

	long MeasureValue(boolean bOnlyIfExist)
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
