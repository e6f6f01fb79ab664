/*
 * Lets a client call every IConnectivity operation the same way whether the target object lives in
 * another process or in the caller's own ORB. Each operation runs one loop. When the reference is
 * not local, it writes the arguments in a fixed order into a request, invokes it, and reads the
 * return value and then any out values from the reply. Otherwise it asks the ORB for the
 * collocated servant and calls it directly. On that local path, VSOID, VSOID-list and
 * TCETestObject arguments, and most returned arrays, are written to a scratch ORB stream and read
 * back before use. Every remote attempt pairs _request/_invoke with _releaseReply, every local
 * call pairs _servant_preinvoke with _servant_postinvoke, and a retry requested by the ORB
 * restarts the loop at the locality check.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IConnectivity. For collocated servants, arguments and results
 * are copied through CDR streams so the servant sees value semantics.
 */
public class _IConnectivityStub extends ObjectImpl implements IConnectivity {

    /**
     * Repository IDs this reference answers to, most derived interface first. The second entry
     * lets the same reference pass type checks against the base component interface as well, for
     * example in _is_a.
     */
    private static final String _ob_ids_[] = {
            "IDL:webconnectivity/IConnectivity:1.0",
            "IDL:aris/IArisComponent:1.0"};

    /**
     * Hands out the shared static array itself rather than a copy, so callers must treat it as
     * read-only: a write into it would change the IDs reported by every instance of this class.
     */
    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type given to every _servant_preinvoke call in this class. The ORB uses it
     * to decide whether a collocated servant can be handed out, and each later cast of so.servant
     * to IConnectivityOperations relies on that check having passed.
     */
    public static final Class _ob_opsClass = IConnectivityOperations.class;

