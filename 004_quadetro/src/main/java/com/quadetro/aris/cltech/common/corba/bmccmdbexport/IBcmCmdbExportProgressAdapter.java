/*
 * Presents a remote export-progress object through the core IBcmCmdbExportProgressBI interface.
 * Every public method has the same shape: _entering opens a log context, the call goes to the
 * CORBA reference held by the AAdapter base and reached through _stub(), CORBA system exceptions
 * are translated into framework exceptions, and _exiting closes the context in a finally block.
 * Results come back unchanged, except that getMessages converts message types and getProgress
 * copies its out-parameter into the caller's holder. The catch order matters: the specific system
 * exceptions come before SystemException, and CLException is rethrown before the general Exception
 * catch.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Export application progress adapter
 */
public class IBcmCmdbExportProgressAdapter extends AAdapter
                                           implements IBcmCmdbExportProgressBI
{
    // ////////////////////////////////////////////////////////////////////////
    // construction methods

    public IBcmCmdbExportProgressAdapter(IBcmCmdbExportProgress _progress)
    {
        // The base class keeps the reference, and _stub() reads it back later through _getStub.
        super(_progress);
    }

    // /////////////////////////////////////////////////////////////////////////
    // public methods

    public long getDurationMs() {
        // _entering returns the context that the finally block hands to _exiting, so the pair
        // holds whether the call returns or throws.
        ILogInfo _ctx = _entering("getDurationMs");
        try
        {
            return _stub().getDurationMs();
        }
        catch (OBJECT_NOT_EXIST ex) {
            // Translation used by every method: OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE,
            // NO_RESPONSE, BAD_OPERATION and BAD_PARAM each become their framework counterpart,
            // built from the CORBA exception.
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            // Any other CORBA system exception ends up as the generic RemoteException.
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            // Framework exceptions pass through unchanged, so the Exception catch below does not
            // rewrap them.
            throw ex;
        }
        catch (Exception ex) {
            // Everything not matched above is wrapped as UnknownException.
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * Forwards the int result without interpreting it and applies the same translation as
     * getDurationMs.
     */
    public int getResult()
    {
        ILogInfo _ctx = _entering("getResult");
        try
        {
            return _stub().getResult();
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * This is the only method here with a declared exception. The CORBA eProcessingError from the
     * progress package is caught first and converted to the core eProcessingError named in the
     * throws clause.
     */
    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo _ctx = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex) {
            // The exception is converted rather than wrapped, so callers receive the core type
            // instead of a RemoteException or UnknownException.
            throw eProcessingErrorConvertor.convert(ex);
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * Returns the byte from the remote call and also fills the caller's holder with the remote
     * out-parameter.
     */
    public byte getProgress(StringHolder result)
    {
        ILogInfo _ctx = _entering("getProgress");
        // Created before the try so that the finally block can read it; because the conversion
        // sits outside the try, the catches below do not translate a failure here.
        org.omg.CORBA.StringHolder _result = StringHolderConvertor.convert(result);
        try
        {
            return _stub().getProgress(_result);
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Copied back in finally, so result.value is assigned even when the call throws,
            // taking whatever the CORBA holder contains at that point; this runs before _exiting.
            result.value = _result.value;
            _exiting(_ctx);
        }
    }

    /**
     * Returns nothing, so the caller sees failures only as the translated exceptions.
     */
    public void abort()
    {
        ILogInfo _ctx = _entering("abort");
        try
        {
            _stub().abort();
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * Returns the remote string as delivered, with the same exception translation.
     */
    public String getShortMessage() {
        ILogInfo _ctx = _entering("getShortMessage");
        try
        {
            return _stub().getShortMessage();
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * A separate remote operation from getDurationMs; both forward their long value unchanged.
     */
    public long getDuration()
    {
        ILogInfo _ctx = _entering("getDuration");
        try
        {
            return _stub().getDuration();
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * Forwards the remote boolean unchanged.
     */
    public boolean isActionSuccessful()
    {
        ILogInfo _ctx = _entering("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful();
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    /**
     * The only method that converts its result. MessageConvertor turns the CORBA message array
     * into core Message objects inside the try, so failures during conversion pass through the
     * same catches.
     */
    public Message[] getMessages()
    {
        ILogInfo _ctx = _entering("getMessages");
        try
        {
            return MessageConvertor.convert(_stub().getMessages());
        }
        catch (OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch (TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch (COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch (NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch (BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch (BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch (SystemException ex) {
            throw new RemoteException(ex);
        }
        catch (CLException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(_ctx);
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // private methods

    private IBcmCmdbExportProgress _stub() {
        // Casts the reference stored by AAdapter; the constructor accepts only an
        // IBcmCmdbExportProgress, so the cast matches what was passed in.
        return (IBcmCmdbExportProgress)_getStub();
    }
}
