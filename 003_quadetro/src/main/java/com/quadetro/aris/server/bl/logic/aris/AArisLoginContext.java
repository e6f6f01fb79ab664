package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.VUserInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.accounting.AAccountLog;
import com.quadetro.aris.server.accounting.AAccountManager;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.bl.logic.win.AWinDbSession;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.DLException;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Anmeldekontext einer Server-Session. Diese Klasse implementiert das
 * <b>ILoginContextBI</b> Interface, fuehrt den Accounting-Eintrag der Anmeldung
 * und erzeugt bzw. findet die Datenbank-Sessions des angemeldeten Benutzers.
 */
public class AArisLoginContext implements ILoginContextBI, ASession.ITerminateNotify {
    /** Die serverseitige Session. */
    private ASession m_Session;
    /** Anmeldedaten. */
    private ILoginData m_LoginInfo;
    /** Aktueller Accounting-Eintrag. */
    private AAccountLog m_AccountLog;

    /** Informationen ueber den angemeldeten Benutzer. */
    private IAuthenticatedUser m_AuthenticatedUser;

    /** Konstruktor.
     * @param aSession Session
     * @param aLoginInfo Anmeldedaten
     * @param aAuthenticatedUser angemeldeter Benutzer
     */
    public AArisLoginContext(ASession aSession, ILoginData aLoginInfo, IAuthenticatedUser aAuthenticatedUser) {
        m_Session = aSession;
        m_LoginInfo = aLoginInfo;
        m_AuthenticatedUser = aAuthenticatedUser;
        // Only WIN clients are booked as WIN; every other client type is booked as WEB.
        m_AccountLog = AAccountManager.theInstance().startAccount("ArisServer",
                                                                  m_LoginInfo.getDatabaseName(),
                                                                  m_LoginInfo.getUserName(),
                                                                  (m_Session.getClientInfo().m_ClientType == eClientType.WIN) ? AAccountLog.WIN : AAccountLog.WEB);
        m_AccountLog.setClientHost(m_Session.getClientInfo().m_HostName);
        m_AccountLog.setClientIPAddr(m_Session.getClientInfo().m_IPAddr);
        m_AccountLog.setClientLicenseKey(m_Session.getClientInfo().m_LicenseKey);
        m_AccountLog.setClientID(m_Session.getClientID());
        m_AccountLog.setFilter(aLoginInfo.getFilter());
        // Registers for session termination so that terminating() calls logout() and the
        // accounting entry is ended even without an explicit logout.
        m_Session.addTerminateNotiy(this);
    }

    /** Liefert die Benutzerkonto Information.
     * @return Benutzerkonto Information.
     */
    public VUserInfo getUserInfo() {
        // Builds a new VUserInfo on every call from the authenticated user, not from the login
        // data.
        return new VUserInfo(m_AuthenticatedUser.getName(), AConvertor.toVSOID(m_AuthenticatedUser.getUserID()));
    }

    /** Liefert die DB-Session der aktuellen WEB-Session fuer die Verarbeitung.
     * @return DB-Session-ID
     * @throws ServerException wenn keine WEB-DB-Session zu den Anmeldedaten gefunden wurde.
     */
    public long findWebDbSession() throws ServerException {
        AArisDbSession dbs = m_Session.findArisDbSession(m_LoginInfo);
        if (dbs != null && dbs instanceof AWebDbSession) {
            // The external use count is raised before the ID is handed out, for every create and
            // find method.
            dbs.incExternalUse();
            return dbs.getDbSessionId();
        }
        throw AWebExceptionFactory.createException(40160, "SESSION.DBSessionNotFound.STR", m_Session, false);
    }

    public long findArchivedWebDbSession(VASNInfo aVASNInfo) throws ServerException {
        AArisDbSession dbs = m_Session.findArisDbSession(m_LoginInfo);

        if (dbs != null && dbs instanceof AWebDbSession) {
            // A web session for these login data is only reused when its archive sequence equals
            // the requested one; otherwise 40160 is thrown.
            if (dbs.getArchiveSequenceInfo().equals(createASInfo(aVASNInfo))) {
                dbs.incExternalUse();
                return dbs.getDbSessionId();
            }
        }
        throw AWebExceptionFactory.createException(40160, "SESSION.DBSessionNotFound.STR", m_Session, false);

    }

    private IArchiveSequenceInfo createASInfo(VASNInfo aVASNInfo) {
        return new AArchiveSequenceInfo(aVASNInfo.m_ASN, aVASNInfo.m_ASFlags);
    }

