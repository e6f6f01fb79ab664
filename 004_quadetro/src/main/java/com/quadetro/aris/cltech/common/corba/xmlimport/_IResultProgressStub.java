/*
 * Acts as the client-side proxy for the remote progress and result object of an XML import. Each
 * operation either marshals a request through the ORB and reads the reply, or, when the object
 * lives in the same process, hands the call straight to the servant. Every method first asks
 * _is_local(). The remote branch builds a request with _request, sends it with _invoke, reads the
 * reply fields in the order the server writes them, and releases the reply stream in finally. The
 * local branch brackets the servant call with _servant_preinvoke and _servant_postinvoke, which
 * must stay paired, and both branches restart the whole method when the ORB cannot finish the call
 * on its current path.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.portable.ObjectImpl;

public class _IResultProgressStub extends ObjectImpl implements IResultProgress
{
    /**
     * Repository IDs reported through _ids(), with the most derived interface first and the three
     * inherited progress interfaces after it, so type queries on this reference can match any of
     * the four.
     */
    private static final String[] _ob_ids_ = {
        "IDL:xmlimport/IResultProgress:1.0",
        "IDL:progress/IProgressResultsFileTransfer:1.0",
        "IDL:progress/IProgress:1.0",
        "IDL:progress/IActionResult:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Operations interface handed to _servant_preinvoke, so the ORB can check that a co-located
     * servant implements these methods before _so.servant is cast to it below.
     */
    public static final Class _ob_opsClass = IResultProgressOperations.class;

    public VXMLImportResult GetStatisticValues()
    {
        // Takes the remote branch when the target is not in this process; otherwise the call is
        // dispatched directly to the servant object.
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The true flag asks for a reply; this operation has no arguments, so the request
                // is invoked as soon as it is created.
                org.omg.CORBA.portable.OutputStream _os = _request("GetStatisticValues", true);
                _is = _invoke(_os);
                // The result struct is read from the reply stream, and the finally block releases
                // that stream even when reading throws.
                VXMLImportResult __result = (VXMLImportResultHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                // RemarshalException means the ORB wants the request sent again; calling the
                // method anew checks locality again and builds a fresh request.
                return GetStatisticValues();
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                // The server raised a user exception, but GetStatisticValues declares none, so any
                // ID reaches the caller as the system exception UNKNOWN carrying that ID; the
                // stream is kept so finally can release it.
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
            // Asks the ORB for the co-located servant; a null result means it cannot be used now,
            // and the recursive call starts again from the top, where it may take the remote
            // branch.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetStatisticValues", _ob_opsClass);
            if (_so == null)
            {
                return GetStatisticValues();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                return _localServant.GetStatisticValues();
            }
            finally
            {
                // Runs on every exit, including exceptions thrown by the servant, to release what
                // _servant_preinvoke acquired.
                _servant_postinvoke(_so);
            }
        }
    }

    public IFileTransfer GetFileTransfer()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("GetFileTransfer", true);
                _is = _invoke(_os);
                IFileTransfer __result = (IFileTransferHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return GetFileTransfer();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
            if (_so == null)
            {
                return GetFileTransfer();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                return _localServant.GetFileTransfer();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("hasFinished", true);
                _is = _invoke(_os);
                // hasFinished is the only operation here that declares a user exception,
                // eProcessingError, so its ApplicationException handler has an extra case.
                boolean __result = (_is.read_boolean());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return hasFinished();
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex)
            {
                String _id = _ex.getId();
                _is = _ex.getInputStream();
                // Compares the reply's repository ID with eProcessingError's; on a match the
                // exception body is unmarshalled from the reply stream and thrown as the checked
                // exception, and any other ID becomes UNKNOWN.
                if (_id.equals(eProcessingErrorHelper.id()))
                {
                    throw eProcessingErrorHelper.read(_is);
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
            if (_so == null)
            {
                return hasFinished();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                // Locally, an eProcessingError thrown by the servant passes straight to the
                // caller, while finally still releases the servant.
                return _localServant.hasFinished();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public byte getProgress(org.omg.CORBA.StringHolder info)
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("getProgress", true);
                _is = _invoke(_os);
                // The reply holds the octet return value followed by the wide-string out
                // parameter, so the reads must keep this order. The octet arrives as a signed Java
                // byte, so an octet of 200 reads as -56.
                byte __result = (_is.read_octet());
                // The out parameter is delivered by overwriting info.value, so the caller must
                // pass a non-null holder; its old content is never written to the request.
                info.value = (_is.read_wstring());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return getProgress(info);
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
            if (_so == null)
            {
                return getProgress(info);
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                // The local servant receives the caller's own holder and fills it directly.
                return _localServant.getProgress(info);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public void abort()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("abort", true);
                _is = _invoke(_os);
                // abort returns nothing, so no reply fields are read after a successful invoke.
                return;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                // After the retry returns, control leaves the catch and reaches finally with _is
                // still null, because _invoke never produced a reply.
                abort();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
            if (_so == null)
            {
                // The explicit return stops the code from going on to use the null servant lookup
                // after the retry.
                abort();
                return;
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                _localServant.abort();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public String getShortMessage()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("getShortMessage", true);
                _is = _invoke(_os);
                String __result = (_is.read_wstring());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return getShortMessage();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
            if (_so == null)
            {
                return getShortMessage();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                return _localServant.getShortMessage();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public long getDuration()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("getDuration", true);
                _is = _invoke(_os);
                // The duration travels as an IDL long long, so it is read as a 64-bit value; no
                // unit conversion is done here.
                long __result = (_is.read_longlong());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return getDuration();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
            if (_so == null)
            {
                return getDuration();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                return _localServant.getDuration();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean isActionSuccessful()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("isActionSuccessful", true);
                _is = _invoke(_os);
                boolean __result = (_is.read_boolean());
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return isActionSuccessful();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
            if (_so == null)
            {
                return isActionSuccessful();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                return _localServant.isActionSuccessful();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public Message[] getMessages()
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("getMessages", true);
                _is = _invoke(_os);
                // The list helper reads the whole message sequence in one call and yields the
                // array the caller receives.
                Message[] __result = (MessageList_tHelper.read(_is));
                return __result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex)
            {
                return getMessages();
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
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
            if (_so == null)
            {
                return getMessages();
            }
            IResultProgressOperations _localServant = (IResultProgressOperations) _so.servant;
            try
            {
                // Locally, the servant's array is returned as it is, with no marshalling round
                // trip.
                return _localServant.getMessages();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }
}
