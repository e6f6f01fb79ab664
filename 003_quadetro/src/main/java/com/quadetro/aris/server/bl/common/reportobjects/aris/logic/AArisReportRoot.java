/*
 * Gives report scripts their view of one database for the length of a report run. The constructor
 * opens two contexts that share one session and fetches the root object through a use case. The
 * package-private add methods then run use cases on object IDs and wrap the results. Each result
 * goes either into the typed selection lists or into keyed additional-data buckets. Script-facing
 * methods read those selections, resolve languages and method data into lazily filled caches, sort
 * objects, save modifications according to the save mode, and open further databases as separate
 * instances of this class. close() must come last: it closes those extra instances, the session
 * and the db session, then drops the cached state.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AExtGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterAccess;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationTemplateInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILocaleInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.common.reportobjects.aris.IReportUserInfoProvider;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidatorFactory;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.Array;
import java.text.Collator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves as the script data root through IArisData, and as a progress sink through
 * IWritableProgress whose only live callback is pending(); pending() reports false once close()
 * has run, so a progress driver polling it can stop.
 */
class AArisReportRoot implements IArisData, IWritableProgress
{
  /**
   * Holds the evaluation context and the direct context built on the same session. It stays null
   * when the provider gives an empty database name. In that case executeUseCase throws code 4, and
   * methods that use the field directly cannot run.
   */
  private Contexts m_Context;                  // internal contextobject
  /**
   * Root object returned by use case 31074 at construction; null when there is no context and
   * again after close(), which makes getRoot() throw code 1.
   */
  private IArisRoot m_RootObject;              // internal Rootobject
  /**
   * Selection lists fill in call order from the add methods with an empty key and are returned as
   * snapshot arrays by the getSelected methods.
   */
  private LinkedList<IModel> m_lstARISModels = new LinkedList< IModel >();
  private LinkedList<IGroup> m_lstGroups   = new LinkedList< IGroup>();
  /**
   * A HashSet rather than a list, so an added wrapper collapses into an existing one only if its
   * class defines equality; iteration order, and so the order of getSelectedObjDefs, is not
   * insertion order.
   */
  private HashSet<IObjDef> m_lstObjDefs    = new HashSet< IObjDef>();
  private LinkedList<IObjOcc> m_lstObjOccs = new LinkedList< IObjOcc>();
  private LinkedList<IUser> m_lstARISUsers = new LinkedList< IUser>();
  private LinkedList<IUserGroup> m_lstARISUserGroups = new LinkedList< IUserGroup>();
  private LinkedList<IMethodFilter> m_lstMethodFilters = new LinkedList< IMethodFilter>();
  /**
   * Also a HashSet: addCxnDef and addCxnOCC both add definitions here, and whether the same
   * definition from both paths appears once depends on the wrapper's equality.
   */
  private HashSet<ICxnDef> m_lstCxnDefs   = new HashSet< ICxnDef>();
  private LinkedList<ICxnOcc> m_lstCxnOccs    = new LinkedList< ICxnOcc>();
  /**
   * Designer models keyed by model OID, maintained only through the get, add and remove cache
   * methods below; a missing key yields null, and close() empties it.
   */
  private HashMap<IOID, IDesignerModel> m_cachedDesignerModels = new HashMap< IOID, IDesignerModel>();

  /**
   * Set during initializeArisObjectModel, before context creation, so it holds a value even when
   * context creation then fails; without a user object manager it is the server's default zone.
   */
  private TimeZone m_ClientTimeZone;
  /**
   * Buckets for objects added with a non-empty key; each key maps to an insertion-ordered list
   * that keeps duplicates, and getAdditionalData returns an empty array for unknown keys.
   */
  private HashMap<String, LinkedList<IArisObject>> m_mapAdditionalData = new HashMap<String, LinkedList<IArisObject>>();

  private IReportUserInfoProvider m_uom = null;
  /**
   * Read only by saveModifiedObjects; Save(int) overwrites it and the value persists for later
   * saves.
   */
  private int m_iSaveMode = 0;               // save-mode from report exection, 1 skips saving
  /**
   * A value above zero overrides the provider's language in getAttributeLocaleId and getDBLocale;
   * zero or negative falls back to the provider and then to the client session locale.
   */
  private int m_nLocaleID;
  /**
   * Passed unchanged into every instance that openDb creates.
   */
  private long m_iInitialDBSessionId;        // initial db session id of the first db session

  /**
   * Null until setModelGraphicOptions is called; openDb copies it into each new instance because
   * the constructor does not set it.
   */
  private AGraphicOptions m_graphicOptions;
    
  // during report exection, root object and context have to be constant
    private ISession m_session;

    /**
     * Built once by getMethod and then reused for every attribute-type lookup, model option and
     * the UML environment.
     */
    private IMethodInstance m_Method;
  private String m_sServerNameAtClient;

  /**
   * Raw list received from the creator and handed to each instance openDb creates, so client info
   * added by any of them ends up in the same list.
   */
  private LinkedList m_ClientInfoList;
  /**
   * False until setSelectedDatabases() is called; it decides whether getSelectedDatabases returns
   * one database or none.
   */
  private boolean m_bDatabaseIsContext ;
  private ILanguage m_LanIndep;
  private ILanguage m_LanDBMaintenance;
  /**
   * Cache from resolved locale ID to language object, created on first use by
   * getLanguageObjectByID.
   */
  private TreeMap<Integer, ILanguage> m_mapID2LanguageObj;
  /**
   * True from construction until close(); returned as is by pending().
   */
  private boolean m_bPending;
    
  private ArisOmEnvironment m_arisUmlEnvironment = null;
  private UmlRuntimeEnvironment m_umlRuntimeEnvironment = null;

  /**
   * Instances opened through openDb whose database was valid; close() closes each one that still
   * has a delegation object.
   */
  private LinkedList<ADatabase> m_additionallyOpenedDbs = new LinkedList<ADatabase>();
    
    /**
     * When false, saveModifiedObjects returns true at once without touching the session.
     */
    private boolean m_bSaveObjects = true;
    /**
     * Cached by getActiveFilter on first use; ActiveFilter() only reaches it when no filter was
     * added through addFilters.
     */
    private AMethodFilter m_activeFilter = null;
    

/**
 * Runs once when the class loads and registers the use cases listed in the UseCases.xml resource
 * beside this class. A duplicate registration is only logged, so class loading still succeeds and
 * the already registered use cases stay in force.
 */
static 
{
    try 
    {
        AUseCaseManager manager = AUseCaseManager.theInstance();
        manager.getRegistry().register(AArisReportRoot.class.getResourceAsStream("UseCases.xml"));
    } 
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) 
    {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
    }
}

/**
 * Logger handed on to every instance that openDb creates and returned by getLogger.
 */
IOutputWindowLogger m_logger = null;
/**
 * Order matters here. The contexts are built first because the session and the root object both
 * come from the evaluation context. With an empty database name the context, session and root all
 * stay null, and the instance still exists for methods that need no database.
 */
AArisReportRoot(String p_sServerNameAtClient,
               IReportUserInfoProvider uom,
               LinkedList p_ClientInfoList,
               int p_nLocaleID,
               long p_initialDBSessionId,
               boolean readOnly,
               IOutputWindowLogger logger) throws AArisReportObjectException
{
    m_sServerNameAtClient = p_sServerNameAtClient;
  m_ClientInfoList = p_ClientInfoList;
  m_nLocaleID = p_nLocaleID;
  m_iInitialDBSessionId   = p_initialDBSessionId;
  m_iSaveMode = 0;
  m_logger = logger;
  // Runs before m_uom is assigned, which is why initializeArisObjectModel receives the provider as
  // a parameter and reports errors through getBundle(rui) instead of getBundle().
  m_Context = initializeArisObjectModel(uom, p_nLocaleID, readOnly); 
  if (m_Context != null) {
      // This is the same session the direct context was built on, so saving or clearing it covers
      // objects from both contexts.
      m_session = m_Context.arisContext.getSession();
  }
  m_uom = uom;
  m_bPending = true;
  if (m_Context != null) {
      // A failing root lookup throws out of the constructor, so no half-built instance reaches the
      // caller.
      m_RootObject = getRoot(m_Context.arisContext);
  }
}

/**
 * removes dublicate objects from the arrays
 */
public Object[] Unique(Object[] p_objects) throws AArisReportObjectException
{
    if (p_objects == null ) return p_objects;
    if (p_objects.length == 0) return p_objects;
    // The branch is chosen from the first element alone; later elements are cast to IArisObject
    // and AArisObject without further checks.
    if (p_objects[0] instanceof IArisObject) {
      Class arrayType = p_objects.getClass().getComponentType();
      // An Object[] from a script is turned into an array of the first element's concrete class,
      // so the caller gets a typed array back.
      if (arrayType.equals(Object.class) ) arrayType = p_objects[0].getClass();
      
      HashMap<IOID,Object> tmpMap = new HashMap<IOID, Object>();
      for (Object o:p_objects) 
      {
          IArisObject ao = (IArisObject) o;
          if (((AArisObject) ao).getDelegationObject() != null )
              tmpMap.put(((AArisObject) ao).getDelegationObject().getID(), ao);
      }
      // A presized array of the chosen component type lets toArray fill it in place instead of
      // allocating an Object[].
      Object[] tmpArray = (Object[])Array.newInstance(arrayType, tmpMap.size());
      tmpArray = tmpMap.values().toArray(tmpArray);
      return tmpArray;
    } else {
      HashMap<String, Object> tmpMap = new HashMap<String, Object>();
      for (Object o:p_objects) 
      {
          tmpMap.put(o.toString(), o);
      }  
      return tmpMap.values().toArray(new Object[tmpMap.size()]);
    }
    
}

