/*
 * Serves the IDesigner CORBA interface on the server side: the ORB hands each incoming request to
 * _invoke, which looks up the operation name in a sorted table and routes it to a private handler.
 * Each handler reads the arguments from the request stream in parameter order, calls the matching
 * abstract operation that a concrete subclass supplies through IDesignerOperations, and writes the
 * results into a reply obtained from the ResponseHandler. Most handlers turn a thrown
 * ServerException into an exception reply. Seven catch nothing and instead write a returned
 * VServerExceptionAsValuetype as the first value of a normal reply. The repository IDs in _ob_ids_
 * tell the ORB which interfaces a servant of this class supports.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the operation bodies, and this class only unmarshals arguments and marshals
 * replies. Any change to a signature in IDesignerOperations therefore needs the matching read and
 * write order changed in the handler below, or client and server streams fall out of step.
 */
public abstract class IDesignerPOA extends Servant implements InvokeHandler, IDesignerOperations {

    /**
     * Repository IDs reported for every object this servant incarnates. The first entry is the
     * most derived interface, as CORBA expects, and the other two are the interfaces listed with
     * it.
     */
    static final String[] _ob_ids_ = {
            "IDL:webdesigner/IDesigner:1.0",
            "IDL:web/IArisWebComponent:1.0",
            "IDL:aris/IArisComponent:1.0",
    };

