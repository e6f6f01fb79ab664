/*
 * Acts as the client-side proxy for the DatabaseAdmin interface. Each method either marshals its
 * arguments into a CORBA request, sends it and unmarshals the reply, or, when the reference is
 * collocated, calls the servant's DatabaseAdminOperations implementation directly. Every method
 * runs inside an unbounded loop that repeats the attempt after a RemarshalException or when no
 * local servant is handed out. User exceptions coming back over the wire are matched by repository
 * id against DatabaseAdminException and rethrown as that type; any other id becomes a CORBA
 * UNKNOWN system exception. The only state the methods share is the static id list and the
 * operations class constant, plus the delegate inherited from ObjectImpl.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Each operation has the same shape: pick the remote or local path, do one attempt, then return,
 * break or loop again, so a change to one method's wire format must be matched by the server that
 * reads it.
 */
public class _DatabaseAdminStub extends ObjectImpl
        implements DatabaseAdmin {

    /**
     * ObjectImpl consults these repository ids for type queries on the reference.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Holds one entry, so this stub advertises only the DatabaseAdmin interface and lists no base
     * interfaces.
     */
    private static final String __ids[] = {
        "IDL:lockservice/DatabaseAdmin:1.0"
    };

    /**
     * Returns the server's database list, read from the reply as a whole sequence after a request
     * that carries no arguments.
     */
    public DatabaseInfo[] listDatabases()
        throws DatabaseAdminException
    {
        // The loop has no exit except a return, a break or a thrown exception, so each remarshal
        // request or null servant lookup starts another attempt, with no limit on how many.
        do
        {
            // _is_local is asked again on every pass, so a pass that got no local servant can take
            // the remote branch on the next one.
            if(!_is_local())
            {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained; it is still null if _request or _invoke throws before assigning
                // it.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The true flag asks for a reply, which is what lets _invoke hand back a
                    // stream holding the result or an exception.
                    org.omg.CORBA.portable.OutputStream _os = _request("listDatabases", true);
                    // _invoke sends the marshalled request and returns the reply; a declared user
                    // exception arrives as ApplicationException and a request to resend as
                    // RemarshalException.
                    _is = _invoke(_os);
                    // The sequence must be read completely here, before the finally block releases
                    // the reply stream it comes from.
                    DatabaseInfo _result[] = DatabaseInfoSeqHelper.read(_is);
                    return _result;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    // The repository id in the exception reply decides which Java exception to
                    // build from the stream.
                    String _id = _ax.getId();
                    // Reassigning _is makes the finally block release the exception reply rather
                    // than the null left by the interrupted _invoke.
                    _is = _ax.getInputStream();
                    // Only DatabaseAdminException is declared for this operation, so its helper's
                    // id is the only one turned back into a checked exception; any other id is
                    // wrapped in UNKNOWN with the id in the message.
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Runs on every way out of the try, including the empty RemarshalException
                    // catch that leads to a retry, and receives null when no reply was obtained.
                    _releaseReply(_is);
                }
            } else
            {
                // Asks the object adapter for the collocated servant, passing the operation name
                // and the class the servant must implement.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("listDatabases", _ob_opsClass);
                // A null servant means direct dispatch is not available for this attempt; continue
                // jumps to the while(true) test and the whole attempt is repeated.
                if(_so == null)
                    continue;
                // The cast depends on _servant_preinvoke having been given _ob_opsClass as the
                // expected type.
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // On this path nothing is marshalled, so the servant's exceptions,
                    // DatabaseAdminException included, reach the caller unchanged.
                    return _self.listDatabases();
                }
                finally
                {
                    // Each successful _servant_preinvoke must be paired with this call, so it sits
                    // in finally and runs even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Reads one integer from the reply; an IDL long is four bytes on the wire and maps to Java
     * int, so the full int range comes back unchanged.
     */
    public int getChangeNumber()
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // No arguments are written, so the request body is empty apart from what
                    // _request adds.
                    org.omg.CORBA.portable.OutputStream _os = _request("getChangeNumber", true);
                    _is = _invoke(_os);
                    // The read width must match what the server writes; reading anything other
                    // than an IDL long would misalign the stream.
                    int _result = _is.read_long();
                    return _result;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getChangeNumber", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // Called directly on the servant, so the int comes back without any encoding
                    // step.
                    return _self.getChangeNumber();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends four arguments and reads back one int chosen by the server; the call
     * createNewDatabase("a", "u", 2, t) writes wide string "a", narrow string "u", four-byte long
     * 2, then the enum t, in that order.
     */
    public int createNewDatabase(String name, String dbmsUserName, int dbmsType, DbType dbType)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The operation name must match the name the server dispatches on, or the
                    // request is not routed to createNewDatabase.
                    org.omg.CORBA.portable.OutputStream _os = _request("createNewDatabase", true);
                    // name goes out as a wide string, while dbmsUserName on the next line is a
                    // narrow string; the server must read both in this order and with these
                    // encodings.
                    _os.write_wstring(name);
                    _os.write_string(dbmsUserName);
                    // dbmsType is written as a plain IDL long, so any int value passes through
                    // without a range check here.
                    _os.write_long(dbmsType);
                    // DbTypeHelper writes the enum last, matching its place in the parameter list.
                    DbTypeHelper.write(_os, dbType);
                    _is = _invoke(_os);
                    // The result is whatever int the server wrote back as an IDL long.
                    int _result = _is.read_long();
                    return _result;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createNewDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The local path passes the same four arguments straight to the servant in the
                    // same order.
                    return _self.createNewDatabase(name, dbmsUserName, dbmsType, dbType);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Void operations leave the loop with break instead of return; the reply has no body, so _is
     * is never read before the finally releases it.
     */
    public void deleteDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("deleteDatabase", true);
                    // databaseId is the only argument, sent as a four-byte IDL long.
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    // break skips the catch blocks, but the finally block still runs before
                    // control leaves the loop.
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteDatabase", _ob_opsClass);
                // As in the other operations, a null servant sends control back round the loop
                // rather than failing the call.
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.deleteDatabase(databaseId);
                    // This break is reached only when the servant returns normally; a thrown
                    // exception leaves the loop instead, after postinvoke runs.
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Writes the id before the new name; reordering these writes would break the server's reading
     * of the request.
     */
    public void renameDatabase(int databaseId, String newName)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("renameDatabase", true);
                    _os.write_long(databaseId);
                    // newName is sent as a wide string, the same encoding createNewDatabase uses
                    // for name.
                    _os.write_wstring(newName);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("renameDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.renameDatabase(databaseId, newName);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Has the same wire shape as deleteDatabase: a single IDL long argument and an empty reply.
     */
    public void maintainDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("maintainDatabase", true);
                    // The id is the request's only content after the header that _request writes.
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("maintainDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The local call is made directly, so no reply stream is involved and only the
                    // servant handle needs releasing.
                    _self.maintainDatabase(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends one IDL long and expects no result; errors come back only as DatabaseAdminException or
     * UNKNOWN.
     */
    public void registerDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("registerDatabase", true);
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("registerDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.registerDatabase(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Has the same wire shape as registerDatabase but a different operation name, so the server
     * tells the two apart only by that name.
     */
    public void unregisterDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("unregisterDatabase", true);
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                // The operation name passed here lets the object adapter make its per-operation
                // dispatch decision for the local path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unregisterDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.unregisterDatabase(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Writes three values of different widths; for setSchemaVersion(7, "u", (short) 3) the body
     * holds a four-byte long 7, then a narrow string "u", then a two-byte short 3.
     */
    public void setSchemaVersion(int databaseId, String dbmsUserName, short schemaVersion)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("setSchemaVersion", true);
                    // The order of these three writes is part of the contract with the server and
                    // must not change.
                    _os.write_long(databaseId);
                    // dbmsUserName is a narrow string here, as it is in createNewDatabase.
                    _os.write_string(dbmsUserName);
                    // write_short sends two bytes, so every Java short from -32768 to 32767 passes
                    // unchanged.
                    _os.write_short(schemaVersion);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSchemaVersion", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The local path hands the short to the servant as is, with no widening.
                    _self.setSchemaVersion(databaseId, dbmsUserName, schemaVersion);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Takes no arguments and returns one narrow string read from the reply.
     */
    public String getDBMSPassword()
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getDBMSPassword", true);
                    _is = _invoke(_os);
                    // Read as a narrow string, so the server must write it with the matching
                    // narrow encoding.
                    String _result = _is.read_string();
                    return _result;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDBMSPassword", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The value comes from the servant object with no wire encoding on this path.
                    return _self.getDBMSPassword();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends one narrow string and expects an empty reply.
     */
    public void changeDBMSPassword(String newPassword)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("changeDBMSPassword", true);
                    // newPassword is written with write_string, the narrow form, unlike the wide
                    // strings used for database names.
                    _os.write_string(newPassword);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeDBMSPassword", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // Same argument, passed directly to the servant with no encoding.
                    _self.changeDBMSPassword(newPassword);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Takes a single id and returns nothing; it shares its request layout with detachFromDatabase
     * and differs only in operation name.
     */
    public void attachToDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("attachToDatabase", true);
                    // Written as a four-byte IDL long, like every database id in this class.
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("attachToDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.attachToDatabase(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Has the same loop, exception mapping and release steps as attachToDatabase.
     */
    public void detachFromDatabase(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("detachFromDatabase", true);
                    _os.write_long(databaseId);
                    // The reply stream is kept in _is only so that the finally block can release
                    // it.
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detachFromDatabase", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.detachFromDatabase(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends the database id and waits for the reply before returning, because the request asks for
     * a response.
     */
    public void disableConstraints(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("disableConstraints", true);
                    _os.write_long(databaseId);
                    // Control does not return to the caller until the server has answered or an
                    // exception has been raised.
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disableConstraints", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.disableConstraints(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Has the same request layout as disableConstraints; only the operation name tells the server
     * which of the two to run.
     */
    public void enableConstraints(int databaseId)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("enableConstraints", true);
                    _os.write_long(databaseId);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableConstraints", _ob_opsClass);
                // A null servant lookup repeats the attempt instead of running enableConstraints
                // on some other path within this pass.
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    _self.enableConstraints(databaseId);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends two IDL longs and reads no result.
     */
    public void setOperationState(int operationId, int state)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("setOperationState", true);
                    // operationId must be written before state; the server reads the two longs in
                    // this order and cannot tell them apart by type.
                    _os.write_long(operationId);
                    _os.write_long(state);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOperationState", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The servant receives the same two ints in the same order.
                    _self.setOperationState(operationId, state);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends a narrow-string key and returns the narrow string the server writes back.
     */
    public String getCustomProperty(String key)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCustomProperty", true);
                    // key is narrow-encoded, unlike the wide strings used for database names.
                    _os.write_string(key);
                    _is = _invoke(_os);
                    // The result must be read before the finally block releases the reply stream.
                    String _result = _is.read_string();
                    return _result;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCustomProperty", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The servant's return value is handed back as is.
                    return _self.getCustomProperty(key);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Writes key then value, both narrow strings, and expects an empty reply.
     */
    public void setCustomProperty(String key, String value)
        throws DatabaseAdminException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("setCustomProperty", true);
                    _os.write_string(key);
                    // value follows key; swapping these two writes would store each string under
                    // the other's role on the server.
                    _os.write_string(value);
                    _is = _invoke(_os);
                    break;
                }
                catch(RemarshalException _rx) { }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(DatabaseAdminExceptionHelper.id()))
                        throw DatabaseAdminExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCustomProperty", _ob_opsClass);
                if(_so == null)
                    continue;
                DatabaseAdminOperations _self = (DatabaseAdminOperations)_so.servant;
                try
                {
                    // The servant receives key and value in the same order as on the wire.
                    _self.setCustomProperty(key, value);
                    break;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Passed as the expected type to every _servant_preinvoke call, which is what allows the casts
     * to DatabaseAdminOperations on the local path.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminOperations.class;

}
