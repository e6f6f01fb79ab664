/*
 * Dispatches incoming CORBA requests for the IBOExplorer interface to the abstract operations of
 * IBOExplorerOperations, which a subclass must implement. The ORB calls _invoke with an operation
 * name, a request stream and a response handler. _invoke finds the name with a binary search, then
 * hands off to one private _OB_op_ method. That method unmarshals the arguments in wire order,
 * calls the operation and marshals either a normal reply or a ServerException reply. The _ob_ids_
 * repository IDs are shared by every instance and tell the ORB which interfaces this servant
 * supports.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the operation bodies, either directly or through a delegate such as the tie
 * class. This class only does request decoding, dispatch and reply encoding.
 */
public abstract class IBOExplorerPOA
        extends Servant
        implements InvokeHandler, IBOExplorerOperations
{
    /**
     * Turns the servant's object reference from _this_object into a typed IBOExplorer, so callers
     * can hand out a remote reference to this object.
     */
    public IBOExplorer _this()
    {
        return IBOExplorerHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference comes from _this_object(orb), which ties the
     * servant to the given ORB.
     */
    public IBOExplorer _this(org.omg.CORBA.ORB orb)
    {
        return IBOExplorerHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs, most-derived first, then each inherited interface. The ORB uses them for
     * type checks such as _is_a.
     */
    static final String[] _ob_ids_ =
            {
                    "IDL:boexplorer/IBOExplorer:1.0",
                    "IDL:web/IArisWebComponent:1.0",
                    "IDL:aris/IArisComponent:1.0",
            };

    /**
     * Ignores poa and objectId and returns the same static ID list for every object this servant
     * incarnates.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream built by the matching helper. A name that matches no operation,
     * even after an optional leading underscore is dropped, raises BAD_OPERATION.
     */
    public OutputStream _invoke(final String $method, final InputStream in, final ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;

        // Must stay in ascending String.compareTo order, and each position must match its case
        // number in the switch below. Adding or reordering a name without updating both breaks the
        // binary search or routes a request to the wrong operation.
        final String[] _ob_names = new String[]{
                "changeOrder",
                "copySheet",
                "create",
                "expandNode",
                "expandNodeEx",
                "getArisComponent",
                "getCockpitFiles",
                "getCockpitFilteredUserTypes",
                "getRoot",
                "getSubjectSuccs",
                "getUserTypes",
                "getVersionNr",
                "remove",
                "rename",
                "setDescription",
                "setEnabled",
                "setKPICockpitVisible",
                "setSubjectCockpitVisible",
        };

        // Half-open search range [left, right). An index of -1 means not found.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        // For example, "getRoot" with 18 names: v=9 gives "getSubjectSuccs" > "getRoot", so
        // right=9. v=4 gives "expandNodeEx" < "getRoot", so left=5. v=7 gives
        // "getCockpitFilteredUserTypes" < "getRoot", so left=8. v=8 matches, so the index is 8.
        while (_ob_left < _ob_right)
        {
            int _ob_v = (_ob_left + _ob_right) / 2;
            // A positive result means the probed name sorts after the request, so the search keeps
            // the lower half. A negative result keeps the upper half.
            int _ob_res = _ob_names[_ob_v].compareTo($method);
            if (_ob_res == 0)
            {
                _ob_index = _ob_v;
                break;
            }
            else if (_ob_res > 0)
                _ob_right = _ob_v;
            else
                _ob_left = _ob_v + 1;
        }
        // Only when the exact name was not found and it starts with an underscore, the search is
        // repeated on the name without that first character. For example, "_remove" is looked up
        // as "remove" and resolves to index 12.
        if (_ob_index == -1 && $method.charAt(0) == '_')
        {
            _ob_left = 0;
            _ob_right = _ob_names.length;
            // Only the first underscore is stripped, so "__remove" is searched as "_remove" and
            // fails.
            String $method2 = $method.substring(1);
            while (_ob_left < _ob_right)
            {
                int _ob_v = (_ob_left + _ob_right) / 2;
                int _ob_res = _ob_names[_ob_v].compareTo($method2);
                if (_ob_res == 0)
                {
                    _ob_index = _ob_v;
                    break;
                }
                else if (_ob_res > 0)
                    _ob_right = _ob_v;
                else
                    _ob_left = _ob_v + 1;
            }
        }
        // Each case index equals the name's position in _ob_names. For example, 0 is "changeOrder"
        // and 17 is "setSubjectCockpitVisible".
        switch (_ob_index)
        {
            case 0:
            {
                out = _OB_op_changeOrder(in, $rh);
                break;
            }
            case 1:
            {
                out = _OB_op_copySheet(in, $rh);
                break;
            }
            case 2:
            {
                out = _OB_op_create(in, $rh);
                break;
            }
            case 3:
            {
                out = _OB_op_expandNode(in, $rh);
                break;
            }
            case 4:
            {
                out = _OB_op_expandNodeEx(in, $rh);
                break;
            }
            case 5:
            {
                out = _OB_op_getArisComponent(in, $rh);
                break;
            }
            case 6:
            {
                out = _OB_op_getCockpitFiles(in, $rh);
                break;
            }
            case 7:
            {
                out = _OB_op_getCockpitFilteredUserTypes(in, $rh);
                break;
            }
            case 8:
            {
                out = _OB_op_getRoot(in, $rh);
                break;
            }
            case 9:
            {
                out = _OB_op_getSubjectSuccs(in, $rh);
                break;
            }
            case 10:
            {
                out = _OB_op_getUserTypes(in, $rh);
                break;
            }
            case 11:
            {
                out = _OB_op_getVersionNr(in, $rh);
                break;
            }
            case 12:
            {
                out = _OB_op_remove(in, $rh);
                break;
            }
            case 13:
            {
                out = _OB_op_rename(in, $rh);
                break;
            }
            case 14:
            {
                out = _OB_op_setDescription(in, $rh);
                break;
            }
            case 15:
            {
                out = _OB_op_setEnabled(in, $rh);
                break;
            }
            case 16:
            {
                out = _OB_op_setKPICockpitVisible(in, $rh);
                break;
            }
            case 17:
            {
                out = _OB_op_setSubjectCockpitVisible(in, $rh);
                break;
            }
            // Reached when both searches leave the index at -1. The ORB turns this system
            // exception into an error reply to the client.
            default:
                throw new BAD_OPERATION();
        }

        // Null only if a helper returned null. Each helper shown assigns a reply or exception
        // stream before returning.
        return out;
    } // _invoke

    // helper methods
    private OutputStream _OB_op_changeOrder(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        int order;
        // Arguments are read in the exact order the client wrote them: session id, node id, then a
        // 32-bit IDL long read into an int. Reading them in a different order corrupts every later
        // value.
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        order = in.read_long();
        // Only ServerException is caught and sent back as a user exception. Any other runtime
        // exception from the operation propagates to the ORB.
        try
        {
            changeOrder(dbSessionId, nodeId, order);
            // The reply stream is created only after the operation succeeds, so a thrown
            // ServerException never leaves a half-written normal reply.
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            // The exception reply replaces the normal reply. Its body is the marshalled
            // ServerException, which the client helper reads back.
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // changeOrder

    private OutputStream _OB_op_copySheet(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId modelId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodeIds;
        boolean recursive;
        dbSessionId = DbSessionIdHelper.read(in);
        modelId = VNodeIdHelper.read(in);
        // The node list is a sequence whose length prefix is handled by NodeIdListHelper, so an
        // empty list arrives as a zero-length array.
        nodeIds = NodeIdListHelper.read(in);
        recursive = in.read_boolean();
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData $result = null;
            // The result is written only after createReply, because the reply header must come
            // before the body.
            $result = copySheet(dbSessionId, modelId, nodeIds, recursive);
            out = $rh.createReply();
            VBONodeDataHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // copySheet

    private OutputStream _OB_op_create(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        int typeId;
        int ownerId;
        String name;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentNodeId;
        dbSessionId = DbSessionIdHelper.read(in);
        typeId = in.read_long();
        ownerId = in.read_long();
        // The name uses read_wstring, so it is decoded as a wide string. The client must send a
        // wide string here, or the stream gets out of step.
        name = in.read_wstring();
        parentNodeId = VNodeIdHelper.read(in);
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData $result = null;
            $result = create(dbSessionId, typeId, ownerId, name, parentNodeId);
            out = $rh.createReply();
            VBONodeDataHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // create

    private OutputStream _OB_op_expandNode(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode $result = null;
            $result = expandNode(dbSessionId, nodeId);
            out = $rh.createReply();
            VBOExplorerNodeHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // expandNode

    private OutputStream _OB_op_expandNodeEx(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId contextNodeId;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // contextNodeId follows nodeId on the wire, so the two VNodeId values must be read in this
        // order to match the parameter order.
        contextNodeId = VNodeIdHelper.read(in);
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode $result = null;
            $result = expandNodeEx(dbSessionId, nodeId, contextNodeId);
            out = $rh.createReply();
            VBOExplorerNodeHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // expandNodeEx

    private OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        String compName;
        // Unlike the other string arguments, the component name is read with read_string (a narrow
        // string), and no session id is read first.
        compName = in.read_string();
        try
        {
            com.quadetro.aris.cltech.common.corba.aris.IArisComponent $result = null;
            $result = getArisComponent(compName);
            out = $rh.createReply();
            // The result is marshalled as an object reference through IArisComponentHelper, so the
            // client gets a remote reference, not a copy of the data.
            IArisComponentHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getArisComponent

    private OutputStream _OB_op_getCockpitFiles(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        String tabName;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        tabName = in.read_wstring();
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBOFile[] $result = null;
            $result = getCockpitFiles(dbSessionId, nodeId, tabName);
            out = $rh.createReply();
            // An array of VBOFile is written as one sequence by VBOFileListHelper.
            VBOFileListHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getCockpitFiles

    private OutputStream _OB_op_getCockpitFilteredUserTypes(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        // Only the session id is sent. The operation needs no other input.
        dbSessionId = DbSessionIdHelper.read(in);
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] $result = null;
            $result = getCockpitFilteredUserTypes(dbSessionId);
            out = $rh.createReply();
            VBOUserTypelistHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getCockpitFilteredUserTypes

    private OutputStream _OB_op_getRoot(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        int rootType;
        dbSessionId = DbSessionIdHelper.read(in);
        // rootType is a 32-bit IDL long, read after the session id.
        rootType = in.read_long();
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBORootData $result = null;
            $result = getRoot(dbSessionId, rootType);
            out = $rh.createReply();
            VBORootDataHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getRoot

    private OutputStream _OB_op_getSubjectSuccs(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        try
        {
            // The result is a sequence of node ids, written with the same list helper used to read
            // node lists in copySheet and remove.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] $result = null;
            $result = getSubjectSuccs(dbSessionId, nodeId);
            out = $rh.createReply();
            NodeIdListHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getSubjectSuccs

    private OutputStream _OB_op_getUserTypes(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        dbSessionId = DbSessionIdHelper.read(in);
        try
        {
            com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] $result = null;
            $result = getUserTypes(dbSessionId);
            out = $rh.createReply();
            VBOUserTypelistHelper.write(out, $result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // getUserTypes

    private OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Reads nothing from the request and has no try block, because getVersionNr declares no
        // ServerException. Any exception it throws reaches the ORB directly.
        int $result = 0;
        $result = getVersionNr();
        out = $rh.createReply();
        // The version is sent as a 32-bit IDL long.
        out.write_long($result);
        return out;
    } // getVersionNr

    private OutputStream _OB_op_remove(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodeId;
        dbSessionId = DbSessionIdHelper.read(in);
        // Several node ids arrive as one sequence, read here into an array and passed in a single
        // call.
        nodeId = NodeIdListHelper.read(in);
        try
        {
            remove(dbSessionId, nodeId);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // remove

    private OutputStream _OB_op_rename(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        String name;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // The new name is a wide string and comes last on the wire.
        name = in.read_wstring();
        try
        {
            rename(dbSessionId, nodeId, name);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // rename

    private OutputStream _OB_op_setDescription(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        String description;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // Like rename, the description is a wide string read after the node id.
        description = in.read_wstring();
        try
        {
            setDescription(dbSessionId, nodeId, description);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // setDescription

    private OutputStream _OB_op_setEnabled(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        boolean enabled;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // The flag is read with read_boolean. On the wire it is one octet, where zero is false and
        // one is true.
        enabled = in.read_boolean();
        try
        {
            setEnabled(dbSessionId, nodeId, enabled);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // setEnabled

    private OutputStream _OB_op_setKPICockpitVisible(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId skipNodeId;
        boolean visible;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // The second node id is passed as the operation's third argument. The tie class forwards
        // it as kpiId, so only its position connects the two names.
        skipNodeId = VNodeIdHelper.read(in);
        visible = in.read_boolean();
        try
        {
            setKPICockpitVisible(dbSessionId, nodeId, skipNodeId, visible);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // setKPICockpitVisible

    private OutputStream _OB_op_setSubjectCockpitVisible(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long dbSessionId;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId;
        boolean visible;
        dbSessionId = DbSessionIdHelper.read(in);
        nodeId = VNodeIdHelper.read(in);
        // Same layout as setEnabled: session id, node id, then a boolean flag.
        visible = in.read_boolean();
        try
        {
            setSubjectCockpitVisible(dbSessionId, nodeId, visible);
            out = $rh.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException $ex)
        {
            out = $rh.createExceptionReply();
            ServerExceptionHelper.write(out, $ex);
        }
        return out;
    } // setSubjectCockpitVisible

} // class IBOExplorerPOA