/**
 * returns the known languages for the given database
 * @param sDatabaseName
 * @return
 */
public ILocaleInfo[] getDatabaseLanguages(String sDatabaseName)
{
    if (sDatabaseName.length() == 0) 
        return null;
    
    IDatabaseManager dbManager = null;
    IContext context = null;
    ISession session = null;
    
    try 
    {
        ADatabaseManagerFactory mgrFactory = new ADatabaseManagerFactory();
        dbManager = mgrFactory.createDatabaseManager(ADatabaseManager.class.getName(), null);
        com.quadetro.aris.server.arisom.base.IDatabase database = dbManager.getDatabase("ArisServer", sDatabaseName);
        session = database.createSession();
        IDirectContextFactory factory = (IDirectContextFactory)
                    dbManager.getContextFactory("com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory");
        context = factory.createDirectContext(session);
    } 
    catch (Throwable t) 
    {
            // Closes a session that was already created before the failure, so a failed setup does
            // not leave it open.
            if (session != null)
                session.close();
            throw new AArisReportObjectException(this.getBundle(), 
                    4, 
                    "cannot initialize context object", 
                    t);
    }    
    // Covers a factory that returns null without throwing.
    if (context == null)
        throw new AArisReportObjectException(this.getBundle(), 
                4, 
                "cannot initialize context object");

    ILocaleInfo[] localeInfoList = null;
    
    try 
    {
        com.quadetro.aris.server.arisom.base.IArisObject[] result2 = 
            context.execUseCase(31061, new AUCParam [] {}, null).getInitialObjects();
        localeInfoList = new ILocaleInfo[result2.length];
        for(int i = 0; i < result2.length; i++)
        {
            // Each result element is cast to ILanguage; the array keeps the order in which the use
            // case returned them.
            localeInfoList[i] = new ALocaleInfo(((ILanguage) result2[i]).getLocaleID());
        }
    } 
    catch (AAOMException e) 
    {
        throw new AArisReportObjectException(this.getBundle(), 
                4, 
                "cannot initialize context object", 
                e);
    }    
    catch (Throwable t) 
    {
        throw new AArisReportObjectException(this.getBundle(), 
                4, 
                "cannot initialize context object", 
                t);
    } 
    finally
    {
        // Closes the private session after success and after either catch, so the returned locale
        // infos do not depend on it.
        session.close();
    }

    return localeInfoList;
} 

/**
 * 
 * @param sDatabaseName
 * @param sUserName
 * @param sPWD
 * @param sLoginToken
 * @param nLoginLanguage
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
public IDatabase openDatabase(String sDatabaseName, String sUserName, 
        String sPWD, String sLoginToken, int nLoginLanguage) 
                                    throws AArisReportObjectException
{
    // Opens the latest state (version -1) for writing; the credentials go through the same
    // argument handling as the seven-argument openDatabaseVersion.
    return openDatabaseVersion(sDatabaseName, sUserName, sPWD, sLoginToken, nLoginLanguage, -1, false); 
}

/**
 * 
 * @param sDatabaseName
 * @param sUserName
 * @param sPWD
 * @param sLoginToken
 * @param nLoginLanguage
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
public IDatabase openDatabase(String sDatabaseName, String sUserName, 
        String sPWD, String sLoginToken, int nLoginLanguage, boolean readOnly) 
                                    throws AArisReportObjectException
{
    // Same as the overload above, with the caller's read-only choice passed through.
    return openDatabaseVersion(sDatabaseName, sUserName, sPWD, sLoginToken, nLoginLanguage, -1, readOnly); 
}

/**
 * Opens a database by creating a whole new instance of this class with a cloned provider. That
 * instance shares this one's server name, client info list, locale ID, initial session ID and
 * logger. Only a valid database is remembered for close(); an invalid one is still returned, so
 * callers should check IsValid().
 */
private IDatabase openDb(IReportUserInfoProvider uom, boolean readOnly) {
    AArisReportRoot aArisReportRoot = new AArisReportRoot(
        m_sServerNameAtClient, uom, m_ClientInfoList, 
        m_nLocaleID, m_iInitialDBSessionId, readOnly, m_logger);
    // Graphic options are copied by reference after construction, so both instances see later
    // changes made to the same options object.
    aArisReportRoot.m_graphicOptions = this.m_graphicOptions;
    ADatabase aDatabase = new ADatabase(aArisReportRoot.m_RootObject, aArisReportRoot);
    if (aDatabase.IsValid()) {
        m_additionallyOpenedDbs.add(aDatabase);
    }
    return aDatabase;
}

public IDatabase openDatabase(String sDatabaseName) throws AArisReportObjectException {
    return openDatabase(sDatabaseName, false);
}

public IDatabase openDatabase(String sDatabaseName, boolean readOnly) throws AArisReportObjectException {
    // Only the database name and version -1 are passed to the provider clone; no user, password or
    // token is supplied here.
    IReportUserInfoProvider uom = this.m_uom.cloneWithParams(sDatabaseName, -1);
    return openDb(uom, readOnly);
}

public IDatabase openDatabaseVersion(String sDatabaseName, int nVersionNumber)
{
    // Same as openDatabase(String) but for a specific version number and always writable.
    IReportUserInfoProvider uom = this.m_uom.cloneWithParams(sDatabaseName, nVersionNumber);
    return openDb(uom, false);
}

public IDatabase openDatabaseVersion(String sDatabaseName, int nVersionNumber, boolean readOnly)
{
    IReportUserInfoProvider uom = this.m_uom.cloneWithParams(sDatabaseName, nVersionNumber);
    return openDb(uom, readOnly);
}


public IDatabase openDatabaseVersion(String sDatabaseName, String sUserName, 
        String sPWD, String sLoginToken, int nLoginLanguage, int nVersionNumber) 
{
    return openDatabaseVersion(sDatabaseName, sUserName, sPWD, sLoginToken, nLoginLanguage, nVersionNumber, false);
}

/**
 * Resolves the login token, clones the provider with credentials, locale and version, then
 * delegates to openDb. Every failure, including a bad token, is logged and turned into a null
 * return instead of an exception.
 */
public IDatabase openDatabaseVersion(String sDatabaseName, String sUserName, 
        String sPWD, String sLoginToken, int nLoginLanguage, int nVersionNumber, boolean readOnly) 
{
    try 
    {
        // If the token cannot be parsed as a GUID (IndexOutOfBoundsException), the three strings
        // rotate. Example: user "u", password "p", token "t" with "t" unparsable become user "p",
        // password "t", token "u". The rotated token is parsed again below, and a second failure
        // ends in the outer catch with a null result.
        if (sLoginToken != null)
            try {AServerRuntime.theInstance().getGUIDFactory().createGUID(sLoginToken);}
            catch (IndexOutOfBoundsException e)
            {
                String helpStr = sUserName;
                sUserName = sPWD;
                sPWD = sLoginToken;
                sLoginToken = helpStr;
            }
        IGUID loginGUID = null;
        // A null or empty token leaves loginGUID null, so the clone gets no token.
        if (sLoginToken != null && sLoginToken.length() > 0)
            loginGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sLoginToken);
        
        IReportUserInfoProvider uom = this.m_uom.cloneWithParams(
                sDatabaseName, 
                sUserName, 
                sPWD, 
                loginGUID, 
                ALocaleConverter.getLocale(nLoginLanguage), 
                nVersionNumber);
        
        return this.openDb(uom, readOnly);
    } 
    catch (Throwable ex) 
    {
        // The database name goes into the log message so the failed open can be identified; the
        // method then returns null.
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error opening database (" + sDatabaseName + ")", ex);
    }
    
    return null;
}

/**
 * 
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
public IDatabase openDatabase(String sServerName, String sDatabaseName, String sUserName, 
        String sPWD, String sLoginToken, int nLoginLanguage) 
                                throws AArisReportObjectException
{
    // The server name argument is ignored; the call goes to the five-argument openDatabase.
    return openDatabase(sDatabaseName, sUserName, sPWD, sLoginToken, nLoginLanguage);
}
  
/**
 * Returns the system-specific locale of the client
 */
