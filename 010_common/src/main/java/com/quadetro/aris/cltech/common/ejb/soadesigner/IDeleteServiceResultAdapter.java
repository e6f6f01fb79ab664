/*
 * Client-side adapter that implements the core delete-result interface by forwarding each call to
 * an IDeleteServiceResult EJB stub, passing the key given to the constructor as the first
 * argument. Each forwarding method wraps the remote call between _entering and _exiting and
 * converts EJB-side types to core types. It turns RemoteException into the exception built by
 * _createCLException; these methods declare no checked exception for it, so that exception is
 * unchecked. AAdapter keeps the stub and the key, which _stub() and _getKey() read back.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IDeleteServiceResultAdapter extends AAdapter implements IDeleteServiceResultBI
{

   public IDeleteServiceResultAdapter(String _key, IDeleteServiceResult _stub)   {
      super(_key,_stub);
   }


   public com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] getDeletedObjects( )
   {

      // The info returned here must reach _exiting in the finally block, so the exit is logged
      // even when the remote call throws.
      ILogInfo _info = _entering("getDeletedObjects");


      try
      {

         // The stub returns EJB-side VSOIDWithType objects, and VSOIDWithTypeConvertor maps them
         // to the core type that the interface promises.
         return
            (VSOIDWithTypeConvertor.convert(
            _stub().getDeletedObjects( _getKey() ) ));
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public boolean hasFinished( ) throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
   {

      ILogInfo _info = _entering("hasFinished");


      try
      {

         return
            (
            _stub().hasFinished( _getKey() ) );
      }
      catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
      {
         // The EJB-side eProcessingError is translated into the core eProcessingError that this
         // method declares, so the EJB package's type does not reach callers.
         throw eProcessingErrorConvertor.convert(e);
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public byte getProgress( com.quadetro.aris.cltech.common.core.StringHolder holder)
   {

      ILogInfo _info = _entering("getProgress");


      try
      {
         // The caller's holder is converted and sent as an out parameter; the reply carries the
         // returned byte and the updated holders together.
         RetvalHolder _retval =
         (_stub().getProgress( _getKey(),StringHolderConvertor.convert(holder) ));
         // Holder index 0 is the only holder argument; its new string is copied into the caller's
         // holder, which therefore must not be null.
         holder.value =
            StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)
            _retval.getHolder(0)).value;
         // The return value arrives boxed in a ByteHolder, so the cast and .value unwrap it to the
         // plain byte.
         return
            ((ByteHolder)_retval.getRetval()).value;
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public void abort( )
   {

      ILogInfo _info = _entering("abort");


      try
      {
         _stub().abort( _getKey() );
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public java.lang.String getShortMessage( )
   {

      ILogInfo _info = _entering("getShortMessage");


      try
      {

         return
            (
            _stub().getShortMessage( _getKey() ) );
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public long getDuration( )
   {

      ILogInfo _info = _entering("getDuration");


      try
      {

         return
            (
            _stub().getDuration( _getKey() ) );
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public boolean isActionSuccessful( )
   {

      ILogInfo _info = _entering("isActionSuccessful");


      try
      {

         return
            (
            _stub().isActionSuccessful( _getKey() ) );
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }


   public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages( )
   {

      ILogInfo _info = _entering("getMessages");


      try
      {

         return
            (MessageConvertor.convert(
            _stub().getMessages( _getKey() ) ));
      }
      catch(RemoteException e)
      {
         throw _createCLException(e);
      }
      finally
      {
         _exiting(_info);
      }
   }

   /**
    * Casts the stub stored by AAdapter back to the remote interface; the constructor only accepts
    * an IDeleteServiceResult, so the cast matches what was stored.
    */
   private IDeleteServiceResult _stub()   {
      return (IDeleteServiceResult)_getStub();
   }

}
