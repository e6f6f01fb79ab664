/*
 * Adapts the remote IBPEL interface to the client-side IBPELBI interface by forwarding each call
 * to the held IBPEL stub. Values are converted on the way: the VSOID argument goes to its CORBA
 * form before the call, and the returned progress object comes back as IBPELResultProgressBI. Each
 * method brackets the remote call with _entering and _exiting for logging. CORBA failures are
 * translated into the framework's exception types, so callers handle framework exceptions instead
 * of org.omg.CORBA ones.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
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

public class IBPELAdapter extends AAdapter implements IBPELBI
{
    /**
     * The stub handed to the superclass is what _stub() later casts back to IBPEL, so it must be
     * an IBPEL.
     */
    public IBPELAdapter(IBPEL stub)
    {
        super(stub);
    }

    /**
     * The three arguments go to the stub unchanged; only the returned progress object is
     * converted.
     */
    public IBPELResultProgressBI updateBpelProcess(long version, byte[] data, short flag) throws ServerException
    {
        // The tag from _entering is passed to _exiting in the finally block, so the pair is closed
        // whether the call returns or throws.
        ILogInfo logTag = _entering("updateBpelProcess");
        try
        {
            return IBPELResultProgressConvertor.convert(_stub().updateBpelProcess(version, data, flag));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // The IDL ServerException is converted to the core ServerException, which is the only
            // checked exception this method declares.
            throw ServerExceptionConvertor.convert(e);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // The specific CORBA system exceptions are caught before SystemException because they
            // are its subclasses; listing SystemException first would make these branches
            // unreachable, and the code would not compile.
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Any other CORBA system exception becomes a generic RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException clex)
        {
            // A framework exception raised inside the try body is rethrown as is instead of being
            // wrapped as UnknownException below; exceptions thrown from the earlier catch blocks
            // never reach this clause.
            throw clex;
        }
        catch (Exception ex)
        {
            // Whatever is left, checked or unchecked, is wrapped so that the throws clause stays
            // limited to ServerException.
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logTag);
        }
    }

    /**
     * Sends the zipData bytes for the given container and folder or model; only the VSOID needs
     * conversion before the call.
     */
    public IBPELResultProgressBI importBpelProcess(long containerId, VSOID folderOrModelId, byte[] zipData, short flag)
            throws ServerException
    {
        ILogInfo logTag = _entering("importBpelProcess");
        try
        {
            return IBPELResultProgressConvertor.convert(_stub().importBpelProcess(containerId,
                                                                                  VSOIDConvertor.convert(folderOrModelId),
                                                                                  zipData, flag));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException clex)
        {
            throw clex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logTag);
        }
    }

    /**
     * Returns the remote number directly. This method has no ServerException branch, and because
     * it declares no exceptions, the framework exceptions it throws must be unchecked.
     */
    public int getVersionNr()
    {
        ILogInfo logTag = _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException clex)
        {
            throw clex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logTag);
        }
    }

    /**
     * Casts the stub kept by the superclass back to IBPEL so the typed remote methods can be
     * called.
     */
    private IBPEL _stub()
    {
        return (IBPEL) _getStub();
    }

}