protected Locale getClientSystemLocale() 
{
    AGraphicOptions graphicOptions = this.getModelGraphicOptions();
    if (graphicOptions instanceof AExtGraphicOptions)
    {
        String optionValue = 
            ((AExtGraphicOptions) graphicOptions).getOption("client-system-locale");
        
        if (optionValue != null) 
            return new Locale(optionValue);
    }
    
    return ALocaleConverter.getLocale(this.getAttributeLocaleId());
}
  
  /**
   * 
   * @return
   */
protected int getAttributeLocaleId() 
{
    // An explicit locale ID above zero always wins, even over the provider's current language.
    if (this.m_nLocaleID > 0)
        return this.m_nLocaleID;
    
    // Provider language first, then the client session locale; the chosen Locale is converted back
    // to a numeric ID.
    Locale locale = this.m_uom.getCurrentLanguageLocaleId();
    if (locale == null)
        locale = this.m_uom.getClientSession().getLocale();

    return ALocaleConverter.getLocaleId(locale);
}    


  
/**
 * called globaly - adds models to the selection
 * @param objArray
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addArisModels(IOID[] objArray, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray OIDArray = new AUCParamOIDArray(objArray);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31070, new AUCParam[]{OIDArray}, null).getInitialObjects();

    // Fallback applies only when exactly one ID found nothing. Example: one ID with no model
    // behind it runs use case 31055 on that ID, while two such IDs add nothing. If 31055 also
    // returns nothing, the method returns true without adding.
    if (result.length == 0 && objArray.length == 1)  // only one object - try shortcut
    {
        result = m_Context.arisContext.execUseCase(31055, new AUCParam[]{ new AUCParamOID(objArray[0]) }, null).getInitialObjects();
        if (result.length == 0)
            return true;
        
        // Only the first shortcut result is used, and its target is wrapped as the model.
        IShortcut sc = (IShortcut) result[0];
        
        if (sAdditionalKey.length() == 0)
        {
            m_lstARISModels.add(new AModel( (com.quadetro.aris.server.arisom.aris.IModel) sc.getTarget(), this));
        }
        else 
        {
            addAdditionalData(sAdditionalKey, new AModel((com.quadetro.aris.server.arisom.aris.IModel) sc.getTarget(), this));
        }
    }
    else
    {    
        if (sAdditionalKey.length() == 0)
        {
            for (int i = 0; i < result.length; i++)
            {
                m_lstARISModels.add(new AModel((com.quadetro.aris.server.arisom.aris.IModel) result[i], this));
            }
        }
        else
        {
            for (int i = 0; i < result.length; i++)
            {
                addAdditionalData(sAdditionalKey, new AModel((com.quadetro.aris.server.arisom.aris.IModel) result[i], this));
            }
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}


/**
 * 
 * @param sAdditionalKey
 * @param data
 */
private void addAdditionalData(String sAdditionalKey, IArisObject data)
{
    LinkedList<IArisObject> additionalData = null;

    if (m_mapAdditionalData.containsKey(sAdditionalKey) == true)
        additionalData = m_mapAdditionalData.get(sAdditionalKey);
    else
    {
        additionalData = new LinkedList<IArisObject>();
        m_mapAdditionalData.put(sAdditionalKey, additionalData);
    }

    additionalData.add(data);
}

/**
 * called globaly - adds user to the selection
 * @param objArray
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addUsers(IOID[] objArray, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray OIDArray = new AUCParamOIDArray(objArray);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31067, new AUCParam[]{OIDArray}, null).getInitialObjects();

    if (sAdditionalKey.length() == 0)
    {
        for (int i = 0; i < result.length; i++)
        {
            m_lstARISUsers.add(new AUser((com.quadetro.aris.server.arisom.aris.IUser) result[i], this));
        }
    }
    else
    {
        for (int i = 0; i < result.length; i++)
        {
            addAdditionalData(sAdditionalKey, new AUser((com.quadetro.aris.server.arisom.aris.IUser) result[i], this));
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection-user objects", e);
  }
}

/**
 * called globaly - adds usergroup to the selection
 * @param objArray
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addUserGroups(IOID[] objArray, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray OIDArray = new AUCParamOIDArray(objArray);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31067, new AUCParam[]{OIDArray}, null).getInitialObjects();

    if (sAdditionalKey.length() == 0)
    {
        for (int i = 0; i < result.length; i++)
        {
            m_lstARISUserGroups.add(new AUserGroup((com.quadetro.aris.server.arisom.aris.IUserGroup) result[i], this));
        }
    }
    else
    {
        for (int i = 0; i < result.length; i++)
        {
            addAdditionalData(sAdditionalKey, new AUserGroup((com.quadetro.aris.server.arisom.aris.IUserGroup) result[i], this));
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection-user objects", e);
  }
}


/**
 * called globaly - adds group to the selection
 * @param objArray
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addGroups(IOID[]objArray, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray OIDArray = new AUCParamOIDArray(objArray);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31069, new AUCParam[]{OIDArray}, null).getInitialObjects();

    if (sAdditionalKey.length() == 0)
    {
        for (int i=0; i < result.length; i++)
        {
            m_lstGroups.add(new AGroup((com.quadetro.aris.server.arisom.aris.IGroup) result[i], this));
        }
    }
    else
    {
        for (int i=0; i < result.length; i++)
        {
            addAdditionalData(sAdditionalKey, new AGroup((com.quadetro.aris.server.arisom.aris.IGroup) result[i], this));
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}


/**
 * called globaly - adds objDefs to the selection
 * @param objDefs
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addObjDef(IOID[] objDefs, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray getObjDefs = new AUCParamOIDArray(objDefs);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31071, new AUCParam[]{getObjDefs}, null).getInitialObjects();

    // Example: one ID that yields no definition is retried as a shortcut; if that also yields
    // nothing, the method returns true without adding.
    if (result.length == 0 && objDefs.length == 1)  // only one objdef - try shortcut
    {
        result = m_Context.arisContext.execUseCase(31055, new AUCParam[]{ new AUCParamOID(objDefs[0]) }, null).getInitialObjects();
        if (result.length == 0)
            return true;
        
        IShortcut sc = (IShortcut) result[0];
        
        if (sAdditionalKey.length() == 0)
        {
            m_lstObjDefs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) sc.getTarget(), this));
        }
        else 
        {
            addAdditionalData(sAdditionalKey, new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) sc.getTarget(), this));
        }
    }
    else
    {    
        if (sAdditionalKey.length() == 0)
        {
            for (int i=0; i < result.length; i++)
            {
                m_lstObjDefs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) result[i], this));
            }
        }
        else
        {
            for (int i=0; i < result.length; i++)
            {
                addAdditionalData(sAdditionalKey, new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) result[i], this));
            }
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}

/**
 * called globaly - adds objOCC to the slection
 * @param objOccs
 * @param modelID
 * @param sAdditionalKey
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
boolean addObjOCC(IOID[] objOccs, IOID modelID, String sAdditionalKey) throws AArisReportObjectException
{
  try
  {
    AUCParamOIDArray getObjOccs = new AUCParamOIDArray(objOccs);
    AUCParamOID ucModel = new AUCParamOID(modelID);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31072, new AUCParam[]{getObjOccs, ucModel}, null).getInitialObjects();
    
    
    for (int i=0; i < result.length; i++)
    {
      if ((result[i] instanceof com.quadetro.aris.server.arisom.aris.IObjOcc))
      {
        com.quadetro.aris.server.arisom.aris.IObjDef objDef = (com.quadetro.aris.server.arisom.aris.IObjDef) ((com.quadetro.aris.server.arisom.aris.IObjOcc) result[i]).getDefinition();
        com.quadetro.aris.server.arisom.aris.IObjOcc objOcc = (com.quadetro.aris.server.arisom.aris.IObjOcc) result[i];

        // The key decides the destination for both entries together; a keyed bucket therefore
        // holds definition and occurrence in alternating order.
        if (sAdditionalKey.length() == 0)
        {
            m_lstObjDefs.add(new AObjDef(objDef, this));    // add objDef to selection
            m_lstObjOccs.add(new AObjOcc(objOcc, this));    // add objOcc to selection
        }
        else
        {
            addAdditionalData(sAdditionalKey, new AObjDef(objDef, this));
            addAdditionalData(sAdditionalKey, new AObjOcc(objOcc, this));
        }
      }
    }
     
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}


/**
 * called globaly - adds cxnDefs to the selection
 * @param cxnDefs
 * @param sAdditionalKey
 * @return
 */
boolean addCxnDef(IOID[] cxnDefs, String sAdditionalKey)
{
  try
  {
    AUCParamOIDArray getCxnDefs = new AUCParamOIDArray(cxnDefs);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31104, new AUCParam[]{getCxnDefs}, null).getInitialObjects();

    if (sAdditionalKey.length() == 0)
    {
        for (int i = 0; i < result.length; i++)
        {
            m_lstCxnDefs.add(new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef) result[i], this));
        }
    }
    else
    {
        for (int i = 0; i < result.length; i++)
        {
            addAdditionalData(sAdditionalKey, new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef) result[i], this));
        }
    }
    
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}

/**
 * called globaly - adds cxnOCCs to the selection
 * @param cxnOccs
 * @param modelID
 * @param sAdditionalKey
 * @return
 */
