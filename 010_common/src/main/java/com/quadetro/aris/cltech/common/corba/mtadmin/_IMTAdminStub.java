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
 * Client-side proxy for IMTAdmin. Every operation runs the same two-path loop. When the target
 * lives in another process, the call is marshalled into a request and sent through the ORB. When
 * the target is collocated, the stub calls the servant directly. On that local path, struct
 * arguments and results are first copied through a scratch CDR stream, so caller and servant do
 * not share those objects, just as they would not across a real connection. Primitives, strings,
 * object references and some arrays are handed over as they are; each method notes which values it
 * copies.
 */
public class _IMTAdminStub extends ObjectImpl implements IMTAdmin {

    /**
     * Repository IDs this reference answers to: the interface itself first, then its base. The ORB
     * compares these exact strings for is_a and narrowing, so a spelling change here makes
     * narrowing fail at run time with no compile error.
     */
    private static final String _ob_ids_[] = {"IDL:mtadmin/IMTAdmin:1.0", "IDL:aris/IArisComponent:1.0"};

    /**
     * Handed to _servant_preinvoke, so the ORB only returns a collocated servant of this type.
     * Every cast of local.servant to IMTAdminOperations below depends on it.
     */
    public static final Class _ob_opsClass = IMTAdminOperations.class;

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    @Override
    public VMTInfo[] getTransformations(long arg0) throws ServerException {
        ServantObject local;
        // Repeats until a remote reply is returned or a usable collocated servant is obtained. A
        // RemarshalException, or a null from _servant_preinvoke, sends control back here, where
        // _is_local is asked again. That lets a reference switch between the local and remote
        // paths instead of failing.
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The operation name must equal the IDL operation name exactly, because the
                    // server dispatches on this string. The true flag asks for a reply, which both
                    // the return value and a ServerException need.
                    _out = _request("getTransformations", true);
                    // Arguments are written in IDL declaration order. The server reads them by
                    // position, so reordering these writes without changing the IDL shifts every
                    // later field.
                    DbSessionIdHelper.write(_out, arg0);
                    // Blocks until the reply arrives. A user exception raised by the server
                    // surfaces as ApplicationException, and a request that has to be sent again
                    // surfaces as RemarshalException. CORBA system exceptions pass out of the
                    // method unchanged.
                    _in = _invoke(_out);

                    return VMTInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    // The exception body is read from the stream attached to the exception.
                    // Assigning that stream to _in lets the finally block release this reply as
                    // well.
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    // ServerException is the only user exception this operation declares. Any
                    // other repository ID means client and server disagree about the interface. It
                    // is reported as the system exception UNKNOWN carrying that ID, which callers
                    // do not have to declare.
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Runs on every exit from the try: a normal return, a thrown ServerException
                    // or UNKNOWN, and a remarshal retry alike.
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException. It starts over from the locality check
                // with a brand-new request rather than reusing _out.
                continue;
            }
            // Null when the ORB declines a direct in-process call for this operation. The loop
            // then tries again, which may take the remote path.
            local = _servant_preinvoke("getTransformations", _ob_opsClass);
            if (local != null) {
                break;
            }
        }
        // From here on the servant is called directly. Everything after a successful preinvoke
        // sits in try/finally so that _servant_postinvoke is always paired with it.
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (local.servant);
        try {
            // arg0 is a primitive session id, so nothing needs copying before the call.
            VMTInfo[] value0 = as_vmtadmin.getTransformations(arg0);

            // The servant's array is written to a scratch stream and read back into new objects,
            // so the caller never holds the servant's own elements. A null array from the servant
            // throws NullPointerException at .length; the finally still runs.
            OutputStream tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            // Count first, then the elements, the same layout VMTInfoList_tHelper reads on the
            // remote path. For example, three entries are written as 3 followed by three VMTInfo
            // records. An empty array writes only 0 and comes back as a zero-length array.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTInfoHelper.write(tmpOut, value0[i]);
            }
            InputStream tmpIn = tmpOut.create_input_stream();
            // Reads mirror the writes above: the count comes first, and exactly that many elements
            // follow.
            int length = tmpIn.read_ulong();
            value0 = new com.quadetro.aris.cltech.common.corba.mtadmin.VMTInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] = com.quadetro.aris.cltech.common.corba.mtadmin.VMTInfoHelper.read(tmpIn);
            }
            return value0;
        } finally {
            // Paired with the successful _servant_preinvoke. It runs even when the servant throws
            // ServerException or a runtime exception.
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTInfo getTransformation(long arg0, VGUID arg1) throws ServerException {
        ServantObject ob_so;
        while (true) {
            if (!_is_local()) {
                OutputStream ob_os = null;
                InputStream ob_is = null;
                try {
                    ob_os = _request("getTransformation", true);
                    DbSessionIdHelper.write(ob_os, arg0);
                    VGUIDHelper.write(ob_os, arg1);
                    ob_is = _invoke(ob_os);

                    return VMTInfoHelper.read(ob_is);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    ob_is = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(ob_is);

                        throw arg2;
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(ob_is);
                }
                continue;
            }
            ob_so = _servant_preinvoke("getTransformation", _ob_opsClass);
            if (ob_so != null) {
                break;
            }
        }
        IMTAdminOperations as_vmtadmin = (IMTAdminOperations) (ob_so.servant);
        try {
            // Copying the VGUID before the call keeps any change the servant makes to its argument
            // from reaching the caller's object.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTInfo arg2 = as_vmtadmin.getTransformation(arg0, tmpArg1);
            // A second, empty stream for the result. The first one has already been turned into
            // tmpIn and read.
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(ob_so);
        }
    }

    @Override
    public IGenerateProgress generateTransformation(VGUID arg0, VGUID[] arg1, long arg2)
            throws ServerException {
        ServantObject ob_so;
        while (true) {
            if (!_is_local()) {
                OutputStream ob_os = null;
                InputStream ob_is = null;
                try {
                    ob_os = _request("generateTransformation", true);
                    VGUIDHelper.write(ob_os, arg0);
                    VGUIDList_tHelper.write(ob_os, arg1);
                    DbSessionIdHelper.write(ob_os, arg2);
                    ob_is = _invoke(ob_os);
                    // IGenerateProgress is an object reference, not a struct. It is read as a
                    // reference here, and the local path below returns the servant's reference
                    // without copying.
                    IGenerateProgress ob_rt = null;
                    ob_rt = IGenerateProgressHelper.read(ob_is);
                    return ob_rt;
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    ob_is = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(ob_is);

                        throw arg3;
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
            // Both arguments share one scratch stream, so the reads must follow the write order:
            // the single VGUID first, then the list.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg0);
            VGUIDList_tHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2[] = VGUIDList_tHelper.read(tmpIn);
            IGenerateProgress arg3 = as_vmtadmin.generateTransformation(tmpArg1, tmpArg2, arg2);
            return arg3;
        } finally {
            _servant_postinvoke(ob_so);
        }
    }

    @Override
    public VMTTransformationInfo[] getReleasedTransformations(String arg0) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getReleasedTransformations", true);
                    // Written as a wide string, matching an IDL wstring parameter. A reader
                    // expecting a narrow string would misparse the rest of the request.
                    _out.write_wstring(arg0);
                    _in = _invoke(_out);

                    return VMTTransformationInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            // The string goes straight to the servant; only the result array is copied.
            VMTTransformationInfo[] value0 = as_vmtadmin.getReleasedTransformations(arg0);

            OutputStream tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            // Count first, then the elements. A zero-length result writes only 0.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(tmpOut,
                        value0[i]);
            }
            InputStream tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper
                                .read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTTransformationInfo getReleasedTransformation(VMTTransformationID arg0)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getReleasedTransformation", true);
                    VMTTransformationIDHelper.write(_out, arg0);
                    _in = _invoke(_out);

                    return VMTTransformationInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            // The ID struct is copied before the call so the servant cannot alter the caller's
            // instance.
            OutputStream tmpOut = _orb().create_output_stream();
            VMTTransformationIDHelper.write(tmpOut, arg0);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTTransformationID tmpArg1 = VMTTransformationIDHelper.read(tmpIn);
            VMTTransformationInfo arg2 = as_vmtadmin.getReleasedTransformation(tmpArg1);
            // A fresh stream, so the result copy starts at the beginning of a new buffer and not
            // after the argument bytes.
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(
                    tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper
                    .read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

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

                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg1;
                        arg1 = ServerExceptionHelper.read(_in);

                        throw arg1;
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
            // The caller receives the same array object the servant returned.
            String[] value0 = as_vmtadmin.getReleasedTransformationCategories();
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean removeReleasedTransformation(VMTTransformationID arg0) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("removeReleasedTransformation", true);
                    VMTTransformationIDHelper.write(_out, arg0);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VMTTransformationIDHelper.write(tmpOut, arg0);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTTransformationID tmpArg1 = VMTTransformationIDHelper.read(tmpIn);
            // A primitive boolean result needs no copy.
            boolean arg2 = as_vmtadmin.removeReleasedTransformation(tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean removeReleasedTransformationCategory(String arg0) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("removeReleasedTransformationCategory", true);
                    _out.write_wstring(arg0);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            boolean arg1 = as_vmtadmin.removeReleasedTransformationCategory(arg0);
            return arg1;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean releaseTransformation(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("releaseTransformation", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            boolean arg2 = as_vmtadmin.releaseTransformation(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTProfileInfo[] getAllProfiles(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllProfiles", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTProfileInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTProfileInfo[] value0 = as_vmtadmin.getAllProfiles(arg0, tmpArg1);

            // A fresh output stream for the result, so the array copy starts at offset zero rather
            // than after the VGUID written earlier.
            tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            // Count first, then the elements, as VMTProfileInfoList_tHelper expects on the remote
            // path.
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write(tmpOut,
                        value0[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                                .read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTProfileInfo[] getAvailableProfiles(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAvailableProfiles", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTProfileInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTProfileInfo[] value0 = as_vmtadmin.getAvailableProfiles(arg0, tmpArg1);

            tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write(tmpOut,
                        value0[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] =
                        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                                .read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTPatternInfo[] getAllPatterns(long arg0, VGUID arg1, VGUID arg2, int arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllPatterns", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    // The two VGUIDs keep their parameter order. The server tells them apart only
                    // by position.
                    VGUIDHelper.write(_out, arg2);
                    _out.write_long(arg3);
                    _in = _invoke(_out);

                    return VMTPatternInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        // Named arg2Ex because arg2 is already one of the method's parameters.
                        ServerException arg2Ex;
                        arg2Ex = ServerExceptionHelper.read(_in);

                        throw arg2Ex;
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
            // Both VGUIDs share one scratch stream and are read back in the order written.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            VMTPatternInfo[] value0 = as_vmtadmin.getAllPatterns(arg0, tmpArg1, tmpArg2, arg3);

            // A new stream for the result array; the argument stream has already been consumed.
            tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTPatternInfoHelper.write(tmpOut, value0[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new VMTPatternInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] = VMTPatternInfoHelper.read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTPatternInfo getPattern(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getPattern", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTPatternInfo arg2 = as_vmtadmin.getPattern(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTPatternInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTCategoryInfo getCategory(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTCategoryInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTCategoryInfo arg2 = as_vmtadmin.getCategory(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTCategoryInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTProfileInfo getProfile(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTProfileInfo arg2 = as_vmtadmin.getProfile(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTCategoryInfo[] getAllPatternCategories(long arg0, VGUID arg1, int arg2)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllPatternCategories", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _out.write_long(arg2);
                    _in = _invoke(_out);

                    return VMTCategoryInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTCategoryInfo[] value0 = as_vmtadmin.getAllPatternCategories(arg0, tmpArg1, arg2);

            tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTCategoryInfoHelper.write(tmpOut, value0[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new VMTCategoryInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] = VMTCategoryInfoHelper.read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long arg0, VGUID arg1, int arg2)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getAllCategoriesAndPatterns", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _out.write_long(arg2);
                    _in = _invoke(_out);

                    return VMTCategoryAndPatternsInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTCategoryAndPatternsInfo[] value0 =
                    as_vmtadmin.getAllCategoriesAndPatterns(arg0, tmpArg1, arg2);

            tmpOut = _orb().create_output_stream();
            int tmpLength = value0.length;
            tmpOut.write_ulong(tmpLength);
            for (int i = 0; i < tmpLength; i++) {
                VMTCategoryAndPatternsInfoHelper.write(tmpOut, value0[i]);
            }
            tmpIn = tmpOut.create_input_stream();
            int length = tmpIn.read_ulong();
            value0 = new VMTCategoryAndPatternsInfo[length];
            for (int i = 0; i < length; i++) {
                value0[i] = VMTCategoryAndPatternsInfoHelper.read(tmpIn);
            }
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTTableMappingInfo getTableMapping(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getTableMapping", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTTableMappingInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTTableMappingInfo arg2 = as_vmtadmin.getTableMapping(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            VMTTableMappingInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTTableMappingInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long arg0, VGUID arg1)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getDefaultConnectionsInfo", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTDefaultConnectionsInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTDefaultConnectionsInfo arg2 = as_vmtadmin.getDefaultConnectionsInfo(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            VMTDefaultConnectionsInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTDefaultConnectionsInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTInfo addTransformation(long arg0, VMTLocalizedData[] arg1, String arg2, String arg3,
            String arg4, String arg5, String arg6, boolean arg7, boolean arg8, boolean arg9,
            boolean arg10, boolean arg11, ModelInitialValues arg12,
            VTemplateInformation[] arg13, int arg14) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addTransformation", true);
                    // Wire order: session id, the localized-data list, five wide strings, five
                    // booleans, the initial values, the template list, and a 32-bit int. This must
                    // match the IDL parameter list exactly.
                    DbSessionIdHelper.write(_out, arg0);
                    VMTLocalizedDataList_tHelper.write(_out, arg1);
                    _out.write_wstring(arg2);
                    _out.write_wstring(arg3);
                    _out.write_wstring(arg4);
                    _out.write_wstring(arg5);
                    _out.write_wstring(arg6);
                    _out.write_boolean(arg7);
                    _out.write_boolean(arg8);
                    _out.write_boolean(arg9);
                    _out.write_boolean(arg10);
                    _out.write_boolean(arg11);
                    ModelInitialValuesHelper.write(_out, arg12);
                    VTemplateInformationList_tHelper.write(_out, arg13);
                    _out.write_long(arg14);
                    _in = _invoke(_out);

                    return VMTInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        // Named arg15 because arg0 to arg14 are taken by the parameters.
                        ServerException arg15;
                        arg15 = ServerExceptionHelper.read(_in);

                        throw arg15;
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
            // Only the initial-values struct and the template list go through the scratch stream,
            // and they are read back in that order.
            OutputStream tmpOut = _orb().create_output_stream();
            ModelInitialValuesHelper.write(tmpOut, arg12);
            VTemplateInformationList_tHelper.write(tmpOut, arg13);
            InputStream tmpIn = tmpOut.create_input_stream();
            ModelInitialValues tmpArg12 = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpArg13 = VTemplateInformationList_tHelper.read(tmpIn);
            VMTInfo arg15 =
                    as_vmtadmin.addTransformation(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7,
                            arg8, arg9, arg10, arg11, tmpArg12, tmpArg13, arg14);
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, arg15);
            tmpIn = tmpOut.create_input_stream();
            arg15 = VMTInfoHelper.read(tmpIn);
            return arg15;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTPatternInfo addPattern(long arg0, VGUID arg1, VGUID arg2, int arg3,
            VMTLocalizedData[] arg4, String arg5, String arg6, ModelInitialValues arg7,
            VTemplateInformation[] arg8) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addPattern", true);
                    // Wire order follows the IDL signature: session id, two VGUIDs, the int, the
                    // localized-data list, two wide strings, the initial values, and then the
                    // template list.
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _out.write_long(arg3);
                    VMTLocalizedDataList_tHelper.write(_out, arg4);
                    _out.write_wstring(arg5);
                    _out.write_wstring(arg6);
                    ModelInitialValuesHelper.write(_out, arg7);
                    VTemplateInformationList_tHelper.write(_out, arg8);
                    _in = _invoke(_out);

                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg9;
                        arg9 = ServerExceptionHelper.read(_in);

                        throw arg9;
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
            // Four values share one scratch stream and are read back in write order: VGUID, VGUID,
            // initial values, template list.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            ModelInitialValuesHelper.write(tmpOut, arg7);
            VTemplateInformationList_tHelper.write(tmpOut, arg8);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            ModelInitialValues tmpArg7 = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpArg8 = VTemplateInformationList_tHelper.read(tmpIn);
            VMTPatternInfo arg9 =
                    as_vmtadmin.addPattern(arg0, tmpArg1, tmpArg2, arg3, arg4, arg5, arg6,
                            tmpArg7, tmpArg8);
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, arg9);
            tmpIn = tmpOut.create_input_stream();
            arg9 = VMTPatternInfoHelper.read(tmpIn);
            return arg9;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTCategoryInfo addCategory(long arg0, VGUID arg1, int arg2, VMTLocalizedData[] arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _out.write_long(arg2);
                    VMTLocalizedDataList_tHelper.write(_out, arg3);
                    _in = _invoke(_out);

                    return VMTCategoryInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg4;
                        arg4 = ServerExceptionHelper.read(_in);

                        throw arg4;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTCategoryInfo arg4 = as_vmtadmin.addCategory(arg0, tmpArg1, arg2, arg3);
            tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, arg4);
            tmpIn = tmpOut.create_input_stream();
            arg4 = VMTCategoryInfoHelper.read(tmpIn);
            return arg4;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTProfileInfo addProfile(long arg0, VGUID arg1, VMTLocalizedData[] arg2, boolean arg3,
            ModelInitialValues arg4, VTemplateInformation[] arg5)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("addProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VMTLocalizedDataList_tHelper.write(_out, arg2);
                    _out.write_boolean(arg3);
                    ModelInitialValuesHelper.write(_out, arg4);
                    VTemplateInformationList_tHelper.write(_out, arg5);
                    _in = _invoke(_out);

                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg6;
                        arg6 = ServerExceptionHelper.read(_in);

                        throw arg6;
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
            // Three values share one scratch stream and are read back in write order: VGUID,
            // initial values, template list.
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            ModelInitialValuesHelper.write(tmpOut, arg4);
            VTemplateInformationList_tHelper.write(tmpOut, arg5);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            ModelInitialValues tmpArg4 = ModelInitialValuesHelper.read(tmpIn);
            VTemplateInformation[] tmpArg5 = VTemplateInformationList_tHelper.read(tmpIn);
            VMTProfileInfo arg6 =
                    as_vmtadmin.addProfile(arg0, tmpArg1, arg2, arg3, tmpArg4, tmpArg5);
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, arg6);
            tmpIn = tmpOut.create_input_stream();
            arg6 =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return arg6;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean deleteTransformation(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteTransformation", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            boolean arg2 = as_vmtadmin.deleteTransformation(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean deletePattern(long arg0, VGUID arg1, VGUID arg2) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deletePattern", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg3 = as_vmtadmin.deletePattern(arg0, tmpArg1, tmpArg2);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean deleteCategory(long arg0, VGUID arg1, VGUID arg2) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg3 = as_vmtadmin.deleteCategory(arg0, tmpArg1, tmpArg2);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean deleteProfile(long arg0, VGUID arg1, VGUID arg2) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("deleteProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg3 = as_vmtadmin.deleteProfile(arg0, tmpArg1, tmpArg2);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean renameTransformation(long arg0, VGUID arg1, String arg2) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameTransformation", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _out.write_wstring(arg2);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            boolean arg3 = as_vmtadmin.renameTransformation(arg0, tmpArg1, arg2);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean renamePattern(long arg0, VGUID arg1, VGUID arg2, String arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renamePattern", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _out.write_wstring(arg3);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg4;
                        arg4 = ServerExceptionHelper.read(_in);

                        throw arg4;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg4 = as_vmtadmin.renamePattern(arg0, tmpArg1, tmpArg2, arg3);
            return arg4;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean renameCategory(long arg0, VGUID arg1, VGUID arg2, String arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _out.write_wstring(arg3);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg4;
                        arg4 = ServerExceptionHelper.read(_in);

                        throw arg4;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg4 = as_vmtadmin.renameCategory(arg0, tmpArg1, tmpArg2, arg3);
            return arg4;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean renameProfile(long arg0, VGUID arg1, VGUID arg2, String arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("renameProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _out.write_wstring(arg3);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg4;
                        arg4 = ServerExceptionHelper.read(_in);

                        throw arg4;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg4 = as_vmtadmin.renameProfile(arg0, tmpArg1, tmpArg2, arg3);
            return arg4;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean saveTransformation(long arg0, VMTInfo arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveTransformation", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VMTInfoHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTInfo tmpArg1 = VMTInfoHelper.read(tmpIn);
            boolean arg2 = as_vmtadmin.saveTransformation(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean savePattern(long arg0, VMTPatternInfo arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("savePattern", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VMTPatternInfoHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTPatternInfo tmpArg1 = VMTPatternInfoHelper.read(tmpIn);
            boolean arg2 = as_vmtadmin.savePattern(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean saveCategory(long arg0, VMTCategoryInfo arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VMTCategoryInfoHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VMTCategoryInfoHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTCategoryInfo tmpArg1 = VMTCategoryInfoHelper.read(tmpIn);
            boolean arg2 = as_vmtadmin.saveCategory(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean saveProfile(long arg0, VMTProfileInfo arg1, VGUID arg2) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("saveProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VMTProfileInfoHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VMTProfileInfoHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VMTProfileInfo tmpArg1 = VMTProfileInfoHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            boolean arg3 = as_vmtadmin.saveProfile(arg0, tmpArg1, tmpArg2);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTInfo duplicateTransformation(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicateTransformation", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VMTInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VMTInfo arg2 = as_vmtadmin.duplicateTransformation(arg0, tmpArg1);
            tmpOut = _orb().create_output_stream();
            VMTInfoHelper.write(tmpOut, arg2);
            tmpIn = tmpOut.create_input_stream();
            arg2 = VMTInfoHelper.read(tmpIn);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTPatternInfo duplicatePattern(long arg0, VGUID arg1, VGUID arg2)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicatePattern", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return VMTPatternInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            VMTPatternInfo arg3 = as_vmtadmin.duplicatePattern(arg0, tmpArg1, tmpArg2);
            tmpOut = _orb().create_output_stream();
            VMTPatternInfoHelper.write(tmpOut, arg3);
            tmpIn = tmpOut.create_input_stream();
            arg3 = VMTPatternInfoHelper.read(tmpIn);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public VMTProfileInfo duplicateProfile(long arg0, VGUID arg1, VGUID arg2)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("duplicateProfile", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    _in = _invoke(_out);

                    return VMTProfileInfoHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg3;
                        arg3 = ServerExceptionHelper.read(_in);

                        throw arg3;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            VMTProfileInfo arg3 = as_vmtadmin.duplicateProfile(arg0, tmpArg1, tmpArg2);
            tmpOut = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                    .write(tmpOut, arg3);
            tmpIn = tmpOut.create_input_stream();
            arg3 =
                    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper
                            .read(tmpIn);
            return arg3;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public boolean changeCategory(long arg0, VGUID arg1, VGUID arg2, VGUID arg3)
            throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("changeCategory", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    VGUIDHelper.write(_out, arg2);
                    VGUIDHelper.write(_out, arg3);
                    _in = _invoke(_out);

                    return _in.read_boolean();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg4;
                        arg4 = ServerExceptionHelper.read(_in);

                        throw arg4;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            VGUIDHelper.write(tmpOut, arg2);
            VGUIDHelper.write(tmpOut, arg3);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg2 = VGUIDHelper.read(tmpIn);
            VGUID tmpArg3 = VGUIDHelper.read(tmpIn);
            boolean arg4 = as_vmtadmin.changeCategory(arg0, tmpArg1, tmpArg2, tmpArg3);
            return arg4;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public String[] getTransformationConstants(long arg0, VGUID arg1) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getTransformationConstants", true);
                    DbSessionIdHelper.write(_out, arg0);
                    VGUIDHelper.write(_out, arg1);
                    _in = _invoke(_out);

                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg2;
                        arg2 = ServerExceptionHelper.read(_in);

                        throw arg2;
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
            OutputStream tmpOut = _orb().create_output_stream();
            VGUIDHelper.write(tmpOut, arg1);
            InputStream tmpIn = tmpOut.create_input_stream();
            VGUID tmpArg1 = VGUIDHelper.read(tmpIn);
            String[] arg2 = as_vmtadmin.getTransformationConstants(arg0, tmpArg1);
            return arg2;
        } finally {
            _servant_postinvoke(local);
        }
    }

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

                    return VStringArrayHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg1;
                        arg1 = ServerExceptionHelper.read(_in);

                        throw arg1;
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
            String[] value0 = as_vmtadmin.getAvailablePluginOperators();
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.corba.mtadmin.VMTTransformationTypeInfo[] getSupportedTransformationTypes(
            long arg0) throws ServerException {
        ServantObject local;
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("getSupportedTransformationTypes", true);
                    DbSessionIdHelper.write(_out, arg0);
                    _in = _invoke(_out);

                    return VMTTransformationTypeInfoList_tHelper.read(_in);
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        ServerException arg1;
                        arg1 = ServerExceptionHelper.read(_in);

                        throw arg1;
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
            VMTTransformationTypeInfo[] value0 = as_vmtadmin.getSupportedTransformationTypes(arg0);
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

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

                    return _in.read_long();
                } catch (RemarshalException roe) {
                    // Run through the loop again.
                } catch (ApplicationException aue) {
                    _in = aue.getInputStream();
                    String _id = aue.getId();
                    // With no user exception declared, any ApplicationException is unexpected and
                    // is turned into UNKNOWN carrying its repository ID.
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
            int value0 = as_vmtadmin.getVersionNr();
            return value0;
        } finally {
            _servant_postinvoke(local);
        }
    }

}
