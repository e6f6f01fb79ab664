/*
 * Client-side proxy for the system configuration service: each Java call becomes either a CORBA
 * request to a remote object or a direct call on a servant in the same process. Every method uses
 * the same retry loop. When the object is not local, the method writes its in and inout arguments
 * in declaration order, invokes, and then decodes the return value followed by any out or inout
 * holder values. User exceptions in a reply are recognised by repository ID and rethrown as the
 * operation's declared types; any other ID becomes CORBA UNKNOWN. When the object is local, the
 * ORB hands out the servant, and the call runs between the pre-invoke and post-invoke hooks.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every inherited ObjectImpl method used here works through the stub's delegate, so a delegate
 * must be set before any operation is called; ObjectImpl throws BAD_OPERATION when it has none.
 * The stub holds no per-call state, and the static fields below are shared by all instances.
 */
public class _ISysConfigServiceStub extends ObjectImpl implements ISysConfigService {
    /**
     * Repository IDs of the interface, filled once in the static initializer and returned by _ids;
     * the ORB consults them when checking which interfaces this reference supports.
     */
    private static final String[] ids;
    /**
     * Class handed to every _servant_preinvoke call, so a collocated servant is only accepted if
     * it implements ISysConfigServiceOperations; the casts after each loop depend on that check.
     */
    public static final Class _ob_opsClass;
    
    /**
     * Returns the shared static array itself rather than a copy, so callers must treat the result
     * as read-only or they change it for every stub.
     */
    public String[] _ids() {
        return ids;
    }
    
