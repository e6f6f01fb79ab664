package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Base for connectable items. It creates external connection definitions, lists outgoing and
 * incoming ones, and manages reorganization marks and model assignments. GetReorgMark/getReorgMark
 * and SetReorgMark/setReorgMark are parallel spellings with the same documented meaning.
 */
@Arishelp
@ReportDesigner
public interface IConnectableDef extends IItem
{
/**

 * Erzeuge eine Verbindungs-Deklaration
 *
 * @param targetItem
 *           Ziel-Objekt der Verbindung beim Aufruf der Methode.
 * @param nCxnType
 *           Verbindungstyp-Nummer
 * @return die erzeugte Verbindungs-Definition
 */
IExtCxnDef CreateExtCxnDef(IConnectableDef targetItem, int nCxnType) throws AArisReportObjectException;


/**
 * Liefere den Typ
 *
 * @return Typ-Nummer
 */
int TypeNum() throws AArisReportObjectException;


/**
 * Definition aller Zielobjekte aller Verbindungen, deren Quellobjekt das Objekt ist
 */
IExtCxnDef[] fromExtCxnDefs() throws AArisReportObjectException;


/**
 * Deklaration aller Quellobjekte aller Verbindungen, deren Zielobjekt dieses Objekt ist
 */
IExtCxnDef[] toExtCxnDefs() throws AArisReportObjectException;


/**
 * Liefere Reorganisationsmarkierung
 *
 * @return Reorganisationsmarkierung
 */
int GetReorgMark() throws AArisReportObjectException;

/**
 * Liefere Reorganisationsmarkierung
 * 
 * @return Reorganisationsmarkierung
 * @throws AArisReportObjectException
 */
int getReorgMark() throws AArisReportObjectException;

/**
 * Setze Reorganisationsmarkierung
 * 
 * @param nMark
 * @return true wenn erfolgreich
 * @throws AArisReportObjectException
 */
boolean setReorgMark(int nMark) throws AArisReportObjectException;

/**
 * Setze Reorganisationsmarkierung
 *
 * @param nMark
 *           Reorganisationsmarkierung
 * @return true wenn erfolgreich
 */
boolean SetReorgMark(int nMark) throws AArisReportObjectException;

/**
 * Listet alle dem Item zugeordneten Modelle
 * 
 * @return alle dem Item zugeordneten Modelle
 * @throws AArisReportObjectException
 */
IModel[] AssignedModels() throws AArisReportObjectException;

/**
 * Liefere alle dem Item zugeordneten Modelle, eingeschränkt auf Modelle des
 * angegebenen Modelltyps
 * 
 * @param nModelType
 *           Nummer des Modelltyps
 * @return alle dem Item zugeordneten Modelle
 */
IModel[] AssignedModels(@ArisType(ArisType.Type.MTN)
int nModelType) throws AArisReportObjectException;


/**
 * Variant taking several model type numbers, each marked as MTN. It restricts the assigned models
 * to the listed model types. Only this overload is exposed to the report designer.
 */
@ReportDesigner
IModel[] AssignedModels(@ArisType(ArisType.Type.MTN)
int[] modelTypeNums) throws AArisReportObjectException;

/**
 * Erzeuge eine neue Zuordnung des angegebenen Modells mit diesem Item
 *
 * @param model
 *           enthaltendes Modell
 * @return Erfolg
 */
boolean CreateAssignment(IModel model) throws AArisReportObjectException;

/**
 * Lösche die Zuordnung des angegebenen Modells mit diesem Item
 *
 * @param model
 *           enthaltendes Modell
 * @return Erfolg
 */
boolean DeleteAssignment(IModel model) throws AArisReportObjectException;





}
