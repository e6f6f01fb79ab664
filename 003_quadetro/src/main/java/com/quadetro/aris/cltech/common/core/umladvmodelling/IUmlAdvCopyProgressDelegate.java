/*
 * Wraps an IUmlAdvCopyProgressBI object in a delegate that implements the same interface by
 * forwarding each call to it. The constructor hands the key, the wrapped object and the
 * persistence flag to the ADelegate base class. Every business method reaches the wrapped object
 * through the private cast helper, so results and exceptions come back unchanged. Three methods
 * return fixed strings that name the interface, the provider class keeping delegates by key, and a
 * JNDI name.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IUmlAdvCopyProgressDelegate extends ADelegate implements IUmlAdvCopyProgressBI
{
   //------------------------------------------------------------------------
   public IUmlAdvCopyProgressDelegate(String key, IUmlAdvCopyProgressBI obj, boolean forcePersistence)
   {
      // All three arguments go to the base class unchanged; the cast in _delegate expects whatever
      // the base class keeps to implement IUmlAdvCopyProgressBI.
      super(key, obj, forcePersistence);
   }

   //------------------------------------------------------------------------
   public VCopyReturnCode getCopyJobStatus()
   {
      return _delegate().getCopyJobStatus();
   }

   //------------------------------------------------------------------------
   public boolean hasFinished()
      throws eProcessingError
   {
      // An eProcessingError from the wrapped object propagates to the caller, since nothing here
      // catches it.
      return _delegate().hasFinished();
   }

   //------------------------------------------------------------------------
   public byte getProgress(StringHolder msg)
   {
      // The same holder reference is passed on, so text the wrapped object stores in it reaches
      // the caller.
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
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI";
   }

   //------------------------------------------------------------------------
   public  String _getProvider()
   {
      // Names IUmlAdvCopyProgressProvider, whose static map stores delegates of this class under
      // their key.
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressProvider";
   }

   //------------------------------------------------------------------------
   public  String _getJndiName()
   {
      return "quadetro.com/aris/umladvmodelling.IUmlAdvCopyProgressBean";
   }

   //------------------------------------------------------------------------
   private IUmlAdvCopyProgressBI _delegate()
   {
      // Throws ClassCastException if the object held by the base class does not implement
      // IUmlAdvCopyProgressBI.
      return (IUmlAdvCopyProgressBI)_getDelegate();
   }
}
