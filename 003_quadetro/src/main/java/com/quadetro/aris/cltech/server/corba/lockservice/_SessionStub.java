/*
 * Client-side proxy for the remote Session interface: each operation either marshals its arguments
 * into a CORBA request and decodes the reply, or, when the target lives in the same ORB, calls the
 * servant directly. Every method runs the same retry loop: check _is_local, then on the remote
 * path request, invoke and release the reply, and on the local path preinvoke, call and
 * postinvoke. Declared user exceptions come back as an ApplicationException whose repository id
 * selects the helper that reads and rethrows it; any other id becomes a CORBA UNKNOWN system
 * exception. The static id array and the operations class are shared by all calls.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Instances hold no state of their own; _request, _invoke and _is_local forward to the delegate
 * inherited from ObjectImpl, which has to be set before any operation here is called.
 */
public class _SessionStub extends ObjectImpl implements Session
{

    public _SessionStub()
    {
    }

    /**
     * Reports the single repository id this stub supports; ObjectImpl uses this list when
     * answering type queries such as _is_a.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * heartBeat takes no arguments and returns nothing, so the remote path only sends the request
     * and waits for the reply; no user exception is declared, so any ApplicationException ends as
     * UNKNOWN.
     */
    public void heartBeat()
    {
        _SessionStub _theStub = this;
        // The loop exits only through a return or a thrown exception; a remarshal request and a
        // local servant that cannot be obtained both restart it and recheck whether the target is
        // local.
        while(true)
        {
            // A false result means the target is not collocated, so the call must go over the
            // wire.
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    // The true flag asks for a reply, which makes _invoke wait until the server
                    // answers.
                    OutputStream _os = _theStub._request("heartBeat", true);
                    // Assigning _is here lets the finally block hand this stream back to the ORB
                    // even though nothing is read from it.
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    // The reply stream carrying the user exception is stored in _is so the finally
                    // block releases it too.
                    _is = _ex.getInputStream();
                    // No user exceptions are declared for this operation, so whatever id the
                    // server sends is reported as an UNKNOWN system exception whose message names
                    // that id.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    // Runs on every exit path, including the continue after RemarshalException,
                    // where _is is still null.
                    _theStub._releaseReply(_is);
                }
            }
            // Reached only when the target is collocated; the operations class lets the ORB check
            // that the servant implements SessionOperations before handing it out.
            ServantObject _so = _theStub._servant_preinvoke("heartBeat", _ob_opsClass);
            // A null ServantObject means the local servant cannot serve this call, so the loop
            // starts again and may take the remote path instead.
            if(_so == null)
                continue;
            // The cast relies on the type check made through _ob_opsClass in the preinvoke call.
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.heartBeat();
                return;
            }
            finally
            {
                // Each successful preinvoke must be matched by exactly one postinvoke, even when
                // the servant throws, so the ORB can close its per-call bookkeeping.
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * destroy follows the same pattern as heartBeat; with no declared exceptions, every user
     * exception from the server becomes UNKNOWN.
     */
    public void destroy()
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("destroy", true);
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("destroy", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.destroy();
                return;
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The only operation with a result: an int mode and a property sequence go out, and a
     * Transaction object reference comes back.
     */
    public Transaction createTransaction(int mode, Property properties[])
        throws DatabaseNotFound, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("createTransaction", true);
                    // Arguments are written in declaration order, mode as a 32-bit IDL long and
                    // then the property sequence, and the server reads them in that same order;
                    // swapping these two lines changes the wire format.
                    _os.write_long(mode);
                    CreateTransactionPropertiesHelper.write(_os, properties);
                    _is = _theStub._invoke(_os);
                    // The reference is read inside the try, before the finally block releases the
                    // reply stream it comes from.
                    Transaction _result = TransactionHelper.read(_is);
                    return _result;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // Each declared exception's repository id is compared in turn and the matching
                    // helper decodes the exception body from the reply; for example an id equal to
                    // DatabaseNotFoundHelper.id() yields a DatabaseNotFound thrown to the caller,
                    // while an id matching none of the five yields UNKNOWN.
                    if(_id.equals(DatabaseNotFoundHelper.id()))
                        throw DatabaseNotFoundHelper.read(_is);
                    if(_id.equals(CreateTransactionDisabledHelper.id()))
                        throw CreateTransactionDisabledHelper.read(_is);
                    if(_id.equals(DatabaseConnectionIssueHelper.id()))
                        throw DatabaseConnectionIssueHelper.read(_is);
                    if(_id.equals(DBExclusiveLockExistHelper.id()))
                        throw DBExclusiveLockExistHelper.read(_is);
                    if(_id.equals(InternalErrorHelper.id()))
                        throw InternalErrorHelper.read(_is);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("createTransaction", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                // In the collocated case the arguments go straight to the servant without
                // marshalling, so it receives the caller's own properties array reference, and any
                // exception it throws propagates unchanged.
                return _self.createTransaction(mode, properties);
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * lockSymbol sends one string, the model GUID, and declares LockException as its only user
     * exception.
     */
    public void lockSymbol(String modelGuid)
        throws LockException
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("lockSymbol", true);
                    // The GUID is the sole request argument, and the reply has no body to read, so
                    // the call returns as soon as _invoke does.
                    _os.write_string(modelGuid);
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // Only LockException is recognised; any other repository id is reported as
                    // UNKNOWN.
                    if(_id.equals(LockExceptionHelper.id()))
                        throw LockExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("lockSymbol", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.lockSymbol(modelGuid);
                return;
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Mirrors lockSymbol with the same argument and exception handling, differing only in the
     * operation name sent to the server and the servant method called locally.
     */
    public void unlockSymbol(String modelGuid)
        throws LockException
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("unlockSymbol", true);
                    _os.write_string(modelGuid);
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    if(_id.equals(LockExceptionHelper.id()))
                        throw LockExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("unlockSymbol", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.unlockSymbol(modelGuid);
                return;
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Declares ActiveTransactionsExist in addition to the database-related exceptions shared with
     * createTransaction, but not CreateTransactionDisabled.
     */
    public void disableCreateTransaction(int mode, boolean disconnectExplicitActiveTransactions)
        throws ActiveTransactionsExist, DatabaseNotFound, InternalError, DatabaseConnectionIssue, DBExclusiveLockExist
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("disableCreateTransaction", true);
                    // mode goes out as an IDL long followed by the flag as an IDL boolean; this
                    // order has to match the order in which the server reads them.
                    _os.write_long(mode);
                    _os.write_boolean(disconnectExplicitActiveTransactions);
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // The ids are tested in throws-clause order; because each repository id is
                    // distinct, the order affects only how many comparisons run before a match.
                    if(_id.equals(ActiveTransactionsExistHelper.id()))
                        throw ActiveTransactionsExistHelper.read(_is);
                    if(_id.equals(DatabaseNotFoundHelper.id()))
                        throw DatabaseNotFoundHelper.read(_is);
                    if(_id.equals(InternalErrorHelper.id()))
                        throw InternalErrorHelper.read(_is);
                    if(_id.equals(DatabaseConnectionIssueHelper.id()))
                        throw DatabaseConnectionIssueHelper.read(_is);
                    if(_id.equals(DBExclusiveLockExistHelper.id()))
                        throw DBExclusiveLockExistHelper.read(_is);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("disableCreateTransaction", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.disableCreateTransaction(mode, disconnectExplicitActiveTransactions);
                return;
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * enableCreateTransaction sends only the mode and recognises three of the database-related
     * exceptions.
     */
    public void enableCreateTransaction(int mode)
        throws DatabaseNotFound, InternalError, DatabaseConnectionIssue
    {
        _SessionStub _theStub = this;
        while(true)
        {
            if(!_theStub._is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _theStub._request("enableCreateTransaction", true);
                    _os.write_long(mode);
                    _is = _theStub._invoke(_os);
                    return;
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // An id outside these three, including DBExclusiveLockExist which
                    // disableCreateTransaction does recognise, falls through to UNKNOWN.
                    if(_id.equals(DatabaseNotFoundHelper.id()))
                        throw DatabaseNotFoundHelper.read(_is);
                    if(_id.equals(InternalErrorHelper.id()))
                        throw InternalErrorHelper.read(_is);
                    if(_id.equals(DatabaseConnectionIssueHelper.id()))
                        throw DatabaseConnectionIssueHelper.read(_is);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                finally
                {
                    _theStub._releaseReply(_is);
                }
            }
            ServantObject _so = _theStub._servant_preinvoke("enableCreateTransaction", _ob_opsClass);
            if(_so == null)
                continue;
            SessionOperations _self = (SessionOperations)_so.servant;
            try
            {
                _self.enableCreateTransaction(mode);
                return;
            }
            finally
            {
                _theStub._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The single repository id returned by _ids and used when the ORB checks this reference's
     * type.
     */
    private static final String _ob_ids_[] = {
        "IDL:lockservice/Session:1.0"
    };
    /**
     * Passed to _servant_preinvoke in every operation so the collocated servant can be checked
     * against, and cast to, SessionOperations.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.server.corba.lockservice.SessionOperations.class;

}
