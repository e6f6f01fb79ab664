/*
 * Wraps an IUmlAdvSynchronizeBI object in a delegate that implements the same interface by
 * forwarding each call to it. The constructor passes the key, the wrapped object and the
 * persistence flag to the ADelegate base class. Every business method reaches the wrapped object
 * through the private cast helper, so return values and exceptions pass back unchanged. Three
 * methods return fixed strings that name the interface, the provider class holding delegates by
 * key, and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IUmlAdvSynchronizeDelegate extends ADelegate implements IUmlAdvSynchronizeBI
{
   //------------------------------------------------------------------------
   public IUmlAdvSynchronizeDelegate(String key, IUmlAdvSynchronizeBI obj, boolean forcePersistence)
   {
      // The arguments go to the base class unchanged; _delegate later expects the held object to
      // implement IUmlAdvSynchronizeBI.
      super(key, obj, forcePersistence);
   }

   //------------------------------------------------------------------------
   public VMovedElementsInfo[] getMovedElements()
   {
      // The array from the wrapped object is returned directly, with no copy made here.
      return _delegate().getMovedElements();
   }

   //------------------------------------------------------------------------
   public boolean hasFinished()
      throws eProcessingError
   {
      // An eProcessingError from the wrapped object is not caught and propagates to the caller.
      return _delegate().hasFinished();
   }

   //------------------------------------------------------------------------
   public byte getProgress(StringHolder msg)
   {
      // The same holder is handed on, so text the wrapped object writes into it is visible to the
      // caller.
      return _delegate().getProgress(msg);
   }

   //------------------------------------------------------------------------
   public void abort()
   {
      _delegate().abort();
   }

   //------------------------------------------------------------------------
   public String getShortMessage()
   {
      return _delegate().getShortMessage();
   }

   //------------------------------------------------------------------------
   public long getDuration()
   {
      return _delegate().getDuration();
   }

   //------------------------------------------------------------------------
   public boolean isActionSuccessful()
   {
      return _delegate().isActionSuccessful();
   }

   //------------------------------------------------------------------------
   public Message[] getMessages()
   {
      return _delegate().getMessages();
   }

   //------------------------------------------------------------------------
   public  String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI";
   }

   //------------------------------------------------------------------------
   public  String _getProvider()
   {
      // Names IUmlAdvSynchronizeProvider, whose static map keeps delegates of this class by key.
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeProvider";
   }

   //------------------------------------------------------------------------
   public  String _getJndiName()
   {
      return "quadetro.com/aris/umladvmodelling.IUmlAdvSynchronizeBean";
   }

   //------------------------------------------------------------------------
   private IUmlAdvSynchronizeBI _delegate()
   {
      // Throws ClassCastException if the object held by the base class does not implement
      // IUmlAdvSynchronizeBI.
      return (IUmlAdvSynchronizeBI)_getDelegate();
   }
}
