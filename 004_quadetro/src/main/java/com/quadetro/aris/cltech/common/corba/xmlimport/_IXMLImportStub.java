/*
 * Acts as the client-side proxy for the XML import service. It hands out a file transfer object
 * through prepareImport, starts a standard or ESR import that takes such an object and returns a
 * progress object, and reports the service's version number. Each operation takes either the
 * remote path, writing its arguments in declared order and reading the reply, or the local path
 * through _servant_preinvoke and _servant_postinvoke, and both paths restart themselves when the
 * ORB asks. ServerException is turned back into a checked exception only by the three import
 * operations; getVersionNr reports any user exception as UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

import org.omg.CORBA.portable.ObjectImpl;

public class _IXMLImportStub extends ObjectImpl implements IXMLImport
{
    /**
     * Repository IDs used for type queries on this reference: the import interface first, then the
     * component interface it inherits.
     */
    private static final String[] _ob_ids_ = {
        "IDL:xmlimport/IXMLImport:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke so a co-located servant can be checked and cast to the
     * operations interface.
     */
    public static final Class _ob_opsClass = IXMLImportOperations.class;

    public IFileTransfer prepareImport(long session_id) throws ServerException
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("prepareImport", true);
                // The session ID is written through its alias helper; the server reads the
                // arguments in the same order, so the sequence of writes must match the
                // operation's signature.
                SessionIdHelper.write(_os, session_id);
                _is = _invoke(_os);
                IFileTransfer __result = (IFileTransferHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return prepareImport(session_id);
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                String _id = _ex.getId();
                _is = _ex.getInputStream();
                // A ServerException is rebuilt from the reply stream and rethrown as the declared
                // checked exception; any other user exception ID becomes UNKNOWN.
                if (_id.equals(ServerExceptionHelper.id()))
                {
                    throw ServerExceptionHelper.read(_is);
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("prepareImport", _ob_opsClass);
            if (_so == null)
            {
                // A null servant lookup restarts the method, which may then take the remote
                // branch.
                return prepareImport(session_id);
            }
            IXMLImportOperations _localServant = (IXMLImportOperations) _so.servant;
            try
            {
                return _localServant.prepareImport(session_id);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public IResultProgress startImport(long session_id, long target_session_id, VImportOptions iOpts, IFileTransfer file) throws ServerException
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("startImport", true);
                SessionIdHelper.write(_os, session_id);
                // The target session uses a different alias helper from the caller's session,
                // though both are Java longs; swapping the two arguments would still compile but
                // would address the wrong session.
                DbSessionIdHelper.write(_os, target_session_id);
                VImportOptionsHelper.write(_os, iOpts);
                // The file argument is written as an object reference, after the options, matching
                // its position in the signature.
                IFileTransferHelper.write(_os, file);
                _is = _invoke(_os);
                IResultProgress __result = (IResultProgressHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return startImport(session_id, target_session_id, iOpts, file);
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                String _id = _ex.getId();
                _is = _ex.getInputStream();
                if (_id.equals(ServerExceptionHelper.id()))
                {
                    throw ServerExceptionHelper.read(_is);
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startImport", _ob_opsClass);
            if (_so == null)
            {
                return startImport(session_id, target_session_id, iOpts, file);
            }
            IXMLImportOperations _localServant = (IXMLImportOperations) _so.servant;
            try
            {
                // For a local call the options struct is written to a fresh ORB stream and read
                // back, so the servant gets the value read from the stream rather than the
                // caller's reference, as a remote call would; the session IDs and the file
                // reference are passed unchanged.
                org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                VImportOptionsHelper.write(_output, iOpts);
                return _localServant.startImport(session_id, target_session_id, (VImportOptionsHelper.read(_output.create_input_stream())), file);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public IResultProgress startESRImport(long session_id, long target_session_id, VImportOptionsESR iOpts, IFileTransfer file) throws ServerException
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("startESRImport", true);
                SessionIdHelper.write(_os, session_id);
                DbSessionIdHelper.write(_os, target_session_id);
                VImportOptionsESRHelper.write(_os, iOpts);
                IFileTransferHelper.write(_os, file);
                _is = _invoke(_os);
                IResultProgress __result = (IResultProgressHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return startESRImport(session_id, target_session_id, iOpts, file);
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                String _id = _ex.getId();
                _is = _ex.getInputStream();
                if (_id.equals(ServerExceptionHelper.id()))
                {
                    throw ServerExceptionHelper.read(_is);
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startESRImport", _ob_opsClass);
            if (_so == null)
            {
                return startESRImport(session_id, target_session_id, iOpts, file);
            }
            IXMLImportOperations _localServant = (IXMLImportOperations) _so.servant;
            try
            {
                org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                VImportOptionsESRHelper.write(_output, iOpts);
                // Makes the same round trip as startImport, using the ESR options helper for both
                // the write and the read.
                return _localServant.startESRImport(session_id, target_session_id, (VImportOptionsESRHelper.read(_output.create_input_stream())), file);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public int getVersionNr()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr", true);
                _is = _invoke(_os);
                // An IDL long is 32 bits, so the version number is read with read_long and
                // returned as a Java int.
                int __result = (_is.read_long());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return getVersionNr();
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                String _id = _ex.getId();
                _is = _ex.getInputStream();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (_so == null)
            {
                return getVersionNr();
            }
            IXMLImportOperations _localServant = (IXMLImportOperations) _so.servant;
            try
            {
                return _localServant.getVersionNr();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }
}
