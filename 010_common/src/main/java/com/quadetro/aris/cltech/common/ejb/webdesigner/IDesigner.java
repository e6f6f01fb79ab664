/*
 * Declares the remote operations of the web designer: loading and saving models, locking and
 * saving definitions, and querying assignments, connections, attributes, fonts, UML structures,
 * GUID lookups and name uniqueness. Every method takes the same leading key and version arguments
 * before its own parameters, and every method declares RemoteException. Results come back as
 * return values or, for the RetvalHolder methods, also through holder arguments such as
 * VTransactionHolder or ActionObjectListHolder. VTransaction values returned by createTransaction
 * and lockAttrDefObject are the type that saveDefinitions, release,
 * getDefinitionLockInExistingTransaction and the assignment methods accept.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.BooleanHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

/**
 * Extends IArisWebComponent, so an implementation must also provide whatever that interface
 * declares; the methods below add only designer operations.
 */
public interface IDesigner 
    extends com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent
{
    /**
     * Declares only RemoteException, unlike most methods here, so server errors cannot arrive as
     * ServerException; besides the returned RetvalHolder, the call takes four holder arguments
     * (locked, openInfo, transaction, actionObjects) next to the requested lock flag.
     */
    public RetvalHolder getModelByOID(String key, long version, VNodeId modelId, boolean lock,
        BooleanHolder locked, VOpenInfoHolder openInfo, VTransactionHolder transaction,
        ActionObjectListHolder actionObjects)
       throws RemoteException;

    /**
     * Font data comes back as VActionObject elements, not as the VFontStyleSheetInfo type that
     * createFont accepts.
     */
    public VActionObject[] getFontInformation(String key, long version) 
       throws ServerException, java.rmi.RemoteException;

    /**
     * Takes the model's transaction in a VTransactionHolder together with the action objects to
     * write and a release flag; failedInfos and idMappers are holders passed beside the returned
     * RetvalHolder, and like getModelByOID it declares no ServerException.
     */
    public RetvalHolder save(String key, long version, VNodeId modelId, VTransactionHolder transaction,
        VActionObject[] actionObjects, boolean release, VSaveFailedInfoListHolder failedInfos,
        VIdMapperListHolder idMappers)
       throws RemoteException;

    public VNodeId getArisRootID(String key, long version)
       throws ServerException, RemoteException;

    public VNodeId getArisRootGroupID(String key, long version)
       throws ServerException, RemoteException;

    /**
     * Unlike save, takes plain VTransaction values, both a transaction and a parent transaction,
     * and declares ServerException alongside its RetvalHolder result.
     */
    public RetvalHolder saveDefinitions(String key, long version, VActionObject[] actionObjects,
        VTransaction transaction, VTransaction parentTransaction, VSaveFailedInfoListHolder failedInfos)
       throws ServerException, RemoteException;

    public void release(String key, long version, VTransaction transaction)
       throws ServerException, RemoteException;

    /**
     * Returns the VTransaction that other calls in this interface take as an argument.
     */
    public VTransaction createTransaction(String key, long version)
       throws ServerException, RemoteException;

    public VModelInfoEx[] getModelOccInfosForObjDefs(String key, long version, VNodeId[] objDefIds)
       throws ServerException, RemoteException;

    public VModelInfo getModelIDFromOccID(String key, long version, VNodeId occId)
       throws ServerException, RemoteException;

    public VModelInfo[] getAssignmentInfoForConnectableDef(String key, long version, VNodeId connectableDefId)
       throws ServerException, RemoteException;

    public VModelAssignmentInfo[] getAssignmentInfoForModel(String key, long version, VNodeId modelId)
       throws ServerException, RemoteException;

    public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(String key, long version, VNodeId modelId)
       throws ServerException, RemoteException;

    public VConnectableDefInfo[] getSuperiorConnectables(String key, long version, VNodeId connectableDefId)
       throws ServerException, RemoteException;

    public VCxnInfo[] getCxnInfoForObjDef(String key, long version, VNodeId objDefId)
       throws ServerException, RemoteException;

    /**
     * The search is sent in one call with the text, an object type, a starting group with a
     * recursive flag, ids to exclude and attribute types.
     */
    public VObjDefSearchInfo[] searchObjDef(String key, long version, String searchText, int objType,
        boolean recursive, VNodeId groupId, VNodeId[] excludedIds, int[] attrTypes)
       throws ServerException, RemoteException;

    /**
     * Paired with getDefinitionLockInExistingTransaction: this variant receives a
     * VTransactionHolder and an ActionObjectListHolder and declares only RemoteException, while
     * the other takes an existing VTransaction and a refresh flag and returns the action objects
     * directly.
     */
    public RetvalHolder getDefinitionLockInNewTransaction(String key, long version, VNodeId[] defIds,
        VTransactionHolder transaction, ActionObjectListHolder actionObjects)
       throws RemoteException;

    public VActionObject[] getDefinitionLockInExistingTransaction(String key, long version, VNodeId[] defIds,
        VTransaction transaction, boolean refresh)
       throws ServerException, RemoteException;

    /**
     * One of two assignment creators for a connectable definition: this one takes a group, model
     * type, name and ModelInitialValues for a new model, the next takes an existing model id; both
     * take a VTransaction and return VModelInfo.
     */
    public VModelInfo createAssignmentNewModel(String key, long version, VNodeId connectableDefId,
        VNodeId groupId, int modelType, String modelName, ModelInitialValues initialValues,
        VTransaction transaction)
       throws ServerException, RemoteException;

    public VModelInfo createAssignmentExistModel(String key, long version, VNodeId connectableDefId,
        VNodeId modelId, VTransaction transaction)
       throws ServerException, RemoteException;

    /**
     * Takes the same connectable definition id as the create methods, plus the model id and a
     * VTransaction.
     */
    public void deleteAssignment(String key, long version, VNodeId connectableDefId, VNodeId modelId,
        VTransaction transaction)
       throws ServerException, RemoteException;

    /**
     * Reports its outcome as an array of VFailedToDeleteConDefInfo and, unlike deleteAssignment,
     * takes no transaction argument.
     */
    public VFailedToDeleteConDefInfo[] deleteConnectableDefs(String key, long version, VNodeId[] connectableDefIds)
       throws ServerException, RemoteException;

    public VModelInfo[] getModelInfos(String key, long version, VNodeId[] modelIds)
       throws ServerException, RemoteException;

    public RetvalHolder refreshAttributes(String key, long version, AttributeRefresherListHolder refreshers)
       throws ServerException, RemoteException;

    public VActionObject[] refreshAttrDefObjects(String key, long version, VNodeId[] attrDefIds)
       throws ServerException, RemoteException;

    /**
     * Returns a two-dimensional VNodeId array for the given connectable definition ids.
     */
    public VNodeId[][] refreshAssignmentState(String key, long version, VNodeId[] connectableDefIds)
       throws ServerException, RemoteException;

    /**
     * Returns the definition's data as a raw byte array.
     */
    public byte[] getCOMDefData(String key, long version, VNodeId defId)
       throws ServerException, RemoteException;

    public VGroupActionObject[] getGroups(String key, long version, VNodeId[] groupIds)
       throws ServerException, RemoteException;

    public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(String key, long version, VNodeId objDefId, int cxnType)
       throws ServerException, RemoteException;

    public VAttrDefActionObject[] getAttributes(String key, long version, VNodeId[] itemIds, VNodeId[] attrIds)
       throws ServerException, RemoteException;

    /**
     * Takes the same item and attribute ids as getAttributes plus an int array of attribute types.
     */
    public VAttrDefActionObject[] getAttributesEx(String key, long version, VNodeId[] itemIds, VNodeId[] attrIds,
        int[] attrTypes)
       throws ServerException, RemoteException;

    public VDesignerLangInfo[] getLanguageInformation(String key, long version)
       throws ServerException, RemoteException;

    public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(String key, long version, VNodeId[] occIds)
       throws ServerException, RemoteException;

    public RetvalHolder getUMLObjectNet(String key, long version, VActionObject[] actionObjects, boolean recursive,
        ActionObjectListHolder result)
       throws RemoteException;

    /**
     * Lock variant of getUMLObjectNet: takes a VTransaction instead of the recursive flag and adds
     * a stringlistHolder named lockedBy; both declare only RemoteException.
     */
    public RetvalHolder getAndLockUMLObjectNet(String key, long version, VActionObject[] actionObjects,
        VTransaction transaction, ActionObjectListHolder result, stringlistHolder lockedBy)
       throws RemoteException;

    /**
     * Returns a VTransaction, the same type the other transactional methods accept.
     */
    public VTransaction lockAttrDefObject(String key, long version, VNodeId attrDefId)
       throws ServerException, RemoteException;

    public RetvalHolder getUMLPackageRoots(String key, long version, ActionObjectListHolder result)
       throws RemoteException;

    public VNodeId[] getObjDefsWithAssignmentsToModel(String key, long version, VNodeId modelId)
       throws ServerException, RemoteException;

    public VModelInfo[] getUMLDiagramRoots(String key, long version)
       throws ServerException, RemoteException;

    public VModelInfo[] getUMLDiagramsInNamespace(String key, long version, String namespace)
       throws ServerException, RemoteException;

    public VNodeId getObjdefIDbyGUID(String key, long version, String guid)
       throws ServerException, RemoteException;

    public VNodeId getConnectabledefIDbyGUID(String key, long version, String guid)
       throws ServerException, RemoteException;

    public VNodeId[] getConnectableDefIDsByGUIDs(String key, long version, String[] guids)
       throws ServerException, RemoteException;

    public VOccInfo getOccByOID(String key, long version, VNodeId occId)
       throws ServerException, RemoteException;

    public VNodeId getGroupIDbyGUID(String key, long version, String guid)
       throws ServerException, RemoteException;

    public VNodeId getModelIDbyGUID(String key, long version, String guid)
       throws ServerException, RemoteException;

    public VModelInfo getModelInfobyGUID(String key, long version, String guid)
       throws ServerException, RemoteException;

    /**
     * isIdentifierUnique and the three name checks below all accept ignoredIds; the name checks
     * also take a scope (type and group, or parent group) and the id of the element being checked.
     */
    public boolean isIdentifierUnique(String key, long version, String identifier, VNodeId[] ignoredIds)
       throws ServerException, RemoteException;

    public boolean isModelNameUnique(String key, long version, String name, int modelType, VNodeId groupId,
        VNodeId modelId, VNodeId[] ignoredIds)
       throws ServerException, RemoteException;

    public boolean isObjDefNameUnique(String key, long version, String name, int objType, VNodeId groupId,
        VNodeId objDefId, VNodeId[] ignoredIds)
       throws ServerException, RemoteException;

    public boolean isGroupNameUnique(String key, long version, String name, VNodeId parentGroupId,
        VNodeId groupId, VNodeId[] ignoredIds)
       throws ServerException, RemoteException;

    /**
     * The name is passed in a StringHolder, as in createNewGroup and renameGroup; each of these
     * returns a RetvalHolder and also declares ServerException.
     */
    public RetvalHolder createNewModel(String key, long version, VNodeId groupId, int modelType,
        ModelInitialValues initialValues, StringHolder name)
       throws ServerException, RemoteException;

    public RetvalHolder createNewGroup(String key, long version, VNodeId parentGroupId, StringHolder name)
       throws ServerException, RemoteException;

    public RetvalHolder renameGroup(String key, long version, VNodeId groupId, StringHolder name)
       throws ServerException, RemoteException;

    public void removeModels(String key, long version, VNodeId[] modelIds)
       throws ServerException, RemoteException;

    /**
     * Two holders are passed for results: stereotypes as action objects and ids as a
     * VNodeIdListHolder.
     */
    public RetvalHolder getAllStereotypes(String key, long version, ActionObjectListHolder stereotypes,
        VNodeIdListHolder ids)
       throws RemoteException;

    /**
     * Returns access rights as an int array for the ids given in one call.
     */
    public int[] getAccessRights(String key, long version, VNodeId[] ids)
       throws ServerException, RemoteException;

    public VActionObject[] getAttachedConnectables(String key, long version, VNodeId[] ids)
       throws ServerException, RemoteException;

    public void setModelFlags(String key, long version, VNodeId[] modelIds, int flags)
       throws ServerException, RemoteException;

    /**
     * count sets how many VGUID values are requested.
     */
    public VGUID[] createGUIDs(String key, long version, int count)
       throws ServerException, RemoteException;

    public VNodeId[] getStateMachineStates(String key, long version, VNodeId stateMachineId)
       throws ServerException, RemoteException;

    public VConnectableDefInfo[] getNestedElements(String key, long version, VNodeId connectableDefId,
        boolean recursive)
       throws ServerException, RemoteException;

    public VNodeId[] getModelsForObjDefOccurrence(String key, long version, VNodeId occId)
       throws ServerException, RemoteException;

    public void createFont(String key, long version, VFontStyleSheetInfo fontInfo)
       throws ServerException, RemoteException;

    public VFunctionPrivileges hasAdminPermission(String key, long version)
       throws ServerException, RemoteException;

    /**
     * Declares ServerException and also returns a RetvalHolder, with the transaction and the
     * moved-element results in holder arguments.
     */
    public RetvalHolder moveElements(String key, long version, VTransactionHolder transaction,
        VMoveElementInfo[] moveInfos, VMovedElementInfoListHolder movedInfos)
       throws ServerException, RemoteException;

    /**
     * Two result holders are passed alongside the RetvalHolder: cxns as action objects and cxnIds
     * as node ids.
     */
    public RetvalHolder loadCxnsForMatrix(String key, long version, VNodeId[] ids, ActionObjectListHolder cxns,
        VNodeIdListHolder cxnIds)
       throws ServerException, RemoteException;

    public VConnectableOccInfo[] getOccs(String key, long version, VNodeId defId)
       throws ServerException, RemoteException;

    public boolean cxnOccursInSomeModelWithWriteAccess(String key, long version, VNodeId cxnDefId)
       throws ServerException, RemoteException;

    /**
     * Takes and returns VCxnDefActionObject arrays, so input and output share the same element
     * type.
     */
    public VCxnDefActionObject[] checkUniqueOneToNCxns(String key, long version, VCxnDefActionObject[] cxns)
       throws ServerException, RemoteException;

    /**
     * Takes object definition ids and connection types as separate arrays and returns group ids.
     */
    public VNodeId[] getNonReadableGroupsWithConnectedObjects(String key, long version, VNodeId[] objDefIds,
        int[] cxnTypes)
       throws ServerException, RemoteException;

}
