/*
 * Exposes an IDesignerOperations implementation as a CORBA servant by composition: the class
 * extends the IDesigner skeleton and hands each operation to a held target object instead of
 * implementing it. A request reaches one of the methods here, which passes the same arguments in
 * the same order to the target and returns its result unchanged. The class has two fields: the
 * target and an optional POA, both set by the constructors; the target can be swapped later
 * through _delegate. No method adds checks, conversion, locking or caching. All behaviour,
 * including what session IDs, transactions and holders mean, lives in the target.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Interface definition: IDesigner.
*/
public class IDesignerPOATie
    extends IDesignerPOA
{
    //
    // Private reference to implementation object
    //
    private IDesignerOperations _tie;

    //
    // Private reference to POA
    //
    private POA _poa;

    /**
     * Leaves _poa null, so _default_POA falls back to the superclass. The target is stored as
     * given. A null target makes every forwarding method throw NullPointerException until
     * _delegate supplies a real one.
     */
    public IDesignerPOATie(IDesignerOperations tietarget)
    {
        _tie = tietarget;
    }

    /**
     * Pins the servant to the given POA. The constructor does no check on either argument; passing
     * a null poa behaves like the one-argument constructor.
     */
    public IDesignerPOATie(IDesignerOperations tietarget, POA poa)
    {
        _tie = tietarget;
        _poa = poa;
    }

    /**
     * Returns the current target, the same object every forwarding method below calls. Code
     * holding the tie can use it to reach the implementation without going through the skeleton.
     */
    public IDesignerOperations _delegate() 
    {
        return _tie;
    }

    /**
     * Replaces the target for all later calls and leaves _poa alone. A call that has already read
     * _tie finishes on the previous target. No null check is made, so passing null makes the next
     * forwarded call fail with NullPointerException.
     */
    public void _delegate(IDesignerOperations delegate_) 
    {
        _tie = delegate_;
    }

    @Override
    public POA _default_POA()
    {
        // Example: built with the two-argument constructor and a POA p, this returns p on every
        // call. Built with the one-argument constructor, _poa stays null and the superclass's
        // answer is used.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Declares no checked exception; the outcome comes back as the returned
     * VServerExceptionAsValuetype. The four holder arguments are passed as the same objects, so
     * whatever the target stores in them is exactly what the caller reads afterwards.
     */
    public VServerExceptionAsValuetype getModelByOID(long sessionID, VNodeId modelID, boolean read_only, BooleanHolder assigned_model_exists, VOpenInfoHolder openInfo, VTransactionHolder parentTransaction, ActionObjectListHolder objects)
    {
        return _tie.getModelByOID(sessionID,modelID,read_only,assigned_model_exists,openInfo,parentTransaction,objects);
    } // getModelByOID

    /**
     * Any ServerException raised by the target propagates unchanged, here and in every method
     * below that declares it; nothing is caught, wrapped or logged in this class.
     */
    public VActionObject[] getFontInformation(long sessionID)
        throws ServerException
    {
        return _tie.getFontInformation(sessionID);
    } // getFontInformation

    /**
     * Unlike saveDefinitions, the transaction arrives in a holder, so the target may put a
     * different transaction into it for the caller to see. Failed-save details and ID remappings
     * come back through the other two holders. keep_open is passed on without interpretation.
     */
    public VServerExceptionAsValuetype save(long sessionID, VNodeId modelID, VTransactionHolder transaction, VActionObject[] objects, boolean keep_open, VSaveFailedInfoListHolder actionobjects_save_failed_info, VIdMapperListHolder id_changes)
    {
        return _tie.save(sessionID,modelID,transaction,objects,keep_open,actionobjects_save_failed_info,id_changes);
    } // save

    /**
     * The fully qualified VNodeId in this and later signatures is the same type as the imported
     * VNodeId, so the two spellings are interchangeable when changing a signature.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId getArisRootID(long sessionID)
        throws ServerException
    {
        return _tie.getArisRootID(sessionID);
    } // getArisRootID

    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId getArisRootGroupID(long sessionID)
        throws ServerException
    {
        return _tie.getArisRootGroupID(sessionID);
    } // getArisRootGroupID

    /**
     * Both transactions are taken by value, so the target cannot hand back a replacement. ID
     * mappings return as the array result, while per-object failures come back through the holder.
     */
    public VIdMapper[] saveDefinitions(long sessionID, VActionObject[] objects, VTransaction parentTransaction, VTransaction saveTransaction, VSaveFailedInfoListHolder actionobjects_save_failed_info)
        throws ServerException
    {
        return _tie.saveDefinitions(sessionID,objects,parentTransaction,saveTransaction,actionobjects_save_failed_info);
    } // saveDefinitions

    /**
     * Returns nothing; failure is signalled only by a ServerException from the target.
     */
    public void release(long sessionID, VTransaction parentTransaction)
        throws ServerException
    {
_tie.release(sessionID,parentTransaction);
    } // release

    /**
     * The returned transaction is the kind of object other methods here accept as
     * parentTransaction or saveTransaction. This layer keeps no record of transactions it hands
     * out.
     */
    public VTransaction createTransaction(long sessionID)
        throws ServerException
    {
        return _tie.createTransaction(sessionID);
    } // createTransaction

    /**
     * Takes an array of IDs and returns the target's array as is. This class does not check that
     * the two lengths match or handle an empty or null input array; that is left to the target.
     */
    public VModelInfoEx[] getModelOccInfosForObjDefs(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] objDef_IDs)
        throws ServerException
    {
        return _tie.getModelOccInfosForObjDefs(sessionID,objDef_IDs);
    } // getModelOccInfosForObjDefs

    /**
     * Single-ID lookup; a missing occurrence is reported however the target chooses, either as the
     * returned value or as a ServerException.
     */
    public VModelInfo getModelIDFromOccID(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId objDefOccurrence_ID)
        throws ServerException
    {
        return _tie.getModelIDFromOccID(sessionID,objDefOccurrence_ID);
    } // getModelIDFromOccID

    public VModelInfo[] getAssignmentInfoForConnectableDef(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId connectableDef_ID)
        throws ServerException
    {
        return _tie.getAssignmentInfoForConnectableDef(sessionID,connectableDef_ID);
    } // getAssignmentInfoForConnectableDef

    /**
     * Uses the imported VNodeId spelling for the model ID; the type is identical to the qualified
     * spelling used by neighbouring methods.
     */
    public VModelAssignmentInfo[] getAssignmentInfoForModel(long sessionID, VNodeId modelID)
        throws ServerException
    {
        return _tie.getAssignmentInfoForModel(sessionID,modelID);
    } // getAssignmentInfoForModel

    public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long sessionID, VNodeId modelID)
        throws ServerException
    {
        return _tie.getSuperiorItemInfoForModel(sessionID,modelID);
    } // getSuperiorItemInfoForModel

    public VConnectableDefInfo[] getSuperiorConnectables(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId connectableDef_ID)
        throws ServerException
    {
        return _tie.getSuperiorConnectables(sessionID,connectableDef_ID);
    } // getSuperiorConnectables

    public VCxnInfo[] getCxnInfoForObjDef(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId objDef_ID)
        throws ServerException
    {
        return _tie.getCxnInfoForObjDef(sessionID,objDef_ID);
    } // getCxnInfoForObjDef

    /**
     * search_mode and each entry of object_type_numbers are passed as raw ints without a range
     * check. use_ota_search and requested_attr_ID are also handed through untouched.
     */
    public VObjDefSearchInfo[] searchObjDef(long sessionID, java.lang.String pattern, int search_mode, boolean use_ota_search, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId requested_attr_ID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] group_IDs, int[] object_type_numbers)
        throws ServerException
    {
        return _tie.searchObjDef(sessionID,pattern,search_mode,use_ota_search,requested_attr_ID,group_IDs,object_type_numbers);
    } // searchObjDef

    /**
     * Declares no checked exception. The locking transaction and the read-only objects come back
     * through the two holders, and the status comes back through the return value. This differs
     * from getDefinitionLockInExistingTransaction, which takes its transaction by value and throws
     * on failure.
     */
    public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] def_IDs, VTransactionHolder definitionLockTransaction, ActionObjectListHolder readOnlyObjsForIDs)
    {
        return _tie.getDefinitionLockInNewTransaction(sessionID,def_IDs,definitionLockTransaction,readOnlyObjsForIDs);
    } // getDefinitionLockInNewTransaction

    public VActionObject[] getDefinitionLockInExistingTransaction(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] def_IDs, VTransaction parentTransaction, boolean read_only)
        throws ServerException
    {
        return _tie.getDefinitionLockInExistingTransaction(sessionID,def_IDs,parentTransaction,read_only);
    } // getDefinitionLockInExistingTransaction

    /**
     * newModulName_ID and the rest of the arguments keep their positions exactly; reordering
     * parameters here must match IDesignerOperations, or values would reach the wrong target
     * parameter silently when types coincide.
     */
    public VModelInfo createAssignmentNewModel(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId newModulName_ID, VNodeId parentGroup_ID, int objectTypeNumber, java.lang.String newName, ModelInitialValues initialValues, VTransaction saveTransaction)
        throws ServerException
    {
        return _tie.createAssignmentNewModel(sessionID,newModulName_ID,parentGroup_ID,objectTypeNumber,newName,initialValues,saveTransaction);
    } // createAssignmentNewModel

    public VModelInfo createAssignmentExistModel(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId connectableDef_ID, VNodeId model_ID, VTransaction saveTransaction)
        throws ServerException
    {
        return _tie.createAssignmentExistModel(sessionID,connectableDef_ID,model_ID,saveTransaction);
    } // createAssignmentExistModel

    /**
     * Void operation; as with release, only a thrown ServerException tells the caller something
     * went wrong.
     */
    public void deleteAssignment(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId connectableDef_ID, VNodeId assigned_model_ID, VTransaction saveTransaction)
        throws ServerException
    {
_tie.deleteAssignment(sessionID,connectableDef_ID,assigned_model_ID,saveTransaction);
    } // deleteAssignment

    /**
     * The returned array lists failures reported by the target; partial success is therefore
     * expressed in the result rather than by an exception.
     */
    public VFailedToDeleteConDefInfo[] deleteConnectableDefs(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] connectableDef_IDs)
        throws ServerException
    {
        return _tie.deleteConnectableDefs(sessionID,connectableDef_IDs);
    } // deleteConnectableDefs

    public VModelInfo[] getModelInfos(long sessionID, VNodeId[] modelID)
        throws ServerException
    {
        return _tie.getModelInfos(sessionID,modelID);
    } // getModelInfos

    /**
     * The refresher list travels in a holder, so the target can fill in or replace the list the
     * caller passed.
     */
    public void refreshAttributes(long sessionID, AttributeRefresherListHolder attribute_refreshers)
        throws ServerException
    {
_tie.refreshAttributes(sessionID,attribute_refreshers);
    } // refreshAttributes

    public VActionObject[] refreshAttrDefObjects(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] attr_def_IDs)
        throws ServerException
    {
        return _tie.refreshAttrDefObjects(sessionID,attr_def_IDs);
    } // refreshAttrDefObjects

    /**
     * The two-dimensional result is returned without reshaping; its row layout is whatever the
     * target builds.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] refreshAssignmentState(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] assignedModelIDs)
        throws ServerException
    {
        return _tie.refreshAssignmentState(sessionID,assignedModelIDs);
    } // refreshAssignmentState

    /**
     * Returns the target's byte array reference itself; this layer makes no copy and does not
     * inspect the content.
     */
    public byte[] getCOMDefData(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId com_def_id)
        throws ServerException
    {
        return _tie.getCOMDefData(sessionID,com_def_id);
    } // getCOMDefData

    public VGroupActionObject[] getGroups(long sessionID, VNodeId[] group_IDs)
        throws ServerException
    {
        return _tie.getGroups(sessionID,group_IDs);
    } // getGroups

    public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId objDef_ID, int attrExemptionMode)
        throws ServerException
    {
        return _tie.getConnectedNonUniqueCxns(sessionID,objDef_ID,attrExemptionMode);
    } // getConnectedNonUniqueCxns

    /**
     * getAttributesEx below takes the same first three arguments plus
     * restricted_model_type_numbers; the two are separate target calls, and this class does not
     * route one to the other.
     */
    public VAttrDefActionObject[] getAttributes(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] common_classes, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] language_IDs)
        throws ServerException
    {
        return _tie.getAttributes(sessionID,common_classes,language_IDs);
    } // getAttributes

    public VAttrDefActionObject[] getAttributesEx(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] common_classes, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] language_IDs, int[] restricted_model_type_numbers)
        throws ServerException
    {
        return _tie.getAttributesEx(sessionID,common_classes,language_IDs,restricted_model_type_numbers);
    } // getAttributesEx

    public VDesignerLangInfo[] getLanguageInformation(long sessionID)
        throws ServerException
    {
        return _tie.getLanguageInformation(sessionID);
    } // getLanguageInformation

    public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] connectable_IDs)
        throws ServerException
    {
        return _tie.getConnectableDefInfosForConnectableOccs(sessionID,connectable_IDs);
    } // getConnectableDefInfosForConnectableOccs

    /**
     * Declares no checked exception; results go into the action_objects holder, and the status is
     * the return value.
     */
    public VServerExceptionAsValuetype getUMLObjectNet(long sessionID, VActionObject[] action_object_description, boolean read_only, ActionObjectListHolder action_objects)
    {
        return _tie.getUMLObjectNet(sessionID,action_object_description,read_only,action_objects);
    } // getUMLObjectNet

    /**
     * Takes the transaction by value but returns both the locked objects and the inaccessible
     * class names through holders, alongside the status result.
     */
    public VServerExceptionAsValuetype getAndLockUMLObjectNet(long sessionID, VActionObject[] action_object_description, VTransaction transaction, ActionObjectListHolder action_objects, stringlistHolder class_names_without_access)
    {
        return _tie.getAndLockUMLObjectNet(sessionID,action_object_description,transaction,action_objects,class_names_without_access);
    } // getAndLockUMLObjectNet

    /**
     * Returns a transaction object, which callers can then pass to methods taking a VTransaction.
     */
    public VTransaction lockAttrDefObject(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId attr_def_ID)
        throws ServerException
    {
        return _tie.lockAttrDefObject(sessionID,attr_def_ID);
    } // lockAttrDefObject

    /**
     * Same exception-free pattern as getUMLObjectNet: data in the holder, outcome in the return
     * value.
     */
    public VServerExceptionAsValuetype getUMLPackageRoots(long sessionID, ActionObjectListHolder action_objects)
    {
        return _tie.getUMLPackageRoots(sessionID,action_objects);
    } // getUMLPackageRoots

    public VNodeId[] getObjDefsWithAssignmentsToModel(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId modelID)
        throws ServerException
    {
        return _tie.getObjDefsWithAssignmentsToModel(sessionID,modelID);
    } // getObjDefsWithAssignmentsToModel

    public VModelInfo[] getUMLDiagramRoots(long sessionID)
        throws ServerException
    {
        return _tie.getUMLDiagramRoots(sessionID);
    } // getUMLDiagramRoots

    public VModelInfo[] getUMLDiagramsInNamespace(long sessionID, java.lang.String arisguid)
        throws ServerException
    {
        return _tie.getUMLDiagramsInNamespace(sessionID,arisguid);
    } // getUMLDiagramsInNamespace

    /**
     * The GUID string is passed as given; whether a null or empty string is accepted depends only
     * on the target.
     */
    public VNodeId getObjdefIDbyGUID(long sessionID, java.lang.String guid)
        throws ServerException
    {
        return _tie.getObjdefIDbyGUID(sessionID,guid);
    } // getObjdefIDbyGUID

    public VNodeId getConnectabledefIDbyGUID(long sessionID, java.lang.String connectable_def_guid)
        throws ServerException
    {
        return _tie.getConnectabledefIDbyGUID(sessionID,connectable_def_guid);
    } // getConnectabledefIDbyGUID

    /**
     * Batch form of getConnectabledefIDbyGUID; this class does not call the single form in a loop,
     * so batch and single behaviour come from separate target methods.
     */
    public VNodeId[] getConnectableDefIDsByGUIDs(long sessionID, java.lang.String[] connectable_def_guids)
        throws ServerException
    {
        return _tie.getConnectableDefIDsByGUIDs(sessionID,connectable_def_guids);
    } // getConnectableDefIDsByGUIDs

    public VOccInfo getOccByOID(long sessionID, VNodeId occ_oid)
        throws ServerException
    {
        return _tie.getOccByOID(sessionID,occ_oid);
    } // getOccByOID

    public VNodeId getGroupIDbyGUID(long sessionID, java.lang.String groupguid)
        throws ServerException
    {
        return _tie.getGroupIDbyGUID(sessionID,groupguid);
    } // getGroupIDbyGUID

    public VNodeId getModelIDbyGUID(long sessionID, java.lang.String modelguid)
        throws ServerException
    {
        return _tie.getModelIDbyGUID(sessionID,modelguid);
    } // getModelIDbyGUID

    public VModelInfo getModelInfobyGUID(long sessionID, java.lang.String modelguid)
        throws ServerException
    {
        return _tie.getModelInfobyGUID(sessionID,modelguid);
    } // getModelInfobyGUID

    /**
     * The ignore list is forwarded as received; an empty array simply excludes nothing unless the
     * target treats it differently.
     */
    public boolean isIdentifierUnique(long sessionID, java.lang.String test_name, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] ids_to_be_ignored_for_search)
        throws ServerException
    {
        return _tie.isIdentifierUnique(sessionID,test_name,ids_to_be_ignored_for_search);
    } // isIdentifierUnique

    /**
     * Takes both a single ignore_model_ID and an array ignore_model_IDs, and forwards both; this
     * layer does not merge them.
     */
    public boolean isModelNameUnique(long sessionID, java.lang.String test_name, int type_num, VNodeId parent_group_ID, VNodeId ignore_model_ID, VNodeId[] ignore_model_IDs)
        throws ServerException
    {
        return _tie.isModelNameUnique(sessionID,test_name,type_num,parent_group_ID,ignore_model_ID,ignore_model_IDs);
    } // isModelNameUnique

    public boolean isObjDefNameUnique(long sessionID, java.lang.String test_name, int type_num, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parent_group, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId ignore_objdef_ID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] ignore_objdef_IDs)
        throws ServerException
    {
        return _tie.isObjDefNameUnique(sessionID,test_name,type_num,parent_group,ignore_objdef_ID,ignore_objdef_IDs);
    } // isObjDefNameUnique

    public boolean isGroupNameUnique(long sessionID, java.lang.String test_name, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parent_group, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId ignore_group_ID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] ignore_group_IDs)
        throws ServerException
    {
        return _tie.isGroupNameUnique(sessionID,test_name,parent_group,ignore_group_ID,ignore_group_IDs);
    } // isGroupNameUnique

    /**
     * new_name is a holder, so the target can write a name back into it for the caller to read
     * after the call.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createNewModel(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parent_group, int model_type_number, ModelInitialValues model_initial_values, StringHolder new_name)
        throws ServerException
    {
        return _tie.createNewModel(sessionID,parent_group,model_type_number,model_initial_values,new_name);
    } // createNewModel

    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createNewGroup(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parent_group, StringHolder new_group_name)
        throws ServerException
    {
        return _tie.createNewGroup(sessionID,parent_group,new_group_name);
    } // createNewGroup

    /**
     * new_group_name is likewise a holder that the target may write to; the method itself returns
     * nothing.
     */
    public void renameGroup(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parent_group_id, StringHolder new_group_name)
        throws ServerException
    {
_tie.renameGroup(sessionID,parent_group_id,new_group_name);
    } // renameGroup

    public void removeModels(long sessionID, VNodeId[] models_to_remove_ID)
        throws ServerException
    {
_tie.removeModels(sessionID,models_to_remove_ID);
    } // removeModels

    /**
     * Two holders carry the results: the stereotype objects and the groups allowed for them. The
     * return value carries the status.
     */
    public VServerExceptionAsValuetype getAllStereotypes(long sessionID, ActionObjectListHolder all_stereotypes, VNodeIdListHolder groups_allowed_for_stereotype)
    {
        return _tie.getAllStereotypes(sessionID,all_stereotypes,groups_allowed_for_stereotype);
    } // getAllStereotypes

    /**
     * Returns one int array from the target unchanged; this layer does not relate its length to
     * node_ids.
     */
    public int[] getAccessRights(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] node_ids)
        throws ServerException
    {
        return _tie.getAccessRights(sessionID,node_ids);
    } // getAccessRights

    public VActionObject[] getAttachedConnectables(long sessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] uml_connectable_IDs)
        throws ServerException
    {
        return _tie.getAttachedConnectables(sessionID,uml_connectable_IDs);
    } // getAttachedConnectables

    /**
     * The same flags value is forwarded once along with the whole modelIDs array; any per-model
     * handling is the target's.
     */
    public void setModelFlags(long sessionID, VNodeId[] modelIDs, int flags)
        throws ServerException
    {
_tie.setModelFlags(sessionID,modelIDs,flags);
    } // setModelFlags

    /**
     * num is passed without a range check, so what zero or a negative count produces depends only
     * on the target.
     */
    public VGUID[] createGUIDs(long sessionID, int num)
        throws ServerException
    {
        return _tie.createGUIDs(sessionID,num);
    } // createGUIDs

    public VNodeId[] getStateMachineStates(long sessionID, VNodeId groupid)
        throws ServerException
    {
        return _tie.getStateMachineStates(sessionID,groupid);
    } // getStateMachineStates

    /**
     * The boolean is forwarded unchanged; the target decides how deep the search goes.
     */
    public VConnectableDefInfo[] getNestedElements(long sessionID, VNodeId connectableDefID, boolean notNecessarilydeep)
        throws ServerException
    {
        return _tie.getNestedElements(sessionID,connectableDefID,notNecessarilydeep);
    } // getNestedElements

    public VNodeId[] getModelsForObjDefOccurrence(long sessionID, VNodeId objDefocc)
        throws ServerException
    {
        return _tie.getModelsForObjDefOccurrence(sessionID,objDefocc);
    } // getModelsForObjDefOccurrence

    public void createFont(long sessionID, VFontStyleSheetInfo new_fontStyleSheetInfo)
        throws ServerException
    {
_tie.createFont(sessionID,new_fontStyleSheetInfo);
    } // createFont

    public VFunctionPrivileges hasAdminPermission(long sessionID)
        throws ServerException
    {
        return _tie.hasAdminPermission(sessionID);
    } // hasAdminPermission

    /**
     * Both the transaction and the moved-element list are holders, so the target can update both
     * for the caller.
     */
    public void moveElements(long sessionID, VTransactionHolder transaction, VMoveElementInfo[] moveInfos, VMovedElementInfoListHolder movedElements)
        throws ServerException
    {
_tie.moveElements(sessionID,transaction,moveInfos,movedElements);
    } // moveElements

    /**
     * Void; both results, the connections and the valid source IDs, come back only through the two
     * holders.
     */
    public void loadCxnsForMatrix(long sessionID, VNodeId[] fromObjDefIDs, ActionObjectListHolder cxns, VNodeIdListHolder validSourceObjDefIDs)
        throws ServerException
    {
_tie.loadCxnsForMatrix(sessionID,fromObjDefIDs,cxns,validSourceObjDefIDs);
    } // loadCxnsForMatrix

    public VConnectableOccInfo[] getOccs(long sessionID, VNodeId connectableDefID)
        throws ServerException
    {
        return _tie.getOccs(sessionID,connectableDefID);
    } // getOccs

    public boolean cxnOccursInSomeModelWithWriteAccess(long sessionID, VNodeId cxnDefID)
        throws ServerException
    {
        return _tie.cxnOccursInSomeModelWithWriteAccess(sessionID,cxnDefID);
    } // cxnOccursInSomeModelWithWriteAccess

    public VCxnDefActionObject[] checkUniqueOneToNCxns(long sessionID, VCxnDefActionObject[] objects)
        throws ServerException
    {
        return _tie.checkUniqueOneToNCxns(sessionID,objects);
    } // checkUniqueOneToNCxns

    public VNodeId[] getNonReadableGroupsWithConnectedObjects(long sessionID, VNodeId[] objIDs, int[] cxnTypes)
        throws ServerException
    {
        return _tie.getNonReadableGroupsWithConnectedObjects(sessionID,objIDs,cxnTypes);
    } // getNonReadableGroupsWithConnectedObjects

    /**
     * One of two operations here that take no session ID; only the code string reaches the target,
     * and the returned component reference is passed back as is.
     */
    public IArisComponent getArisComponent(java.lang.String code)
        throws ServerException
    {
        return _tie.getArisComponent(code);
    } // getArisComponent

    /**
     * Takes no session ID and declares no exception; the number comes straight from the target, so
     * a null target still fails here with NullPointerException.
     */
    public int getVersionNr()
    {
        return _tie.getVersionNr();
    } // getVersionNr

} // class IDesignerPOATie
