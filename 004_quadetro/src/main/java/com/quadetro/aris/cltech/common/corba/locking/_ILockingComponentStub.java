/*
 * Client-side proxy for the locking component interface: each interface operation either marshals
 * its arguments into a request, sends it and unmarshals the reply, or, when the target object
 * lives in the same process, hands a copied argument straight to the local servant. Each operation
 * runs in an endless loop that tests locality again on every pass, so a remarshal request or a
 * local servant that cannot be acquired just causes another attempt. A ServerException reply is
 * rebuilt as that checked exception, and any other user exception becomes an unchecked UNKNOWN.
 * The only state held here is static and fixed: the repository id array and the operations class
 * used for local dispatch.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * All the helpers used below, such as _request, _invoke, _is_local, _servant_preinvoke and _orb,
 * come from ObjectImpl and act through its delegate, so an instance can make calls only once a
 * delegate has been set on it.
 */
public class _ILockingComponentStub extends org.omg.CORBA.portable.ObjectImpl
    implements com.quadetro.aris.cltech.common.corba.locking.ILockingComponent
{

  /**
   * Repository ids this proxy reports through _ids, most derived first: the locking interface,
   * then the base component interface it extends. Both entries must match the ids the server side
   * uses, or type checks against this reference will not agree with the servant.
   */
  private static final java.lang.String __ids[] =
        {
            "IDL:locking/ILockingComponent:1.0",
            "IDL:aris/IArisComponent:1.0"
        };
  /**
   * Hands back the shared static array itself, not a copy, so any change a caller makes to it is
   * seen by every instance of this proxy.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }


  /**
   * Asks for the models locked as described by the query and returns the lock-record iterator. The
   * loop chooses one of two branches on each pass: the remote branch builds a request and decodes
   * the reply, and the local branch calls the servant directly. The method leaves the loop only by
   * returning a result or by throwing.
   */
  public ILockInfoIterator getLockedModelsByUser(VQueryLock queryLock)
        throws ServerException
  {
    // Loops until one pass completes. A remarshal request and an unavailable local servant both
    // restart from the locality test, so a reference that turns from local to remote, or back,
    // between attempts takes the right branch.
    while( true )
    {
      if( !_is_local() )
      {
        // Declared outside the try so the finally block can release whichever reply stream was
        // obtained, from a normal reply or from the exception. It stays null if the request failed
        // before any reply arrived.
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // The true flag marks the operation as two-way, so _invoke waits for the server's reply
          // instead of returning at once.
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedModelsByUser", true);
          // The query is the sole in parameter, and the server decodes it with the same layout, so
          // the helper and the operation's signature must agree.
          VQueryLockHelper.write(_out, queryLock);
          // Sends the request and blocks until the reply arrives. It throws RemarshalException
          // when the ORB wants the request rebuilt and sent again, and ApplicationException when
          // the server answered with a user exception. CORBA system exceptions are not caught here
          // and reach the caller unchanged.
          _in = _invoke(_out);
          // The result is decoded only after _invoke returned normally. The finally block still
          // releases the reply after the return value has been read.
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch( RemarshalException _rx )
        {
        }
        catch( ApplicationException _ax )
        {
          // The repository id names which declared exception the server raised, and it is the only
          // thing the mapping below looks at.
          String _id = _ax.getId();
          // Kept in _in so the finally block releases the exception reply as well as a normal one.
          _in = _ax.getInputStream();
          // ServerException is the only user exception this operation declares, so its id is the
          // only one decoded and rethrown as a checked exception. The test is an exact string
          // comparison.
          if( _id.equals(ServerExceptionHelper.id()) )
          {
            throw ServerExceptionHelper.read(_in);
          }
          // Any other id has no place in the method signature, so it surfaces as the unchecked
          // CORBA UNKNOWN, with the id kept in the message for diagnosis.
          throw new UNKNOWN( "Unexpected User Exception: " + _id );
        }
        finally
        {
          // Runs on every exit from the try. After a return it runs once the result is decoded,
          // after a thrown ServerException it runs once that exception has been read, and after a
          // remarshal it runs before the loop tries again.
          _releaseReply(_in);
        }
        // remarshal requested: try again
        continue;
      }

      // Asks the ORB for the colocated servant, giving the operation name and the expected
      // operations type. A null means no servant was handed out for this call, so nothing needs
      // releasing and the loop starts over with a fresh locality test.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedModelsByUser",_ob_opsClass);
      if( _so == null )
        continue;
      // The cast relies on preinvoke having matched the servant against _ob_opsClass.
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        // the local servant gets a marshalled copy of the argument
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        // Writing the query out and reading it back through an ORB stream gives the servant its
        // own instance. Changes the servant makes to it cannot reach the caller's object, which
        // keeps the isolation a remote call would give.
        VQueryLockHelper.write(_reply,queryLock);
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        // The iterator the servant returns is passed back as it is, without a marshalled copy.
        return _localServant.getLockedModelsByUser(queryLock);
      }
      finally
      {
        // Pairs with the successful preinvoke above and runs whether the servant returns or
        // throws. A ServerException from the servant propagates directly, without the repository
        // id mapping the remote branch applies.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same two-branch loop as getLockedModelsByUser, with only the operation name and the servant
   * method changed. The query is marshalled the same way on both paths.
   */
  public ILockInfoIterator getLockedModelsByUserAndGroup(VQueryLock queryLock)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // The server dispatches on this string, so it must match the operation name in the
          // interface definition exactly.
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedModelsByUserAndGroup", true);
          VQueryLockHelper.write(_out, queryLock);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        // Reached only after a RemarshalException, the one catch that does not leave the method,
        // and only after the finally block has released any reply.
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedModelsByUserAndGroup", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VQueryLockHelper.write(_reply,queryLock);
        // Because the parameter is reassigned, only the copy reaches the servant, and the caller's
        // query object is left as it was.
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        return _localServant.getLockedModelsByUserAndGroup(queryLock);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Lists locked models selected by group, using the same query type and the same remote and local
   * paths as the other query operations.
   */
  public ILockInfoIterator getLockedModelsByGroup(VQueryLock queryLock)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedModelsByGroup", true);
          VQueryLockHelper.write(_out, queryLock);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          // Since the comparison is on the whole id string, an id that differs in any character,
          // including its version suffix, falls through to UNKNOWN.
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedModelsByGroup", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        // A fresh stream is created for each call, so nothing is carried over between invocations.
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VQueryLockHelper.write(_reply,queryLock);
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        return _localServant.getLockedModelsByGroup(queryLock);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Object-definition counterpart of getLockedModelsByUser. It takes the same query and returns
   * the same iterator type through the same request, reply and servant steps.
   */
  public ILockInfoIterator getLockedObjDefsByUser(VQueryLock queryLock)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedObjDefsByUser", true);
          VQueryLockHelper.write(_out, queryLock);
          // If _invoke throws before a reply exists, _in is still null when the finally block
          // passes it to _releaseReply.
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedObjDefsByUser", _ob_opsClass);
      // No servant was acquired on a null result, so the loop restarts without entering the try
      // whose finally calls postinvoke.
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VQueryLockHelper.write(_reply,queryLock);
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        return _localServant.getLockedObjDefsByUser(queryLock);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Object-definition lookup by user and group, marshalled exactly like its model counterpart.
   * Only the operation name and the servant method differ.
   */
  public ILockInfoIterator getLockedObjDefsByUserAndGroup(VQueryLock queryLock)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedObjDefsByUserAndGroup", true);
          // The query is the only argument written, so the request body holds this one value after
          // the operation header.
          VQueryLockHelper.write(_out, queryLock);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedObjDefsByUserAndGroup", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VQueryLockHelper.write(_reply,queryLock);
        // The servant works on the copy decoded from the stream and never sees the caller's
        // instance.
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        return _localServant.getLockedObjDefsByUserAndGroup(queryLock);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Object-definition lookup by group, following the same loop. Remarshal retries, exception
   * mapping and reply release all behave as in the other query operations.
   */
  public ILockInfoIterator getLockedObjDefsByGroup(VQueryLock queryLock)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getLockedObjDefsByGroup", true);
          VQueryLockHelper.write(_out, queryLock);
          _in = _invoke(_out);
          // The iterator is read from the same reply stream the finally block releases after this
          // return.
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockedObjDefsByGroup", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VQueryLockHelper.write(_reply,queryLock);
        queryLock = VQueryLockHelper.read(_reply.create_input_stream());
        return _localServant.getLockedObjDefsByGroup(queryLock);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Looks up lock records for a list of models within a database session. Unlike the query
   * operations, it sends two in parameters instead of one query object.
   */
  public ILockInfoIterator getModelLockInfo(long sessionId, VSOID[] vsoidArray)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getModelLockInfo", true);
          // The session id goes first and the list second, the order in which the server reads
          // them. Swapping the two writes would make the server decode the parameters in the wrong
          // order.
          DbSessionIdHelper.write(_out, sessionId);
          VSOIDList_tHelper.write(_out, vsoidArray);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelLockInfo", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        // Only the array is copied for the local servant. The session id is a primitive long and
        // is already passed by value.
        VSOIDList_tHelper.write(_reply,vsoidArray);
        vsoidArray = VSOIDList_tHelper.read(_reply.create_input_stream());
        // The servant receives the decoded copy of the list, so it can change the array's contents
        // without affecting the caller's array.
        return _localServant.getModelLockInfo(sessionId, vsoidArray);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Object-definition form of getModelLockInfo, taking a session id and a list of identifiers. It
   * encodes them in the same order and copies only the list on the local path.
   */
  public ILockInfoIterator getObjDefLockInfo(long sessionId, VSOID[] vsoidArray)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getObjDefLockInfo", true);
          DbSessionIdHelper.write(_out, sessionId);
          // The list is written through the list helper rather than element by element, so the
          // server receives one sequence value.
          VSOIDList_tHelper.write(_out, vsoidArray);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getObjDefLockInfo", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VSOIDList_tHelper.write(_reply,vsoidArray);
        vsoidArray = VSOIDList_tHelper.read(_reply.create_input_stream());
        return _localServant.getObjDefLockInfo(sessionId, vsoidArray);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Asks, for a single identifier within a session, which lock records apply, and returns them as
   * an iterator. It uses the single-value helper rather than the list helper that the lock-info
   * operations use.
   */
  public ILockInfoIterator isLockedByModels(long sessionId, VSOID vsoid)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("isLockedByModels", true);
          DbSessionIdHelper.write(_out, sessionId);
          // One VSOID is written on its own here, so the reply decoding on the server expects a
          // single value and not a sequence.
          VSOIDHelper.write(_out, vsoid);
          _in = _invoke(_out);
          ILockInfoIterator _result = ILockInfoIteratorHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isLockedByModels", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VSOIDHelper.write(_reply,vsoid);
        // Copies the one identifier for the local servant. As in the other operations, the session
        // id needs no copy.
        vsoid = VSOIDHelper.read(_reply.create_input_stream());
        return _localServant.isLockedByModels(sessionId, vsoid);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Requests locks on models and returns a progress result instead of an iterator. Both paths pass
   * the lock request as the single argument.
   */
  public ILockProgressResult lockModels(VLockElements lockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("lockModels", true);
          VLockElementsHelper.write(_out, lockData);
          _in = _invoke(_out);
          // The progress result is read with its own helper. Everything else about the reply
          // handling matches the query operations.
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockModels", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VLockElementsHelper.write(_reply,lockData);
        // The servant receives its own copy of the lock request, so the caller's lockData keeps
        // its state whatever the servant does to the argument.
        lockData = VLockElementsHelper.read(_reply.create_input_stream());
        return _localServant.lockModels(lockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Requests locks on object definitions, using the same argument and result types as lockModels.
   */
  public ILockProgressResult lockObjDefs(VLockElements lockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("lockObjDefs", true);
          // The lock request is the only in parameter, written with the same helper the local
          // branch uses for its copy.
          VLockElementsHelper.write(_out, lockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockObjDefs", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VLockElementsHelper.write(_reply,lockData);
        lockData = VLockElementsHelper.read(_reply.create_input_stream());
        return _localServant.lockObjDefs(lockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Requests locks on groups, with the same argument, result and control flow as the other lock
   * operations.
   */
  public ILockProgressResult lockGroups(VLockElements lockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("lockGroups", true);
          VLockElementsHelper.write(_out, lockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockGroups", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VLockElementsHelper.write(_reply,lockData);
        lockData = VLockElementsHelper.read(_reply.create_input_stream());
        // Called only between a successful preinvoke and the postinvoke in the finally block.
        return _localServant.lockGroups(lockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Releases locks on models. The argument type is the unlock variant, and the result is a
   * progress result like the lock operations return.
   */
  public ILockProgressResult unlockModels(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("unlockModels", true);
          // The unlock request is written with its own helper, so its layout is independent of the
          // lock request's layout.
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlockModels", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        // The parameter is replaced by the decoded copy before the servant call, so the servant
        // never holds the caller's unlock request.
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.unlockModels(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Releases locks on object definitions, shaped like unlockModels apart from the operation name
   * and servant method.
   */
  public ILockProgressResult unlockObjDefs(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("unlockObjDefs", true);
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            // Any user exception other than ServerException ends here as an unchecked exception.
            // Callers that catch only ServerException will not see it as a checked failure.
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlockObjDefs", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.unlockObjDefs(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Releases locks on groups through the same request, reply and copy steps as the other unlock
   * operations.
   */
  public ILockProgressResult unlockGroups(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("unlockGroups", true);
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlockGroups", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.unlockGroups(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Administrative unlock of models. It takes the same unlock argument as unlockModels and differs
   * on the wire only by the operation name.
   */
  public ILockProgressResult adminUnlockModels(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // The operation name is the only thing that tells the server to use the administrative
          // variant rather than the plain unlock.
          org.omg.CORBA.portable.OutputStream _out = _request("adminUnlockModels", true);
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adminUnlockModels", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.adminUnlockModels(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Administrative unlock of object definitions, marshalled and dispatched like adminUnlockModels.
   */
  public ILockProgressResult adminUnlockObjDefs(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("adminUnlockObjDefs", true);
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adminUnlockObjDefs", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.adminUnlockObjDefs(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Administrative unlock of groups, the last of the unlock operations, with the same argument
   * copy and exception mapping.
   */
  public ILockProgressResult adminUnlockGroups(VUnlockElements unlockData)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("adminUnlockGroups", true);
          VUnlockElementsHelper.write(_out, unlockData);
          _in = _invoke(_out);
          ILockProgressResult _result = ILockProgressResultHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adminUnlockGroups", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VUnlockElementsHelper.write(_reply,unlockData);
        unlockData = VUnlockElementsHelper.read(_reply.create_input_stream());
        return _localServant.adminUnlockGroups(unlockData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the users known within a session. Here the local branch copies the result rather than
   * an argument, since the only argument is a primitive.
   */
  public VUser[] getUsers(long sessionId)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getUsers", true);
          DbSessionIdHelper.write(_out, sessionId);
          _in = _invoke(_out);
          // The reply holds a user sequence, decoded as a whole by the list helper.
          VUser _result[] = VUserList_tHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUsers", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        // The servant is called first, because the only value that needs isolating is the array it
        // returns.
        VUser _users[] = _localServant.getUsers(sessionId);
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        int _length = _users.length;
        // Encodes the array as a sequence: a 32-bit unsigned count, then each user in turn. For
        // three users the stream holds the count 3 followed by three user records.
        _reply.write_ulong(_length);
        for (int i = 0; i < _length; i++)
        {
          VUserHelper.write(_reply, _users[i]);
        }
        org.omg.CORBA.portable.InputStream _copy = _reply.create_input_stream();
        // The count is read back first and sizes the new array, so the copy has exactly as many
        // slots as were written. A count of 3 gives a three-element array.
        int _count = _copy.read_ulong();
        VUser _result[] = new VUser[_count];
        for (int i = 0; i < _count; i++)
        {
          // Each element is decoded into a new object, so the caller and the servant share no user
          // objects.
          _result[i] = VUserHelper.read(_copy);
        }
        return _result;
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns groups for a list of identifiers within a session. Its local branch copies both the
   * argument list before the servant call and the returned array after it.
   */
  public VGroup[] getGroups(long sessionId, VSOID[] vsoidList)
        throws ServerException
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getGroups", true);
          DbSessionIdHelper.write(_out, sessionId);
          // The session id first and the list second, the same order the server decodes them in.
          VSOIDList_tHelper.write(_out, vsoidList);
          _in = _invoke(_out);
          VGroup _result[] = VGroupList_tHelper.read(_in);
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(_in);
          else
          {
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGroups", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        org.omg.CORBA.portable.OutputStream _reply = _orb().create_output_stream();
        VSOIDList_tHelper.write(_reply,vsoidList);
        // Copies the identifier list so the servant works on its own array.
        vsoidList = VSOIDList_tHelper.read(_reply.create_input_stream());
        VGroup _groups[] = _localServant.getGroups(sessionId, vsoidList);
        // A new stream is created for the result, so the bytes of the earlier argument copy do not
        // precede the group sequence.
        _reply = _orb().create_output_stream();
        int _length = _groups.length;
        // Writes the group count as a 32-bit unsigned value ahead of the elements. Two groups give
        // the count 2, then two group records.
        _reply.write_ulong(_length);
        for (int i = 0; i < _length; i++)
        {
          VGroupHelper.write(_reply, _groups[i]);
        }
        org.omg.CORBA.portable.InputStream _copy = _reply.create_input_stream();
        // The count decoded here sizes the result array, matching the number of groups written
        // above.
        int _count = _copy.read_ulong();
        VGroup _result[] = new VGroup[_count];
        for (int i = 0; i < _count; i++)
        {
          _result[i] = VGroupHelper.read(_copy);
        }
        return _result;
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the component's version number. It declares no user exceptions, so it does not throw
   * ServerException.
   */
  public int getVersionNr()
  {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getVersionNr", true);
          _in = _invoke(_out);
          // The result is a 32-bit CORBA long, which maps to a Java int and is read with
          // read_long.
          int _result = _in.read_long();
          return _result;
        }
        catch(RemarshalException _rx)
        {
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          // With no user exceptions declared, every ApplicationException becomes UNKNOWN, without
          // any id check.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if(_so == null)
        continue;
      ILockingComponentOperations _localServant = (ILockingComponentOperations)_so.servant;

      try
      {
        // No copy is needed because the int result is returned by value.
        return _localServant.getVersionNr();
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Passed to every _servant_preinvoke call as the expected servant type. The casts to
   * ILockingComponentOperations in each local branch depend on it, and as a static final field it
   * is one value shared by all instances.
   */
  public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockingComponentOperations.class;

}
