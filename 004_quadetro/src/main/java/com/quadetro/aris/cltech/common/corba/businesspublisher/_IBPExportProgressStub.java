/*
 * Client-side proxy for an export-progress object: each public method performs one operation
 * either over the ORB or, when the target is co-located, directly on the servant. Every method
 * repeats the same loop. It chooses the remote or local path with _is_local(), sends a request by
 * operation name, and decodes the reply with the matching helper or stream read. It retries from
 * the top when the ORB asks for remarshalling or refuses a local servant. User exceptions in a
 * reply become UNKNOWN unless the operation declares them, and only hasFinished declares one.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * IBPExportProgress client stub.
 * 
 * @version 1.0
 */

public class _IBPExportProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IBPExportProgress
{
    
    /**
     * Repository ids this stub reports through _ids(): the export-progress interface first,
     * followed by the progress ids it also answers to.
     */
    private static final String[] _ob_ids_ = {
            "IDL:businesspublisher/IBPExportProgress:1.0",
            "IDL:progress/IProgress:1.0",
            "IDL:progress/IActionResult:1.0" };
    
    public String[] _ids()
    {
        // Returns the shared static array itself, so a caller that writes into it changes the ids
        // for every stub.
        return _ob_ids_;
    }
    
    /**
     * Passed to _servant_preinvoke so the ORB can check that a local servant implements these
     * operations before the local path casts it.
     */
    public final static Class _ob_opsClass = IBPExportProgressOperations.class;
    
    /**
     * Operation GetStatisticValues
     */
    
    public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportResult GetStatisticValues()
    {
        // The loop ends only by returning or throwing; each continue below restarts the whole
        // call, including the choice between local and remote.
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // _request names the operation, and true asks for a reply; no arguments are
                    // written, and _invoke returns the reply stream.
                    _is = _invoke(_request("GetStatisticValues", true));
                    // VBPExportResultHelper decodes the reply body, which must match what the
                    // server writes for this result.
                    com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportResult _result = VBPExportResultHelper
                            .read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Thrown when the ORB wants the request sent again, for instance after a
                    // location forward; the loop resends it.
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    // Keeping the exception's stream in _is lets the finally block release that
                    // reply as well.
                    _is = _exception.getInputStream();
                    // GetStatisticValues declares no user exceptions, so any one received is
                    // reported as the system exception UNKNOWN carrying its repository id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Runs on every exit, including retries; _is is still null here when _invoke
                    // threw before any reply arrived.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Asks the ORB for the co-located servant; a null result means a direct call
                // cannot be made now.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "GetStatisticValues", _ob_opsClass);
                if (_so == null)
                {
                    // Retrying re-evaluates _is_local(), so the call may then take the remote
                    // path.
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    return _self.GetStatisticValues();
                }
                finally
                {
                    // Each successful preinvoke must be paired with postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation hasFinished
     */
    
    public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("hasFinished", true));
                    boolean _result = _is.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    // Reply exceptions are matched by repository id; only eProcessingError is
                    // declared, and its helper rebuilds it from the same reply stream.
                    if (_id
                            .equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper
                                    .id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper
                                .read(_is);
                    }
                    else
                    {
                        // Any other user exception id falls back to UNKNOWN, as in the other
                        // operations.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    // On the local path an eProcessingError thrown by the servant propagates
                    // unchanged, since this method declares it.
                    return _self.hasFinished();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation getProgress
     */
    
    public byte getProgress(org.omg.CORBA.StringHolder actionName)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getProgress", true));
                    // The reply carries the octet result first and then the out parameter as a
                    // wide string, and the reads must follow that order.
                    byte _result = _is.read_octet();
                    // The out value is stored into the caller's StringHolder, so actionName must
                    // be non-null on this path.
                    actionName.value = _is.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    // Locally the same holder goes to the servant, which fills it directly.
                    return _self.getProgress(actionName);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation abort
     */
    
    public void abort()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // Even with no result, true makes the call wait for the reply, so server
                    // errors still surface here.
                    _is = _invoke(_request("abort", true));
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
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
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    _self.abort();
                    // This return ends the loop after the servant call; without it, while (true)
                    // would run abort again.
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation getShortMessage
     */
    
    public String getShortMessage()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getShortMessage", true));
                    // The result is read as a wide string, which must match how the server encodes
                    // it.
                    String _result = _is.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    // Locally the servant's string is returned as is, with no encoding step.
                    return _self.getShortMessage();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation getDuration
     */
    
    public long getDuration()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getDuration", true));
                    // read_longlong reads a 64-bit value, matching the Java long return type.
                    long _result = _is.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    return _self.getDuration();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation isActionSuccessful
     */
    
    public boolean isActionSuccessful()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("isActionSuccessful", true));
                    boolean _result = _is.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    // Unlike hasFinished, isActionSuccessful declares no user exception, so every
                    // id becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    return _self.isActionSuccessful();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Operation getMessages
     */
    
    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getMessages", true));
                    // MessageList_tHelper decodes the sequence result into a Message array.
                    com.quadetro.aris.cltech.common.corba.progress.Message[] _result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper
                            .read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages",
                        _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IBPExportProgressOperations _self = (IBPExportProgressOperations)_so.servant;
                try
                {
                    // The local path returns the servant's array directly, without copying it.
                    return _self.getMessages();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
}