boolean addCxnOCC(IOID[] cxnOccs, IOID modelID, String sAdditionalKey)
{
  try
  {
    AUCParamOIDArray getCxnOccs = new AUCParamOIDArray(cxnOccs);
    AUCParamOID ucModel = new AUCParamOID(modelID);
    com.quadetro.aris.server.arisom.base.IArisObject[] result = m_Context.arisContext.execUseCase(31105, new AUCParam[]{getCxnOccs, ucModel}, null).getInitialObjects();    
    
    for (int i=0; i < result.length; i++)
    {
      if ((result[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnOcc))
      {
        com.quadetro.aris.server.arisom.aris.ICxnDef cxnDef = (com.quadetro.aris.server.arisom.aris.ICxnDef) ((com.quadetro.aris.server.arisom.aris.ICxnOcc) result[i]).getDefinition();
        com.quadetro.aris.server.arisom.aris.ICxnOcc cxnOcc = (com.quadetro.aris.server.arisom.aris.ICxnOcc) result[i];

        if (sAdditionalKey.length() == 0)
        {
            m_lstCxnDefs.add(new ACxnDef(cxnDef, this));    // add cxnDef to selection
            m_lstCxnOccs.add(new ACxnOcc(cxnOcc, this));    // add cxnOcc to selection
        }
        else
        {
            addAdditionalData(sAdditionalKey, new ACxnDef(cxnDef, this));
            addAdditionalData(sAdditionalKey, new ACxnOcc(cxnOcc, this));
        }    
      }
    }
    return true;
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}


/**
 * 
 * @param aGraphicOptions
 */
void setModelGraphicOptions(AGraphicOptions aGraphicOptions)
{
  this.m_graphicOptions = aGraphicOptions;
}
/**
 * 
 * @return
 */
AGraphicOptions getModelGraphicOptions()
{
  return this.m_graphicOptions;
}

/**
 * initializes a root obj with ARISData (oEM)
 * get the referenz of RootObject inside the context
 * @return a root obj
 */
private IArisRoot getRoot(IArisContext context) throws AArisReportObjectException
{
    if( context == null )
       return null;

    IArisRoot root = null;
    try
    {
        com.quadetro.aris.server.arisom.base.IArisObject[] initialObjects = context.execUseCase(31074,
          new AUCParam[]{new AUCParamLockType(ALockType.NONE)}, null).getInitialObjects();
        root = (IArisRoot) initialObjects[0];
    }
    catch (AAOMException e)
    {
        throw new AArisReportObjectException(getBundle(), 1,
                                    "cannot initialize root object", e);
    }

    return root;
}

/**
 * returns the root obj
 * @return a root obj
 */
protected IArisRoot getRoot() throws AArisReportObjectException
{
  if (m_RootObject == null ) throw new AArisReportObjectException(getBundle(), 1,
                                    "cannot initialize root object");
  return m_RootObject;
}

/**
 * 
 * @return
 */
protected IReportUserInfoProvider getUserObjectManager()
{
    return m_uom;
}

/**
 * initializes a context with ARISData (oEM)
 * return current context
 * @param rui
 * @return a context obj
 */
private Contexts initializeArisObjectModel(IReportUserInfoProvider rui, int locale, boolean readOnly) throws AArisReportObjectException 
{
  if (rui.getDatabaseName().length() == 0) return null;
  
  IArisContext context2 = null;
  
  try
  {
    // A provider without a user object manager falls back to the server's default time zone.
    TimeZone timeZone = (rui.getUserObjectManager() == null) ?
                                TimeZone.getDefault() :
                                rui.getUserObjectManager().getClientTimeZone();
    
    m_ClientTimeZone = timeZone;
    
    try
    {    
        if (readOnly) {
            IArisDbSession sess = rui.getArisDbSession();
            // Read-only mode creates an explicit READ_ONLY AOM session on the archive sequence
            // info and builds the evaluation context on it with the evaluation filter.
            context2 = sess.createArisContext(sess.createAOMSession(sess.getArchiveSequenceInfo(), ISession.SessionModificationType.READ_ONLY), rui.getEvaluationFilter());
        } else {
            IArisDbSession sess = rui.getArisDbSession();
            // In writable mode no session is passed; the evaluation context is built from the
            // evaluation filter alone.
            context2 = sess.createArisContext(null, rui.getEvaluationFilter());
        }
        // The direct context is built on the evaluation context's session, so one session backs
        // both; getInDirectContext and getInArisContext rely on this to translate objects by ID.
        IContext context3 = rui.getArisDbSession().createDirectContext(context2.getSession());
        return new Contexts(context3, context2);
    }
    catch (Throwable e)
    {
        throw new AArisReportObjectException(getBundle(rui),
                                    4,
                                    "cannot initialize context object", e);        
    }
  }
  catch (Throwable e)
  {
    throw new AArisReportObjectException( getBundle(rui),
                                          4,
                                          "cannot initialize context object",
                                          e);
  }
} 

/**
 * 
 * @return
 */
public TimeZone getClientTimeZone()
{
  return m_ClientTimeZone;
}

/**
 * 
 * @return
 */
public String[] GetDatabaseNames()
{
    ADatabaseManagerFactory dbMgrFactory = new ADatabaseManagerFactory();
    IDatabaseManager dbMgr = 
        dbMgrFactory.createDatabaseManager(ADatabaseManager.class.getName(), null);
    com.quadetro.aris.server.arisom.base.IDatabase[] availableDbList = dbMgr.getDatabases("ArisServer");
    String[] dbNames = new String[availableDbList.length];
    for (int i = 0; i < availableDbList.length; i++)
        dbNames[i] = availableDbList[i].getName();
    return dbNames;
}

/**
 * 
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
String getServerName() throws AArisReportObjectException
{
   return m_sServerNameAtClient;
}

/**
 * looks up the given ARISObject in the direct context
 * @param objToCopy
 * @return the ARISObject as seen in the direct context
 */
protected com.quadetro.aris.server.arisom.base.IArisObject getInDirectContext(com.quadetro.aris.server.arisom.base.IArisObject objToCopy)
{
    return m_Context.directContext.lookupObject(objToCopy.getID());
}

/**
 * The reverse translation into the evaluation context, again by ID.
 */
protected com.quadetro.aris.server.arisom.base.IArisObject getInArisContext(com.quadetro.aris.server.arisom.base.IArisObject objToCopy)
{
    return m_Context.arisContext.lookupObject(objToCopy.getID());
}


/**
 * executes registered useCases such as 31070/addModel 
 * @param ID_UseCase
 * @param parameter
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected com.quadetro.aris.server.arisom.base.IArisObject[] executeUseCase(int ID_UseCase, AUCParam[] parameter)  throws AArisReportObjectException
{
  if (m_Context == null)
    throw new AArisReportObjectException(this.getBundle(), 4,
                                         "cannot initialize context object");
  try
  {
    return m_Context.arisContext.execUseCase(ID_UseCase, parameter, null).getInitialObjects();
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}

/**
 * executes registered useCases and returns their result objects
 * @param ID_UseCase
 * @param parameter
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected com.quadetro.aris.server.arisom.base.IArisObject[] executeUseCase2(int ID_UseCase, AUCParam[] parameter)  throws AArisReportObjectException
{
    if (m_Context == null) {
        throw new AArisReportObjectException(this.getBundle(), 4, "cannot initialize context object");
    }
    try {
        return m_Context.arisContext.execUseCase(ID_UseCase, parameter, null).getResultObjects();
    } catch (AAOMException e) {
        throw new AArisReportObjectException(getBundle(), 1, "executeUseCase2 failed", e);
    }
}


/**
 * 
 * @param sUseCaseName
 * @param parameter
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected com.quadetro.aris.server.arisom.base.IArisObject[] executeUseCase(String sUseCaseName, AUCParam[] parameter)  throws AArisReportObjectException
{
  if (m_Context == null)
    throw new AArisReportObjectException(this.getBundle(), 4,
                                         "cannot initialize context object");
  try
  {
    return m_Context.arisContext.execUseCase(sUseCaseName, parameter, null).getInitialObjects();
  }
  catch (AAOMException e)
  {
    throw new AArisReportObjectException(getBundle(), 1,
                                         "cannot initialize selection objects", e);
  }
}

/** 
 * if the saving of modified objects was made from user-script use this to disable the saving of modificatios of the report object
 * @param bSaveObjects
 */
protected void setSaveModifiedObjects(boolean bSaveObjects)
{
    this.m_bSaveObjects = bSaveObjects;
}

/**
 * 
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected boolean saveModifiedObjects() throws AArisReportObjectException
{
    if( m_bSaveObjects == false)
        return true;
    
    try
    {
        switch(m_iSaveMode)
        {
            case 0: // automatic
            {
                // hier modifizierte Objekte speichern
                // wenn ein Fehler auftritt, dann Objekt zur³cksetzen und ensprechender Exception werfen
                m_session.saveModifiedObjects();
                break;
            }
            
            case 1:             // manual: nothing to do on java-script side
                break;
            
            case 2:             // automatic-level2  
                m_session.saveModifiedObjects();
                break;
                
            default:
                m_session.saveModifiedObjects();
                break;
        }

        return true;
    }
    catch (AAOMAccessException aome)
    {
        // Clearing drops every pending modification, not only the denied object's, so nothing from
        // this batch is retried by a later save.
        m_session.clearModifiedObjects();
        AArisObject.handleError(this, "Save modified objects, object skipped: " + aome.getAccessDeniedObject().toString(), aome, true, false);
    }
    catch (AAOMException arisOmEx)
        {
            // Release all modified objects from modified lists. 
            // No objects should be left!
        m_session.clearModifiedObjects();

                // Specific behaviour depending on error codes!
        if (8L == arisOmEx.getErrorCode())
        {
                // Versioned data do not support modifications!
        throw new AArisReportObjectException( this.getBundle(),
                                                      0,
                   "Attempted to modify versioned data.", arisOmEx);
        }
        else
        {
        // Error code 8 gets its own message above; every other object-model error ends here with
        // the generic save failure.
        throw new AArisReportObjectException( this.getBundle(),
                                                          0,
                       "Unable to save modified objects.", arisOmEx);
            }
    }
    catch (Throwable t)
    {
    m_session.clearModifiedObjects();
    AArisObject.handleError(this, "Save modified objects", t, true, false);
    }
    
    return false;
} 

// returns the ARISOM session
protected ISession getArisSession()
{
    return m_session;
}

// returns the ARISOM arisContext context
protected IArisContext getArisContext()
{
    return m_Context.arisContext;
}


/**
 * Usable before m_uom is set, which is why initializeArisObjectModel uses this variant.
 */
protected IResourceBundle getBundle(IReportUserInfoProvider rui)
{
    return ABLBundle.getBundle(rui.getGUILocale());
}

protected IResourceBundle getBundle()
{
    // Depends on m_uom, which close() sets to null, so error reporting through this bundle only
    // works while the instance is open.
    return ABLBundle.getBundle(this.m_uom.getGUILocale());
}

//liest ob dieser Fehler kritisch ist und beim erneuten versuch wieder auftreten wird, bzw. abgebrochen werden muss
protected boolean isCriticalOMException (AAOMException e)
{
    switch ((int) e.getErrorCode())
    {
        case 8 :
            return true;    
        case -1 :
            return true;
        case 3 :
            return true;
        case 7 :
            return false;
        case 1 :
            return false;
        case 2 :
            return false;
        case 4 :            
            return false;
        case 5 :            
            return false;
        case 6 :              
            return false;
        case 9 :
            return false;
        default :
            return true;
    }    
}

/**
 * returns the currenz method set of the root object
 * @return a oem method set
 */
IMethodInstance getMethod()
{
    if (m_Method == null) 
    {
        IMethodManager mf = AMethodFactory.create(
            m_uom.getClientSession().getClientOEMProfile());
        m_Method = mf.queryMethod(null, m_uom.getLicenseKey(), m_uom.getMethodLocale(m_nLocaleID));
    }
    return m_Method;
}


/**
 * 
 * @return
 */
@Override
public String toString()
{
    // Identifies the instance by its hash code in hex, with no database content.
    return "ArisData @" + Integer.toHexString(this.hashCode());
}

/**
 * True when the attribute type's table entry has LanguageIndep equal to 1; a method lookup failure
 * becomes code 13.
 */
protected boolean isAttrLanIndep(int nAttrNum) throws AArisReportObjectException
{
    try
    {
        return getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrNum).LanguageIndep == 1;
    }
    catch (AMethodException e)
    {
        throw new AArisReportObjectException(this.getBundle(), 
            13, 
                "Language independent Language not found", e);
    }
}

/**
 * isAttrLanFamilyDep
 */
protected boolean isAttrLanFamilyDep(int nAttrNum) throws AArisReportObjectException
{
    // Same lookup as isAttrLanIndep, but tests for the value 2 instead of 1.
    try
    {
        return getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrNum).LanguageIndep == 2;
    }
    catch (AMethodException e)
    {
        throw new AArisReportObjectException(this.getBundle(), 
            13, 
                "Language independent Language not found", e);
    }
}


