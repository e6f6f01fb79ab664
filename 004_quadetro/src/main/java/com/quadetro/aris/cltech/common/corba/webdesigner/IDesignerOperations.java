/*
 * Declares the remote operations of the web designer component, on top of
 * IArisWebComponentOperations. The operations cover reading and saving models, locking
 * definitions, and querying assignments, connections and occurrences. They also cover lookups by
 * GUID, name uniqueness checks, and creating or removing models and groups. Every operation takes
 * a long session value first. getModelByOID, save, getDefinitionLockInNewTransaction,
 * getUMLObjectNet, getAndLockUMLObjectNet, getUMLPackageRoots and getAllStereotypes return a
 * VServerExceptionAsValuetype and pass their data back through Holder parameters; the rest declare
 * ServerException. VTransaction values link the calls: createTransaction and lockAttrDefObject
 * return one, and several operations, release among them, take one.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implementers must provide these operations as well as all of those inherited from
 * IArisWebComponentOperations.
 */
public interface IDesignerOperations extends IArisWebComponentOperations
{
  /**
   * The session is passed here as sessionHandle, and complete is forwarded as a flag. The lock
   * state, open info, transaction and action objects come back through the four holders, and a
   * server error is returned as the value instead of thrown.
   */
  public abstract VServerExceptionAsValuetype getModelByOID(long sessionHandle, VNodeId modelId, boolean complete, BooleanHolder lockedStatus, VOpenInfoHolder openInfo, VTransactionHolder transaction, ActionObjectListHolder actionObjects);
  
  public abstract VActionObject[] getFontInformation(long sessionId) throws ServerException;
  
  /**
   * The transaction travels in a holder, so the implementation can set a different one on return.
   * Save failures and id mappings come back through the two list holders, while the return value
   * carries any server error.
   */
  public abstract VServerExceptionAsValuetype save(long sessionId, VNodeId modelId, VTransactionHolder transaction, VActionObject[] actionObjects, boolean releaseLocks, VSaveFailedInfoListHolder saveFailedInfos, VIdMapperListHolder idMappers);
  
  public abstract VNodeId getArisRootID(long sessionId) throws ServerException;
  
  public abstract VNodeId getArisRootGroupID(long sessionId) throws ServerException;
  
  /**
   * Unlike save, this takes two transactions by value, returns the id mappings directly and throws
   * on server errors, yet still reports save failures through a holder.
   */
  public abstract VIdMapper[] saveDefinitions(long sessionId, VActionObject[] actionObjects, VTransaction transaction, VTransaction otherTransaction, VSaveFailedInfoListHolder saveFailedInfos) throws ServerException;
  
  /**
   * Takes a VTransaction such as one returned by createTransaction or lockAttrDefObject; since it
   * returns nothing, failures surface only as ServerException.
   */
  public abstract void release(long sessionId, VTransaction transaction) throws ServerException;
  
  public abstract VTransaction createTransaction(long sessionId) throws ServerException;
  
  public abstract VModelInfoEx[] getModelOccInfosForObjDefs(long sessionId, VNodeId[] objDefIds) throws ServerException;
  
  public abstract VModelInfo getModelIDFromOccID(long sessionId, VNodeId occId) throws ServerException;
  
  public abstract VModelInfo[] getAssignmentInfoForConnectableDef(long sessionId, VNodeId connectableDefId) throws ServerException;
  
  public abstract VModelAssignmentInfo[] getAssignmentInfoForModel(long sessionId, VNodeId modelId) throws ServerException;
  
