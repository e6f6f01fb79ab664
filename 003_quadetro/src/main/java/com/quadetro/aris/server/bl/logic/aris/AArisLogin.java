/*
 * Provides the server login component for databases of schema "aris": it lists those databases and
 * their languages, finds the filters a user may choose, checks passwords and SSO tokens, and
 * builds login contexts. Database reads run numbered use cases, registered from loginusecases.xml
 * in the constructor, inside a STANDARD transaction named "arislogin". Their results come back as
 * maps from integer keys to record sets, and each method that opens a transaction destroys it in a
 * finally block. login and loginSSO both go through logininternal, which runs the demo-period and
 * database-key checks before authenticating. Failures are turned into ServerException by
 * AServerExceptionFactory.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.EAuthResult;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginFactory;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.aris.VAuthData;
import com.quadetro.aris.cltech.common.core.aris.VAuthResult;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.aris.VFilterInfo;
import com.quadetro.aris.cltech.common.core.aris.VLanguageInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.plugins.sso.AAuthenticationResult;
import com.quadetro.aris.server.plugins.sso.IAuthenticationData;
import com.quadetro.aris.server.plugins.sso.IAuthenticationResultData;
import com.quadetro.aris.server.plugins.sso.IServerSSO;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Exposed as the ARISLOGIN login type, and also acts as the factory that wraps an IArisLoginBI
 * component in its client adapter.
 */
public final class AArisLogin extends ALogin implements IArisLoginBI, ILoginAdapterFactory {

    /**
     * Name of the database variable read by checkDbKey; a missing or blank value turns that check
     * off.
     */
    private static final String DBKEY = "DbKey";

    /**
     * Compared case-insensitively in getFilters; for this user no external identity service is
     * created.
     */
    private static final String USER_SYSTEM = "system";

    /**
     * The numbered use cases run by the other methods come from this registration on the shared
     * use case manager. If the IDs are already registered, the error is logged as SEVERE and
     * construction still finishes.
     */
    public AArisLogin(String sComponent) {
        super(sComponent);
        AUseCaseManager manager = AUseCaseManager.theInstance();
        try {
            manager.getRegistry().register(getClass().getResourceAsStream("loginusecases.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
        }
    }

    /**
     * The password arrives encrypted and is decrypted before testPwd. The result is true exactly
     * when testPwd returns a user OID, not null.
     */
    public boolean testUserPassword(long sessionID, String databaseName, String user, String password) throws ServerException, exUserNotFound {
        try {
            // 1st of all we need the database
            getArisDatabase(databaseName);
            IUserAuthentication auth = AAdminFactory.createUserAuthentication();
            String decrypedPwd = APasswordHelper.decryptPassword(password);
            return auth.testPwd(databaseName, "aris", user, decrypedPwd, false) != null;
        } catch (IUserAuthentication.exUserNotFound e) {
            // Maps the plugin's exUserNotFound onto this interface's exUserNotFound, keeping the
            // original as cause, so callers can tell an unknown user from a generic
            // ServerException.
            throw (exUserNotFound) new exUserNotFound().initCause(e);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionID);
        }
    }

    /**
     * Accepts null so finally blocks can call it even when creating the transaction failed. A
     * DLException from destroy is logged, not thrown, so it cannot replace the method's own result
     * or exception.
     */
    private void destroyTA(ITransaction ta) {
        if (null != ta) {
            try {
                ta.destroy();
            } catch (DLException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "", e);
            }
        }
    }

