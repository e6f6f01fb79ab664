package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**

 Kapselt die Definition einer Verbindung zwischen zwei Objekten.

 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10008)
public interface ICxnDef extends IConnectableDef
{


/**
 * Liefere den Typnamen "aktive Seite" der Verbindung
 *
 * @return aktive Seite des Verbindungstyps
 */
@ReportDesigner
String ActiveType() throws AArisReportObjectException;

/**
 * Lösche die Verbindung zwischen den beiden Objekten dieser Verbindung.
 *
 *
 * @return "Erfolg" der Operation
 */
boolean Delete() throws AArisReportObjectException;

/**
 * Lösche die Verbindung zwischen den beiden Objekten dieser Verbindung.
 *
 * @param bRecursive
 *           recursives Löschen aktiv
 * @return "Erfolg" der Operation
 */
boolean Delete(boolean bRecursive) throws AArisReportObjectException;


/**
 * Liefere den Typnamen "passive Seite" der Verbindung
 *
 * @return passive Seite des Verbindungstyps
 */
@ReportDesigner
String PassiveType() throws AArisReportObjectException;


/**
 * Liefere das Quellobjekt dieser Verbindungsdefinition.
 * <p>
 * Das Quell-Objekt ist der Ursprung der Verbindung, d.h. die Beschreibungskante der Verbindung geht vom Quell-Objekt
 * aus zum Ziel-Objekt
 *
 * @return Quellobjekt der Verbindung
 */
@ReportDesigner
IObjDef SourceObjDef() throws AArisReportObjectException;


/**
 * Liefere das Zielobjekt dieser Verbindungsdefinition.
 * <p>
 * Das Quell-Objekt ist der Ursprung der Verbindung, d.h. die Beschreibungskante der Verbindung geht vom Quell-Objekt
 * aus zum Ziel-Objekt
 *
 * @return Zielobjekt der Verbindung
 */
@ReportDesigner
IObjDef TargetObjDef() throws AArisReportObjectException;



/**
 * Reports whether this connection is implicit. Like the other queries it can throw
 * AArisReportObjectException, so a failure is not the same as false.
 */
@ReportDesigner
boolean isImplicitCxn() throws AArisReportObjectException;


/**
 * Liefere die Liste der Verbindungs-Okkurrenzen dieser Verbindungsdefinition.
 *
 * @return Liste von Verbindungs-Okkurrenzen
 */
@ReportDesigner
ICxnOcc[] OccList() throws AArisReportObjectException;


/**
 * Restricts the occurrence list to the given models; the parameterless OccList applies no such
 * restriction. Only the parameterless form is exposed to the report designer.
 */
ICxnOcc[] OccList(IModel[] moList) throws AArisReportObjectException;

}