/**
 * liefert das sprachunabhŠngige Sprachobjekt
 */
protected ILanguage getIndepLangunge() throws AArisReportObjectException
{
    if (m_LanIndep == null) 
    {
        com.quadetro.aris.server.arisom.base.IArisObject[] result = executeUseCase(31051, new AUCParam[]{});
        m_LanIndep = (ILanguage) result[0];
    }
    return m_LanIndep;
}

/**
 * Liefert alle in der DB definierten Sprachen als Language object 
 */
protected ILanguage[] getDatabaseLanguages()
{
    return m_Context.arisContext.getLanguages();
}

/**
 * liefert Sprachobjekt der Sprache, in der die Werte der Metadaten stehen
 */
protected ILanguage getLanguageObjectDBMaintenance() throws AArisReportObjectException
{
    if (m_LanDBMaintenance == null) 
    {
        AUCParamInt nDBLocale = new AUCParamInt(getDBLocaleID());
        com.quadetro.aris.server.arisom.base.IArisObject[] result = executeUseCase(31002, new AUCParam[]{nDBLocale});
        if (result.length == 0 || result[0] == null) 
            throw new AArisReportObjectException( this.getBundle(), 6, 
                                                  "- cannot create objDef. Locale not valid");
        m_LanDBMaintenance = (ILanguage) result[0];
    }
    return m_LanDBMaintenance;
}

/**
 * liefert das ILanguage Objekt anhand der ID
 * Wird eine Locale angegeben, die nicht exisitiert, wird eine Exception geworfen!
 */
protected ILanguage getLanguageObjectByID(int nID) throws AArisReportObjectException
{
    
    if (m_mapID2LanguageObj == null)
        m_mapID2LanguageObj = new TreeMap<Integer, ILanguage>();

    // -1 stands for the database locale. Example: with m_nLocaleID 5, an ID of -1 becomes 5, and
    // the cache entry is stored under 5, shared with direct requests for 5.
    if (nID == -1)
        nID = getDBLocaleID();

    ILanguage aLang = m_mapID2LanguageObj.get(nID);
    if(aLang == null)
    {
        AUCParamInt nDBLocale = new AUCParamInt(nID);
        com.quadetro.aris.server.arisom.base.IArisObject[] result = executeUseCase(31002, new AUCParam[] { nDBLocale });
        if(result.length == 0)
        {
            Locale locale = ALocaleConverter.getLocale(nID);
            Locale guiLocale = ALocaleConverter.getLocale(getAttributeLocaleId());            
            String sLanguageName = locale.getDisplayName( guiLocale );
            throw new AArisReportObjectException(this.getBundle(),
                6, 
                                                  "Language " + sLanguageName + " (" + nID + ") not found in Database.");
        }
        if(result[0] == null)
        {
            Locale locale = ALocaleConverter.getLocale(nID);
            Locale guiLocale = ALocaleConverter.getLocale(getAttributeLocaleId());            
            String sLanguageName = locale.getDisplayName( guiLocale );
            throw new AArisReportObjectException(this.getBundle(),
                6, 
                                                  "Language " + sLanguageName + " (" + nID + ") not found in Database.");
        
        }
        aLang = (ILanguage) result[0];
        m_mapID2LanguageObj.put(nID, aLang);
    }
    
    return aLang;
}

/**
 * liefert die Datenbank LocaleID
 */
protected int getDBLocaleID()
{
    return getAttributeLocaleId();
}

/**
 * liefert die Locale des Reports
 */
    protected Locale getDBLocale() {
        if (m_nLocaleID > 0) {
            return ALocaleConverter.getLocale(m_nLocaleID);
        }
        Locale lang = m_uom.getCurrentLanguageLocaleId();
        if (lang == null) {
            lang = m_uom.getClientSession().getLocale();
        }
        return lang;
    }



/**
 * liefert die Locale des Clients
 */
protected Locale getGUILocale()
{
    return getUserObjectManager().getGUILocale();
}

/**
 * Liefert alle Gruppen, die beim Aufruf des Reports selektiert wurden.
 */
public IGroup[] getSelectedGroups() throws AArisReportObjectException
{
 // Each getSelected call builds a new array, so later add calls do not change arrays already
 // handed out.
 return m_lstGroups.toArray(new IGroup[m_lstGroups.size()]);
}

/**
 * Liefert alle ObjDefs, die beim Aufruf des Reports selektiert wurden.
 */
public IObjDef[] getSelectedObjDefs() throws AArisReportObjectException
{
    return m_lstObjDefs.toArray(new IObjDef[m_lstObjDefs.size()]);
}


/**
 * Liefert alle ObjDef bestimmten Types aus, die beim Aufruf des Reports selektiert wurden.
 */
