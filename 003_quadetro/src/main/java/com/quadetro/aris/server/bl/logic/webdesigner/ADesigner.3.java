package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.webactionobject.AActionObjectCollection;
import com.quadetro.aris.server.bl.logic.webactionobject.ASActionObject;
import com.quadetro.aris.server.bl.logic.webactionobject.ASHasUnionActionObject;
import com.quadetro.aris.server.bl.logic.webactionobject.ASLaneActionObject;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.container.ACollectionHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension {
  private IUserObjectNet getObjectNet(IUserObjectManager manager, IContext p_ctx, IOID ioidModel, long transactionID,
      boolean isAIS, boolean forUpdate) throws AULException {
    // Loading for update takes a UX lock on the net; otherwise nothing is locked.
    ALockType lockType = forUpdate ? ALockType.UX : ALockType.NONE;
    // UML models are loaded with their connectable definitions
    IUserObjectNet netUser = null;
    if (needToUseUMLModelLoading(ioidModel, manager, transactionID, isAIS)) {
      netUser =
          manager.load(p_ctx, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ioidModel }),
              createLangOIDArray(manager), new AUCParamOID(manager.getCurrentUserOID()), }, -1, transactionID,
              lockType);
    } else {
      Collection originalLanguagesReachableFromModel =
          getPlugin(IGetLanguage.class).getOriginalLanguagesReachableFromModel(ioidModel, manager);
      IOID ioidLanguage = manager.getLanguage();
      IOID ioidDefaultLanguage = manager.getDefaultLanguage();
      IOID ioidLanguageFamily = manager.getLanguageFamily();
      IOID ioidIndependantLanguage = manager.getIndependantLanguage();
      // Only when the model's single original language is the default language is the narrower
      // plan used, with each language passed as its own parameter. Any other case, including an
      // empty collection, loads the merged language set.
      boolean loadDefaultOnly =
          originalLanguagesReachableFromModel.size() == 1
              && originalLanguagesReachableFromModel.contains(ioidDefaultLanguage);
      AUCParam[] params;
      if (loadDefaultOnly) {
        params =
            new AUCParam[] { new AUCParamOID(ioidModel), new AUCParamOID(manager.getCurrentUserOID()),
                new AUCParamLockType(lockType), new AUCParamOID(ioidLanguage), new AUCParamOID(ioidDefaultLanguage),
                new AUCParamOID(ioidLanguageFamily), new AUCParamOID(ioidIndependantLanguage) };
      } else {
        // The set drops duplicates, so a language that is both current and original is passed only
        // once.
        Set set = new HashSet();
        set.add(ioidLanguage);
        set.add(ioidLanguageFamily);
        set.add(ioidIndependantLanguage);
        set.addAll(originalLanguagesReachableFromModel);
        IOID[] ioidLanguagesToLoad = (IOID[]) set.toArray(new IOID[set.size()]);
        params =
            new AUCParam[] { new AUCParamOID(ioidModel), new AUCParamOID(manager.getCurrentUserOID()),
                new AUCParamLockType(lockType), new AUCParamOIDArray(ioidLanguagesToLoad) };
      }
      String plan = getPlanForLoadModel(loadDefaultOnly);
      netUser = manager.loadArisObjects(plan, params, transactionID);
    }
    return netUser;
  }
  
  private <T> T getPlugin(Class<T> clazz) {
    return AServerRuntime.theInstance().getPluginManager().getPlugin(clazz);
  }

  private IOID[] getLanguagesToLoadForOpenModel(IOID ioidModel, IUserObjectManager manager) {
    IGetLanguage getLanguagePlugin = getPlugin(IGetLanguage.class);
    Set set = new HashSet();
    set.add(manager.getLanguage());
    set.add(manager.getLanguageFamily());
    set.add(manager.getIndependantLanguage());
    Collection originalLanguages = getLanguagePlugin.getOriginalLanguagesReachableFromModel(ioidModel, manager);
    set.addAll(originalLanguages);
    return (IOID[]) set.toArray(new IOID[set.size()]);
  }
  
  private boolean needToUseUMLModelLoading(IOID ioidModel, IUserObjectManager manager, long transactionID, boolean isAIS)
      throws AULException {
    // Outside AIS the model is never loaded just to read its type.
    if (!isAIS) {
      return false;
    } else {
      // Loads only the model itself to read its type number.
      IArisObject modelObj = manager.loadArisObjects(2050, new AUCParam[] { new AUCParamOID(ioidModel) }, transactionID).getArisObject(ioidModel);
      return isUmlRelevant(((IModel) modelObj).getTypeNum(), isAIS);
    }
  }

  /**
   * Unlike the set built in getObjectNet, this array is not stripped of duplicates.
   */
  private AUCParamOIDArray createLangOIDArray(IUserObjectManager manager) {
    return new AUCParamOIDArray(new IOID[] { manager.getLanguage(), manager.getIndependantLanguage(),
        manager.getLanguageFamily(), manager.getDefaultLanguage() });
  }
  
  /**
   * Needs all three: AIS, a UML model type, and the UML designer switched on.
   */
  private boolean isUmlRelevant(int modelTypeNum, boolean isAIS) {
    return isAIS && UmlArisUtility.isUmlModel(modelTypeNum) && AConstants.umlDesignerEnabled();
  }
  
  /**
   * add model assignable classes to provided VActionObjects.
   *
   * @param netModel information for method execution
   * @param model the model that have to be composed
   * @param actObjs array of VActionObjects to be enhanced
   * @throws AULException
   * @throws ServerException
   */
  private VActionObject[] extractAdditionalUmlObjects(IUserObjectNet netModel, IModel model, VActionObject[] actObjs,
      ILanguage lang, AWebDbSession dbSession) throws AULException, ServerException {
    // Models that are not UML get back the very same array, with nothing merged in.
    if (!UmlArisUtility.isUmlModel(model.getTypeNum())) {
      return actObjs;
    }
    
    VActionObject[] actObjsConnectables = extractConnectables(netModel, dbSession, lang);

    // Connectables go into the map last, so when both arrays hold the same m_ID the connectable
    // version replaces the given one. The result follows HashMap order, not the input order.
    Map map = new HashMap(actObjs.length + actObjsConnectables.length);
    addAll(map, actObjs);
    addAll(map, actObjsConnectables);
    actObjs = new VActionObject[map.size()];
    map.values().toArray(actObjs);

    return actObjs;
  }

  private VActionObject[] extractConnectables(IUserObjectNet netModel, AWebDbSession dbSession,
      ILanguage lang) throws AULException, ServerException {
    ArrayList connectables = new ArrayList();

    // Definitions from the same three table ids that getModelOccInfosForObjDefs reads.
    addDefsOfType(connectables, netModel, 25);
    addDefsOfType(connectables, netModel, 26);
    addDefsOfType(connectables, netModel, 29);

    AActionObjectBuilder aoBuilder = new AActionObjectBuilder(dbSession, lang);
    VActionObject[] actObjsConnectables = aoBuilder.createDefinitionsWithAttributes(connectables, false);
    return actObjsConnectables;
  }

  private void addDefsOfType(Collection<IConnectableDef> connectables, IUserObjectNet netModel, int tableId) throws AULException {
    // The table id is turned into a class id before the lookup. Every item found must be an
    // IConnectableDef, or the cast fails.
    IArisObject[] objs = netModel.getArisItemKind((int) AClassID2TableIDConverter.getClassID(tableId));
    for (int i = 0; i < objs.length; i++) {
      IConnectableDef item = (IConnectableDef) objs[i];
      // Add only definitions, which could be read
      if (isReadAllowed(item)) {
        connectables.add(item);
      }
    }
  }

  private void addAll(Map<VActionObjectId, VActionObject> map, VActionObject[] actObjs) {
    for (int i = 0; i < actObjs.length; i++) {
      map.put(actObjs[i].m_ID, actObjs[i]);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#save(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[], boolean, com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder, com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder)
   */
  public VServerExceptionAsValuetype save(final long p_iDBSessionId, final VNodeId p_ModelId,
      final VTransactionHolder p_Transaction, final VActionObject[] p_ActionObjs, final boolean p_bLockFlag,
      final VSaveFailedInfoListHolder p_Failed, final VIdMapperListHolder p_idMapper) {
    try {
      ABLExecuter executer = new ABLExecuter(p_iDBSessionId, "save") {
        protected Object execute() throws ServerException, AULException {
          setTransaction(p_Transaction.value);
          // Both out-holders are emptied first, so a failure before the last step leaves empty
          // arrays in them, not values from an earlier call.
          p_idMapper.value = new VIdMapper[] {};
          p_Failed.value = new VSaveFailedInfo[] {};
          AActionObjectCollection actObjCol =
              new AActionObjectCollection(getWDBSession());
          Map tmpId2EntityId = new HashMap();
          ArrayList sActionObjs = actObjCol.save(getTransaction(), p_ModelId, p_ActionObjs, tmpId2EntityId, getBundle(p_iDBSessionId));
          // The commit keeps the transaction open, so the lock changes below still run in it; the
          // transaction is released only when no lock is to be kept.
          commitTransactionNoRelease();
          if (p_bLockFlag) {
            // Locks are adapted only when the caller keeps its lock and a model id is given;
            // otherwise the saved objects get no lock changes.
            if (p_ModelId != null) {
              adaptLocks(sActionObjs, getUserObjectManager(), getTransaction());
            }
          }
          if (!p_bLockFlag) {
            releaseTransaction();
          }
          // The mapping runs after resetTransaction, so it only reads the saved action objects and
          // the failure map.
          resetTransaction();
          // Every entry that save put into tmpId2EntityId is reported as a failed object, with its
          // mapped string as the detail.
          p_idMapper.value = getFailedAndNewIDs(sActionObjs, p_Failed, tmpId2EntityId, p_iDBSessionId);
          return null;
        }
      };
      return (VServerExceptionAsValuetype) executer.runAndTransformServerException(false);
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  /**
   * Only union and lane action objects that have an object reference are handled. Type 3 entries
   * are locked UX by object reference, and type 4 entries are unlocked by OID.
   */
  private void adaptLocks(Collection<ASActionObject> sActionObjs, IUserObjectManager manager, long transactionId) throws AULException {
    Set createdObj = new HashSet();
    Set removedObj = new HashSet();
    for (Iterator iter = sActionObjs.iterator(); iter.hasNext();) {
      ASActionObject actionObj = (ASActionObject) iter.next();
      if (needToLockAfterSave(actionObj)) {
        if (actionObj.getActionType() == 3) {
          createdObj.add(actionObj.getULObjectReference());
        } 
        if (actionObj.getActionType() == 4) {
          removedObj.add(actionObj.getULObjectReference().getOID());
        }
      }
    }
    // The manager is called only when there is something to lock or unlock.
    if (!createdObj.isEmpty()) {
      manager.lockUnbound(transactionId, createdObj, ALockType.UX);
    }
    if (!removedObj.isEmpty()) {
      manager.unlockUnbound(transactionId, removedObj, ALockType.UX);
    }
  }

  private boolean needToLockAfterSave(ASActionObject actionObj) {
    return actionObj.getULObjectReference() != null
        && (actionObj instanceof ASHasUnionActionObject || 
            actionObj instanceof ASLaneActionObject);
  }
  
  private VIdMapper[] getFailedAndNewIDs(ArrayList<ASActionObject> sActionObjs, VSaveFailedInfoListHolder failed,
      Map<VActionObjectId, String> tmpId2EntityId, long transactionId) throws AULException {
    ArrayList idMapper = new ArrayList();
    for (Iterator iter = sActionObjs.iterator(); iter.hasNext();) {
      ASActionObject actionObject = (ASActionObject) iter.next();
      // Only action type 3 entries, the ones the log text calls NEW, can yield an id mapping.
      if (actionObject.getActionType() != 3) {
          continue;
      }
      
      VActionObjectId id = actionObject.getActionObjectId();
      // A temporary client id is mapped to the node id of the stored object. Any other id is
      // logged and gets no mapping.
      if (id instanceof VTempNodeId) {
        VTempNodeId tmpNodeId = (VTempNodeId) id;
        VNodeId nodeId = ABLHelper.createNodeId(actionObject.getULObjectReference().getOID());
        idMapper.add(new VIdMapper(tmpNodeId, nodeId));
      } else {
        logOIDNotFound(id, actionObject, transactionId);
      }
    }

    // The array is sized from the map, so an empty map gives an empty failure list. Its order
    // follows the map's key order.
    failed.value = new VSaveFailedInfo[tmpId2EntityId.size()];
    Iterator idsOfFailedObjectsIterator = tmpId2EntityId.keySet().iterator();
    int i = 0;
    while (idsOfFailedObjectsIterator.hasNext()) {
      VActionObjectId failedId = (VActionObjectId) idsOfFailedObjectsIterator.next();
      failed.value[i++] = new VSaveFailedInfo(failedId, (String) tmpId2EntityId.get(failedId));
      }
    
    VIdMapper[] retval = new VIdMapper[idMapper.size()];
    idMapper.toArray(retval);
    return retval;
  }

  private void logOIDNotFound(VActionObjectId id, ASActionObject actionObject, long transactionId) {
    String msg =
        "Warning: action type is NEW, but OID not. OID: " + id + ", ASActionObject: " + actionObject;
    ABLHelper.logMessage(msg, transactionId);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#release(long, com.quadetro.aris.cltech.common.core.webdesigner.VTransaction)
   */
  public void release(final long p_iDBSessionId, final VTransaction p_Transaction) throws ServerException {
    new ABLExecuter(p_iDBSessionId, "release") {
      protected Object execute() throws ServerException {
        AWebDbSession webDbSession = (AWebDbSession) ADbSession.getDbSession(p_iDBSessionId);
        // If the session no longer exists there is nothing to release, so the call does nothing.
        if (webDbSession == null)
        {
          return null;
        }
        releaseAnonymousTransaction(getUserObjectManager(), p_Transaction.m_transactionID);
        return null;
      }
    }.run();
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#createTransaction(long)
   */
  public VTransaction createTransaction(long p_iDBSessionId) throws ServerException {
    try {
      return (VTransaction) new ABLExecuter(p_iDBSessionId, "createTransaction") {
        protected Object execute() throws AULException {
          // The transaction is handed to the caller as an anonymous transaction and then detached
          // from this executer. The caller passes it back to save or release.
          createTransaction(1);
          VTransaction rc = createAnonymousTransaction(getTransaction());
          resetTransaction();
          return rc;
        }
      }.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getModelOccInfosForObjDefs(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[])
   */
  public VModelInfoEx[] getModelOccInfosForObjDefs(long p_iDBSessionId, final VNodeId[] p_ObjDefIds) throws ServerException {
    try {
      return (VModelInfoEx[]) new ABLExecuter(p_iDBSessionId, "getModelOccInfosForObjDefs") {
        protected Object execute() throws ServerException, AULException {
          // A table id that has no entries yields null here; toOIDArray turns that into an empty
          // parameter array.
          Map oidsbyTableId = getOIDsByTableID(p_ObjDefIds);
          Set objDefs = (Set) oidsbyTableId.get(Integer.valueOf(25));
          Set groups = (Set) oidsbyTableId.get(Integer.valueOf(26));
          Set cxnDefs = (Set) oidsbyTableId.get(Integer.valueOf(29));

          IUserObjectNet userObjectNet =
              loadObjectNet(
                  2, 2002,
                  toOIDArray(objDefs), toOIDArray(groups), toOIDArray(cxnDefs), getUserOID());
          ArrayList temp = new ArrayList();
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30002));
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30001));
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30005));
          ILanguage lang = getILanguage(userObjectNet);
          ArrayList retVal = new ArrayList();
          IModelMethod modelMethod = (IModelMethod) getUserObjectManager().getCurrentMethodInstance().getIModelMethod();
          for (int i = 0, n = temp.size(); i < n; i++)
          {
            IConnectableOcc occ = (IConnectableOcc) temp.get(i);
            // Occurrences in model types the current method does not allow are left out.
            if (modelMethod.isAllowedModel(occ.getModel().getTypeNum())) {
              retVal.add(createModelInfoEx(m_iDBSessionId, occ, lang));
            }
          }

          return retVal.toArray(new VModelInfoEx[retVal.size()]);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  private AUCParamOIDArray toOIDArray(Set<IOID> ids) {
    // A null set becomes an empty array, so the load still gets all three parameters.
    IOID[] oids = ids == null ? new IOID[0] : (IOID[]) ids.toArray(new IOID[ids.size()]);
    return new AUCParamOIDArray(oids);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getAssignmentInfoForConnectableDef(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VModelInfo[] getAssignmentInfoForConnectableDef(final long p_iDBSessionId, final VNodeId p_connectableDefId) throws ServerException {
    try {
      return (VModelInfo[]) new ABLExecuter(p_iDBSessionId, "getAssignmentInfoForConnectableDef") {
        protected Object execute() throws ServerException, AULException {
          IOID connectableDefId = createOID(p_connectableDefId);
          
          IUserObjectNet userObjectNet =
              loadObjectNet(
                  2, 2006,
                  getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(new VNodeId[] { p_connectableDefId }, getUserOID()));
          IConnectableDef def = (IConnectableDef) userObjectNet.getArisObject(connectableDefId);
          ILanguage lang =  getILanguage(userObjectNet);
          // A definition with no linked models gives an empty array.
          IModel[] models = def.getLinkedModels();
          return toModelInfo(models, lang, p_iDBSessionId);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  private Object toModelInfo(IModel[] models, ILanguage lang, long transactionID) throws ServerException, AULException {
    VModelInfo[] arr = new VModelInfo[models.length];
    for (int i = 0; i < models.length; i++) {
      arr[i] = createModelInfo(transactionID, models[i], lang);
    }
    return arr;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getAssignmentInfoForModel(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VModelAssignmentInfo[] getAssignmentInfoForModel(final long sessionID, final VNodeId p_ModelId) throws ServerException {
    try {
      return (VModelAssignmentInfo[]) new ABLExecuter(sessionID, "getAssignmentInfoForModel") {
        protected Object execute() throws AULException, ServerException {
          IOID modelId = createOID(p_ModelId);
          
          IUserObjectNet netUser = loadObjectNet(2,
              2037, new AUCParamOID(modelId), getUserOID());
          IModel[] models = netUser.getSearchedModels();
          ILanguage lang =  getILanguage(netUser);
          // One entry per searched model, in the order the net returns them.
          VModelAssignmentInfo[] arr = new VModelAssignmentInfo[models.length];
          for (int i = 0; i < models.length; i++) {
            arr[i] = createObjDefAssignmentInfo(models[i], lang);
          }
          return arr;
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getSuperiorItemInfoForModel(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(final long sessionID, final VNodeId p_ModelId)
      throws ServerException {
    try {
      return (VSuperiorConnectableDefInfo[]) new ABLExecuter(sessionID, "getSuperiorConnectables") {
        protected Object execute() throws AULException, ServerException {

          IOID modelId = createOID(p_ModelId);
          AUCParamOID param = new AUCParamOID(modelId);
          AUCParamOID userOID = getUserOID();

          // retrieve the superior connection definitions of the model
          IUserObjectNet userObjectMngrNetUser =
              loadObjectNet(2,
                  2099, param, userOID);
          ICxnDef[] cxnDefs = userObjectMngrNetUser.getSearchedCxnDefs();
          // A set, so a definition added twice counts once. The array it returns has no set order.
          Set retVal = new HashSet();
          ILanguage lang = getILanguage(userObjectMngrNetUser);
          for (int i = 0; i < cxnDefs.length; i++) {
            // Connection definitions take their name from attribute 25. Object definitions below
            // use attribute 1.
            retVal.add(createSuperiorConnectableDefInfo(cxnDefs[i], lang, 25));
          }

          // The transaction from the first load is released before the second load starts.
          releaseTransaction();
          // retrieve the object definitions that are linked to the given model
          userObjectMngrNetUser =
              loadObjectNet(2,
                  2098, param, userOID);
          IModel model = (IModel) userObjectMngrNetUser.getArisObject(modelId);
          Set linkedObjDefs = new HashSet();
          ACollectionHelper.addAll(linkedObjDefs, model.getLinkedObjDefs());
          IObjDef[] objDefs = userObjectMngrNetUser.getSearchedObjDefs();
          for (int i = 0; i < objDefs.length; i++) {
            // Only object definitions that are both found by the search and linked to the model
            // are returned.
            if (linkedObjDefs.contains(objDefs[i])) {
              retVal.add(createSuperiorConnectableDefInfo(objDefs[i], lang, 1));
            }
          }

          return (VSuperiorConnectableDefInfo[]) retVal.toArray(new VSuperiorConnectableDefInfo[retVal.size()]);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  private VSuperiorConnectableDefInfo createSuperiorConnectableDefInfo(IAttrDefObject item, ILanguage lang,
      int... attributesForName) throws AULException {
    VSuperiorConnectableDefInfo connectableDefInfo;
    // Item kind 10009 is handled as an object definition and also gets its parent group and
    // default symbol. Every other kind gets the base info only.
    if (10009 == item.getItemKind()) {
      IObjDef typeItem = (IObjDef) item;
      connectableDefInfo = new VSuperiorObjDefInfo();
      ((VSuperiorObjDefInfo) connectableDefInfo).m_GroupID = ABLHelper.createNodeId(typeItem.getParentGroup().getOID());
      ((VSuperiorObjDefInfo) connectableDefInfo).m_iObjDefDefaultSymbol = typeItem.getDefSymbolNum();
    } else {
      connectableDefInfo = new VSuperiorConnectableDefInfo();
    }
    connectableDefInfo.m_OID = ABLHelper.createNodeId(item.getOID());
    connectableDefInfo.m_kindNum = item.getItemKind();
    connectableDefInfo.m_typeNum = item.getItemTypeNum();
    connectableDefInfo.m_oAttrInfos = getAttributeInfoIncludingUnmantained(item, attributesForName, lang);
    return connectableDefInfo;
  }

}
