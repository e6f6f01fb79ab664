/*
 * Client-side proxy for the IBOAnalysis remote interface. Each operation either marshals its
 * arguments into a CORBA request and decodes the reply, or calls the servant directly when the
 * target is colocated. Every method runs the same loop. When _is_local() is false it sends the
 * request through _request and _invoke and reads the result with the matching helper. A
 * RemarshalException restarts the loop, a declared ServerException reply is rethrown, and any
 * other user exception becomes UNKNOWN. For a local target, _servant_preinvoke obtains the
 * servant, retrying while it returns null, and _servant_postinvoke releases it in a finally block.
 * Operations that pass or return value types copy them through ORB streams so caller and servant
 * never hold the same object.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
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
 * Extends ObjectImpl so the ORB-supplied delegate handles request creation, invocation, reply
 * release and the colocation checks that every method below relies on.
 */
public class _IBOAnalysisStub
        extends ObjectImpl
        implements IBOAnalysis
{
    /**
     * Repository ids of IBOAnalysis followed by the two interfaces it derives from; ObjectImpl
     * uses this list to answer type checks on this reference.
     */
    private static final String[] _ob_ids_ = {
            "IDL:boanalysis/IBOAnalysis:1.0",
            "IDL:web/IArisWebComponent:1.0",
            "IDL:aris/IArisComponent:1.0"
    };

    @Override
    public String[] _ids()
    {
        // Returns the static array itself rather than a copy, so callers must not modify its
        // entries.
        return _ob_ids_;
    }

    /**
     * Passed as the expected type to _servant_preinvoke, which is what lets each local path cast
     * the servant to IBOAnalysisOperations.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations.class;

    /**
     * Fetches a template by node id within a database session; remote replies are decoded by
     * VBOAnalysisTemplateHelper, and local calls copy both the id and the returned template.
     */
    public VBOAnalysisTemplate getTemplate(long dbSessionId, VNodeId boTemplateId) throws ServerException {
        ServantObject _so;
        // Loops until the call finishes remotely or a usable local servant is obtained; a
        // remarshal or a null servant sends control around again.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // The true flag asks for a response, so _invoke waits for the reply or raises
                    // an exception.
                    OutputStream _os = _request("getTemplate",true);
                    // Arguments are written in signature order because the server reads them back
                    // in the same order.
                    DbSessionIdHelper.write(_os,dbSessionId);
                    VNodeIdHelper.write(_os,boTemplateId);

                    _is = _invoke(_os);
                    return VBOAnalysisTemplateHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    // ServerException is the only user exception this operation declares, so its
                    // repository id is compared with the reply's before the body is decoded.
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    // An id that cannot be decoded here is surfaced as a CORBA system exception
                    // that carries the id in its message.
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    // Runs on the return and on both throw paths, so the reply stream is handed
                    // back in every case; _is stays null if no reply arrived.
                    _releaseReply(_is);
                }
                // Reached only after a RemarshalException, so the same request is built and sent
                // again.
                continue;
            }
            // A null result means the servant cannot be used directly at the moment, and the loop
            // goes back to the locality check.
            _so = _servant_preinvoke("getTemplate", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        // The cast holds because _ob_opsClass was passed as the expected servant type.
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // arguments and result are copied through streams for local calls
            OutputStream _os = _orb().create_output_stream();
            VNodeIdHelper.write(_os,boTemplateId);
            // The servant receives this freshly read id, so changes it makes cannot reach the
            // caller's boTemplateId, just as with a remote call.
            VNodeId _newboTemplateId = VNodeIdHelper.read (_os.create_input_stream());
            // dbSessionId is a primitive long and is passed without a copy.
            VBOAnalysisTemplate _s0result = _localServant.getTemplate(dbSessionId,_newboTemplateId);
            _os = _orb().create_output_stream();
            VBOAnalysisTemplateHelper.write(_os,_s0result);
            // The result is copied back the same way, so the caller never holds the servant's own
            // object.
            return VBOAnalysisTemplateHelper.read(_os.create_input_stream());
        }
        finally {
            // Pairs with the successful _servant_preinvoke even when the servant or a helper
            // throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Creates an instance from a template and three lists of node ids; each list is marshalled as
     * a NodeIdList sequence after the session and template ids.
     */
    public VBOAnalysisInstance creatInstance(long dbSessionId, VNodeId boTemplateId, VNodeId[] parentModelIds, VNodeId[] parentInstanceIds, VNodeId[] executeNodeIds) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("creatInstance",true);
                    DbSessionIdHelper.write(_os,dbSessionId);
                    VNodeIdHelper.write(_os,boTemplateId);
                    // The three lists share one type, so putting any two in the wrong order would
                    // hand the server the wrong ids without any error.
                    NodeIdListHelper.write(_os,parentModelIds);
                    NodeIdListHelper.write(_os,parentInstanceIds);
                    NodeIdListHelper.write(_os,executeNodeIds);

                    _is = _invoke(_os);
                    return VBOAnalysisInstanceHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("creatInstance", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // arguments and result are copied through streams for local calls
            OutputStream _os = _orb().create_output_stream();
            VNodeIdHelper.write(_os,boTemplateId);
            NodeIdListHelper.write(_os,parentModelIds);
            NodeIdListHelper.write(_os,parentInstanceIds);
            NodeIdListHelper.write(_os,executeNodeIds);
            // A single input stream reads all four values back in the order they were written;
            // separate streams would each start again at the template id.
            InputStream _is1 = _os.create_input_stream();
            VNodeId _newboTemplateId = VNodeIdHelper.read (_is1);
            VNodeId[] _newparentModelIds = NodeIdListHelper.read (_is1);
            VNodeId[] _newparentInstanceIds = NodeIdListHelper.read (_is1);
            VNodeId[] _newexecuteNodeIds = NodeIdListHelper.read (_is1);
            VBOAnalysisInstance _s0result = _localServant.creatInstance(dbSessionId,_newboTemplateId,_newparentModelIds,_newparentInstanceIds,_newexecuteNodeIds);
            _os = _orb().create_output_stream();
            VBOAnalysisInstanceHelper.write(_os,_s0result);
            return VBOAnalysisInstanceHelper.read(_os.create_input_stream());
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Fetches one instance by node id, following the getTemplate pattern but decoding with
     * VBOAnalysisInstanceHelper.
     */
    public VBOAnalysisInstance getInstance(long dbSessionId, VNodeId boInstanceId) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getInstance",true);
                    DbSessionIdHelper.write(_os,dbSessionId);
                    VNodeIdHelper.write(_os,boInstanceId);

                    _is = _invoke(_os);
                    return VBOAnalysisInstanceHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getInstance", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // arguments and result are copied through streams for local calls
            OutputStream _os = _orb().create_output_stream();
            VNodeIdHelper.write(_os,boInstanceId);
            // Copying the id keeps servant-side changes away from the caller's boInstanceId.
            VNodeId _newboInstanceId = VNodeIdHelper.read (_os.create_input_stream());
            VBOAnalysisInstance _s0result = _localServant.getInstance(dbSessionId,_newboInstanceId);
            _os = _orb().create_output_stream();
            VBOAnalysisInstanceHelper.write(_os,_s0result);
            return VBOAnalysisInstanceHelper.read(_os.create_input_stream());
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns every instance for the session; the remote reply is decoded as a whole list by
     * VBOAnalysisInstanceListHelper.
     */
    public VBOAnalysisInstance[] getAllInstances(long dbSessionId) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getAllInstances",true);
                    DbSessionIdHelper.write(_os,dbSessionId);

                    _is = _invoke(_os);
                    return VBOAnalysisInstanceListHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getAllInstances", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // The only argument is the primitive session id, so nothing is copied before the call.
            VBOAnalysisInstance[] _s0result = _localServant.getAllInstances(dbSessionId);
            OutputStream _os = _orb().create_output_stream();
            // The result is copied by hand as a count followed by each element; a three-element
            // result writes 3 and then three instances.
            int _cdim0  = _s0result.length;
            _os.write_ulong(_cdim0);
            for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
                VBOAnalysisInstanceHelper.write(_os,_s0result[_ci0]);
            }
            InputStream _is1 = _os.create_input_stream();
            // The count read back sizes the new array, and the loop reads exactly that many
            // elements.
            int _cdim00 = _is1.read_ulong();
            // Replacing _s0result with the copy means the caller never receives the servant's
            // array.
            _s0result = new  VBOAnalysisInstance[_cdim00];
            for (int _ci00 = 0; _ci00 < _cdim00; _ci00++) {
                _s0result[_ci00] = VBOAnalysisInstanceHelper.read(_is1);
            }
            return _s0result;
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same flow as getAllInstances, but for VBOAnalysisInstanceInfo entries with their own list
     * and element helpers.
     */
    public VBOAnalysisInstanceInfo[] getInstances(long dbSessionId) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getInstances",true);
                    DbSessionIdHelper.write(_os,dbSessionId);

                    _is = _invoke(_os);
                    return VBOAnalysisInstanceInfoListHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getInstances", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // Only the result needs copying; the session id is a primitive.
            VBOAnalysisInstanceInfo[] _s0result = _localServant.getInstances(dbSessionId);
            OutputStream _os = _orb().create_output_stream();
            int _cdim0  = _s0result.length;
            _os.write_ulong(_cdim0);
            for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
                VBOAnalysisInstanceInfoHelper.write(_os,_s0result[_ci0]);
            }
            InputStream _is1 = _os.create_input_stream();
            int _cdim00 = _is1.read_ulong();
            _s0result = new  VBOAnalysisInstanceInfo[_cdim00];
            for (int _ci00 = 0; _ci00 < _cdim00; _ci00++) {
                _s0result[_ci00] = VBOAnalysisInstanceInfoHelper.read(_is1);
            }
            return _s0result;
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a whole instance to be saved and gets back VBOItemPair entries; on the local path both
     * the instance and the returned pairs are copied.
     */
    public VBOItemPair[] saveInstance(long dbSessionId, VBOAnalysisInstance boInstance) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("saveInstance",true);
                    DbSessionIdHelper.write(_os,dbSessionId);
                    VBOAnalysisInstanceHelper.write(_os,boInstance);

                    _is = _invoke(_os);
                    return VBOItemPairListHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("saveInstance", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // arguments and result are copied through streams for local calls
            OutputStream _os = _orb().create_output_stream();
            VBOAnalysisInstanceHelper.write(_os,boInstance);
            // The servant works on this copy, so edits it makes while saving do not alter the
            // caller's boInstance.
            VBOAnalysisInstance _newboInstance = VBOAnalysisInstanceHelper.read (_os.create_input_stream());
            VBOItemPair[] _s0result = _localServant.saveInstance(dbSessionId,_newboInstance);
            _os = _orb().create_output_stream();
            int _cdim0  = _s0result.length;
            _os.write_ulong(_cdim0);
            for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
                VBOItemPairHelper.write(_os,_s0result[_ci0]);
            }
            InputStream _is = _os.create_input_stream();
            // The pair count is read first so the rebuilt array has the length the servant
            // returned.
            int _cdim00 = _is.read_ulong();
            _s0result = new  VBOItemPair[_cdim00];
            for (int _ci00 = 0; _ci00 < _cdim00; _ci00++) {
                _s0result[_ci00] = VBOItemPairHelper.read(_is);
            }
            return _s0result;
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Releases a lock by its int id; with no result, the remote path returns once the reply
     * arrives.
     */
    public void releaseLock(long dbSessionId, int lockId) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("releaseLock",true);
                    DbSessionIdHelper.write(_os,dbSessionId);
                    // lockId is written with write_long, the 32-bit IDL long that matches a Java
                    // int.
                    _os.write_long(lockId);

                    _is = _invoke(_os);
                    // _is is still assigned so the finally block can release the empty reply.
                    return;

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("releaseLock", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // Both arguments are primitives, so the local servant is called without any stream
            // copy.
            _localServant.releaseLock(dbSessionId,lockId);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Lists template summaries for the session; the remote reply is decoded by
     * VBOTemplateInfoListHelper and local results are copied element by element.
     */
    public VBOTemplateInfo[] getTemplateInfos(long dbSessionId) throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getTemplateInfos",true);
                    DbSessionIdHelper.write(_os,dbSessionId);

                    _is = _invoke(_os);
                    return VBOTemplateInfoListHelper.read(_is);

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getTemplateInfos", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            VBOTemplateInfo[] _s0result = _localServant.getTemplateInfos(dbSessionId);
            OutputStream _os = _orb().create_output_stream();
            int _cdim0  = _s0result.length;
            _os.write_ulong(_cdim0);
            for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
                VBOTemplateInfoHelper.write(_os,_s0result[_ci0]);
            }
            InputStream _is1 = _os.create_input_stream();
            // The rebuilt array takes its size from the count written just before, which keeps it
            // the same length as the servant's result.
            int _cdim00 = _is1.read_ulong();
            _s0result = new  VBOTemplateInfo[_cdim00];
            for (int _ci00 = 0; _ci00 < _cdim00; _ci00++) {
                _s0result[_ci00] = VBOTemplateInfoHelper.read(_is1);
            }
            return _s0result;
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up a component reference by name; the name goes out as a narrow IDL string and the
     * reply is read as an IArisComponent reference.
     */
    public IArisComponent getArisComponent(String name) throws ServerException
    {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getArisComponent", true);
                    // Only the name is sent; this operation takes no session id.
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return IArisComponentHelper.read(_is);
                } catch(RemarshalException _exRm) {
                    // request is sent again
                } catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();

                    if (_exName.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // Returned without a stream copy, unlike the value results of the operations above.
            return _localServant.getArisComponent(name);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns a version number as an IDL long; it declares no user exceptions, so any
     * ApplicationException becomes UNKNOWN.
     */
    public int getVersionNr() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // There are no arguments, so the request is invoked as soon as it is created.
                    _is = _invoke(_request("getVersionNr",true));
                    return _is.read_long();

                } catch(RemarshalException _exRm) {
                    // request is sent again
                }
                catch(ApplicationException _exApp) {
                    String _exName = _exApp.getId();
                    _is = _exApp.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBOAnalysisOperations _localServant = (IBOAnalysisOperations)_so.servant;

        try {
            // The int result is a primitive and needs no copy.
            return _localServant.getVersionNr();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

}
