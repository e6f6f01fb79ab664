/*
 * Implements the business interface IAdminAgentBI on top of a CORBA IAdminAgent stub. Every
 * business method follows one pattern: _entering opens a log record, and the call goes through
 * _stub() with arguments and results passed through the matching convertor. CORBA system
 * exceptions are rewrapped as framework CLExceptions. _exiting closes the log record in a finally
 * block, so it runs on success and on every exception path. createSession is the only method that
 * also maps IDL user exceptions, turning the CORBA exInvalidPassword and exInvalidLicenseKey into
 * their core counterparts.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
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
  * This adapter class implements the business interface
  *                     IAdminAgentBI. It contains a stub
  *                     which is used to delegate business method calls
  *                     to a CORBA remote object. CORBA exceptions
  *                     are encapsulated into CLExceptions.
  */
public class IAdminAgentAdapter extends AAdapter
    implements IAdminAgentBI {

    /**
     * Constructor.
     * @param stub the stub referencing a CORBA object
     */
    public IAdminAgentAdapter(IAdminAgent stub) {
        // The stub passed here is what _stub() later casts back to IAdminAgent, which is why this
        // constructor accepts only an IAdminAgent.
        super(stub);
    }

    public ISessionBI createSession(com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo sessionInfo)
        throws com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword,
            com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey {
        ILogInfo logInfo = null;
        // The returned log info must reach _exiting in the finally block below, which pairs each
        // entry with its exit.
        logInfo = _entering("createSession");
        try {
            // The core session info is converted to its CORBA form before the call, and
            // ISessionConvertor wraps the returned CORBA session, so callers see only core types.
            return ISessionConvertor.convert(_stub().createSession(VSessionInfoConvertor.convert(sessionInfo)));
        } catch (com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword e) {
            // The user-exception clauses come first so that the IDL exceptions the operation
            // declares reach the caller as the core types this method declares. Otherwise the
            // Exception clause below would wrap them as UnknownException.
            throw exInvalidPasswordConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey e) {
            throw exInvalidLicenseKeyConvertor.convert(e);
        } catch (OBJECT_NOT_EXIST e) {
            // Each specific CORBA system exception maps to its own framework exception. These
            // clauses must stay above the SystemException clause, because Java rejects a catch for
            // a subclass placed after its superclass.
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            // Any other CORBA system exception becomes a RemoteException.
            throw new RemoteException(e);
        } catch (CLException e) {
            // A CLException raised inside the try block is rethrown unchanged; without this
            // clause, the Exception clause below would wrap it a second time in UnknownException.
            throw e;
        } catch (Exception e) {
            // Every remaining exception, checked or unchecked, is wrapped in UnknownException.
            throw new UnknownException(e);
        } finally {
            // Runs on return and on every throw, so each _entering call is matched by exactly one
            // _exiting.
            _exiting(logInfo);
        }
    }

    public VCommonGUID createNewClientID() {
        ILogInfo logInfo = null;
        logInfo = _entering("createNewClientID");
        try {
            // VCommonGUIDConvertor turns the CORBA VCommonGUID result into the core VCommonGUID.
            // The exception mapping below is the same as in createSession, without the user
            // exceptions.
            return VCommonGUIDConvertor.convert(_stub().createNewClientID());
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void cleanupDeadSessions() {
        ILogInfo logInfo = null;
        logInfo = _entering("cleanupDeadSessions");
        try {
            // Void operations only forward the call; apart from logging and exception translation,
            // the result is the same as calling the stub directly.
            _stub().cleanupDeadSessions();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void isAlive() {
        ILogInfo logInfo = null;
        logInfo = _entering("isAlive");
        try {
            // A CORBA failure surfaces as one of the framework exceptions mapped below, so callers
            // can tell a missing object (ObjectNotExistException) from a communication failure
            // (CommException).
            _stub().isAlive();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean restart() {
        ILogInfo logInfo = null;
        logInfo = _entering("restart");
        try {
            // The boolean comes straight from the remote call with no conversion.
            return _stub().restart();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void shutdown() {
        ILogInfo logInfo = null;
        logInfo = _entering("shutdown");
        try {
            // Uses the same translation as the other void operations; the caller learns of a
            // failed remote call only through the mapped exceptions.
            _stub().shutdown();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void killServer() {
        ILogInfo logInfo = null;
        logInfo = _entering("killServer");
        try {
            // As with shutdown, a failure here reaches the caller only as one of the mapped
            // framework exceptions.
            _stub().killServer();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    public ValuePair[] getState() {
        ILogInfo logInfo = null;
        logInfo = _entering("getState");
        try {
            // ValuePairConvertor turns the CORBA ValuePair array into the core ValuePair array
            // returned to callers.
            return ValuePairConvertor.convert(_stub().getState());
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Convenience method.
     * @return strongly typed stub
     */
    private IAdminAgent _stub() {
        // The cast holds because the constructor accepts only an IAdminAgent; it gives each method
        // typed access to the remote operations.
        return (IAdminAgent)_getStub();
    }

}