public IObjDef[] getSelectedObjDefs(int[] typeList) throws AArisReportObjectException
{
    if (typeList.length == 0 || (typeList.length == 1 && typeList[0] == -1) )
        return getSelectedObjDefs();
    
    HashSet<Integer> typeSet = new HashSet<Integer>();
    for (int t:typeList) typeSet.add(t);
    
    HashSet<IObjDef> selObjDefs = new HashSet<IObjDef>();
    for (IObjDef selObjDef:m_lstObjDefs) {
        if (typeSet.contains(selObjDef.TypeNum()))
           selObjDefs.add(selObjDef);
    }
    
    return selObjDefs.toArray(new IObjDef[selObjDefs.size()]);
}

/**
 * Liefert alle Modelle, die beim Aufruf des Reports selektiert wurden.
 */
public IModel[] getSelectedModels() throws AArisReportObjectException
{
    return m_lstARISModels.toArray(new IModel[ m_lstARISModels.size()]);
}

/**
 * Liefert alle Modelle bestimmten typs, die beim Aufruf des Reports selektiert wurden.
 */
public IModel[] getSelectedModels(int[] typeList) throws AArisReportObjectException
{
    if (typeList.length == 0 || (typeList.length == 1 && typeList[0] == -1) )
        return getSelectedModels();
    
    HashSet<Integer> typeSet = new HashSet<Integer>();
    for (int t:typeList) typeSet.add(t);
    
    HashSet<IModel> selModels = new HashSet<IModel>();
    for (IModel selModel:m_lstARISModels) {
        if (typeSet.contains(selModel.TypeNum()))
            selModels.add(selModel);
    }
    
    return selModels.toArray(new IModel[selModels.size()]);
}

/**
 * Liefert die Datenbank in die der Report verzweigen will.
 */
public IDatabase getActiveDatabase() throws AArisReportObjectException
{
  // Returns a new wrapper around the same root on every call, so callers get distinct wrapper
  // objects for one database.
  return new ADatabase(m_RootObject,this);
}

/**
 * Liefert die Identifikation des angemeldeten Benutzers.
 */
public IUser getActiveUser() throws AArisReportObjectException
{
  try
  {
    AUCParamString userName = new AUCParamString(m_uom.getUserName());
    com.quadetro.aris.server.arisom.base.IArisObject []  result  = m_Context.arisContext.execUseCase(31068, new AUCParam[] { userName }, null).getInitialObjects();
   
    if (result.length == 1 )
       return new AUser((com.quadetro.aris.server.arisom.aris.IUser) result[0], this);
    
    (new AUser(null, this)).handleError("ArisData.getActiveUser()", "no user found in Database", true);
  }
  catch (AAOMException e)
  {
    (new AUser(null, this)).handleError("ArisData.getActiveUser()", e, true, true);
  }
  return null;
}

/**
 * Liefert die Identifikation des angemeldeten Benutzers.
 */
public IUser ActiveUser() throws AArisReportObjectException
{
    // Alias of getActiveUser, with the same null and error behaviour.
    return getActiveUser();
}

/**
 * Liefert alle ObjOCC, die beim Aufruf des Reports selektiert wurden.
 */
public IObjOcc[] getSelectedObjOccs() throws AArisReportObjectException
{
  return m_lstObjOccs.toArray(new IObjOcc[m_lstObjOccs.size()]);
}

/**
 * Liefert alle Benutzergruppen, die beim Aufruf des Reports selektiert wurden.
 */
public IUserGroup[] getSelectedUserGroups() throws AArisReportObjectException
{
  return m_lstARISUserGroups.toArray(new IUserGroup[ m_lstARISUserGroups.size()]);
}

/**
 * Liefert alle Benutzer, die beim Aufruf des Reports selektiert wurden.
 */
public IUser[] getSelectedUsers() throws AArisReportObjectException
{
  return m_lstARISUsers.toArray(new IUser[m_lstARISUsers.size()]);
}

/**
 * Liefert alle CxnDefs, die beim Aufruf des Reports selektiert wurden.
 */
public ICxnDef[] getSelectedCxns()
{
    return m_lstCxnDefs.toArray(new ICxnDef[m_lstCxnDefs.size()]);
}

/**
 * Liefert alle CxnOCCs, die beim Aufruf des Reports selektiert wurden.
 */
public ICxnOcc[] getSelectedCxnOccs()
{
    return m_lstCxnOccs.toArray(new ICxnOcc[m_lstCxnOccs.size()]);
}


/**
 * Speichert die wärend des Reportlaufs gemachten Änderungen in der Datenbank
 */
public boolean Save(int nSaveMode) throws AArisReportObjectException
{
    // Stores the mode before saving, and it stays in effect for saves triggered later through
    // saveModifiedObjects.
    m_iSaveMode = nSaveMode;
    return saveModifiedObjects();
}

/**
 * Liefert die Modelloptionen des aktuellen Filters.
 */
public IModelOptions getModelOptions() throws AArisReportObjectException
{
    // Builds new options on each call from the current graphic options, which may be null, and the
    // method instance, which this may create.
    return new AModelOptions(m_graphicOptions, getMethod(), this);
}


/**
 * Liefert alle Datenbanken, die beim Aufruf des Reports selektiert wurden.
 */
public IDatabase[] getSelectedDatabases()  throws AArisReportObjectException
{
    // Returns exactly one database wrapper once setSelectedDatabases has been called, and an empty
    // array before that.
    if( m_bDatabaseIsContext )
    {
        IDatabase[] Db = new IDatabase[1];
        Db[0] = new ADatabase(m_RootObject, this);
        return Db;
    }
    else
        return new IDatabase[0];
}

public void setSelectedDatabases() throws AArisReportObjectException
{
    // One-way switch; nothing in this class sets the flag back to false.
    m_bDatabaseIsContext = true;
}

/**
 * returns the additional data stored under the given key
 * @param sAdditionalKey
 * @return
 */
public IArisObject[] getAdditionalData(String sAdditionalKey)
{
    // Returns the live bucket's contents as a new array, or an empty array, never null, for an
    // unknown key.
    LinkedList<IArisObject> additionalData = m_mapAdditionalData.get(sAdditionalKey);
    if (additionalData == null)
        return new IArisObject[0];

    return additionalData.toArray(new IArisObject[additionalData.size()]);
}


/**
 * returns the method filters of the selection
 * @return
 */
public IMethodFilter[] getSelectedFilters() throws AArisReportObjectException
{
    return m_lstMethodFilters.toArray(new IMethodFilter[m_lstMethodFilters.size()]);
}

/**
 * 
 * @param filterGUIDList
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected void addFilters(IGUID[] filterGUIDList ) throws AArisReportObjectException
{
    for (int i = 0; i < filterGUIDList.length; i++)
    {
        IMethodManager mf = AMethodFactory.create(
            m_uom.getClientSession().getClientOEMProfile());

        IMethodInstance aMethod =
            mf.queryMethod(
                filterGUIDList[i], 
                new IGUID [0],
                m_uom.getEvaluationFilter(),
                m_uom.getLicenseKey(), 
                m_uom.getMethodLocale(m_nLocaleID));
        if (aMethod != null) 
        { // es gibt den Filter
            AMethodFilter aMethodFilter = new AMethodFilter(
                aMethod, this, filterGUIDList[i]);
            m_lstMethodFilters.add(aMethodFilter);
        }
    }
}

/**
 * modal: called from method in ARISObject
 * @param ri
 */
protected void addClientInfo(IClientInfoSupport.AReportClientTransfer ri)
{
	// Appends to the list shared with instances opened through openDb.
	m_ClientInfoList.add(ri);
}

/**
 * The first filter added through addFilters takes precedence; only when none was added does this
 * fall back to the session's current filter.
 */
public IMethodFilter ActiveFilter() throws AArisReportObjectException 
{
    if (m_lstMethodFilters.size() > 0) 
        return m_lstMethodFilters.iterator().next();
    
    return getActiveFilter();
}

/**
 * 
 * @return
 * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
 */
protected IMethodFilter getActiveFilter() throws AArisReportObjectException
{
    if (m_activeFilter == null) 
    {
        AOEMProfile oemProfile = m_uom.getClientSession().getClientOEMProfile();
        IMethodManager mf = AMethodFactory.create(oemProfile);
        IMethodInstance activeMethod = mf.queryMethod( 
            m_uom.getCurrentFilterGUID(), 
            m_uom.getSystemFilter(), 
            m_uom.getEvaluationFilter(), 
            m_uom.getLicenseKey(), 
            m_uom.getMethodLocale(m_nLocaleID));
        this.m_activeFilter = 
            new AMethodFilter(activeMethod, this, m_uom.getCurrentFilterGUID());
    }

    return m_activeFilter;

}

/**
 * Creates the controller with this instance and the provider's user object manager; the abort
 * exception and every other exception both become code 16.
 */