    /**
     * Narrows the reference returned by _this_object() to the IDesigner type; depending on POA
     * policy, _this_object() may implicitly activate the servant to produce it.
     */
    public IDesigner _this() {
        return IDesignerHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but the servant is first associated with the given ORB, so a servant not
     * yet tied to any ORB can still yield a typed reference.
     */
    public IDesigner _this(ORB orb) {
        return IDesignerHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object id and returns the static array itself, so every object
     * served through this class reports the same three IDs.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Dispatch works by position: the binary search yields an index into _methods, and the switch
     * maps that index to a handler. Adding, removing or renaming an operation means keeping
     * _methods in String.compareTo order and renumbering every case after the change. An unknown
     * name ends in BAD_OPERATION, which the ORB returns to the client as a system exception.
     * Runtime exceptions from a handler, including CORBA system exceptions raised while reading
     * arguments, propagate out of this method to the ORB.
     */
    public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler) {
        // operation names, sorted for the binary search below
        String[] _methods = {"checkUniqueOneToNCxns", "createAssignmentExistModel", "createAssignmentNewModel",
                "createFont", "createGUIDs", "createNewGroup", "createNewModel", "createTransaction",
                "cxnOccursInSomeModelWithWriteAccess", "deleteAssignment", "deleteConnectableDefs", "getAccessRights",
                "getAllStereotypes", "getAndLockUMLObjectNet", "getArisComponent", "getArisRootGroupID",
                "getArisRootID", "getAssignmentInfoForConnectableDef", "getAssignmentInfoForModel",
                "getAttachedConnectables", "getAttributes", "getAttributesEx", "getCOMDefData",
                "getConnectableDefIDsByGUIDs", "getConnectableDefInfosForConnectableOccs", "getConnectabledefIDbyGUID",
                "getConnectedNonUniqueCxns", "getCxnInfoForObjDef", "getDefinitionLockInExistingTransaction",
                "getDefinitionLockInNewTransaction", "getFontInformation", "getGroupIDbyGUID", "getGroups",
                "getLanguageInformation", "getModelByOID", "getModelIDFromOccID", "getModelIDbyGUID",
                "getModelInfobyGUID", "getModelInfos", "getModelOccInfosForObjDefs", "getModelsForObjDefOccurrence",
                "getNestedElements", "getNonReadableGroupsWithConnectedObjects", "getObjDefsWithAssignmentsToModel",
                "getObjdefIDbyGUID", "getOccByOID", "getOccs", "getStateMachineStates", "getSuperiorConnectables",
                "getSuperiorItemInfoForModel", "getUMLDiagramRoots", "getUMLDiagramsInNamespace", "getUMLObjectNet",
                "getUMLPackageRoots", "getVersionNr", "hasAdminPermission", "isGroupNameUnique", "isIdentifierUnique",
                "isModelNameUnique", "isObjDefNameUnique", "loadCxnsForMatrix", "lockAttrDefObject", "moveElements",
                "refreshAssignmentState", "refreshAttrDefObjects", "refreshAttributes", "release", "removeModels",
                "renameGroup", "save", "saveDefinitions", "searchObjDef", "setModelFlags"};
        // The table is ordered by UTF-16 code unit, not dictionary order, so uppercase sorts
        // before lowercase. This places getCOMDefData (index 22) before
        // getConnectableDefIDsByGUIDs (23), getConnectableDefInfosForConnectableOccs (24) before
        // getConnectabledefIDbyGUID (25), and getModelIDFromOccID (35) before getModelIDbyGUID
        // (36). A shorter prefix sorts first, as with getAttributes (20) and getAttributesEx (21),
        // or save (69) and saveDefinitions (70).
        int index = 0;
        String standardMethodName = operation;
        // The search range is the half-open interval [lowerBound, upperBound), so upperBound
        // starts at the array length and the loop stops once the interval is empty.
        int lowerBound = 0;
        int upperBound = _methods.length;
        // Stays -1 unless an exact match is found; -1 matches no case in the switch below.
        int indexOfToken = -1;
        // Example for "save" with 73 names: index 36 (getModelIDbyGUID) sorts lower, so lowerBound
        // becomes 37. Index 55 (hasAdminPermission) sorts lower, so lowerBound becomes 56. Index
        // 64 (refreshAttrDefObjects) sorts lower, so lowerBound becomes 65. Index 69 is save,
        // found after four probes.
        while (lowerBound < upperBound) {
            // Both bounds stay between 0 and 73, so the sum cannot overflow.
            index = (lowerBound + upperBound) / 2;
            // A positive result means the table entry sorts after the requested name, so a match
            // can only lie below index; a negative result moves the search above it.
            int compareResult = _methods[index].compareTo(standardMethodName);
            if (compareResult == 0) {
                indexOfToken = index;
                break;
            } else if (compareResult > 0)
                upperBound = index;
            else
                lowerBound = index + 1;
        }
        // When the name is not found and begins with an underscore, exactly one leading underscore
        // is removed and the search restarts over the full range. So "_release" is routed to index
        // 66 like "release", while "__release" becomes "_release", is still not found, and reaches
        // BAD_OPERATION.
        if (indexOfToken == -1 && standardMethodName.charAt(0) == '_') {
            lowerBound = 0;
            upperBound = _methods.length;
            standardMethodName = standardMethodName.substring(1);
            while (lowerBound < upperBound) {
                index = (lowerBound + upperBound) / 2;
                int compareResult = _methods[index].compareTo(standardMethodName);
                if (compareResult == 0) {
                    indexOfToken = index;
                    break;
                } else if (compareResult > 0)
                    upperBound = index;
                else
                    lowerBound = index + 1;
            }
        }
        // Each case number equals the position of its name in _methods, from 0 for
        // checkUniqueOneToNCxns to 72 for setModelFlags.
        switch (indexOfToken) {
            case 0:
                return _OB_op_checkUniqueOneToNCxns(in, handler);
            case 1:
                return _OB_op_createAssignmentExistModel(in, handler);
            case 2:
                return _OB_op_createAssignmentNewModel(in, handler);
            case 3:
                return _OB_op_createFont(in, handler);
            case 4:
                return _OB_op_createGUIDs(in, handler);
            case 5:
                return _OB_op_createNewGroup(in, handler);
            case 6:
                return _OB_op_createNewModel(in, handler);
            case 7:
                return _OB_op_createTransaction(in, handler);
            case 8:
                return _OB_op_cxnOccursInSomeModelWithWriteAccess(in, handler);
            case 9:
                return _OB_op_deleteAssignment(in, handler);
            case 10:
                return _OB_op_deleteConnectableDefs(in, handler);
            case 11:
                return _OB_op_getAccessRights(in, handler);
            case 12:
                return _OB_op_getAllStereotypes(in, handler);
            case 13:
                return _OB_op_getAndLockUMLObjectNet(in, handler);
            case 14:
                return _OB_op_getArisComponent(in, handler);
            case 15:
                return _OB_op_getArisRootGroupID(in, handler);
            case 16:
                return _OB_op_getArisRootID(in, handler);
            case 17:
                return _OB_op_getAssignmentInfoForConnectableDef(in, handler);
            case 18:
                return _OB_op_getAssignmentInfoForModel(in, handler);
            case 19:
                return _OB_op_getAttachedConnectables(in, handler);
            case 20:
                return _OB_op_getAttributes(in, handler);
            case 21:
                return _OB_op_getAttributesEx(in, handler);
            case 22:
                return _OB_op_getCOMDefData(in, handler);
            case 23:
                return _OB_op_getConnectableDefIDsByGUIDs(in, handler);
            case 24:
                return _OB_op_getConnectableDefInfosForConnectableOccs(in, handler);
            case 25:
                return _OB_op_getConnectabledefIDbyGUID(in, handler);
            case 26:
                return _OB_op_getConnectedNonUniqueCxns(in, handler);
            case 27:
                return _OB_op_getCxnInfoForObjDef(in, handler);
            case 28:
                return _OB_op_getDefinitionLockInExistingTransaction(in, handler);
            case 29:
                return _OB_op_getDefinitionLockInNewTransaction(in, handler);
            case 30:
                return _OB_op_getFontInformation(in, handler);
            case 31:
                return _OB_op_getGroupIDbyGUID(in, handler);
            case 32:
                return _OB_op_getGroups(in, handler);
            case 33:
                return _OB_op_getLanguageInformation(in, handler);
            case 34:
                return _OB_op_getModelByOID(in, handler);
            case 35:
                return _OB_op_getModelIDFromOccID(in, handler);
            case 36:
                return _OB_op_getModelIDbyGUID(in, handler);
            case 37:
                return _OB_op_getModelInfobyGUID(in, handler);
            case 38:
                return _OB_op_getModelInfos(in, handler);
            case 39:
                return _OB_op_getModelOccInfosForObjDefs(in, handler);
            case 40:
                return _OB_op_getModelsForObjDefOccurrence(in, handler);
            case 41:
                return _OB_op_getNestedElements(in, handler);
            case 42:
                return _OB_op_getNonReadableGroupsWithConnectedObjects(in,
                        handler);
            case 43:
                return _OB_op_getObjDefsWithAssignmentsToModel(in, handler);
            case 44:
                return _OB_op_getObjdefIDbyGUID(in, handler);
            case 45:
                return _OB_op_getOccByOID(in, handler);
            case 46:
                return _OB_op_getOccs(in, handler);
            case 47:
                return _OB_op_getStateMachineStates(in, handler);
            case 48:
                return _OB_op_getSuperiorConnectables(in, handler);
            case 49:
                return _OB_op_getSuperiorItemInfoForModel(in, handler);
            case 50:
                return _OB_op_getUMLDiagramRoots(in, handler);
            case 51:
                return _OB_op_getUMLDiagramsInNamespace(in, handler);
            case 52:
                return _OB_op_getUMLObjectNet(in, handler);
            case 53:
                return _OB_op_getUMLPackageRoots(in, handler);
            case 54:
                return _OB_op_getVersionNr(in, handler);
            case 55:
                return _OB_op_hasAdminPermission(in, handler);
            case 56:
                return _OB_op_isGroupNameUnique(in, handler);
            case 57:
                return _OB_op_isIdentifierUnique(in, handler);
            case 58:
                return _OB_op_isModelNameUnique(in, handler);
            case 59:
                return _OB_op_isObjDefNameUnique(in, handler);
            case 60:
                return _OB_op_loadCxnsForMatrix(in, handler);
            case 61:
                return _OB_op_lockAttrDefObject(in, handler);
            case 62:
                return _OB_op_moveElements(in, handler);
            case 63:
                return _OB_op_refreshAssignmentState(in, handler);
            case 64:
                return _OB_op_refreshAttrDefObjects(in, handler);
            case 65:
                return _OB_op_refreshAttributes(in, handler);
            case 66:
                return _OB_op_release(in, handler);
            case 67:
                return _OB_op_removeModels(in, handler);
            case 68:
                return _OB_op_renameGroup(in, handler);
            case 69:
                return _OB_op_save(in, handler);
            case 70:
                return _OB_op_saveDefinitions(in, handler);
            case 71:
                return _OB_op_searchObjDef(in, handler);
            case 72:
                return _OB_op_setModelFlags(in, handler);
        }
        // Reached only when neither search found the name, leaving indexOfToken at -1.
        throw new BAD_OPERATION();
    }

    /**
     * Shows the pattern shared by handlers with a try block. Arguments are read in parameter order
     * and the operation runs; only after it returns is a normal reply created and the return value
     * written. A ServerException thrown by the operation produces an exception reply carrying that
     * exception instead. Here a connector definition list is read, and a list of the same element
     * type is written back.
     */
    private OutputStream _OB_op_checkUniqueOneToNCxns(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            // Every handler except getArisComponent and getVersionNr reads this session id first,
            // so it is the first value a client marshals for those operations.
            long dbSessionId = DbSessionIdHelper.read(in);
            VCxnDefActionObject[] connectorDefs = VCxnDefActionObjectListHelper.read(in);
            VCxnDefActionObject[] v = checkUniqueOneToNCxns(dbSessionId, connectorDefs);
            // The reply is created only after the call succeeds, so a failing call never starts a
            // normal reply.
            _out = handler.createReply();
            VCxnDefActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            // The ServerException is marshalled as a user exception, so the client sees it thrown
            // rather than as a return value.
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads the definition id, the model id and then the parent transaction, in that order, and
     * replies with the single VModelInfo the operation returns.
     */
    private OutputStream _OB_op_createAssignmentExistModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objDefId = VNodeIdHelper.read(in);
            VNodeId modelId = VNodeIdHelper.read(in);
            VTransaction parentLock = VTransactionHelper.read(in);
            VModelInfo v = createAssignmentExistModel(dbSessionId, objDefId, modelId, parentLock);
            _out = handler.createReply();
            VModelInfoHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Seven arguments are read in a fixed order. The model type uses read_long, which yields a
     * 32-bit Java int. The model name is read as a wide string with read_wstring, not read_string,
     * so the client marshals it as an IDL wstring.
     */
    private OutputStream _OB_op_createAssignmentNewModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objDefId = VNodeIdHelper.read(in);
            VNodeId folderId = VNodeIdHelper.read(in);
            int modelType = in.read_long();
            String modelName = in.read_wstring();
            ModelInitialValues initialValues = ModelInitialValuesHelper.read(in);
            VTransaction parentLock = VTransactionHelper.read(in);
            VModelInfo v = createAssignmentNewModel(dbSessionId, objDefId, folderId, modelType,
                    modelName, initialValues, parentLock);
            _out = handler.createReply();
            VModelInfoHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * createFont returns nothing, so on success the reply is created and nothing is written to it,
     * giving the client an empty body.
     */
    private OutputStream _OB_op_createFont(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VFontStyleSheetInfo font = VFontStyleSheetInfoHelper.read(in);
            createFont(dbSessionId, font);
            _out = handler.createReply();
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The count arrives as a 32-bit int and is passed straight to createGUIDs. What a zero or
     * negative count produces is decided by the operation, and the returned VGUID array is written
     * as a list.
     */
    private OutputStream _OB_op_createGUIDs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            int count = in.read_long();
            VGUID[] v = createGUIDs(dbSessionId, count);
            _out = handler.createReply();
            VGUIDListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * name is an inout parameter. The client's value is placed in a StringHolder before the call,
     * and the operation may replace it. The holder's final value is written after the returned
     * group id, so the client gets back both the id and the possibly changed name.
     */
    private OutputStream _OB_op_createNewGroup(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId parentGroupId = VNodeIdHelper.read(in);
            // The holder is filled from the request before the call, so the operation sees the
            // client's name in name.value.
            StringHolder name = new StringHolder();
            name.value = in.read_wstring();
            VNodeId v = createNewGroup(dbSessionId, parentGroupId, name);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
            // Written after the node id because a CORBA reply carries the return value before
            // inout and out values.
            _out.write_wstring(name.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Handles the name as inout, like createNewGroup, but reads it last, after the folder, the
     * model type and the initial values. The reply again carries the new node id followed by the
     * final name.
     */
    private OutputStream _OB_op_createNewModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId folderId = VNodeIdHelper.read(in);
            int modelType = in.read_long();
            ModelInitialValues initialValues = ModelInitialValuesHelper.read(in);
            StringHolder name = new StringHolder();
            name.value = in.read_wstring();
            VNodeId v = createNewModel(dbSessionId, folderId, modelType, initialValues, name);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
            _out.write_wstring(name.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads only the session id and returns a new VTransaction. That same type is read as an
     * argument by several other handlers, such as deleteAssignment, moveElements and release.
     */
    private OutputStream _OB_op_createTransaction(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VTransaction v = createTransaction(dbSessionId);
            _out = handler.createReply();
            VTransactionHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One connection occurrence id follows the session id, and the reply is a single boolean
     * written with write_boolean.
     */
    private OutputStream _OB_op_cxnOccursInSomeModelWithWriteAccess(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId cxnOccId = VNodeIdHelper.read(in);
            boolean v = cxnOccursInSomeModelWithWriteAccess(dbSessionId, cxnOccId);
            _out = handler.createReply();
            _out.write_boolean(v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A void operation taking two ids and a transaction. Success gives an empty reply, and failure
     * gives a ServerException reply.
     */
    private OutputStream _OB_op_deleteAssignment(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objDefId = VNodeIdHelper.read(in);
            VNodeId modelId = VNodeIdHelper.read(in);
            VTransaction lock = VTransactionHelper.read(in);
            deleteAssignment(dbSessionId, objDefId, modelId, lock);
            _out = handler.createReply();
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The ids are read with NodeIdListHelper from the webactionobject package rather than the
     * VNodeIdListHelper used by handlers such as getAccessRights; both yield VNodeId[]. The reply
     * is the VFailedToDeleteConDefInfo array the operation returns.
     */
    private OutputStream _OB_op_deleteConnectableDefs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] ids = NodeIdListHelper.read(in);
            VFailedToDeleteConDefInfo[] v = deleteConnectableDefs(dbSessionId, ids);
            _out = handler.createReply();
            VFailedToDeleteConDefInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One VNodeId list in, and one int array out, written with LongArrayHelper; how its entries
     * relate to the nodes is left to the operation.
     */
    private OutputStream _OB_op_getAccessRights(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] nodes = VNodeIdListHelper.read(in);
            int[] v = getAccessRights(dbSessionId, nodes);
            _out = handler.createReply();
            LongArrayHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One of the seven handlers without a try block. The operation returns a
     * VServerExceptionAsValuetype instead of throwing, and that value is written first, ahead of
     * the two out lists, in every reply. Because ServerException is a checked user exception that
     * this method neither catches nor declares, the operation cannot throw it here.
     */
    private OutputStream _OB_op_getAllStereotypes(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        // Both holders are out parameters: they are not filled from the request, and their values
        // are written as they stand after the call.
        ActionObjectListHolder stereotypes = new ActionObjectListHolder();
        VNodeIdListHolder v = new VNodeIdListHolder();
        VServerExceptionAsValuetype serverException = getAllStereotypes(dbSessionId, stereotypes, v);
        _out = handler.createReply();
        // The valuetype takes the return-value position, so it precedes the out values.
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        ActionObjectListHelper.write(_out, stereotypes.value);
        VNodeIdListHelper.write(_out, v.value);
        return _out;
    }

    /**
     * Reads the objects to lock and the transaction, then writes the exception valuetype, the
     * locked groups and a string list, in that order. The holder named v is an out parameter,
     * written after lockedGroups.
     */
    private OutputStream _OB_op_getAndLockUMLObjectNet(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        VActionObject[] actionObjects = ActionObjectListHelper.read(in);
        VTransaction transaction = VTransactionHelper.read(in);
        ActionObjectListHolder lockedGroups = new ActionObjectListHolder();
        stringlistHolder v = new stringlistHolder();
        VServerExceptionAsValuetype serverException = getAndLockUMLObjectNet(dbSessionId,
                actionObjects, transaction, lockedGroups, v);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        ActionObjectListHelper.write(_out, lockedGroups.value);
        stringlistHelper.write(_out, v.value);
        return _out;
    }

    /**
     * The only handler that reads no session id and reads its argument as a narrow string with
     * read_string. The returned IArisComponent object reference is marshalled with
     * IArisComponentHelper.
     */
    private OutputStream _OB_op_getArisComponent(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            String name = in.read_string();
            IArisComponent v = getArisComponent(name);
            _out = handler.createReply();
            IArisComponentHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session id in, one VNodeId out. This handler and getArisRootID differ only in the operation
     * they call.
     */
    private OutputStream _OB_op_getArisRootGroupID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId v = getArisRootGroupID(dbSessionId);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same shape as getArisRootGroupID, calling getArisRootID instead.
     */
    private OutputStream _OB_op_getArisRootID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId v = getArisRootID(dbSessionId);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes one node id and replies with a VModelInfo array written by ModelInfoListHelper, the
     * same list helper used by getModelInfos and the UML diagram queries.
     */
    private OutputStream _OB_op_getAssignmentInfoForConnectableDef(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId nodeId = VNodeIdHelper.read(in);
            VModelInfo[] v = getAssignmentInfoForConnectableDef(dbSessionId, nodeId);
            _out = handler.createReply();
            ModelInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Like getAssignmentInfoForConnectableDef, but the list element type is VModelAssignmentInfo,
     * written by ModelAssignmentInfoListHelper.
     */
    private OutputStream _OB_op_getAssignmentInfoForModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId nodeId = VNodeIdHelper.read(in);
            VModelAssignmentInfo[] v = getAssignmentInfoForModel(dbSessionId, nodeId);
            _out = handler.createReply();
            ModelAssignmentInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes a VNodeId list and returns action objects written with ActionObjectListHelper.
     */
    private OutputStream _OB_op_getAttachedConnectables(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] ids = VNodeIdListHelper.read(in);
            VActionObject[] v = getAttachedConnectables(dbSessionId, ids);
            _out = handler.createReply();
            ActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Both the occurrence ids and the attribute names arrive as VNodeId lists read with
     * NodeIdListHelper, the second immediately after the first.
     */
    private OutputStream _OB_op_getAttributes(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] objOccId = NodeIdListHelper.read(in);
            VNodeId[] attrNames = NodeIdListHelper.read(in);
            VAttrDefActionObject[] v = getAttributes(dbSessionId, objOccId, attrNames);
            _out = handler.createReply();
            VAttrDefActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same as getAttributes, with an extra int array of options read last; a client sends all
     * three lists in this order.
     */
    private OutputStream _OB_op_getAttributesEx(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] objOccId = NodeIdListHelper.read(in);
            VNodeId[] attrNames = NodeIdListHelper.read(in);
            int[] options = LongArrayHelper.read(in);
            VAttrDefActionObject[] v = getAttributesEx(dbSessionId, objOccId, attrNames, options);
            _out = handler.createReply();
            VAttrDefActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Returns raw bytes written with octetlistHelper; the handler passes them through without
     * inspecting them.
     */
    private OutputStream _OB_op_getCOMDefData(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId nodeId = VNodeIdHelper.read(in);
            byte[] v = getCOMDefData(dbSessionId, nodeId);
            _out = handler.createReply();
            octetlistHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * GUIDs arrive as a list of wide strings, and the result is a VNodeId list.
     */
    private OutputStream _OB_op_getConnectableDefIDsByGUIDs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String[] guids = wstringlistHelper.read(in);
            VNodeId[] v = getConnectableDefIDsByGUIDs(dbSessionId, guids);
            _out = handler.createReply();
            VNodeIdListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One list of occurrence ids in, and a VConnectableDefInfo list out through
     * ConnectableDefInfoListHelper, which getNestedElements and getSuperiorConnectables also use.
     */
    private OutputStream _OB_op_getConnectableDefInfosForConnectableOccs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] nodeId = VNodeIdListHelper.read(in);
            VConnectableDefInfo[] v = getConnectableDefInfosForConnectableOccs(dbSessionId,
                    nodeId);
            _out = handler.createReply();
            ConnectableDefInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A single wide-string GUID in and a single VNodeId out, the same shape as getGroupIDbyGUID,
     * getModelIDbyGUID and getObjdefIDbyGUID.
     */
    private OutputStream _OB_op_getConnectabledefIDbyGUID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String guid = in.read_wstring();
            VNodeId v = getConnectabledefIDbyGUID(dbSessionId, guid);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The direction is read as a 32-bit int after the item id and passed on as is; which values it
     * may take is up to the operation.
     */
    private OutputStream _OB_op_getConnectedNonUniqueCxns(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId itemId = VNodeIdHelper.read(in);
            int dir = in.read_long();
            VNonUniqueCxnInfo[] v = getConnectedNonUniqueCxns(dbSessionId, itemId, dir);
            _out = handler.createReply();
            NonUniqueCxnInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads one definition id and writes the VCxnInfo array through CxnInfoListHelper.
     */
    private OutputStream _OB_op_getCxnInfoForObjDef(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objDefId = VNodeIdHelper.read(in);
            VCxnInfo[] v = getCxnInfoForObjDef(dbSessionId, objDefId);
            _out = handler.createReply();
            CxnInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads the definitions, the parent transaction and a boolean, in that order, and replies with
     * action objects. Compare getDefinitionLockInNewTransaction, which hands its transaction back
     * through a holder and reports errors as a valuetype.
     */
    private OutputStream _OB_op_getDefinitionLockInExistingTransaction(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] defs = NodeIdListHelper.read(in);
            VTransaction parentLock = VTransactionHelper.read(in);
            boolean includeObjOccsForObjDefs = in.read_boolean();
            VActionObject[] v = getDefinitionLockInExistingTransaction(dbSessionId, defs,
                    parentLock, includeObjOccsForObjDefs);
            _out = handler.createReply();
            ActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The new transaction and the action objects are out parameters. Neither holder is filled from
     * the request, and the operation sets them. The reply carries the exception valuetype, then
     * the transaction, then the action objects.
     */
    private OutputStream _OB_op_getDefinitionLockInNewTransaction(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        VNodeId[] defs = NodeIdListHelper.read(in);
        VTransactionHolder lock = new VTransactionHolder();
        ActionObjectListHolder actionObjects = new ActionObjectListHolder();
        VServerExceptionAsValuetype serverException = getDefinitionLockInNewTransaction(
                dbSessionId, defs, lock, actionObjects);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        VTransactionHelper.write(_out, lock.value);
        ActionObjectListHelper.write(_out, actionObjects.value);
        return _out;
    }

    /**
     * Session id only; the result is an action object list.
     */
    private OutputStream _OB_op_getFontInformation(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VActionObject[] v = getFontInformation(dbSessionId);
            _out = handler.createReply();
            ActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A wide-string group GUID in, and one VNodeId out.
     */
    private OutputStream _OB_op_getGroupIDbyGUID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String groupGUID = in.read_wstring();
            VNodeId v = getGroupIDbyGUID(dbSessionId, groupGUID);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The result array, named groups, is written with VGroupActionObjectListHelper; everything
     * else follows the common pattern.
     */
    private OutputStream _OB_op_getGroups(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] groupNodeIds = VNodeIdListHelper.read(in);
            VGroupActionObject[] groups = getGroups(dbSessionId, groupNodeIds);
            _out = handler.createReply();
            VGroupActionObjectListHelper.write(_out, groups);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session id only; the language records are written with LangInfoListHelper.
     */
    private OutputStream _OB_op_getLanguageInformation(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VDesignerLangInfo[] v = getLanguageInformation(dbSessionId);
            _out = handler.createReply();
            LangInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Carries the most reply values of any handler. modalDialogIsShowing is inout: it is read
     * after includeChildren and written back right after the exception valuetype. openInfo, lock
     * and actionObjects are out holders written after it in that order, so a client reads the
     * reply in exactly this sequence.
     */
    private OutputStream _OB_op_getModelByOID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        VNodeId modelId = VNodeIdHelper.read(in);
        boolean includeChildren = in.read_boolean();
        BooleanHolder modalDialogIsShowing = new BooleanHolder();
        // Filled from the request because this flag is inout; the out holders below are not.
        modalDialogIsShowing.value = in.read_boolean();
        VOpenInfoHolder openInfo = new VOpenInfoHolder();
        VTransactionHolder lock = new VTransactionHolder();
        ActionObjectListHolder actionObjects = new ActionObjectListHolder();
        VServerExceptionAsValuetype serverException = getModelByOID(dbSessionId, modelId,
                includeChildren, modalDialogIsShowing, openInfo, lock, actionObjects);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        _out.write_boolean(modalDialogIsShowing.value);
        VOpenInfoHelper.write(_out, openInfo.value);
        VTransactionHelper.write(_out, lock.value);
        ActionObjectListHelper.write(_out, actionObjects.value);
        return _out;
    }

    /**
     * One occurrence id in, and one VModelInfo out.
     */
    private OutputStream _OB_op_getModelIDFromOccID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId modelOccId = VNodeIdHelper.read(in);
            VModelInfo v = getModelIDFromOccID(dbSessionId, modelOccId);
            _out = handler.createReply();
            VModelInfoHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes the same input as getModelInfobyGUID but returns only the VNodeId.
     */
    private OutputStream _OB_op_getModelIDbyGUID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String modelGUID = in.read_wstring();
            VNodeId v = getModelIDbyGUID(dbSessionId, modelGUID);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A model GUID as a wide string in, and the full VModelInfo out.
     */
    private OutputStream _OB_op_getModelInfobyGUID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String modelGUID = in.read_wstring();
            VModelInfo v = getModelInfobyGUID(dbSessionId, modelGUID);
            _out = handler.createReply();
            VModelInfoHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A list of model ids in, and a VModelInfo list out through ModelInfoListHelper.
     */
    private OutputStream _OB_op_getModelInfos(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] modelIds = VNodeIdListHelper.read(in);
            VModelInfo[] v = getModelInfos(dbSessionId, modelIds);
            _out = handler.createReply();
            ModelInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A list of definition ids in; the results are VModelInfoEx values, written with
     * ModelInfoExListHelper.
     */
    private OutputStream _OB_op_getModelOccInfosForObjDefs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] objDefIds = VNodeIdListHelper.read(in);
            VModelInfoEx[] v = getModelOccInfosForObjDefs(dbSessionId, objDefIds);
            _out = handler.createReply();
            ModelInfoExListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A single occurrence id in, and a VNodeId list out.
     */
    private OutputStream _OB_op_getModelsForObjDefOccurrence(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objDefOccId = VNodeIdHelper.read(in);
            VNodeId[] v = getModelsForObjDefOccurrence(dbSessionId, objDefOccId);
            _out = handler.createReply();
            VNodeIdListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a single VNodeId, named superiorIds, then a case-sensitivity flag, and returns a
     * VConnectableDefInfo list.
     */
    private OutputStream _OB_op_getNestedElements(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId superiorIds = VNodeIdHelper.read(in);
            boolean caseSensitive = in.read_boolean();
            VConnectableDefInfo[] v = getNestedElements(dbSessionId, superiorIds, caseSensitive);
            _out = handler.createReply();
            ConnectableDefInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Two inputs are read in turn, the group ids and then an int array of access rights. Any
     * relation between their lengths is left to the operation, and the result is a VNodeId list.
     */
    private OutputStream _OB_op_getNonReadableGroupsWithConnectedObjects(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] groupIds = VNodeIdListHelper.read(in);
            int[] accessRights = LongArrayHelper.read(in);
            VNodeId[] v = getNonReadableGroupsWithConnectedObjects(dbSessionId, groupIds,
                    accessRights);
            _out = handler.createReply();
            VNodeIdListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One model id, named modeldIds, in, and a VNodeId list out.
     */
    private OutputStream _OB_op_getObjDefsWithAssignmentsToModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId modeldIds = VNodeIdHelper.read(in);
            VNodeId[] v = getObjDefsWithAssignmentsToModel(dbSessionId, modeldIds);
            _out = handler.createReply();
            VNodeIdListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A wide-string GUID in, and the definition's VNodeId out.
     */
    private OutputStream _OB_op_getObjdefIDbyGUID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String guid = in.read_wstring();
            VNodeId v = getObjdefIDbyGUID(dbSessionId, guid);
            _out = handler.createReply();
            VNodeIdHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One occurrence id in, and a single VOccInfo out.
     */
    private OutputStream _OB_op_getOccByOID(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId occId = VNodeIdHelper.read(in);
            VOccInfo v = getOccByOID(dbSessionId, occId);
            _out = handler.createReply();
            VOccInfoHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads one VNodeId, named occIds, and returns a VConnectableOccInfo list.
     */
    private OutputStream _OB_op_getOccs(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId occIds = VNodeIdHelper.read(in);
            VConnectableOccInfo[] v = getOccs(dbSessionId, occIds);
            _out = handler.createReply();
            VConnectableOccInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One state id, read as a single VNodeId, in, and a VNodeId list out.
     */
    private OutputStream _OB_op_getStateMachineStates(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId superiorStateIds = VNodeIdHelper.read(in);
            VNodeId[] v = getStateMachineStates(dbSessionId, superiorStateIds);
            _out = handler.createReply();
            VNodeIdListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One id in, and a VConnectableDefInfo list out, through the same list helper as
     * getNestedElements.
     */
    private OutputStream _OB_op_getSuperiorConnectables(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId nestedIds = VNodeIdHelper.read(in);
            VConnectableDefInfo[] v = getSuperiorConnectables(dbSessionId, nestedIds);
            _out = handler.createReply();
            ConnectableDefInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One model id in, and a VSuperiorConnectableDefInfo list out.
     */
    private OutputStream _OB_op_getSuperiorItemInfoForModel(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId modelId = VNodeIdHelper.read(in);
            VSuperiorConnectableDefInfo[] v = getSuperiorItemInfoForModel(dbSessionId, modelId);
            _out = handler.createReply();
            VSuperiorConnectableDefInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session id only; returns a VModelInfo list.
     */
    private OutputStream _OB_op_getUMLDiagramRoots(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VModelInfo[] v = getUMLDiagramRoots(dbSessionId);
            _out = handler.createReply();
            ModelInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The namespace is given as a wide string, not a VNodeId, and the result is a VModelInfo list.
     */
    private OutputStream _OB_op_getUMLDiagramsInNamespace(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String umlNamespaceOID = in.read_wstring();
            VModelInfo[] v = getUMLDiagramsInNamespace(dbSessionId, umlNamespaceOID);
            _out = handler.createReply();
            ModelInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A valuetype-style handler. The action objects and the includeChildren flag are read, and
     * additionalObjects is an out holder. The reply holds the exception valuetype followed by that
     * list.
     */
    private OutputStream _OB_op_getUMLObjectNet(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        VActionObject[] actionObjects = ActionObjectListHelper.read(in);
        boolean includeChildren = in.read_boolean();
        ActionObjectListHolder additionalObjects = new ActionObjectListHolder();
        VServerExceptionAsValuetype serverException = getUMLObjectNet(dbSessionId, actionObjects,
                includeChildren, additionalObjects);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        ActionObjectListHelper.write(_out, additionalObjects.value);
        return _out;
    }

    /**
     * Session id in; the reply holds the exception valuetype and the action object list from the
     * out holder v.
     */
    private OutputStream _OB_op_getUMLPackageRoots(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        ActionObjectListHolder v = new ActionObjectListHolder();
        VServerExceptionAsValuetype serverException = getUMLPackageRoots(dbSessionId, v);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        ActionObjectListHelper.write(_out, v.value);
        return _out;
    }

    /**
     * The only handler that reads nothing from the request and has no exception path; the reply is
     * just the version number.
     */
    private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        // The InputStream is left unread, which fits an operation with no parameters.
        int v = getVersionNr();
        _out = handler.createReply();
        // write_long emits a 32-bit IDL long, matching the Java int.
        _out.write_long(v);
        return _out;
    }

    /**
     * Session id in, and one VFunctionPrivileges value out.
     */
    private OutputStream _OB_op_hasAdminPermission(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VFunctionPrivileges v = hasAdminPermission(dbSessionId);
            _out = handler.createReply();
            VFunctionPrivilegesHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads the name, the parent id, the id of a group to ignore and a NodeIdListHelper list, in
     * that order, and replies with one boolean.
     */
    private OutputStream _OB_op_isGroupNameUnique(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String newGroupName = in.read_wstring();
            VNodeId parentId = VNodeIdHelper.read(in);
            VNodeId groupToIgnore = VNodeIdHelper.read(in);
            VNodeId[] negativeListNodeIds = NodeIdListHelper.read(in);
            boolean v = isGroupNameUnique(dbSessionId, newGroupName, parentId, groupToIgnore,
                    negativeListNodeIds);
            _out = handler.createReply();
            _out.write_boolean(v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a wide-string name and a NodeIdListHelper list, and replies with a boolean.
     */
    private OutputStream _OB_op_isIdentifierUnique(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String newIdentifierName = in.read_wstring();
            VNodeId[] negativeListNodeIds = NodeIdListHelper.read(in);
            boolean v = isIdentifierUnique(dbSessionId, newIdentifierName, negativeListNodeIds);
            _out = handler.createReply();
            _out.write_boolean(v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads six arguments in a fixed order: the session, a wide string, a 32-bit model type, two
     * single ids and a NodeIdListHelper list. The reply is one boolean.
     */
    private OutputStream _OB_op_isModelNameUnique(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String folderName = in.read_wstring();
            int modelType = in.read_long();
            VNodeId parentGroupId = VNodeIdHelper.read(in);
            VNodeId storyboardIds = VNodeIdHelper.read(in);
            VNodeId[] negativeListNodeIds = NodeIdListHelper.read(in);
            boolean v = isModelNameUnique(dbSessionId, folderName, modelType, parentGroupId,
                    storyboardIds, negativeListNodeIds);
            _out = handler.createReply();
            _out.write_boolean(v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Follows the same order as isModelNameUnique: name, 32-bit type number, two single ids, then
     * the list. The reply is one boolean.
     */
    private OutputStream _OB_op_isObjDefNameUnique(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String objDefName = in.read_wstring();
            int objTypeNum = in.read_long();
            VNodeId occurenceModelIds = VNodeIdHelper.read(in);
            VNodeId assignmentModelId = VNodeIdHelper.read(in);
            VNodeId[] negativeListNodeIds = NodeIdListHelper.read(in);
            boolean v = isObjDefNameUnique(dbSessionId, objDefName, objTypeNum, occurenceModelIds,
                    assignmentModelId, negativeListNodeIds);
            _out = handler.createReply();
            _out.write_boolean(v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A void operation with two out holders, so the reply has no return value. It holds only the
     * action objects and then the id list, in that order.
     */
    private OutputStream _OB_op_loadCxnsForMatrix(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] connectableDefModelId = VNodeIdListHelper.read(in);
            ActionObjectListHolder connectorDefActionObjects = new ActionObjectListHolder();
            VNodeIdListHolder nonSavedUNCIds = new VNodeIdListHolder();
            loadCxnsForMatrix(dbSessionId, connectableDefModelId, connectorDefActionObjects,
                    nonSavedUNCIds);
            _out = handler.createReply();
            ActionObjectListHelper.write(_out, connectorDefActionObjects.value);
            VNodeIdListHelper.write(_out, nonSavedUNCIds.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One occurrence id in; the VTransaction the operation returns is the whole reply.
     */
    private OutputStream _OB_op_lockAttrDefObject(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId objOccId = VNodeIdHelper.read(in);
            VTransaction transaction = lockAttrDefObject(dbSessionId, objOccId);
            _out = handler.createReply();
            VTransactionHelper.write(_out, transaction);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * locks is inout. The client's transaction is read before the moves list, and the holder's
     * final value is written first in the reply, before the moved-element list from the out holder
     * v.
     */
    private OutputStream _OB_op_moveElements(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VTransactionHolder locks = new VTransactionHolder();
            // The transaction goes into the holder so the operation can both read and replace it.
            locks.value = VTransactionHelper.read(in);
            VMoveElementInfo[] moves = VMoveElementInfoListHelper.read(in);
            VMovedElementInfoListHolder v = new VMovedElementInfoListHolder();
            moveElements(dbSessionId, locks, moves, v);
            _out = handler.createReply();
            // Written whether or not the operation replaced the value.
            VTransactionHelper.write(_out, locks.value);
            VMovedElementInfoListHelper.write(_out, v.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Returns a two-dimensional VNodeId array, written with VNodeIdListListHelper as a list of
     * lists.
     */
    private OutputStream _OB_op_refreshAssignmentState(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] objDefOccIds = VNodeIdListHelper.read(in);
            VNodeId[][] v = refreshAssignmentState(dbSessionId, objDefOccIds);
            _out = handler.createReply();
            VNodeIdListListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A VNodeId list of occurrence ids in, and action objects out.
     */
    private OutputStream _OB_op_refreshAttrDefObjects(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] objOccIds = VNodeIdListHelper.read(in);
            VActionObject[] v = refreshAttrDefObjects(dbSessionId, objOccIds);
            _out = handler.createReply();
            ActionObjectListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * infos is inout: the client's list is read into the holder, and the void operation may change
     * it. Its final value is the whole reply.
     */
    private OutputStream _OB_op_refreshAttributes(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            AttributeRefresherListHolder infos = new AttributeRefresherListHolder();
            infos.value = AttributeRefresherListHelper.read(in);
            refreshAttributes(dbSessionId, infos);
            _out = handler.createReply();
            AttributeRefresherListHelper.write(_out, infos.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes the transaction to release; an empty reply means success.
     */
    private OutputStream _OB_op_release(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VTransaction lock = VTransactionHelper.read(in);
            release(dbSessionId, lock);
            _out = handler.createReply();
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A void operation on a VNodeId list; success gives an empty reply.
     */
    private OutputStream _OB_op_removeModels(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] modelNodeIds = VNodeIdListHelper.read(in);
            removeModels(dbSessionId, modelNodeIds);
            _out = handler.createReply();
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * newGroupName is inout, so the reply carries the name as the operation leaves it, which may
     * differ from the name sent.
     */
    private OutputStream _OB_op_renameGroup(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId groupId = VNodeIdHelper.read(in);
            StringHolder newGroupName = new StringHolder();
            newGroupName.value = in.read_wstring();
            renameGroup(dbSessionId, groupId, newGroupName);
            _out = handler.createReply();
            _out.write_wstring(newGroupName.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A valuetype-style handler with one inout and two out parameters. localLock is read after
     * rootNodeId, followed by the additional objects and a flag. The reply holds the exception
     * valuetype, the final localLock, the failure list and the id mapper list, in that order.
     */
    private OutputStream _OB_op_save(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        long dbSessionId = DbSessionIdHelper.read(in);
        VNodeId rootNodeId = VNodeIdHelper.read(in);
        VTransactionHolder localLock = new VTransactionHolder();
        localLock.value = VTransactionHelper.read(in);
        VActionObject[] additionalObjects = ActionObjectListHelper.read(in);
        boolean clientSupportsNewTUA = in.read_boolean();
        VSaveFailedInfoListHolder failedInfos = new VSaveFailedInfoListHolder();
        VIdMapperListHolder v = new VIdMapperListHolder();
        VServerExceptionAsValuetype serverException = save(dbSessionId, rootNodeId, localLock,
                additionalObjects, clientSupportsNewTUA, failedInfos, v);
        _out = handler.createReply();
        VServerExceptionAsValuetypeHelper.write(_out, serverException);
        VTransactionHelper.write(_out, localLock.value);
        VSaveFailedInfoListHelper.write(_out, failedInfos.value);
        VIdMapperListHelper.write(_out, v.value);
        return _out;
    }

    /**
     * Unlike save, this handler relies on ServerException and returns the id mappers as its
     * result. The mappers are therefore written before the failedInfos out list, whereas save
     * writes them last. Two transactions are read, the global one before the local one.
     */
    private OutputStream _OB_op_saveDefinitions(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VActionObject[] objectDefActionObjects = ActionObjectListHelper.read(in);
            VTransaction globalTransaction = VTransactionHelper.read(in);
            VTransaction localTransaction = VTransactionHelper.read(in);
            VSaveFailedInfoListHolder failedInfos = new VSaveFailedInfoListHolder();
            VIdMapper[] v = saveDefinitions(dbSessionId, objectDefActionObjects, globalTransaction,
                    localTransaction, failedInfos);
            _out = handler.createReply();
            VIdMapperListHelper.write(_out, v);
            VSaveFailedInfoListHelper.write(_out, failedInfos.value);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads seven arguments in a fixed order. The search root is a single VNodeId, the item type
     * numbers a VNodeId list, and the attribute type numbers an int array.
     */
    private OutputStream _OB_op_searchObjDef(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            String objDefName = in.read_wstring();
            int objTypeNum = in.read_long();
            boolean caseSensitive = in.read_boolean();
            VNodeId searchInItems = VNodeIdHelper.read(in);
            VNodeId[] itemTypeNums = VNodeIdListHelper.read(in);
            int[] attributeTypeNums = LongArrayHelper.read(in);
            VObjDefSearchInfo[] v = searchObjDef(dbSessionId, objDefName, objTypeNum, caseSensitive,
                    searchInItems, itemTypeNums, attributeTypeNums);
            _out = handler.createReply();
            ObjDefSearchInfoListHelper.write(_out, v);
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The flags are read as one 32-bit int after the id list; success gives an empty reply.
     */
    private OutputStream _OB_op_setModelFlags(InputStream in, ResponseHandler handler) {
        OutputStream _out = null;
        try {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] modelIds = VNodeIdListHelper.read(in);
            int flags = in.read_long();
            setModelFlags(dbSessionId, modelIds, flags);
            _out = handler.createReply();
        } catch (ServerException ex) {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

}
