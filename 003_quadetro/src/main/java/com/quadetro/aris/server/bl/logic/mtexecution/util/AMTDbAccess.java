package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationController;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for accessing the database. It is answerable for {@link IArisContext}.
 */
public class AMTDbAccess {

  /**
   * Null until openContext and again after closeContext. Every use-case call goes through it, so
   * lookups outside an open context throw NullPointerException.
   */
  private IArisContext m_Context;
  private ADbSession m_DbSession;
  private IUserObjectManager m_UOManager;
  
  /**
   * Cached for the lifetime of one open context. closeContext clears them so the next context
   * loads fresh instances.
   */
  private ILanguage m_Language;
  private ILanguage m_IndependentLanguage;
  private ILanguage m_FallbackLanguage;
  
  private IFontStyleSheet m_FontStyleSheet;
  
  private ISession m_aomSession;
  
  /**
   * Stops openContext from creating a second AOM session while one is already open.
   */
  private boolean m_bIsOpen = false;

  static {
    try {
      // Runs once per class load. The resource name is resolved relative to
      // ATransformationController's package. A repeated registration is only logged, so class
      // loading still succeeds.
      AUseCaseManager.theInstance().getRegistry().register(ATransformationController.class.getResourceAsStream("MTExecutionMetaData.xml"));
    } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Usecase already registered", ex);
    }
  }

  /**
   * Create new accessor for given transaction.
   * 
   * @param p_DbSession
   *          The transaction context
   * @throws AAOMException
   *           If any error occurs
   */
  public AMTDbAccess(ADbSession p_DbSession) throws AAOMException {
    m_DbSession = p_DbSession;
    // The session must be an AArisDbSession; any other ADbSession fails here with
    // ClassCastException.
    m_UOManager = ((AArisDbSession) m_DbSession).getUserObjectManager();

  }

  /**
   * Get model for a GUID.
   * 
   * @param p_GUID
   *          Model GUID
   * @return Found model or NULL
   * @throws AAOMException
   *           If a error occurred during the access
   */
  public IModel getModelForGuid(IGUID p_GUID) throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52001, new AUCParam[] { new AUCParamGUID(p_GUID) });

    IArisObject[] lr_ModelList = lr_Result.getResultObjects(IModel.class);

    // With several hits, the one whose GUID equals p_GUID wins. If several come back and none
    // matches, the result is null.
    if (lr_ModelList.length > 1) {
      for (IArisObject model : lr_ModelList) {
        if (((IModel) model).getGUID().equals(p_GUID)) {
          return (IModel) model;
        }
      }
    }
    if (lr_ModelList.length == 1) {
      return (IModel) lr_ModelList[0];
    } else {
      return null;
    }
  }

  public IAttrTimeStampDef getLastChangedAttrForModelGuid(IGUID p_GUID) throws AAOMException {
    // Returns null unless exactly one timestamp attribute comes back.
    IUseCaseResult lr_Result = execUseCase(52008, new AUCParam[] { new AUCParamGUID(p_GUID),
        new AUCParamInt(1175) });
    IArisObject[] lr_ModelAtrList = lr_Result.getResultObjects(IAttrTimeStampDef.class);
    if (lr_ModelAtrList.length == 1) {
      return (IAttrTimeStampDef) lr_ModelAtrList[0];
    } else {
      return null;
    }

  }

  /**
   * Get group by its OID.
   * 
   * @param p_OID
   *          Group OID
   * @return Found group or NULL
   * @throws AAOMException
   *           If any error occurs
   */
  public IGroup getGroupByOid(IOID p_OID) throws AAOMException {

    // Like the other single-item lookups, both zero and several hits yield null.
    IUseCaseResult lr_Result = execUseCase(52003, new AUCParam[] { new AUCParamOID(p_OID) });
    IArisObject[] lr_GroupList = lr_Result.getResultObjects(IGroup.class);
    if (lr_GroupList.length == 1) {
      return (IGroup) lr_GroupList[0];
    } else {
      return null;
    }
  }

  /**
   * Get model by its OID.
   * 
   * @param p_OID
   *          Model OID
   * @return Found model or NULL
   * @throws AAOMException
   *           If any error occurs
   */
  public IModel getModelByOid(IOID p_OID) throws AAOMException {

    IUseCaseResult lr_Result = execUseCase(52004, new AUCParam[] { new AUCParamOID(p_OID) });
    IArisObject[] lr_ModelList = lr_Result.getResultObjects(IModel.class);
    if (lr_ModelList.length == 1) {
      return (IModel) lr_ModelList[0];
    } else {
      return null;
    }
  }

  /**
   * Get item by its {@link IOID}.
   * 
   * @param p_OID
   *          The OID of the requested item
   * @return The item which was requested via OID or NULL
   * @throws AAOMException
   *           If a error occurred during the access
   */
  public IArisObject getItemByOid(IOID p_OID) throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52012, new AUCParam[] { new AUCParamOID(p_OID) });
    IArisObject[] lr_ItemList = lr_Result.getResultObjects();
    if (lr_ItemList.length == 1) {
      return lr_ItemList[0];
    } else {
      return null;
    }
  }

  /**
   * Get items by an array of {@link IOID}.
   * 
   * @param p_OIDs
   *          The invoked OIDs
   * @return The found items
   * @throws AAOMException
   *           If any error occurs
   */
  public IArisObject[] getItemsByOids(IOID[] p_OIDs) throws AAOMException {
    // There is no count check here; the array is passed through exactly as the use case returns
    // it.
    IUseCaseResult lr_Result = execUseCase(52014, new AUCParam[] { new AUCParamOIDArray(p_OIDs) });
    IArisObject[] lr_ItemList = lr_Result.getResultObjects();
    
    return lr_ItemList;
  }

  /**
   * Get group by {@link IGUID}.
   * 
   * @param p_GUID
   *          The invoked GUID
   * @return The group for the passed GUID or NULL
   * @throws AAOMException
   *           If any error occurs during the access
   */
  public IGroup getGroupByGuid(IGUID p_GUID) throws AAOMException {

    IUseCaseResult lr_Result = execUseCase(52005, new AUCParam[] { new AUCParamGUID(p_GUID) });
    IArisObject[] lr_GroupList = lr_Result.getResultObjects(IGroup.class);

    if (lr_GroupList.length == 1) {
      return (IGroup) lr_GroupList[0];
    } else {
      return null;
    }
  }

  /**
   * Get {@link IConnectableDef} by {@link IGUID}.<br>
   * If a {@link ICxnDef} was found it is returned otherwise a search for {@link IObjDef} is tried.
   * 
   * @param p_GUID
   *          The GUID of the requested {@link IConnectableDef}
   * @return The found {@link IConnectableDef} otherwise NULL if GUID not found in db
   * @throws AAOMException
   *           If any error occurs
   */
  public IConnectableDef getConnectableDefByGuid(IGUID p_GUID) throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52007, new AUCParam[] { new AUCParamGUID(p_GUID) });

    // Connection definitions take precedence. An object definition is returned only when there is
    // not exactly one connection definition and there is exactly one object definition.
    IArisObject[] lr_ConnectableList = lr_Result.getResultObjects(ICxnDef.class);

    if (lr_ConnectableList.length == 1) {
      return (IConnectableDef) lr_ConnectableList[0];
    } else {
      lr_ConnectableList = lr_Result.getResultObjects(IObjDef.class);
      if (lr_ConnectableList.length == 1) {
        return (IConnectableDef) lr_ConnectableList[0];
      }
      return null;
    }
  }

  /**
   * Get {@link ILanguage}.
   * 
   * @return Valid {@link ILanguage} otherwise NULL if not found via OID
   * @throws AAOMException
   *           If any error occurs
   */
  public ILanguage getLanguage() throws AAOMException {
    // Only a found language is cached. A miss returns null and repeats the use case on every later
    // call. The same applies to the two language getters below.
    if (m_Language == null) {
      IUseCaseResult lr_Result = execUseCase(52006, new AUCParam[] {
          new AUCParamOID(m_UOManager.getLanguage()) });
      IArisObject[] lr_LanguageList = lr_Result.getResultObjects(ILanguage.class);
      if (lr_LanguageList.length == 1) {
        m_Language = (ILanguage) lr_LanguageList[0];
      }
    }
    return m_Language;
  }

  /**
   * Get {@link ILanguage}.
   * 
   * @return Valid {@link ILanguage} otherwise NULL if not found via OID
   * @throws AAOMException
   *           If any error occurs
   */
  public ILanguage getIndependentLanguage() throws AAOMException {
    if (m_IndependentLanguage == null) {
      IUseCaseResult lr_Result = execUseCase(52006, new AUCParam[] { new AUCParamOID(
          m_UOManager.getIndependantLanguage()) });
      IArisObject[] lr_LanguageList = lr_Result.getResultObjects(ILanguage.class);
      if (lr_LanguageList.length == 1) {
        m_IndependentLanguage = (ILanguage) lr_LanguageList[0];
      }
    }
    return m_IndependentLanguage;
  }

  /**
   * Get {@link ILanguage}.
   * 
   * @return Valid {@link ILanguage} otherwise NULL if not found via OID
   * @throws AAOMException
   *           If any error occurs
   */
  public ILanguage getFallbackLanguage() throws AAOMException {
    if (m_FallbackLanguage == null) {
      IUseCaseResult lr_Result = execUseCase(52006, new AUCParam[] { new AUCParamOID(
          m_UOManager.getDefaultLanguage()) });
      IArisObject[] lr_LanguageList = lr_Result.getResultObjects(ILanguage.class);
      if (lr_LanguageList.length == 1) {
        m_FallbackLanguage = (ILanguage) lr_LanguageList[0];
      }
    }
    return m_FallbackLanguage;
  }
  
  public IFontStyleSheet getDefaultFontstyleSheet() throws AAOMException {
    if (m_FontStyleSheet == null) {
      // If no style sheet is marked default, null is returned and the lookup repeats on the next
      // call. Otherwise the first default found is kept.
      ABLManager.theInstance().getArisComponent("WEBDESIGNER"); // which registers this plan (UCID_GETALLFONTS)
      IUseCaseResult lr_Result = execUseCase(2081, new AUCParam[] {});
      IArisObject[] lr_SSArray = lr_Result.getResultObjects(IFontStyleSheet.class);
      for (int i = 0, n = lr_SSArray.length; i < n; ++i) {
        IFontStyleSheet lr_SS = (IFontStyleSheet) lr_SSArray[i];
        if (lr_SS.isDefault()) {
          m_FontStyleSheet = lr_SS;
          break;
        }
      }
    }
    return m_FontStyleSheet;
  }

  /**
   * Search for all transformation models.
   * 
   * @return Array of transformation models, empty if no transformation model found
   * @throws AAOMException
   */
  public IModel[] getAvailableTransformationModels() throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52009, new AUCParam[] { new AUCParamInt(
        223) });
    IArisObject[] lr_ModelList = lr_Result.getResultObjects(IModel.class);
    // Elements are cast one by one because the result comes back typed as IArisObject[].
    IModel[] lr_matrixs = new IModel[lr_ModelList.length];
    for (int i = 0; i < lr_ModelList.length; i++) {
      lr_matrixs[i] = (IModel) lr_ModelList[i];
    }
    return lr_matrixs;
  }

  /**
   * Get root {@link IGroup}.
   * 
   * @return Valid root {@link IGroup}
   * @throws AAOMException
   *           If any error occurs
   */
  public IGroup getRootGroup() throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52010, new AUCParam[] { new AUCParamLockType(ALockType.NONE) });
    // Relies on at least one group in the result; an empty result throws
    // ArrayIndexOutOfBoundsException.
    return (IGroup) lr_Result.getResultObjects(IGroup.class)[0];
  }

  /**
   * Get all MappingContants (via their {@link IGUID}) for a fragment {@link IGUID}.
   * 
   * @param p_FragmentGUID
   *          The invoked fragment {@link IGUID}
   * @return Found MappingContants ({@link IAttrTextDef}s)
   * @throws AAOMException
   *           If any error occurs during the access
   */
  public IAttrTextDef[] getAllMappingConstantsForTransformation(IGUID p_FragmentGUID) throws AAOMException {
    IUseCaseResult lr_Result = execUseCase(52011, new AUCParam[] { new AUCParamGUID(
        p_FragmentGUID) });

    // Results are fetched as IAttrDef but each is cast to IAttrTextDef, so any non-text attribute
    // throws ClassCastException.
    IArisObject[] lr_MappingConstants = lr_Result.getResultObjects(IAttrDef.class);
    IAttrTextDef[] lr_attrConstants = new IAttrTextDef[lr_MappingConstants.length];
    for (int i = 0; i < lr_MappingConstants.length; i++) {
      lr_attrConstants[i] = (IAttrTextDef) lr_MappingConstants[i];
    }

    return lr_attrConstants;
  }

  /**
   * Execute UC in context of this db access, see {@link IArisContext}.
   * 
   * @param p_UseCase
   *          The usecase
   * @param p_Params
   *          Input parameters
   * @return The usecase result
   * @throws AAOMException
   *           If an error occurred during usecase execution
   */
  public IUseCaseResult execUseCase(int p_UseCase, AUCParam[] p_Params) throws AAOMException {
    // Requires an open context; otherwise m_Context is null.
    return m_Context.execUseCase(p_UseCase, p_Params, null);
  }

  /**
   * Initialize {@link IArisContext} for this database access.
   * 
   * @param p_DbSessionId
   *          The id of the db session
   * @return The created context
   * @throws AAOMException 
   */
  private IArisContext initializeContext(long p_DbSessionId) throws AAOMException {    
    AArisDbSession lr_ArisDbSession = (AArisDbSession)AArisDbSession.getDbSession(p_DbSessionId);
    
    m_aomSession = lr_ArisDbSession.createAOMSession(lr_ArisDbSession.getArchiveSequenceInfo());
    m_bIsOpen = true;
    return lr_ArisDbSession.createArisContext(m_aomSession);
  }
  
  /**
   * Must follow a successful openContext, since m_aomSession is used without a null check.
   * Afterwards openContext can be called again on this object.
   */
  public void closeContext() {
    m_aomSession.close();
    m_Context = null;
    m_FallbackLanguage = null;
    m_FontStyleSheet = null;
    m_IndependentLanguage = null;
    m_Language = null;
    m_bIsOpen = false; 
  }

  public IMethodInstance getEntireMethod() {
    return m_UOManager.getEntireMethodInstance();
  }

  public IMethodInstance getCurrentMethod() {
    return m_UOManager.getCurrentMethodInstance();
  }

  public IArisContext getContext() {
    return m_Context;
  }

  public ADbSession getDbSession() {
    return m_DbSession;
  }

  public Locale getGUILocale() {
    return m_UOManager.getGUILocale();
  }

  public IUserObjectManager getUserObjectManager() {
    return m_UOManager;
  }

  /**
   * Save modified IArisObjects. Modified IArisObjects will be saved to the database.
   * @throws AAOMException
   */
  public void saveModifiedObjects() throws AAOMException {
    // Writes through the session of the current context, so it needs an open context.
    m_Context.getSession().saveModifiedObjects();
  }

  public void openContext() throws AAOMException {
    // A second open is only logged, not thrown; the existing context and its cached values are
    // kept.
    if (m_bIsOpen) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error on open context: context is already open");
    } else {
      m_Context = initializeContext(m_DbSession.getDbSessionId());
    }
  }

}
