/*
 * Wraps an IDesignerBI target in the ADelegate framework base so that callers reach the designer
 * operations through this object. Every method apart from the three _get name methods, the private
 * _delegate accessor and the constructor passes its arguments unchanged to the same-named method
 * on the target returned by _delegate, then returns that result or lets the target's
 * ServerException propagate. The constructor hands the target, a key and a local flag to
 * ADelegate, and IDesignerFactory builds instances this way before passing them to ACLManager. The
 * fixed strings from _getInterface, _getProvider and _getJndiName tie this wrapper to IDesignerBI,
 * IDesignerProvider and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Holds no state of its own: the target lives in ADelegate and is fetched again on every call
 * through _delegate, so the call goes to whatever _getDelegate returns at that moment. No method
 * adds checks, so null ids, null arrays and empty arrays reach the target exactly as the caller
 * gave them.
 */
public class IDesignerDelegate
    extends ADelegate
    implements IDesignerBI
{
    /**
     * Declares no ServerException, so failure is reported through the returned
     * VServerExceptionAsValuetype. The four holder arguments are the same objects the target
     * receives, so anything the target stores in them is visible to the caller after return. The
     * same shape recurs in save, getDefinitionLockInNewTransaction, getUMLObjectNet,
     * getAndLockUMLObjectNet, getUMLPackageRoots and getAllStereotypes.
     */
    public VServerExceptionAsValuetype getModelByOID( long clSessionId, VNodeId modelId, boolean lockIt, BooleanHolder hasWriteAccessHolder, VOpenInfoHolder openInfoHolder, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectListHolder )
    {
        return _delegate().getModelByOID( clSessionId, modelId, lockIt, hasWriteAccessHolder, openInfoHolder, transactionHolder, actionObjectListHolder );
    }

    public VActionObject[] getFontInformation( long clSessionId )
        throws ServerException
    {
        return _delegate().getFontInformation( clSessionId );
    }

    /**
     * Passes the transaction holder, the action objects, the getIds flag and both result holders
     * in the order received. No copy of the actionObjects array is made here, so the target works
     * on the caller's own array.
     */
    public VServerExceptionAsValuetype save( long clSessionId, VNodeId ownerId, VTransactionHolder transactionHolder, VActionObject[] actionObjects, boolean getIds, VSaveFailedInfoListHolder saveFailedInfoHolder, VIdMapperListHolder idMapperListHolder )
    {
        return _delegate().save( clSessionId, ownerId, transactionHolder, actionObjects, getIds, saveFailedInfoHolder, idMapperListHolder );
    }

    public VNodeId getArisRootID( long clSessionId )
        throws ServerException
    {
        return _delegate().getArisRootID( clSessionId );
    }

    public VNodeId getArisRootGroupID( long clSessionId )
        throws ServerException
    {
        return _delegate().getArisRootGroupID( clSessionId );
    }

    /**
     * The two VTransaction arguments, ris and cl3, have the same type and are matched only by
     * position. Swapping them at a call site still compiles but hands the target the wrong one, so
     * this wrapper keeps their order exactly.
     */
    public VIdMapper[] saveDefinitions( long clSessionId, VActionObject[] actionObjects, VTransaction ris, VTransaction cl3, VSaveFailedInfoListHolder saveFailedInfoHolder )
        throws ServerException
    {
        return _delegate().saveDefinitions( clSessionId, actionObjects, ris, cl3, saveFailedInfoHolder );
    }

    /**
     * Returns nothing, so a ServerException from the target is the only sign of failure a caller
     * gets here.
     */
    public void release( long clSessionId, VTransaction transaction )
        throws ServerException
    {
        _delegate().release( clSessionId, transaction );
    }

    /**
     * Needs only the session id. The returned VTransaction is the type that release,
     * saveDefinitions, createAssignmentNewModel, createAssignmentExistModel, deleteAssignment and
     * getDefinitionLockInExistingTransaction take as an argument.
     */
    public VTransaction createTransaction( long clSessionId )
        throws ServerException
    {
        return _delegate().createTransaction( clSessionId );
    }

    public VModelInfoEx[] getModelOccInfosForObjDefs( long clSessionId, VNodeId[] objDefIds )
        throws ServerException
    {
        return _delegate().getModelOccInfosForObjDefs( clSessionId, objDefIds );
    }

    public VModelInfo getModelIDFromOccID( long clSessionId, VNodeId occId )
        throws ServerException
    {
        return _delegate().getModelIDFromOccID( clSessionId, occId );
    }

    public VModelInfo[] getAssignmentInfoForConnectableDef( long clSessionId, VNodeId conDefId )
        throws ServerException
    {
        return _delegate().getAssignmentInfoForConnectableDef( clSessionId, conDefId );
    }

    public VModelAssignmentInfo[] getAssignmentInfoForModel( long clSessionId, VNodeId modelDefId )
        throws ServerException
    {
        return _delegate().getAssignmentInfoForModel( clSessionId, modelDefId );
    }

    public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel( long clSessionId, VNodeId modelDefId )
        throws ServerException
    {
        return _delegate().getSuperiorItemInfoForModel( clSessionId, modelDefId );
    }

    public VConnectableDefInfo[] getSuperiorConnectables( long clSessionId, VNodeId modelDefId )
        throws ServerException
    {
        return _delegate().getSuperiorConnectables( clSessionId, modelDefId );
    }

    public VCxnInfo[] getCxnInfoForObjDef( long clSessionId, VNodeId objDefId )
        throws ServerException
    {
        return _delegate().getCxnInfoForObjDef( clSessionId, objDefId );
    }

    public VObjDefSearchInfo[] searchObjDef( long clSessionId, String searchText, int searchMode, boolean output_only, VNodeId startObjDefId, VNodeId[] objDefTypes, int[] modelTypes )
        throws ServerException
    {
        return _delegate().searchObjDef( clSessionId, searchText, searchMode, output_only, startObjDefId, objDefTypes, modelTypes );
    }

    /**
     * Unlike getDefinitionLockInExistingTransaction below, which takes a VTransaction and throws
     * ServerException, this variant takes no transaction in. It reports failure through the
     * returned value and passes a transaction holder and an action object list holder through to
     * the target.
     */
    public VServerExceptionAsValuetype getDefinitionLockInNewTransaction( long clSessionId, VNodeId[] objDefIds, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectList )
    {
        return _delegate().getDefinitionLockInNewTransaction( clSessionId, objDefIds, transactionHolder, actionObjectList );
    }

    /**
     * The output_only flag is forwarded untouched, as it is in searchObjDef.
     */
    public VActionObject[] getDefinitionLockInExistingTransaction( long clSessionId, VNodeId[] objDefIds, VTransaction transaction, boolean output_only )
        throws ServerException
    {
        return _delegate().getDefinitionLockInExistingTransaction( clSessionId, objDefIds, transaction, output_only );
    }

    /**
     * The name_UP value and modelName travel as separate arguments, as newNameUp and newName do in
     * isModelNameUnique. The initialValues and transaction are passed by reference with no checks.
     */
    public VModelInfo createAssignmentNewModel( long clSessionId, VNodeId objDefId, VNodeId modelId, int name_UP, String modelName, ModelInitialValues initialValues, VTransaction transaction )
        throws ServerException
    {
        return _delegate().createAssignmentNewModel( clSessionId, objDefId, modelId, name_UP, modelName, initialValues, transaction );
    }

    public VModelInfo createAssignmentExistModel( long clSessionId, VNodeId objDefId, VNodeId newModelId, VTransaction transaction )
        throws ServerException
    {
        return _delegate().createAssignmentExistModel( clSessionId, objDefId, newModelId, transaction );
    }

    /**
     * Void like release, so a failed delete shows up only as a thrown ServerException.
     */
    public void deleteAssignment( long clSessionId, VNodeId objDefId, VNodeId modelId, VTransaction transaction )
        throws ServerException
    {
        _delegate().deleteAssignment( clSessionId, objDefId, modelId, transaction );
    }

    /**
     * Takes no VTransaction, unlike deleteAssignment, yet still declares ServerException. The
     * array of VFailedToDeleteConDefInfo is returned as the target built it.
     */
    public VFailedToDeleteConDefInfo[] deleteConnectableDefs( long clSessionId, VNodeId[] objDefIDs )
        throws ServerException
    {
        return _delegate().deleteConnectableDefs( clSessionId, objDefIDs );
    }

    public VModelInfo[] getModelInfos( long clSessionId, VNodeId[] modelIDs )
        throws ServerException
    {
        return _delegate().getModelInfos( clSessionId, modelIDs );
    }

    /**
     * The refreshers holder is the same object the target receives, so changes the target makes to
     * it are seen by the caller.
     */
    public void refreshAttributes( long clSessionId, AttributeRefresherListHolder refreshers )
        throws ServerException
    {
        _delegate().refreshAttributes( clSessionId, refreshers );
    }

    public VActionObject[] refreshAttrDefObjects( long clSessionId, VNodeId[] objDefIDs )
        throws ServerException
    {
        return _delegate().refreshAttrDefObjects( clSessionId, objDefIDs );
    }

    /**
     * The result is an array of VNodeId arrays, returned as the target built it. This wrapper does
     * not tie its length to objDefIDs.
     */
    public VNodeId[][] refreshAssignmentState( long clSessionId, VNodeId[] objDefIDs )
        throws ServerException
    {
        return _delegate().refreshAssignmentState( clSessionId, objDefIDs );
    }

    /**
     * Raw bytes come back unchanged; no decoding or copying happens here.
     */
    public byte[] getCOMDefData( long clSessionId, VNodeId comObjDefId )
        throws ServerException
    {
        return _delegate().getCOMDefData( clSessionId, comObjDefId );
    }

    public VGroupActionObject[] getGroups( long clSessionId, VNodeId[] groupIDs )
        throws ServerException
    {
        return _delegate().getGroups( clSessionId, groupIDs );
    }

    /**
     * The uniqueCxnFlags value is an int passed on without inspection. Whatever its bits select is
     * settled by the target, not here.
     */
    public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns( long clSessionId, VNodeId obj_or_model_id, int uniqueCxnFlags )
        throws ServerException
    {
        return _delegate().getConnectedNonUniqueCxns( clSessionId, obj_or_model_id, uniqueCxnFlags );
    }

    public VAttrDefActionObject[] getAttributes( long clSessionId, VNodeId[] objDefIds, VNodeId[] modelIds )
        throws ServerException
    {
        return _delegate().getAttributes( clSessionId, objDefIds, modelIds );
    }

    /**
     * Same as getAttributes plus an int array of languages, which is forwarded as is, including
     * when it is null or empty.
     */
    public VAttrDefActionObject[] getAttributesEx( long clSessionId, VNodeId[] objDefIds, VNodeId[] modelIds, int[] languages )
        throws ServerException
    {
        return _delegate().getAttributesEx( clSessionId, objDefIds, modelIds, languages );
    }

    public VDesignerLangInfo[] getLanguageInformation( long clSessionId )
        throws ServerException
    {
        return _delegate().getLanguageInformation( clSessionId );
    }

    public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs( long clSessionId, VNodeId[] occIds )
        throws ServerException
    {
        return _delegate().getConnectableDefInfosForConnectableOccs( clSessionId, occIds );
    }

    public VServerExceptionAsValuetype getUMLObjectNet( long clSessionId, VActionObject[] startObjects, boolean downEnabled, ActionObjectListHolder resultObjectList )
    {
        return _delegate().getUMLObjectNet( clSessionId, startObjects, downEnabled, resultObjectList );
    }

    /**
     * Like getUMLObjectNet, but it takes a VTransaction and adds a stringlistHolder named for
     * locked object GUIDs. It has no downEnabled argument.
     */
    public VServerExceptionAsValuetype getAndLockUMLObjectNet( long clSessionId, VActionObject[] startObjects, VTransaction transaction, ActionObjectListHolder resultObjectList, stringlistHolder lockedObjGUIDs )
    {
        return _delegate().getAndLockUMLObjectNet( clSessionId, startObjects, transaction, resultObjectList, lockedObjGUIDs );
    }

    /**
     * Returns a VTransaction, so here the caller receives a transaction from the target instead of
     * supplying one.
     */
    public VTransaction lockAttrDefObject( long clSessionId, VNodeId objDefId )
        throws ServerException
    {
        return _delegate().lockAttrDefObject( clSessionId, objDefId );
    }

    public VServerExceptionAsValuetype getUMLPackageRoots( long clSessionId, ActionObjectListHolder umlPackageList )
    {
        return _delegate().getUMLPackageRoots( clSessionId, umlPackageList );
    }

    public VNodeId[] getObjDefsWithAssignmentsToModel( long clSessionId, VNodeId modelDefId )
        throws ServerException
    {
        return _delegate().getObjDefsWithAssignmentsToModel( clSessionId, modelDefId );
    }

    public VModelInfo[] getUMLDiagramRoots( long clSessionId )
        throws ServerException
    {
        return _delegate().getUMLDiagramRoots( clSessionId );
    }

    public VModelInfo[] getUMLDiagramsInNamespace( long clSessionId, String namespaceId )
        throws ServerException
    {
        return _delegate().getUMLDiagramsInNamespace( clSessionId, namespaceId );
    }

    /**
     * Single-GUID lookup; getConnectableDefIDsByGUIDs below is the array form. The guid string is
     * neither validated nor normalised before it is forwarded.
     */
    public VNodeId getObjdefIDbyGUID( long clSessionId, String guid )
        throws ServerException
    {
        return _delegate().getObjdefIDbyGUID( clSessionId, guid );
    }

    public VNodeId getConnectabledefIDbyGUID( long clSessionId, String guid )
        throws ServerException
    {
        return _delegate().getConnectabledefIDbyGUID( clSessionId, guid );
    }

    public VNodeId[] getConnectableDefIDsByGUIDs( long clSessionId, String[] guids )
        throws ServerException
    {
        return _delegate().getConnectableDefIDsByGUIDs( clSessionId, guids );
    }

    public VOccInfo getOccByOID( long clSessionId, VNodeId id )
        throws ServerException
    {
        return _delegate().getOccByOID( clSessionId, id );
    }

    public VNodeId getGroupIDbyGUID( long clSessionId, String guid )
        throws ServerException
    {
        return _delegate().getGroupIDbyGUID( clSessionId, guid );
    }

    public VNodeId getModelIDbyGUID( long clSessionId, String guid )
        throws ServerException
    {
        return _delegate().getModelIDbyGUID( clSessionId, guid );
    }

    public VModelInfo getModelInfobyGUID( long clSessionId, String guid )
        throws ServerException
    {
        return _delegate().getModelInfobyGUID( clSessionId, guid );
    }

    /**
     * The answer comes only from the target. The ids array here, like excludedFromSearchIds in the
     * three name checks below, is forwarded with null or empty left for the target to handle.
     */
    public boolean isIdentifierUnique( long clSessionId, String identifier, VNodeId[] ids )
        throws ServerException
    {
        return _delegate().isIdentifierUnique( clSessionId, identifier, ids );
    }

    public boolean isModelNameUnique( long clSessionId, String newName, int newNameUp, VNodeId changedModelId, VNodeId changedModelGroupId, VNodeId[] excludedFromSearchIds )
        throws ServerException
    {
        return _delegate().isModelNameUnique( clSessionId, newName, newNameUp, changedModelId, changedModelGroupId, excludedFromSearchIds );
    }

    public boolean isObjDefNameUnique( long clSessionId, String newName, int newNameUp, VNodeId changedObjDefId, VNodeId modelId, VNodeId[] excludedFromSearchIds )
        throws ServerException
    {
        return _delegate().isObjDefNameUnique( clSessionId, newName, newNameUp, changedObjDefId, modelId, excludedFromSearchIds );
    }

    public boolean isGroupNameUnique( long clSessionId, String groupName, VNodeId groupId, VNodeId parentGroupId, VNodeId[] excludedFromSearchIds )
        throws ServerException
    {
        return _delegate().isGroupNameUnique( clSessionId, groupName, groupId, parentGroupId, excludedFromSearchIds );
    }

    /**
     * The StringHolder is the same object the target gets, so a name the target writes into it
     * reaches the caller. createNewGroup and renameGroup pass their holders the same way.
     */
    public VNodeId createNewModel( long clSessionId, VNodeId groupId, int modelTypeNr, ModelInitialValues initialValues, StringHolder modelNameHolder )
        throws ServerException
    {
        return _delegate().createNewModel( clSessionId, groupId, modelTypeNr, initialValues, modelNameHolder );
    }

    public VNodeId createNewGroup( long clSessionId, VNodeId groupId, StringHolder groupNameHolder )
        throws ServerException
    {
        return _delegate().createNewGroup( clSessionId, groupId, groupNameHolder );
    }

    public void renameGroup( long clSessionId, VNodeId groupId, StringHolder newGroupNameHolder )
        throws ServerException
    {
        _delegate().renameGroup( clSessionId, groupId, newGroupNameHolder );
    }

    /**
     * Void, and the modelIDs array is forwarded whole, so a failure partway is reported only as a
     * ServerException from the target.
     */
    public void removeModels( long clSessionId, VNodeId[] modelIDs )
        throws ServerException
    {
        _delegate().removeModels( clSessionId, modelIDs );
    }

    /**
     * Two holders go out, one for action objects and one for stereotype ids. Failure comes back in
     * the returned value rather than as a thrown exception.
     */
    public VServerExceptionAsValuetype getAllStereotypes( long clSessionId, ActionObjectListHolder actionObjectList, VNodeIdListHolder stereotypeIDListHolder )
    {
        return _delegate().getAllStereotypes( clSessionId, actionObjectList, stereotypeIDListHolder );
    }

    /**
     * Returns the target's int array as is; no mapping from ids to rights is done here.
     */
    public int[] getAccessRights( long clSessionId, VNodeId[] ids )
        throws ServerException
    {
        return _delegate().getAccessRights( clSessionId, ids );
    }

    public VActionObject[] getAttachedConnectables( long clSessionId, VNodeId[] ids )
        throws ServerException
    {
        return _delegate().getAttachedConnectables( clSessionId, ids );
    }

    /**
     * The flags int is forwarded unchanged for every id in modelIDs in a single call.
     */
    public void setModelFlags( long clSessionId, VNodeId[] modelIDs, int flags )
        throws ServerException
    {
        _delegate().setModelFlags( clSessionId, modelIDs, flags );
    }

    /**
     * The length value is forwarded as given; zero or negative values are not checked here.
     */
    public VGUID[] createGUIDs( long clSessionId, int length )
        throws ServerException
    {
        return _delegate().createGUIDs( clSessionId, length );
    }

    public VNodeId[] getStateMachineStates( long clSessionId, VNodeId modelId )
        throws ServerException
    {
        return _delegate().getStateMachineStates( clSessionId, modelId );
    }

    public VConnectableDefInfo[] getNestedElements( long clSessionId, VNodeId modelOrComObjDefId, boolean withUUIDs )
        throws ServerException
    {
        return _delegate().getNestedElements( clSessionId, modelOrComObjDefId, withUUIDs );
    }

    public VNodeId[] getModelsForObjDefOccurrence( long clSessionId, VNodeId objDefId )
        throws ServerException
    {
        return _delegate().getModelsForObjDefOccurrence( clSessionId, objDefId );
    }

    public void createFont( long clSessionId, VFontStyleSheetInfo fontInfo )
        throws ServerException
    {
        _delegate().createFont( clSessionId, fontInfo );
    }

    public VFunctionPrivileges hasAdminPermission( long clSessionId )
        throws ServerException
    {
        return _delegate().hasAdminPermission( clSessionId );
    }

    /**
     * Void, yet it carries two holders, one for a transaction and one for moved element info.
     * Results, if any, reach the caller only through those shared holder objects.
     */
    public void moveElements( long clSessionId, VTransactionHolder movedElementsTrans, VMoveElementInfo[] modelRelocationStruct, VMovedElementInfoListHolder movedElementsList )
        throws ServerException
    {
        _delegate().moveElements( clSessionId, movedElementsTrans, modelRelocationStruct, movedElementsList );
    }

    /**
     * Void with two list holders, so the connection definitions and base symbol ids can reach the
     * caller only through those holders.
     */
    public void loadCxnsForMatrix( long clSessionId, VNodeId[] symbolOccIds, ActionObjectListHolder cxnDefList, VNodeIdListHolder baseSymbolGuidList )
        throws ServerException
    {
        _delegate().loadCxnsForMatrix( clSessionId, symbolOccIds, cxnDefList, baseSymbolGuidList );
    }

    public VConnectableOccInfo[] getOccs( long clSessionId, VNodeId objDefId )
        throws ServerException
    {
        return _delegate().getOccs( clSessionId, objDefId );
    }

    public boolean cxnOccursInSomeModelWithWriteAccess( long clSessionId, VNodeId cxnDefId )
        throws ServerException
    {
        return _delegate().cxnOccursInSomeModelWithWriteAccess( clSessionId, cxnDefId );
    }

    public VCxnDefActionObject[] checkUniqueOneToNCxns( long clSessionId, VCxnDefActionObject[] newCxnDefs )
        throws ServerException
    {
        return _delegate().checkUniqueOneToNCxns( clSessionId, newCxnDefs );
    }

    public VNodeId[] getNonReadableGroupsWithConnectedObjects( long clSessionId, VNodeId[] occIds, int[] occTypes )
        throws ServerException
    {
        return _delegate().getNonReadableGroupsWithConnectedObjects( clSessionId, occIds, occTypes );
    }

    /**
     * Unlike the other operations it takes no session id, only desName, and the returned component
     * is passed straight back.
     */
    public IArisComponentBI getArisComponent( String desName )
        throws ServerException
    {
        return _delegate().getArisComponent( desName );
    }

    /**
     * Takes no session id and declares no checked exception. The number comes straight from the
     * target.
     */
    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    /**
     * Fixed fully qualified name of IDesignerBI in this package. Renaming that interface or the
     * package leaves this string stale.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI";
    }

    /**
     * Fixed fully qualified name of IDesignerProvider, the registry that stores these delegates by
     * key. It must follow any rename of that class.
     */
    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.webdesigner.IDesignerProvider";
    }

    /**
     * Constant lookup name returned as is; nothing in this class builds or checks it.
     */
    public String _getJndiName()
    {
        return "quadetro.com/aris/webdesigner.IDesignerBean";
    }

    /**
     * Casts whatever ADelegate holds to IDesignerBI on every call. If the held object were of
     * another type, the first forwarded call would throw ClassCastException.
     */
    private IDesignerBI _delegate()
    {
        return (IDesignerBI)_getDelegate();
    }

    /**
     * Hands key, target and isLocal to ADelegate unchanged. IDesignerFactory calls this
     * constructor, and IDesignerProvider files delegates under their _getKey value.
     */
    public IDesignerDelegate( String key, IDesignerBI object, boolean isLocal )
    {
        super( key, object, isLocal );
    }
}
