/*
 * Exposes a remote report client through the core business interface. Each method gets the typed
 * stub, makes one remote call, and converts struct arguments and results between the CORBA and
 * core forms. It then maps CORBA system exceptions onto the framework's own exception types. Every
 * call is bracketed by _entering and _exiting, and the ILogInfo returned at the start is passed
 * back in a finally block whether the call returns or throws.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsConvertor;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI;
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

public class IReportClientAdapter extends AAdapter
    implements IReportClientBI
{

    /**
     * The remote reference is handed to the base adapter; _stub later gets it through _getStub and
     * casts it back.
     */
    public IReportClientAdapter(IReportClient ireportclient)
    {
        super(ireportclient);
    }

    public String createReport(String s, String s1, String s2, String s3, String s4, String ss[],
                               String s5, int i, String s6, int j, int k)
    {
        // The ILogInfo from _entering must reach _exiting; the finally block ensures this on
        // return and on every thrown exception.
        ILogInfo ilog = _entering("createReport");
        try
        {
            // Arguments are forwarded unchanged, including the string array, and the string reply
            // is returned as is. The catches below run from the most specific CORBA system
            // exceptions to the most general, since Java rejects a catch that a broader one above
            // it makes unreachable.
            return _stub().createReport(s, s1, s2, s3, s4, ss, s5, i, s6, j, k);
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            // A reference to an object that no longer exists maps to ObjectNotExistException. A
            // wrapper thrown here leaves the method directly, because sibling catches never see
            // exceptions raised inside another catch.
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            // TRANSIENT signals a failure where a retry may succeed; it becomes
            // TransientException.
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            // Communication failures become CommException, with the CORBA exception passed to its
            // constructor.
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            // NO_RESPONSE, raised when a reply is not available, maps to NoResponseException.
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            // Any CORBA system exception not matched above becomes the general RemoteException.
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            // Framework exceptions are rethrown unchanged so the final Exception catch does not
            // wrap them again as UnknownException.
            throw clexception;
        }
        catch(Exception exception)
        {
            // Everything else is wrapped as UnknownException, for example a ClassCastException
            // from _stub, which runs inside the try.
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult getCurrentResult()
    {
        ILogInfo ilog = _entering("getCurrentResult");
        try
        {
            // A null struct from the remote side converts to null. Otherwise its fields go into a
            // new core result that shares the byte arrays.
            return AVBReportResultConvertor.convert(_stub().getCurrentResult());
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            // Runs even when the conversion throws, so the bracket also closes after a failed
            // conversion.
            _exiting(ilog);
        }
    }

    public int getState()
    {
        ILogInfo ilog = _entering("getState");
        try
        {
            // The int state is passed through with no mapping to named values.
            return _stub().getState();
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult executeReport(String s, AModelParams amodelparams)
    {
        ILogInfo ilog = _entering("executeReport");
        try
        {
            // Conversion runs both ways: the parameters are turned into their CORBA form before
            // the call, and the returned struct into the core form after it. A failure while
            // converting the parameters falls into the same catch chain, because it happens inside
            // the try.
            return AVBReportResultConvertor.convert(_stub().executeReport(s, AModelParamsConvertor.convert(amodelparams)));
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public String continueScript(String s)
    {
        ILogInfo ilog = _entering("continueScript");
        try
        {
            // The string argument and reply pass through untouched; error handling matches the
            // other calls.
            return _stub().continueScript(s);
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult callDialogFunc(String s, long l, int i, int j)
    {
        ILogInfo ilog = _entering("callDialogFunc");
        try
        {
            // The long and both ints are forwarded as given. The returned struct gets the same
            // null-preserving conversion as in getCurrentResult.
            return AVBReportResultConvertor.convert(_stub().callDialogFunc(s, l, i, j));
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public boolean cancelReport()
    {
        ILogInfo ilog = _entering("cancelReport");
        try
        {
            // Returns the remote boolean verbatim.
            return _stub().cancelReport();
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    public void destroy()
    {
        ILogInfo ilog = _entering("destroy");
        try
        {
            // There is no result to convert; only the exception mapping and the exit bracket
            // apply.
            _stub().destroy();
        }
        catch(OBJECT_NOT_EXIST exist)
        {
            throw new ObjectNotExistException(exist);
        }
        catch(TRANSIENT transientexception)
        {
            throw new TransientException(transientexception);
        }
        catch(COMM_FAILURE failure)
        {
            throw new CommException(failure);
        }
        catch(NO_RESPONSE response)
        {
            throw new NoResponseException(response);
        }
        catch(BAD_OPERATION operation)
        {
            throw new BadOperationException(operation);
        }
        catch(BAD_PARAM param)
        {
            throw new BadParamException(param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception exception)
        {
            throw new UnknownException(exception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * If _getStub returns something that is not an IReportClient, the cast fails. Since every
     * caller invokes this inside its try, that ClassCastException is wrapped as UnknownException.
     */
    private IReportClient _stub()
    {
        return (IReportClient)_getStub();
    }
}
