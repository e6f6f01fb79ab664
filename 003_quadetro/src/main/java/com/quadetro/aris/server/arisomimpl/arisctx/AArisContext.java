/*
 * Wraps an IContext delegate so that use-case results and looked-up objects come back wrapped
 * against this context. It also caches per-context data: the language list, the root object, the
 * full method instance and the ID-prefix helper. Language and root data are loaded lazily by
 * running use cases through this class's own execUseCase, so the delegate must already work when
 * the constructor runs. Objects register touchables through registerTouchable, and when the
 * session announces a save, preSave touches those registered for the saved IDs and then empties
 * the registry. Permission and user queries are answered by the login-user info given at
 * construction.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAccessRightsRefresh;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.accessrightctx.AAccessRightContext;
import com.quadetro.aris.server.arisomimpl.base.IPreSaveNotify;
import com.quadetro.aris.server.arisomimpl.directctx.ADirectContext;
import com.quadetro.aris.server.arisomimpl.methodctx.AAttrMethodHelper;
import com.quadetro.aris.server.arisomimpl.methodctx.AMethodContext;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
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
 * The wrapper context, that is the communication point between the aris objects and rest of the application
 * It wraps IContext and forwards all the calls to the delegate IContext
 */
public final class AArisContext implements IArisContext, IPreSaveNotify {
    /**
     * Receives every forwarded call; results from execUseCase and lookups are rewrapped with this
     * context before they are returned.
     */
    private IContext m_Delegate;

    private IObjectFactory m_ObjectFactory;
    private ILoginUserInfo m_LoginUserInfo;
    private AMethodContext m_MethodCtx;
    private ADirectContext m_DirectCtx;
    private IDatabase m_Db;
    private TimeZone m_ClientTimeZone;
    /**
     * Read from the login-user info only when getNewAutoPrefix first needs the ID helper.
     */
    private String m_IDPrefix;
    private AIDHelper m_IDHelper;
    /**
     * Cached by getFullMethodInstance after the first query.
     */
    private IMethodInstance m_FullMethod;
    /**
     * Maps an object ID to the touchables registered for it; filled by registerTouchable and
     * emptied by preSave or clear, and the Set keeps equal touchables registered twice only once.
     */
    private Map<IOID, Set<ITouchable>> m_ToTouch = new HashMap<IOID, Set<ITouchable>>();
    /**
     * Filled by the constructor through initLanguages; removeLanguage replaces it with a new list
     * rather than editing it in place.
     */
    private ArrayList<ILanguage> m_Languages;
    /**
     * Set to the last loaded language whose isDefault is true, or left null if none is;
     * setDefaultLanguage overrides it without changing the list.
     */
    private ILanguage m_DefaultLanguage;
    /**
     * Cached by getDbMaintainanceLanguage; stays null if no loaded language matches the
     * maintenance locale.
     */
    private ILanguage m_DbMaintainLanguage;
    private IArisRoot m_ArisRoot;
    /**
     * When false, registerTouchable ignores new registrations, but touchables already registered
     * stay and are still touched by preSave.
     */
    private boolean m_bAutoTouch = true;
    private Locale m_dbMaintainLocale;
    private AOEMProfile m_oemprofile;

    private final IExternalIdentityService m_externalIdentityService;

    private boolean m_shouldReturnImplicitCxns = true;

    static {
        /*
        * register the use cases of this impl
        */
        try {
            // Runs once when the class loads, so the use cases listed in UseCases.xml next to this
            // class are in the registry before any instance runs them; a duplicate ID is logged
            // instead of thrown.
            AUseCaseManager.theInstance().getRegistry().register(AArisContext.class.
                    getResourceAsStream("UseCases.xml"));
        } // never true
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
    }

    /**
     * The language list is loaded here by running a use case through the delegate, before
     * m_oemprofile and the identity service are assigned, so nothing reached by initLanguages may
     * depend on those two fields.
     */
    public AArisContext(IContext delegate, IDatabase db,
                        ADirectContext directCtx, AMethodContext methodCtx, ILoginUserInfo loginUserInfo,
                        Locale dbMaintainLocaleNew, TimeZone clientTimeZone, AOEMProfile oemprofile,
                        IExternalIdentityService externalIdentityService) {
        m_dbMaintainLocale = dbMaintainLocaleNew;
        m_Delegate = delegate;
        // Each context gets its own object factory instance.
        m_ObjectFactory = new AObjectFactory();

        m_MethodCtx = methodCtx;
        m_DirectCtx = directCtx;
        m_Db = db;
        m_ClientTimeZone = clientTimeZone;
        m_LoginUserInfo = loginUserInfo;

        initLanguages();

        m_oemprofile = oemprofile;

        m_externalIdentityService = externalIdentityService;
    }

