/*
 * Acts as the client-side proxy for the lockservice Transaction interface. Each public method
 * either sends a two-way request through the ORB and decodes the reply, or, when the target object
 * is in the same process, passes the call straight to the servant. On the remote path, arguments
 * are written in parameter order into the stream from _request, _invoke sends it, any return value
 * is read back, and user exceptions that arrive as ApplicationException are rebuilt as typed
 * exceptions by matching their repository id. Every method loops until it returns or throws, so a
 * RemarshalException or a null ServantObject restarts the attempt. The class keeps no per-call
 * state of its own.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements Transaction on top of ObjectImpl, whose delegate supplies _is_local, _request,
 * _invoke, _releaseReply and the servant pre- and post-invoke calls used by every method below.
 */
public class _TransactionStub extends ObjectImpl implements Transaction
{
  /**
   * Repository id list for this type. The single entry links the stub to interface Transaction in
   * module lockservice, version 1.0, and the ORB checks a reference's type against it.
   */
  private static final String[] _ob_ids_ = {"IDL:lockservice/Transaction:1.0"};
  /**
   * Returns the shared static array itself rather than a copy, so callers must not modify its
   * contents.
   */
  public String[] _ids() { return _ob_ids_; }
  /**
   * Passed to each _servant_preinvoke call so the ORB can confirm that a colocated servant
   * implements TransactionOperations before the local branch casts it to that type.
   */
  public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations.class;

