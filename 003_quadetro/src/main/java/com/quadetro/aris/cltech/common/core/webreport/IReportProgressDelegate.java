/*
 * Each method other than the _get name methods passes its call unchanged to the target held by the
 * ADelegate base, cast in _delegate() on every call. None take a session id, so the run they
 * concern is fixed by the target object itself, such as one returned by
 * IReportDelegate.startReportExec. Status getters, dialog callbacks, abort and message retrieval
 * all go straight through, with no state kept here.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IReportProgressDelegate extends ADelegate implements IReportProgressBI
{
	public IReportProgressDelegate(
		final String key, 
		final IReportProgressBI ref, 
		final boolean refOwner
	)
	{
		super(key, ref, refOwner);
	}
	
	public String getCurrentMessage()
	{
		return _delegate().getCurrentMessage();
	}
	
	public int getCurrentState()
	{
		return _delegate().getCurrentState();
	}
	
	public CoReportResult getCurrentResult()
	{
		return _delegate().getCurrentResult();
	}
	

	/**
	 * Returns a boolean, whereas IReportDelegate.continueScript returns a CoReportResult.
	 */
	public boolean continueScript(ADialogStateData dialogState)
	throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().continueScript(dialogState);
	}
	
	public CoReportResult callDialogFunc(
		ADialogStateData dialogState,
		long handle, 
		int action, 
		int value
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().callDialogFunc(dialogState, handle, action, value);
		
	}

	/**
	 * eProcessingError is the only checked exception here other than ReportException.
	 */
	public boolean hasFinished() throws eProcessingError
	{
		return _delegate().hasFinished();
	}

	/**
	 * message is a StringHolder, so the target can fill it as an out value alongside the returned
	 * byte.
	 */
	public byte getProgress(StringHolder message)
	{
		return _delegate().getProgress(message);
	}

	public void abort()
	{
		_delegate().abort();
	}
	
	
	public java.lang.String getShortMessage()
	{
		return _delegate().getShortMessage();
	}

	public long getDuration()
	{
		return _delegate().getDuration();
	}

	public boolean isActionSuccessful()
	{
		return _delegate().isActionSuccessful();
	}

	public Message[] getMessages()
	{
		return _delegate().getMessages();
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.webreport.IReportProgressProvider";
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/webreport.IReportProgressBean";
	}

	/**
	 * A target that is not an IReportProgressBI fails here with ClassCastException.
	 */
	private IReportProgressBI _delegate()
	{
		return (IReportProgressBI)_getDelegate();
	}

	
}