    /**
     * Sends the password as a narrow CORBA string and returns the single boolean in the reply. No
     * user exceptions are declared, so any ApplicationException ends as UNKNOWN.
     */
    public boolean checkConfigDBAdminPasswd(final String password) {
        InputStream _in = null;
        boolean _result;
        ServantObject _so;
        // The loop only repeats after a remarshal request or when no local servant is handed out;
        // every other outcome leaves through a return, a break or a thrown exception.
        while (true) {
            OutputStream _out;
            // Locality is tested anew on each pass, so a retry can take the other branch from the
            // one tried before.
            if (!this._is_local()) {
                try {
                    // The true flag requests a two-way call with a reply. The operation name
                    // string is what the server dispatches on, so it must match the server's
                    // operation exactly.
                    _out = this._request("checkConfigDBAdminPasswd", true);
                    _out.write_string(password);
                    // _invoke sends the request and blocks for the reply. It throws
                    // ApplicationException when the server raised a user exception, and
                    // RemarshalException when the request has to be rebuilt; the empty catch below
                    // turns the latter into another pass of the loop.
                    _in = this._invoke(_out);
                    // The value has to be read here, before the finally block hands the stream
                    // back through _releaseReply.
                    _result = _in.read_boolean();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    // The repository ID of the raised exception selects the Java exception to
                    // throw; this operation declares none, so every ID falls through to UNKNOWN.
                    final String _id = _ex.getId();
                    // Keeping the exception's stream in _in lets the finally block release it just
                    // like a normal reply.
                    _in = _ex.getInputStream();
                    // UNKNOWN is an unchecked CORBA system exception, so callers get it without a
                    // throws clause; the message carries the unmatched repository ID for
                    // diagnosis.
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    // Runs after a return, after a thrown exception and before a remarshal retry.
                    // _in is still null if _invoke threw before producing a stream, and that null
                    // is what gets passed.
                    this._releaseReply(_in);
                }
            }
            else {
                // Yields the collocated servant wrapped in a ServantObject, or null when none can
                // serve this call, for example when it does not implement _ob_opsClass.
                _so = this._servant_preinvoke("checkConfigDBAdminPasswd", _ISysConfigServiceStub._ob_opsClass);
                // A null result sends control back round the loop instead of calling through a
                // missing servant.
                if (_so != null) {
                    break;
                }
            }
        }
        // The cast holds because _servant_preinvoke was given ISysConfigServiceOperations as the
        // expected type.
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // The servant receives the caller's own argument references and nothing is marshalled.
            // Any exception it throws reaches the caller unchanged, instead of being mapped
            // through repository IDs as on the remote path.
            return _localServant.checkConfigDBAdminPasswd(password);
        } finally {
            // Every successful _servant_preinvoke needs a matching _servant_postinvoke, so it sits
            // in finally and runs even when the servant throws.
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the password as a narrow string and expects an empty reply; no user exceptions are
     * declared.
     */
    public void setConfigDBAdminPasswd(final String password) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setConfigDBAdminPasswd", true);
                    _out.write_string(password);
                    // The reply carries no value, but _invoke must still complete so that
                    // server-side failures surface here as exceptions, and the finally block
                    // releases the empty reply.
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setConfigDBAdminPasswd", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // With no result to return, the method ends once the servant call and
            // _servant_postinvoke finish.
            _localServant.setConfigDBAdminPasswd(password);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the guid through GuidDataHelper and returns the IDL long read from the reply, which
     * maps to a 32-bit Java int. A StorageNotFoundException raised by the server comes back with
     * its declared type.
     */
    public int getVersion(final byte[] guid) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getVersion", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // StorageNotFoundExceptionHelper.id() is the repository ID this exception
                    // travels under. On a match, the helper decodes the exception's members from
                    // the same stream and the result is thrown.
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getVersion", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // Locally the guid array reference goes straight to the servant, and a
            // StorageNotFoundException it throws propagates as is.
            return _localServant.getVersion(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the source guid, then the destination guid, and the server reads them in that order;
     * swapping the two writes would swap their roles. The reply is empty and no user exception is
     * declared.
     */
    public void duplicate(final byte[] guidsrc, final byte[] guiddst) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("duplicate", true);
                    GuidDataHelper.write(_out, guidsrc);
                    GuidDataHelper.write(_out, guiddst);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("duplicate", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // The two array references reach the local servant in the same source-then-destination
            // order used on the wire.
            _localServant.duplicate(guidsrc, guiddst);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends an empty argument list and decodes an IFileTransfer object reference from the reply.
     * Any further data is fetched through calls on that reference, not through this stub.
     */
    public IFileTransfer backup() {
        InputStream _in = null;
        IFileTransfer _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("backup", true);
                    _in = this._invoke(_out);
                    // IFileTransferHelper.read turns the encoded object reference into a usable
                    // proxy before the reply stream is released.
                    _result = IFileTransferHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("backup", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.backup();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the IFileTransfer as an object reference, so the server reaches the data by calling
     * back through it. NoValidSysConfigAchiveException is the one user exception rebuilt with its
     * own type.
     */
    public void restore(final IFileTransfer input) throws NoValidSysConfigAchiveException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("restore", true);
                    IFileTransferHelper.write(_out, input);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Only an exact repository ID match selects this exception; an ID from any
                    // other exception type skips to UNKNOWN.
                    if (_id.equals(NoValidSysConfigAchiveExceptionHelper.id())) {
                        throw NoValidSysConfigAchiveExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("restore", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.restore(input);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the transfer reference, then mergePolicyNum as a CDR long, and decodes the reply as
     * an IntPair array. For example, restoreMerge(t, 2) sends the reference for t followed by the
     * four bytes of the long 2.
     */
    public IntPair[] restoreMerge(final IFileTransfer input, final int mergePolicyNum) throws NoValidSysConfigAchiveException {
        InputStream _in = null;
        IntPair[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("restoreMerge", true);
                    IFileTransferHelper.write(_out, input);
                    _out.write_long(mergePolicyNum);
                    _in = this._invoke(_out);
                    // The whole sequence is decoded from _in before the finally block releases the
                    // stream, so the returned array does not depend on the reply buffer.
                    _result = IntPairList_tHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(NoValidSysConfigAchiveExceptionHelper.id())) {
                        throw NoValidSysConfigAchiveExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("restoreMerge", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // On the local path the IntPair array comes straight from the servant, with no
            // sequence encoding involved.
            return _localServant.restoreMerge(input, mergePolicyNum);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the locale through LocaleId_tHelper and then the VASNInfo. The filter list reaches the
     * caller only through the holder, because the operation returns nothing.
     */
    public void getFilterInfos(final int locNum, final VASNInfo asnInfo, final InfoList_tHolder filterInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getFilterInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // The holder is out-only: its previous value is never sent and is overwritten
                    // here. If an exception is thrown, the holder is left untouched.
                    filterInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getFilterInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // Locally the same holder object is given to the servant, which has to fill
            // filterInfos.value itself.
            _localServant.getFilterInfos(locNum, asnInfo, filterInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same request and reply layout as getFilterInfos; only the operation name sent differs, and
     * the server uses that name to pick which list to build.
     */
    public void getEvaluationFilterInfos(final int locNum, final VASNInfo asnInfo, final InfoList_tHolder filterInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getEvaluationFilterInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // Decoded with the same InfoList_t helper as the other info-list queries, so
                    // every one of these lists has the same element type.
                    filterInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getEvaluationFilterInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getEvaluationFilterInfos(locNum, asnInfo, filterInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Third operation with the getFilterInfos wire layout: a locale, a VASNInfo and an InfoList_t
     * back in the holder.
     */
    public void getSystemFilterInfos(final int locNum, final VASNInfo asnInfo, final InfoList_tHolder filterInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getSystemFilterInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // The holder value is replaced whole, not merged with whatever the caller left
                    // in it.
                    filterInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getSystemFilterInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getSystemFilterInfos(locNum, asnInfo, filterInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and receives an int result plus a VFilter for the out holder.
     * StorageNotFoundException is mapped back to its own type.
     */
    public int getFilter(final byte[] guid, final VFilterHolder filter) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getFilter", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    // The reply carries the return value before any out parameter, so the long
                    // must be read before the VFilter; reversing the two reads would misparse the
                    // stream.
                    _result = _in.read_long();
                    // The holder is filled only on success; if StorageNotFoundException is raised,
                    // it keeps whatever the caller put in it.
                    filter.value = VFilterHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getFilter(guid, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the guid, then the whole VFilter, and returns the int from the reply.
     * SystemfilterNotEditableException is the only user exception rethrown with its own type.
     */
    public int setFilter(final byte[] guid, final VFilter filter) throws SystemfilterNotEditableException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setFilter", true);
                    GuidDataHelper.write(_out, guid);
                    VFilterHelper.write(_out, filter);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // A server-side refusal to edit arrives as this repository ID and is thrown as
                    // a checked exception the caller must handle.
                    if (_id.equals(SystemfilterNotEditableExceptionHelper.id())) {
                        throw SystemfilterNotEditableExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setFilter(guid, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same request layout as setFilter, but two declared user exceptions are possible, so the
     * catch tests both repository IDs before giving up with UNKNOWN.
     */
    public int mergeContentToFilter(final byte[] guid, final VFilter filter) throws StorageNotFoundException, SystemfilterNotEditableException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("mergeContentToFilter", true);
                    GuidDataHelper.write(_out, guid);
                    VFilterHelper.write(_out, filter);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // The tests are independent equality checks on one ID, so their order does not
                    // change the outcome; whichever matches reads its exception body from _in.
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    if (_id.equals(SystemfilterNotEditableExceptionHelper.id())) {
                        throw SystemfilterNotEditableExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("mergeContentToFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.mergeContentToFilter(guid, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends only the guid and expects an empty reply. Either FullMethodNotDeletableException or
     * SystemfilterNotDeletableException is rethrown when the server reports it.
     */
    public void deleteFilter(final byte[] guid) throws FullMethodNotDeletableException, SystemfilterNotDeletableException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteFilter", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Each declared exception has its own repository ID, so the two delete
                    // refusals stay distinguishable to the caller.
                    if (_id.equals(FullMethodNotDeletableExceptionHelper.id())) {
                        throw FullMethodNotDeletableExceptionHelper.read(_in);
                    }
                    if (_id.equals(SystemfilterNotDeletableExceptionHelper.id())) {
                        throw SystemfilterNotDeletableExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteFilter(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the guid list as one GuidDataList_t sequence of byte arrays and stores the decoded
     * VFilter in the out holder. No user exception is declared, so a missing storage entry cannot
     * surface as StorageNotFoundException here.
     */
    public void getIntersectFilter(final byte[][] guids, final VFilterHolder filter) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getIntersectFilter", true);
                    // An empty guids array is still encoded, as a sequence with a zero count,
                    // followed by no elements.
                    GuidDataList_tHelper.write(_out, guids);
                    _in = this._invoke(_out);
                    filter.value = VFilterHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getIntersectFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getIntersectFilter(guids, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends two guid sequences, guids before guids2; the resulting VFilter comes back only through
     * the holder.
     */
    public void getIntersectMergeFilter(final byte[][] guids, final byte[][] guids2, final VFilterHolder filter) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getIntersectMergeFilter", true);
                    GuidDataList_tHelper.write(_out, guids);
                    // The second sequence follows the first directly in the request, so the server
                    // can only tell them apart by position.
                    GuidDataList_tHelper.write(_out, guids2);
                    _in = this._invoke(_out);
                    filter.value = VFilterHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getIntersectMergeFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getIntersectMergeFilter(guids, guids2, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Unlike getIntersectFilter, this reply carries an int result ahead of the VFilter, so the
     * long is read first and then the holder is filled.
     */
    public int getUniteFilter(final byte[][] guids, final VFilterHolder filter) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUniteFilter", true);
                    GuidDataList_tHelper.write(_out, guids);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    // Reading the filter after the long follows the reply order of return value
                    // first, then out parameters.
                    filter.value = VFilterHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUniteFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUniteFilter(guids, filter);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes four inputs in order: the guid list, the target guid, the VBaseInfo list and
     * mergeFilterNum as a long. For example, a mergeFilterNum of 1 occupies the four bytes right
     * after the base-info sequence. Only SystemfilterNotEditableException is mapped back.
     */
    public void mergeFilter(final byte[][] guids, final byte[] guid, final VBaseInfo[] methodInfos, final int mergeFilterNum) throws SystemfilterNotEditableException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("mergeFilter", true);
                    GuidDataList_tHelper.write(_out, guids);
                    GuidDataHelper.write(_out, guid);
                    // BaseInfoList_tHelper encodes the methodInfos array as a sequence: a count,
                    // then each element.
                    BaseInfoList_tHelper.write(_out, methodInfos);
                    _out.write_long(mergeFilterNum);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(SystemfilterNotEditableExceptionHelper.id())) {
                        throw SystemfilterNotEditableExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("mergeFilter", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.mergeFilter(guids, guid, methodInfos, mergeFilterNum);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VASNInfo, then reads an int result followed by the VMethodExtension for the out
     * holder, in that order.
     */
    public int getMethodExtension(final VASNInfo asnInfo, final VMethodExtensionHolder methodExt) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtension", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    // The holder is assigned only after the int has been read, so a decoding
                    // failure on the result leaves it unchanged.
                    methodExt.value = VMethodExtensionHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtension", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getMethodExtension(asnInfo, methodExt);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the whole VMethodExtension and returns the server's int; with no declared exceptions,
     * any user exception becomes UNKNOWN.
     */
    public int setMethodExtention(final VMethodExtension methodExt) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setMethodExtention", true);
                    VMethodExtensionHelper.write(_out, methodExt);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setMethodExtention", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setMethodExtention(methodExt);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * A request with no arguments at all; the reply is a single long, returned as an int.
     */
    public int getMethodExtentionVersion() {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtentionVersion", true);
                    _in = this._invoke(_out);
                    // Nothing precedes the result in this reply, so it is the first and only value
                    // read.
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtentionVersion", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getMethodExtentionVersion();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VASNInfo and returns the byte array decoded by CheckSum_tHelper, whose length is
     * whatever the reply encodes.
     */
    public byte[] getMethodExtentionCheckSum(final VASNInfo asnInfo) {
        InputStream _in = null;
        byte[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtentionCheckSum", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    _result = CheckSum_tHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtentionCheckSum", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getMethodExtentionCheckSum(asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * A request with no arguments whose reply is one boolean.
     */
    public boolean alwaysReloadMethodExtention() {
        InputStream _in = null;
        boolean _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("alwaysReloadMethodExtention", true);
                    _in = this._invoke(_out);
                    _result = _in.read_boolean();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("alwaysReloadMethodExtention", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // Locally the boolean comes straight from the servant without any encoding.
            return _localServant.alwaysReloadMethodExtention();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the symbol numbers as one UserDefSymbolNumList_t sequence and expects an empty reply.
     * Even an empty array produces a valid request, carrying a zero count.
     */
    public void deleteUserSymbols(final int[] symbolNums) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserSymbols", true);
                    UserDefSymbolNumList_tHelper.write(_out, symbolNums);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserSymbols", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserSymbols(symbolNums);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes symbolNum as a long and then bForce as a boolean; for example, deleteUserSymbol(12,
     * false) sends the long 12 followed by false. UserSymbolExistsInTemplateOrFilterException is
     * rethrown when the server raises it.
     */
    public void deleteUserSymbol(final int symbolNum, final boolean bForce) throws UserSymbolExistsInTemplateOrFilterException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserSymbol", true);
                    _out.write_long(symbolNum);
                    // The flag follows the number in the request, matching the parameter order the
                    // server reads.
                    _out.write_boolean(bForce);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserSymbolExistsInTemplateOrFilterExceptionHelper.id())) {
                        throw UserSymbolExistsInTemplateOrFilterExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserSymbol", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserSymbol(symbolNum, bForce);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid sequence and the VASNInfo, and fills the out holder with the symbol list
     * decoded from the reply.
     */
    public void getUserSymbols(final byte[][] guids, final VASNInfo asnInfo, final UserDefSymbolList_tHolder symbols) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserSymbols", true);
                    GuidDataList_tHelper.write(_out, guids);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // The symbol list reaches the caller only through this holder assignment.
                    symbols.value = UserDefSymbolList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserSymbols", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getUserSymbols(guids, asnInfo, symbols);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Resolves a guid plus a VASNInfo to an int. UserDefSymbolDoesNotExistException surfaces with
     * its own type when the server raises it.
     */
    public int getUserSymbolNum(final byte[] guid, final VASNInfo asn) throws UserDefSymbolDoesNotExistException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserSymbolNum", true);
                    GuidDataHelper.write(_out, guid);
                    VASNInfoHelper.write(_out, asn);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefSymbolDoesNotExistExceptionHelper.id())) {
                        throw UserDefSymbolDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserSymbolNum", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserSymbolNum(guid, asn);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes the same inputs as getUserSymbolNum, but the answer arrives only through
     * completeSymbol.value, decoded by VCompleteUserDefSymbolHelper.
     */
    public void getUserDefSymbol(final byte[] guid, final VASNInfo asnInfo, final VCompleteUserDefSymbolHolder completeSymbol) throws UserDefSymbolDoesNotExistException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserDefSymbol", true);
                    GuidDataHelper.write(_out, guid);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    completeSymbol.value = VCompleteUserDefSymbolHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // The declared exception replaces a normal reply, so the holder is not
                    // assigned in this case.
                    if (_id.equals(UserDefSymbolDoesNotExistExceptionHelper.id())) {
                        throw UserDefSymbolDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserDefSymbol", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getUserDefSymbol(guid, asnInfo, completeSymbol);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends a complete symbol and treats an empty reply as success; a failure to add is reported
     * as CouldNotAddUserDefSymbolException.
     */
    public void addUserDefSymbol(final VCompleteUserDefSymbol completeSymbol) throws CouldNotAddUserDefSymbolException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("addUserDefSymbol", true);
                    VCompleteUserDefSymbolHelper.write(_out, completeSymbol);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(CouldNotAddUserDefSymbolExceptionHelper.id())) {
                        throw CouldNotAddUserDefSymbolExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("addUserDefSymbol", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.addUserDefSymbol(completeSymbol);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * The holder is inout: its current value is marshalled into the request and then replaced by
     * the value the server sends back.
     */
    public void setUserDefSymbol(final VCompleteUserDefSymbolHolder userDefSymbol) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setUserDefSymbol", true);
                    // userDefSymbol.value is encoded here, so the holder must already carry a
                    // symbol before the call.
                    VCompleteUserDefSymbolHelper.write(_out, userDefSymbol.value);
                    _in = this._invoke(_out);
                    // After this assignment the caller's holder refers to the server's version,
                    // not to the object it passed in.
                    userDefSymbol.value = VCompleteUserDefSymbolHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setUserDefSymbol", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // Locally the holder itself is handed over, so any replacement of its value is up to
            // the servant.
            _localServant.setUserDefSymbol(userDefSymbol);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * The holder is inout. After the VASNInfo, its current list is written, and the list decoded
     * from the reply then replaces it. UserDefIconAttrAssignmentDoesNotExistException is rethrown
     * with its own type.
     */
    public void getUserIconAttrAssignment(final VASNInfo asnInfo, final ConfIconAttrList_tHolder assignment) throws UserDefIconAttrAssignmentDoesNotExistException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserIconAttrAssignment", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    // Encoding assignment.value requires the holder to contain a list, possibly an
                    // empty one, before the call.
                    ConfIconAttrList_tHelper.write(_out, assignment.value);
                    _in = this._invoke(_out);
                    // The returned list overwrites the one that was sent, so the caller sees only
                    // the server's result.
                    assignment.value = ConfIconAttrList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefIconAttrAssignmentDoesNotExistExceptionHelper.id())) {
                        throw UserDefIconAttrAssignmentDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserIconAttrAssignment", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getUserIconAttrAssignment(asnInfo, assignment);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the holder's list and replaces it with the list from the reply, so the caller ends up
     * with the server's resulting assignment rather than its own input.
     */
    public void setUserIconAttrAssignment(final ConfIconAttrList_tHolder assignment) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setUserIconAttrAssignment", true);
                    ConfIconAttrList_tHelper.write(_out, assignment.value);
                    _in = this._invoke(_out);
                    assignment.value = ConfIconAttrList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setUserIconAttrAssignment", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setUserIconAttrAssignment(assignment);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and the VASNInfo. The complete model comes back only through the holder, and
     * UserDefModelDoesNotExistException is mapped back to its own type.
     */
    public void getUserModel(final byte[] guid, final VASNInfo asnInfo, final VCompleteUserDefModelHolder completeUserDefModel) throws UserDefModelDoesNotExistException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserModel", true);
                    GuidDataHelper.write(_out, guid);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    completeUserDefModel.value = VCompleteUserDefModelHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefModelDoesNotExistExceptionHelper.id())) {
                        throw UserDefModelDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserModel", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getUserModel(guid, asnInfo, completeUserDefModel);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same request as getUserModel, but only the int type number is returned, read straight from
     * the reply.
     */
    public int getUserModelTypeNum(final byte[] guid, final VASNInfo asnInfo) throws UserDefModelDoesNotExistException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserModelTypeNum", true);
                    GuidDataHelper.write(_out, guid);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefModelDoesNotExistExceptionHelper.id())) {
                        throw UserDefModelDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserModelTypeNum", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserModelTypeNum(guid, asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sends the type number as a long, then the force flag. UserModelExistsInFilterException is
     * the only user exception rethrown with its own type.
     */
    public void deleteUserModel(final int modelTypeNum, final boolean force) throws UserModelExistsInFilterException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserModel", true);
                    _out.write_long(modelTypeNum);
                    _out.write_boolean(force);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserModelExistsInFilterExceptionHelper.id())) {
                        throw UserModelExistsInFilterExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserModel", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserModel(modelTypeNum, force);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the type numbers through UserDefModelTypeNumList_tHelper as one sequence. The reply is
     * empty and no user exception is declared.
     */
    public void deleteUserModels(final int[] typeNums) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserModels", true);
                    UserDefModelTypeNumList_tHelper.write(_out, typeNums);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserModels", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserModels(typeNums);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends a guid sequence and a VASNInfo, and puts the decoded model list into the out holder.
     */
    public void getUserModels(final byte[][] guids, final VASNInfo asnInfo, final UserDefModelList_tHolder userDefModels) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserModels", true);
                    GuidDataList_tHelper.write(_out, guids);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // As with the other list queries, the holder value is replaced whole by the
                    // decoded list.
                    userDefModels.value = UserDefModelList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserModels", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getUserModels(guids, asnInfo, userDefModels);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the complete model and expects an empty reply; CouldNotAddUserDefModelException is
     * rethrown with its own type.
     */
    public void addUserModel(final VCompleteUserDefModel completeUserDefModel) throws CouldNotAddUserDefModelException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("addUserModel", true);
                    VCompleteUserDefModelHelper.write(_out, completeUserDefModel);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(CouldNotAddUserDefModelExceptionHelper.id())) {
                        throw CouldNotAddUserDefModelExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("addUserModel", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.addUserModel(completeUserDefModel);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Inout in the same way as setUserDefSymbol: the holder's model is sent, then replaced by the
     * model the server returns.
     */
    public void setUserModel(final VCompleteUserDefModelHolder completeUserDefModel) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setUserModel", true);
                    // The holder must contain a model here, because its value is encoded into the
                    // request.
                    VCompleteUserDefModelHelper.write(_out, completeUserDefModel.value);
                    _in = this._invoke(_out);
                    completeUserDefModel.value = VCompleteUserDefModelHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setUserModel", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setUserModel(completeUserDefModel);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * A request with no arguments and an empty reply; to the caller, the only visible outcome is a
     * normal return or an exception.
     */
    public void resetMethodExtension() {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("resetMethodExtension", true);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("resetMethodExtension", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.resetMethodExtension();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VASNInfo and fills the holder with a UserDefSymbolList_t decoded from the reply.
     */
    public void getMethodExtSymbols(final VASNInfo asnInfo, final UserDefSymbolList_tHolder symbols) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtSymbols", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    symbols.value = UserDefSymbolList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtSymbols", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtSymbols(asnInfo, symbols);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Returns its result in the same symbol list type as getMethodExtSymbols; on the wire only the
     * operation name differs.
     */
    public void getMethodExtIcons(final VASNInfo asnInfo, final UserDefSymbolList_tHolder icons) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtIcons", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    icons.value = UserDefSymbolList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtIcons", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtIcons(asnInfo, icons);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Unlike getUserIconAttrAssignment, the holder here is out-only: nothing from it is sent, and
     * it is overwritten from the reply.
     */
    public void getMethodExtIconAttrAssigns(final VASNInfo asnInfo, final ConfIconAttrList_tHolder attrAssigns) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtIconAttrAssigns", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    attrAssigns.value = ConfIconAttrList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtIconAttrAssigns", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtIconAttrAssigns(asnInfo, attrAssigns);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VASNInfo, passed here as input, and fills the holder with the decoded
     * UserDefModelList_t.
     */
    public void getMethodExtModels(final VASNInfo input, final UserDefModelList_tHolder methodExtModels) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtModels", true);
                    VASNInfoHelper.write(_out, input);
                    _in = this._invoke(_out);
                    methodExtModels.value = UserDefModelList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtModels", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtModels(input, methodExtModels);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Fills the holder with the list decoded by NameList_tHelper, the same helper
     * setMethodExtNames uses to encode it, so the two operations exchange the same structure.
     */
    public void getMethodExtNames(final VASNInfo asnInfo, final NameList_tHolder methodExtNames) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtNames", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    methodExtNames.value = NameList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtNames", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtNames(asnInfo, methodExtNames);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VNameStruct array as a NameList_t sequence and expects an empty reply.
     */
    public void setMethodExtNames(final VNameStruct[] methodExtNames) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setMethodExtNames", true);
                    NameList_tHelper.write(_out, methodExtNames);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setMethodExtNames", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setMethodExtNames(methodExtNames);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the VASNInfo, then reads a UserAttrList_t from the reply into the holder.
     */
    public void getMethodExtAttrGroups(final VASNInfo asnInfo, final UserAttrList_tHolder attrGroups) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getMethodExtAttrGroups", true);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    attrGroups.value = UserAttrList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getMethodExtAttrGroups", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getMethodExtAttrGroups(asnInfo, attrGroups);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the VUserAttr array with UserAttrList_tHelper, the same encoding
     * getMethodExtAttrGroups reads back.
     */
    public void setMethodExtAttrGroups(final VUserAttr[] attrGroups) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setMethodExtAttrGroups", true);
                    UserAttrList_tHelper.write(_out, attrGroups);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setMethodExtAttrGroups", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setMethodExtAttrGroups(attrGroups);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Resolves a guid plus a VASNInfo, passed as attrGroup, to an int.
     * UserDefAttributeDoesNotExistException is mapped back to its own type.
     */
    public int getUserDefAttrTypeNum(final byte[] guid, final VASNInfo attrGroup) throws UserDefAttributeDoesNotExistException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserDefAttrTypeNum", true);
                    GuidDataHelper.write(_out, guid);
                    VASNInfoHelper.write(_out, attrGroup);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefAttributeDoesNotExistExceptionHelper.id())) {
                        throw UserDefAttributeDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserDefAttrTypeNum", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserDefAttrTypeNum(guid, attrGroup);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * The VUserDefAttr holder is inout: its value is sent, then replaced by the value in the
     * server's reply.
     */
    public void setUserAttribute(final VUserDefAttrHolder userAttribute) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setUserAttribute", true);
                    VUserDefAttrHelper.write(_out, userAttribute.value);
                    _in = this._invoke(_out);
                    // After a remote call the holder refers to the decoded reply value, so any
                    // local changes made to the old object are no longer visible through it.
                    userAttribute.value = VUserDefAttrHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setUserAttribute", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setUserAttribute(userAttribute);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the attribute type number and the force flag; UserAttributeExistsInFilterException is
     * mapped back to its own type.
     */
    public void deleteUserAttribute(final int attrTypeNum, final boolean bForce) throws UserAttributeExistsInFilterException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserAttribute", true);
                    _out.write_long(attrTypeNum);
                    _out.write_boolean(bForce);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserAttributeExistsInFilterExceptionHelper.id())) {
                        throw UserAttributeExistsInFilterExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserAttribute", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserAttribute(attrTypeNum, bForce);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the type numbers as a UserDefAttributeTypeNumList_t sequence; no user exceptions are
     * declared.
     */
    public void deleteUserAttributes(final int[] typeNums) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteUserAttributes", true);
                    UserDefAttributeTypeNumList_tHelper.write(_out, typeNums);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteUserAttributes", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteUserAttributes(typeNums);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * The reverse of getUserSymbolNum: it sends the number as a long plus the VASNInfo, and
     * returns the guid bytes decoded by GuidDataHelper.
     */
    public byte[] getUserSymbolGUID(final int symNum, final VASNInfo asnInfo) throws UserDefSymbolDoesNotExistException {
        InputStream _in = null;
        byte[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserSymbolGUID", true);
                    _out.write_long(symNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // The guid is read with the same helper that encodes guid arguments elsewhere
                    // in this stub, so the bytes can be passed straight back into those calls.
                    _result = GuidDataHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefSymbolDoesNotExistExceptionHelper.id())) {
                        throw UserDefSymbolDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserSymbolGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserSymbolGUID(symNum, asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Maps a model type number plus a VASNInfo to its guid bytes;
     * UserDefModelDoesNotExistException is mapped back.
     */
    public byte[] getUserModelGUID(final int modelTypeNum, final VASNInfo asnInfo) throws UserDefModelDoesNotExistException {
        InputStream _in = null;
        byte[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserModelGUID", true);
                    _out.write_long(modelTypeNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    _result = GuidDataHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefModelDoesNotExistExceptionHelper.id())) {
                        throw UserDefModelDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserModelGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserModelGUID(modelTypeNum, asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Maps an attribute type number plus a VASNInfo to its guid bytes;
     * UserDefAttributeDoesNotExistException is mapped back.
     */
    public byte[] getUserAttrGUID(final int attrTypeNum, final VASNInfo asnInfo) throws UserDefAttributeDoesNotExistException {
        InputStream _in = null;
        byte[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserAttrGUID", true);
                    _out.write_long(attrTypeNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    _result = GuidDataHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(UserDefAttributeDoesNotExistExceptionHelper.id())) {
                        throw UserDefAttributeDoesNotExistExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserAttrGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getUserAttrGUID(attrTypeNum, asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends a single locale id through LocaleId_tHelper and expects an empty reply.
     */
    public void addLanguage(final int locNum) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("addLanguage", true);
                    LocaleId_tHelper.write(_out, locNum);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("addLanguage", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.addLanguage(locNum);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the complete locale list as one LocaleIdList_t sequence; the reply is empty.
     */
    public void setLanguages(final int[] locNums) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setLanguages", true);
                    LocaleIdList_tHelper.write(_out, locNums);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setLanguages", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.setLanguages(locNums);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes no inputs. The locale list arrives in the holder, decoded with the same helper
     * setLanguages uses to encode it.
     */
    public void getLanguages(final LocaleIdList_tHolder locNums) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getLanguages", true);
                    _in = this._invoke(_out);
                    locNums.value = LocaleIdList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getLanguages", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getLanguages(locNums);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends one locale id, as addLanguage does; only the operation name differs.
     */
    public void deleteLanguage(final int locNum) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteLanguage", true);
                    LocaleId_tHelper.write(_out, locNum);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteLanguage", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteLanguage(locNum);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same wire layout as getFilterInfos (locale, VASNInfo, then an InfoList_t into the holder),
     * under its own operation name.
     */
    public void getTemplateInfos(final int locNum, final VASNInfo asnInfo, final InfoList_tHolder templateInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getTemplateInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    templateInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getTemplateInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getTemplateInfos(locNum, asnInfo, templateInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and reads an int result before the VTemplate for the out holder.
     * StorageNotFoundException is mapped back.
     */
    public int getTemplate(final byte[] guid, final VTemplateHolder template) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getTemplate", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    // Reading after the int keeps to the reply order of return value first, then
                    // out parameter.
                    template.value = VTemplateHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getTemplate", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getTemplate(guid, template);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and the VTemplate and returns the int reply. Unlike setFilter, no user
     * exception is declared, so any user exception becomes UNKNOWN.
     */
    public int setTemplate(final byte[] guid, final VTemplate template) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setTemplate", true);
                    GuidDataHelper.write(_out, guid);
                    VTemplateHelper.write(_out, template);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setTemplate", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setTemplate(guid, template);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends only the guid and expects an empty reply; no user exception is declared.
     */
    public void deleteTemplate(final byte[] guid) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteTemplate", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteTemplate", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteTemplate(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the locale and a VASNInfo and fills the holder with the chart definition info list.
     */
    public void getChartDefInfos(final int locNum, final VASNInfo asn, final InfoList_tHolder chartDefInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getChartDefInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asn);
                    _in = this._invoke(_out);
                    chartDefInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getChartDefInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getChartDefInfos(locNum, asn, chartDefInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the locale, then a type number written as a plain long, in place of the VASNInfo used
     * by getChartDefInfos; the result arrives in the holder.
     */
    public void getChartDefInfosFromType(final int locNum, final int typeNum, final InfoList_tHolder chartDefInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getChartDefInfosFromType", true);
                    LocaleId_tHelper.write(_out, locNum);
                    _out.write_long(typeNum);
                    _in = this._invoke(_out);
                    chartDefInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getChartDefInfosFromType", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getChartDefInfosFromType(locNum, typeNum, chartDefInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and reads an int, then the VChartDef for the out holder;
     * StorageNotFoundException is mapped back.
     */
    public int getChartDef(final byte[] guid, final VChartDefHolder chartDef) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getChartDef", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    chartDef.value = VChartDefHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getChartDef", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getChartDef(guid, chartDef);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid, then the VChartDef, and returns the int reply; no user exception is
     * declared.
     */
    public int setChartDef(final byte[] guid, final VChartDef chartDef) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setChartDef", true);
                    GuidDataHelper.write(_out, guid);
                    VChartDefHelper.write(_out, chartDef);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setChartDef", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setChartDef(guid, chartDef);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and expects an empty reply.
     */
    public void deleteChartDef(final byte[] guid) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteChartDef", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteChartDef", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteChartDef(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the locale and a VASNInfo and fills the holder with the font info list.
     */
    public void getFontInfos(final int locNum, final VASNInfo asnInfo, final InfoList_tHolder fontInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getFontInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    fontInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getFontInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getFontInfos(locNum, asnInfo, fontInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and reads an int, then the VFont for the out holder; StorageNotFoundException
     * is mapped back.
     */
    public int getFont(final byte[] guid, final VFontHolder font) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getFont", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    font.value = VFontHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getFont", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getFont(guid, font);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid, then the VFont, and returns the int reply.
     */
    public int setFont(final byte[] guid, final VFont font) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setFont", true);
                    GuidDataHelper.write(_out, guid);
                    VFontHelper.write(_out, font);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setFont", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setFont(guid, font);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the guid, then the force flag as a boolean; FontExistsInTemplateException is rethrown
     * with its own type.
     */
    public void deleteFont(final byte[] guid, final boolean bForce) throws FontExistsInTemplateException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteFont", true);
                    GuidDataHelper.write(_out, guid);
                    _out.write_boolean(bForce);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(FontExistsInTemplateExceptionHelper.id())) {
                        throw FontExistsInTemplateExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteFont", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteFont(guid, bForce);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes no arguments and returns a new IFileTransfer object reference decoded from the reply.
     */
    public IFileTransfer createFileTransfer() {
        InputStream _in = null;
        IFileTransfer _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("createFileTransfer", true);
                    _in = this._invoke(_out);
                    _result = IFileTransferHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("createFileTransfer", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.createFileTransfer();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and returns an IFileTransfer reference; StorageNotFoundException is mapped
     * back.
     */
    public IFileTransfer xmlExport(final byte[] guid) throws StorageNotFoundException {
        InputStream _in = null;
        IFileTransfer _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("xmlExport", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = IFileTransferHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("xmlExport", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.xmlExport(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes the transfer reference, the VImportOptions and the VASNInfo in that order, and
     * returns an IProgressResultsFileTransfer reference; XMLImportErrorException is rethrown with
     * its own type.
     */
    public IProgressResultsFileTransfer xmlImport(final IFileTransfer input, final VImportOptions options, final VASNInfo asnInfo) throws XMLImportErrorException {
        InputStream _in = null;
        IProgressResultsFileTransfer _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("xmlImport", true);
                    IFileTransferHelper.write(_out, input);
                    VImportOptionsHelper.write(_out, options);
                    VASNInfoHelper.write(_out, asnInfo);
                    _in = this._invoke(_out);
                    // The result is an object reference, so the caller follows progress and
                    // results by calling through it.
                    _result = IProgressResultsFileTransferHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(XMLImportErrorExceptionHelper.id())) {
                        throw XMLImportErrorExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("xmlImport", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.xmlImport(input, options, asnInfo);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid, the locale id, then the name; for example, rename(g, 5, n) sends g, the long
     * 5 and n as a wide string. StorageNotFoundException is mapped back.
     */
    public void rename(final byte[] guid, final int locNum, final String name) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("rename", true);
                    GuidDataHelper.write(_out, guid);
                    LocaleId_tHelper.write(_out, locNum);
                    // write_wstring uses the wide-character encoding, unlike the write_string used
                    // for the password, so the server must read this argument as a wide string.
                    _out.write_wstring(name);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("rename", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.rename(guid, locNum, name);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sends only a locale id and fills the holder with the query info list.
     */
    public void getQueryInfos(final int locNum, final InfoList_tHolder queryInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getQueryInfos", true);
                    LocaleId_tHelper.write(_out, locNum);
                    _in = this._invoke(_out);
                    queryInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getQueryInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getQueryInfos(locNum, queryInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Writes qType as a long, objectTypes as a TypeNumList_t sequence and then the locale. Here
     * the locale comes last, not first as in getQueryInfos.
     */
    public void getExecutableQueryInfos(final int qType, final int[] objectTypes, final int locNum, final InfoList_tHolder queryInfos) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getExecutableQueryInfos", true);
                    _out.write_long(qType);
                    TypeNumList_tHelper.write(_out, objectTypes);
                    LocaleId_tHelper.write(_out, locNum);
                    _in = this._invoke(_out);
                    queryInfos.value = InfoList_tHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getExecutableQueryInfos", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.getExecutableQueryInfos(qType, objectTypes, locNum, queryInfos);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and reads an int, then the VQuery for the out holder;
     * StorageNotFoundException is mapped back.
     */
    public int getQuery(final byte[] guid, final VQueryHolder query) throws StorageNotFoundException {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getQuery", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    query.value = VQueryHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getQuery", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getQuery(guid, query);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid, then the VQuery, and returns the int reply.
     */
    public int setQuery(final byte[] guid, final VQuery query) {
        InputStream _in = null;
        int _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("setQuery", true);
                    GuidDataHelper.write(_out, guid);
                    VQueryHelper.write(_out, query);
                    _in = this._invoke(_out);
                    _result = _in.read_long();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("setQuery", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.setQuery(guid, query);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and expects an empty reply.
     */
    public void deleteQuery(final byte[] guid) {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("deleteQuery", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("deleteQuery", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.deleteQuery(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and returns an int array decoded by AttrTypeNumList_tHelper;
     * StorageNotFoundException is mapped back.
     */
    public int[] getQueryAttribute(final byte[] guid) throws StorageNotFoundException {
        InputStream _in = null;
        int[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getQueryAttribute", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = AttrTypeNumList_tHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getQueryAttribute", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getQueryAttribute(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Sends the guid and returns the boolean in the reply.
     */
    public boolean isPartOfNestedQuery(final byte[] guid) {
        InputStream _in = null;
        boolean _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("isPartOfNestedQuery", true);
                    GuidDataHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    _result = _in.read_boolean();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("isPartOfNestedQuery", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.isPartOfNestedQuery(guid);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Identifies the model by a VGUID structure rather than raw guid bytes. The model comes back
     * through the out holder, and StorageNotFoundException is mapped back.
     */
    public void getUserModelByGUID(final VGUID guid, final VCompleteUserDefModelHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserModelByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VCompleteUserDefModelHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserModelByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            // The local path also encodes the guid, using an output stream from this stub's ORB as
            // a scratch buffer.
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // create_input_stream reads back the bytes just written, so the servant receives the
            // value VGUIDHelper.read decodes from them instead of the caller's guid object.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            // Only guid goes through the round trip; the holder is passed as the caller's own
            // object so the servant can fill it.
            _localServant.getUserModelByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same pattern as getUserModelByGUID, but the symbol decoded by VCompleteUserDefSymbolHelper
     * lands in the holder.
     */
    public void getUserSymbolByGUID(final VGUID guid, final VCompleteUserDefSymbolHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserSymbolByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VCompleteUserDefSymbolHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserSymbolByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // Here too the servant gets the decoded VGUID rather than the reference the caller
            // passed.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            _localServant.getUserSymbolByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Looks up an attribute by VGUID and fills the VUserDefAttr holder; StorageNotFoundException
     * is mapped back.
     */
    public void getUserAttributeByGUID(final VGUID guid, final VUserDefAttrHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserAttributeByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VUserDefAttrHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserAttributeByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // The guid round trip runs inside the try, so _servant_postinvoke still runs if
            // encoding or decoding fails.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            _localServant.getUserAttributeByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Same request and reply types as getUserAttributeByGUID; only the operation name sent to the
     * server differs.
     */
    public void getUserAttributeGroupByGUID(final VGUID guid, final VUserDefAttrHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getUserAttributeGroupByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VUserDefAttrHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getUserAttributeGroupByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // As in the other by-VGUID lookups, the decoded guid is what the local servant sees.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            _localServant.getUserAttributeGroupByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Looks up a filter by VGUID and puts the decoded VFilter into the holder;
     * StorageNotFoundException is mapped back.
     */
    public void getFilterByGUID(final VGUID guid, final VFilterHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getFilterByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VFilterHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getFilterByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // The decoded guid is handed on together with the caller's holder.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            _localServant.getFilterByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Looks up a template by VGUID and puts the decoded VTemplate into the holder;
     * StorageNotFoundException is mapped back.
     */
    public void getTemplateByGUID(final VGUID guid, final VTemplateHolder out) throws StorageNotFoundException {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getTemplateByGUID", true);
                    VGUIDHelper.write(_out, guid);
                    _in = this._invoke(_out);
                    out.value = VTemplateHelper.read(_in);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(StorageNotFoundExceptionHelper.id())) {
                        throw StorageNotFoundExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getTemplateByGUID", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            OutputStream out2 = _orb().create_output_stream();
            VGUIDHelper.write(out2, guid);
            // The same guid round trip as the other by-VGUID lookups, before the servant is
            // called.
            VGUID copiedGUID = VGUIDHelper.read(out2.create_input_stream());
            _localServant.getTemplateByGUID(copiedGUID, out);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Takes no arguments and expects an empty reply; returning without an exception is the whole
     * result.
     */
    public void isAlive() {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("isAlive", true);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("isAlive", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.isAlive();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes no arguments and returns the boolean carried in the reply.
     */
    public boolean restart() {
        InputStream _in = null;
        boolean _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("restart", true);
                    _in = this._invoke(_out);
                    _result = _in.read_boolean();
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("restart", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.restart();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes no arguments and expects an empty reply; no user exception is declared.
     */
    public void shutdown() {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("shutdown", true);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("shutdown", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.shutdown();
        } finally {
            this._servant_postinvoke(_so);
        }
    }
    
    /**
     * Takes no arguments and expects an empty reply; as with the other calls, the finally block
     * releases the reply stream before the method returns.
     */
    public void killServer() {
        InputStream _in = null;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("killServer", true);
                    _in = this._invoke(_out);
                    return;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("killServer", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            _localServant.killServer();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Takes no arguments and returns the ValuePair array decoded by ValuePairListHelper.
     */
    public ValuePair[] getState() {
        InputStream _in = null;
        ValuePair[] _result;
        ServantObject _so;
        while (true) {
            OutputStream _out;
            if (!this._is_local()) {
                try {
                    _out = this._request("getState", true);
                    _in = this._invoke(_out);
                    _result = ValuePairListHelper.read(_in);
                    return _result;
                } catch (RemarshalException ex) {}
                catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
                }
                finally {
                    this._releaseReply(_in);
                }
            }
            else {
                _so = this._servant_preinvoke("getState", _ISysConfigServiceStub._ob_opsClass);
                if (_so != null) {
                    break;
                }
            }
        }
        ISysConfigServiceOperations _localServant = (ISysConfigServiceOperations) _so.servant;
        try {
            return _localServant.getState();
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    static {
        // The first entry is this interface's repository ID and the second is that of
        // IBaseService, which it extends. The ORB checks types against these strings, so they must
        // match the server's IDs exactly.
        ids = new String[] { "IDL:sysconfig/ISysConfigService:1.0", "IDL:baseservice/IBaseService:1.0" };
        // Assigned once here and then read by every _servant_preinvoke call in the stub.
        _ob_opsClass = ISysConfigServiceOperations.class;
    }
}
