/*
 * Presents a remote ILockProgressResult stub as an ILockProgressResultBI. Each method opens a log
 * entry, calls the stub with the key stored in AAdapter, converts remote types to core types,
 * passes any RemoteException through _createCLException and closes the log in finally. Besides the
 * result and error calls, it forwards the progress calls hasFinished, getProgress, abort,
 * getShortMessage, getDuration, isActionSuccessful and getMessages.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ILockProgressResultAdapter
   extends AAdapter
   implements ILockProgressResultBI
{
   public ILockProgressResultAdapter( String key, ILockProgressResult stub )
   {
      super( key, stub );
   }


   public ILockResultIteratorBI getResult()
   {
      ILogInfo _log = _entering( "getResult" );
      try
      {
         // The remote result arrives as a StubHolder, and ILockResultIteratorConvertor turns it
         // into an ILockResultIteratorBI for the caller.
         return ILockResultIteratorConvertor.convert(_stub().getResult(_getKey()));
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      // The finally block closes the log on both the return path and the exception path.
      _exiting( _log );
      }
   }

   public boolean Successful()
   {
      ILogInfo _log = _entering( "Successful" );
      try
      {
         return _stub().Successful(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public int getErrorCode()
   {
      ILogInfo _log = _entering( "getErrorCode" );
      try
      {
         return _stub().getErrorCode(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public String getErrorMessage()
   {
      ILogInfo _log = _entering( "getErrorMessage" );
      try
      {
         return _stub().getErrorMessage(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public boolean hasFinished()
      throws eProcessingError
   {
      ILogInfo _log = _entering( "hasFinished" );
      try
      {
         // Only this call can fail with a processing error, so it is the only method with a second
         // catch clause.
         return _stub().hasFinished(_getKey());
      }
      catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
      {
         // The remote eProcessingError is a separate type. It is converted to the core
         // eProcessingError named in the throws clause instead of being wrapped like other remote
         // failures.
         throw eProcessingErrorConvertor.convert( e );
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public byte getProgress( StringHolder finishedMessage )
   {
      ILogInfo _log = _entering( "getProgress" );
      try
      {
         // The remote getProgress packs its byte result and its out-parameter into a RetvalHolder.
         // The caller's StringHolder is converted and sent, and the updated string comes back as
         // holder 0.
         RetvalHolder vRet= _stub().getProgress(_getKey(), StringHolderConvertor.convert(finishedMessage));
         // The caller's finishedMessage is updated in place. It must not be null, because its
         // value field is assigned here.
         finishedMessage.value = StringHolderConvertor.convert( (com.quadetro.aris.cltech.common.ejb.StringHolder)vRet.getHolder( 0 ) ).value;
         // The return value arrives boxed as a ByteHolder and is unboxed here. A retval of any
         // other type would fail this cast.
         return ((ByteHolder) vRet.getRetval()).value;
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public void abort()
   {
      ILogInfo _log = _entering( "abort" );
      try
      {
         // Abort goes to the remote object named by the stored key; any RemoteException comes back
         // as the exception from _createCLException.
         _stub().abort(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public String getShortMessage()
   {
      ILogInfo _log = _entering( "getShortMessage" );
      try
      {
         return _stub().getShortMessage(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public long getDuration()
   {
      ILogInfo _log = _entering( "getDuration" );
      try
      {
         return _stub().getDuration(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public boolean isActionSuccessful()
   {
      ILogInfo _log = _entering( "isActionSuccessful" );
      try
      {
         return _stub().isActionSuccessful(_getKey());
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   public Message[] getMessages()
   {
      ILogInfo _log = _entering( "getMessages" );
      try
      {
         // MessageConvertor turns the remote messages into core Message objects.
         return MessageConvertor.convert(_stub().getMessages(_getKey()));
      }
      catch (RemoteException e)
      {
         throw _createCLException( e );
      }
      finally
      {
         
      _exiting( _log );
      }
   }

   private ILockProgressResult _stub()
   {
      return (ILockProgressResult)_getStub();
   }
}
