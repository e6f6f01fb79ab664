/*
 * Wraps an IGenerateProgressBI implementation in the ADelegate base. The key, the implementation
 * and the ownership flag go to the superclass, and each result, progress and control call is
 * forwarded to the object returned by _delegate(). Only hasFinished declares a throws clause, for
 * eProcessingError. The underscore methods return fixed interface, provider and JNDI names.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IGenerateProgressDelegate extends ADelegate implements IGenerateProgressBI
{
    public IGenerateProgressDelegate(String key, IGenerateProgressBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public VResultMessage[] getResultMessages()
       
   {
       // The VResultMessage array is returned as the implementation gives it, without copying.
       return _delegate().getResultMessages();
	}

	public boolean hasFinishedSuccessfully()
       
   {
       return _delegate().hasFinishedSuccessfully();
	}

	public IFileTransferBI GetFileTransfer()
    {
        // The IFileTransferBI is returned as is; this delegate puts no adapter around it.
        return _delegate().GetFileTransfer();
    }

    public boolean hasFinished()
       throws eProcessingError
   {
       // An eProcessingError from the implementation propagates unchanged.
       return _delegate().hasFinished();
	}

	public byte getProgress(StringHolder message)
   {
       // The same StringHolder object goes to the implementation, so any text it stores there is
       // seen by the caller.
       return _delegate().getProgress( message);
	}

	public void abort()
      
   {
           // A void call, so the caller learns nothing here about whether the abort succeeded.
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
           return _delegate().getMessages();
	}

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/mtadmin.IGenerateProgressBean";
    }

    private IGenerateProgressBI _delegate()
    {
        return ((IGenerateProgressBI)_getDelegate());
    }
}
