package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * <p>
 * Attribut-Gegenstück für Fliesskomma-Attribute
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrDoubleAndLongDef extends IAttr {

	/**
	 * <p>
	 * Fliesskomma-Attribut auf definitionsseitiger ("permanenter") Ebene
	 * </p>
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean SetValue(double value, int locale) throws AArisReportObjectException;

	/**
	 * Fliesskomma-Attribut auf definitionsseitiger ("permanenter") Ebene
	 * 
	 * @param value
	 *            Der zu verwendende DefaultValue
	 */
	boolean setValue(double value, int locale) throws AArisReportObjectException;

	/**
	 * Liefere Fliesskommawert des Attributs
	 */
	@ReportDesigner
    double MeasureValue() throws AArisReportObjectException;

	/**
	 * Liefere Fliesskommawert des Attributs
	 * @param bOnlyIfExist
	 *            String wird nur geliefert wenn Datenbank das Datum liefert
	 */

	double MeasureValue(boolean bOnlyIfExist)
			throws AArisReportObjectException;

}