    /**
     * Sends the database info, one VSOID and a string list, and returns the boolean produced by
     * the server or the collocated servant. A WebConnectivityException raised by the server is
     * rethrown as that checked exception; any other user exception reaches the caller as the
     * unchecked CORBA UNKNOWN.
     */
    public boolean deleteTransaction(DatabaseInfo dbInfo, VSOID vsoid, String languages[]) throws WebConnectivityException {
        ServantObject so;
        // The loop has three exits: return or throw from the remote branch, or break once a
        // collocated servant has been obtained. A RemarshalException and a null ServantObject both
        // send control back here, so the locality test runs again.
        while (true) {
            // _is_local() is evaluated on every pass, not once, so a call that began on the remote
            // branch can finish on the local one after a retry, and the reverse.
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // The second argument true asks for a reply, which the boolean result needs.
                    // The returned stream is where every argument must be written, in exactly the
                    // order the server reads them.
                    OutputStream _os = _request("deleteTransaction", true);
                    // Wire order is dbInfo, then vsoid, then languages. Reordering these lines
                    // without the same change on the server side would make it decode each field
                    // as the wrong one.
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    StringListHelper.write(_os, languages);
                    // _invoke waits for the reply and returns a stream positioned at the result.
                    // It throws ApplicationException when the server raised a user exception and
                    // RemarshalException when the ORB wants the request sent again.
                    _is = _invoke(_os);
                    boolean __result = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    // Retry: the finally block below still runs first, releasing _is, which is
                    // still null when _invoke itself threw. The loop then re-tests locality and
                    // builds a fresh request, so every argument is marshalled again.
                    continue;
                } catch (ApplicationException _ax) {
                    // The repository ID of the raised exception selects how it is decoded. _is is
                    // pointed at the exception stream so that the finally block releases that
                    // stream too.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // WebConnectivityException is the only user exception this operation declares.
                    // Its helper decodes the exception body from the exception stream, and the
                    // result is thrown as a checked exception.
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    // Any other ID, such as a user exception the server knows but this interface
                    // does not declare, becomes the system exception UNKNOWN with that ID in its
                    // message. Callers therefore need no extra catch for it.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs after success, retry and exception alike and pairs with the _invoke
                    // above, handing the reply stream back to the ORB before control leaves this
                    // attempt.
                    _releaseReply(_is);
                }
            }
            // Reached only when _is_local() was true. The ORB returns a wrapper around the
            // collocated servant if that servant can serve _ob_opsClass, or null if the call
            // cannot be made locally.
            so = _servant_preinvoke("deleteTransaction", _ob_opsClass);
            // A null wrapper means the local call cannot proceed now, so the loop starts again and
            // may take the remote branch instead.
            if (so != null) {
                break;
            }
        }
        // The cast relies on preinvoke having accepted the servant for _ob_opsClass. so.servant is
        // used only inside the try/finally below, while the servant is held.
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The VSOID is written to a scratch ORB stream and read back, so the servant receives
            // a newly decoded VSOID instead of the caller's instance. Changes either side makes to
            // its own object later do not show in the other.
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // dbInfo and the languages array skip that round trip and reach the servant as the
            // caller's own objects. The boolean result is a primitive and needs no copy.
            return servantObj.deleteTransaction(dbInfo, vsoid, languages);
        } finally {
            // Must pair with the successful preinvoke above. It sits in finally so that a
            // WebConnectivityException thrown by the servant still releases the servant before
            // propagating.
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo, a VSOID and three wide strings, and returns the servant's boolean. The retry
     * loop, exception mapping and local VSOID copy follow the same rules as deleteTransaction.
     */
    public boolean add(DatabaseInfo dbInfo, VSOID vsoid, String guidId, String data, String search) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("add", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // guidId, data and search go out as wstrings in that order after the two
                    // structs. The server reads them by position only, so their sequence here must
                    // match its reading order.
                    _os.write_wstring(guidId);
                    _os.write_wstring(data);
                    _os.write_wstring(search);
                    _is = _invoke(_os);
                    boolean __result = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("add", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // Only the VSOID gets a detached copy here. The three Java strings are immutable, so
            // sharing them has no effect, and dbInfo passes straight through.
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            return servantObj.add(dbInfo, vsoid, guidId, data, search);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same as add, but with an int type placed between the VSOID and the three strings on the wire
     * and in the parameter list.
     */
    public boolean addTransaction(DatabaseInfo dbInfo, VSOID vsoid, int type, String guidId, String data, String search) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("addTransaction", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // The Java int travels as a 32-bit IDL long. It sits between the VSOID and
                    // guidId, so moving this line would shift every later field the server reads.
                    _os.write_long(type);
                    _os.write_wstring(guidId);
                    _os.write_wstring(data);
                    _os.write_wstring(search);
                    _is = _invoke(_os);
                    boolean __result = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("addTransaction", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant receives the copied vsoid together with the caller's dbInfo instance and
            // the original int and strings.
            return servantObj.addTransaction(dbInfo, vsoid, type, guidId, data, search);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends two TCodeInfo structs, the old value first and the new value second, with dbInfo and a
     * VSOID, and returns the servant's boolean.
     */
    public boolean changeTransaction(DatabaseInfo dbInfo, VSOID vsoid, TCodeInfo oldTCode, TCodeInfo newTCode) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("changeTransaction", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // oldTCode is marshalled before newTCode. Both use the same helper, so the
                    // server tells them apart only by position, and swapping these two lines would
                    // silently swap their meaning.
                    TCodeInfoHelper.write(_os, oldTCode);
                    TCodeInfoHelper.write(_os, newTCode);
                    _is = _invoke(_os);
                    boolean __result = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("changeTransaction", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // Only vsoid is round-tripped on the local path. oldTCode and newTCode reach the
            // servant as the caller's own struct instances.
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            return servantObj.changeTransaction(dbInfo, vsoid, oldTCode, newTCode);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no arguments and returns nothing, so a normal return is the entire result. Unlike most
     * operations here, its declared failure is ServerException rather than
     * WebConnectivityException.
     */
    public void isAvailable() throws ServerException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // The request carries no arguments but still asks for a reply, so the call
                    // waits until the server answers, and any exception the server raises reaches
                    // the caller.
                    OutputStream _os = _request("isAvailable", true);
                    // Nothing is read from the reply stream; reaching this return only means the
                    // server finished the call without raising an exception.
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Decoded with ServerExceptionHelper because that is the exception this
                    // operation declares. A WebConnectivityException ID would not match here and
                    // would become UNKNOWN.
                    if (_id.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("isAvailable", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // With no arguments there is nothing to copy, so the servant is called directly
            // between preinvoke and postinvoke.
            servantObj.isAvailable();
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and one VSOID and returns a string array. On the remote branch the array is
     * decoded from the reply by StringListHelper.
     */
    public String[] get(DatabaseInfo dbInfo, VSOID vsoid) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("get", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _is = _invoke(_os);
                    // The reply carries only this list. The helper builds a new String array from
                    // its length-prefixed encoding.
                    String __result[] = StringListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("get", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The String array the servant returns goes back to the caller as the servant's own
            // instance. Only the VSOID argument is copied on this path.
            return servantObj.get(dbInfo, vsoid);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo, a boolean flag and a VSOID named vsoidGuide, in that order, and returns an
     * array of TCodeInfo structs.
     */
    public TCodeInfo[] getTransactions(DatabaseInfo dbInfo, boolean bForServices, VSOID vsoidGuide) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getTransactions", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // A CDR boolean takes one octet on the wire, placed between dbInfo and
                    // vsoidGuide.
                    _os.write_boolean(bForServices);
                    VSOIDHelper.write(_os, vsoidGuide);
                    _is = _invoke(_os);
                    TCodeInfo __result[] = TCodeInfoListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getTransactions", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // Here the argument copied through the stream is vsoidGuide. bForServices is a
            // primitive and is passed as a value anyway.
            VSOIDHelper.write(output, vsoidGuide);
            InputStream input = output.create_input_stream();
            vsoidGuide = VSOIDHelper.read(input);
            // The TCodeInfo array from the servant is returned as is, without the
            // element-by-element stream copy that most list-returning operations below apply.
            return servantObj.getTransactions(dbInfo, bForServices, vsoidGuide);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and one VSOID and returns a single struct. The remote branch decodes that
     * struct from the reply with its helper.
     */
    public SolarInfo getSolarInfo(DatabaseInfo dbInfo, VSOID vsoid) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSolarInfo", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _is = _invoke(_os);
                    SolarInfo __result = SolarInfoHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSolarInfo", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The struct the servant returns reaches the caller unchanged; only the VSOID argument
            // goes through a stream.
            return servantObj.getSolarInfo(dbInfo, vsoid);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns a boolean and also fills param, a holder acting as an out parameter. The caller must
     * pass a non-null holder and read param.value after the call.
     */
    public boolean getIMGParam(DatabaseInfo dbInfo, VSOID vsoid, IMGParamsHolder param) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getIMGParam", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _is = _invoke(_os);
                    // The reply holds the return value first and the out value after it, so the
                    // boolean must be read before the params struct. Reading them in the other
                    // order would decode the wrong bytes for both.
                    boolean __result = _is.read_boolean();
                    // On the remote branch param.value is assigned only after the boolean decodes.
                    // If an exception is thrown first, the holder keeps whatever value it had
                    // before the call.
                    param.value = IMGParamsHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getIMGParam", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The holder object itself goes to the servant, which sets param.value directly.
            // Nothing is copied for the out value on this path, so the caller sees the servant's
            // struct.
            return servantObj.getIMGParam(dbInfo, vsoid, param);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same shape as getIMGParam but for a different params struct: the boolean result comes first,
     * then the struct is stored in param.value.
     */
    public boolean getSolarDocViewParam(DatabaseInfo dbInfo, VSOID vsoid, SolarDocViewParamsHolder param) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSolarDocViewParam", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _is = _invoke(_os);
                    boolean __result = _is.read_boolean();
                    // Read after the boolean, in the same order in which the server writes the
                    // return value and the out parameter.
                    param.value = SolarDocViewParamsHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSolarDocViewParam", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            return servantObj.getSolarDocViewParam(dbInfo, vsoid, param);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and one VSOID and returns a single wide string. It has no out parameters.
     */
    public String getSapId(DatabaseInfo dbInfo, VSOID vsoid) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSapId", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _is = _invoke(_os);
                    // read_wstring decodes the result into a Java String, which is the only
                    // content of the reply.
                    String __result = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSapId", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            return servantObj.getSapId(dbInfo, vsoid);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and an options struct and returns an IProgressResultsFileTransfer object
     * reference rather than plain data.
     */
    public IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo dbInfo, OnlineGuideOption options) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("createOnlineGuide", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    OnlineGuideOptionHelper.write(_os, options);
                    _is = _invoke(_os);
                    // The helper reads an object reference from the reply, so the caller gets a
                    // proxy through which it can make further remote calls on that object.
                    IProgressResultsFileTransfer __result = IProgressResultsFileTransferHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("createOnlineGuide", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // No stream copy happens on the local path: dbInfo, options and the returned reference
            // all pass between caller and servant unchanged.
            return servantObj.createOnlineGuide(dbInfo, options);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and maxNumberOfItems and returns an array of function structs. How the count
     * limits the result is decided by the server, not here.
     */
    public SAPFunction[] getSAPFunctions(DatabaseInfo dbInfo, int maxNumberOfItems) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPFunctions", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // maxNumberOfItems goes out as a 32-bit IDL long directly after dbInfo.
                    _os.write_long(maxNumberOfItems);
                    _is = _invoke(_os);
                    // The list helper decodes a length-prefixed sequence from the reply into a new
                    // array.
                    SAPFunction __result[] = SAPFunctionListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPFunctions", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The servant's array is duplicated before it reaches the caller: first its length as
            // an unsigned long, then each element through the element helper. A null array from
            // the servant would make __result.length throw NullPointerException, so on this path
            // no items must be returned as an empty array.
            SAPFunction __result[] = servantObj.getSAPFunctions(dbInfo, maxNumberOfItems);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            // Example: for three elements the stream holds the count 3 followed by three encoded
            // structs; for an empty array it holds only the count 0.
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPFunctionHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            // The count is read back first and sizes the new array, so __copy has exactly as many
            // slots as __result had.
            int _count = resultInput.read_ulong();
            SAPFunction __copy[] = new SAPFunction[_count];
            // Each element is decoded into a new struct, so the caller's array shares no element
            // objects with the servant's array.
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPFunctionHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Looks up function structs by a name string instead of by count. dbInfo and name are the only
     * arguments.
     */
    public SAPFunction[] getSAPFunctionsByName(DatabaseInfo dbInfo, String name) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPFunctionsByName", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // name is written as a wstring after dbInfo.
                    _os.write_wstring(name);
                    _is = _invoke(_os);
                    SAPFunction __result[] = SAPFunctionListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPFunctionsByName", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // No argument needs copying here: dbInfo is never round-tripped and a String is
            // immutable. Only the result array is duplicated through a stream.
            SAPFunction __result[] = servantObj.getSAPFunctionsByName(dbInfo, name);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPFunctionHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPFunction __copy[] = new SAPFunction[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPFunctionHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID and two ints, maxNumberOfItems then type, and returns process component
     * structs.
     */
    public ProcessComponent[] getProcesses(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getProcesses", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // maxNumberOfItems precedes type. Both are plain 32-bit ints, so swapping the
                    // lines would still compile but the server would read each value as the other.
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ProcessComponent __result[] = ProcessComponentListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getProcesses", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // This path uses two copies: the VSOID argument goes through one scratch stream before
            // the servant call, and the result array goes through a second stream after it.
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            ProcessComponent __result[] = servantObj.getProcesses(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            // Example: if the servant returns an empty array, _len is 0, the stream holds only
            // that count, and the caller receives a new zero-length array.
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ProcessComponentHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ProcessComponent __copy[] = new ProcessComponent[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ProcessComponentHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Like getProcesses without the VSOID and type: only dbInfo and maxNumberOfItems travel, and
     * the result is a process component array.
     */
    public ProcessComponent[] getProcessComponents(DatabaseInfo dbInfo, int maxNumberOfItems) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getProcessComponents", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _os.write_long(maxNumberOfItems);
                    _is = _invoke(_os);
                    ProcessComponent __result[] = ProcessComponentListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getProcessComponents", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // With no VSOID to copy, the servant is called straight away and only its result array
            // is duplicated.
            ProcessComponent __result[] = servantObj.getProcessComponents(dbInfo, maxNumberOfItems);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ProcessComponentHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ProcessComponent __copy[] = new ProcessComponent[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ProcessComponentHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Uses the same argument layout as getProcesses (VSOID, then maxNumberOfItems, then type) but
     * returns DeploymentUnit structs.
     */
    public DeploymentUnit[] getDeploymentUnits(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getDeploymentUnits", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    DeploymentUnit __result[] = DeploymentUnitListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getDeploymentUnits", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // The VSOID copy is made before the servant call, so the servant never holds the
            // caller's instance.
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            DeploymentUnit __result[] = servantObj.getDeploymentUnits(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            // The copy loop uses the same layout as a list helper, a count followed by the
            // elements, and reads them back in the same order.
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                DeploymentUnitHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            DeploymentUnit __copy[] = new DeploymentUnit[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = DeploymentUnitHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same argument layout again, returning ServiceInterface structs that the remote branch
     * decodes with their list helper.
     */
    public ServiceInterface[] getServiceInterfaces(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getServiceInterfaces", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ServiceInterface __result[] = ServiceInterfaceListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getServiceInterfaces", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant gets the copied vsoid. maxNumberOfItems and type are primitives and are
            // passed as values anyway.
            ServiceInterface __result[] = servantObj.getServiceInterfaces(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ServiceInterfaceHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ServiceInterface __copy[] = new ServiceInterface[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ServiceInterfaceHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same argument layout (VSOID, count, type), returning operation structs.
     */
    public SAPOperation[] getSAPOperations(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPOperations", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPOperation __result[] = SAPOperationListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPOperations", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // After the call, the result goes through its own stream, separate from the one used
            // for the VSOID argument.
            SAPOperation __result[] = servantObj.getSAPOperations(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPOperationHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPOperation __copy[] = new SAPOperation[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPOperationHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Searches by a document type string and an int docID. No VSOID is involved, and the result is
     * a process component array.
     */
    public ProcessComponent[] searchServices(DatabaseInfo dbInfo, String serviceDocType, int docID) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("searchServices", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // serviceDocType is a wstring and docID a 32-bit long, written in that order
                    // after dbInfo.
                    _os.write_wstring(serviceDocType);
                    _os.write_long(docID);
                    _is = _invoke(_os);
                    ProcessComponent __result[] = ProcessComponentListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("searchServices", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The servant's result is duplicated element by element through ProcessComponentHelper
            // before it is returned.
            ProcessComponent __result[] = servantObj.searchServices(dbInfo, serviceDocType, docID);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ProcessComponentHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ProcessComponent __copy[] = new ProcessComponent[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ProcessComponentHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Like getServiceInterfaces, with an extra attribute string placed between the VSOID and the
     * two ints.
     */
    public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo dbInfo, VSOID vsoid, String attribute, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSortedServiceInterfaces", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // attribute comes after vsoid and before maxNumberOfItems; the server relies
                    // on that position to read it.
                    _os.write_wstring(attribute);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ServiceInterface __result[] = ServiceInterfaceListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSortedServiceInterfaces", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // attribute reaches the servant unchanged. Only vsoid and the returned array are
            // copied through streams.
            ServiceInterface __result[] = servantObj.getSortedServiceInterfaces(dbInfo, vsoid, attribute, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ServiceInterfaceHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ServiceInterface __copy[] = new ServiceInterface[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ServiceInterfaceHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same argument layout as getSortedServiceInterfaces (VSOID, attribute string, count, type)
     * but returns operation structs.
     */
    public SAPOperation[] getSortedSAPOperations(DatabaseInfo dbInfo, VSOID vsoid, String attribute, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSortedSAPOperations", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_wstring(attribute);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPOperation __result[] = SAPOperationListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSortedSAPOperations", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The operation array the servant returns is copied through the second stream before
            // the caller sees it.
            SAPOperation __result[] = servantObj.getSortedSAPOperations(dbInfo, vsoid, attribute, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPOperationHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPOperation __copy[] = new SAPOperation[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPOperationHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends only dbInfo and one string, operationTypCat, and returns ServiceInterface structs.
     */
    public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo dbInfo, String operationTypCat) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSortedServiceInterfacesByOperation", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _os.write_wstring(operationTypCat);
                    _is = _invoke(_os);
                    ServiceInterface __result[] = ServiceInterfaceListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSortedServiceInterfacesByOperation", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // With no VSOID argument, the only stream copy is of the returned array.
            ServiceInterface __result[] = servantObj.getSortedServiceInterfacesByOperation(dbInfo, operationTypCat);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ServiceInterfaceHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ServiceInterface __copy[] = new ServiceInterface[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ServiceInterfaceHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Arguments go out as VSOID, then the objectTypCat string, then maxNumberOfItems and type; the
     * result is a ServiceInterface array.
     */
    public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID vsoid, String objectTypCat, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getServiceInterfacesByModel", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    // objectTypCat precedes the two ints, in the same slot that attribute occupies
                    // in getSortedServiceInterfaces.
                    _os.write_wstring(objectTypCat);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ServiceInterface __result[] = ServiceInterfaceListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getServiceInterfacesByModel", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant receives the copied vsoid along with the original string and ints; its
            // returned array is then duplicated.
            ServiceInterface __result[] = servantObj.getServiceInterfacesByModel(dbInfo, vsoid, objectTypCat, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ServiceInterfaceHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ServiceInterface __copy[] = new ServiceInterface[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ServiceInterfaceHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Argument and result layout match getServiceInterfacesByModel exactly; only the operation
     * name sent to the server differs.
     */
    public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID vsoid, String objectTypCat, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // The operation name is what the server dispatches on, so it must match the
                    // server's name exactly, even though the arguments are identical to another
                    // operation's.
                    OutputStream _os = _request("getSortedServiceInterfacesByModel", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_wstring(objectTypCat);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ServiceInterface __result[] = ServiceInterfaceListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSortedServiceInterfacesByModel", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            ServiceInterface __result[] = servantObj.getSortedServiceInterfacesByModel(dbInfo, vsoid, objectTypCat, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ServiceInterfaceHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ServiceInterface __copy[] = new ServiceInterface[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ServiceInterfaceHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID, maxNumberOfItems and type, and returns function structs decoded by their list
     * helper.
     */
    public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPFunctionsByProcess", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPFunction __result[] = SAPFunctionListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPFunctionsByProcess", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant's function array is copied through a second stream, just as for
            // getSAPFunctions.
            SAPFunction __result[] = servantObj.getSAPFunctionsByProcess(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPFunctionHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPFunction __copy[] = new SAPFunction[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPFunctionHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * The VSOID parameter here is named vsoidBE. It is the argument written after dbInfo and the
     * one copied on the local path.
     */
    public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo dbInfo, VSOID vsoidBE, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getBusinessObjectByParent", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoidBE);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPBusinessObject __result[] = SAPBusinessObjectListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getBusinessObjectByParent", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // vsoidBE goes through the scratch stream in the same way that vsoid does in the other
            // operations.
            VSOIDHelper.write(output, vsoidBE);
            InputStream input = output.create_input_stream();
            vsoidBE = VSOIDHelper.read(input);
            SAPBusinessObject __result[] = servantObj.getBusinessObjectByParent(dbInfo, vsoidBE, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPBusinessObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPBusinessObject __copy[] = new SAPBusinessObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPBusinessObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID, maxNumberOfItems and type, and returns process component structs.
     */
    public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getProcessComponentByBusinessObject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    ProcessComponent __result[] = ProcessComponentListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getProcessComponentByBusinessObject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant is called with the copied vsoid, and its result is duplicated before the
            // caller sees it.
            ProcessComponent __result[] = servantObj.getProcessComponentByBusinessObject(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ProcessComponentHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ProcessComponent __copy[] = new ProcessComponent[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ProcessComponentHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID, maxNumberOfItems and type, and returns operation structs.
     */
    public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPOperationByBusinessObject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPOperation __result[] = SAPOperationListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPOperationByBusinessObject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // Argument copy before the call and result copy after it, as in the other
            // VSOID-plus-list operations.
            SAPOperation __result[] = servantObj.getSAPOperationByBusinessObject(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPOperationHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPOperation __copy[] = new SAPOperation[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPOperationHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Looks up business object structs by a name string; dbInfo and name are the only arguments.
     */
    public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo dbInfo, String name) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getBusinessObjectByName", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _os.write_wstring(name);
                    _is = _invoke(_os);
                    SAPBusinessObject __result[] = SAPBusinessObjectListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getBusinessObjectByName", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // No argument is copied; only the returned business object array goes through a
            // stream.
            SAPBusinessObject __result[] = servantObj.getBusinessObjectByName(dbInfo, name);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPBusinessObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPBusinessObject __copy[] = new SAPBusinessObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPBusinessObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Looks up process component structs by a name string.
     */
    public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo dbInfo, String name) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getProcessComponentByBusinessObjectName", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _os.write_wstring(name);
                    _is = _invoke(_os);
                    ProcessComponent __result[] = ProcessComponentListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getProcessComponentByBusinessObjectName", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The servant's result array is duplicated element by element before it is returned.
            ProcessComponent __result[] = servantObj.getProcessComponentByBusinessObjectName(dbInfo, name);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                ProcessComponentHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            ProcessComponent __copy[] = new ProcessComponent[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = ProcessComponentHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Looks up function structs by a name string.
     */
    public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo dbInfo, String name) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getSAPFunctionsByBusinessObjectName", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _os.write_wstring(name);
                    _is = _invoke(_os);
                    SAPFunction __result[] = SAPFunctionListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getSAPFunctionsByBusinessObjectName", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // Only the returned function array is copied; dbInfo and name pass straight through.
            SAPFunction __result[] = servantObj.getSAPFunctionsByBusinessObjectName(dbInfo, name);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPFunctionHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPFunction __copy[] = new SAPFunction[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPFunctionHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID, maxNumberOfItems and type, and returns service request structs.
     */
    public SAPServiceRequest[] getServiceRequest(DatabaseInfo dbInfo, VSOID vsoid, int maxNumberOfItems, int type) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getServiceRequest", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    VSOIDHelper.write(_os, vsoid);
                    _os.write_long(maxNumberOfItems);
                    _os.write_long(type);
                    _is = _invoke(_os);
                    SAPServiceRequest __result[] = SAPServiceRequestListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getServiceRequest", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            VSOIDHelper.write(output, vsoid);
            InputStream input = output.create_input_stream();
            vsoid = VSOIDHelper.read(input);
            // The servant gets the copied vsoid, and its service request array is duplicated
            // afterwards.
            SAPServiceRequest __result[] = servantObj.getServiceRequest(dbInfo, vsoid, maxNumberOfItems, type);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPServiceRequestHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPServiceRequest __copy[] = new SAPServiceRequest[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPServiceRequestHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo, maxNumberOfItems and a name string, and returns service request structs.
     */
    public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo dbInfo, int maxNumberOfItems, String name) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getServiceRequestsByName", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // The int is written before the name string, matching the parameter order; the
                    // server reads them in that sequence.
                    _os.write_long(maxNumberOfItems);
                    _os.write_wstring(name);
                    _is = _invoke(_os);
                    SAPServiceRequest __result[] = SAPServiceRequestListHelper.read(_is);
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getServiceRequestsByName", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // No VSOID is involved, so only the result array goes through a stream.
            SAPServiceRequest __result[] = servantObj.getServiceRequestsByName(dbInfo, maxNumberOfItems, name);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                SAPServiceRequestHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            SAPServiceRequest __copy[] = new SAPServiceRequest[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = SAPServiceRequestHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends only dbInfo and returns nothing. A normal return means the server raised no
     * WebConnectivityException.
     */
    public void cleanUpESRObjects(DatabaseInfo dbInfo) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("cleanUpESRObjects", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // The reply carries no body, so nothing is read before returning.
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("cleanUpESRObjects", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // dbInfo passes directly to the servant; no stream copy is made.
            servantObj.cleanUpESRObjects(dbInfo);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends only dbInfo. It returns an IProgressResultsFileTransfer reference and fills two
     * holders as out parameters: vsoids with a VSOID list and isServiceRequest with a boolean.
     */
    public IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo dbInfo, VSOIDList_tHolder vsoids, BooleanHolder isServiceRequest) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("cleanUpSROPObjects", true);
                    // Neither holder is written to the request, so any value they hold on entry
                    // never reaches the server.
                    DatabaseInfoHelper.write(_os, dbInfo);
                    _is = _invoke(_os);
                    // The reply order is the reference, then the VSOID list, then the boolean; the
                    // three reads must follow that order.
                    IProgressResultsFileTransfer __result = IProgressResultsFileTransferHelper.read(_is);
                    vsoids.value = VSOIDList_tHelper.read(_is);
                    isServiceRequest.value = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("cleanUpSROPObjects", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The servant fills both holders directly. Afterwards, only vsoids.value is
            // round-tripped through a stream and replaced; the boolean needs no copy and the
            // reference is returned unchanged.
            IProgressResultsFileTransfer __result = servantObj.cleanUpSROPObjects(dbInfo, vsoids, isServiceRequest);
            OutputStream output = _orb().create_output_stream();
            VSOIDList_tHelper.write(output, vsoids.value);
            // vsoids.value now refers to a newly decoded list, so the caller does not hold the
            // array object the servant built.
            vsoids.value = VSOIDList_tHelper.read(output.create_input_stream());
            return __result;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo, an array of VSOIDs, a boolean and an int, and returns an
     * IProgressResultsFileTransfer reference, with isGlobal as an out holder.
     */
    public IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo dbInfo, VSOID vsoids[], boolean bReplace, int targetItemID, BooleanHolder isGlobal) throws WebConnectivityException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("replaceAndMoveImplServiceRequests", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // The VSOID array is an in parameter, written as a sequence; bReplace and then
                    // targetItemID follow it.
                    VSOIDList_tHelper.write(_os, vsoids);
                    _os.write_boolean(bReplace);
                    _os.write_long(targetItemID);
                    _is = _invoke(_os);
                    IProgressResultsFileTransfer __result = IProgressResultsFileTransferHelper.read(_is);
                    // isGlobal.value is read after the reference, following the rule that the
                    // return value comes first and out values after it.
                    isGlobal.value = _is.read_boolean();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(WebConnectivityExceptionHelper.id()))
                        throw WebConnectivityExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("replaceAndMoveImplServiceRequests", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // The whole VSOID array is duplicated, so the servant can change its list without
            // touching the caller's array.
            VSOIDList_tHelper.write(output, vsoids);
            InputStream input = output.create_input_stream();
            vsoids = VSOIDList_tHelper.read(input);
            // isGlobal is passed as the same holder object, so the value the servant assigns to
            // isGlobal.value is what the caller sees.
            return servantObj.replaceAndMoveImplServiceRequests(dbInfo, vsoids, bReplace, targetItemID, isGlobal);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * The first of the TCE operations: these declare TCEException and return console text through
     * a StringHolder. This one sends a parent TCETestObject and options and returns its child
     * objects.
     */
    public TCETestObject[] getTCETestObjectChildren(DatabaseInfo dbInfo, TCETestObject parentTCETestObjectGuid, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getTCETestObjectChildren", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, parentTCETestObjectGuid);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    TCETestObject __result[] = TCETestObjectListHelper.read(_is);
                    // The console output string follows the result list in the reply and is stored
                    // in the caller's holder.
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // TCEException is the only declared user exception. A WebConnectivityException
                    // from the server would therefore arrive here as UNKNOWN.
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getTCETestObjectChildren", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // The parent object is copied through the stream; options and the holder go to the
            // servant as the caller's own objects.
            TCETestObjectHelper.write(output, parentTCETestObjectGuid);
            InputStream input = output.create_input_stream();
            parentTCETestObjectGuid = TCETestObjectHelper.read(input);
            // The servant sets tceConsoleOutput.value directly on the caller's holder, and its
            // result array is then duplicated.
            TCETestObject __result[] = servantObj.getTCETestObjectChildren(dbInfo, parentTCETestObjectGuid, options, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                TCETestObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            TCETestObject __copy[] = new TCETestObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = TCETestObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a TCETestObject, a VSOID and options, and returns one new TCETestObject, with console
     * text in the holder.
     */
    public TCETestObject createTCERoot(DatabaseInfo dbInfo, TCETestObject documentTCETestObjectGuid, VSOID connectedGuidVSOID, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("createTCERoot", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, documentTCETestObjectGuid);
                    VSOIDHelper.write(_os, connectedGuidVSOID);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    TCETestObject __result = TCETestObjectHelper.read(_is);
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("createTCERoot", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // Both arguments are written to one stream and must be read back in the same order,
            // TCETestObject first and VSOID second; reading them in any other order would decode
            // the wrong bytes.
            TCETestObjectHelper.write(output, documentTCETestObjectGuid);
            VSOIDHelper.write(output, connectedGuidVSOID);
            InputStream input = output.create_input_stream();
            documentTCETestObjectGuid = TCETestObjectHelper.read(input);
            connectedGuidVSOID = VSOIDHelper.read(input);
            TCETestObject __result = servantObj.createTCERoot(dbInfo, documentTCETestObjectGuid, connectedGuidVSOID, options, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            // The single returned struct is also round-tripped, so the caller receives a new
            // TCETestObject rather than the servant's instance.
            TCETestObjectHelper.write(resultOutput, __result);
            return TCETestObjectHelper.read(resultOutput.create_input_stream());
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a VSOID list, a parent TCETestObject, a node type, a name, a flag and options, and
     * returns the created child objects.
     */
    public TCETestObject[] createTCEChildren(DatabaseInfo dbInfo, VSOID connectedGuidVSOIDList[], TCETestObject parentTCETestObjectGuid, int nodeType, String nodeName, boolean bVirtual, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("createTCEChildren", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    // The wire order is VSOID list, parent, nodeType, nodeName, bVirtual, options.
                    // The server depends on that exact sequence.
                    VSOIDList_tHelper.write(_os, connectedGuidVSOIDList);
                    TCETestObjectHelper.write(_os, parentTCETestObjectGuid);
                    _os.write_long(nodeType);
                    _os.write_wstring(nodeName);
                    _os.write_boolean(bVirtual);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    TCETestObject __result[] = TCETestObjectListHelper.read(_is);
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("createTCEChildren", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // The list and the parent share one scratch stream and are read back in the order they
            // were written.
            VSOIDList_tHelper.write(output, connectedGuidVSOIDList);
            TCETestObjectHelper.write(output, parentTCETestObjectGuid);
            InputStream input = output.create_input_stream();
            connectedGuidVSOIDList = VSOIDList_tHelper.read(input);
            parentTCETestObjectGuid = TCETestObjectHelper.read(input);
            TCETestObject __result[] = servantObj.createTCEChildren(dbInfo, connectedGuidVSOIDList, parentTCETestObjectGuid, nodeType, nodeName, bVirtual, options, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                TCETestObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            TCETestObject __copy[] = new TCETestObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = TCETestObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends dbInfo and options and returns the root TCETestObjects, with console text in the
     * holder.
     */
    public TCETestObject[] getTCERoots(DatabaseInfo dbInfo, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getTCERoots", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    TCETestObject __result[] = TCETestObjectListHelper.read(_is);
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getTCERoots", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // There is no TCETestObject argument to copy; only the returned array is duplicated.
            TCETestObject __result[] = servantObj.getTCERoots(dbInfo, options, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                TCETestObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            TCETestObject __copy[] = new TCETestObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = TCETestObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a root TCETestObject, options and a flag, and returns TCETestObjects together with
     * console text.
     */
    public TCETestObject[] syncTCEProject(DatabaseInfo dbInfo, TCETestObject rootTCEGuid, TCEOptions options, boolean bGenerateCodeInBackground, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("syncTCEProject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, rootTCEGuid);
                    TCEOptionsHelper.write(_os, options);
                    // The boolean is written after options, as the last argument on the wire.
                    _os.write_boolean(bGenerateCodeInBackground);
                    _is = _invoke(_os);
                    TCETestObject __result[] = TCETestObjectListHelper.read(_is);
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("syncTCEProject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            TCETestObjectHelper.write(output, rootTCEGuid);
            InputStream input = output.create_input_stream();
            // rootTCEGuid is replaced by its decoded copy before the servant sees it.
            rootTCEGuid = TCETestObjectHelper.read(input);
            TCETestObject __result[] = servantObj.syncTCEProject(dbInfo, rootTCEGuid, options, bGenerateCodeInBackground, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            int _len = __result.length;
            resultOutput.write_ulong(_len);
            for (int _i = 0; _i < _len; _i++)
                TCETestObjectHelper.write(resultOutput, __result[_i]);
            InputStream resultInput = resultOutput.create_input_stream();
            int _count = resultInput.read_ulong();
            TCETestObject __copy[] = new TCETestObject[_count];
            for (int _i = 0; _i < _count; _i++)
                __copy[_i] = TCETestObjectHelper.read(resultInput);
            return __copy;
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a parent object, the object being moved, an int index and options, and returns one
     * TCETestObject.
     */
    public TCETestObject moveTCETestObject(DatabaseInfo dbInfo, TCETestObject parentTCETestObjectGuid, TCETestObject movedTCETestObjectGuid, int index, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("moveTCETestObject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, parentTCETestObjectGuid);
                    TCETestObjectHelper.write(_os, movedTCETestObjectGuid);
                    // index travels as a 32-bit long between the moved object and options.
                    _os.write_long(index);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    TCETestObject __result = TCETestObjectHelper.read(_is);
                    tceConsoleOutput.value = _is.read_wstring();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("moveTCETestObject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            // parent and moved object share one stream; the reads below take them back in the same
            // order, parent first.
            TCETestObjectHelper.write(output, parentTCETestObjectGuid);
            TCETestObjectHelper.write(output, movedTCETestObjectGuid);
            InputStream input = output.create_input_stream();
            parentTCETestObjectGuid = TCETestObjectHelper.read(input);
            movedTCETestObjectGuid = TCETestObjectHelper.read(input);
            TCETestObject __result = servantObj.moveTCETestObject(dbInfo, parentTCETestObjectGuid, movedTCETestObjectGuid, index, options, tceConsoleOutput);
            OutputStream resultOutput = _orb().create_output_stream();
            // The returned struct is copied through a fresh stream before it is handed to the
            // caller.
            TCETestObjectHelper.write(resultOutput, __result);
            return TCETestObjectHelper.read(resultOutput.create_input_stream());
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends the TCETestObject to delete and options; the only result is the console text placed in
     * the holder.
     */
    public void deleteTCETestObject(DatabaseInfo dbInfo, TCETestObject deleteTCETestObjectGuid, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("deleteTCETestObject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, deleteTCETestObjectGuid);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    // Only the console output comes back in the reply; the method returns as soon
                    // as it has been read.
                    tceConsoleOutput.value = _is.read_wstring();
                    return;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("deleteTCETestObject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            TCETestObjectHelper.write(output, deleteTCETestObjectGuid);
            InputStream input = output.create_input_stream();
            // The object passed to the servant is the decoded copy, not the caller's instance.
            deleteTCETestObjectGuid = TCETestObjectHelper.read(input);
            servantObj.deleteTCETestObject(dbInfo, deleteTCETestObjectGuid, options, tceConsoleOutput);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends the TCETestObject, a new name string and options; the only result is the console text
     * in the holder.
     */
    public void renameTCETestObject(DatabaseInfo dbInfo, TCETestObject renameTCETestObjectGuid, String newClassName, TCEOptions options, StringHolder tceConsoleOutput) throws TCEException {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("renameTCETestObject", true);
                    DatabaseInfoHelper.write(_os, dbInfo);
                    TCETestObjectHelper.write(_os, renameTCETestObjectGuid);
                    _os.write_wstring(newClassName);
                    TCEOptionsHelper.write(_os, options);
                    _is = _invoke(_os);
                    tceConsoleOutput.value = _is.read_wstring();
                    return;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(TCEExceptionHelper.id()))
                        throw TCEExceptionHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("renameTCETestObject", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            OutputStream output = _orb().create_output_stream();
            TCETestObjectHelper.write(output, renameTCETestObjectGuid);
            InputStream input = output.create_input_stream();
            // Only the TCETestObject is copied; newClassName is an immutable String and goes
            // through unchanged.
            renameTCETestObjectGuid = TCETestObjectHelper.read(input);
            servantObj.renameTCETestObject(dbInfo, renameTCETestObjectGuid, newClassName, options, tceConsoleOutput);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no arguments and returns an int. It declares no user exception, so failures reach the
     * caller only as unchecked CORBA exceptions.
     */
    public int getVersionNr() {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getVersionNr", true);
                    _is = _invoke(_os);
                    // The 32-bit IDL long in the reply maps directly to the Java int result.
                    int __result = _is.read_long();
                    return __result;
                } catch (RemarshalException _rx) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Since no user exception is declared, any ApplicationException, whatever its
                    // ID, is turned into UNKNOWN with that ID in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            so = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        IConnectivityOperations servantObj = (IConnectivityOperations) so.servant;
        try {
            // The int is returned directly as a value, so no stream copy is needed on the local
            // path.
            return servantObj.getVersionNr();
        } finally {
            _servant_postinvoke(so);
        }
    }
}