  public abstract VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long sessionId, VNodeId modelId) throws ServerException;
  
  public abstract VConnectableDefInfo[] getSuperiorConnectables(long sessionId, VNodeId id) throws ServerException;
  
  public abstract VCxnInfo[] getCxnInfoForObjDef(long sessionId, VNodeId objDefId) throws ServerException;
  
  public abstract VObjDefSearchInfo[] searchObjDef(long sessionId, String searchText, int typeId, boolean matchCase, VNodeId groupId, VNodeId[] ignoredIds, int[] types) throws ServerException;
  
  /**
   * Returns the transaction through a holder instead of taking one, along with the action objects.
   * The sibling below takes a transaction the caller already has and throws on error.
   */
  public abstract VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long sessionId, VNodeId[] defIds, VTransactionHolder transaction, ActionObjectListHolder actionObjects);
  
  public abstract VActionObject[] getDefinitionLockInExistingTransaction(long sessionId, VNodeId[] defIds, VTransaction transaction, boolean complete) throws ServerException;
  
  public abstract VModelInfo createAssignmentNewModel(long sessionId, VNodeId connectableDefId, VNodeId groupId, int typeId, String name, ModelInitialValues initialValues, VTransaction transaction) throws ServerException;
  
  public abstract VModelInfo createAssignmentExistModel(long sessionId, VNodeId connectableDefId, VNodeId modelId, VTransaction transaction) throws ServerException;
  
  public abstract void deleteAssignment(long sessionId, VNodeId connectableDefId, VNodeId modelId, VTransaction transaction) throws ServerException;
  
  public abstract VFailedToDeleteConDefInfo[] deleteConnectableDefs(long sessionId, VNodeId[] connectableDefId) throws ServerException;
  
  public abstract VModelInfo[] getModelInfos(long sessionId, VNodeId[] modelIds) throws ServerException;
  
  /**
   * Returns void, so any refreshed data can come back only through the holder.
   */
  public abstract void refreshAttributes(long sessionId, AttributeRefresherListHolder attributeRefresherList) throws ServerException;
  
  public abstract VActionObject[] refreshAttrDefObjects(long sessionId, VNodeId[] attrDefIds) throws ServerException;
  
  public abstract VNodeId[][] refreshAssignmentState(long sessionId, VNodeId[] objDefIds) throws ServerException;
  
  public abstract byte[] getCOMDefData(long sessionId, VNodeId defId) throws ServerException;
  
  public abstract VGroupActionObject[] getGroups(long sessionId, VNodeId[] groupIds) throws ServerException;
  
  public abstract VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long sessionId, VNodeId cxnDefId, int direction) throws ServerException;

  public abstract VAttrDefActionObject[] getAttributes(long sessionId, VNodeId[] defIds, VNodeId[] attrIds) throws ServerException;

  public abstract VAttrDefActionObject[] getAttributesEx(long sessionId, VNodeId[] defIds, VNodeId[] attrIds, int[] attrTypes) throws ServerException;

  public abstract VDesignerLangInfo[] getLanguageInformation(long sessionId) throws ServerException;
  
  public abstract VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long sessionId, VNodeId[] occIds) throws ServerException;
  
  public abstract VServerExceptionAsValuetype getUMLObjectNet(long sessionId, VActionObject[] seed, boolean complete, ActionObjectListHolder actionObjects);
  
  /**
   * Differs from getUMLObjectNet by also taking a transaction and by returning object names
   * through a stringlistHolder.
   */
  public abstract VServerExceptionAsValuetype getAndLockUMLObjectNet(long sessionId, VActionObject[] seed, VTransaction transaction, ActionObjectListHolder actionObjects, stringlistHolder lockedObjectNames);
  
  public abstract VTransaction lockAttrDefObject(long sessionId, VNodeId id) throws ServerException;
  
  public abstract VServerExceptionAsValuetype getUMLPackageRoots(long sessionId, ActionObjectListHolder actionObjects);
  
  public abstract VNodeId[] getObjDefsWithAssignmentsToModel(long sessionId, VNodeId modelId) throws ServerException;
  
  public abstract VModelInfo[] getUMLDiagramRoots(long sessionId) throws ServerException;
  
  public abstract VModelInfo[] getUMLDiagramsInNamespace(long sessionId, String namespaceGUID) throws ServerException;
  
  /**
   * The GUID lookups each take one GUID string and return one id or info, except
   * getConnectableDefIDsByGUIDs, which takes an array of GUIDs.
   */
  public abstract VNodeId getObjdefIDbyGUID(long sessionId, String guid) throws ServerException;

  public abstract VNodeId getConnectabledefIDbyGUID(long sessionId, String guid) throws ServerException;

  public abstract VNodeId[] getConnectableDefIDsByGUIDs(long sessionId, String[] guids) throws ServerException;

  public abstract VOccInfo getOccByOID(long sessionId, VNodeId occId) throws ServerException;
  
  public abstract VNodeId getGroupIDbyGUID(long sessionId, String guid) throws ServerException;
  
  public abstract VNodeId getModelIDbyGUID(long sessionId, String guid) throws ServerException;
  
  public abstract VModelInfo getModelInfobyGUID(long sessionId, String guid) throws ServerException;
  
  /**
   * The uniqueness checks return a plain boolean and each takes an ignoredIds array. The name
   * checks also take contextId and groupId, and the model and object-definition checks also take a
   * typeId.
   */
  public abstract boolean isIdentifierUnique(long sessionId, String identifier, VNodeId[] ignoredIds) throws ServerException;
  
  public abstract boolean isModelNameUnique(long sessionId, String name, int typeId, VNodeId contextId, VNodeId groupId, VNodeId[] ignoredIds) throws ServerException;
  
  public abstract boolean isObjDefNameUnique(long sessionId, String name, int typeId, VNodeId contextId, VNodeId groupId, VNodeId[] ignoredIds) throws ServerException;
  
  public abstract boolean isGroupNameUnique(long sessionId, String name, VNodeId contextId, VNodeId groupId, VNodeId[] ignoredIds) throws ServerException;
  
  /**
   * The name travels in a StringHolder, so the implementation can hand back the name it actually
   * assigned next to the new id.
   */
  public abstract VNodeId createNewModel(long sessionId, VNodeId groupId, int typeId, ModelInitialValues initialValues, StringHolder assignedName) throws ServerException;
  
  public abstract VNodeId createNewGroup(long sessionId, VNodeId parentGroupId, StringHolder assignedName) throws ServerException;
  
  /**
   * Returns void, so the only name result is whatever the StringHolder contains after the call.
   */
  public abstract void renameGroup(long sessionId, VNodeId groupId, StringHolder assignedName) throws ServerException;
  
  public abstract void removeModels(long sessionId, VNodeId[] modelIds) throws ServerException;
  
  /**
   * Both results come through out holders, one for action objects and one for node ids, and errors
   * are returned rather than thrown.
   */
  public abstract VServerExceptionAsValuetype getAllStereotypes(long sessionId, ActionObjectListHolder actionObjects, VNodeIdListHolder actionODefIds);
  
  public abstract int[] getAccessRights(long sessionId, VNodeId[] objIds) throws ServerException;
  
  public abstract VActionObject[] getAttachedConnectables(long sessionId, VNodeId[] modelIds) throws ServerException;
  
  /**
   * A single flags value is passed for the whole modelId array.
   */
  public abstract void setModelFlags(long sessionId, VNodeId[] modelId, int flags) throws ServerException;
  
  /**
   * count gives how many GUIDs one call requests.
   */
  public abstract VGUID[] createGUIDs(long sessionId, int count) throws ServerException;
  
  public abstract VNodeId[] getStateMachineStates(long sessionId, VNodeId modelId) throws ServerException;
  
  public abstract VConnectableDefInfo[] getNestedElements(long sessionId, VNodeId id, boolean nestedInNestedElements) throws ServerException;
  
  public abstract VNodeId[] getModelsForObjDefOccurrence(long sessionId, VNodeId id) throws ServerException;
  
  public abstract void createFont(long sessionId, VFontStyleSheetInfo fontStyleSheet) throws ServerException;
  
  /**
   * Returns a VFunctionPrivileges value, not a boolean.
   */
  public abstract VFunctionPrivileges hasAdminPermission(long sessionId) throws ServerException; 

  /**
   * Throws ServerException and also uses holders: the transaction can be replaced, and the results
   * come back through movedElements.
   */
  public abstract void moveElements(long sessionId, VTransactionHolder transaction, VMoveElementInfo[] elementsToMove,
      VMovedElementInfoListHolder movedElements) throws ServerException;
  
  /**
   * Returns void, so the loaded action objects and node ids come back only through the two
   * holders.
   */
  public abstract void loadCxnsForMatrix(long sessionId, VNodeId[] objDefIds, ActionObjectListHolder actionObjects, VNodeIdListHolder actionOdefIds) throws ServerException;

  public abstract VConnectableOccInfo[] getOccs(long sessionId, VNodeId modelId) throws ServerException;

  public abstract boolean cxnOccursInSomeModelWithWriteAccess(long sessionId, VNodeId cxnId) throws ServerException;

  public abstract VCxnDefActionObject[] checkUniqueOneToNCxns(long sessionId, VCxnDefActionObject[] cxns) throws ServerException;

    /**
     * Written with fully qualified type names and no modifiers; interface methods are implicitly
     * public and abstract, so it is declared like the others.
     */
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getNonReadableGroupsWithConnectedObjects(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] groupIds, int[] accessRights) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
