/*
 * Presents a remote lock-service session stub through the core SessionBI interface, so callers
 * work with core types and framework exceptions instead of CORBA ones. Each operation follows the
 * same path: _entering records the call under the operation's name, the call is forwarded to the
 * stub with arguments and results passed through the matching Convertor classes, and failures are
 * translated before leaving. Exceptions the stub call declares are mapped one to one by their
 * Convertor, CORBA system exceptions become framework exceptions, and _exiting always closes the
 * log record in finally.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 *  Adapter for Session
 */
public class SessionAdapter extends AAdapter
        implements SessionBI
{

   /**
	* Constructor
	* @param aAdaptedStub The stub this adapter delegates to
	*/
   public SessionAdapter(Session aAdaptedStub)
   {
      // AAdapter keeps this stub; _stub() later fetches it back through _getStub and casts it,
      // which holds because only a Session can be passed in here.
      super(aAdaptedStub);
   }

   //-------------------------------------------------------------------------
   // operations of supported interface

   public void heartBeat()
   {
      // The returned log info must be handed to _exiting in the finally block, so the two calls
      // stay paired on every exit path.
      ILogInfo lLogInfo = this._entering("heartBeat");
      try
      {
         // Only exceptions raised inside this try are translated by the catch blocks below; an
         // exception thrown from one catch block is never caught by a later sibling.
         _stub().heartBeat();
      }
      catch(OBJECT_NOT_EXIST e)
      {
         // The specific CORBA system exceptions must be caught before SystemException, their
         // common supertype, or they would all be reported as a plain RemoteException.
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         // Any other CORBA system exception, for example one not listed above, ends up here as a
         // RemoteException wrapping the original.
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         // A framework exception raised in the try passes through unchanged, so the final
         // Exception catch does not rewrap it as UnknownException.
         throw e;
      }
      catch(Exception e)
      {
         // Catch-all for anything not matched above, so callers see only framework exception
         // types.
         throw new UnknownException(e);
      }
      finally
      {
         // Runs after a normal return and after every thrown exception, closing the record opened
         // by _entering.
         this._exiting(lLogInfo);
      }
   }

   /**
    * Uses the same call, translation and logging pattern as heartBeat, forwarding to the stub's
    * destroy operation.
    */
   public void destroy()
   {
      ILogInfo lLogInfo = this._entering("destroy");
      try
      {
         _stub().destroy();
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   public TransactionBI createTransaction(int aLockId, com.quadetro.aris.cltech.server.core.lockservice.Property[] aProperties) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound, com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled, com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue, com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist, com.quadetro.aris.cltech.server.core.lockservice.InternalError
   {
      ILogInfo lLogInfo = this._entering("createTransaction");
      try
      {
         // The core Property array is converted to its CORBA form before the call, and the
         // returned CORBA transaction is converted back into a TransactionBI before it reaches the
         // caller.
         return TransactionConvertor.convert(_stub().createTransaction(aLockId, PropertyConvertor.convert(aProperties)));
      }
      catch(DatabaseNotFound e)
      {
         // The operation's declared exceptions are caught ahead of the system exceptions and
         // converted by their own Convertor classes into the core types listed in this method's
         // throws clause.
         throw DatabaseNotFoundConvertor.convert(e);
      }
      catch(CreateTransactionDisabled e)
      {
         throw CreateTransactionDisabledConvertor.convert(e);
      }
      catch(DatabaseConnectionIssue e)
      {
         throw DatabaseConnectionIssueConvertor.convert(e);
      }
      catch(DBExclusiveLockExist e)
      {
         throw DBExclusiveLockExistConvertor.convert(e);
      }
      catch(InternalError e)
      {
         throw InternalErrorConvertor.convert(e);
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   /**
    * Forwards the symbol id unchanged; the only declared failure is LockException, which is
    * translated into the core LockException.
    */
   public void lockSymbol(String aSymbolId) throws com.quadetro.aris.cltech.server.core.lockservice.LockException
   {
      ILogInfo lLogInfo = this._entering("lockSymbol");
      try
      {
         _stub().lockSymbol(aSymbolId);
      }
      catch(LockException e)
      {
         // Throwing the converted exception keeps the lock failure as a declared core exception
         // instead of letting it fall through to UnknownException.
         throw LockExceptionConvertor.convert(e);
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   /**
    * Mirrors lockSymbol for releasing a symbol, using the same exception mapping.
    */
   public void unlockSymbol(String aSymbolId) throws com.quadetro.aris.cltech.server.core.lockservice.LockException
   {
      ILogInfo lLogInfo = this._entering("unlockSymbol");
      try
      {
         _stub().unlockSymbol(aSymbolId);
      }
      catch(LockException e)
      {
         throw LockExceptionConvertor.convert(e);
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   /**
    * Both arguments go to the stub unchanged; the five declared exceptions each have a matching
    * catch block that converts them into the core type.
    */
   public void disableCreateTransaction(int aWarnSeconds, boolean aDisableAllDBs) throws com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist, com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound, com.quadetro.aris.cltech.server.core.lockservice.InternalError, com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue, com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist
   {
      ILogInfo lLogInfo = this._entering("disableCreateTransaction");
      try
      {
         _stub().disableCreateTransaction(aWarnSeconds, aDisableAllDBs);
      }
      catch(ActiveTransactionsExist e)
      {
         // Each of the five catch blocks that follow handles one of the declared exceptions, so
         // they are converted before the system-exception handlers are reached.
         throw ActiveTransactionsExistConvertor.convert(e);
      }
      catch(DatabaseNotFound e)
      {
         throw DatabaseNotFoundConvertor.convert(e);
      }
      catch(InternalError e)
      {
         throw InternalErrorConvertor.convert(e);
      }
      catch(DatabaseConnectionIssue e)
      {
         throw DatabaseConnectionIssueConvertor.convert(e);
      }
      catch(DBExclusiveLockExist e)
      {
         throw DBExclusiveLockExistConvertor.convert(e);
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   /**
    * Passes the lock id straight through; only DatabaseNotFound, InternalError and
    * DatabaseConnectionIssue are declared, so only those three get dedicated converting catch
    * blocks.
    */
   public void enableCreateTransaction(int aLockId) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound, com.quadetro.aris.cltech.server.core.lockservice.InternalError, com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue
   {
      ILogInfo lLogInfo = this._entering("enableCreateTransaction");
      try
      {
         _stub().enableCreateTransaction(aLockId);
      }
      catch(DatabaseNotFound e)
      {
         throw DatabaseNotFoundConvertor.convert(e);
      }
      catch(InternalError e)
      {
         throw InternalErrorConvertor.convert(e);
      }
      catch(DatabaseConnectionIssue e)
      {
         throw DatabaseConnectionIssueConvertor.convert(e);
      }
      catch(OBJECT_NOT_EXIST e)
      {
         throw new ObjectNotExistException(e);
      }
      catch(TRANSIENT e)
      {
         throw new TransientException(e);
      }
      catch(COMM_FAILURE e)
      {
         throw new CommException(e);
      }
      catch(NO_RESPONSE e)
      {
         throw new NoResponseException(e);
      }
      catch(BAD_OPERATION e)
      {
         throw new BadOperationException(e);
      }
      catch(BAD_PARAM e)
      {
         throw new BadParamException(e);
      }
      catch(SystemException e)
      {
         throw new RemoteException(e);
      }
      catch(CLException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnknownException(e);
      }
      finally
      {
         this._exiting(lLogInfo);
      }
   }

   //-------------------------------------------------------------------------

   /**
    * Convenience method returning the stub as its concrete type
    */
   private Session _stub()
   {
      // The cast succeeds because the constructor accepts only a Session, which is the stub
      // AAdapter holds.
      return (Session) _getStub();
   }

} // SessionAdapter