    /**
     * Runs use case 1500 with no parameters and reads the record set under key 11 as language
     * records. If that key is absent, an empty array is returned.
     */
    public VLanguageInfo[] getDbLanguages(long sessionID, String databaseName) throws ServerException {
        ITransaction ta = null;
        try {
            IDLDatabase db = getArisDatabase(databaseName);
            IDLDatabaseAccess dba = db.getDatabaseAccess();

            // create transaction object from database access
            ta = dba.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "arislogin");

            // now read languages
            Set<IRecord> langRecs = AUseCaseManager.theInstance().getExecutor().executeUseCase(1500, dba, ta, new AUCParam[0]).get(11);
            if (null == langRecs) {
                return new VLanguageInfo[0];
            }

            List<VLanguageInfo> result = new ArrayList<>();
            for (IRecord rec : langRecs) {
                ILanguageRec langRec = (ILanguageRec) rec;
                int languageID = langRec.getLocaleId();

                // Only records with a positive locale ID are reported; a record with locale ID 0
                // or -1 is skipped.
                if (languageID > 0) {
                    VSOID vSOID = AConvertor.toVSOID(AArisDatatypeExtension.getArisRecord(langRec).getID());
                    // A language without a family ID gets an empty VSOID as its parent.
                    VSOID parentVSOID = (langRec.getFamilyID() == null) ? new VSOID() : AConvertor.toVSOID(langRec.getFamilyID());
                    VLanguageInfo languageInfo = new VLanguageInfo(vSOID, languageID, parentVSOID, langRec.isDefaultLanguage());
                    result.add(languageInfo);
                }
            }

            return result.toArray(new VLanguageInfo[result.size()]);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionID);
        } finally {
            destroyTA(ta);
        }
    }

    /**
     * Gathers filter GUIDs from the user record, from group records and, when an external identity
     * service exists, from the user's external groups. The set is then reduced to the filters
     * configured for the session locale. System users get every configured filter, and an empty
     * result falls back to the root record's default filter.
     */
    public VFilterInfo[] getFilters(long sessionId, String databaseName, String user) throws ServerException {
        ITransaction ta = null;
        try {
            IDLDatabase db = getArisDatabase(databaseName);
            IDLDatabaseAccess dba = db.getDatabaseAccess();

            // create transaction object from database access
            ta = dba.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "arislogin");

            // When the user is "system" in any letter case, service stays null. Use case 1501 then
            // runs instead of 1503, and no external group lookup happens.
            IExternalIdentityService service = USER_SYSTEM.equalsIgnoreCase(user) ? null : AExternalIdentityServiceFactory.createExternalIdentityServiceAccess(db, ta, null);
            Map<Integer, Set<IRecord>> mapUCResult;
            if (null != service) {
                mapUCResult = AUseCaseManager.theInstance().getExecutor().executeUseCase(1503, dba, ta, new AUCParam[]{new AUCParamString(user)});
            } else {
                mapUCResult = AUseCaseManager.theInstance().getExecutor().executeUseCase(1501, dba, ta, new AUCParam[]{new AUCParamString(user)});
            }
            Set<IGUID> guids = new HashSet<IGUID>();
            IUserRec userRec = null;
            // Only the first record under key 14 is used as the user record; with no such key,
            // only group filters are gathered.
            Set<IRecord> userRecs = mapUCResult.get(14);
            if (null != userRecs) {
                userRec = (IUserRec) userRecs.iterator().next();
                addFilters(guids, userRec.getFilters());
                if (null != service) {
                    // The external service finds the user's group OIDs by name and LDAP ID. Use
                    // case 1505 then loads those groups, and their filters join the same set.
                    Collection<IOID> groups = service.getUserHandler().getGroupsForUser(new AEISystemSearchValues(user, userRec.getLDAPID()));
                    if (groups.size() > 0) {
                        Map<Integer, Set<IRecord>> mapUserGroupRecords = AUseCaseManager.theInstance().getExecutor().executeUseCase(1505, dba, ta, new AUCParam[]{new AUCParamOIDArray(groups.toArray(new IOID[groups.size()]))});
                        addUserGroupFilters(mapUserGroupRecords, guids);
                    }
                }
            }
            // Group records returned by the first use case under key 15 also contribute. Because
            // guids is a set, a GUID assigned both directly and through a group appears once.
            addUserGroupFilters(mapUCResult, guids);

            // only filters that are currently configured are returned; if none of the
            // assigned ones is available, the default filter of the root record is used
            ASession session = ABLManager.theInstance().getSessionManager().getSession(sessionId);
            // Without a session, for example when the ID is unknown, the default GUI locale
            // decides which language the filter infos are read in.
            Locale localeForReadingFilters = (null == session) ? ALocaleHelper.getDefaultGUILocale() : session.getLocale();
            Set<AConfigurationInfo> accessibleFilters = AConfigFactory.create().getIFilter().getFilterInfos(localeForReadingFilters);

            Set<AConfigurationInfo> filters = new HashSet<AConfigurationInfo>();

            // system users get all accessible filters
            if ((null != userRec) && userRec.isSystem()) {
                filters.addAll(accessibleFilters);
            } else {
                // Example: assigned GUIDs {A, B} with configured filters {B, C} leave only B; an
                // assigned GUID with no configured filter is dropped.
                for (IGUID guid : guids) {
                    AConfigurationInfo filterConfig = getConfigFilterInfo(guid, accessibleFilters);
                    if (null != filterConfig) {
                        filters.add(filterConfig);
                    }
                }
            }
            if (0 == filters.size()) {
                // no accessible filter: fall back to the default filter of the root record
                Set<IRecord> rootRecords = mapUCResult.get(22);
                // If the use case returned no records under key 22, no fallback happens and an
                // empty array is returned.
                if (null != rootRecords) {
                    IArisRootRec rootRec = (IArisRootRec) rootRecords.iterator().next();
                    AConfigurationInfo ensuredFilter = ensureDefaultFilterExists(dba, ta, accessibleFilters, rootRec);
                    if (null != ensuredFilter) {
                        filters.add(ensuredFilter);
                    }
                }
            }
            // The array follows HashSet iteration order, so the order of filters is not fixed.
            VFilterInfo[] result = new VFilterInfo[filters.size()];
            int idx = 0;
            for (AConfigurationInfo ci : filters) {
                result[idx++] = new VFilterInfo(AConvertor.toVGUID(ci.getGUID()), ci.getName(), ci.getDescription());
            }

            return result;
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionId);
        } finally {
            destroyTA(ta);
        }
    }

    /**
     * Returns the configured filter that the root record names as its default. Otherwise it writes
     * a new default into the root record within the given transaction and returns the matching
     * info. A null root record gives null without any write.
     */
    private AConfigurationInfo ensureDefaultFilterExists(IDLDatabaseAccess dba, ITransaction ta, Set<AConfigurationInfo> accessibleFilters, IArisRootRec rootRec) throws DLException {
        AConfigurationInfo selectedFilterGuid = null;

        if (null == rootRec) {
            return null;
        }

        // Indexes the configured filters by GUID so the lookups below are direct map gets.
        Map<IGUID, AConfigurationInfo> accessibleFilterInfos = new HashMap<IGUID, AConfigurationInfo>();
        for (AConfigurationInfo ci : accessibleFilters) {
            accessibleFilterInfos.put(ci.getGUID(), ci);
        }

        selectedFilterGuid = accessibleFilterInfos.get(rootRec.getDefaultFilter());
        if (null != selectedFilterGuid) {
            return selectedFilterGuid;
        }

        // the first accessible filter becomes the new default, or the NULL GUID if there is none
        IGUID relevantGuid = (0 == accessibleFilterInfos.size()) ? AServerRuntime.theInstance().getGUIDFactory().getNULLGUID() : accessibleFilterInfos.values().iterator().next().getGUID();

        rootRec.setDefaultFilter(relevantGuid); // perform this change, too.
        Set<IRecord> modifiedRootRecSet = new HashSet<IRecord>(1);
        modifiedRootRecSet.add(rootRec);
        Map<Integer, Set<IRecord>> modifiedRecs = new HashMap<Integer, Set<IRecord>>(1);
        modifiedRecs.put(22, modifiedRootRecSet);
        // Only the root record, under key 22, is passed to the update engine; the write goes
        // through the caller's transaction.
        dba.getUpdateEngine().updateRecords(modifiedRecs, ta);
        // When no filter is configured, relevantGuid is the NULL GUID and the lookup in the empty
        // map returns null, even though the NULL GUID was stored as default.
        selectedFilterGuid = accessibleFilterInfos.get(relevantGuid);
        return selectedFilterGuid;
    }

    /**
     * Reads the records under key 15 as user groups and adds each group's filters; an absent key
     * changes nothing.
     */
    private void addUserGroupFilters(Map<Integer, Set<IRecord>> mapUserGroups, Set<IGUID> guids) {
        Set<IRecord> userGroups = mapUserGroups.get(15);
        if (null != userGroups) {
            for (IRecord groupRecs : userGroups) {
                IUserGroupRec groupRec = (IUserGroupRec) groupRecs;
                addFilters(guids, groupRec.getFilters());
            }
        }
    }

    /**
     * Linear search by GUID equality over the configured filters; returns null when the GUID is
     * not configured.
     */
    private AConfigurationInfo getConfigFilterInfo(IGUID guid, Set<AConfigurationInfo> accessibleFilters) {
        for (AConfigurationInfo filterInfo : accessibleFilters) {
            if (guid.equals(filterInfo.getGUID())) {
                return filterInfo;
            }
        }
        return null;
    }

    /**
     * Adds every GUID of the array; duplicates already in the set are ignored.
     */
    private void addFilters(Set<IGUID> guids, IGUID[] groupFilters) {
        guids.addAll(Arrays.asList(groupFilters));
    }

    /**
     * Hands the client's name and token to the SSO plugin and maps its answer onto EAuthResult.
     * Without an SSO plugin, error 40120 is raised in the session locale.
     */
    public VAuthResult authenticateSSO(long sessionID, final VAuthData authInput) throws ServerException {
        ASession session = getSession(sessionID);
        IServerSSO sso = AServerRuntime.theInstance().getPluginManager().getPlugin(IServerSSO.class);
        if (sso == null) {
            throw AServerExceptionFactory.createException(40120, session.getLocale(), null, false);
        }
        // Adapter that presents the client's VAuthData to the plugin; its fields are read on each
        // call.
        IAuthenticationData inputData = new IAuthenticationData() {

            public String getUserID() {
                return authInput.m_name;
            }

            public byte[] getTokenData() {
                return authInput.m_tokenData;
            }
        };
        IAuthenticationResultData data = sso.authenticate(inputData);
        // On success, a token created for the user is returned as the third value and the token
        // data is emptied. The client can then log in with that token through the token branch of
        // getInternalLoginContext.
        if (data.getResult() == AAuthenticationResult.SUCCESS) {
            IUserAuthentication auth = AAdminFactory.createUserAuthentication();
            byte[] password = auth.createToken(authInput.m_name);
            return new VAuthResult(EAuthResult.SUCCESSFULL, new VAuthData(authInput.m_name, new byte[0]), password);
        } else if (data.getResult() == AAuthenticationResult.MORE_DATA_NEEDED) {
            IAuthenticationData returnData = data.getAuthData();
            // MORE_DATA_NEEDED sends the plugin's user ID and token data back with CONTINUE, so
            // the client can answer with another round.
            return new VAuthResult(EAuthResult.CONTINUE, new VAuthData(returnData.getUserID(), returnData.getTokenData()), new byte[0]);
        } else {
            return new VAuthResult(EAuthResult.FAILED, new VAuthData(authInput.m_name, new byte[0]), new byte[0]);
        }
    }

    /**
     * Wraps the client login info in the password-login adapter; loginSSO uses the SSO adapter,
     * and both end in logininternal.
     */
    public ILoginContextBI login(long nSession, VArisLoginInfo loginData) throws ServerException {
        ASession session = getSession(nSession);
        ILoginData adapterLoginData = new AVArisLoginDataAdapter(loginData);
        return logininternal(adapterLoginData, session);
    }

    private ASession getSession(long nSession) throws ServerException {
        return AArisComponent.getClientSession(nSession);
    }

    /**
     * Wraps the internal context in the client adapter for this component's profile. A deactivator
     * is registered so the adapter is deactivated together with the session.
     */
    ILoginContextBI logininternal(ILoginData loginData, ASession session) throws ServerException {
        ILoginContextBI intLoginContext = getInternalLoginContext(loginData, session);
        ILoginContextBI cmpAdap = ILoginContextFactory.createAdapter(getProfile(), intLoginContext);
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) cmpAdap));
        return cmpAdap;
    }

    /**
     * The demo-period and database-key checks run before any credential is looked at, so a blocked
     * database rejects even valid users. Then the password or token is tested, the effective user
     * name is read, and the authenticated user and context are built.
     */
    ILoginContextBI getInternalLoginContext(ILoginData loginData, ASession session) throws ServerException {
        checkDemoPeriodOver(session, loginData);
        checkDbKey(session, loginData);
        ICredential cred = loginData.getUserCredantial();
        IAuthenticatedUser tmpUser;
        ITransaction ta = null;
        try {
            IDLDatabase db = getArisDatabase(loginData.getDatabaseName());
            IUserAuthentication auth = AAdminFactory.createUserAuthentication();
            IOID arisUserOID;
            // Password credentials go to testPwd; every other credential is handled as a token and
            // goes to testToken.
            if (cred instanceof IPasswordCredential) {
                IPasswordCredential pwdData = (IPasswordCredential) loginData.getUserCredantial();
                String pwd = pwdData.getPassword();
                arisUserOID = auth.testPwd(loginData.getDatabaseName(), "aris", loginData.getUserName(), pwd, false);
            } else {
                assert cred instanceof ITokenCredential;
                ITokenCredential tokData = (ITokenCredential) cred;
                arisUserOID = auth.testToken(loginData.getDatabaseName(), "aris", loginData.getUserName(), tokData.getToken());
            }

            // A null OID means the credential was rejected; it raises the same error 40120 as an
            // unknown user below.
            if (arisUserOID == null) {
                throw AServerExceptionFactory.createException(40120, session.getLocale(), null, false);
            }
            IDLDatabaseAccess dba = db.getDatabaseAccess();

            // create transaction object from database access
            ta = dba.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "arislogin");

            // Use case 1504 loads the user found by the OID, so the name stored in the database
            // can replace the one the client typed.
            Map<Integer, Set<IRecord>> mapUCResult =
                    AUseCaseManager.theInstance().getExecutor().
                    executeUseCase(1504,
                    dba, ta, new AUCParam[]{new AUCParamOID(arisUserOID)});
            // get the effective logon name from the user obtained by the logon.
            String newUserName = getUserName(mapUCResult);
            // loginData is changed in place, so the authenticated user and the login context below
            // both carry the stored name.
            if (false == newUserName.equals(loginData.getUserName())) {
                // thus we need to change the loginData.
                loginData.updateUserName(newUserName);
            }

            // Credentials are read again from loginData after the possible name update.
            if (cred instanceof IPasswordCredential) {
                IPasswordCredential pwdData = (IPasswordCredential) loginData.getUserCredantial();
                String pwd = pwdData.getPassword();
                tmpUser = new APasswordAuthenticatedUser(loginData.getUserName(), pwd, arisUserOID);
            } else {
                tmpUser = new ATokenAuthenticatedUser(loginData.getUserName(), arisUserOID);
            }
        } catch (IUserAuthentication.exUserNotFound e) {
            throw AServerExceptionFactory.createException(40120, session.getLocale(), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, session.getSessionId());
        } finally {
            destroyTA(ta);
        }

        return new AArisLoginContext(session, loginData, tmpUser);
    }

    /**
     * Scans the records under key 101 as text attributes and returns the text of the first one
     * with attribute type 1000. If none matches, exUserNotFound is thrown, which
     * getInternalLoginContext turns into error 40120.
     */
    private String getUserName(Map<Integer, Set<IRecord>> mapUCResult) throws IUserAuthentication.exUserNotFound {
        Set<IRecord> set = mapUCResult.get(101);
        for (IRecord rec : set) {
            IAttrTextDefRec attrRec = (IAttrTextDefRec) rec;
            if (attrRec.getAttrTypeNum() == 1000) {
                return attrRec.getTextValue();
            }
        }
        throw new IUserAuthentication.exUserNotFound();
    }

    public ILoginContextBI loginSSO(long nSession, VArisLoginInfo loginData) throws ServerException {
        ASession session = getSession(nSession);
        ILoginData adapterLoginData = new AVSSOArisLoginDataAdapter(loginData);
        return logininternal(adapterLoginData, session);

    }

    /**
     * Null, empty or whitespace-only values skip the check. Otherwise the trimmed value must be a
     * module of the session's license key, or error 40166 is raised. That exception also passes
     * through the catch below into createServerException.
     */
    private void checkDbKey(ASession session, ILoginData arisLoginData) throws ServerException {
        try {
            IDLDatabase db = getArisDatabase(arisLoginData.getDatabaseName());
            String dbKey = db.getVariable(DBKEY);
            if (dbKey == null || dbKey.length() == 0 || dbKey.trim().length() == 0) {
                return;
            }
            ALicenseKey srvKey = new ALicenseKey(session.getLicenseKey());
            if (!srvKey.checkModule(dbKey.trim())) {
                throw AServerExceptionFactory.createException(40166, session.getLocale(), null, false);
            }
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, session.getSessionId());
        }
    }

    /**
     * Runs only when the session license has module "Pi" or "PI". The first such login stores a
     * start time on the root record. A login more than 40 days later stores a blocking attribute,
     * and each login after that is rejected with error 40169.
     */
    private void checkDemoPeriodOver(ASession session, ILoginData arisLoginData) throws ServerException {
        ALicenseKey srvKey = new ALicenseKey(session.getLicenseKey());
        if (!(srvKey.checkModule("Pi") || srvKey.checkModule("PI"))) {
            return; // not PI -> not relevant
        }
        ITransaction ta = null;
        try {
            IDLDatabase db = getArisDatabase(arisLoginData.getDatabaseName());
            IDLDatabaseAccess dba = db.getDatabaseAccess();
            ta = dba.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "arislogin");

            Map<Integer, Set<IRecord>> mapUCResult =
                    AUseCaseManager.theInstance().getExecutor().
                    executeUseCase(1502,
                    dba, ta, new AUCParam[0]);
            // The blocking attribute is type 1017 under key 106; only the value 5 blocks.
            IAttrLongDefRec blockedRec = (IAttrLongDefRec) getAttrRec(mapUCResult, 1017, 106);
            if ((null != blockedRec) && (blockedRec.getLongValue() == 5)) {
                throw AServerExceptionFactory.createException(40169, session.getLocale(), null, false);
            }

            Set<IRecord> rootSet = mapUCResult.get(22);
            // The first records under keys 22 and 11 give the root record and the language for any
            // attribute created below.
            IArisRootRec arisRootRec = (IArisRootRec) rootSet.iterator().next();
            IOID rootOID = ADLOIDConversion.toARIS(arisRootRec.getDLOID());

            Set<IRecord> langRecs = mapUCResult.get(11);
            ILanguageRec langRec = (ILanguageRec) langRecs.iterator().next();

            IAttrTimeStampDefRec timestamp_rec = (IAttrTimeStampDefRec) getAttrRec(mapUCResult, 1016, 104);
            if (null == timestamp_rec) {
                timestamp_rec = (IAttrTimeStampDefRec) dba.getRecordFactory().createNewRecord(104, rootOID.getSwcv());
                // Both the stored start time and the later check time are converted the same way,
                // so their difference is consistent.
                Date result = ATimeHelper.convertToStdTZ(new Date(), TimeZone.getDefault());// convert date to standard time zone
                timestamp_rec.setTimeStampValue(new ATimeStamp(result.getTime()));
                timestamp_rec.setAttrTypeNum(1016);
                timestamp_rec.setParentItemID(rootOID);
                timestamp_rec.setLanguageID(ADLOIDConversion.toARIS(langRec.getDLOID()));
                updateAttrRec(mapUCResult, timestamp_rec);
            } else {
                ATimeStamp startDate = timestamp_rec.getTimeStampValue();
                Date checkDate = ATimeHelper.convertToStdTZ(new Date(), TimeZone.getDefault());// convert date to standard time zone
                // demo period of 40 days
                if (checkDate.getTime() - startDate.getTime() > 40L * 24 * 60 * 60 * 1000) {
                    // The login that crosses the limit still succeeds; only the stored attribute
                    // makes the next login fail.
                    IAttrLongDefRec attrLongDefRec = (IAttrLongDefRec) dba.getRecordFactory().createNewRecord(106, rootOID.getSwcv());
                    attrLongDefRec.setAttrTypeNum(1017);
                    attrLongDefRec.setParentItemID(rootOID);
                    attrLongDefRec.setLanguageID(ADLOIDConversion.toARIS(langRec.getDLOID()));
                    attrLongDefRec.setLongValue(5);
                    updateAttrRec(mapUCResult, attrLongDefRec);
                }
            }
            // The whole use-case map goes to the update engine, including unchanged records and
            // any new record added by updateAttrRec.
            dba.getUpdateEngine().updateRecords(mapUCResult, ta);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, session.getSessionId());
        } finally {
            destroyTA(ta);
        }
    }

    /**
     * Files the record under the table ID of its own DLOID and creates the set if that key is
     * missing, so updateRecords receives it with the others.
     */
    private void updateAttrRec(Map<Integer, Set<IRecord>> mapRecords, IAttrDefRec rec) {
        Integer tableId = Integer.valueOf(rec.getDLOID().getTableID());
        Set<IRecord> set = mapRecords.get(tableId);
        if (set == null) {
            set = new HashSet<IRecord>();
            mapRecords.put(tableId, set);
        }
        set.add(rec);
    }

    /**
     * Returns the first record under the given key whose attribute type matches, in set iteration
     * order. Returns null when the key is absent or nothing matches.
     */
    private IAttrDefRec getAttrRec(Map<Integer, Set<IRecord>> mapUCResult, int nAttrTypeNum, int nTableId) {
        Set<IRecord> recSet = mapUCResult.get(nTableId);
        if (recSet == null) {
            return null;
        }
        for (IRecord rec : recSet) {
            IAttrDefRec attrDefRec = (IAttrDefRec) rec;
            if (attrDefRec.getAttrTypeNum() == nAttrTypeNum) {
                return attrDefRec;
            }
        }
        return null;
    }

    /**
     * Keeps only databases whose schema is "aris" in any letter case, with their name and archived
     * flag. Errors use Locale.US because no session is involved.
     */
    public VDatabaseInfo[] getArisDBList() throws ServerException {
        try {
            IServerAdmin admin = AAdminFactory.createServerAdmin();
            IServerAdmin.ADbInfo[] dbs = admin.listAllDbs();
            List<VDatabaseInfo> arisDBs = new ArrayList<VDatabaseInfo>();
            for (int i = 0; i < dbs.length; i++) {
                if ("aris".equalsIgnoreCase(dbs[i].m_sSchema)) {
                    arisDBs.add(new VDatabaseInfo(dbs[i].m_sDbName, dbs[i].m_isArchived));
                }
            }
            return arisDBs.toArray(new VDatabaseInfo[arisDBs.size()]);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, Locale.US);
        }
    }

    /**
     * Every lookup here is fixed to schema "aris", so names of other schemas are not found through
     * this class.
     */
    private static IDLDatabase getArisDatabase(String databaseName) throws DLException {
        return ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(databaseName, "aris");
    }

    /**
     * Only IArisLoginBI components get an adapter; for any other component this returns null.
     */
    public ILoginBI createAdapter(String sComponentId, ILoginBI component) {
        if (component instanceof IArisLoginBI) {
            return IArisLoginFactory.createAdapter(sComponentId, (IArisLoginBI) component, true);
        }
        return null;
    }

    public ALoginType getLoginType() {
        return ALoginType.ARISLOGIN;
    }

    /**
     * Fetches the registered ARISLOGIN implementation from the server state and wraps it. The cast
     * requires that implementation to be an AArisLogin.
     */
    public static IInternalArisLogin getInternalLogin() {
        ALogin arisL = (ALogin) AServerState.theInstance().getLoginFactory().getLoginImp(ALoginType.ARISLOGIN);
        return new AInternalArisLogin((AArisLogin) arisL);

    }
}
