package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * <p>
 * Attribut-Gegenstück für Long-Attribute
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrLongDef extends IAttr {

	/**
	 * <p>
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(int value) throws AArisReportObjectException;

	/**
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(int value) throws AArisReportObjectException;

	/**
	 * <p>
	 * <code>value</code> wird als String eingegeben, muss aber, wenn das
	 * enum-Attribut numerisch ist, eine dezimale Zahl ergeben, deren Wert dann im
	 * enum-Wertebereich liegt.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value) throws AArisReportObjectException;

	/**
	 * <p>
	 * Setzt <code>value</code> als DefaultValue des Attributs.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(int value, int locale)
			throws AArisReportObjectException;

	/**
	 * <p>
	 * <code>value</code> wird als String eingegeben, muss aber, wenn das
	 * enum-Attribut numerisch ist, eine dezimale Zahl ergeben, deren Wert dann im
	 * enum-Wertebereich liegt.
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(String value, int locale)
			throws AArisReportObjectException;

	/**
	 * Liefere Long-Wert des Attributs
	 */
	@ReportDesigner
    Object MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere Long-Wert des Attributs
	 * 
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */

	Object MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;

}
