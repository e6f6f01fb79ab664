/*
 * Declares the user and session context that report code can query: database and user names, the
 * current, system and evaluation filters, the license key, the GUI and method locales, the ARIS
 * database session, the user object manager and the client session.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Locale;

public interface IReportUserInfoProvider
{
    public String getDatabaseName();

    public String getUserName();

    public IGUID getCurrentFilterGUID();
    
    public String getLicenseKey();

    public Locale getGUILocale();
    
    /**
     * Returns the method locale for given language id 
     * @param locId language id
     * @return method locale
     */
    public Locale getMethodLocale(int locId);
    
    public Locale getCurrentLanguageLocaleId();
    
    public IGUID[] getSystemFilter();
    
    /**
     * @return the filter for model evaluation
     */
    public IGUID getEvaluationFilter();
    
    /**
     * Gives access to the database session behind this user context.
     */
    public IArisDbSession getArisDbSession();
    
    public IUserObjectManager getUserObjectManager();

    /**
     * Returns a provider for the given server, database, user, filter, method locale and language
     * id.
     */
    public IReportUserInfoProvider cloneWithParams (String szserver, String szdatabase, String szuser , 
            IGUID guidfilter , Locale methodLocale ,int iLangId);

    /**
     * Narrower variant that takes only a database name and a language id.
     */
    public IReportUserInfoProvider cloneWithParams (String szdatabase, int iLangId) ;
       

    public ASession getClientSession();
}