protected IConsolidateController getConsolidationComponent( AConsolidationSettings aSettings ) 
                                                        throws AArisReportObjectException
{
  try
  {
    AConsolidatorFactory factory = AConsolidatorFactory.theInstance();
    return factory.createConsolidateController( this, 
                                                aSettings, m_uom.getUserObjectManager() );
  }
  catch( AConsolidateAbortException cae )
  {
  	throw new AArisReportObjectException(this.getBundle(), 16, 
            							  "cannot open consoliation", cae );
  }
  catch( Exception ex )
  {
  	throw new AArisReportObjectException(this.getBundle(), 16, 
            							  "cannot open consoliation", ex );
  }
  
}


/**
 * @param aKriterium1ID		= Kriterium1
 * @param aKriterium2ID		= Kriterium2
 * @param aKriterium3ID		= Kriterium3
 * @param aLangLocale
 */

public Comparator getComparator(
	int aKriterium1ID, 
	int aKriterium2ID, 
	int aKriterium3ID,
	int aLangLocale)
{
	// Returns a new comparator that sorts by up to three criteria, using a collator chosen from
	// the given locale.
	return new Comparator( aKriterium1ID, aKriterium2ID, aKriterium3ID , aLangLocale);	
}




/**
 * A standalone comparator, not java.util.Comparator. It holds the three criteria, the locale ID
 * and a collator, all fixed at construction, and passes them to each object's getComparableObject.
 */
public static class Comparator
{
  private int m_kriterium1;
  private int m_kriterium2;
  private int m_kriterium3;  
  private int m_localeID;
  private Collator m_collator;

	private Comparator(	int aKriterium1ID, 
						int aKriterium2ID, 
						int aKriterium3ID,
						int aLangLocale)
	{
		m_kriterium1 = aKriterium1ID;
		m_kriterium2 = aKriterium2ID;
		m_kriterium3 = aKriterium3ID;
		m_localeID = aLangLocale;
        // A locale ID of zero or below keeps the server's default locale for the collator; the raw
        // ID is still passed on in m_localeID.
        Locale hintLoc = Locale.getDefault();
        if (aLangLocale > 0)
            hintLoc = ALocaleConverter.getLocale(aLangLocale);
        m_collator = ATextHelper.getCollator(hintLoc);
	}
    
	/**
	 * modal: 
	 * @param a
	 * @param b
	 * @return
	 */
	public int compare(IArisObject a, IArisObject b)
	{
		// Both arguments are cast to AArisObject, and the comparable form is rebuilt on every
		// comparison rather than cached.
		AComparableObject ao1 = getComparableObject((AArisObject) a);
		AComparableObject ao2 = getComparableObject((AArisObject) b);
		
		return ao1.compareTo(ao2);
	}
	
	/**
	 *	modal
	 *	 
	 * @param co
	 */
	private AComparableObject getComparableObject(AArisObject co)
	{
		return co.getComparableObject(m_collator, m_kriterium1, m_kriterium2, m_kriterium3, m_localeID);
	}

}



