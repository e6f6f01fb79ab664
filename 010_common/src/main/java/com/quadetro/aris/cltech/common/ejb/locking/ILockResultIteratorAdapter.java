/*
 * Presents a remote ILockResultIterator stub as an ILockResultIteratorBI. Each call logs entry,
 * calls the stub with the key stored in AAdapter, turns a RemoteException into the exception from
 * _createCLException and logs exit in finally.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ILockResultIteratorAdapter
   extends AAdapter
   implements ILockResultIteratorBI
{
   public ILockResultIteratorAdapter( String key, ILockResultIterator stub )
   {
      super( key, stub );
   }


   public com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] GetNextResult()
   {
      ILogInfo _log = _entering( "GetNextResult" );
      try
      {
         // The remote VLockEntryResult array is turned into the core VLockEntryResult type before
         // it is returned.
         return VLockEntryResultConvertor.convert(_stub().GetNextResult(_getKey()));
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

   public void destroy()
   {
      ILogInfo _log = _entering( "destroy" );
      try
      {
         // Destroy sends the stored key to the remote stub, so the key passed to the constructor
         // must still be valid on the remote side.
         _stub().destroy(_getKey());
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

   private ILockResultIterator _stub()
   {
      return (ILockResultIterator)_getStub();
   }
}