    /** Erzeugt eine neue Datenbank-Session fuer die Verarbeitung aus der
     * aktuellen WEB-Session.
     * @return DB-Session-ID
     * @throws ServerException wenn zu den Anmeldedaten bereits eine DB-Session angemeldet ist.
     */
    public long createWebDbSession() throws ServerException {
        // Only this variant rejects a second DB session for the same login data. The archived
        // variant and the variant with an explicit ID create one without checking.
        if (m_Session.findArisDbSession(m_LoginInfo) != null)
            throw AWebExceptionFactory.createException(40144, "WEBLOGIN.LOGIN.AlreadyLoggedIn.STR", m_Session, false);
        String clientName = getClientName(m_Session, m_LoginInfo.getUserName());
        AArisDbSession dbs = new AWebDbSession(m_Session, m_LoginInfo, m_AuthenticatedUser, clientName, AArchiveSequenceInfo.WORKING_AREA);
        dbs.incExternalUse();
        m_Session.loginDbSession(dbs);
        return dbs.getDbSessionId();
    }

    public long createArchivedWebDbSession(VASNInfo aVASNInfo) throws ServerException {
        String clientName = getClientName(m_Session, m_LoginInfo.getUserName());
        AArisDbSession dbs = new AWebDbSession(m_Session, m_LoginInfo, m_AuthenticatedUser, clientName, createASInfo(aVASNInfo));
        dbs.incExternalUse();
        m_Session.loginDbSession(dbs);
        return dbs.getDbSessionId();
    }

    public long createWebDbSession(long aDbSID, IArchiveSequenceInfo aASI) throws ServerException {
        String clientName = getClientName(m_Session, m_LoginInfo.getUserName());
        AArisDbSession dbs = new AWebDbSession(aDbSID, m_Session, m_LoginInfo, m_AuthenticatedUser, clientName, aASI);
        dbs.incExternalUse();
        m_Session.loginDbSession(dbs);
        return dbs.getDbSessionId();
    }

    /** Erstellt eine Datenbank-Session.
     * @return DB-Session-ID
     * @throws ServerException wenn die Anmeldung an der Datenbank fehlschlaegt.
     */
    public long createWinDbSession() throws ServerException {
        try {
            String clientName = getClientName(m_Session, m_LoginInfo.getUserName());
            AArisDbSession dbs;
            try {
                // Only a DLException from the constructor becomes the localized login error 40120.
                dbs = new AWinDbSession(clientName, m_LoginInfo, m_AuthenticatedUser);
            } catch (DLException e) {
                throw AServerExceptionFactory.createServerException(AServerExceptionFactory.getLocalizedMsg("WINCLIENT.CannotLogin.STR",
                                                                                                            m_Session.getLocale()), 40120, e);
            }
            dbs.incExternalUse();
            m_Session.loginDbSession(dbs);
            return dbs.getDbSessionId();
        } catch (ServerException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure is wrapped together with the session ID.
            throw AServerExceptionFactory.createServerException(e, m_Session.getSessionId());
        }
    }

    /** Schliesst die Datenbank-Session mit der angegebenen ID.
     * @param aDBSessionId Session-ID
     */
    public void terminateDbSession(long aDBSessionId) {
        try {
            AArisDbSession dbs = (AArisDbSession)ADbSession.getDbSession(aDBSessionId);

            // An unknown ID is silently ignored.
            if (dbs == null)
                return;
            dbs.closeExternal();
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "", e);
        }
    }

    public void logout() {
        // The null check makes logout idempotent: endAccount runs once even when both logout() and
        // terminating() are called. m_AuthenticatedUser is kept, so getUserInfo() still works
        // afterwards.
        if (m_Session != null) {
            AAccountManager.theInstance().endAccount(m_AccountLog);
            m_AccountLog = null;
            m_Session = null;
            m_LoginInfo = null;
        }
    }

    /** Ermittelt den Client-Namen aus dem Session-Text. Der Client-Name steht im
     * Session-Text hinter dem Schluessel "user=" und vor dem Schluessel "pid=".
     * Fehlt einer davon, wird der uebergebene Name geliefert.
     * @param aSession Session
     * @param aTargetDBuserName Name
     * @return Client-Name
     */
    private String getClientName(ASession aSession, String aTargetDBuserName) {
        if (aSession == null)
            return aTargetDBuserName;
        String thostList = aSession.getClientText();
        int userPos = thostList.indexOf("user=");
        if (userPos == -1)
            return aTargetDBuserName;
        int pidPos = thostList.indexOf("pid=");
        if (pidPos == -1)
            return aTargetDBuserName;
        // If "pid=" comes before "user=", there is no name between them, so the given name is
        // used.
        if (userPos >= pidPos)
            return aTargetDBuserName;
        // Drops the five characters of "user=" and the one separator before "pid=". For "user=abc
        // pid=12", userPos is 0 and pidPos is 9, so substring(5, 8) gives "abc".
        return thostList.substring(userPos + 5, pidPos - 1);
    }

    /** Wird aufgerufen, wenn die Session terminiert.
     * @param s Session
     */
    public void terminating(ASession s) {
        logout();
    }
}
