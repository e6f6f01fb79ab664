/*
 * Creates user-layer objects on top of two lazily built object layer managers, one for the ARIS
 * schema and one for the BO schema, chosen by the names "ARIS" and "BO". startUp must run before
 * any create call, because it builds the factory that getObjectLayerManager uses to make each
 * manager on its first request; it also registers the user-layer use cases from two XML resources.
 * shutDown destroys both managers and the factory and clears the fields, so a later startUp and
 * request build fresh ones. The cached managers are only read and written inside synchronized
 * methods, so two threads asking at once do not both create one.
 */
package com.quadetro.aris.server.ul.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.dlcustom.schema.bo.ABOSchemaHelper;
import com.quadetro.aris.server.ol.AObjectLayerManagerFactory;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IUserDbComponent;
import com.quadetro.aris.server.ul.IUserLayerManager;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.aris.logic.AUserObjectLogin;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.logic.ABOObjectManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Der AUserLayerManager kann zum Erzeugen von User-Layer-Objekten benutzt werden.
 *
 */

final class AUserLayerManager implements IUserLayerManager
{
    // private Member
    private IObjectLayerManager m_IArisObjectLayerManager    = null;
    /**
     * Built on the first request for "BO" and reused until shutDown; it stays null while creation
     * fails, so each later request tries again.
     */
    private IObjectLayerManager m_IBOObjectLayerManager      = null;
    /**
     * Set by startUp and cleared by shutDown; getObjectLayerManager needs it non-null before it
     * can build a manager.
     */
    private AObjectLayerManagerFactory m_OLMFactory          = null;
	
    /**
     * Every login object gets the shared ARIS manager; if that manager could not be built, null is
     * handed on, since getObjectLayerManager logs creation failures instead of throwing.
     */
    public IUserObjectLogin createUserObjectLogin(String userName, String password, IAuthenticatedUser authenticatedUser,
            String clientHost, String browserInfo, Locale clientLocale, TimeZone clientTimeZone,
            IGUID replaceDbId, 
            IGUID[] ids, Locale loginLocale, AOEMProfile oemProfile,
            IArchiveSequenceInfo archinfo, IExternalIdentityService externalIdentityService)
            throws AULException
    {
    	return new AUserObjectLogin(userName, password, authenticatedUser, clientHost, browserInfo, 
    			clientLocale, clientTimeZone, replaceDbId, ids, loginLocale, getObjectLayerManager("ARIS"), 
    			oemProfile, archinfo, externalIdentityService);
    }
    

    public IBOObjectManager createBOObjectManager(String userName, String password, String clientHost, String browserInfo, String sessionId)
        throws AULException
    {
        // Uses the shared BO manager, which can be null for the same reason as in
        // createUserObjectLogin.
        return new ABOObjectManager(userName, password, clientHost, browserInfo, sessionId, getObjectLayerManager("BO"));
    }
    
    public IUserDbComponent getUserDbComponent(String name) throws AULException
    {
        // The name picks the manager as in getObjectLayerManager, so only "ARIS" or "BO" in any
        // case is accepted and other names throw before a component is made.
        return new AUserDbComponent(getObjectLayerManager(name));            
    }
    
    /**
     * Synchronized so the check for null and the creation of a manager happen together for each
     * caller.
     */
    private synchronized IObjectLayerManager getObjectLayerManager(String name) throws AULException
    {
        IObjectLayerManager active = null;
        
        // compareToIgnoreCase lets "aris", "Aris" and "ARIS" all select this branch.
        if (name.compareToIgnoreCase("ARIS") == 0)
        {
            if (m_IArisObjectLayerManager == null)
            {
                try
                {
                    // hole OLM fuer curent-Version zum Ausfuehren der DB-Aktionen
                    m_IArisObjectLayerManager = m_OLMFactory.createObjectLayerManager (AArisSchemaHelper.getCurrentSchema());
                }
                catch (com.quadetro.aris.server.ol.OLException ole)
                {
                    // A failure is only logged at SEVERE; the field stays null, this call returns
                    // null and the next call tries to create the manager again.
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot create ARIS schema", ole);
                }
                catch (ASchemaNotFoundException se)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot create ARIS schema", se);
                }
            }
            active = m_IArisObjectLayerManager;
        }
        else if (name.compareToIgnoreCase("BO") == 0)
        {
            if (m_IBOObjectLayerManager == null)
            {
                try
                {
                    // hole OLM fuer curent-Version zum Ausfuehren der DB-Aktionen
                    m_IBOObjectLayerManager = m_OLMFactory.createObjectLayerManager (ABOSchemaHelper.getCurrentSchema());
                }
                catch (com.quadetro.aris.server.ol.OLException ole)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot create ARIS schema", ole);
                }
                catch (ASchemaNotFoundException se)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot create ARIS schema", se);
                }
            }
            active = m_IBOObjectLayerManager;
        }
        else
        {
            // Any other name, such as "bo2", ends here with error 30023 and no manager.
            throw new AULException(30023L, null);
        }
        return active;
    }
    
	public void startUp() throws AULException
	{
		preInitialize();
        // Versionsverwaltung initialisieren
        try
        {
            // The factory is only built if none exists, so calling startUp twice keeps the first
            // factory; its OLException is wrapped with id 0.
            if (m_OLMFactory == null)
                m_OLMFactory = new AObjectLayerManagerFactory();
        }
        catch (OLException ole)
        {
            throw new AULException(0L, ole);
        }

        // die Usecases für die Userlayer registrieren
        try
        { 
        	// Each resource is registered in its own try, so a duplicate use case ID in the first
        	// file is logged and the second file is still registered.
        	AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("UsecaseMetaData_UL.xml"));
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered aUca)
        {
        	Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("Error: Tried to add a duplicate Usecase ID for User Layer!");
        }
        try
        {
        	AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("UsecaseMetaData_UL_BO.xml"));
        }
        
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered aUca)
        {
        	Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("Error: Tried to add a duplicate Usecase ID for User Layer!");
        }
	}
	
    /**
     * The managers are destroyed before their factory is closed and destroyed.
     */
    public synchronized void shutDown() throws AULException
    {
        try
        {
            if (m_IArisObjectLayerManager != null)
            {
                m_IArisObjectLayerManager.destroy();
                // Clearing the field makes a later request build a new manager instead of handing
                // out the destroyed one.
                m_IArisObjectLayerManager = null;
            }
            if (m_IBOObjectLayerManager != null)
            {
                m_IBOObjectLayerManager.destroy();
                m_IBOObjectLayerManager = null;
            }
            if (m_OLMFactory != null)
            {
                m_OLMFactory.close ();
                m_OLMFactory.destroy();
                m_OLMFactory = null;
            }
        }
        catch (OLException ole)
        {
            // An OLException stops the sequence at the failing step, so later steps do not run and
            // their fields stay set; the caller gets error 30021.
            throw new AULException (30021L, ole);
        }
    }
            
    private void preInitialize()
    {
    }
}
