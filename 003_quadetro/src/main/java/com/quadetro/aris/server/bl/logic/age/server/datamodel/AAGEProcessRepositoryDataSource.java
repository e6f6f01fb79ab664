/*
 * Serves process data from a live database session rather than from XML. The constructor captures
 * the session, its user object manager and a database descriptor whose server is the configured
 * host name or, failing that, the local canonical host name. The context is built on first request
 * and reused, and getPreferredLanguages builds on it and caches its own result, so both return the
 * same objects after the first call. Asking for a Document is unsupported.
 */
package com.quadetro.aris.server.bl.logic.age.server.datamodel;

import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisContextFactory;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.IContextFactory;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;

public class AAGEProcessRepositoryDataSource implements IAGEProcessDataSource
{
    private final IUserObjectManager m_userObjectManager;
    private IArisContext m_arisContext;
    private final ARISDB m_arisDB;
    private final IArisDbSession m_dbSession;

    private Set<ILanguage> m_preferredLanguages;

    /**
     * Opens a new session on the user's server and database, then builds a context from the user's
     * filter, license, locales, language and OEM profile plus the session's identity service; an
     * AAOMException is rethrown as AAGETransformationException with code 314.
     */
    private IArisContext createARISContext(IUserObjectManager uom) throws AAGETransformationException
    {

        ADatabaseManagerFactory databaseManagerFactory = new ADatabaseManagerFactory();

        IDatabaseManager dbMgr = databaseManagerFactory.createDatabaseManager(ADatabaseManager.class.getName(), null);

        ISession arisDbSession = dbMgr.getDatabase(uom.getServerName(), uom.getDatabaseName()).createSession();

        IContextFactory contextFactory = dbMgr.getContextFactory("com.quadetro.aris.server.arisomimpl.base.AArisContextFactory");

        try
        {
            return ((IArisContextFactory) contextFactory).createArisContext(
                arisDbSession,
                uom.getUser(),
                uom.getCurrentFilter().getGUID(),
                    null,
                uom.getLicenseKey(),
                uom.getGUILocale(),
                uom.getClientTimeZone(),
                uom.getCurrentLanguage().getLocaleId(),
                uom.getOEMProfile(),
                m_dbSession.getExternalIdentityService()
            );
        }
        catch (AAOMException e)
        {
            throw new AAGETransformationException(314,e);
        }

    }


    public AAGEProcessRepositoryDataSource(IArisDbSession dbSession)
    {
        m_dbSession = dbSession;

        m_userObjectManager = m_dbSession.getUserObjectManager();

        String serverName = AArisServerCfgReader.theInstance().getSiteManagerHostName();

        // A blank configured host falls back to the local canonical host name, and an unresolvable
        // local host leaves the server name empty.
        if (StringUtils.isBlank(serverName))
        {
            try
            {
                serverName = InetAddress.getLocalHost().getCanonicalHostName();
            }
            catch (UnknownHostException e)
            {
                e.printStackTrace();
                serverName = "";
            }
        }


        m_arisDB = new ARISDB();

        m_arisDB.setName(m_userObjectManager.getDatabaseName());
        m_arisDB.setServer(serverName);
    }


    public IUserObjectManager getUserObjectManager()
    {
        return m_userObjectManager;
    }

    /**
     * Creates the context only on the first call; later calls return the cached instance.
     */
    public IArisContext getARISContext() throws AAGETransformationException
    {
        if(m_arisContext == null)
            m_arisContext = createARISContext(m_userObjectManager);

        return m_arisContext;
    }


    public Set<ILanguage> getPreferredLanguages() throws AAGETransformationException
    {
        // Computed once, so later changes to the login language do not affect the cached set.
        if (m_preferredLanguages == null)
        {
            IArisContext arisContext = getARISContext();

            m_preferredLanguages = new HashSet<ILanguage>();

            ILoginData loginData = m_dbSession.getLoginInfo();
            if (loginData != null)
            {
                // Takes the first context language whose locale ID equals the login's database
                // language ID, e.g. ID 1031 matches only a language reporting 1031.
                int languageID = loginData.getDbLanguageID();
                for (ILanguage selectedLanguage : arisContext.getLanguages())
                {
                    if (selectedLanguage.getLocaleID() == languageID)
                    {
                        m_preferredLanguages.add(selectedLanguage);
                        break;
                    }
                }
            }

            // Fallbacks run in order: login language, then maintenance language, then default
            // language; each later step runs only while the set is still empty.
            if (m_preferredLanguages.isEmpty())
            {
                // use database maintainance language
                m_preferredLanguages.add(arisContext.getDbMaintainanceLanguage());
            }

            if (m_preferredLanguages.isEmpty())
            {
                // use database default language as preferred
                m_preferredLanguages.add(arisContext.getDefaultLanguage());
            }

            if (m_preferredLanguages.isEmpty())
            {
                throw new RuntimeException("Cannot be: could not get name attribute on specified languages");
            }
        }

        return m_preferredLanguages;
    }


    public Document getDocument()
    {
        throw new UnsupportedOperationException("Could not use Document as data source");
    }

    public ARISDB getDatabase()
    {
        return m_arisDB;
    }

    public IArisDbSession getDBSession()
    {
        return m_dbSession;
    }
}
