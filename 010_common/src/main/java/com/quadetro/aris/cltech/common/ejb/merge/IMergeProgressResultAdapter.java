/*
 * Adapts a remote IMergeProgressResult stub to the key-free IMergeProgressResultBI interface by
 * passing the adapter's key as the first argument of every remote call. Each method opens a log
 * record with _entering, makes the call, turns RemoteException into the exception
 * _createCLException builds, and closes the record with _exiting in finally, so the exit is logged
 * on success and on failure. Results of remote-side types go through the matching convertor, and
 * getProgress also copies an out value back into the caller's holder.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IMergeProgressResultAdapter
   extends AAdapter
   implements IMergeProgressResultBI
{

   /**
    * Creates an adapter for class <code>IMergeProgressResult</code>.
    */
   public IMergeProgressResultAdapter(String key, IMergeProgressResult stub)
   {
      // IMergeProgressResultConvertor builds this adapter from a StubHolder's key and stub, and
      // later reads _getKey and _getStub to rebuild one, so a round trip depends on AAdapter
      // keeping the pair passed here.
      super(key, stub);
   }

   /**
    * Returns the stub.
    */
   private IMergeProgressResult _stub()
   {
      return (IMergeProgressResult)_getStub();
   }

   /**
    * Converts the return value.
    */
   public com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] GetMapping()
   {
      ILogInfo log = _entering("GetMapping");
      try
      {
         // The remote VSOIDPair array is turned into the core VSOIDPair array, so callers only see
         // core types.
         return com.quadetro.aris.cltech.common.ejb.merge.VSOIDPairConvertor.convert(
                  _stub().GetMapping(_getKey()));
      }
      catch (RemoteException ex)
      {
         // The method declares no checked exceptions, so whatever _createCLException returns must
         // be unchecked to be thrown here.
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public void forgetMapping()
   {
      ILogInfo log = _entering("forgetMapping");
      try
      {
         _stub().forgetMapping(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public boolean Successful()
   {
      ILogInfo log = _entering("Successful");
      try
      {
         // Primitive and String results are returned as the stub gives them, with no convertor
         // step.
         return _stub().Successful(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public boolean hasWarnings()
   {
      ILogInfo log = _entering("hasWarnings");
      try
      {
         return _stub().hasWarnings(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public int getErrorCode()
   {
      ILogInfo log = _entering("getErrorCode");
      try
      {
         return _stub().getErrorCode(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public java.lang.String getErrorMessage()
   {
      ILogInfo log = _entering("getErrorMessage");
      try
      {
         return _stub().getErrorMessage(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   /**
    * Converts the return value.
    */
   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
   {
      ILogInfo log = _entering("GetFileTransfer");
      try
      {
         return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(
                  _stub().GetFileTransfer(_getKey()));
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   /**
    * Converts the remote processing error.
    */
   public boolean hasFinished()
      throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
   {
      ILogInfo log = _entering("hasFinished");
      try
      {
         return _stub().hasFinished(_getKey());
      }
      catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError wrex)
      {
         // The remote processing error is rethrown as the core eProcessingError this method
         // declares, instead of being wrapped by _createCLException like other remote failures.
         throw com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor.convert(wrex);
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   /**
    * Converts parameter and return value.
    */
   public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder holder)
   {
      ILogInfo log = _entering("getProgress");
      try
      {
         // holder works in both directions: its value is converted to the remote StringHolder and
         // sent with the key, and the reply RetvalHolder carries the return value and the updated
         // holders.
         RetvalHolder hldr = _stub().getProgress(
                  _getKey(),
                  com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(holder));
         // Index 0 is the only holder argument sent, the StringHolder; its value is copied into
         // the caller's holder, which must not be null because holder.value is assigned.
         holder.value = com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(
                  (com.quadetro.aris.cltech.common.ejb.StringHolder)hldr.getHolder(0)).value;
         // The byte result arrives wrapped in a ByteHolder and is unwrapped after the cast.
         return ((com.quadetro.aris.cltech.common.ejb.ByteHolder)hldr.getRetval()).value;
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public void abort()
   {
      ILogInfo log = _entering("abort");
      try
      {
         _stub().abort(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public java.lang.String getShortMessage()
   {
      ILogInfo log = _entering("getShortMessage");
      try
      {
         return _stub().getShortMessage(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public long getDuration()
   {
      ILogInfo log = _entering("getDuration");
      try
      {
         return _stub().getDuration(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   public boolean isActionSuccessful()
   {
      ILogInfo log = _entering("isActionSuccessful");
      try
      {
         return _stub().isActionSuccessful(_getKey());
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

   /**
    * Converts the return value.
    */
   public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
   {
      ILogInfo log = _entering("getMessages");
      try
      {
         // Remote messages are converted to the core Message array through MessageConvertor.
         return com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor.convert(
                  _stub().getMessages(_getKey()));
      }
      catch (RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(log);
      }
   }

}
