package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

@Arishelp
@ArisSortable({-6, -7, -9, -10, 0})
@Context(30003)
public interface IComObjOcc extends IOcc, IGroupingMember
{
/**

 * Liefere die Objekthöhe
 *
 * @return Objekthöhe
 */
int Height() throws AArisReportObjectException;

/**

 * Liefere die Objektbreite
 *
 * @return Objektbreite
 */
int Width() throws AArisReportObjectException;


/**
 * Liefere das Objektbild (als Metafile)
 *
 * @param lIndex
 *           wenn der Stream aus mehreren Metafiles besteht, dann wird dadurch
 *           das entsprechende Bild selektiert (selektieren ab lIndex=0)
 * @return Objektbild (MetaFile)
 */
IPictureBase Image(int lIndex) throws AArisReportObjectException;


/**
 * Liefere das Objektbild (als Metafile)
 *
 * @return Objektbild (MetaFile)
 */
IPictureBase Image() throws AArisReportObjectException;


/**
 * Liefere ob das Objekt ein Linke (Verweis auf eine Datei) ist
 *
 * @return true wenn es ein Link ist
 */
boolean IsLink() throws AArisReportObjectException;


/**
 * Liefere Name der Objektdatei
 *
 * @return Name der Objektdatei
 */
String LinkedFile() throws AArisReportObjectException;


/**
 * Liefere einen einzelnen Objekt-Knoten als String
 *
 * @return ObjectData
 */
String ObjectData(int lIndex) throws AArisReportObjectException;


/**
 * Bewege das Objekt
 *
 * @return Erfolg
 */
boolean SetPosition(int lPosX, int lPosY) throws AArisReportObjectException;


/**
 * Ändere die Objektausdehnung
 *
 * @param lWidth
 *           Breite
 * @param lHeight
 *           Höhe
 * @return Erfolg
 */
boolean SetSize(int lWidth, int lHeight) throws AArisReportObjectException;


/**
 * Liefere den OLE-Objekttyp
 *
 * @return OLE-Objekttyp
 */
String Type() throws AArisReportObjectException;


/**
 * Liefere die x-Koordinate der Objektocc
 *
 * @return x-Koordinate
 */
int X() throws AArisReportObjectException;


/**
 * Liefere die y-Koordinate der Objektocc
 *
 * @return y-Koordinate
 */
int Y() throws AArisReportObjectException;


/**
 * Liefere den Inhalt der Objektocc<br/>
 * als Stream von bytes
 * 
 * @return Inhalt als bytes
 */
byte[] getContentBytes() throws AArisReportObjectException;

// Returns the visualization as bytes, kept separate from getContentBytes, which returns the
// content itself.
byte[] getVisualizationBytes()  throws AArisReportObjectException;

// Makes this occurrence a copy of source, and the boolean reports success. Unlike most members it
// declares no checked exception.
boolean setCopyOf(IComObjOcc source);

// Compares data with source. This is separate from Object.equals and declares no checked
// exception.
boolean equalsData(IComObjOcc source);

}
