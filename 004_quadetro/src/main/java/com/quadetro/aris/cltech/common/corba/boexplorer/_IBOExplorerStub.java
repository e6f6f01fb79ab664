/*
 * Client-side proxy for the IBOExplorer CORBA interface: each public operation either marshals its
 * arguments into an ORB request and unmarshals the reply, or, when the target object lives in the
 * same process, calls the servant's operations interface directly. Every operation follows one
 * pattern: an endless loop picks the remote or the local path, and re-enters on a
 * RemarshalException or when the ORB hands back no ServantObject. On the remote path, operations
 * that declare ServerException rethrow a reply carrying its repository id as that exception, and
 * turn any other user exception into a CORBA UNKNOWN. On the local path, arguments and results
 * that are marshalled through a Helper are copied through a scratch ORB stream, so caller and
 * servant never share the same mutable objects. _servant_preinvoke and _servant_postinvoke bracket
 * each direct call, and the stub keeps no per-instance state beyond what ObjectImpl holds.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub object handed out by the ORB for references of this interface type; it inherits its
 * delegate, and with it the connection to the real target, from ObjectImpl, so every method here
 * routes through inherited _request, _invoke, _is_local and _servant_* calls.
 */
public class _IBOExplorerStub extends ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorer {
    /**
     * Repository ids this reference claims to support, most-derived interface first; ObjectImpl
     * type checks such as _is_a compare against these strings, so adding or reordering entries
     * changes which narrow operations succeed.
     */
    private static final String[] _ob_ids_ = {
            "IDL:boexplorer/IBOExplorer:1.0",
            "IDL:web/IArisWebComponent:1.0",
            "IDL:aris/IArisComponent:1.0",
    };
    /**
     * Required by ObjectImpl; returns the shared static array itself rather than a copy, so
     * callers must not write into it.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call; the ORB only returns a
     * ServantObject whose servant can be cast to this operations interface, which is what makes
     * the unchecked casts after each loop hold.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations.class;

    /**
     * Two-way call with only primitive arguments: on the local path the arguments go to the
     * servant unchanged, and only the VBORootData result is copied before it reaches the caller.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBORootData getRoot(long p1, int p2) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        // Loops until one path finishes; a RemarshalException on the remote path or a null
        // ServantObject on the local path sends control back here, and _is_local is evaluated
        // again, so a reference that stops being local switches to the remote path on retry.
        for(;;) {
            // Remote path: everything up to the return uses a fresh request stream, so a retry
            // starts from an empty request rather than appending to a half-written one.
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The second argument true asks for a response, so _invoke below blocks until
                    // the reply or an exception arrives.
                    _os = this._request("getRoot", true);
                    // Arguments must be written in exactly the order and types of the IDL
                    // signature: the session id through its Helper first, then p2 as a CORBA long,
                    // which is 32 bits and matches the Java int.
                    DbSessionIdHelper.write(_os, p1);
                    _os.write_long(p2);
                    // Sends the request; a normal reply comes back as the input stream, while a
                    // user exception surfaces as ApplicationException and a forwarded or relocated
                    // target as RemarshalException.
                    _is = this._invoke(_os);
                    // Reading the result inside the try keeps the reply stream open until
                    // unmarshalling is done; the finally block releases it afterwards.
                    return VBORootDataHelper.read(_is);
                } catch (RemarshalException _rm) {
                    // The ORB asks for the request to be built again, for example after a location
                    // forward, so the whole marshalling sequence is rerun from the top of the
                    // loop.
                    continue;
                } catch (ApplicationException _aex) {
                    // The exception carries the repository id of the user exception the server
                    // raised, and its input stream is positioned at the exception body.
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    // ServerException is the only user exception this operation declares, so only
                    // that id is decoded; any other id is reported through the CORBA UNKNOWN
                    // system exception, which is unchecked and need not be declared.
                    if (_id.equals(ServerExceptionHelper.id())) {
                        // Unmarshals the ServerException body from the reply stream and throws it
                        // to the caller with the server's data intact.
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Runs on success, retry and exception alike, so the reply buffer is handed
                    // back to the ORB before the method leaves or loops.
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Local path: asks the ORB for the colocated servant, checked against the
                // operations interface in _ob_opsClass.
                _so_ = this._servant_preinvoke( "getRoot", _ob_opsClass );
                // A null result means the ORB declines the direct call for now, so the loop runs
                // again and may take the remote path instead.
                if (_so_ == null)
                    continue;
                // Leaves the loop holding a usable ServantObject; the code after the loop handles
                // only this local case, because every remote outcome has already returned or
                // thrown.
                break;
            }
        }
        // Safe cast under the _servant_preinvoke contract: the servant field is of the expected
        // type passed in _ob_opsClass.
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // Primitives are copied by Java itself, so the local path needs no stream copy for p1
            // and p2.
            long _arg1 = p1;
            int _arg2 = p2;
            // Calls the servant in the same thread; a ServerException it throws propagates to the
            // caller directly, without the repository-id check the remote path needs.
            VBORootData _r_ = so.getRoot(_arg1, _arg2);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // Writing the servant's result to a scratch stream and reading it back yields a fresh
            // object graph, so later changes by the caller cannot reach data the servant still
            // holds, just as a remote call would behave.
            VBORootDataHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            // The read must use the same Helper as the write so that the stream is consumed
            // exactly as it was laid out.
            return VBORootDataHelper.read(mpbv_is);
        } finally {
            // Always paired with the successful _servant_preinvoke above, even when the servant or
            // the copy throws, so the ORB can end its bookkeeping for the local call.
            this._servant_postinvoke( _so_ );
        }
    } // getRoot

    /**
     * Same pattern as getRoot, but with a VNodeId argument, so the local path copies the argument
     * before the call and the VBOExplorerNode result after it.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode expandNode(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Operation name sent on the wire; it must match the IDL operation name
                    // exactly or the server will not dispatch it.
                    _os = this._request("expandNode", true);
                    DbSessionIdHelper.write(_os, p1);
                    // The node id struct is written after the session id; the server reads them in
                    // this order.
                    VNodeIdHelper.write(_os, p2);
                    _is = this._invoke(_os);
                    // Reply body is a single VBOExplorerNode read through its Helper.
                    return VBOExplorerNodeHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Operation name here lets the ORB apply per-operation policy before allowing a
                // direct call.
                _so_ = this._servant_preinvoke( "expandNode", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        // Both stream copies happen inside the try so that a failure while copying still reaches
        // _servant_postinvoke.
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Copying p2 before the call means the servant gets its own VNodeId; if the servant
            // changes fields of the object it receives, the caller's p2 stays as it was.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // Reads back exactly the one value written above, leaving the scratch stream fully
            // consumed.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            long _arg1 = p1;
            // The servant receives the copied node id and the untouched session id.
            VBOExplorerNode _r_ = so.expandNode(_arg1, _arg2);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // The result is copied for the same reason as in getRoot: caller and servant must not
            // share the returned node object.
            VBOExplorerNodeHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            return VBOExplorerNodeHelper.read(mpbv_is);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // expandNode

    /**
     * Two node ids travel in the same request; on the local path both are copied through one
     * scratch stream.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode expandNodeEx(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("expandNodeEx", true);
                    DbSessionIdHelper.write(_os, p1);
                    // p2 is written before p3; swapping these lines would make the server read
                    // each id as the other.
                    VNodeIdHelper.write(_os, p2);
                    VNodeIdHelper.write(_os, p3);
                    // Same reply handling as expandNode: one VBOExplorerNode comes back on
                    // success.
                    _is = this._invoke(_os);
                    return VBOExplorerNodeHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // A null ServantObject leads back to the loop, as in the other operations.
                _so_ = this._servant_preinvoke( "expandNodeEx", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Both ids share one scratch stream; the reads below must follow the same order of p2
            // then p3, or _arg2 and _arg3 would end up swapped.
            VNodeIdHelper.write(mcpn_os, p2);
            VNodeIdHelper.write(mcpn_os, p3);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // First value read is p2's copy, matching the first write.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            // Second value read is p3's copy, leaving the scratch stream fully consumed.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg3 = VNodeIdHelper.read(mcpn_is);
            long _arg1 = p1;
            // Servant call with copied ids and the original session id.
            VBOExplorerNode _r_ = so.expandNodeEx(_arg1, _arg2, _arg3);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // Result copied back before it is returned, as in expandNode.
            VBOExplorerNodeHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            return VBOExplorerNodeHelper.read(mpbv_is);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // expandNodeEx

    /**
     * Five arguments: session id, two ints, a string and a node id; on the remote path all five
     * are marshalled, while on the local path only the VNodeId and the VBONodeData result are
     * copied.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData create(long p1, int p2, int p3, String p4, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p5) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("create", true);
                    DbSessionIdHelper.write(_os, p1);
                    // p2 and p3 are both written as 32-bit CORBA longs, in parameter order.
                    _os.write_long(p2);
                    _os.write_long(p3);
                    // Java Strings go on the wire as CORBA wide strings here; the server side must
                    // expect wstring for this parameter.
                    _os.write_wstring(p4);
                    // Node id comes last, after the string, matching the IDL parameter order.
                    VNodeIdHelper.write(_os, p5);
                    _is = this._invoke(_os);
                    // Successful reply carries one VBONodeData.
                    return VBONodeDataHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Local path request for the create operation against the same operations
                // interface.
                _so_ = this._servant_preinvoke( "create", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Only p5 needs a stream copy; the ints are primitives and the String is immutable, so
            // handing them over directly cannot let either side change the other's value.
            VNodeIdHelper.write(mcpn_os, p5);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // Reads back the single value written, giving the servant its own node id.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg5 = VNodeIdHelper.read(mcpn_is);
            int _arg3 = p3;
            String _arg4 = p4;
            int _arg2 = p2;
            long _arg1 = p1;
            // Argument order in the servant call follows the IDL parameters even though the local
            // copies above were assigned in a different order.
            VBONodeData _r_ = so.create(_arg1, _arg2, _arg3, _arg4, _arg5);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // The created node data is copied before it reaches the caller.
            VBONodeDataHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            return VBONodeDataHelper.read(mpbv_is);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // create

    /**
     * Void operation: the request still expects a reply, so the caller waits for completion and
     * for any ServerException, but nothing is unmarshalled on success.
     */
    public void rename(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, String p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("rename", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // The new name is sent as a wide string after the node id.
                    _os.write_wstring(p3);
                    _is = this._invoke(_os);
                    // Returns as soon as the reply arrives; the reply stream is released in the
                    // finally block even though nothing is read from it.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for rename when the servant is colocated.
                _so_ = this._servant_preinvoke( "rename", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // The node id is copied so the servant cannot change the caller's VNodeId; there is no
            // result to copy.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            String _arg3 = p3;
            long _arg1 = p1;
            // Any ServerException from the servant propagates directly; the finally block still
            // calls _servant_postinvoke.
            so.rename(_arg1, _arg2, _arg3);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // rename

    /**
     * Same shape as rename: session id, node id and a wide string, with no result.
     */
    public void setDescription(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, String p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("setDescription", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // Description text is marshalled as a wide string, the same way rename sends
                    // its name.
                    _os.write_wstring(p3);
                    _is = this._invoke(_os);
                    // No result to read on success.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for setDescription.
                _so_ = this._servant_preinvoke( "setDescription", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Only the node id needs copying; the string and session id are passed as they are.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            String _arg3 = p3;
            long _arg1 = p1;
            // Void servant call; nothing needs copying back.
            so.setDescription(_arg1, _arg2, _arg3);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // setDescription

    /**
     * Takes an array of node ids, marshalled as a single sequence through NodeIdListHelper.
     */
    public void remove(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] p2) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("remove", true);
                    DbSessionIdHelper.write(_os, p1);
                    // The whole array goes through the list Helper, which writes the element count
                    // and then each id.
                    NodeIdListHelper.write(_os, p2);
                    _is = this._invoke(_os);
                    // Void operation; success means the server replied without an exception.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for remove.
                _so_ = this._servant_preinvoke( "remove", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Copying the whole sequence gives the servant a new array with new elements, so the
            // servant can neither reorder the caller's array nor change its ids.
            NodeIdListHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // The read returns an array of the same length as p2, built from the scratch stream.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _arg2 = NodeIdListHelper.read(mcpn_is);
            long _arg1 = p1;
            // Servant receives the copied array.
            so.remove(_arg1, _arg2);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // remove

    /**
     * Mixes a single node id, a sequence of node ids and a boolean, and returns VBONodeData.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData copySheet(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] p3, boolean p4) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("copySheet", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // The id list follows the single id; the server reads the two in this order.
                    NodeIdListHelper.write(_os, p3);
                    // Boolean goes last, as a CORBA boolean.
                    _os.write_boolean(p4);
                    _is = this._invoke(_os);
                    // Successful reply carries one VBONodeData.
                    return VBONodeDataHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for copySheet.
                _so_ = this._servant_preinvoke( "copySheet", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Single id and list share one scratch stream, written single id first.
            VNodeIdHelper.write(mcpn_os, p2);
            NodeIdListHelper.write(mcpn_os, p3);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // Reads must mirror the writes: single id first, then the list, or the list Helper
            // would start reading inside the id's bytes.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _arg3 = NodeIdListHelper.read(mcpn_is);
            // The boolean is a primitive, so it passes without copying.
            boolean _arg4 = p4;
            long _arg1 = p1;
            // Servant receives copies of both id arguments.
            VBONodeData _r_ = so.copySheet(_arg1, _arg2, _arg3, _arg4);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // Result copied back before it is returned.
            VBONodeDataHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            return VBONodeDataHelper.read(mpbv_is);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // copySheet

    /**
     * Void operation taking a node id and a boolean flag.
     */
    public void setEnabled(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, boolean p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("setEnabled", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // Flag written as a CORBA boolean after the node id.
                    _os.write_boolean(p3);
                    _is = this._invoke(_os);
                    // No result to read on success.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for setEnabled.
                _so_ = this._servant_preinvoke( "setEnabled", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Node id copied so the servant gets its own instance; the flag needs no copy.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            boolean _arg3 = p3;
            long _arg1 = p1;
            // Void servant call; nothing needs copying back.
            so.setEnabled(_arg1, _arg2, _arg3);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // setEnabled

    /**
     * Void operation taking a node id and an int.
     */
    public void changeOrder(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, int p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("changeOrder", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // The int is sent as a 32-bit CORBA long after the node id.
                    _os.write_long(p3);
                    _is = this._invoke(_os);
                    // No result to read on success.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for changeOrder.
                _so_ = this._servant_preinvoke( "changeOrder", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Only the node id is copied; the int passes by value in Java already.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            int _arg3 = p3;
            long _arg1 = p1;
            // Void servant call; nothing needs copying back.
            so.changeOrder(_arg1, _arg2, _arg3);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // changeOrder

    /**
     * Returns a sequence of VBOUserType; the remote path reads it through the list Helper, while
     * the local path copies it element by element.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] getUserTypes(long p1) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("getUserTypes", true);
                    // The session id is the only argument.
                    DbSessionIdHelper.write(_os, p1);
                    _is = this._invoke(_os);
                    // The list Helper reads the sequence length and then that many elements from
                    // the reply.
                    return VBOUserTypelistHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getUserTypes.
                _so_ = this._servant_preinvoke( "getUserTypes", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // The session id is a primitive and passes unchanged.
            long _arg1 = p1;
            // The servant's array must not be null: the copy below reads its length at once, and a
            // null array would raise NullPointerException before anything is returned.
            VBOUserType[] _r_ = so.getUserTypes(_arg1);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // The length is written as a CORBA unsigned long ahead of the elements, the usual
            // sequence layout; for a servant array of 3 entries the stream holds 3 followed by
            // three encoded VBOUserType values.
            int _len = _r_.length;
            mpbv_os.write_ulong(_len);
            for (int i = 0; i < _len; i++) {
                // Each element is written through its own Helper, in index order.
                VBOUserTypeHelper.write(mpbv_os, _r_[i]);
            }
            InputStream mpbv_is = mpbv_os.create_input_stream();
            // Reads back the count written above; for the 3-entry example this gives 3, and for an
            // empty servant array it gives 0, which yields an empty array.
            int _count = mpbv_is.read_ulong();
            // A new array is allocated, so the caller never holds the servant's array object.
            VBOUserType[] _copy_ = new VBOUserType[_count];
            for (int i = 0; i < _count; i++) {
                // Elements are decoded in the same index order they were written, so positions are
                // preserved.
                _copy_[i] = VBOUserTypeHelper.read(mpbv_is);
            }
            // The returned array and its elements are all fresh objects built from the scratch
            // stream.
            return _copy_;
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getUserTypes

    /**
     * Same contract and copy logic as getUserTypes, sent under a different operation name.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] getCockpitFilteredUserTypes(long p1) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("getCockpitFilteredUserTypes", true);
                    // The session id is the only argument, as in getUserTypes.
                    DbSessionIdHelper.write(_os, p1);
                    _is = this._invoke(_os);
                    // Reply is decoded with the same list Helper as getUserTypes, so both
                    // operations return the same sequence type.
                    return VBOUserTypelistHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getCockpitFilteredUserTypes.
                _so_ = this._servant_preinvoke( "getCockpitFilteredUserTypes", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            long _arg1 = p1;
            // As in getUserTypes, a null array from the servant would fail at the length read
            // below.
            VBOUserType[] _r_ = so.getCockpitFilteredUserTypes(_arg1);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            int _len = _r_.length;
            // Length prefix first, then the elements, matching the reads further down.
            mpbv_os.write_ulong(_len);
            for (int i = 0; i < _len; i++) {
                // Each user type is written in index order.
                VBOUserTypeHelper.write(mpbv_os, _r_[i]);
            }
            InputStream mpbv_is = mpbv_os.create_input_stream();
            // Reads back the length written above to size the copy.
            int _count = mpbv_is.read_ulong();
            // Fresh array, so caller and servant do not share the array object.
            VBOUserType[] _copy_ = new VBOUserType[_count];
            for (int i = 0; i < _count; i++) {
                // Elements read in the same order they were written.
                _copy_[i] = VBOUserTypeHelper.read(mpbv_is);
            }
            // Returns the detached copy.
            return _copy_;
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getCockpitFilteredUserTypes

    /**
     * Takes one node id and returns a sequence of node ids; both the argument and the result are
     * copied on the local path.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getSubjectSuccs(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("getSubjectSuccs", true);
                    DbSessionIdHelper.write(_os, p1);
                    // Single node id after the session id.
                    VNodeIdHelper.write(_os, p2);
                    _is = this._invoke(_os);
                    // Reply is a node id sequence read through the list Helper.
                    return NodeIdListHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getSubjectSuccs.
                _so_ = this._servant_preinvoke( "getSubjectSuccs", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // The argument id is copied before the servant sees it.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // The copied id is read back from the scratch stream.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            long _arg1 = p1;
            // As with the other array results, the servant must return a non-null array, because
            // its length is read at once below.
            VNodeId[] _r_ = so.getSubjectSuccs(_arg1, _arg2);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            int _len = _r_.length;
            // Writes the count, then each id; the reads below rebuild the array from these.
            mpbv_os.write_ulong(_len);
            for (int i = 0; i < _len; i++) {
                // Each node id is encoded through its Helper in index order.
                VNodeIdHelper.write(mpbv_os, _r_[i]);
            }
            InputStream mpbv_is = mpbv_os.create_input_stream();
            // For a servant result of 2 ids the count read here is 2 and two ids follow; for 0 the
            // loop does not run and an empty array is returned.
            int _count = mpbv_is.read_ulong();
            // New array, so the caller's array is not the servant's.
            VNodeId[] _copy_ = new VNodeId[_count];
            for (int i = 0; i < _count; i++) {
                // Each element is a fresh VNodeId decoded from the stream.
                _copy_[i] = VNodeIdHelper.read(mpbv_is);
            }
            // Returns the detached copy of the servant's result.
            return _copy_;
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getSubjectSuccs

    /**
     * Void operation with two node ids and a boolean; both ids are copied on the local path.
     */
    public void setKPICockpitVisible(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p3, boolean p4) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("setKPICockpitVisible", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // Second id follows the first; the server depends on this order.
                    VNodeIdHelper.write(_os, p3);
                    // Boolean last, as in the IDL parameter order.
                    _os.write_boolean(p4);
                    _is = this._invoke(_os);
                    // No result to read on success.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for setKPICockpitVisible.
                _so_ = this._servant_preinvoke( "setKPICockpitVisible", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // Both ids share one scratch stream, written p2 then p3.
            VNodeIdHelper.write(mcpn_os, p2);
            VNodeIdHelper.write(mcpn_os, p3);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // Reads follow the write order: p2's copy first.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            // Then p3's copy, leaving the scratch stream fully consumed.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg3 = VNodeIdHelper.read(mcpn_is);
            boolean _arg4 = p4;
            long _arg1 = p1;
            // Servant receives both copied ids and the unchanged flag and session id.
            so.setKPICockpitVisible(_arg1, _arg2, _arg3, _arg4);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // setKPICockpitVisible

    /**
     * Void operation with one node id and a boolean, shaped like setEnabled.
     */
    public void setSubjectCockpitVisible(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, boolean p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("setSubjectCockpitVisible", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // Flag written after the node id.
                    _os.write_boolean(p3);
                    _is = this._invoke(_os);
                    // No result to read on success.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for setSubjectCockpitVisible.
                _so_ = this._servant_preinvoke( "setSubjectCockpitVisible", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // The node id is copied before the call; the flag needs no copy.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            boolean _arg3 = p3;
            long _arg1 = p1;
            // Void servant call; nothing needs copying back.
            so.setSubjectCockpitVisible(_arg1, _arg2, _arg3);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // setSubjectCockpitVisible

    /**
     * Takes a node id and a string and returns a VBOFile sequence, which is copied as a whole
     * through the list Helper on the local path.
     */
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOFile[] getCockpitFiles(long p1, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId p2, String p3) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("getCockpitFiles", true);
                    DbSessionIdHelper.write(_os, p1);
                    VNodeIdHelper.write(_os, p2);
                    // The string argument is sent as a wide string after the node id.
                    _os.write_wstring(p3);
                    _is = this._invoke(_os);
                    // Reply decoded as a VBOFile list through its Helper.
                    return VBOFileListHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getCockpitFiles.
                _so_ = this._servant_preinvoke( "getCockpitFiles", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // mustCopyNow!!
            // let's simulate it for pass-by-value parameters
            OutputStream mcpn_os = _orb().create_output_stream();
            // The node id is copied; the string is immutable and is passed as is.
            VNodeIdHelper.write(mcpn_os, p2);
            InputStream mcpn_is = mcpn_os.create_input_stream();
            // The copied id is read back before the call.
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _arg2 = VNodeIdHelper.read(mcpn_is);
            String _arg3 = p3;
            long _arg1 = p1;
            // Servant call with the copied id.
            VBOFile[] _r_ = so.getCockpitFiles(_arg1, _arg2, _arg3);
            // mustPassByValue!!
            // let's simulate it for pass-by-value parameters and return values
            OutputStream mpbv_os = _orb().create_output_stream();
            // Unlike the user-type operations, this result is copied through the list Helper in
            // one call, which handles the length and the elements itself.
            VBOFileListHelper.write(mpbv_os, _r_);
            InputStream mpbv_is = mpbv_os.create_input_stream();
            // Returns a fresh array built from the scratch stream.
            return VBOFileListHelper.read(mpbv_is);
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getCockpitFiles

    /**
     * Takes no session id and returns a CORBA object reference rather than a data value.
     */
    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String p1) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request("getArisComponent", true);
                    // This argument is written as a narrow CORBA string, unlike the wide strings
                    // the other operations send, so the server must declare it as string, not
                    // wstring.
                    _os.write_string(p1);
                    _is = this._invoke(_os);
                    // The reply holds an object reference, which the Helper turns into a typed
                    // IArisComponent proxy.
                    return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    _is = _aex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    } else {
                        // may happen when an unexpected user exception
                        // was returned by the server.... should not..
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getArisComponent.
                _so_ = this._servant_preinvoke( "getArisComponent", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // The string is immutable and passes directly.
            String _arg1 = p1;
            com.quadetro.aris.cltech.common.corba.aris.IArisComponent _r_ = so.getArisComponent(_arg1);
            // No stream copy is made here: the result is an object reference, so caller and
            // servant hold the same reference, just as they would after a remote call.
            return _r_ ;
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getArisComponent

    /**
     * Declares no user exceptions, so there is no ServerException branch and the method has no
     * throws clause.
     */
    public int getVersionNr() {
        ServantObject _so_ = null;
        for(;;) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // A request with no arguments; only the operation name is sent.
                    _os = this._request("getVersionNr", true);
                    _is = this._invoke(_os);
                    // The reply is a single CORBA long read straight into a Java int.
                    return _is.read_long();
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    // The stream is taken from the exception only so that the finally block
                    // releases it.
                    _is = _aex.getInputStream();
                    // no user exceptions are declared for this operation
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // The reply is released on every way out of the remote path, as in the other
                    // operations.
                    this._releaseReply(_is);
                }
            } else {        // must be a local call!!
                // Direct call path for getVersionNr.
                _so_ = this._servant_preinvoke( "getVersionNr", _ob_opsClass );
                if (_so_ == null)
                    continue;
                break;
            }
        }
        com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations so = (com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerOperations)_so_.servant;
        try {	// portability shortcut..
            // An int result needs no copy, so the servant's value is returned directly between
            // preinvoke and postinvoke.
            return so.getVersionNr();
        } finally {
            this._servant_postinvoke( _so_ );
        }
    } // getVersionNr

}
