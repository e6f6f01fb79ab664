/*
 * Exposes a remote iterator over VBORatioNodeTree arrays through the client-side
 * IBORatioNodeTreeIteratorBI interface. Every public method follows one pattern: it opens a log
 * context with _entering, calls the stub method of the same name with the stored key, converts the
 * result and any RemoteException into client types, and closes the context with _exiting.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Adapter class for interface <code>IBORatioNodeTreeIterator</code>.
 */
public class IBORatioNodeTreeIteratorAdapter
   extends com.quadetro.aris.common.cl.framework.ejb.AAdapter
   implements com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI
{

   /**
    * Constructs a new <code>IBORatioNodeTreeIteratorAdapter</code>.
    */
   public IBORatioNodeTreeIteratorAdapter(java.lang.String key, com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator stub)
   {
      // The key and stub are kept by the superclass and read back through _getKey and _getStub on
      // every call.
      super(key, stub);
   }

   /**
    * @see com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI#getNext
    */
   public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getNext()
   {
      // The name passed here is the one logged for this call, and the returned context must reach
      // _exiting.
      com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getNext");
      try
      {
         // The stub's array is turned into client VBORatioNodeTree objects before it leaves the
         // adapter.
         return com.quadetro.aris.cltech.common.ejb.bocube.VBORatioNodeTreeConvertor.convert(_stub().getNext(_getKey()));
      }
      catch (java.rmi.RemoteException ex)
      {
         // The remote failure is wrapped in the framework exception; the method declares no
         // checked exceptions, so callers only ever see an unchecked type.
         throw _createCLException(ex);
      }
      finally
      {
         // This runs on success and on failure, so every _entering is paired with an _exiting.
         _exiting(ctx);
      }
   }

   /**
    * @see com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI#release
    */
   public void release()
   {
      com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("release");
      try
      {
         _stub().release(_getKey());
      }
      catch (java.rmi.RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(ctx);
      }
   }

   /**
    * @see com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI#getBufferSize
    */
   public int getBufferSize()
   {
      com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getBufferSize");
      try
      {
         return _stub().getBufferSize(_getKey());
      }
      catch (java.rmi.RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(ctx);
      }
   }

   /**
    * @see com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI#getFullBuffer
    */
   public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getFullBuffer()
   {
      com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFullBuffer");
      try
      {
         // As in getNext, the whole remote buffer passes through the tree convertor before it
         // reaches the caller.
         return com.quadetro.aris.cltech.common.ejb.bocube.VBORatioNodeTreeConvertor.convert(_stub().getFullBuffer(_getKey()));
      }
      catch (java.rmi.RemoteException ex)
      {
         throw _createCLException(ex);
      }
      finally
      {
         _exiting(ctx);
      }
   }

   /**
    * Returns the EJB stub of this adapter.
    */
   private com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator _stub()
   {
      // The cast assumes the stub type given to the constructor; within this class this is the
      // only place the untyped stub is narrowed.
      return (com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator) _getStub();
   }

}
