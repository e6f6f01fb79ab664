/*
 * Wraps an IResultProgressBI implementation in the ADelegate base. The key, the implementation and
 * the ownership flag go to the superclass, and each status or control call is forwarded to the
 * object returned by _delegate(). Only hasFinished declares a throws clause, for eProcessingError.
 * The underscore methods return fixed interface, provider and JNDI names.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IResultProgressDelegate extends ADelegate implements IResultProgressBI
{
    public IResultProgressDelegate(String key, IResultProgressBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public VSOID GetModelOID()
  {
      return _delegate().GetModelOID();
  }

  public int getErrorCode()
  {
      return _delegate().getErrorCode();
  }

  public String getErrorMessage()
  {
      return _delegate().getErrorMessage();
  }

  public boolean hasFinished()
       throws eProcessingError
  {
      // An eProcessingError thrown by the implementation reaches the caller unchanged.
      return _delegate().hasFinished();
  }

  public byte getProgress(StringHolder message)
  {
      // The caller's own StringHolder object is passed on, so anything the implementation stores
      // in it is visible to the caller afterwards; the progress value itself comes back as a byte.
      return _delegate().getProgress( message);
    }

    public void abort()
       {
           // Returns nothing, so this call gives no sign of whether the abort took effect.
           _delegate().abort();
       }

       public String getShortMessage()
       {
           return _delegate().getShortMessage();
       }

       public long getDuration()
       {
           return _delegate().getDuration();
       }

       public boolean isActionSuccessful ()
       {
           return _delegate().isActionSuccessful();
       }

       public Message [] getMessages()
       {
           // The Message array is returned without copying.
           return _delegate().getMessages();
       }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/modelgeneration.IResultProgressBean";
    }

    private IResultProgressBI _delegate()
    {
        return ((IResultProgressBI)_getDelegate());
    }
}
