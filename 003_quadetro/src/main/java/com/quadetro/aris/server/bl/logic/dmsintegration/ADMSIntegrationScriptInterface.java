package com.quadetro.aris.server.bl.logic.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.server.bl.logic.dmsintegration.error.ADMSConnectionFailedException;
import com.quadetro.aris.server.bl.logic.dmsintegration.scriptinterface.IDMSIntegrationScriptInterface;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Das ist die Schnittstelle für researcher- und publisher Reports, um Zugriff auf die DMS Integration zu erhalten.
 * Diese Klasse ist nur ein Facade für die IDMSIntegrationEngine.
 */
public class ADMSIntegrationScriptInterface implements IReportExtension, IDMSIntegrationScriptInterface {

    private IDMSIntegrationEngine m_engine = null;

    /**
     * Konstruktor
     * @param engine Das DMS Engine Objekt, welches verwendet werden soll.
     */
    public ADMSIntegrationScriptInterface(IDMSIntegrationEngine engine) {
        // The engine is stored as given, so a null engine fails with a NullPointerException on the
        // first call.
        m_engine = engine;
    } // Konstruktor

    /**
     * Fügt ein neues DMS System dem System bei.
     * @param dms Das neue DMS System.
     * @return true wenn alles ok war, oder false wenn es schon ein DMS System mit diesem Namen gibt.
     */
    public boolean addDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException {
        return m_engine.addDMSSystem(dms);
    } // addDMSSystem

    /**
     * Editiert ein vorhandenes neues DMS System.
     * @param dms Das neue DMS System mit dem neuen Namen.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    public boolean editDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException {
        return m_engine.editDMSSystem(dms);
    } // editDMSSystem

    /**
     * Löscht ein existierendes DMS System mit gleichem Namen und Zeitstempel.
     * @param dms Das zu löschende DMS System.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    public boolean deleteDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException{
        return m_engine.deleteDMSSystem(dms);
    } // deleteDMSSystem

    /**
     * Gibt die Liste der vorhandenen DMS Systeme zurück.
     * @return Die Liste der verfügbaren DMS Systeme.
     */
    public List<IDMSObject> getAvailableDMSSystems() throws ADMSConnectionFailedException, ServerException {
        return m_engine.getAvailableDMSSystems();
    } // getAvailableDMSSystems

    /**
     *  Gib eine Liste der verfügbaren DMS Provider zurück
     */
    public List<IDMSProvider> getDMSProvider() throws ADMSConnectionFailedException, ServerException {
        return m_engine.getDMSProvider();
    } // getDMSProvider

    /**
     *  Hole eine Liste mit DMS Informationen für ein DMS System.
     */
    public IDMSFileItem connectToDMS(IDMSObject dms, String user, String password) throws ADMSConnectionFailedException, ServerException {
        // Passes 0 as the session key because this facade holds no session. Every forwarding
        // method except search does the same.
        return m_engine.connectToDMS(0, dms, user, password);
    } // connectToDMS

    /**
     *  Hole die DMS Informationen für die Elemente einer Collection in einem DMS System.
     */
    public List<IDMSFileItem> getChildren(String path) throws ADMSConnectionFailedException, ServerException {
        return m_engine.getChildren(0, path);
    } // getChildren

    /**
     *  Hole das DMS Information Obekt von Parent der Collection.
     */
    public IDMSFileItem getParent(String path) throws ADMSConnectionFailedException, ServerException {
        return m_engine.getParent(0, path);
    } // getParent

    /**
     *  Gib verfügbare Dokumenttypen für ein DMS System zurück.
     */
    public List<String> getDocumentTypes(IDMSObject dms) throws ADMSConnectionFailedException, ServerException {
        return m_engine.getDocumentTypes(0, dms);
    } // getDocumentTypes

    /**
     *  Erstelle eine temporäre Datei.
     */
    public File createTempFile(IDMSFileItem file, String option) {
        return m_engine.createTempFile(0, file, option);
    } // createTempFile

    /**
     *  Schreibe ein Objekt in den DMS.
     */
    public IDMSFileItem writeToDMS(File file, String option, String fileName) throws ADMSConnectionFailedException, ServerException {
        // The arguments are forwarded by position: option becomes the engine's extDir and fileName
        // its synonym.
        return m_engine.writeToDMS(0, file, option, fileName);
    } // writeToDMS

    /**
     *  Lese ein Objekt aus dem DMS.
     */
    public IDMSFileItem readFromDMS(String target, String source, String targetVersion, String options) throws ADMSConnectionFailedException, ServerException {
        // The arguments are forwarded by position into the engine's inPath, source, extDir and
        // targetPath parameters, in that order.
        return m_engine.readFromDMS(0, target, source, targetVersion, options);
    } // readFromDMS

    @Override
    public void createNewFolder(String parentPath, String folderName) throws ADMSConnectionFailedException, ServerException {
        m_engine.createNewFolder(0, parentPath, folderName);
    } // createNewFolder

    /**
     *  Hole die Metadaten für eine angegebene DMS Datei.
     */
    public IDMSFileItem getMetadata(String key, String targetPath, String value) throws ADMSConnectionFailedException, ServerException {
        // The arguments are forwarded by position: key becomes the engine's command, targetPath
        // its path and value its part.
        return m_engine.getMetadata(0, key, targetPath, value);
    } // getMetadata

    /**
     *  Suche im DMS System mit den übergebenen Suchparametern.
     */
    public List<IDMSResultEntry> search(long invalidSessionKey, IDMSSearchQuery searchQuery, List<IDMSCredentials> credentials)
        throws ADMSConnectionFailedException, ServerException {
        // Kopie der übergebenen Liste an die Engine weitergeben
        List<IDMSCredentials> cred = new ArrayList<IDMSCredentials>();

        // Copies the caller's list so the engine and the caller never share one list. Order and
        // duplicates are kept, and an empty list gives an empty copy. A null list throws a
        // NullPointerException here, before the engine is reached.
        for (IDMSCredentials c : credentials) {
            cred.add(c);
        }

        // This is the only method that forwards the caller's session key instead of 0.
        return m_engine.search(invalidSessionKey, searchQuery, cred);
    } // search


}