/**
  * sorted das Array nach den verschiednen Kriterien
  * Bei mehr als 1 Objekt-Sortiert wird ein neues Array zurck gegeben.
  * 
  * @param objArray
  * @param aKriterium1ID
  * @param aKriterium2ID
  * @param aKriterium3ID
  * @param aLanguageLocale
  * @return
  * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
  */

  public Object[] sort(Object[] objects, int aKriterium1ID, int aKriterium2ID, int aKriterium3ID, int aLanguageLocale)  
  																			throws AArisReportObjectException
  {
  	
  	
  	if( objects.length == 0 ) return objects;

  	if( !( objects[0] instanceof IArisObject ) )
  	{
  	    return objects;
  	}
  	
    IArisObject[] ieao = new IArisObject[objects.length];
    
    for( int i = 0; i < objects.length; i++ )
	  	ieao[i] = (IArisObject)objects[i];
  	
	// Only the first element is checked; a null or invalid first element throws code 0 before any
	// sorting happens.
	if( ieao[0] == null ||  ieao[0].IsValid() == false )
			throw new AArisReportObjectException( this.getBundle(), 0, 
													  "one ore more objects you have given are invalid" );


	// The order of these checks decides the sort: an object that is both an IItem and an IOcc is
	// sorted as an IItem.
	if( ieao[0] instanceof IItem )
  		return (IItem[])AArisObject.sort( ieao, aKriterium1ID, aKriterium2ID, aKriterium3ID, aLanguageLocale ).toArray( new IItem[0] ); 
	else
	
  	if( ieao[0] instanceof IAttr )
  		return (IAttr[])AArisObject.sort( ieao, aKriterium1ID, aKriterium2ID, aKriterium3ID, aLanguageLocale ).toArray( new IAttr[0] );
  	else
  	
  	if( ieao[0] instanceof IOcc )
  		return (IOcc[])AArisObject.sort( ieao, aKriterium1ID, aKriterium2ID, aKriterium3ID, aLanguageLocale ).toArray( new IOcc[0] );
  	else
  	
  	if( ieao[0] instanceof AMethodFilter ) 
  		return AMethodFilter.sort( this, ieao, aKriterium1ID, aLanguageLocale ).toArray( new AMethodFilter[0] );
  	else
        throw new AArisReportObjectException( this.getBundle(), 0, 
                                              "one ore more objects you have given are invalid" );
  }

  /**
	* sorted das Array nach den verschiednen Kriterien
	*
	* @param objArray
	* @param aKriterium1ID
	* @param aKriterium2ID
	* @param aKriterium3ID
	* @param aLanguageLocale
	* @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	*/

	public void Sort(Object[] objArray, int aKriterium1ID, int aKriterium2ID, int aKriterium3ID, int aLanguageLocale)  
																			  throws AArisReportObjectException
	 {
		  // Copies the sorted result back into the caller's array. For input that sort returns
		  // unchanged, the copy writes each element onto itself.
		  Object[] result = sort(objArray, aKriterium1ID, aKriterium2ID, aKriterium3ID, aLanguageLocale);
		  for (int i=0;i<objArray.length;i++)
		  {
		  	objArray[i] = result[i];
		  }
	}

  /**
  * sorted das Array nach den verschiednen Kriterien
  * Bei mehr als 1 Objekt-Sortiert wird ein neues Array zurck gegeben.
  * 
  * @param objArray
  * @param aKriterium1ID
  * @param aKriterium2ID
  * @param aLanguageLocaleID
  * @return
  * @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
  */

  public Object[] sort(Object[] objArray, int aKriterium1ID, int aKriterium2ID, int aLanguageLocaleID)  
																				throws AArisReportObjectException
  {
  	// Passes 0 as the third criterion.
  	return sort(objArray, aKriterium1ID, aKriterium2ID, 0, aLanguageLocaleID);
  }

  /**
	* sorted das Array nach den verschiednen Kriterien
	*
	* @param objArray
	* @param aKriterium1ID
	* @param aKriterium2ID
	* @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	*/

	public void Sort(Object[] objArray, int aKriterium1ID, int aKriterium2ID, int aLanguageLocaleID)  
																			  throws AArisReportObjectException
	 {
		  // Two-criterion variant of the in-place Sort above, copying the result of sort back into
		  // the caller's array.
		  Object[] result = sort(objArray, aKriterium1ID, aKriterium2ID, aLanguageLocaleID);
		  for (int i=0;i<objArray.length;i++)
		  {
			objArray[i] = result[i];
		  }
	}

  /**
	* sorted das Array nach den verschiednen Kriterien
	* Bei mehr als 1 Objekt-Sortiert wird ein neues Array zurck gegeben.
	* 
	* @param objArray
	* @param aKriterium1ID
	* @return
	* @throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	*/

  public Object[] sort(Object[] objArray, int aKriterium1ID, int aLanguageLocaleID)  
																				throws AArisReportObjectException
  {
  	// Passes 0 for both the second and the third criterion.
  	return sort( objArray, aKriterium1ID, 0, 0, aLanguageLocaleID );
  }

  /**
   * sortiert das Array im Zusammenhang mit dem Aufruf von ArisData.Sort()
   * @param objArray
   */

  public void Sort(Object[] objArray, int aKriterium1ID, int aLanguageLocaleID)  
                                                            throws AArisReportObjectException
   {
      // One-criterion variant, with the same copy back into the caller's array.
      Object[] result = sort(objArray, aKriterium1ID, aLanguageLocaleID);
      for (int i = 0; i < objArray.length; i++)
      {
          objArray[i] = result[i];
      }
  }


    /**
     * Sets pending to false first, so progress polling stops even when nothing else is done. The
     * rest runs only when a session exists: extra databases first, then the session and the
     * provider's db session, then the references and caches. Because m_uom becomes null,
     * getBundle() and provider-based lookups cannot be used afterwards.
     */
    void close()
    {
        m_bPending = false;
        if (m_session != null) 
        {
            
            // Only instances that still have a delegation object are closed; the list is cleared
            // either way.
            for (ADatabase db : m_additionallyOpenedDbs ) {
                if (db.getDelegationObject() != null)
                {
                    db.close();
                }
            }
            m_additionallyOpenedDbs.clear();
        
            // Modifications are cleared before closing, so anything not saved through Save or
            // saveModifiedObjects is discarded here.
            m_session.clearModifiedObjects();
            m_session.clear();
            m_session.close();
            m_session = null;
            
            // Has to run before m_uom is set to null below, because the db session is reached
            // through the provider.
            m_uom.getArisDbSession().close();
            
            m_uom = null;
            m_Context = null;
            m_RootObject = null;
            m_lstARISModels.clear();
            m_lstARISUserGroups.clear();
            m_lstARISUsers.clear();
            m_lstGroups.clear();
            m_lstMethodFilters.clear();
            m_lstObjDefs.clear();
            m_lstObjOccs.clear();
            m_cachedDesignerModels.clear();
            m_activeFilter = null;
            // Runs after the local state is released and deletes the report cache kept by the
            // report extension plugin.
            AServerRuntime.theInstance().getPluginManager().getPlugin(IHaveReportExtensionFactory.class).deleteReportCache();
        }
    }


    /**
     * This callback, like ending, error and starting, ignores its input.
     */
    public void addMsg(AMsgLevel level, String msg) {
    }


    public void ending() {
    }


    public void error(AException error) {
    }


    /**
     * Ignores the percentage and the task text and only reports whether close() has run yet.
     */
    public boolean pending(byte percent, String currentTask) {
        return this.m_bPending;
    }


    public void starting() {
    }


    IOutputWindowLogger getLogger()
    {
        return m_logger;
    }

    long getInitialDbSessionId()
    {
        return this.m_iInitialDBSessionId;
    }    
    
    /**
     * Built once from the evaluation context, the method instance and the bundle's locale. It
     * stores this instance as user data, so code holding the environment can reach back here.
     */
    final ArisOmEnvironment getArisUmlEnvironment() {
        if( m_arisUmlEnvironment == null) {
          m_arisUmlEnvironment = new ArisOmEnvironment(getArisContext(), getMethod(), getBundle().getLocale());
          m_arisUmlEnvironment.setUserData(this);
        }
    return m_arisUmlEnvironment;
    }
        
    /**
     * Disables lock refreshing on the shared environment before building the runtime; the setting
     * also affects every caller that uses getArisUmlEnvironment directly.
     */
    final UmlRuntimeEnvironment getUmlRuntimeEnvironment() {    
        if( m_umlRuntimeEnvironment == null ) {
                ArisOmEnvironment arisEnvironment = getArisUmlEnvironment();
        arisEnvironment.setShouldLockRefreshtObjects(false);
          m_umlRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(arisEnvironment));
        }
    
    return m_umlRuntimeEnvironment;
    }
    
    /**
     * Lists configuration filters for the locale, followed by report filters, in that order and
     * without removing duplicates. It does not use this instance's context. Provider failures
     * become code 0.
     */
    public IConfigurationFilterInfo[] getConfigurationFilters( int localeId ) throws AArisReportObjectException {

        LinkedList<AConfigurationFilterInfo> lst = new LinkedList<AConfigurationFilterInfo>();
        IConfigurationProvider hProvider = AConfigFactory.create();

        try {
            
            for (AConfigurationInfo aInfo : hProvider.getIFilter().getFilterInfos( ALocaleConverter.getLocale( localeId) )) {
                lst.add( new AConfigurationFilterInfo(aInfo) );
            }

            for (AConfigurationInfo aInfo : (Set<AConfigurationInfo>) hProvider.getIFilter().getReportFilterInfos( ALocaleConverter.getLocale( localeId) )) {
                lst.add( new AConfigurationFilterInfo(aInfo) );
            }

            
        } catch( AConfigurationProviderException ex ) {
            throw new AArisReportObjectException( 0, "error in ArisData.getConfigurationFilters():", ex );
        }
        
        return lst.toArray(new IConfigurationFilterInfo[lst.size()]);
    }
    
    /**
     * Requires a context and an active user. A failed user lookup may already have gone through
     * handleError before the code-0 exception here is thrown.
     */
    public IConfigurationFilterAccess createConfigurationFilter(int locale, String name, String description, boolean isSysFilter) throws AArisReportObjectException {
        if (m_Context == null) {
            throw new AArisReportObjectException(0, "User not logged in.\nUse 'ArisData.createConfigurationFilter(configAdminPassword, locale, filterName, filterDescription, filterType)' instead!");
        }
        IUser activeUser = getActiveUser();
        if (activeUser == null) {
            throw new AArisReportObjectException(0, "Not logged in as 'system' user. Only 'system' users and the configuration administrator are allowed to call ArisData.createConfigurationFilter()!");
        }
        return AConfigurationFilterAccess.createConfigurationFilter(this, activeUser, locale, name, description, isSysFilter);
    }
    
    /**
     * The admin-password variant skips the context and user checks and hands both to the filter
     * access class.
     */
    public IConfigurationFilterAccess createConfigurationFilter(String adminPW, int locale, String name, String description, boolean isSysFilter) throws AArisReportObjectException {
    		return AConfigurationFilterAccess.createConfigurationFilter(this, adminPW, locale, name, description, isSysFilter);
    }
    
    /**
     * Refuses the session's current filter unless allowCurrentFilter is true, and always refuses
     * the entire-method filter. GUIDs are compared case-insensitively in extended string form. An
     * active user must also be found.
     */
    public IConfigurationFilterAccess modifyConfigurationFilter(String filterGUID, boolean allowCurrentFilter) throws AArisReportObjectException {
        if (m_Context == null) {
            throw new AArisReportObjectException(0, "User not logged in.\nUse 'ArisData.modifyConfigurationFilter(configAdminPassword, sFilterGUID)' instead!");
        }
        if (!allowCurrentFilter && m_uom != null && m_uom.getCurrentFilterGUID().toExtendedString().equalsIgnoreCase(filterGUID)) {
            throw new AArisReportObjectException(0, "It is not allowed to modify the currently used " +
            		"configuration filter.");
        }
        if (AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID().toExtendedString().equalsIgnoreCase(filterGUID)) {
            throw new AArisReportObjectException(0, "It is not allowed to modify the 'entire method' filter.");
        }
        IUser activeUser = getActiveUser();
        if (activeUser == null) {
            throw new AArisReportObjectException(0, "Not logged in as 'system' user. Only 'system' users and the configuration administrator are allowed to call ArisData.modifyConfigurationFilter()!");
        }
        return AConfigurationFilterAccess.modifyConfigurationFilter(this, activeUser, filterGUID, allowCurrentFilter);
    }
    
    /**
     * Applies the same two GUID checks without a context or user; authorisation rests on the admin
     * password passed on.
     */
    public IConfigurationFilterAccess modifyConfigurationFilter(String adminPW, String filterGUID, boolean allowCurrentFilter) throws AArisReportObjectException {
    	if (!allowCurrentFilter && m_uom != null && m_uom.getCurrentFilterGUID().toExtendedString().equalsIgnoreCase(filterGUID)) {
    		throw new AArisReportObjectException(0, "It is not allowed to modify the currently used " +
    				"configuration filter.");
    	}    	
    	if (AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID().toExtendedString().equalsIgnoreCase(filterGUID)) {
    		throw new AArisReportObjectException(0, "It is not allowed to modify the 'entire method' filter.");
    	}
    	return AConfigurationFilterAccess.modifyConfigurationFilter(this, adminPW, filterGUID, allowCurrentFilter);
    }
    
    /**
     * Lists configuration templates for the locale through the provider, with no database context
     * needed; provider failures become code 0.
     */
    public IConfigurationTemplateInfo[] getConfigurationTemplates( int localeId ) throws AArisReportObjectException {

        LinkedList<AConfigurationTemplateInfo> lst = new LinkedList<AConfigurationTemplateInfo>();
        IConfigurationProvider hProvider = AConfigFactory.create();

        try {
            
            for (IInfo aInfo : hProvider.getITemplate().getTemplateInfos( ALocaleConverter.getLocale( localeId ) )) {
                lst.add(new AConfigurationTemplateInfo( aInfo) );
            }
            
        } catch( AConfigurationProviderException ex ) {
            throw new AArisReportObjectException( 0, "error in ArisData.getConfigurationTemplates():", ex );
        }
        
        return lst.toArray(new IConfigurationTemplateInfo[lst.size()]);
    }
    /**
     * Returns null for models not cached; entries stay until removed or until close().
     */
    IDesignerModel getCachedDesignerModel(IOID modelId) {
        return m_cachedDesignerModels.get(modelId);
    }
    
    void addCachedDesignerModel( IOID modelId, IDesignerModel designerModel) {
        // Putting an existing model ID again replaces the earlier designer model.
        this.m_cachedDesignerModels.put(modelId, designerModel);
    }

    void removeCachedDesignerModel( IOID modelId ) {
        m_cachedDesignerModels.remove(modelId);
    }
    
    /**
     * Immutable pair of the direct context and the evaluation context, created only by
     * initializeArisObjectModel; both share one session.
     */
    private static class Contexts {
	
    	final IContext directContext;
    	final IArisContext arisContext;
		public Contexts(IContext directContext, IArisContext arisContext) {
			this.directContext = directContext;
			this.arisContext = arisContext;
			
		}
    	
    }
}