    private void initIdPrefix() {
        m_IDPrefix = m_LoginUserInfo.getIdPrefix();
    }

    public ISession getSession() {
        return (m_DirectCtx.getSession());
    }

    public IUseCaseResult execUseCase(int aUseCaseId, AUCParam[] someParams, IUseCaseOptions options) throws AAOMException {
        // The delegate's result is wrapped in AUseCaseResult together with this context before it
        // reaches the caller.
        IUseCaseResult result = m_Delegate.execUseCase(aUseCaseId, someParams, options);
        return new AUseCaseResult(this, result);
    }

    public IUseCaseResult execUseCase(String aUseCaseName, AUCParam[] someParams, IUseCaseOptions options) throws AAOMException {
        IUseCaseResult result = m_Delegate.execUseCase(aUseCaseName, someParams, options);
        return new AUseCaseResult(this, result);
    }

    public IArisObject lookupObject(IOID anOID) {
        IArisObject obj = m_Delegate.lookupObject(anOID);
        // The raw object is passed to AContextHelper.createFilteredWrapper with this context, so
        // callers get a wrapper and never the delegate's object.
        return (AContextHelper.createFilteredWrapper(this, obj));
    }

    public IArisObject[] getAllLoadedObjects() {
        // Uses the list overload of createFilteredWrapper and copies the result into an array of
        // exactly its size.
        List l = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects());
        IArisObject[] o = new IArisObject[l.size()];
        return (IArisObject[]) l.toArray(o);
    }

    public IArisObject[] getAllLoadedObjects(Class aClass) {
        List l = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects(aClass));
        IArisObject[] o = new IArisObject[l.size()];
        return (IArisObject[]) l.toArray(o);
    }

    public TimeZone getClientTimeZone() {
        return (m_ClientTimeZone);
    }

    IMethodInstance getMethodInstance() {
        return (m_MethodCtx.getMethodInstance());
    }

    AAttrMethodHelper getAttrMethHelper() {
        return m_MethodCtx.getAttrMethHelper();
    }

    /**
     * Built on the first call from the method context's license key and method locale, and reused
     * afterwards; unlike getMethodInstance it comes from AMethodFactory with two null arguments.
     */
    IMethodInstance getFullMethodInstance() {
        if (m_FullMethod == null) {
            m_FullMethod = AMethodFactory.create(m_oemprofile).queryMethod(null, null, m_MethodCtx.getLicenseKey(), m_MethodCtx.getMethodLocale());
        }
        return m_FullMethod;
    }

    ADirectContext getDirectCtx() {
        return (m_DirectCtx);
    }

    IObjectFactory getObjectFactory() {
        return (m_ObjectFactory);
    }

    /**
     * Runs use case 6601 with no parameters and casts every initial object to ILanguage. A failure
     * is logged and rethrown as IllegalStateException. Once the list exists the method does
     * nothing, which keeps repeated calls from getLanguage cheap.
     */
    private void initLanguages() {
        // get languages
        if (m_Languages == null) {
            IUseCaseResult res = null;
            try {
                res = this.execUseCase(6601, new AUCParam[]{}, null);
            } // never true
            catch (AAOMException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                throw new IllegalStateException(e);
            }
            assert (res != null);
            IArisObject[] langs = res.getInitialObjects();
            m_Languages = new ArrayList<ILanguage>(langs.length);
            for (IArisObject lang : langs) {
                ILanguage l = (ILanguage) lang;
                m_Languages.add(l);
                // If several languages report isDefault, the one loaded last wins.
                if (l.isDefault())
                    m_DefaultLanguage = l;
            }
        }
    }

    public ILanguage getDefaultLanguage() {
        return m_DefaultLanguage;
    }

    public void setDefaultLanguage(ILanguage defaultLang) {
        m_DefaultLanguage = defaultLang;
    }

    public ILanguage[] getLanguages() {
        if (m_Languages == null) {
            initLanguages();
        }
        // Returns a fresh array each time, so callers cannot change the cached list through it.
        return m_Languages.toArray(new ILanguage[m_Languages.size()]);
    }

    public ILanguage getIndependentLanguage() {
        // Returns the language with locale ID 0, or null if no loaded language has that ID.
        return (getLanguage(0));
    }

    /**
     * Linear scan that returns the first language with a matching locale ID, or null.
     */
    private ILanguage getLanguage(int aLocaleID) {
        initLanguages();

        for (ILanguage language : m_Languages) {
            if (language.getLocaleID() == aLocaleID)
                return language;
        }
        return null;
    }

    /**
     * Appends without checking for an existing language with the same locale ID, so the same ID
     * can appear twice.
     */
    void addLanguage(ILanguage lang) {
        if (m_Languages == null) {
            initLanguages();
        }
        m_Languages.add(lang);
    }

    /**
     * Builds a new list that leaves out every language sharing the removed one's locale ID,
     * comparing by ID rather than by identity; m_Languages is non-null because the constructor
     * loaded it, and m_DefaultLanguage is left unchanged.
     */
    void removeLanguage(ILanguage langToRemove) {
        ArrayList<ILanguage> newList = new ArrayList<ILanguage>(m_Languages.size());
        for (ILanguage l : m_Languages) {
            if (l.getLocaleID() != langToRemove.getLocaleID()) {
                newList.add(l);
            }
        }
        m_Languages = newList;
    }

    boolean isAutoIDEnabled() {
        /*
       the flag auto ID is stored in arisroot object
        */
        initArisRoot();
        // The auto-ID flag is read from the lazily loaded root object.
        return m_ArisRoot.isAutoID();
    }

    /**
     * Loads the root once through use case 6604 and takes its first initial object; on failure the
     * error is logged, m_ArisRoot stays null and the next call tries again.
     */
    private void initArisRoot() {
        if (m_ArisRoot != null)
            return;
        try {
            IUseCaseResult res = this.execUseCase(6604, new AUCParam[0], null);
            m_ArisRoot = (IArisRoot) res.getInitialObjects()[0];
        } // never true
        catch (AAOMException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
    }

    boolean isSystemUser() {
        return m_LoginUserInfo.isSystemUser();
    }

    boolean canAdminPrefixes() {
        return m_LoginUserInfo.canAdminPrefixes();
    }

    boolean canAdminUser() {
        return m_LoginUserInfo.canAdminUser();
    }

    boolean canAdminFonts() {
        return m_LoginUserInfo.canAdminFonts();
    }

    boolean canLockPermanent() {
        return m_LoginUserInfo.canLockPermanent();
    }

    boolean canFormatAttributes() {
        return m_LoginUserInfo.canFormatAttributes();
    }

    IOID getLoginUserID() {
        return m_LoginUserInfo.getLoginUserID();
    }


    /**
     * Not cached: each call runs use case 6603 and returns the first prefix whose isDefault is
     * true, or null if there is none or the use case fails.
     */
    IPrefix getDefaultPrefix() {
        IPrefix result = null;
        try {
            IUseCaseResult res = this.execUseCase(6603, new AUCParam[0], null);
            IArisObject[] objs = res.getInitialObjects();
            for (IArisObject obj : objs) {
                IPrefix prefix = (IPrefix) obj;
                if (prefix.isDefault()) {
                    result = prefix;
                    break;
                }
            }
        } // never true
        catch (AAOMException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }

        return result;
    }

    /**
     * Each style sheet from the method context is fetched again by ID through lookupObject, so the
     * array holds wrappers bound to this context, in the same order and with the same length.
     */
    public IFontStyleSheet[] getAllFontStyleSheets() {
        IFontStyleSheet[] fss = m_MethodCtx.getAllFontStyleSheets();
        IFontStyleSheet[] result = new IFontStyleSheet[fss.length];
        int i = 0;
        for (IFontStyleSheet fs : fss) {
            result[i++] = (IFontStyleSheet) lookupObject(fs.getID());
        }
        return result;
    }

    public IFontStyleSheet getDefaultFontStyleSheet() {
        return
            (IFontStyleSheet) lookupObject(m_MethodCtx.getDefaultFontStyleSheet().getID());
    }

    /**
     * The first call reads the prefix from the login-user info and builds the helper from the
     * database and that prefix; later calls reuse both, even after refreshLoginUserInfo.
     */
    String getNewAutoPrefix() {
        if (m_IDHelper == null) {
            initIdPrefix();
            m_IDHelper = new AIDHelper(m_Db, m_IDPrefix);
        }
        return m_IDHelper.getNextPrefix();
    }

    String getLoginUserName() {
        return m_LoginUserInfo.getLoginUserName();
    }

    /**
     * Calls registerPreSaveNotify with this context on every registration, then adds the touchable
     * under the object ID and creates the set the first time that ID is seen; it does nothing
     * while auto touch is disabled.
     */
    void registerTouchable(ITouchable t, IOID objID) {
        if (!m_bAutoTouch) {
            return;
        }

        getDirectCtx().getInternalSession().registerPreSaveNotify(this);
        Set<ITouchable> l = m_ToTouch.get(objID);
        if (l == null) {
            l = new HashSet<ITouchable>();
            m_ToTouch.put(objID, l);
        }
        l.add(t);
    }

    /**
     * Touches every touchable registered for an ID being saved and skips IDs with none, then
     * clears the whole map and returns null. For example, with A mapped to {t1} and B to {t2},
     * saving [A] touches t1 and also drops t2.
     */
    public IOID[] preSave(IOID[] toSave) {
        for (IOID objID : toSave) {
            Set<ITouchable> toTouch = m_ToTouch.get(objID);
            if (toTouch == null)
                continue;

            for (ITouchable t : toTouch) {
                t.touch();
            }
        }

        m_ToTouch.clear();
        return (null);
    }


    public void clear() {
        m_ToTouch.clear();
    }

    /**
     * Date's epoch milliseconds do not depend on a time zone, so the ATimeStamp holds the current
     * instant as GMT.
     */
    static ATimeStamp getTimeStampAsGMT() {
        Date now = new Date();
        ATimeStamp zeit = new ATimeStamp(now.getTime());

        return zeit;
    }


    public void setRelationReload(boolean need) {
        m_Delegate.setRelationReload(need);
    }

    public void refreshObjects(IArisObject[] arisObject) {
        m_Delegate.refreshObjects(arisObject);
    }

    public ILanguage getDbMaintainanceLanguage() {
        if (null == m_DbMaintainLanguage) {
            // Converts the maintenance locale to a locale ID and looks up the matching loaded
            // language; if none matches, the lookup is repeated on the next call.
            m_DbMaintainLanguage = getLanguage(ALocaleConverter.getLocaleId(m_dbMaintainLocale));
        }
        return m_DbMaintainLanguage;
    }

    public IArisRoot getArisRoot() {
        initArisRoot();
        return m_ArisRoot;
    }

    /**
     * Activates auto touch mechanism
     */
    public void enableAutoTouch() {
        m_bAutoTouch = true;
    }

    /**
     * Deactivates auto touch mechanism
     */
    public void disableAutoTouch() {
        m_bAutoTouch = false;

    }

    /**
     * Has an effect only when the delegate implements IAccessRightsRefresh; otherwise the call is
     * silently ignored.
     */
    public void refreshAccessRights() {
        if (m_Delegate instanceof IAccessRightsRefresh) {
            ((IAccessRightsRefresh) m_Delegate).refreshAccessRights();
        }
    }

    /**
     * the type will be used by the delegate
     *
     * @param type
     * @return the previous value
     */
    public WriteAccessTestMode setWriteAccessTestMode(WriteAccessTestMode type) {
        // Returns SKIP_ON_SAVE as the previous mode if the access-right delegate had
        // write-test-on-save set, otherwise TEST_ON_WRITE_MODIFICATION, and then sets that flag
        // only for SKIP_ON_SAVE. If the delegate is not an AAccessRightContext, nothing changes
        // and TEST_ON_WRITE_MODIFICATION is returned.
        WriteAccessTestMode result = WriteAccessTestMode.TEST_ON_WRITE_MODIFICATION;
        if (m_Delegate instanceof AAccessRightContext) {
            AAccessRightContext del = (AAccessRightContext) m_Delegate;
            if (del.isWriteTestOnSave()) {
                result = WriteAccessTestMode.SKIP_ON_SAVE;
            }
            del.setWriteTestOnSave(type == WriteAccessTestMode.SKIP_ON_SAVE);
        }
        return result;
    }

    public void refreshLoginUserInfo() {
        m_LoginUserInfo.refresh();
    }

    public IExternalIdentityService getExternalIdentityService() {
        return m_externalIdentityService;
    }

    public boolean shouldReturnImplicitCxns() {
        return m_shouldReturnImplicitCxns;
    }

    public void setShouldReturnImplicitCxns(boolean shouldReturnImplicitCxns) {
        this.m_shouldReturnImplicitCxns = shouldReturnImplicitCxns;
    }
}
