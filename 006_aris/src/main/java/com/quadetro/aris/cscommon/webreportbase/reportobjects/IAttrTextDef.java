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
public interface IAttrTextDef extends IAttr {

	/**
	 * Sets the plain value for the given locale. For text written in styler syntax, use
	 * setStyledValue instead. The boolean result reports success.
	 */
	boolean SetValue(String stringValue, int locale)
			throws AArisReportObjectException;

	/**
	 * Liefere String-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */
	String MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;

	/**
	 * Setzt Attributwert
	 * <p>
	 * Als Input wird ein "gestyleter" String mit styler-Syntax erwartet.
	 * </p>
	 */
	boolean setStyledValue(String styledText)
			throws AArisReportObjectException;

	/**
	 * Liefere den gestylten Wert des Attributs
	 */
	IStyledValue getStyledValue();

}
