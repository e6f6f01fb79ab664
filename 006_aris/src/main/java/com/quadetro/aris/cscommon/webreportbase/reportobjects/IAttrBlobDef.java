package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;

/**
 * <p>
 * Attribut-Gegenstück für Bild- oder fremde Skript-Attribute
 * <p>
 * - binär-daten werden als byte[] geliefert bzw. erwartet
 * </p>
 * 
 */
@Arishelp
@Context(50)
public interface IAttrBlobDef extends IAttr
{
	
/**
 * <p>
 * Fremdes Skript-Attribut auf definitionsseitiger ("permanenter") Ebene
 * </p>
 * 
 * @param value
 *           Der zu verwendende DefaultValue
 */
boolean setValue(byte[] value) throws AArisReportObjectException;


/**
 * <p>
 * Setzt <code>value</code> als DefaultValue des Attributs.
 * </p>
 * 
 * @param value
 *           Der zu verwendende DefaultValue
 */
boolean SetValue(byte[] value, int locale) throws AArisReportObjectException;


/**
 * Liefert die inhaltlichen bytes eines attributs
 * 
*/

byte[] MeasureValue() throws AArisReportObjectException;


/**
 * Liefert die inhaltlichen bytes eines attributs
 * 
 * 
* @param bOnlyIfExist
 *           String wird nur geliefert wenn Datenbank das Datum liefert
 */

byte[] MeasureValue(boolean bOnlyIfExist) throws AArisReportObjectException;


}
