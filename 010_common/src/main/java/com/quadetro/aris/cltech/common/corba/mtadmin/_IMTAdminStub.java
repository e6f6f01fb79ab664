/*
 * Client-side proxy for the IMTAdmin remote interface, which turns each interface call into either
 * a remote request or a direct call on a servant in the same process. Every operation runs the
 * same loop. If the reference is not local, it opens a request by operation name, marshals the
 * arguments in a fixed order, invokes, and unmarshals the reply. A RemarshalException restarts the
 * loop, and a user-exception reply becomes ServerException or UNKNOWN. If the reference is local,
 * _servant_preinvoke supplies the servant, chosen arguments and results pass through temporary ORB
 * streams, and _servant_postinvoke runs in a finally block. The static repository ID list and the
 * operations class are the only state the methods share.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply, _is_local, _orb
 * and the servant pre/post-invoke hooks that every method below relies on.
 */
public class _IMTAdminStub extends ObjectImpl implements IMTAdmin {

    /**
     * Repository IDs this reference answers to: the most specific interface first, then the base
     * interface. _ids hands out this same static array, so callers must treat it as read-only
     * because every stub instance shares it.
     */
    private static final String _ob_ids_[] = {"IDL:mtadmin/IMTAdmin:1.0", "IDL:aris/IArisComponent:1.0"};

