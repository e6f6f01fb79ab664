package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;

/**
 * <p>
 * Attribut-Gegenstück für Text-Attribute
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrTextAndLongDef extends IAttr {

	/**
	 * <p>
	 * Setzt <code>stringValue</code> als Attributwert
	 * </p>
	 * 
	 * @param stringValue
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String stringValue, int locale)
			throws AArisReportObjectException;

	/**
	 * Setzt <code>stringValue</code> als Attributwert
	 * 
	 * @param stringValue
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(String stringValue, int locale)
			throws AArisReportObjectException;

	/**
	 * Liefere String-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */
	String MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;
}
