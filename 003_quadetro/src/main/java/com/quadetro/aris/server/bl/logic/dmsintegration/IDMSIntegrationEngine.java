package com.quadetro.aris.server.bl.logic.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.server.bl.logic.dmsintegration.error.ADMSConnectionFailedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;
import java.util.List;

/**
 * Das Interface für die Verwaltung (add,edit,delete) und Abfrage (get) von DMS Objekten.
 * Zusätzlich wird hier das senden und empfangen von Daten (write und read) geregelt.
 */
public interface IDMSIntegrationEngine {
    /**
     * Führe den Verbindungstest für ein DMS aus.
     *
     * @param feSession    Der User Object Manager des aktuellen Nutzers.
     * @param dmsId        Die Kennung des DMS.
     *
     * @return Das Ergebnis des Verbindungstests.
     */
    boolean testDMSConnection(IUserObjectManager feSession, String dmsId)
            throws ADMSConnectionFailedException, ServerException;
    
    /**
     * Gibt die Liste der vorhandenen DMS Systeme zurück.
     *
     * @return Die Liste der verfügbaren DMS Systeme.
     */
    List<IDMSObject> getAvailableDMSSystems() throws ADMSConnectionFailedException, ServerException;

    /**
     * Fügt ein neues DMS System dem System bei.
     *
     * @param dms Das neue DMS System.
     * @return true wenn alles ok war, oder false wenn es schon ein DMS System mit diesem Namen gibt.
     */
    boolean addDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Editiert ein vorhandenes neues DMS System.
     *
     * @param dms Das neue DMS System mit dem neuen Namen.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    boolean editDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Löscht ein existierendes DMS System mit gleichem Namen und Zeitstempel.
     *
     * @param dms Das zu löschende DMS System.
     * @return true wenn alles ok war, oder false wenn es kein DMS mit dem Zeitstempel der übergebenen Instanz gibt.
     */
    boolean deleteDMSSystem(IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Returns a list of available DMS providers
     */
    List<IDMSProvider> getDMSProvider() throws ADMSConnectionFailedException, ServerException;

    /**
     * Connect to a DMS with the specified DMS connection object
     *
     * @param invalidSessionKey The session key
     * @param ds The DMS for connection
     * @param user The user for connection
     * @param password The password for connection
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    IDMSFileItem connectToDMS(long invalidSessionKey, IDMSObject ds, String user, String password)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Get the parent of a file in DMS
     *
     * @param path The path of the child
     * @return The parent item
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    IDMSFileItem getParent(long feSession, String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Get the children of a file in DMS
     *
     * @param feSession The front-end session
     * @param path The path to the children
     * @return The children as a list of IDMSFileItem
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    List<IDMSFileItem> getChildren(long feSession, String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Get the available document types of the DMS
     *
     * @param feSession The front-end session
     * @param dms The DMS to connect to
     * @return The available document types as a list of string
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    List<String> getDocumentTypes(long feSession, IDMSObject dms) throws ADMSConnectionFailedException, ServerException;

    /**
     * Create a temporary file
     *
     * @param feSession The front-end session
     * @param file The file to create
     * @param extDir The directory name of the file
     * @return The temporary file.
     */
    File createTempFile(long feSession, IDMSFileItem file, String extDir);

    /**
     * Write a object to a file in DMS
     *
     * @param feSession The front-end session
     * @param in The input to write to DMS
     * @param extDir The extenstion directory where the object will be stored
     * @param synonym The name of the object
     * @return The file item
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    IDMSFileItem writeToDMS(long feSession, File in, String extDir, String synonym)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Reads data from DMS
     *
     * @param feSession The front-end session
     * @param inPath The input path to read from
     * @param source The source file
     * @param extDir The extenstion directory where the object will be stored
     * @param targetPath The target where the input will be stored
     * @return The file item
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    IDMSFileItem readFromDMS(long feSession, String inPath, String source, String extDir, String targetPath)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Delete a file from DMS
     *
     * @param feSession The front-end session
     * @param path The file path for the file to delete
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void delete(long feSession, String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Rename a file in the DMS
     *
     * @param feSession The front-end session
     * @param path The file path for the file to rename
     * @param targetPath The new name of the file
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void rename(long feSession, String path, String targetPath) throws ADMSConnectionFailedException, ServerException;

    /**
     * Copies a file to the target path in DMS
     *
     * @param feSession The front-end session
     * @param path The source file path for the file to copy
     * @param targetPath The target file path for the file to save
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void copy(long feSession, String path, String targetPath) throws ADMSConnectionFailedException, ServerException;

    /**
     * Moves a file to the target path in DMS
     *
     * @param feSession The front-end session
     * @param path The source file path for the file to move
     * @param targetPath The target file path for the file to save
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void move(long feSession, String path, String targetPath) throws ADMSConnectionFailedException, ServerException;

    /**
     * Creates a new folder in the DMS
     *
     * @param feSession The front-end session
     * @param path The parent folder which should contain the child folder
     * @param synonym The synonym of the folder
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void createNewFolder(long feSession, String path, String synonym) throws ADMSConnectionFailedException, ServerException;

    /**
     * Deletes a folder in the DMS
     *
     * @param feSession The front-end session
     * @param path The path to delete.
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void deleteFolder(long feSession, String path) throws ADMSConnectionFailedException, ServerException;

    /**
     * Renames a folder in the DMS
     *
     * @param feSession The front-end session
     * @param path The path of the folder
     * @param newName The new name of the folder
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    void renameFolder(long feSession, String path, String newName) throws ADMSConnectionFailedException, ServerException;

    /**
     * Get the DMS object item for the meta data
     *
     * @param feSession The front-end session
     * @param command
     * @param path The DMS path of the metadata
     * @param part The ending of the command
     * @return Returns the file item where the metadata is in
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    IDMSFileItem getMetadata(long feSession, String command, String path, String part)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Search in a DMS
     *
     * @param feSession The front-end session
     * @param query The query to search in the DMS
     * @param dmsList The DMS list to search in
     * @return The search result.
     * @throws ADMSConnectionFailedException
     * @throws ServerException
     */
    List<IDMSResultEntry> search(long feSession, IDMSSearchQuery query, List<IDMSCredentials> dmsList)
            throws ADMSConnectionFailedException, ServerException;

    /**
     * Returns if DMS search is supported or not
     *
     * @return true, if DMS search is supported, otherwise false
     * @throws ServerException
     */
    boolean isDMSSearchSupported() throws ServerException;
}
