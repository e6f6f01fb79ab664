package com.quadetro.aris.server.bl.logic.dmsintegration.scriptinterface;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.server.bl.logic.dmsintegration.error.ADMSConnectionFailedException;

import java.io.File;
import java.util.List;

/**
 * Das Interface, über das Scripte von Researcher und Publisher Reports auf die DMS Funktionalität zugreifen.
 */
public interface IDMSIntegrationScriptInterface {

    /**
     * Fügt ein neues DMS System dem System bei.
     * @param dms Das neue DMS System.
     * @return true wenn alles ok war, oder false wenn es schon ein DMS System mit diesem Namen gibt.
     */
    boolean addDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Editiert ein vorhandenes neues DMS System.
     * @param dms Das neue DMS System mit dem neuen Namen.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    boolean editDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Löscht ein existierendes DMS System mit gleichem Namen und Zeitstempel.
     * @param dms Das zu löschende DMS System.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    boolean deleteDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Gibt die Liste der vorhandenen DMS Systeme zurück.
     * @return Die Liste der verfügbaren DMS Systeme.
     */
    List<IDMSObject> getAvailableDMSSystems() throws ADMSConnectionFailedException, ServerException;

    /**
     * Gibt die Liste der verfügbaren DMS Provider zurück.
     * @return Liste der DMS Provider.
     */
    List<IDMSProvider> getDMSProvider() throws ADMSConnectionFailedException, ServerException;

    /**
     * Hole DMS Informationen für ein DMS System.
     * @param dms  Das DMS System, welches verwendet werden soll.
     * @param user Nutzername
     * @param pass Passwort
     * @return IDMSFileItem Das Ergebnis der Daten die Empfangen wurden.
     */
    IDMSFileItem connectToDMS(IDMSObject dms, String user, String pass)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Hole die DMS Informationen für die Elemente einer Collection in einem DMS System.
     * @param path Der Pfad zu der DMS Collection, dessen Informationen zurück gegeben werden sollen.
     * @return List<IDMSFileItem> Das Ergebnis der Daten die Empfangen wurden.
     */
    List<IDMSFileItem> getChildren(String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Hole das DMS Information Obekt von Parent der Collection.
     * @param path Der Pfad zu der DMS Collection, dessen Parent zurück gegeben werden soll.
     * @return IDMSFileItem Das Ergebnis der Daten die Empfangen wurden.
     */
    IDMSFileItem getParent(String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Gib verfügbare Dokumenttypen für ein DMS System zurück.
     * @param dms  Das DMS System, welches verwendet werden soll.
     * @return List<String> Das Ergebnis der Daten die Empfangen wurden.
     */
    List<String> getDocumentTypes(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Erstelle eine temporäre Datei.
     * @param in  IDMSFileItem Mit den benötigten Daten.
     * @param tmp Der Ordner in dem die Datei erstellt werden soll.
     * @return File Referenz zur erstellten Datei.
     */
    File createTempFile(IDMSFileItem in, String tmp);

    /**
     * Schreibe ein Objekt in den DMS.
     * @param in          File Objekt, das hinzugefügt werden soll.
     * @param extDir      Der Ordner Identifier unter dem die Datei gespeichert werden soll.
     * @param validateKey Die Informationen die für das Schreiben benötigt werden.
     * @return IDMSFileItem Das geschriebene Objekt.
     */
    IDMSFileItem writeToDMS(File in, String extDir, String validateKey)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Lese ein Objekt aus dem DMS.
     * @param source         Die zu lesende Datei.
     * @param target         Der Pfad zur Ziel Datei.
     * @param targetVersion  Die zu verwendene Versionsnummer.
     * @param options        Die Optionen die übernommen werden sollen.
     * @return IDMSFileItem Das gelesene Objekt.
     */
    IDMSFileItem readFromDMS(String source, String target, String targetVersion, String options)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Erstellt einen neuen Ordner unter einem übergebenen Pfad.
     * @param part    Der Pfad, unter dem der Ordner angelegt werden soll.
     * @param path    Der anzulegene Name des Ordners
     */
    public void createNewFolder(String part, String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Hole die Metadaten für eine angegebene DMS Datei.
     * @param key  Der optionale Schlüssel
     * @param part Der Pfad bei dem die Metadaten geholt werden sollen.
     * @param path Weiterer Pfad.
     */
    IDMSFileItem getMetadata(String key, String part, String path) throws ADMSConnectionFailedException,
            ServerException;

    /**
     * Suche im DMS System mit den übergebenen Suchparametern.
     * @param invalid      Sitzungsschlüssel.
     * @param q            Das Anfrage Objekt mit den Informationen die genutzt werden sollen um die Suche zu triggern.
     * @param dmsSelection Die Verfügbaren DMS Systeme die für die Suche genutzt werden sollen.
     * @return List<IDMSResultEntry> Das Ergebnis der DMS Suche.
     */
    List<IDMSResultEntry> search(long invalid, IDMSSearchQuery q, List<IDMSCredentials> dmsSelection)
            throws ADMSConnectionFailedException, ServerException;

}
