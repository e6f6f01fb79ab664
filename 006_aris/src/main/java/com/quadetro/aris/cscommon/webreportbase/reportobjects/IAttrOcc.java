package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IArisAttrOccConstants;

import java.awt.Dimension;

/**
 * <p>
 * Ein <code>IAttrOcc</code>-Objekt repräsentiert ein konkretes Attribut eines
 * Objekt-Okkurrenz.
 * </p>
 * 
 */
@Arishelp
@Context(60001)
@ReportDesigner
public interface IAttrOcc extends IArisObject {

	/**
	 * Liefert die aktuelle Ausrichtung des Attributanteils
	 */

	short Alignment() throws AArisReportObjectException;

	@ReportDesigner
	@UserConstant(IArisAttrOccConstants.class)
    short getAlignment() throws AArisReportObjectException;

	/**
	 * Setzt die Ausrichtung des Attributanteils
	 * 
	 * @param Alignment
	 *            - die Attributausrichtung
	 * 
	 * @return Erfolg (ob die Operation ausgeführt wurde)
	 */
	boolean setAlignment(@UserConstant(IArisAttrOccConstants.class)
    short Alignment) throws AArisReportObjectException;

	/**
	 * <p>
	 * Liefere das Attribut eines Attribut-Okkurrenz
	 * </p>
	 * 
	 * @return IAttr
	 * @param nLocale
	 *            Sprachbereich des Attributs
	 */
	@ReportDesigner
	IAttr AttrDef(@ArisType(ArisType.Type.LOC) int nLocale)
			throws AArisReportObjectException;

	/**
	 * Liefere den Typ des Attributs, als String
	 */
	@ReportDesigner
	String AttrType() throws AArisReportObjectException;

	/**
	 * Liefere den Typ des Attributs, als Number
	 */
	int AttrTypeNum() throws AArisReportObjectException;

	/**
	 * Erzeuge einen Attribut-Okkurrenz zu einem existierenden Objekt-Okkurrenz
	 * 
	 * @param attrType
	 *            Attribut-Typ
	 * @param fontStyleSheet
	 *            Zeichensatzbeschreiber des Textes
	 */
	boolean Create(@UserConstant(IArisAttrOccConstants.class)
    int attrType, IFontStyle fontStyleSheet) throws AArisReportObjectException;

	/**
	 * Lösche einen Attribut-Okkurrenz zu einem existierenden Objekt-Okkurrenz
	 */
	boolean Delete() throws AArisReportObjectException;

	/**
	 * Prüft, ob der Attribut-Okkurrenz existiert
	 */
	@ReportDesigner
	boolean Exist() throws AArisReportObjectException;

	/**
	 * Liefere den Zeichensatz des Textes
	 * @deprecated Verwenden Sie statt dessen getFontStyleSheet ().
	 */
	@Deprecated
	IFontStyle FontStyleSheet() throws AArisReportObjectException;

	/**
	 * Setzt Zeichensatz des Textes
	 */
	boolean setFontStyleSheet(IFontStyle fontStyleSheet)
			throws AArisReportObjectException;

	/**
	 * Liefere den Zeichensatz des Textes
	 *
	 */
	@ReportDesigner
	IFontStyle getFontStyleSheet() throws AArisReportObjectException;

	/**
	 * Liefere Port-Optionen eines Attribut-Okkurrenz
	 */
	int[] GetPortOptions() throws AArisReportObjectException;

	/**
	 * Setze Port-Optionen eines Attribut-Okkurrenz
	 * 
	 * @param nPort Die einzusetzende Portnummer
	 * @param nPortOptions Port-Optionen (Bit weise kodiert).
	 * 		
	 */
	boolean SetPortOptions(int nPort, int nPortOptions)
			throws AArisReportObjectException;

	/**
	 * Liefere Verschiebung in X-Richtung eines Attribut-Okkurrenz
	 */
	int OffsetX() throws AArisReportObjectException;

	/**
	 * Liefere Verschiebung in Y-Richtung eines Attribut-Okkurrenz
	 */
	int OffsetY() throws AArisReportObjectException;

	/**
	 * Setze Offset
	 * 
	 * @param iOffsX
	 * @param iOffsY
	 */
	boolean SetOffset(int iOffsX, int iOffsY)
			throws AArisReportObjectException;

	/**
	 * Takes a width and returns a java.awt.Dimension. Unlike most members of this interface it
	 * declares no AArisReportObjectException, so callers need no checked handling here.
	 */
	Dimension getTextSize(int width);
	
	/**
	 * Returns the occurrence as the general IOcc type rather than a narrower one. Like the other
	 * accessors it can throw AArisReportObjectException.
	 */
	IOcc getOcc() throws AArisReportObjectException;
}
