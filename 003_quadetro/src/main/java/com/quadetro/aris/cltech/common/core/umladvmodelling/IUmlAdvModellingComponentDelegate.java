/*
 * Forwards IUmlAdvModellingComponentBI calls to a wrapped object held by the ADelegate base class,
 * returning its results and letting its exceptions through unchanged. Two of the forwarded calls
 * return further interfaces, a copy-progress object and a synchronize object, and each of those
 * has its own delegate, factory and provider classes. Fixed strings name the interface, the
 * provider class and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IUmlAdvModellingComponentDelegate extends ADelegate implements IUmlAdvModellingComponentBI
{
   //------------------------------------------------------------------------
   public IUmlAdvModellingComponentDelegate(String key, IUmlAdvModellingComponentBI obj, boolean forcePersistence)
   {
      // The key, wrapped object and persistence flag go to the base class unchanged.
      super(key, obj, forcePersistence);
   }

   //------------------------------------------------------------------------
   public IUmlAdvCopyProgressBI startUmlDefCopy(VCopyJob aStartPara)
      throws ServerException
   {
      // The progress object from the wrapped component is returned as is; it is not wrapped in a
      // delegate here.
      return _delegate().startUmlDefCopy(aStartPara);
   }

   //------------------------------------------------------------------------
   public IUmlAdvSynchronizeBI synchronize(long session, VSOID root)
      throws ServerException
   {
      // A ServerException raised by the wrapped object reaches the caller directly.
      return _delegate().synchronize(session, root);
   }

   //------------------------------------------------------------------------
   public int getVersionNr()
   {
      return _delegate().getVersionNr();
   }

   //------------------------------------------------------------------------
   public  String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI";
   }

   //------------------------------------------------------------------------
   public  String _getProvider()
   {
      // Names IUmlAdvModellingComponentProvider, the keyed registry for delegates of this class.
      return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentProvider";
   }

   //------------------------------------------------------------------------
   public  String _getJndiName()
   {
      return "quadetro.com/aris/umladvmodelling.IUmlAdvModellingComponentBean";
   }

   //------------------------------------------------------------------------
   private IUmlAdvModellingComponentBI _delegate()
   {
      // Throws ClassCastException if the held object does not implement
      // IUmlAdvModellingComponentBI.
      return (IUmlAdvModellingComponentBI)_getDelegate();
   }
}
