/*
 * Wraps a CORBA ITransformationService stub so callers can use it through
 * ITransformationServiceBI, with core-side value types and framework exceptions. Every public
 * method follows one pattern. It gets a log token from _entering, converts core arguments to their
 * CORBA form, calls the stub returned by _stub() and converts the result back. In finally it hands
 * the token to _exiting. Failures are translated on the way out: the CORBA service exception goes
 * through TransformationServiceExceptionConvertor, the named CORBA system exceptions map to
 * matching framework exceptions, other system exceptions become RemoteException, and anything else
 * that is not already a CLException becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * The base-service methods below (isAlive, restart, shutdown, killServer, getState) declare no
 * checked exceptions yet rethrow CLException and throw the framework exceptions. By Java's rules
 * those types must therefore be unchecked, so callers are not forced to catch them.
 */
public class ITransformationServiceAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI
{
    /**
     * The constructor accepts only the CORBA service interface. This is what lets _stub() cast the
     * stored stub back to that type.
     */
    public ITransformationServiceAdapter(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService stub)
    {
        super(stub);
    }

    /**
     * Both arguments are converted to their CORBA forms before the remote call, and the boolean
     * answer from the stub is returned unchanged.
     */
    public boolean addReleasedTransformation(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID transformationId, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        // The token from _entering is kept so that the finally block can pass the same token to
        // _exiting, pairing the entry and exit records of this one call.
        ILogInfo logInfo = _entering("addReleasedTransformation");
        try
        {
            // The argument conversions run inside the try block. A runtime failure in a convertor
            // is therefore mapped like a remote failure: to UnknownException, or rethrown as is if
            // it is already a CLException.
            return _stub().addReleasedTransformation(VMTTransformationIDConvertor.convert(transformationId), IFileTransferConvertor.convert(file));
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            // An exception thrown from inside a catch block is not caught by the sibling catch
            // clauses below. The converted service exception therefore leaves the method directly
            // and is not rewrapped as UnknownException.
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            // The specific CORBA system exceptions are subclasses of org.omg.CORBA.SystemException
            // and must be caught before it. If they came after it, Java would reject the
            // unreachable clauses, and if they were removed, every one of these cases would
            // collapse into RemoteException.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            // Catches the CORBA system exceptions that have no clause of their own; a MARSHAL or
            // INTERNAL failure, for example, arrives here and becomes a RemoteException.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          // CLException is rethrown unchanged. Without this clause, the Exception clause below
          // would wrap framework exceptions that were already translated into UnknownException.
          throw e;
        }
        catch (Exception obj)
        {
            // Last resort for any other exception from the try block, such as a
            // NullPointerException or a ClassCastException from _stub(). It must stay after every
            // more specific clause.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            // The finally block runs after the return value has been computed or after one of the
            // exceptions above has been thrown, so _exiting is reached on every path out of the
            // method.
            _exiting(logInfo);
        }
    }

