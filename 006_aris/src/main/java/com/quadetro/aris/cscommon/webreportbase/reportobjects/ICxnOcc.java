package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Connection occurrence with its line geometry. PointList and SetPointList work on whole point
 * sequences, GetLine returns raw int line data, and ResetLine and SetLine edit single construction
 * points, with line indices starting at 0. CxnDef replaces the deprecated Cxn. PointList returns
 * this package's Point type while SetPointList takes java.awt.Point, so passing one result to the
 * other needs conversion.
 */
@Arishelp
@ReportDesigner
@ArisSortable({-7, 0})
@Context(30001)
public interface ICxnOcc extends IConnectableOcc
{



/**
 * Liefere die Verbindungsdefinition dieser Okkurrenz
 * <p>
 * diese Methode liefert i.G. zur Methode <code>Cxn</code> ein korrekt typisiertes
 * Objekt zurück.
 *
 * @return Die Verbindungsdefinition
 */
@ReportDesigner
ICxnDef CxnDef() throws AArisReportObjectException;

/**
 * Liefere die Verbindungsdefinition dieser Okkurrenz
 *
 * @deprecated verwenden Sie statt dessen {@link #CxnDef() CxnDef}
 * @return Die Verbindungsdefinition
 */
@Deprecated
ICxnDef Cxn() throws AArisReportObjectException;

/**
 * Liefere alle Konstruktionspunkte der Verbindung.
 * <p>
 * Die Methode <code>PointList</code> liefert alle Kantenpunkte als Sequenz von Point-Objekten.
 * </p>
 *
 * @return Liste von Punkten
 */
Point[] PointList() throws AArisReportObjectException;

/**
 * Setze alle Konstruktionspunkte einer Verbindung.
 *
 * @param pointList
 *           Liste von Punkten
 * @return Erfolg der Operation
 */
boolean SetPointList(java.awt.Point[] pointList) throws AArisReportObjectException;

/**
 * Liefere den Verbindungs-Ursprung als Symbol-Okkurrenz.
 *
 * @return Das Objekt, von dem die Verbindung ausgeht.
 */
@ReportDesigner
IObjOcc SourceObjOcc() throws AArisReportObjectException;

/**
 * Liefere das Verbindungsziel als Symbol-Okkurrenz.
 *
 * @return Das Objekt, zu dem die Verbindung geht.
 */
@ReportDesigner
IObjOcc TargetObjOcc() throws AArisReportObjectException;

/**
 * Liefert die Linien-Daten der Verbindung.
 *
 * @return Liste von int-Werten
 */
int[] GetLine() throws AArisReportObjectException;

/**
 * Löscht alle Konstruktionspunkte (Zwischenpunkte für die Verbindungslinie zwischen den Symbolen).
 *
 * @return <code>true</code> wenn die Kante erfolgreich gelöscht worden ist
 */
boolean ResetLine() throws AArisReportObjectException;

/**
 * Setzt einen Konstruktionspunkt für die Verbindungslinie.
 *
 * @param nLineIndex Index der Linie (fängt mit 0 an) der der Punkt addiert werden soll
 * @return Erfolg der Operation
 */
boolean SetLine(int nLineIndex, int nX, int nY) throws AArisReportObjectException;




/**
 * Liefert, ob die Verbindungs-Okkurrenz sichtbar ist.
 *
 * @return <code>true</code> wenn die Verbindung sichtbar ist
 */
@ReportDesigner
boolean getVisible() throws AArisReportObjectException;

}
