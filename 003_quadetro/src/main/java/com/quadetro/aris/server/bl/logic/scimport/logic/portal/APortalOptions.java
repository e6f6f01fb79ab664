/*
 * Holds the settings for one portal run: the group OID, template GUID, target directory and file
 * name, plus data taken from a database session at construction. The session-derived values are
 * the DB locale, session ID, client text, user name and login info. There are no setters, so every
 * getter returns a value fixed when the object was built. The session is not queried again
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class APortalOptions {
    private final IOID m_oid;
    private final String m_sTemplateGuid;
    private final String m_sFileName;
    private final String m_sDirectory;
    private Locale m_guiLocale;
    private Locale m_dbLocale;
    private String m_sClientText;
    private String m_sUserName;
    private ILoginData m_ArisLoginInfo;
    private long m_idbSessionID;

    /**
     * Creates portal options; session related data is taken from the given database session.
     * @param oid        OID of the group.
     * @param sFileName  Filename.
     * @param sDirectory Directory.
     */
    public APortalOptions(IOID oid, String sTemplateGuid, String sDirectory, String sFileName, Locale guiLocale, IArisDbSession dbSession) {
        // Directory comes before file name in the argument list. Both are strings, so swapped
        // arguments at a call site still compile.
        this.m_oid = oid;
        this.m_sTemplateGuid = sTemplateGuid;
        this.m_sFileName = sFileName;
        this.m_sDirectory = sDirectory;
        this.m_guiLocale = guiLocale;
        // dbSession, its login info and its session are all dereferenced here, so a null dbSession
        // throws NullPointerException. The DB locale is converted from the login's database
        // language ID.
        this.m_dbLocale = ALocaleConverter.getLocale(dbSession.getLoginInfo().getDbLanguageID());
        this.m_idbSessionID = dbSession.getDbSessionId();
        this.m_sClientText =dbSession.getSession().getClientText();
        this.m_sUserName = dbSession.getUserName();
        this.m_ArisLoginInfo = dbSession.getLoginInfo();
    }
    
    public String getTemplateGuid() {
    	return this.m_sTemplateGuid;
    }
    
    public long getDBSessionID() {
    	return m_idbSessionID;
    }
    
    public ILoginData getArisLoginInfo() {
    	return m_ArisLoginInfo;
    }
    
    public String getClientText() {
    	return m_sClientText;
    }
    
    public String getUserName() {
    	return m_sUserName;
    }

    /**
     * Gets locale.
     *
     * @return Locale.
     */
    public Locale getGuiLocale() {
        return this.m_guiLocale;
    }
    
    /**
     * Derived from the login's database language, independently of the GUI locale passed in by the
     * caller.
     */
    public Locale getDbLocale() {
        return this.m_dbLocale;
    }

    /**
     * Gets oid.
     *
     * @return OID.
     */
    public IOID getOid() {
        return this.m_oid;
    }

    /**
     * Gets portal filename.
     *
     * @return Portal file name.
     */
    public String getFileName() {
        return this.m_sFileName;
    }

    /**
     * Gets portal directory.
     *
     * @return Portal directory
     */
    public String getDirectory() {
        return this.m_sDirectory;
    }
}
