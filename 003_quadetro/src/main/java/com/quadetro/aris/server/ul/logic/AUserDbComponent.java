package com.quadetro.aris.server.ul.logic;

import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.IUserDb;
import com.quadetro.aris.server.ul.IUserDbComponent;

/**
 * Die Klasse AUserDbComponent erlaubt es dem Aufrufer da User Layer sich die
 * Liste der IUserDbs zu besorgen, die für einen bestimmten Benutzer im
 * Identity Management hinterlegt sind
 */
public final class AUserDbComponent implements IUserDbComponent, IExceptionIDs
{
    /**
     * Stays null if the user layer had no object layer manager to give; every listing then fails
     * with error 30506.
     */
    private IObjectLayerManager m_oObjectLayerManager = null;

    /**
     * Public Konstruktor für die Klasse
     * @param p_oObjectLayerManager Referenz auf den Object Layer Manager
     */
    public AUserDbComponent (IObjectLayerManager p_oObjectLayerManager)
    {
        m_oObjectLayerManager = p_oObjectLayerManager;
    }
    
    /**
     * Liste der Datenbankeinträge des Kunden
     * @param p_sName Der Username wird benötigt um die Liste abzurufen
     * @return Liste der Datenbankeintraege des Kunden
     * @throws AULException Wenn ein Fehler im Object Layer auftritt
     */
    public IUserDb[] getArisDbList (String p_sName) throws AULException
    {
        // Aufruf von listArisDatabases mit dem Userlogin
        IArisDB[] ArisDbList = listArisDatabase (p_sName);
        // The result has the same length and order as the database listing, so an empty listing
        // gives an empty array, not null.
        AUserDb[] UserDbList = new AUserDb[ArisDbList.length];
        int i = 0;
        try
        {
            // getName may throw OLException; it is wrapped with code 30500, while a failed listing
            // uses 30501.
            for (i = 0; i < ArisDbList.length; ++i)
                UserDbList[i] = new AUserDb(ArisDbList[i].getName());
        }
        catch (OLException ole)
        {
            // Exception in eigene Exception packen
            ole.printStackTrace();
            throw new AULException(30500L, ole);
        }
        return UserDbList;
    }

    /**
     * Anfrage nach der Liste der Datenbanken und umpacken in IArisDB
     * @param p_sName Das Login bzw. der Customer-Name
     * @return Liste der Datenbankeintraege des Kunden
     * @throws AULException Wenn ein Fehler im Object Layer auftritt
     */
    public IArisDB[] listArisDatabase (String p_sName) throws AULException
    {
        // Zuerst Fehlerpruefung ...
        if (m_oObjectLayerManager == null)
            throw new AULException(30506L, null);

        // A new database manager is requested from the object layer manager on every call; nothing
        // is cached here.
        try
        {
            // Aufruf von listArisDatabases
            return m_oObjectLayerManager.createDatabaseManager().listArisDatabases(p_sName);
        }
        catch (OLException ole)
        {
            // Exception in eigene Exception packen
            ole.printStackTrace();
            throw new AULException(30501L, ole);
        }
    }
}//class AUserDbComponent
