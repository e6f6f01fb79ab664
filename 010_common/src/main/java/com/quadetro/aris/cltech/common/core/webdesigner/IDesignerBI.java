/*
 * Declares the session-keyed operations of a web component extending IArisWebComponentBI: opening
 * and saving models, creating and releasing transactions, locking definitions, resolving ids from
 * GUIDs, checking name uniqueness, and managing assignments, groups, attributes and UML elements.
 * Every method takes the session id as its first argument. Two error conventions coexist. Methods
 * that declare ServerException return their result directly. Each method that declares no
 * ServerException instead returns a VServerExceptionAsValuetype and delivers its results through
 * holder arguments. createTransaction produces the VTransaction that several other calls accept as
 * an argument.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public abstract interface IDesignerBI extends IArisWebComponentBI
{
  /**
   * Reports failure in the returned record rather than by exception; the boolean result, open
   * info, transaction and action objects all come back through the four holder arguments.
   */
  public abstract VServerExceptionAsValuetype getModelByOID(long sessionId, VNodeId modelId, boolean flag, BooleanHolder resultHolder, VOpenInfoHolder openInfoHolder, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectsHolder);

  public abstract VActionObject[] getFontInformation(long sessionId)
    throws ServerException;

  /**
   * Like getModelByOID, this signals errors by return value; the transaction holder is passed in
   * and can carry a transaction back, while failed-save infos and id mappers return through their
   * list holders.
   */
  public abstract VServerExceptionAsValuetype save(long sessionId, VNodeId modelId, VTransactionHolder transactionHolder, VActionObject[] actionObjects, boolean flag, VSaveFailedInfoListHolder failedInfosHolder, VIdMapperListHolder idMappersHolder);

  public abstract VNodeId getArisRootID(long sessionId)
    throws ServerException;

  public abstract VNodeId getArisRootGroupID(long sessionId)
    throws ServerException;

  /**
   * Unlike save, this takes two VTransaction values directly, returns the id mappers as its result
   * and throws ServerException, while failed-save infos still arrive through the holder.
   */
  public abstract VIdMapper[] saveDefinitions(long sessionId, VActionObject[] actionObjects, VTransaction transaction, VTransaction secondTransaction, VSaveFailedInfoListHolder failedInfosHolder)
    throws ServerException;

  public abstract void release(long sessionId, VTransaction transaction)
    throws ServerException;

  /**
   * The returned transaction is the type that saveDefinitions, release,
   * getDefinitionLockInExistingTransaction, both assignment creators, deleteAssignment and
   * getAndLockUMLObjectNet accept as an argument.
   */
  public abstract VTransaction createTransaction(long sessionId)
    throws ServerException;

  public abstract VModelInfoEx[] getModelOccInfosForObjDefs(long sessionId, VNodeId[] objDefIds)
    throws ServerException;

  public abstract VModelInfo getModelIDFromOccID(long sessionId, VNodeId occId)
    throws ServerException;

  public abstract VModelInfo[] getAssignmentInfoForConnectableDef(long sessionId, VNodeId connectableDefId)
    throws ServerException;

  public abstract VModelAssignmentInfo[] getAssignmentInfoForModel(long sessionId, VNodeId modelId)
    throws ServerException;

  public abstract VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long sessionId, VNodeId modelId)
    throws ServerException;

  public abstract VConnectableDefInfo[] getSuperiorConnectables(long sessionId, VNodeId nodeId)
    throws ServerException;

  public abstract VCxnInfo[] getCxnInfoForObjDef(long sessionId, VNodeId objDefId)
    throws ServerException;

  public abstract VObjDefSearchInfo[] searchObjDef(long sessionId, String searchText, int typeNum, boolean flag, VNodeId nodeId, VNodeId[] nodeIds, int[] values)
    throws ServerException;

  /**
   * Receives a transaction through its holder instead of taking one, which is what separates it
   * from getDefinitionLockInExistingTransaction; errors come back as the returned record.
   */
  public abstract VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long sessionId, VNodeId[] definitionIds, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectsHolder);

  /**
   * Variant for a caller that already holds a VTransaction; the locked objects are returned
   * directly and failures are thrown as ServerException.
   */
  public abstract VActionObject[] getDefinitionLockInExistingTransaction(long sessionId, VNodeId[] definitionIds, VTransaction transaction, boolean flag)
    throws ServerException;

  /**
   * Both assignment creators take the caller's transaction. This one also passes a group, model
   * type number, name and initial values for the model it creates, while
   * createAssignmentExistModel takes an existing model id.
   */
  public abstract VModelInfo createAssignmentNewModel(long sessionId, VNodeId connectableDefId, VNodeId groupId, int modelTypeNum, String modelName, ModelInitialValues initialValues, VTransaction transaction)
    throws ServerException;

  public abstract VModelInfo createAssignmentExistModel(long sessionId, VNodeId connectableDefId, VNodeId modelId, VTransaction transaction)
    throws ServerException;

  public abstract void deleteAssignment(long sessionId, VNodeId connectableDefId, VNodeId modelId, VTransaction transaction)
    throws ServerException;

  public abstract VFailedToDeleteConDefInfo[] deleteConnectableDefs(long sessionId, VNodeId[] connectableDefIds)
    throws ServerException;

  public abstract VModelInfo[] getModelInfos(long sessionId, VNodeId[] modelIds)
    throws ServerException;

  /**
   * Returns nothing directly; the refreshers travel in and out through the list holder.
   */
  public abstract void refreshAttributes(long sessionId, AttributeRefresherListHolder refreshersHolder)
    throws ServerException;

  public abstract VActionObject[] refreshAttrDefObjects(long sessionId, VNodeId[] attrDefObjectIds)
    throws ServerException;

  public abstract VNodeId[][] refreshAssignmentState(long sessionId, VNodeId[] nodeIds)
    throws ServerException;

  public abstract byte[] getCOMDefData(long sessionId, VNodeId nodeId)
    throws ServerException;

  public abstract VGroupActionObject[] getGroups(long sessionId, VNodeId[] groupIds)
    throws ServerException;

  public abstract VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long sessionId, VNodeId nodeId, int typeNum)
    throws ServerException;

  public abstract VAttrDefActionObject[] getAttributes(long sessionId, VNodeId[] itemIds, VNodeId[] languageIds)
    throws ServerException;

  public abstract VAttrDefActionObject[] getAttributesEx(long sessionId, VNodeId[] itemIds, VNodeId[] languageIds, int[] attrTypeNums)
    throws ServerException;

  public abstract VDesignerLangInfo[] getLanguageInformation(long sessionId)
    throws ServerException;

  public abstract VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long sessionId, VNodeId[] occIds)
    throws ServerException;

  public abstract VServerExceptionAsValuetype getUMLObjectNet(long sessionId, VActionObject[] actionObjects, boolean flag, ActionObjectListHolder actionObjectsHolder);

  /**
   * Mixes conventions: it takes an existing transaction rather than a holder, returns errors as a
   * record, and yields action objects and strings through two holders.
   */
  public abstract VServerExceptionAsValuetype getAndLockUMLObjectNet(long sessionId, VActionObject[] actionObjects, VTransaction transaction, ActionObjectListHolder actionObjectsHolder, stringlistHolder stringsHolder);

  /**
   * Returns a VTransaction rather than taking one, unlike the other locking calls.
   */
  public abstract VTransaction lockAttrDefObject(long sessionId, VNodeId attrDefObjectId)
    throws ServerException;

  public abstract VServerExceptionAsValuetype getUMLPackageRoots(long sessionId, ActionObjectListHolder actionObjectsHolder);

  public abstract VNodeId[] getObjDefsWithAssignmentsToModel(long sessionId, VNodeId modelId)
    throws ServerException;

  public abstract VModelInfo[] getUMLDiagramRoots(long sessionId)
    throws ServerException;

  public abstract VModelInfo[] getUMLDiagramsInNamespace(long sessionId, String namespace)
    throws ServerException;

  public abstract VNodeId getObjdefIDbyGUID(long sessionId, String guid)
    throws ServerException;

  public abstract VNodeId getConnectabledefIDbyGUID(long sessionId, String guid)
    throws ServerException;

  public abstract VNodeId[] getConnectableDefIDsByGUIDs(long sessionId, String[] guids)
    throws ServerException;

  public abstract VOccInfo getOccByOID(long sessionId, VNodeId occId)
    throws ServerException;

  public abstract VNodeId getGroupIDbyGUID(long sessionId, String guid)
    throws ServerException;

  public abstract VNodeId getModelIDbyGUID(long sessionId, String guid)
    throws ServerException;

  public abstract VModelInfo getModelInfobyGUID(long sessionId, String guid)
    throws ServerException;

  public abstract boolean isIdentifierUnique(long sessionId, String identifier, VNodeId[] nodeIds)
    throws ServerException;

  /**
   * The uniqueness checks share one shape: a candidate name or identifier, scope ids and a node id
   * array in, and a plain boolean out.
   */
  public abstract boolean isModelNameUnique(long sessionId, String name, int typeNum, VNodeId groupId, VNodeId nodeId, VNodeId[] nodeIds)
    throws ServerException;

  public abstract boolean isObjDefNameUnique(long sessionId, String name, int typeNum, VNodeId groupId, VNodeId nodeId, VNodeId[] nodeIds)
    throws ServerException;

  public abstract boolean isGroupNameUnique(long sessionId, String name, VNodeId parentGroupId, VNodeId groupId, VNodeId[] nodeIds)
    throws ServerException;

  /**
   * The StringHolder lets a name travel both into and out of the call alongside the returned id;
   * createNewGroup and renameGroup use the same pattern.
   */
  public abstract VNodeId createNewModel(long sessionId, VNodeId groupId, int modelTypeNum, ModelInitialValues initialValues, StringHolder nameHolder)
    throws ServerException;

  public abstract VNodeId createNewGroup(long sessionId, VNodeId parentGroupId, StringHolder nameHolder)
    throws ServerException;

  public abstract void renameGroup(long sessionId, VNodeId groupId, StringHolder nameHolder)
    throws ServerException;

  public abstract void removeModels(long sessionId, VNodeId[] modelIds)
    throws ServerException;

  /**
   * Errors come back as the returned record, while action objects and node ids arrive in the two
   * holders.
   */
  public abstract VServerExceptionAsValuetype getAllStereotypes(long sessionId, ActionObjectListHolder actionObjectsHolder, VNodeIdListHolder nodeIdsHolder);

  public abstract int[] getAccessRights(long sessionId, VNodeId[] nodeIds)
    throws ServerException;

  public abstract VActionObject[] getAttachedConnectables(long sessionId, VNodeId[] nodeIds)
    throws ServerException;

  public abstract void setModelFlags(long sessionId, VNodeId[] modelIds, int flags)
    throws ServerException;

  /**
   * count is the number of GUIDs requested in the returned array.
   */
  public abstract VGUID[] createGUIDs(long sessionId, int count)
    throws ServerException;

  public abstract VNodeId[] getStateMachineStates(long sessionId, VNodeId stateMachineId)
    throws ServerException;

  public abstract VConnectableDefInfo[] getNestedElements(long sessionId, VNodeId nodeId, boolean flag)
    throws ServerException;

  public abstract VNodeId[] getModelsForObjDefOccurrence(long sessionId, VNodeId occId)
    throws ServerException;

  public abstract void createFont(long sessionId, VFontStyleSheetInfo fontStyleSheetInfo)
    throws ServerException;

  public abstract VFunctionPrivileges hasAdminPermission(long sessionId)
    throws ServerException;

  /**
   * Throws ServerException yet still uses holders: the transaction holder goes in and can come
   * back, and the moved-element infos are returned through the list holder.
   */
  public abstract void moveElements(long sessionId, VTransactionHolder transactionHolder, VMoveElementInfo[] moveInfos, VMovedElementInfoListHolder movedInfosHolder)
    throws ServerException;

  /**
   * Returns nothing directly; action objects and node ids come back through the two holders.
   */
  public abstract void loadCxnsForMatrix(long sessionId, VNodeId[] nodeIds, ActionObjectListHolder actionObjectsHolder, VNodeIdListHolder nodeIdsHolder)
    throws ServerException;

  public abstract VConnectableOccInfo[] getOccs(long sessionId, VNodeId nodeId)
    throws ServerException;

  public abstract boolean cxnOccursInSomeModelWithWriteAccess(long sessionId, VNodeId cxnDefId)
    throws ServerException;

  public abstract VCxnDefActionObject[] checkUniqueOneToNCxns(long sessionId, VCxnDefActionObject[] cxnDefs)
    throws ServerException;

  public abstract VNodeId[] getNonReadableGroupsWithConnectedObjects(long sessionId, VNodeId[] nodeIds, int[] typeNums)
    throws ServerException;
}
