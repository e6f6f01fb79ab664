/*
 * Wraps a CORBA site-administration stub so that callers can use the core ISiteAdminBI interface
 * with core value types and framework exceptions, never CORBA ones. Each remote-call method has
 * the same shape. _entering opens a log record under the method's own name. The core arguments are
 * turned into CORBA form by the matching Convertor class, the call goes through _stub(), and any
 * CORBA result is converted back into core form. A fixed ladder of catch clauses maps CORBA system
 * exceptions and declared remote exceptions onto framework or core exceptions, and the finally
 * block hands the log record to _exiting whether the call succeeded or failed. The class declares
 * no fields; the remote object comes from the AAdapter base through _getStub, which _stub()
 * narrows to ISiteAdmin.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairConvertor;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * Extends AAdapter for stub access and call logging, and implements ISiteAdminBI so that code
 * written against the core interface can run over a CORBA connection. The methods fall into three
 * groups by the exceptions they translate. Site-level calls (sendEmail through getSystemState,
 * isAlive, release) declare no remote exceptions. Service calls (getSessions, killSession,
 * getBaseService, getServiceState) translate the service and server exceptions. Database and
 * configuration calls, from ListDbs to the end, each take a long id and translate ServerException.
 */
public class ISiteAdminAdapter
    extends com.quadetro.aris.common.cl.framework.corba.AAdapter
    implements com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI
{
    /**
     * The parameter is typed ISiteAdmin, which is the type _stub() later casts the base class's
     * stub back to. No null check is made here, so a null stub shows up only when a method first
     * calls _stub().
     */
    public ISiteAdminAdapter(com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdmin stub)
    {
        // The stub goes straight to AAdapter because this class keeps no copy of its own; every
        // later call reaches it again through _getStub inside _stub().
        super(stub);
    }

    /**
     * Converts the core VEmailInfo to its CORBA form and returns the remote boolean unchanged,
     * with no convertor on the result. No remote exception is declared, so the framework
     * exceptions thrown by the catch clauses below must be unchecked; otherwise this method could
     * not compile without a throws clause.
     */
    public boolean sendEmail(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo emailInfo)
    {
        // _entering runs before the try so that the finally block always has a record to pass to
        // _exiting. If _entering itself throws, the try is never entered and _exiting is not
        // called, which keeps the enter and exit calls paired.
        ILogInfo logInfo = _entering("sendEmail");

        try
        {
            // Java evaluates _stub() first, then VEmailInfoConvertor on the argument, and only
            // then makes the remote call. All three happen inside the try, so a failure in any of
            // them, including a bad cast in _stub() or an exception from the convertor, goes
            // through the catch ladder below.
            return _stub().sendEmail(com.quadetro.aris.cltech.common.corba.adminagent.VEmailInfoConvertor.convert(emailInfo));
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // OBJECT_NOT_EXIST and the five CORBA types caught after it are subclasses of
            // org.omg.CORBA.SystemException, so they must be caught before it; Java rejects a
            // subclass catch placed after its superclass. Each gets its own framework type, which
            // lets callers tell a vanished remote object apart from a lost connection or a
            // timeout. The CORBA exception is passed to the new exception's constructor, so the
            // original reaches the framework exception.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            // TRANSIENT is kept apart from COMM_FAILURE because CORBA raises it when a request
            // could not be delivered yet, whereas COMM_FAILURE reports a connection lost during a
            // request. Both still reach the caller, as distinct framework types.
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            // COMM_FAILURE becomes CommException; its position among the six specific catches does
            // not matter, because none of the six is a subclass of another.
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            // NO_RESPONSE maps to NoResponseException, so a caller can react to a missing reply
            // separately from a broken connection.
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            // BAD_OPERATION and BAD_PARAM report a problem with the request itself rather than
            // with the transport. Keeping them apart from the communication cases lets a caller
            // avoid repeating a request that cannot succeed.
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            // BAD_PARAM is the case a malformed converted argument would produce on the CORBA
            // side; it is reported as BadParamException and not as a transport failure.
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            // Any CORBA system exception not matched above becomes the generic RemoteException, so
            // the caller still sees a framework type and not a CORBA one. Adding a new specific
            // mapping means inserting its catch above this one.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            // CLException is rethrown unchanged. Because this catch comes before catch(Exception),
            // framework exceptions raised inside the try, for example by a convertor, are not
            // wrapped a second time into UnknownException. Exceptions thrown by the earlier catch
            // blocks never land here, since Java does not pass an exception from one catch clause
            // to a sibling clause of the same try. As sendEmail declares no exceptions,
            // CLException must be unchecked.
            throw e;
        }
        catch(Exception e)
        {
            // Whatever is left, such as a runtime exception from a convertor or a
            // ClassCastException from _stub(), becomes UnknownException. Errors are not
            // Exceptions, so they pass through unwrapped, and _exiting still runs.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            // The finally block runs after the return value has been computed and converted, or
            // after a catch block has thrown. In both cases the log record opened by _entering is
            // closed exactly once before control leaves the method.
            _exiting(logInfo);
        }
    }

    /**
     * Takes no arguments and converts the remote array into core VFileInfo objects through
     * VFileInfoConvertor. No remote exception is declared, so failures reach the caller only as
     * the framework exceptions of the shared catch ladder.
     */
    public com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] getFileInfos()
    {
        // Each method passes its own name to _entering, which is the only per-method value the
        // logging calls receive here.
        ILogInfo logInfo = _entering("getFileInfos");

        try
        {
            // The remote call completes before the conversion starts. A remote failure therefore
            // skips the conversion and goes straight to the catch ladder. Nothing here checks the
            // returned array, so its empty or null handling rests with VFileInfoConvertor.
            return com.quadetro.aris.cltech.common.corba.adminagent.VFileInfoConvertor.convert(_stub().getFileInfos());
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Two conversions meet in this method. The requested VFileInfo, typically one returned by
     * getFileInfos, is converted to CORBA form for the call. The remote file-transfer object that
     * comes back is wrapped by IFileTransferConvertor into an IFileTransferBI. The adapter keeps
     * no reference to that transfer object, so the caller owns it once it is returned.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI downloadSystemFile(com.quadetro.aris.cltech.common.core.adminagent.VFileInfo fileInfo)
    {
        ILogInfo logInfo = _entering("downloadSystemFile");

        try
        {
            // The steps run in this order: _stub(), VFileInfoConvertor on the argument, the remote
            // call, and IFileTransferConvertor on its result. If any step fails, the later ones do
            // not run, so no half-built transfer handle is returned.
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().downloadSystemFile(com.quadetro.aris.cltech.common.corba.adminagent.VFileInfoConvertor.convert(fileInfo)));
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the remote system-state array converted by VSystemStateConvertor. Like getFileInfos,
     * it takes no arguments and declares no exceptions, so a caller sees either a converted array
     * or a framework exception.
     */
    public com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] getSystemState()
    {
        ILogInfo logInfo = _entering("getSystemState");

        try
        {
            // The CORBA array exists only inside this expression. The caller receives only the
            // converted array, so changes to it do not touch anything held by this adapter.
            return com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateConvertor.convert(_stub().getSystemState());
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Lists the sessions of one service. The service description is converted by
     * VServiceInfoConvertor and the result array by VSessionConvertor from the
     * sessionadministration package. Three remote exceptions are declared and each is translated
     * to its core counterpart ahead of the generic CORBA catches.
     */
    public com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] getSessions(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo) throws
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists,
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists,
        com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType
    {
        // The log record opened here is also closed when one of the declared exceptions is
        // translated and thrown, because that throw happens inside a catch of the same try.
        ILogInfo logInfo = _entering("getSessions");

        try
        {
            // Evaluation runs from the inside out: the argument conversion, then the remote call,
            // then VSessionConvertor on the returned array.
            return com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor.convert(_stub().getSessions(com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoConvertor.convert(serviceInfo)));
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists e)
        {
            // The CORBA exServerNotExists becomes the core exception of the same simple name
            // through its convertor, and that exception is thrown. The clause sits above
            // catch(Exception), so this translation takes effect and the exception reaches the
            // caller through the declared throws list, not as UnknownException.
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists e)
        {
            // The three declared exceptions each have their own convertor. A caller can therefore
            // tell a missing server from a missing service or from a service of the wrong type
            // without inspecting messages.
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceType e)
        {
            // exWrongServiceType is declared here and by killSession, but not by getServiceState
            // or getBaseService, which translate fewer remote exceptions.
            throw com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceTypeConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Ends a session identified by the converted service description and the session id. sessionId
     * is passed unchanged, so its range is whatever the remote side accepts. The method returns
     * nothing: a normal return is its only sign of success, and each refusal arrives as one of the
     * four declared core exceptions.
     */
    public void killSession(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo, long sessionId) throws
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists,
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists,
        com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType,
        com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession
    {
        // Void methods such as this one still need the try and finally, because the remote call
        // can fail and the log record must be closed on that path too.
        ILogInfo logInfo = _entering("killSession");

        try
        {
            // The service description is converted before the remote call is made; a conversion
            // failure therefore ends the method before any request is sent.
            _stub().killSession(com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoConvertor.convert(serviceInfo), sessionId);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists e)
        {
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists e)
        {
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceType e)
        {
            throw com.quadetro.aris.cltech.common.corba.adminagent.exWrongServiceTypeConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession e)
        {
            // exCannotKillOwnSession is translated only in this method. It is the one declared
            // exception in this class that concerns the caller's own session rather than the
            // target server or service.
            throw com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Looks up a service by its enum type rather than by a VServiceInfo, so only
     * exServiceNotExists is declared. eServiceTypeConvertor maps the core enum to its CORBA form,
     * and IBaseServiceConvertor wraps the returned remote reference into an IBaseServiceBI for the
     * caller.
     */
    public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI getBaseService(com.quadetro.aris.cltech.common.core.adminagent.eServiceType serviceType) throws
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
    {
        ILogInfo logInfo = _entering("getBaseService");

        try
        {
            // If the remote call fails, no base-service wrapper is built; the caller gets either a
            // converted reference or an exception.
            return com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor.convert(_stub().getBaseService(com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeConvertor.convert(serviceType)));
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists e)
        {
            // This is the only declared exception for this method; the server-level exceptions
            // used by the VServiceInfo-based calls are not caught here.
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the VServiceInfo and returns the remote state enum mapped by
     * eServiceStateConvertor. The method declares server-not-exists and service-not-exists but,
     * unlike getSessions and killSession, not exWrongServiceType.
     */
    public com.quadetro.aris.cltech.common.core.adminagent.eServiceState getServiceState(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo) throws
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists,
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
    {
        ILogInfo logInfo = _entering("getServiceState");

        try
        {
            // The enum result goes through its own convertor rather than being returned as is,
            // because the CORBA and core enum types are distinct classes.
            return com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateConvertor.convert(_stub().getServiceState(com.quadetro.aris.cltech.common.corba.adminagent.VServiceInfoConvertor.convert(serviceInfo)));
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists e)
        {
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsConvertor.convert(e);
        }
        catch(com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists e)
        {
            throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns nothing and takes no arguments. A normal return means the remote call completed, and
     * a failure appears as one of the framework exceptions, so the outcome is reported only by
     * whether an exception is thrown.
     */
    public void isAlive()
    {
        ILogInfo logInfo = _entering("isAlive");

        try
        {
            // No result is read; the call itself is the whole check, so any exception it raises is
            // the answer passed on to the caller in framework form.
            _stub().isAlive();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards release to the remote object. Nothing in this method clears or marks the stub, so
     * calls made on this adapter afterwards still go through _stub() to the same remote reference,
     * and their outcome is decided by the remote side.
     */
    public void release()
    {
        ILogInfo logInfo = _entering("release");

        try
        {
            // Release failures are not suppressed: they are mapped and thrown like those of any
            // other call, so a caller that must not fail while shutting down has to catch them
            // itself.
            _stub().release();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * First of the database-administration calls. Each of these takes a long id, passed unchanged
     * as the first remote argument, and translates the CORBA ServerException from the ariscommon
     * package into the core ServerException. Here the returned array is converted by
     * ExtDbInfoConvertor, which is imported rather than written with its full package name.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] ListDbs(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("ListDbs");

        try
        {
            // The id needs no convertor because it is a primitive passed the same way on both
            // sides; only the array result is converted.
            return ExtDbInfoConvertor.convert(_stub().ListDbs(id));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // ServerExceptionConvertor produces the core ServerException declared by the method.
            // The same translation appears in every method from here to TestAdminUserPassword.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Creates a database described by a DbInfo, which DbInfoConvertor turns into CORBA form. The
     * method is void, so success is shown only by a normal return, and a server-side refusal
     * arrives as ServerException.
     */
    public void CreateDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("CreateDb");

        try
        {
            // The DbInfo conversion runs before the remote call; if it throws, no create request
            // is sent.
            _stub().CreateDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Has the same parameters and conversion as CreateDb and differs only in the remote operation
     * it invokes. Any change to how DbInfo is converted affects both methods.
     */
    public void CreateArchivedDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("CreateArchivedDb");

        try
        {
            // The id and the converted DbInfo are passed in the same order as in CreateDb.
            _stub().CreateArchivedDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the DbInfo and passes flag through unchanged; what flag selects is decided by the
     * remote operation, not by this adapter.
     */
    public void DeleteDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, boolean flag) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("DeleteDb");

        try
        {
            // The boolean is passed as is, so the remote side receives exactly the caller's value.
            _stub().DeleteDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), flag);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the DbInfo but passes newName and flag unchanged. No check is made here on newName,
     * so an empty or null name is left to the remote side.
     */
    public void RenameDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, java.lang.String newName, boolean flag) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RenameDb");

        try
        {
            // Argument order is id, converted DbInfo, new name, flag, matching the parameters one
            // for one.
            _stub().RenameDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), newName, flag);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Copies the database described by DbInfo under targetName, which is passed as a plain string
     * without conversion, like newName in RenameDb.
     */
    public void CopyDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, java.lang.String targetName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("CopyDb");

        try
        {
            // Only the DbInfo goes through a convertor; the id and the target name cross
            // unchanged.
            _stub().CopyDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), targetName);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the converted DbInfo and the int option unchanged. The result, an array describing
     * objects, is converted by VObjectInfoConvertor from the databaseadministration package.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] SemanticReorgDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int option) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("SemanticReorgDb");

        try
        {
            // The result conversion runs only after the remote operation has returned, so a
            // ServerException raised mid-operation yields no partial array.
            return com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfoConvertor.convert(_stub().SemanticReorgDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Void operation on the database described by DbInfo; like CreateDb, its outcome is shown by a
     * normal return or a translated ServerException.
     */
    public void MaintainDb(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("MaintainDb");

        try
        {
            // The remote call uses the same id and DbInfo conversion as the other database calls.
            _stub().MaintainDb(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Starts a backup and returns the remote object wrapped by
     * IProgressResultsFileTransferConvertor as an IProgressResultsFileTransferBI. The method
     * returns once the remote call hands back that object; the adapter keeps no reference to it,
     * so the caller owns the returned handle.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabase(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("BackupDatabase");

        try
        {
            // Three steps nest here: the DbInfo conversion, the remote BackupDatabase call, and
            // the wrapping of its result.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabase(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as BackupDatabase, with an extra int option passed through unchanged after the
     * converted DbInfo.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabaseArchive(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int option) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("BackupDatabaseArchive");

        try
        {
            // The same convertor is used for the result as in BackupDatabase, so all three backup
            // variants hand back the same core interface type.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseArchive(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as BackupDatabaseArchive; option is again passed unchanged, and only the remote
     * operation differs.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabaseFull(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int option) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("BackupDatabaseFull");

        try
        {
            // Result wrapping matches the other two backup methods.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseFull(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Obtains a file-transfer object from the server given only the id and wraps it as an
     * IFileTransferBI. That is the type the RestoreDb variants and RestoreConfig accept as their
     * fileTransfer argument.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateFileTransfer(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("CreateFileTransfer");

        try
        {
            // No argument needs converting, so the only conversion is the one applied to the
            // returned remote reference.
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().CreateFileTransfer(id));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Here the file-transfer conversion runs the other way: a core IFileTransferBI supplied by the
     * caller is converted to CORBA form for the remote call. dbName and flag pass unchanged. The
     * remote result is wrapped by IProgressConvertor as an IProgressBI, which the caller receives.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDb(long id, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean flag) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreDb");

        try
        {
            // The arguments are converted before the call, the result after it; a failure while
            // converting fileTransfer means no restore request is sent.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor.convert(_stub().RestoreDb(id, dbName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), flag));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Takes the same parameters as RestoreDb and converts them the same way; only the remote
     * operation invoked differs.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbArchive(long id, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean flag) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreDbArchive");

        try
        {
            // Uses the same argument conversions and the same IProgressConvertor result wrapping
            // as RestoreDb.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor.convert(_stub().RestoreDbArchive(id, dbName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), flag));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Extends the RestoreDb parameter list with an int option placed after flag; both are passed
     * unchanged in that order.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbFull(long id, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean flag, int option) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreDbFull");

        try
        {
            // The remote argument order is id, dbName, converted transfer, flag, option.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor.convert(_stub().RestoreDbFull(id, dbName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), flag, option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same parameter list and conversions as RestoreDbFull; only the remote operation differs, so
     * the two must be kept in step if the argument conversion changes.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbBasic(long id, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean flag, int option) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreDbBasic");

        try
        {
            // Result handling matches the other restore variants.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor.convert(_stub().RestoreDbBasic(id, dbName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), flag, option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the other restore variants it has no flag. It instead takes an array of ValuePairInt,
     * converted by the ariscommon ValuePairIntConvertor, alongside the converted file transfer.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbWithUserSymbols(long id, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] userSymbols) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreDbWithUserSymbols");

        try
        {
            // Both the file transfer and the user-symbol array are converted before the remote
            // call; how an empty or null array is treated rests with ValuePairIntConvertor.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor.convert(_stub().RestoreDbWithUserSymbols(id, dbName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor.convert(userSymbols)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the DbInfo and returns the remote state as ValuePair objects through the imported
     * ValuePairConvertor from the databaseadministration package. This is a different convertor
     * from the ariscommon ValuePairIntConvertor used by the restore and merge calls.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] getDatabaseState(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getDatabaseState");

        try
        {
            // The result convertor is named without a package because ValuePairConvertor is
            // imported at the top of the file.
            return ValuePairConvertor.convert(_stub().getDatabaseState(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts only the DbInfo; user, password and flag are passed unchanged, and the primitive
     * boolean result is returned directly with no convertor.
     */
    public boolean testUserPassword(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, java.lang.String user, java.lang.String password, boolean flag) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("testUserPassword");

        try
        {
            // The boolean from the remote side is returned as is; a failure to check raises an
            // exception rather than returning false.
            return _stub().testUserPassword(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), user, password, flag);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the remote int directly with no convertor; only the DbInfo argument is converted.
     */
    public int getLatestArchivingSequenceNumber(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLatestArchivingSequenceNumber");

        try
        {
            // Because an int is returned, there is no null case. A failed lookup can only reach
            // the caller as an exception.
            return _stub().getLatestArchivingSequenceNumber(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts two arguments, the DbInfo and the VArchivingSequenceFilter from the
     * versioningcommon package. The result is an iterator object rather than an array, wrapped by
     * IASNDescIteratorConvertor as an IASNDescIteratorBI that the caller receives.
     */
    public com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI getArchivingSequenceDescriptions(long id, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter filter) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getArchivingSequenceDescriptions");

        try
        {
            // The filter conversion runs after the DbInfo conversion, following Java's
            // left-to-right argument evaluation, and both run before the remote call.
            return com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions(id, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor.convert(dbInfo), com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor.convert(filter)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as CreateFileTransfer: only the id is sent, and the returned remote reference is
     * wrapped by IFileTransferConvertor.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateConfigFileTransfer(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("CreateConfigFileTransfer");

        try
        {
            // Nothing is converted on the way in; the wrapping of the result is the only
            // conversion.
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().CreateConfigFileTransfer(id));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the remote result wrapped as an IFileTransferBI, the same type CreateFileTransfer
     * and CreateConfigFileTransfer return and RestoreConfig accepts.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI BackupConfig(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("BackupConfig");

        try
        {
            // The result wrapping is identical to CreateConfigFileTransfer.
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().BackupConfig(id));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Void counterpart to BackupConfig: the caller's IFileTransferBI is converted to CORBA form
     * and passed with the id, and success is shown only by a normal return.
     */
    public void RestoreConfig(long id, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreConfig");

        try
        {
            // The transfer object is converted before the call; a conversion failure means no
            // restore request reaches the server.
            _stub().RestoreConfig(id, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Like RestoreConfig, it sends a converted file transfer, but it also passes an int option
     * unchanged. It returns the remote ValuePairInt array converted by the ariscommon
     * ValuePairIntConvertor.
     */
    public com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] RestoreMergeConfig(long id, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, int option) throws
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("RestoreMergeConfig");

        try
        {
            // The same ValuePairIntConvertor class handles both the argument array in
            // RestoreDbWithUserSymbols and the result array here.
            return com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor.convert(_stub().RestoreMergeConfig(id, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer), option));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the id and both password strings unchanged. The method returns nothing, so a refused
     * change can reach the caller only as the translated ServerException or another mapped
     * exception.
     */
    public void ChangeAdminUserPassword(long id, java.lang.String oldPassword, java.lang.String newPassword) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("ChangeAdminUserPassword");

        try
        {
            // The strings cross without conversion, so any constraint on them is enforced only by
            // the remote side.
            _stub().ChangeAdminUserPassword(id, oldPassword, newPassword);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Distinct from testUserPassword, since Java names are case-sensitive: this one takes no
     * DbInfo or flag. It returns the remote boolean directly, and failures surface as exceptions
     * rather than as false.
     */
    public boolean TestAdminUserPassword(long id, java.lang.String user, java.lang.String password) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("TestAdminUserPassword");

        try
        {
            // The remote boolean is returned unchanged, with no convertor.
            return _stub().TestAdminUserPassword(id, user, password);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Narrows the base class's stub to ISiteAdmin so that the methods above can call the typed
     * remote operations. Each caller invokes it inside its try, so a failure here goes through the
     * same catch ladder as the remote call.
     */
    private com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdmin _stub()
    {
        // The cast is checked only at run time. If _getStub returns another type, a
        // ClassCastException arises and its caller's catch(Exception) turns it into
        // UnknownException. A null passes the cast, and the method call that follows then raises
        // NullPointerException, which is wrapped the same way.
        return (com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdmin) _getStub();
    }
}
