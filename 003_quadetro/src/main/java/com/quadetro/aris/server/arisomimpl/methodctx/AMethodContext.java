/*
 * Wraps another IContext and filters what it returns through a method instance resolved from the
 * filter GUIDs, license key and locale. Object lookups and use case calls are forwarded to the
 * delegate, and their results are passed back together with this context, either to AContextHelper
 * or into an AUseCaseResult. createFilteredWrapper builds wrappers through the object factory,
 * caches the allowed ones by OID and remembers the rejected OIDs. Languages (use case 6501) and
 * font style sheets (use case 6502) are loaded on first use and kept; fontsChanged clears the font
 * caches so the next call reloads them. Answers from the symbol method are memoised per model and
 * symbol pair.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.AObjectMap;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AMethodContext implements IContext {
    private IContext m_Delegate;
    private IObjectFactory m_ObjectFactory;
    private IGUID m_FilterGUID;
    private IGUID[] m_SystemFilterGUIDs;
    private String m_LicenseKey;
    private Locale m_MethodLocale;
    private Locale m_DbMaintainLocale;

    private IMethodInstance m_MethodInstance;
    /**
     * Wrappers that passed the isAllowed check, looked up by OID in createFilteredWrapper before
     * anything else is tried.
     */
    private AObjectMap m_Cache = new AObjectMap();
    /**
     * OIDs whose wrapper was null or not allowed, so those objects are not wrapped again; this
     * class never removes entries.
     */
    private Set<IOID> m_NotAllowedObjs = new HashSet<IOID>();
    /**
     * Memo of symbol-method answers keyed by the model type and symbol type pair.
     */
    private Map<AMultiIntKey, Boolean> m_allowedSymbols = new HashMap<AMultiIntKey, Boolean>();
    /**
     * Result of use case 6501; it stays null until initLanguages succeeds.
     */
    private IUseCaseResult m_AllLanguages;
    private AAttrMethodHelper m_AttrMethHelper;
    private IFontStyleSheet m_DefaultFSS;
    
    static {
    	// Runs once, when the class loads, and registers the use cases read from the UseCases.xml
    	// resource next to this class. A duplicate ID is logged and not rethrown, so class loading
    	// still completes.
    	try {
			AUseCaseManager.theInstance().getRegistry().register(AMethodContext.class.getResourceAsStream("UseCases.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			// That can't be ...
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
    }

    /**
     * The method instance is resolved once here from the filter, system filters, license key and
     * locale, and the attribute helper is built from that same instance.
     */
    public AMethodContext(IContext delegate, IGUID filterGuid,
            IGUID[] sysFilterGuids, String licenseKey, Locale locale, 
            Locale dbMaintainLocale, AOEMProfile profile) {
        
    	m_Delegate = delegate;
        m_ObjectFactory = new AObjectFactory();
        m_FilterGUID = filterGuid;
        m_SystemFilterGUIDs = sysFilterGuids;
        m_LicenseKey = licenseKey;
        m_MethodLocale = locale;
        // A method manager is created from the profile for each context that is built.
        m_MethodInstance = AMethodFactory.create(profile).queryMethod(m_FilterGUID,
                m_SystemFilterGUIDs, m_LicenseKey, m_MethodLocale);
        m_DbMaintainLocale = dbMaintainLocale;
        m_AttrMethHelper = new AAttrMethodHelper(m_MethodInstance);
    }

    /**
     * Same as the other constructor, except that a non-null methodGuid selects a specific method;
     * a null one falls back to the four-argument query.
     */
    public AMethodContext(IContext delegate, IGUID filterGuid,
            IGUID[] sysFilterGuids, IGUID methodGuid, String licenseKey, Locale locale, 
            Locale dbMaintainLocale, AOEMProfile profile) {
        
    	m_Delegate = delegate;
        m_ObjectFactory = new AObjectFactory();
        m_FilterGUID = filterGuid;
        m_SystemFilterGUIDs = sysFilterGuids;
        m_LicenseKey = licenseKey;
        m_MethodLocale = locale;
        IMethodManager mm = AMethodFactory.create(profile);
        
        if (methodGuid != null)
        	m_MethodInstance = mm.queryMethod(m_FilterGUID, m_SystemFilterGUIDs,
                    methodGuid, m_LicenseKey, m_MethodLocale);
        else
        	m_MethodInstance = mm.queryMethod(m_FilterGUID, m_SystemFilterGUIDs, m_LicenseKey, m_MethodLocale);
    	m_DbMaintainLocale = dbMaintainLocale;
        m_AttrMethHelper = new AAttrMethodHelper(m_MethodInstance);
    }

    public ISession getSession() {
        return m_Delegate.getSession();
    }

    public IUseCaseResult execUseCase(int ucid, AUCParam[] params, IUseCaseOptions opts)
            throws AAOMException {
        // The delegate's result is wrapped with this context, so objects reached through it belong
        // to this context.
        return new AUseCaseResult(this, m_Delegate.execUseCase(ucid, params, opts));
    }

    public IUseCaseResult execUseCase(String uc, AUCParam[] params, IUseCaseOptions opts)
            throws AAOMException {
        return new AUseCaseResult(this, m_Delegate.execUseCase(uc, params, opts));
    }

    public IArisObject lookupObject(IOID oid) {
        return AContextHelper.createFilteredWrapper(this, m_Delegate.lookupObject(oid));
    }

    public IArisObject[] getAllLoadedObjects() {
    	// The list is raw, so the cast is on the toArray result; the array length equals the list
    	// size.
    	List l = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects());
    	return (IArisObject[])l.toArray(new IArisObject[l.size()]);
    }

    public IArisObject[] getAllLoadedObjects(Class objType) {
    	List l = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects(objType));
    	return (IArisObject[])l.toArray(new IArisObject[l.size()]);
    }

    public IGUID getFilterGUID() {
        return m_FilterGUID;
    }

    public String getLicenseKey() {
        return m_LicenseKey;
    }

    public Locale getMethodLocale() {
        return m_MethodLocale;
    }

    public IGUID[] getSystemFilterGUIDs() {
        return m_SystemFilterGUIDs;
    }

    public IMethodInstance getMethodInstance() {
        return m_MethodInstance;
    }

    IObjectFactory getObjectFactory() {
        return m_ObjectFactory;
    }

    /**
     * If the use case throws, the error is logged and m_AllLanguages stays null, so the next call
     * runs the use case again.
     */
    private void initLanguages() {
        if (m_AllLanguages == null) {
            try {
                // use case 6501: all languages
                m_AllLanguages = this.execUseCase(6501, new AUCParam[0], null);
            } catch (AAOMException e) {
                // That can't be ...
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            }
        }
    }

	/**
	 * The language whose locale ID is 0 is the one returned here.
	 */
	ILanguage getIndependantLanguage() {
        return getLanguage(0);
    }

    ILanguage getDbMaintenanceLanguage() {
        // The maintenance locale is turned into the integer ID that getLanguage compares with each
        // language's getLocaleID.
        int localeId = ALocaleConverter.getLocaleId(m_DbMaintainLocale);
        return getLanguage(localeId);
    }

	/**
	 * Linear scan over the loaded languages; the first match wins, and null is returned when none
	 * matches.
	 */
	private ILanguage getLanguage(int localeId) {
		this.initLanguages();
        IArisObject[] langs = m_AllLanguages.getInitialObjects();

        for (int i = 0, len = langs.length; i < len; i++) {
            ILanguage lang = (ILanguage)langs[i];
            if (lang.getLocaleID() == localeId)
                return lang;
        }

        return null;
	}

    private IFontStyleSheet[] m_AllFSS;

    public IFontStyleSheet[] getAllFontStyleSheets() {
        // Cached after the first successful load.
        if (m_AllFSS != null)
            return m_AllFSS;
        try {
            // use case 6502: all font style sheets
            IUseCaseResult res = this.execUseCase (6502, new AUCParam[0], null);
            IArisObject[] allFss = res.getInitialObjects();
            m_AllFSS = new IFontStyleSheet[allFss.length];
            // Copies into an IFontStyleSheet array; an element of another type would raise
            // ArrayStoreException.
            System.arraycopy(allFss, 0, m_AllFSS, 0, allFss.length);
            
        } catch (AAOMException e) {
            // That can't be ...
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            // The empty array is not cached, so a later call runs use case 6502 again.
            return new IFontStyleSheet[0];
        }
        return m_AllFSS;
    }
    
    /**
     * Clears both font caches; the next getter call reloads the sheets and searches for the
     * default again.
     */
    protected void fontsChanged() {
        m_AllFSS = null;
        m_DefaultFSS = null;
    }
    
    /**
     * The first sheet with isDefault set is cached and returned. A null result is not cached, so
     * when no default exists every call scans again.
     */
    public IFontStyleSheet getDefaultFontStyleSheet() {
        if (m_DefaultFSS != null)
            return m_DefaultFSS;
        
        IFontStyleSheet[] all = getAllFontStyleSheets();
        for (int i = 0, len = all.length; i < len; i++) {
            IFontStyleSheet fss = all[i];
            if (fss.isDefault()) {
                m_DefaultFSS = fss;
                return fss;
            }
        }
        
        return null;
    }
    
    public void setRelationReload(boolean enabled) {
        m_Delegate.setRelationReload(enabled);
    }
    
    public void refreshObjects(IArisObject[] objs) {
        m_Delegate.refreshObjects(objs);
    }
    
    public AAttrMethodHelper getAttrMethHelper() {
        return m_AttrMethHelper;
    }

    /**
     * Forwarded to the connection method; this variant takes separate model types for the source
     * and the target.
     */
    boolean isAllowedCxn(int cxnType, int fromObjType, int toObjType,
            int fromModelType, int toModelType) {
        return getMethodInstance().getIConnectionMethod().isAllowedCxn(cxnType,
                fromObjType, toObjType, fromModelType, toModelType);
    }

    boolean isAllowedCxn(int cxnType, int fromObjType, int toObjType,
            int modelType) {
        return getMethodInstance().getIConnectionMethod().isAllowedCxn(cxnType,
                fromObjType, toObjType, modelType);
    }

    boolean isAllowedObj(int objType) {
        return getMethodInstance().getIObjectMethod().isAllowedObj(objType);
    }

    boolean isAllowedModel(int modelType) {
        return getMethodInstance().getIModelMethod().isAllowedModel(modelType);
    }

    /**
     * For example, the first isAllowedSymbol(3, 7) asks the symbol method and stores the answer
     * under key (3, 7); later calls with the same pair read the map and skip the method instance.
     */
    boolean isAllowedSymbol(int modelType, int symbolType) {
        AMultiIntKey key = new AMultiIntKey(modelType, symbolType);
        Boolean l = m_allowedSymbols.get(key);
        
        if (l == null) {
            l = getMethodInstance().getISymbolMethod().isAllowedSymbol(modelType, symbolType);
            m_allowedSymbols.put(key, l);
        }
        
        return l.booleanValue();
    }

	public boolean isAllowedSymbol(int modelType, int symbolType, int objectType) {
		// The second check takes only the model and object types. The && short-circuits, so it is
		// not queried when the symbol is not allowed.
		return isAllowedSymbol(modelType, symbolType) && getMethodInstance().getIObjectMethod().isAllowedSymbolToObj(modelType, objectType);
	}

    /**
     * Order matters: cache hit, then known rejection, then factory creation. A null delegate gives
     * null.
     */
    AArisObject createFilteredWrapper(IArisObject delegate) {
        if (delegate == null)
            return null;
        
        // Object already cached?
        IOID oid = delegate.getID();
        AArisObject wrap = (AArisObject)m_Cache.get(oid);
        if (wrap != null)
            return wrap;
        
        // No, but we already know it's not allowed
        if (m_NotAllowedObjs.contains(oid))
            return null;
        
        // Create the wrapper
        wrap = (AArisObject)getObjectFactory().create(delegate, this);
        // A null from the factory counts as a rejection, just like a wrapper that is not allowed.
        if (wrap == null || !wrap.isAllowed()) {
            m_NotAllowedObjs.add(oid);
            return null;
        }
        
        // The wrapper is allowed
        m_Cache.add(wrap);
        
        return wrap;
    }

	/**
	 * Sets the default font style.
	 * 
	 * @param contextFontStyle
	 * 		the new default font style
	 */
	public void setDefaultFontStyle(AFontStyleSheet contextFontStyle) {
		// Puts the sheet straight into the default cache; it is dropped by the next fontsChanged,
		// after which the default is searched for again.
		m_DefaultFSS = contextFontStyle;
	}
	
}