    /**
     * Works in both directions: the transformation id is converted to CORBA form for the call, and
     * the returned CORBA file transfer object is converted back to its core interface.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI getReleasedTransformation(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID transformationId) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("getReleasedTransformation");
        try
        {
            // The steps run in this order: convert the id, make the remote call, convert the
            // result. If the result conversion fails, the server has already carried out the call,
            // and the caller sees only the mapped exception.
            return IFileTransferConvertor.convert(_stub().getReleasedTransformation(VMTTransformationIDConvertor.convert(transformationId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The category string is passed to the stub unconverted, because strings have the same Java
     * type on both sides. Only the returned file transfer object needs converting.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI getAllReleasedTransformations(java.lang.String category) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("getAllReleasedTransformations");
        try
        {
            // The result conversion runs inside the try block, so its failures are mapped by the
            // same catch chain as failures of the remote call.
            return IFileTransferConvertor.convert(_stub().getAllReleasedTransformations(category));
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            // A service-level failure reported by the server leaves this method as the core
            // TransformationServiceException declared in the signature, not as a CORBA type.
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Only the id argument needs converting. The boolean reply of the stub is passed through as
     * is.
     */
    public boolean removeReleasedTransformation(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID transformationId) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("removeReleasedTransformation");
        try
        {
            // A conversion failure for the id throws before any remote call is made, so nothing is
            // sent to the server in that case.
            return _stub().removeReleasedTransformation(VMTTransformationIDConvertor.convert(transformationId));
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The category travels as a plain string and the boolean reply is returned directly, so
     * conversion plays no part here and only the exception mapping applies.
     */
    public boolean removeReleasedTransformationCategory(java.lang.String category) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("removeReleasedTransformationCategory");
        try
        {
            return _stub().removeReleasedTransformationCategory(category);
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same convert, call, convert-back order as getReleasedTransformation, with the same
     * exception mapping.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI getFileTransfer(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID transformationId) throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("getFileTransfer");
        try
        {
            return IFileTransferConvertor.convert(_stub().getFileTransfer(VMTTransformationIDConvertor.convert(transformationId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The String[] from the stub is returned without conversion, so the caller receives the same
     * array object the stub returned.
     */
    public java.lang.String[] getAllReleasedTransformationCategories() throws com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException
    {
        ILogInfo logInfo = _entering("getAllReleasedTransformationCategories");
        try
        {
            return _stub().getAllReleasedTransformationCategories();
        }
        catch (com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException obj)
        {
            throw TransformationServiceExceptionConvertor.convert(obj);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Comes from the base service side. It reports liveness only by returning normally. An
     * unreachable server shows up as one of the mapped exceptions, for example TransientException
     * or CommException.
     */
    public void isAlive()
    {
        ILogInfo logInfo = _entering("isAlive");
        // The base-service methods have no catch clause for the service exception. For these
        // calls, only CORBA system exceptions and other runtime failures are mapped.
        try
        {
            _stub().isAlive();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The boolean from the stub is returned unchanged. A communication failure throws instead of
     * returning false.
     */
    public boolean restart()
    {
        ILogInfo logInfo = _entering("restart");
        try
        {
            return _stub().restart();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns nothing on success. Failures reach the caller through the same mapping, so a caller
     * can tell a refused call (for example BadOperationException) from a lost connection
     * (CommException).
     */
    public void shutdown()
    {
        ILogInfo logInfo = _entering("shutdown");
        try
        {
            _stub().shutdown();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same unchecked mapping as shutdown. Once the server stops, a later call through
     * this adapter would be expected to fail in one of the mapped ways.
     */
    public void killServer()
    {
        ILogInfo logInfo = _entering("killServer");
        try
        {
            _stub().killServer();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The CORBA ValuePair array returned by the stub is converted element by element to the core
     * ValuePair array through ValuePairConvertor.
     */
    public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState()
    {
        ILogInfo logInfo = _entering("getState");
        try
        {
            // The conversion runs inside the try block, so a failure while converting the state
            // array is mapped to UnknownException unless it is already a CLException.
            return ValuePairConvertor.convert(_stub().getState());
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST obj)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(obj);
        }
        catch (org.omg.CORBA.TRANSIENT obj)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(obj);
        }
        catch (org.omg.CORBA.COMM_FAILURE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(obj);
        }
        catch (org.omg.CORBA.NO_RESPONSE obj)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(obj);
        }
        catch (org.omg.CORBA.BAD_OPERATION obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(obj);
        }
        catch (org.omg.CORBA.BAD_PARAM obj)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(obj);
        }
        catch (org.omg.CORBA.SystemException obj)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(obj);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException e)
        {
          throw e;
        }
        catch (Exception obj)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(obj);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the stub held by the base class back to the service interface. The cast relies on
     * _getStub returning an object of that type, which the constructor's parameter type requires
     * on the way in.
     */
    private com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService _stub()
    {
        return (com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)_getStub();
    }
}
