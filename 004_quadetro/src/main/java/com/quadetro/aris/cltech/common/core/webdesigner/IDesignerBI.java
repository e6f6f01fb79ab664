/*
 * Declares the designer operations: loading, locking and saving models and definitions, following
 * assignments, connections and groups, looking up IDs by GUID, checking name uniqueness and
 * creating models, groups and GUIDs. Every method takes the session as its first argument. Several
 * calls are tied together by a VTransaction, which can come from createTransaction,
 * lockAttrDefObject or a VTransactionHolder argument, and is then passed to calls such as
 * saveDefinitions, getDefinitionLockInExistingTransaction, the assignment methods and release.
 * Extra results come back through holder parameters whose public value field the implementation
 * can set.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;

public interface IDesignerBI extends IArisWebComponentBI
{
    /**
     * Declares no checked exception and returns a VServerExceptionAsValuetype instead; forReadOnly
     * chooses the open mode, and the lock flag, open info, transaction and action objects come
     * back through the four holder arguments.
     */
    VServerExceptionAsValuetype getModelByOID(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID, boolean forReadOnly, BooleanHolder bhOpenedMarkedAsLocked, com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder ohOpenInfo, com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder vth, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder aolh);

    com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] getFontInformation(long session) throws ServerException;

    /**
     * Like getModelByOID, returns a VServerExceptionAsValuetype rather than throwing; the
     * transaction travels in vth, keepAlive is a plain flag, and the save-failed info list and ID
     * mapper list come back through the two list holders.
     */
    VServerExceptionAsValuetype save(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID, VTransactionHolder vth, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] actionObjects, boolean keepAlive, VSaveFailedInfoListHolder saveFailedInfoListHolder, VIdMapperListHolder idMapperListHolder);

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getArisRootID(long session) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getArisRootGroupID(long session) throws ServerException;

    /**
     * Takes two separate VTransaction arguments, vt and vt1, returns the VIdMapper array directly
     * and puts save-failed info in the holder; unlike save it reports errors by throwing
     * ServerException.
     */
    com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] saveDefinitions(long session, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] actionObjects, VTransaction vt, VTransaction vt1, VSaveFailedInfoListHolder saveFailedInfoListHolder) throws ServerException;

    void release(long session, VTransaction vt) throws ServerException;

    /**
     * Returns a VTransaction for the session, the type of value taken by saveDefinitions, the
     * assignment methods, getDefinitionLockInExistingTransaction and release.
     */
    VTransaction createTransaction(long session) throws ServerException;

    /**
     * Takes an array of object definition OIDs and answers with VModelInfoEx entries, the extended
     * form of the VModelInfo returned by the neighbouring lookups.
     */
    VModelInfoEx[] getModelOccInfosForObjDefs(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objOIDs) throws ServerException;

    VModelInfo getModelIDFromOccID(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId occID) throws ServerException;

    VModelInfo[] getAssignmentInfoForConnectableDef(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableDefID) throws ServerException;

    VModelAssignmentInfo[] getAssignmentInfoForModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId id) throws ServerException;

    VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID) throws ServerException;

    VConnectableDefInfo[] getSuperiorConnectables(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableDefID) throws ServerException;

    VCxnInfo[] getCxnInfoForObjDef(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId objectDefOID) throws ServerException;

    /**
     * Combines a text match on searchString, using searchAttr and matchCase, with a root group
     * OID, a list of model OIDs and a list of int type numbers as further inputs.
     */
    VObjDefSearchInfo[] searchObjDef(long session, String searchString, int searchAttr, boolean matchCase, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId rootGrpOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] modelOIDList, int[] typeNumList) throws ServerException;

    /**
     * Returns a VServerExceptionAsValuetype and hands a transaction and the locked action objects
     * back through vth and aolh; getDefinitionLockInExistingTransaction below instead takes an
     * existing VTransaction, throws ServerException and returns the array directly.
     */
    VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] defOIDs, VTransactionHolder vth, ActionObjectListHolder aolh);

    com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] getDefinitionLockInExistingTransaction(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objDefIDs, VTransaction vt, boolean keepAlive) throws ServerException;

    /**
     * Both createAssignment variants return a VModelInfo and take the VTransaction last; this one
     * also takes parent OID, model type number, name and initial values, the other only an
     * existing modelOID.
     */
    VModelInfo createAssignmentNewModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableDefID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parentOID, int modelTypeNum, String modelName, ModelInitialValues mivModelRequestedValues, VTransaction vt) throws ServerException;

    VModelInfo createAssignmentExistModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableDefID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID, VTransaction vt) throws ServerException;

    /**
     * Removes an assignment identified by an occurrence OID and a model OID inside the given
     * transaction; it returns nothing, so failure shows only as ServerException.
     */
    void deleteAssignment(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableOccID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID, VTransaction vt) throws ServerException;

    VFailedToDeleteConDefInfo[] deleteConnectableDefs(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] connectableDefIDList) throws ServerException;

    VModelInfo[] getModelInfos(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] otherModelIDs) throws ServerException;

    /**
     * Returns void, so any result reaches the caller only through the value field of
     * attributeRefresherListHolder.
     */
    void refreshAttributes(long session, AttributeRefresherListHolder attributeRefresherListHolder) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] refreshAttrDefObjects(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] attDefs) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] refreshAssignmentState(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objectOIDs) throws ServerException;

    byte[] getCOMDefData(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableDefAOID) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] getGroups(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] grpOIDs) throws ServerException;

    /**
     * direction is a plain int code; the values it accepts are decided by the implementation, not
     * by this interface.
     */
    VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableOccOID, int direction) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] getAttributes(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objDefIDs, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] attrDefIDs) throws ServerException;

    /**
     * Same inputs as getAttributes plus an int array of attribute types.
     */
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] getAttributesEx(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objDefIDs, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] attrDefIDs, int[] attrTypes) throws ServerException;

    VDesignerLangInfo[] getLanguageInformation(long session) throws ServerException;

    VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] connectableOccOIDs) throws ServerException;

    /**
     * Takes a pattern of action objects and returns the matches through actionObjects, with
     * failure carried in the returned VServerExceptionAsValuetype; subTypeResolution is a flag
     * passed on unchanged.
     */
    VServerExceptionAsValuetype getUMLObjectNet(long session, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] pattern, boolean subTypeResolution, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionObjects);

    /**
     * Locking counterpart of getUMLObjectNet: adds a VTransaction and a stringlistHolder for
     * failedGuids, and takes no subTypeResolution flag.
     */
    VServerExceptionAsValuetype getAndLockUMLObjectNet(long session, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] pattern, VTransaction vTransaction, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionObjects, stringlistHolder failedGuids);

    /**
     * Another source of a VTransaction besides createTransaction, returned after locking the
     * attribute definition named by attrDefID.
     */
    VTransaction lockAttrDefObject(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId attrDefID) throws ServerException;

    VServerExceptionAsValuetype getUMLPackageRoots(long session, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionObjects);

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getObjDefsWithAssignmentsToModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelOID) throws ServerException;

    VModelInfo[] getUMLDiagramRoots(long session) throws ServerException;

    VModelInfo[] getUMLDiagramsInNamespace(long session, String namespace) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getObjdefIDbyGUID(long session, String objdefGUID) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getConnectabledefIDbyGUID(long session, String guid) throws ServerException;

    /**
     * Batch form of getConnectabledefIDbyGUID, taking a String array of GUIDs and returning a
     * VNodeId array.
     */
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getConnectableDefIDsByGUIDs(long session, String[] guids) throws ServerException;

    VOccInfo getOccByOID(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId connectableOccOID) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getGroupIDbyGUID(long session, String abgrpGUID) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getModelIDbyGUID(long session, String modelGUID) throws ServerException;

    VModelInfo getModelInfobyGUID(long session, String modelGUID) throws ServerException;

    boolean isIdentifierUnique(long session, String identifier, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] grpOIDs) throws ServerException;

    /**
     * Each uniqueness check takes a grpOIDs array; the model, object-definition and group variants
     * also take a superior or parent OID and an itemObjectOID, and the model and object-definition
     * ones an int type number.
     */
    boolean isModelNameUnique(long session, String sName, int iNumType, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId superiorOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId itemObjectOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] grpOIDs) throws ServerException;

    boolean isObjDefNameUnique(long session, String sName, int iNumType, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parentOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId itemObjectOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] grpOIDs) throws ServerException;

    boolean isGroupNameUnique(long session, String sName, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parentOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId itemObjectOID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] grpOIDs) throws ServerException;

    /**
     * The model name is passed in a StringHolder, so a name can come back to the caller as well as
     * go in; createNewGroup and renameGroup use the same pattern.
     */
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId createNewModel(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parentOID, int modelTypeNum, ModelInitialValues mivModelRequestedValues, com.quadetro.aris.cltech.common.core.StringHolder shModelName) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId createNewGroup(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parentOID, com.quadetro.aris.cltech.common.core.StringHolder shName) throws ServerException;

    void renameGroup(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId groupID, com.quadetro.aris.cltech.common.core.StringHolder shName) throws ServerException;

    void removeModels(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] modelOIDs) throws ServerException;

    /**
     * Returns two results through holders, action objects and node IDs, together with a
     * VServerExceptionAsValuetype instead of a throws clause.
     */
    VServerExceptionAsValuetype getAllStereotypes(long session, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionObjects, VNodeIdListHolder nodeIds);

    int[] getAccessRights(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] connectableDefs) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] getAttachedConnectables(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] occurrenceIds) throws ServerException;

    void setModelFlags(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] groupIds, int flags) throws ServerException;

    /**
     * count gives how many VGUID values the caller asks for in one call.
     */
    VGUID[] createGUIDs(long session, int count) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getStateMachineStates(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId machineId) throws ServerException;

    VConnectableDefInfo[] getNestedElements(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId groupID, boolean includeSubGroups) throws ServerException;

    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getModelsForObjDefOccurrence(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId occurrenceOID) throws ServerException;

    void createFont(long session, VFontStyleSheetInfo fontStyleSheetInfo) throws ServerException;

    /**
     * Despite its name it returns a VFunctionPrivileges object, not a boolean.
     */
    VFunctionPrivileges hasAdminPermission(long session) throws ServerException;

    /**
     * Throws ServerException yet also uses holders: the transaction goes in and out through
     * transaction, and moved element info comes back through movedInfos.
     */
    void moveElements(long session, VTransactionHolder transaction, VMoveElementInfo[] elementInfos, VMovedElementInfoListHolder movedInfos) throws ServerException;

    /**
     * Returns void; loaded action objects come back in actionObjects and the object definition IDs
     * that could not be handled in failedObjDefIDs.
     */
    void loadCxnsForMatrix(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] objectDefIDs, com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionObjects, com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder failedObjDefIDs) throws ServerException;

    com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] getOccs(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId occOID) throws ServerException;

    boolean cxnOccursInSomeModelWithWriteAccess(long session, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId cxnOID) throws ServerException;

    /**
     * Takes and returns VCxnDefActionObject arrays, so callers get connection definitions back
     * rather than a yes or no answer.
     */
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] checkUniqueOneToNCxns(long session, com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] cxnDefs) throws ServerException;
}