  // Type-specific CORBA::Object operations
  public long getId () throws InternalError{
    // The loop ends only by return or throw. A RemarshalException on the remote path, or a null
    // ServantObject on the local path, leaves the body without returning, and the next pass checks
    // locality again and starts over.
    while (true)
    {
      // _is_local is evaluated again on every pass, so a reference that stops being colocated
      // between attempts moves to the remote path on the retry.
      if (!_is_local ())
      {
        // Both streams start as null so the finally block can hand _releaseReply whichever reply
        // stream the attempt actually reached.
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          // The true flag requests a two-way call, so _invoke below waits for a reply. The
          // operation name has to match the name the server dispatches on.
          _out = _request ("getId", true);
          // getId writes no arguments, so the request is sent as soon as it is created.
          _in = _invoke (_out);
          // The IDL long long result is read as a 64-bit Java long. For example, a reply carrying
          // 42 makes getId return 42L.
          long _result = _in.read_longlong ();
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          // The repository id of the exception raised on the server decides which typed exception
          // is rebuilt. getId declares only InternalError, so any other id becomes a CORBA UNKNOWN
          // system exception whose message contains that id.
          String _exception_id = _exception.getId ();
          // Pointing _in at the exception stream lets the finally block release it after the
          // exception body has been read.
          _in = _exception.getInputStream ();
          // InternalErrorHelper.read unmarshals the exception's fields from the stream, so the
          // caller receives an InternalError carrying the values the server sent.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          // Runs on return, throw and remarshal alike, so the reply stream is given back to the
          // ORB before the method leaves or retries.
          _releaseReply (_in);
        }
      }
      else
      {
        // Asks the ORB for the colocated servant. The operation name and the operations class let
        // it decide whether local dispatch is allowed for this call.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getId", _ob_opsClass);
        // A null result means the local call cannot proceed now, so the loop retries, possibly on
        // the remote path.
        if (_so == null)
          continue;
        // This cast depends on _servant_preinvoke having accepted _ob_opsClass for this servant.
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // The servant's value is returned directly without marshaling, and any exception the
          // servant throws reaches the caller unchanged.
          return _self.getId ();
        }        finally
        {
          // Must pair with every non-null _servant_preinvoke result, even when the servant throws,
          // so the ORB can close the local invocation.
          _servant_postinvoke (_so);
        }
      }
    }
  }


  /**
   * Sends a lock type and a records array to the transaction. The operation has no result, so it
   * returns once _invoke completes. LockException, TransactionNotActive and InternalError are the
   * user exceptions it can rebuild.
   */
  public void lockUnbound (LockType lockType, Record[] records) throws LockException, TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("lockUnbound", true);
          // Arguments are written in parameter order, lockType before records. The server reads
          // them in that order, so swapping these two lines would corrupt the request.
          LockTypeHelper.write (_out, lockType);
          RecordSeqHelper.write (_out, records);
          // The reply stream is kept only so the finally block can release it, because there is no
          // return value to read.
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Checks LockException, then TransactionNotActive, then InternalError. Because the ids
          // differ, the order changes only how many comparisons run before a match; an id outside
          // these three becomes UNKNOWN.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        // Local dispatch is requested under the same operation name that the remote path sends.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("lockUnbound", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // On the local path, the caller's lockType and records objects are handed to the servant
          // as they are, with no marshaling step in between.
          _self.lockUnbound (lockType, records);
        }        finally
        {
          _servant_postinvoke (_so);
        }
        // The return comes after the finally block, so _servant_postinvoke has already run when
        // control leaves.
        return;
      }
    }
  }


  /**
   * Works like lockUnbound but identifies its targets by an OID array instead of records. The
   * remote request carries lockType followed by the oids array.
   */
  public void unlockUnbound (LockType lockType, OID[] oids) throws LockException, TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("unlockUnbound", true);
          LockTypeHelper.write (_out, lockType);
          // OIDSeqHelper, not RecordSeqHelper, writes the second argument, so the server must
          // expect an OID sequence for unlockUnbound.
          OIDSeqHelper.write (_out, oids);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Uses the same three exception ids as lockUnbound, checked in the same order.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("unlockUnbound", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // The oids array reaches the servant as the same reference the caller passed.
          _self.unlockUnbound (lockType, oids);
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Takes no arguments, so the remote request contains only the operation name. User exceptions
   * are mapped the same way as in lockUnbound.
   */
  public void unlockUnboundAll () throws LockException, TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          // With nothing to marshal, the request can be invoked as soon as it is created.
          _out = _request ("unlockUnboundAll", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        // If no colocated servant is available, the continue repeats the whole attempt, just as in
        // the other methods.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("unlockUnboundAll", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.unlockUnboundAll ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Has the same signature, argument order and exception mapping as lockUnbound. The only
   * difference in this stub is the operation name "lock" sent to the server, so any difference in
   * behaviour between the two is decided on the server side.
   */
  public void lock (LockType lockType, Record[] records) throws LockException, TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          // For a lockType and two records, the request holds the name "lock", then the encoded
          // lockType, then the two-entry records array. Nothing is read back from the reply.
          _out = _request ("lock", true);
          LockTypeHelper.write (_out, lockType);
          RecordSeqHelper.write (_out, records);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Same three ids, in the same order, as lockUnbound.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("lock", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.lock (lockType, records);
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Sends a bare commit request. Only TransactionNotActive and InternalError are mapped, so a
   * LockException id from the server would reach the caller as UNKNOWN.
   */
  public void commit () throws TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("commit", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // TransactionNotActive is checked before InternalError. Since the ids differ, either
          // order gives the same result.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("commit", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.commit ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Sends a bare rollback request and maps the same two user exceptions as commit.
   */
  public void rollback () throws TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("rollback", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Any id other than these two ends as UNKNOWN with the id in its message.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("rollback", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.rollback ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Returns a new Transaction. On the remote path it is read from the reply as an object
   * reference; on the local path it is whatever object the servant returns.
   */
  public Transaction createNestedTransaction () throws TransactionNotActive, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("createNestedTransaction", true);
          _in = _invoke (_out);
          // TransactionHelper.read turns the object reference in the reply into a Transaction the
          // caller can invoke operations on.
          Transaction _result = TransactionHelper.read (_in);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Recognises five user exceptions, more than any other method in this class, and matches
          // them in the order of the throws clause.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.CreateTransactionDisabledHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.CreateTransactionDisabledHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExistHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExistHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("createNestedTransaction", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // Returns from inside the try, so _servant_postinvoke still runs in the finally before
          // the reference reaches the caller.
          return _self.createNestedTransaction ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }


  /**
   * Sends a bare destroy request and maps TransactionNotActive and InternalError, the same two
   * exceptions as commit and rollback.
   */
  public void destroy () throws TransactionNotActive, InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("destroy", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Every other id is reported as UNKNOWN.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.destroy ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Sends only a records array, with no lock type, and recognises four user exceptions, with
   * DatabaseConnectionIssue checked last.
   */
  public void checkUpdateForChangedParents (Record[] records) throws LockException, TransactionNotActive, InternalError, DatabaseConnectionIssue{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("checkUpdateForChangedParents", true);
          // The records argument is the whole request body, written with the same helper that lock
          // and lockUnbound use.
          RecordSeqHelper.write (_out, records);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // The order here differs from the throws clause only in where DatabaseConnectionIssue
          // sits, which does not change which exception is thrown.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("checkUpdateForChangedParents", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // The local call receives the caller's records array directly.
          _self.checkUpdateForChangedParents (records);
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Declares no user exceptions, so any ApplicationException becomes UNKNOWN and callers only ever
   * see system exceptions from this method.
   */
  public void beginUpdates (){
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("beginUpdates", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // The id is still read and _in reassigned so the UNKNOWN message can name the id and the
          // finally block can release the stream.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("beginUpdates", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.beginUpdates ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Passes a timeout to the server. TimeoutException is the only user exception this method maps.
   */
  public void suspendUpdatesFromOthers (long timeoutMillis) throws TimeoutException{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("suspendUpdatesFromOthers", true);
          // The timeout is written as an IDL long long. For example, 5000 is sent as the 64-bit
          // value 5000. This stub does no range check, so zero or negative values reach the server
          // unchanged.
          _out.write_longlong (timeoutMillis);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Any id other than TimeoutException's becomes UNKNOWN.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.TimeoutExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.TimeoutExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("suspendUpdatesFromOthers", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // The local path passes the same timeoutMillis value to the servant without encoding it.
          _self.suspendUpdatesFromOthers (timeoutMillis);
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Takes no arguments and declares no user exceptions, so its exception handling is the same as
   * beginUpdates.
   */
  public void resumeUpdatesFromOthers (){
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("resumeUpdatesFromOthers", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Every user exception from the server is reported as UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("resumeUpdatesFromOthers", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.resumeUpdatesFromOthers ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Maps only ArchivingAlreadyRunningException; every other user exception id becomes UNKNOWN.
   */
  public void beginArchiving () throws ArchivingAlreadyRunningException{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("beginArchiving", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // A match is unmarshaled from the exception stream before it is thrown, so the stream is
          // fully read before the finally block releases it.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.ArchivingAlreadyRunningExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.ArchivingAlreadyRunningExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("beginArchiving", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.beginArchiving ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Takes no arguments and declares no user exceptions, so the server can only signal failure
   * through system exceptions or UNKNOWN.
   */
  public void endArchiving (){
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("endArchiving", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Same handling as in beginUpdates: the id goes into the UNKNOWN message.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("endArchiving", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.endArchiving ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Maps three user exceptions, checking InternalError first. Like the other calls without
   * arguments, it sends an empty request body.
   */
  public void lockDBExclusive () throws InternalError, ActiveTransactionsExist, DBExclusiveLockExist{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("lockDBExclusive", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // InternalError, ActiveTransactionsExist and DBExclusiveLockExist are checked in
          // throws-clause order.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.ActiveTransactionsExistHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.ActiveTransactionsExistHelper.read (_in);
          else if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExistHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExistHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("lockDBExclusive", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          _self.lockDBExclusive ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


  /**
   * Sends an empty request and maps InternalError as its only user exception.
   */
  public void unlockDBExclusive () throws InternalError{
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
          _out = _request ("unlockDBExclusive", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _in = _exception.getInputStream ();
          // Any other id becomes UNKNOWN, as in every method of this class.
          if (_exception_id.equals (com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.id ()))
            throw com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("unlockDBExclusive", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations _self = (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOperations) _so.servant;
        try
        {
          // As in every local branch, the return happens only after _servant_postinvoke in the
          // finally block.
          _self.unlockDBExclusive ();
        }        finally
        {
          _servant_postinvoke (_so);
        }
        return;
      }
    }
  }


}
