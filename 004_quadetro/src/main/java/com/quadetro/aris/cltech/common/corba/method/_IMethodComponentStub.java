/*
 * Client-side proxy for the remote method component. Each operation either marshals its arguments
 * into a CORBA request and unmarshals the reply, or, when the object is local, calls the servant's
 * IMethodComponentOperations implementation directly. Every method runs in an endless loop that is
 * left only by a return or a thrown exception. A remarshal request from the ORB or a null
 * ServantObject restarts the loop, and locality is checked again on each pass. A declared user
 * exception that arrives in an ApplicationException is turned back into ServerException by
 * matching its repository id, and any other id becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

public class _IMethodComponentStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IMethodComponent
{
    /**
     * These are the repository ids this object claims, most derived first, returned by _ids() as
     * the ObjectImpl base class requires.
     */
    private final static String[] _ob_ids_ = {
        "IDL:method/IMethodComponent:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * This class is handed to _servant_preinvoke as the type the local servant must implement,
     * which is what lets the later cast to IMethodComponentOperations succeed.
     */
    public final static Class _ob_opsClass = IMethodComponentOperations.class;

    public WebMethod getTransferMethodTables( long sessionId, int flags, String revisionContext ) throws ServerException
    {
    	// The loop repeats only when a RemarshalException is swallowed below or the local servant
    	// is unavailable; every other path returns or throws.
    	while ( true )
    	{
            if (!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The arguments must be written in this order and with these encodings,
                    // because the receiver reads them back in the same sequence: sessionId through
                    // SessionIdHelper, flags as a 32-bit IDL long, revisionContext as a wide
                    // string.
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getTransferMethodTables", true);
                    SessionIdHelper.write(_os, sessionId);
                    _os.write_long(flags);
                    _os.write_wstring(revisionContext);
                    _is = _invoke(_os);
                    return WebMethodHelper.read(_is);
                }

                catch ( org.omg.CORBA.portable.RemarshalException _rx ) { }

                catch ( org.omg.CORBA.portable.ApplicationException _ax )
                {
                    String _id = _ax.getId();
                    // The body of a user exception is read from the exception's own stream, and
                    // the finally block then releases that stream in place of a normal reply.
                    _is = _ax.getInputStream();

                    // ServerException is the only user exception decoded here; any other id
                    // surfaces as CORBA UNKNOWN with the id kept in the message.
                    if ( _id.equals(ServerExceptionHelper.id()) )
                        throw ServerExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // This runs on every exit, including return and throw; _is is still null if
                    // the call failed before any reply arrived.
                    this._releaseReply(_is);
                }
            }
            else
            {
                // A null ServantObject means the local servant cannot take this call now, so the
                // loop retries and evaluates _is_local() again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTransferMethodTables", _ob_opsClass);
                if(_so == null)
                    continue;
                IMethodComponentOperations _self = (IMethodComponentOperations) _so.servant;
                try
                {
                    return _self.getTransferMethodTables(sessionId, flags, revisionContext);
                }
                finally
                {
                    // This must pair with the successful preinvoke even when the servant throws,
                    // so the ORB's per-call state is released.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] getTransferMethodTablesChecksum( long sessionId, int flags, String revisionContext ) throws ServerException
    {
    	while ( true )
    	{
            if (!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getTransferMethodTablesChecksum", true);
                    // The arguments are laid out exactly as in getTransferMethodTables; only the
                    // reply differs, read as a byte array through MethodCheckSum_tHelper.
                    SessionIdHelper.write(_os, sessionId);
                    _os.write_long(flags);
                    _os.write_wstring(revisionContext);
                    _is = _invoke(_os);
                    return MethodCheckSum_tHelper.read(_is);
                }
                catch ( org.omg.CORBA.portable.RemarshalException _rx ) { }
                catch ( org.omg.CORBA.portable.ApplicationException _ax )
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if ( _id.equals(ServerExceptionHelper.id()) )
                        throw ServerExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    this._releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTransferMethodTablesChecksum", _ob_opsClass);
                if(_so == null)
                    continue;
                IMethodComponentOperations _self = (IMethodComponentOperations) _so.servant;
                try
                {
                    return _self.getTransferMethodTablesChecksum(sessionId, flags, revisionContext);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean isSupportingUniqueOneToNCxns() throws ServerException
    {
    	while ( true )
    	{
            if (!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("isSupportingUniqueOneToNCxns", true);
                    // No arguments are marshalled, and the reply is a single boolean.
                    _is = _invoke(_os);
                    return _is.read_boolean();
                }
                catch ( org.omg.CORBA.portable.RemarshalException _rx ) { }
                catch ( org.omg.CORBA.portable.ApplicationException _ax )
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if ( _id.equals(ServerExceptionHelper.id()) )
                        throw ServerExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    this._releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isSupportingUniqueOneToNCxns", _ob_opsClass);
                if(_so == null)
                    continue;
                IMethodComponentOperations _self = (IMethodComponentOperations) _so.servant;
                try
                {
                    return _self.isSupportingUniqueOneToNCxns();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public int getVersionNr()
    {
    	while ( true )
        {
            if (!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getVersionNr", true);
                    _is = _invoke(_os);
                    // The IDL long reply is read as a 32-bit Java int.
                    return _is.read_long();
                }
                catch ( org.omg.CORBA.portable.RemarshalException _rx ) { }
                catch ( org.omg.CORBA.portable.ApplicationException _ax )
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // getVersionNr declares no user exception, so every ApplicationException is
                    // reported as CORBA UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    this._releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
                if(_so == null)
                    continue;
                IMethodComponentOperations _self = (IMethodComponentOperations) _so.servant;
                try
                {
                    return _self.getVersionNr();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