    /**
     * Expected servant type passed to each _servant_preinvoke call. A ServantObject comes back
     * only with a servant of this type, which is what lets each method cast local.servant to
     * IMTAdminOperations.
     */
    public static final Class _ob_opsClass = IMTAdminOperations.class;

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Fetches the transformation list for a database session. The remote path writes only the
     * session id and reads the reply as a VMTInfo sequence. The local path calls the servant and
     * then re-encodes its array element by element through a temporary stream before returning it.
     */
    @Override
    public VMTInfo[] getTransformations(long sessionKey) throws ServerException {
        ServantObject local;
        // The loop ends only by returning, by throwing, or by breaking once a local servant is
        // obtained. Each pass re-checks _is_local, so a retried call can switch between the remote
        // and local paths.
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The boolean asks for a reply. The name string must match the IDL operation
                    // name the server dispatches on, or the call reaches the wrong operation or
                    // fails.
                    _out = _request("getTransformations", true);
                    // Arguments go out in IDL parameter order and the server reads them back
                    // positionally. Reordering these writes would make it decode the wrong values.
                    DbSessionIdHelper.write(_out, sessionKey);
                    _in = _invoke(_out);

                    // The reply body is a length prefix followed by one VMTInfo record per
                    // element.
                    return VMTInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    // A user-exception reply carries its repository ID and its marshalled body on
                    // this stream. The ID decides how the body is decoded.
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    // ServerException is the only user exception this operation declares, so a
                    // matching ID is rebuilt from the stream and rethrown as the checked Java
                    // exception.
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        // Any other ID has no Java type to decode into here, so it surfaces as the
                        // CORBA system exception UNKNOWN, with the ID in the message.
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Runs on success, on a thrown exception and on a retry alike, so the reply
                    // stream is handed back to the ORB before the method returns, throws or loops.
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException, because the other two branches always
                // return or throw.
                continue;
            }
            // Asks the ORB for the collocated servant. Null means no usable local servant is
            // available right now, so the loop goes round again and may take the remote path
            // instead.
            local = _servant_preinvoke("getTransformations", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        // The cast holds because _ob_opsClass was the expected type given to _servant_preinvoke.
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // sessionKey is a primitive session id, so nothing needs copying before the call.
            VMTInfo[] result = as_vmtadmin.getTransformations(sessionKey);

            // The servant's array must not be null, because its length is read directly. An empty
            // array writes a length of 0 and comes back as an empty array.
            OutputStream tmpOut = _orb().create_output_stream();
            int tmpLength = result.length;
            // Encodes the sequence as an unsigned length prefix followed by each element. For
            // three elements the stream holds 3 and then three VMTInfo records.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTInfoHelper.write(tmpOut, result[i]);
            }
            // Reading back the stream just written builds the returned elements from the encoded
            // bytes rather than taking them from the servant's array.
            InputStream tmpIn = tmpOut.create_input_stream();
            // The ulong length is read into a Java int. It cannot exceed what was written, because
            // it came from a Java array length.
            int length = tmpIn.read_ulong();
            // A new array replaces the servant's, sized by the decoded length, for example 3 from
            // the example above.
            result = new com.quadetro.aris.cltech.common.corba.mtadmin.VMTInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] = com.quadetro.aris.cltech.common.corba.mtadmin.VMTInfoHelper.read(tmpIn);
            }
            return result;
        } finally {
            // Must pair with every successful _servant_preinvoke, including when the servant
            // throws, so the ORB can undo what it set up for the local call.
            _servant_postinvoke(local);
        }
    }

    /**
     * Looks up one transformation by GUID within a session. The remote path writes the session id
     * and then the GUID, and reads one VMTInfo. The local path round-trips the GUID before the
     * call and the VMTInfo after it, so the servant and the caller each receive a value decoded
     * from a stream, as they would over the wire.
     */
    @Override
    public VMTInfo getTransformation(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject ob_so;
        while (true) {
            if (!_is_local()) {
                OutputStream ob_os = null;
                InputStream ob_is = null;
                try {
                    ob_os = _request("getTransformation", true);
                    // The session id goes first, then the GUID. The server reads them in that
                    // order.
                    DbSessionIdHelper.write(ob_os, sessionKey);
                    VGUIDHelper.write(ob_os, vguid);
                    ob_is = _invoke(ob_os);

                    // A single VMTInfo struct is the whole reply body.
                    return VMTInfoHelper.read(ob_is);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    ob_is = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(ob_is);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(ob_is);
                }
                continue;
            }
            // Same locality fallback as the other operations: a null ServantObject sends control
            // back to the top of the loop.
            ob_so = _servant_preinvoke("getTransformation", _ob_opsClass);
            if (ob_so != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (ob_so.servant);
        try {
            // The GUID is written and read back, so the servant receives a VGUID decoded from the
            // stream instead of the caller's instance.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            // sessionKey is a primitive and is passed through unchanged.
            VMTInfo result = as_vmtadmin.getTransformation(sessionKey, tmpVguid);
            // A fresh output stream is created for the result, because the first pair has already
            // been written and fully read.
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            // The caller gets the VMTInfo decoded from the second stream, not the object the
            // servant returned.
            result = VMTInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(ob_so);
        }
    }

    /**
     * Starts generation for a transformation over a list of GUIDs and returns a progress object
     * reference. Unlike most operations, the session id is the last parameter, and the wire order
     * follows this signature: GUID, GUID list, session id.
     */
    @Override
    public IGenerateProgress generateTransformation(VGUID vguid, VGUID[] guids, long sessionKey)
            throws ServerException {
        ServantObject ob_so;
        while (true) {
            if (!_is_local()) {
                OutputStream ob_os = null;
                InputStream ob_is = null;
                try {
                    ob_os = _request("generateTransformation", true);
                    VGUIDHelper.write(ob_os, vguid);
                    // The GUID list is marshalled as a sequence: its length, then each VGUID.
                    VGUIDList_tHelper.write(ob_os, guids);
                    // The session id is written last here. Moving it earlier would break the
                    // server's positional read.
                    DbSessionIdHelper.write(ob_os, sessionKey);
                    ob_is = _invoke(ob_os);
                    IGenerateProgress ob_rt = null;
                    // The reply holds an object reference, decoded through the IGenerateProgress
                    // helper rather than as a struct.
                    ob_rt = IGenerateProgressHelper.read(ob_is);
                    return ob_rt;
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    ob_is = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(ob_is);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(ob_is);
                }
                continue;
            }
            ob_so = _servant_preinvoke("generateTransformation", _ob_opsClass);
            if (ob_so != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (ob_so.servant);
        try {
            // The single GUID and the list share one temporary stream. They must be read in the
            // order they were written: vguid first, then the list.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            VGUIDList_tHelper.write(tmpOut, guids);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VGUID tmpGuids[] = VGUIDList_tHelper.read(tmpIn);
            // The progress result is an object reference and is returned directly, without a
            // stream round trip.
            IGenerateProgress result = as_vmtadmin.generateTransformation(tmpVguid, tmpGuids, sessionKey);
            return result;
        } finally {
            _servant_postinvoke(ob_so);
        }
    }

    /**
     * Lists the released transformations for a category string. This operation takes no session
     * id. The remote path reads a sequence, and the local path re-encodes the servant's array
     * element by element.
     */
    @Override
    public VMTTransformationInfo[] getReleasedTransformations(String category) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getReleasedTransformations", true);
                    // The category travels as an IDL wide string.
                    _out.write_wstring(category);
                    _in = _invoke(_out);

                    return VMTTransformationInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getReleasedTransformations", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The category is passed straight to the servant, since a Java String cannot be
            // changed by the callee.
            VMTTransformationInfo[] result = as_vmtadmin.getReleasedTransformations(category);

            OutputStream tmpOut = _orb().create_output_stream();
            // As in getTransformations, n elements are length-prefixed, re-read and placed into a
            // new n-element array. The servant must return a non-null array because its length is
            // read directly.
            int tmpLength = result.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(tmpOut,
                        result[i]);
            }
            InputStream tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            // The fully qualified name points at the common-package VMTTransformationInfo,
            // matching the helper used to encode it.
            result = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper
                                .read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches one released transformation by its identifier. On the local path, both the
     * identifier going in and the info coming out pass through temporary streams.
     */
    @Override
    public VMTTransformationInfo getReleasedTransformation(VMTTransformationID transformationId)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getReleasedTransformation", true);
                    // The identifier is a structured type with its own helper, not a VGUID, so it
                    // is marshalled differently from the GUID-keyed operations.
                    VMTTransformationIDHelper.write(_out, transformationId);
                    _in = _invoke(_out);

                    return VMTTransformationInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getReleasedTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The identifier is round-tripped so the servant works on a decoded
            // VMTTransformationID rather than the caller's object.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTTransformationIDHelper.write(tmpOut, transformationId);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTTransformationID tmpTransformationId = VMTTransformationIDHelper.read(tmpIn);
            VMTTransformationInfo result = as_vmtadmin.getReleasedTransformation(tmpTransformationId);
            // A new output stream is needed for the result, because tmpIn has already consumed the
            // identifier bytes.
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(
                    tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper
                    .read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Returns the category names of released transformations. With no arguments, the remote
     * request carries only the operation name. The local path returns the servant's String array
     * as it is, without re-encoding.
     */
    @Override
    public String[] getReleasedTransformationCategories() throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getReleasedTransformationCategories", true);
                    _in = _invoke(_out);

                    // The reply is decoded as a string sequence by VStringArrayHelper.
                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getReleasedTransformationCategories", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // No arguments exist to copy, and the result array goes back to the caller exactly as
            // the servant returned it.
            String[] result = as_vmtadmin.getReleasedTransformationCategories();
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Removes a released transformation by identifier and returns the server's boolean outcome.
     */
    @Override
    public boolean removeReleasedTransformation(VMTTransformationID transformationId) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("removeReleasedTransformation", true);
                    VMTTransformationIDHelper.write(_out, transformationId);
                    _in = _invoke(_out);

                    // The reply body is a single IDL boolean.
                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("removeReleasedTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Only the identifier is round-tripped locally. A boolean result needs no re-encoding.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTTransformationIDHelper.write(tmpOut, transformationId);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTTransformationID tmpTransformationId = VMTTransformationIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.removeReleasedTransformation(tmpTransformationId);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Removes a released transformation category by name and returns the boolean reply. The name
     * travels as a wide string remotely and is passed unchanged locally.
     */
    @Override
    public boolean removeReleasedTransformationCategory(String category) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("removeReleasedTransformationCategory", true);
                    _out.write_wstring(category);
                    _in = _invoke(_out);

                    // The boolean is read directly from the reply, with no helper involved.
                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("removeReleasedTransformationCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The category string goes straight to the servant with no stream round trip.
            boolean result = as_vmtadmin.removeReleasedTransformationCategory(category);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Releases the transformation with the given GUID within a session and returns the boolean
     * reply. The remote path writes the session id before the GUID. Locally, only the GUID goes
     * through a temporary stream.
     */
    @Override
    public boolean releaseTransformation(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("releaseTransformation", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("releaseTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            // The GUID is the only object argument, so it alone is written and read back before
            // the servant call.
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.releaseTransformation(sessionKey, tmpVguid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Lists every profile of a transformation. Locally, the GUID is round-tripped before the call
     * and the resulting profile array is re-encoded element by element after it.
     */
    @Override
    public VMTProfileInfo[] getAllProfiles(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllProfiles", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is a length-prefixed sequence of VMTProfileInfo records.
                    return VMTProfileInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAllProfiles", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTProfileInfo[] result = as_vmtadmin.getAllProfiles(sessionKey, tmpVguid);

            // tmpOut and tmpIn are reassigned here. The earlier pair carried the GUID and is not
            // read again.
            tmpOut = _orb().create_output_stream();
            int tmpLength = result.length;
            // Writes the profile count and then each profile. An empty result writes 0 and comes
            // back as an empty array.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write(tmpOut,
                        result[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            // The new array is sized from the decoded count, so it always matches the number of
            // records written above.
            result = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                                .read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Follows the same flow as getAllProfiles. Which profiles count as available is decided by the
     * server for the operation name passed to _request; the stub adds no filtering of its own.
     */
    @Override
    public VMTProfileInfo[] getAvailableProfiles(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The operation name is the only thing that differs from getAllProfiles on the
                    // wire.
                    _out = _request("getAvailableProfiles", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    return VMTProfileInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAvailableProfiles", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            // The servant receives the decoded GUID, and its array is then re-encoded in the same
            // way as in getAllProfiles.
            VMTProfileInfo[] result = as_vmtadmin.getAvailableProfiles(sessionKey, tmpVguid);

            tmpOut = _orb().create_output_stream();
            int tmpLength = result.length;
            // Length prefix and records. For example, two profiles write 2 and two records, and
            // read back into a new two-element array.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write(tmpOut,
                        result[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            result = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                                .read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Lists the patterns of a transformation and category, filtered by an integer mode that this
     * stub passes through without interpreting. The wire order is session id, transformation GUID,
     * category GUID, then mode.
     */
    @Override
    public VMTPatternInfo[] getAllPatterns(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, int mode)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllPatterns", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, categoryGuid);
                    // mode goes out as an IDL long, a 32-bit value matching the Java int.
                    _out.write_long(mode);
                    _in = _invoke(_out);

                    // The reply is a length-prefixed sequence of VMTPatternInfo records.
                    return VMTPatternInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAllPatterns", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Both GUIDs share one temporary stream and must be read back in write order,
            // transformation first. Otherwise the servant would receive them swapped.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, categoryGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpCategoryGuid = VGUIDHelper.read(tmpIn);
            // mode is a primitive and is passed unchanged.
            VMTPatternInfo[] result = as_vmtadmin.getAllPatterns(sessionKey, tmpTransformationGuid, tmpCategoryGuid, mode);

            tmpOut = _orb().create_output_stream();
            // The result array is re-encoded with a length prefix. For example, two patterns write
            // 2 and two records, which are read back into a new two-element array.
            int tmpLength = result.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTPatternInfoHelper.write(tmpOut, result[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            result = new VMTPatternInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] = VMTPatternInfoHelper.read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches one pattern by GUID within a session. Locally, the GUID and the returned
     * VMTPatternInfo each go through their own temporary stream.
     */
    @Override
    public VMTPatternInfo getPattern(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getPattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is one VMTPatternInfo struct.
                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getPattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The GUID round trip happens before the servant call, so the servant never receives
            // the caller's VGUID instance.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTPatternInfo result = as_vmtadmin.getPattern(sessionKey, tmpVguid);
            // A second stream carries the result, because the first was already read to its end.
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTPatternInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches one category by GUID. It follows the same single-value round-trip flow as
     * getPattern, using VMTCategoryInfoHelper for the result.
     */
    @Override
    public VMTCategoryInfo getCategory(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is one VMTCategoryInfo struct.
                    return VMTCategoryInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTCategoryInfo result = as_vmtadmin.getCategory(sessionKey, tmpVguid);
            // The category result is re-encoded, so the caller receives a value decoded from the
            // stream.
            tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTCategoryInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches one profile by GUID. The local path encodes the result through the profile helper
     * from the common package, referenced by its full name.
     */
    @Override
    public VMTProfileInfo getProfile(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is one VMTProfileInfo struct.
                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTProfileInfo result = as_vmtadmin.getProfile(sessionKey, tmpVguid);
            // The result is re-encoded through a fresh stream before being returned.
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Lists the pattern categories of a transformation for a given mode. The wire order is session
     * id, GUID, then mode, and the reply is a category sequence.
     */
    @Override
    public VMTCategoryInfo[] getAllPatternCategories(long sessionKey, VGUID vguid, int mode)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllPatternCategories", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    // mode is written last as a 32-bit IDL long.
                    _out.write_long(mode);
                    _in = _invoke(_out);

                    return VMTCategoryInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAllPatternCategories", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Only the GUID is round-tripped before the call. The session id and mode are
            // primitives.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTCategoryInfo[] result = as_vmtadmin.getAllPatternCategories(sessionKey, tmpVguid, mode);

            // The category array is length-prefixed and re-read into a new array. The servant must
            // not return null, because its length is read directly.
            tmpOut = _orb().create_output_stream();
            int tmpLength = result.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTCategoryInfoHelper.write(tmpOut, result[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            result = new VMTCategoryInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] = VMTCategoryInfoHelper.read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Returns combined category-and-pattern records for a transformation and mode in a single
     * reply. The flow matches getAllPatternCategories, with a different element type.
     */
    @Override
    public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long sessionKey, VGUID vguid, int mode)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllCategoriesAndPatterns", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _out.write_long(mode);
                    _in = _invoke(_out);

                    // The reply is a length-prefixed sequence of VMTCategoryAndPatternsInfo
                    // records.
                    return VMTCategoryAndPatternsInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAllCategoriesAndPatterns", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            // The servant is called with the decoded GUID, and its array is then re-encoded
            // element by element.
            VMTCategoryAndPatternsInfo[] result =
                    as_vmtadmin.getAllCategoriesAndPatterns(sessionKey, tmpVguid, mode);

            tmpOut = _orb().create_output_stream();
            int tmpLength = result.length;
            // Count first, then each combined record. Zero records produce an empty array.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTCategoryAndPatternsInfoHelper.write(tmpOut, result[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            result = new VMTCategoryAndPatternsInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] = VMTCategoryAndPatternsInfoHelper.read(tmpIn);
            }
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches the table mapping of a transformation by GUID. Locally, both the GUID and the
     * returned mapping are round-tripped through temporary streams.
     */
    @Override
    public VMTTableMappingInfo getTableMapping(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getTableMapping", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is one VMTTableMappingInfo struct.
                    return VMTTableMappingInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getTableMapping", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTTableMappingInfo result = as_vmtadmin.getTableMapping(sessionKey, tmpVguid);
            // The mapping is re-encoded through a new stream, because the first one has been
            // consumed.
            tmpOut = _orb().create_output_stream();
            VMTTableMappingInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTTableMappingInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches the default connections information of a transformation by GUID, using the same
     * single-GUID, single-struct flow as getTableMapping.
     */
    @Override
    public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long sessionKey, VGUID vguid)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getDefaultConnectionsInfo", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The reply is one VMTDefaultConnectionsInfo struct.
                    return VMTDefaultConnectionsInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getDefaultConnectionsInfo", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            VMTDefaultConnectionsInfo result = as_vmtadmin.getDefaultConnectionsInfo(sessionKey, tmpVguid);
            // The result is written and read back, so the caller receives the decoded value.
            tmpOut = _orb().create_output_stream();
            VMTDefaultConnectionsInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTDefaultConnectionsInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Creates a transformation from localized data, five strings, five flags, initial model
     * values, templates and a mode, and returns the created VMTInfo. The remote request writes all
     * fifteen arguments in signature order and the server reads them positionally. Adding or
     * reordering a parameter therefore means changing this sequence of writes in step with the
     * interface.
     */
    @Override
    public VMTInfo addTransformation(long sessionKey, VMTLocalizedData[] localizedData, String firstText, String secondText,
            String thirdText, String fourthText, String fifthText, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, boolean fifthFlag, ModelInitialValues initialValues,
            VTemplateInformation[] templates, int mode) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addTransformation", true);
                    // The session id is the first value on the wire.
                    DbSessionIdHelper.write(_out, sessionKey);
                    // The localized data list is written as its length followed by each entry.
                    VMTLocalizedDataList_tHelper.write(_out, localizedData);
                    // The five strings follow in order, firstText through fifthText, each as an
                    // IDL wide string.
                    _out.write_wstring(firstText);
                    _out.write_wstring(secondText);
                    _out.write_wstring(thirdText);
                    _out.write_wstring(fourthText);
                    _out.write_wstring(fifthText);
                    // The five flags are single IDL booleans, written in order firstFlag through
                    // fifthFlag.
                    _out.write_boolean(firstFlag);
                    _out.write_boolean(secondFlag);
                    _out.write_boolean(thirdFlag);
                    _out.write_boolean(fourthFlag);
                    _out.write_boolean(fifthFlag);
                    // Initial values come next, then the template list, then the mode as a 32-bit
                    // long.
                    ModelInitialValuesHelper.write(_out, initialValues);
                    VTemplateInformationList_tHelper.write(_out, templates);
                    _out.write_long(mode);
                    _in = _invoke(_out);

                    // The reply is the created transformation as one VMTInfo struct.
                    return VMTInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("addTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Locally, only initialValues and templates pass through the stream. The strings,
            // flags, mode and the localizedData array are handed to the servant as they are.
            OutputStream tmpOut = _orb().create_output_stream();
            ModelInitialValuesHelper.write(tmpOut, initialValues);
            VTemplateInformationList_tHelper.write(tmpOut, templates);
            InputStream tmpIn = tmpOut.create_input_stream();
            // The read order must match the write order above: initial values first, then
            // templates.
            ModelInitialValues tmpInitialValues = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpTemplates = VTemplateInformationList_tHelper.read(tmpIn);
            VMTInfo result =
                    as_vmtadmin.addTransformation(sessionKey, localizedData, firstText, secondText, thirdText, fourthText, fifthText, firstFlag,
                            secondFlag, thirdFlag, fourthFlag, fifthFlag, tmpInitialValues, tmpTemplates, mode);
            // The created VMTInfo is re-encoded, so the caller receives a value decoded from the
            // stream.
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Creates a pattern inside a transformation and category and returns the new VMTPatternInfo.
     * The wire order differs from addTransformation: both GUIDs and the mode come before the
     * localized data, then two strings, initial values and templates.
     */
    @Override
    public VMTPatternInfo addPattern(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, int mode,
            VMTLocalizedData[] localizedData, String firstText, String secondText, ModelInitialValues initialValues,
            VTemplateInformation[] templates) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addPattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, categoryGuid);
                    // The mode sits between the GUIDs and the localized data here. The server
                    // expects exactly this position.
                    _out.write_long(mode);
                    VMTLocalizedDataList_tHelper.write(_out, localizedData);
                    _out.write_wstring(firstText);
                    _out.write_wstring(secondText);
                    ModelInitialValuesHelper.write(_out, initialValues);
                    // The template list is the last argument written for this operation.
                    VTemplateInformationList_tHelper.write(_out, templates);
                    _in = _invoke(_out);

                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("addPattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Four values share one stream: transformation GUID, category GUID, initial values and
            // templates. They are read back in the same order on the lines that follow.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, categoryGuid);
            ModelInitialValuesHelper.write(tmpOut, initialValues);
            VTemplateInformationList_tHelper.write(tmpOut, templates);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpCategoryGuid = VGUIDHelper.read(tmpIn);
            ModelInitialValues tmpInitialValues = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpTemplates = VTemplateInformationList_tHelper.read(tmpIn);
            // The localized data, both strings and the mode reach the servant unchanged. The
            // GUIDs, initial values and templates are the decoded ones.
            VMTPatternInfo result =
                    as_vmtadmin.addPattern(sessionKey, tmpTransformationGuid, tmpCategoryGuid, mode, localizedData, firstText, secondText,
                            tmpInitialValues, tmpTemplates);
            // The new pattern is re-encoded through a fresh stream before being returned.
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTPatternInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Creates a category under a transformation with a mode and localized data, and returns the
     * new VMTCategoryInfo. Locally, only the GUID and the result are round-tripped.
     */
    @Override
    public VMTCategoryInfo addCategory(long sessionKey, VGUID vguid, int mode, VMTLocalizedData[] localizedData)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    // The mode precedes the localized data list on the wire.
                    _out.write_long(mode);
                    VMTLocalizedDataList_tHelper.write(_out, localizedData);
                    _in = _invoke(_out);

                    return VMTCategoryInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("addCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            // localizedData and mode go to the servant as they are. Only the GUID was decoded.
            VMTCategoryInfo result = as_vmtadmin.addCategory(sessionKey, tmpVguid, mode, localizedData);
            tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTCategoryInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Creates a profile for a transformation from localized data, one flag, initial values and
     * templates, and returns the new VMTProfileInfo.
     */
    @Override
    public VMTProfileInfo addProfile(long sessionKey, VGUID guid, VMTLocalizedData[] localizedData, boolean flag,
            ModelInitialValues initialValues, VTemplateInformation[] templates)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, guid);
                    VMTLocalizedDataList_tHelper.write(_out, localizedData);
                    // The single flag sits between the localized data and the initial values.
                    _out.write_boolean(flag);
                    ModelInitialValuesHelper.write(_out, initialValues);
                    VTemplateInformationList_tHelper.write(_out, templates);
                    _in = _invoke(_out);

                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("addProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The GUID, initial values and templates share one temporary stream and are read back
            // in this same order.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, guid);
            ModelInitialValuesHelper.write(tmpOut, initialValues);
            VTemplateInformationList_tHelper.write(tmpOut, templates);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpGuid = VGUIDHelper.read(tmpIn);
            ModelInitialValues tmpInitialValues = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpTemplates = VTemplateInformationList_tHelper.read(tmpIn);
            // localizedData and flag are passed straight through. The other three object arguments
            // are the decoded ones.
            VMTProfileInfo result =
                    as_vmtadmin.addProfile(sessionKey, tmpGuid, localizedData, flag, tmpInitialValues, tmpTemplates);
            // The profile result is re-encoded with the common-package helper before being
            // returned.
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Deletes a transformation by GUID within a session and returns the boolean reply. Locally,
     * only the GUID is round-tripped.
     */
    @Override
    public boolean deleteTransformation(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteTransformation", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // A single boolean is the whole reply body.
                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("deleteTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.deleteTransformation(sessionKey, tmpVguid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Deletes a pattern from a transformation. Two GUIDs go out in order transformation, then
     * pattern, and the boolean reply is returned.
     */
    @Override
    public boolean deletePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deletePattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, patternGuid);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("deletePattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Both GUIDs share one stream and are read back in write order, so the servant
            // receives them in the same positions as the caller gave them.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, patternGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpPatternGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.deletePattern(sessionKey, tmpTransformationGuid, tmpPatternGuid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Deletes a category from a transformation. The GUIDs go out as transformation, then category,
     * and the boolean reply is returned.
     */
    @Override
    public boolean deleteCategory(long sessionKey, VGUID transformationGuid, VGUID categoryGuid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, categoryGuid);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("deleteCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The same two-GUID round trip as deletePattern. Reading them in the opposite order
            // would swap transformation and category.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, categoryGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpCategoryGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.deleteCategory(sessionKey, tmpTransformationGuid, tmpCategoryGuid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Deletes a profile from a transformation. The GUIDs are written as transformation, then
     * profile, and the server's boolean outcome is returned.
     */
    @Override
    public boolean deleteProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, profileGuid);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("deleteProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Transformation GUID first, profile GUID second, matching the read order below.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, profileGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpProfileGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.deleteProfile(sessionKey, tmpTransformationGuid, tmpProfileGuid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Renames a transformation identified by GUID. The new name travels as a wide string after the
     * GUID, and the boolean reply is returned.
     */
    @Override
    public boolean renameTransformation(long sessionKey, VGUID vguid, String name) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameTransformation", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    // The name is the last argument on the wire.
                    _out.write_wstring(name);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("renameTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            // The name string is passed unchanged. Only the GUID was decoded from the stream.
            boolean result = as_vmtadmin.renameTransformation(sessionKey, tmpVguid, name);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Renames a pattern within a transformation. The wire order is session id, transformation
     * GUID, pattern GUID, then the new name.
     */
    @Override
    public boolean renamePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid, String name)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renamePattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, patternGuid);
                    _out.write_wstring(name);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("renamePattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The two GUIDs are round-tripped in order. The name is passed to the servant
            // directly.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, patternGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpPatternGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.renamePattern(sessionKey, tmpTransformationGuid, tmpPatternGuid, name);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Renames a category within a transformation. The wire order is session id, transformation
     * GUID, category GUID, then the new name.
     */
    @Override
    public boolean renameCategory(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, String name)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, categoryGuid);
                    _out.write_wstring(name);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("renameCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The transformation GUID is written first, and so it is also read first.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, categoryGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpCategoryGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.renameCategory(sessionKey, tmpTransformationGuid, tmpCategoryGuid, name);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Renames a profile within a transformation. The wire order is session id, transformation
     * GUID, profile GUID, then the new name.
     */
    @Override
    public boolean renameProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid, String name)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, profileGuid);
                    _out.write_wstring(name);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("renameProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Both GUIDs go through one stream and are decoded in the order written.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, profileGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpProfileGuid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.renameProfile(sessionKey, tmpTransformationGuid, tmpProfileGuid, name);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Saves a full transformation structure for a session and returns the boolean reply. The
     * remote path marshals the whole VMTInfo.
     */
    @Override
    public boolean saveTransformation(long sessionKey, VMTInfo info) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveTransformation", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    // The entire VMTInfo struct is marshalled by its helper after the session id.
                    VMTInfoHelper.write(_out, info);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("saveTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The servant receives a VMTInfo decoded from a temporary stream rather than the
            // caller's object.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, info);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTInfo tmpInfo = VMTInfoHelper.read(tmpIn);
            boolean result = as_vmtadmin.saveTransformation(sessionKey, tmpInfo);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Saves a pattern structure for a session and returns the boolean reply. The flow is the same
     * as saveTransformation, with VMTPatternInfo.
     */
    @Override
    public boolean savePattern(long sessionKey, VMTPatternInfo patternInfo) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("savePattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VMTPatternInfoHelper.write(_out, patternInfo);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("savePattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The pattern info is written and read back before the servant call.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, patternInfo);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTPatternInfo tmpPatternInfo = VMTPatternInfoHelper.read(tmpIn);
            boolean result = as_vmtadmin.savePattern(sessionKey, tmpPatternInfo);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Saves a category structure for a session and returns the boolean reply.
     */
    @Override
    public boolean saveCategory(long sessionKey, VMTCategoryInfo categoryInfo) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VMTCategoryInfoHelper.write(_out, categoryInfo);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("saveCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The category info is round-tripped, so the servant works on the decoded
            // VMTCategoryInfo.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, categoryInfo);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTCategoryInfo tmpCategoryInfo = VMTCategoryInfoHelper.read(tmpIn);
            boolean result = as_vmtadmin.saveCategory(sessionKey, tmpCategoryInfo);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Saves a profile structure together with a GUID and returns the boolean reply. The profile
     * info is written before the GUID.
     */
    @Override
    public boolean saveProfile(long sessionKey, VMTProfileInfo profileInfo, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VMTProfileInfoHelper.write(_out, profileInfo);
                    // The GUID follows the profile struct, matching the order of the parameter
                    // list.
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("saveProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The profile info and the GUID share one stream and must be read back in this order.
            // Reading the GUID first would misread the struct bytes.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTProfileInfoHelper.write(tmpOut, profileInfo);
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTProfileInfo tmpProfileInfo = VMTProfileInfoHelper.read(tmpIn);
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.saveProfile(sessionKey, tmpProfileInfo, tmpVguid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Duplicates a transformation by GUID and returns the new copy's VMTInfo as the server reports
     * it.
     */
    @Override
    public VMTInfo duplicateTransformation(long sessionKey, VGUID transformationGuid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicateTransformation", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    _in = _invoke(_out);

                    // The reply is the duplicate's VMTInfo.
                    return VMTInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("duplicateTransformation", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The GUID is round-tripped before the call, and the resulting VMTInfo is re-encoded
            // after it.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VMTInfo result = as_vmtadmin.duplicateTransformation(sessionKey, tmpTransformationGuid);
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Duplicates a pattern within a transformation. Transformation GUID then pattern GUID go out,
     * and the new VMTPatternInfo is returned.
     */
    @Override
    public VMTPatternInfo duplicatePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicatePattern", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, patternGuid);
                    _in = _invoke(_out);

                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("duplicatePattern", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Both GUIDs go through one stream in order. The result is then re-encoded through a
            // second stream.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, patternGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpPatternGuid = VGUIDHelper.read(tmpIn);
            VMTPatternInfo result = as_vmtadmin.duplicatePattern(sessionKey, tmpTransformationGuid, tmpPatternGuid);
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result = VMTPatternInfoHelper.read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Duplicates a profile within a transformation. Transformation GUID then profile GUID go out,
     * and the new VMTProfileInfo is returned.
     */
    @Override
    public VMTProfileInfo duplicateProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicateProfile", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, transformationGuid);
                    VGUIDHelper.write(_out, profileGuid);
                    _in = _invoke(_out);

                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("duplicateProfile", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The GUIDs are decoded before the servant call, and the profile result is re-encoded
            // afterwards.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, transformationGuid);
            VGUIDHelper.write(tmpOut, profileGuid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpTransformationGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpProfileGuid = VGUIDHelper.read(tmpIn);
            VMTProfileInfo result = as_vmtadmin.duplicateProfile(sessionKey, tmpTransformationGuid, tmpProfileGuid);
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, result);
            tmpIn = tmpOut.create_input_stream();
            result =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Moves a pattern from one category to another and returns the boolean reply. Three GUIDs go
     * out in order: pattern, old category, new category.
     */
    @Override
    public boolean changeCategory(long sessionKey, VGUID patternGuid, VGUID oldCategoryId, VGUID newCategoryId)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("changeCategory", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, patternGuid);
                    VGUIDHelper.write(_out, oldCategoryId);
                    // The new category is the last GUID. Swapping it with the old one would
                    // reverse the move.
                    VGUIDHelper.write(_out, newCategoryId);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("changeCategory", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // All three GUIDs share one stream and are read back in write order, so each reaches
            // the servant in its own position.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, patternGuid);
            VGUIDHelper.write(tmpOut, oldCategoryId);
            VGUIDHelper.write(tmpOut, newCategoryId);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpPatternGuid = VGUIDHelper.read(tmpIn);
            VGUID tmpOldCategoryId = VGUIDHelper.read(tmpIn);
            VGUID tmpNewCategoryId = VGUIDHelper.read(tmpIn);
            boolean result = as_vmtadmin.changeCategory(sessionKey, tmpPatternGuid, tmpOldCategoryId, tmpNewCategoryId);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Fetches the constant strings of a transformation by GUID. The reply is a string sequence.
     */
    @Override
    public String[] getTransformationConstants(long sessionKey, VGUID vguid) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getTransformationConstants", true);
                    DbSessionIdHelper.write(_out, sessionKey);
                    VGUIDHelper.write(_out, vguid);
                    _in = _invoke(_out);

                    // The strings are decoded as a sequence by VStringArrayHelper.
                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getTransformationConstants", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // Only the GUID is round-tripped. The servant's String array is returned as it is.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, vguid);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpVguid = VGUIDHelper.read(tmpIn);
            String[] result = as_vmtadmin.getTransformationConstants(sessionKey, tmpVguid);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Returns the names of the plugin operators the server offers. There are no arguments, so the
     * request carries only the operation name.
     */
    @Override
    public String[] getAvailablePluginOperators() throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAvailablePluginOperators", true);
                    _in = _invoke(_out);

                    // The reply is a string sequence.
                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getAvailablePluginOperators", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The servant's array is returned directly, with no re-encoding.
            String[] result = as_vmtadmin.getAvailablePluginOperators();
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Lists the transformation types the server supports for a session. The remote path reads a
     * typed sequence; the local path returns the servant's array unchanged.
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.mtadmin.VMTTransformationTypeInfo[] getSupportedTransformationTypes(
            long sessionKey) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getSupportedTransformationTypes", true);
                    // The session id is the only argument.
                    DbSessionIdHelper.write(_out, sessionKey);
                    _in = _invoke(_out);

                    // The reply is a length-prefixed sequence of VMTTransformationTypeInfo
                    // records.
                    return VMTTransformationTypeInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException serverException;
                        serverException = ServerExceptionHelper.read(_in);

                        throw serverException;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getSupportedTransformationTypes", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // No re-encoding here: the array the servant returns is what the caller gets.
            VMTTransformationTypeInfo[] result = as_vmtadmin.getSupportedTransformationTypes(sessionKey);
            return result;
        } finally {
            _servant_postinvoke(local);
        }
    }

    /**
     * Returns the server's version number. The operation declares no user exceptions and takes no
     * arguments, so it has no ServerException branch and no throws clause.
     */
    @Override
    public int getVersionNr() {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getVersionNr", true);
                    _in = _invoke(_out);

                    // The reply is an IDL long, read as a 32-bit Java int.
                    return _in.read_long();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    // With no declared user exceptions, any ApplicationException ID is unexpected,
                    // so it maps directly to UNKNOWN.
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }
            local = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // The int result comes straight from the servant. A primitive needs no stream round
            // trip.
            int value0 = as_vmtadmin.getVersionNr();
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

}
