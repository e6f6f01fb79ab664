/*
 * Client-side wrapper that lets core code use a remote IDeleteServiceResult CORBA object through
 * the IDeleteServiceResultBI interface. Every public method follows one pattern: it opens a log
 * entry with _entering and calls the same-named operation on the stub from _stub(). It then
 * converts any CORBA-typed result or holder to its core counterpart and translates CORBA system
 * exceptions into framework exceptions. The only state is the stub kept by the AAdapter
 * superclass, so the methods share nothing else and may be called in any order. _exiting runs in a
 * finally block, so each log entry is closed even when the remote call fails.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.SystemException;

/**
 * This class is the client-view implementation of the IDeleteServiceResultBI interface. 
 * It converts method parameters between corba- and Java-style.
 * An IDeleteServiceResultAdapter may be used by calling the methods declared
 * in the IDeleteServiceResultBI interface.
 */
public class IDeleteServiceResultAdapter extends AAdapter implements IDeleteServiceResultBI
{
	/**
	 * Constructs the IDeleteServiceResultAdapter.
	 * 
	 * @param stub	the stub to use for communication with server
	 * 
	 */	
	public IDeleteServiceResultAdapter (IDeleteServiceResult stub)
	{
		// The superclass stores the stub and hands it back through _getStub(); _stub() casts it
		// back, which holds because only an IDeleteServiceResult can be passed here.
		super (stub);
	}
	
	
	/*
	 *-----------------------------------------------------------------------
	 * IDeleteServiceResultBI implementation
	 *-----------------------------------------------------------------------
	 */

    /**
	 * Returns information on all deleted objects.
	 */
    public com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] getDeletedObjects ()
    {
        // The name given here identifies this call in the log record that _exiting closes in the
        // finally block.
        ILogInfo logInfo = _entering ("getDeletedObjects"); //$NON-NLS-1$
        try
        {
            // The CORBA VSOIDWithType array from the server is turned into core VSOIDWithType
            // objects by VSOIDWithTypeConvertor before it leaves the adapter.
            return VSOIDWithTypeConvertor.convert(_stub().getDeletedObjects());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            // Specific CORBA system exceptions map one-to-one onto framework exceptions that wrap
            // the original. They must be caught before SystemException, their common superclass,
            // or the compiler rejects these clauses as unreachable.
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            // Any other CORBA system exception, for example MARSHAL or NO_PERMISSION, is reported
            // as a RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e) {
            // Framework exceptions raised inside the try block are rethrown unchanged; without
            // this clause the catch-all below would wrap them in UnknownException.
            throw e;
        }
        catch (Exception e) {
            // Anything left, such as a runtime error during result conversion, is reported as
            // UnknownException.
            throw new UnknownException(e);
        }
        finally {
            // Runs on success and on every exception path, so each _entering above is matched by
            // one _exiting.
            _exiting (logInfo);
        }
    } 

	/**
	 * Unlike the other methods, this one declares the checked core eProcessingError, which the
	 * server can raise as a CORBA user exception.
	 */
	public boolean hasFinished() throws eProcessingError
    {
        ILogInfo logInfo = _entering ("hasFinished"); //$NON-NLS-1$
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
            // The CORBA user exception is turned into the core eProcessingError by its convertor
            // and thrown to the caller. A user exception is not a SystemException, so without this
            // clause it would fall through to the catch-all and become UnknownException.
            throw eProcessingErrorConvertor.convert(e);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
    }

	public byte getProgress (StringHolder message)
    {
        ILogInfo logInfo = _entering ("getProgress"); //$NON-NLS-1$
        // The core holder is converted to a CORBA StringHolder because the stub takes the CORBA
        // type; the server's text lands in Smessage.value and is copied back in the finally block.
        org.omg.CORBA.StringHolder Smessage = StringHolderConvertor.convert (message);

        try {
            // The byte progress value is passed through unconverted.
            return _stub().getProgress(Smessage);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Copies the CORBA holder's text back into the caller's holder on every exit,
            // including a failed call, in which case message receives whatever Smessage held at
            // that point. Because this line writes message.value, message must not be null.
            message.value = Smessage.value;
            _exiting (logInfo);
        }
    }
	
	public void abort ()
	{
		ILogInfo logInfo = _entering ("abort"); //$NON-NLS-1$
		try
        {
		    // Nothing is returned: the call only asks the remote object to abort, and failures
		    // surface through the same exception mapping.
		    _stub().abort();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
	}

	public String getShortMessage ()
	{
		 ILogInfo logInfo = _entering ("getShortMessage"); //$NON-NLS-1$
		 try {
            // The string is returned exactly as the stub delivers it, with no conversion.
            return _stub().getShortMessage();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
	}
	
	/**
	 * Returns the time, which was needed to run through the action.
	 * 
	 * @return		the action's needed time
	 */
	public long getDuration ()
	{
        ILogInfo logInfo = _entering ("getDuration"); //$NON-NLS-1$
        try {
            // The long is passed through unchanged; its unit is whatever the server reports, since
            // nothing is scaled here.
            return _stub().getDuration();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
	}

	/**
	 * Returns whether the action has ended successfully or not.
	 * 
	 * @return		<code>true</code> if action has successfully finished, <code>false</code> otherwise
	 */
	public boolean isActionSuccessful ()
	{
	    ILogInfo logInfo = _entering ("isActionSuccessful"); //$NON-NLS-1$
        try {
            return _stub().isActionSuccessful();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
	}

	/**
	 * Returns messages which have occurred during performing the action.
	 * 
	 * @return		the messages, an array of {@link Message Messages}
	 */
	public Message[] getMessages ()
	{
        ILogInfo logInfo = _entering ("getMessages"); //$NON-NLS-1$
        try {
            // The CORBA messages are converted into core Message objects by MessageConvertor.
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting (logInfo);
        }
	}

	/*
	 *-----------------------------------------------------------------------
	 * private methods
	 *-----------------------------------------------------------------------
	 */
	/**
	 * Returns the IDeleteServiceResult stub used by this adapter.
	 * 
	 * @return the IDeleteServiceResult stub
	 */
	private IDeleteServiceResult _stub ()
	{
		// Casts the stub stored by AAdapter; the cast holds because the constructor only accepts
		// an IDeleteServiceResult.
		return ((IDeleteServiceResult) _getStub ());
	}
}
