/*
 * Client-side adapter that exposes the IReportServiceBI interface while a remote IReportService
 * CORBA stub, held by the AAdapter base, does the work. Every method follows one pattern.
 * _entering opens a log context and the call is forwarded to the stub. CORBA results are converted
 * to core types where needed, and CORBA system exceptions are turned into framework exceptions.
 * _exiting closes the context in a finally block. The first group of methods covers the report
 * operations, the second the IBaseService lifecycle and state calls.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI;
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

public class IReportServiceAdapter extends AAdapter implements IReportServiceBI {

	/**
	 * The stub is passed to the AAdapter base; every method fetches it again through _stub()
	 * instead of keeping a field in this class.
	 */
	public IReportServiceAdapter(IReportService stub) {
		super(stub);
	}

//	IReportService

	public byte[] getScriptConfiguration(java.lang.String scriptPath) {
		// The log context is opened before the try so the finally block always has a ctx to close,
		// whether the call returns or throws.
		ILogInfo ctx = _entering("getScriptConfiguration");	
		try {
			// Any failure of the remote call lands in the catch chain below; the byte array is
			// returned exactly as the stub produced it.
			return _stub().getScriptConfiguration(scriptPath);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			// The specific CORBA system exceptions must be caught before
			// org.omg.CORBA.SystemException, their common superclass, or the compiler rejects the
			// later catches as unreachable; each gets its own framework type so callers can tell
			// them apart.
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			// Any other CORBA system exception, for example a marshalling error, falls through to
			// the generic RemoteException.
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			// Framework exceptions are rethrown unchanged so the Exception catch below does not
			// wrap them a second time; because no throws clause is declared, CLException and the
			// wrapping types are unchecked.
			throw ex;
		}
		catch (Exception ex) {
			// Anything else, including runtime errors raised while converting a result, is wrapped
			// as UnknownException.
			throw new UnknownException(ex);
		}
		finally {
			// Runs on every exit path, so within each method every _entering has exactly one
			// matching _exiting.
			_exiting(ctx);
		}
	}

	public byte[] getHTMLTemplate(java.lang.String language) {
		ILogInfo ctx = _entering("getHTMLTemplate");	
		try {
			// The language string is passed to the stub unchanged; no local check is made for null
			// or unknown values.
			return _stub().getHTMLTemplate(language);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public byte[] getHTMLDir(java.lang.String realPath) {
		ILogInfo ctx = _entering("getHTMLDir");	
		try {
			// Returns the raw bytes from the server; a byte[] result needs no conversion to a core
			// type.
			return _stub().getHTMLDir(realPath);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public byte[] getVBSTemplate() {
		ILogInfo ctx = _entering("getVBSTemplate");	
		try {
			// Same pattern as getScriptConfiguration, but with no argument to forward.
			return _stub().getVBSTemplate();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	/**
	 * type carries one of the bitmask values declared on IReportService,
	 * REPORTSERVICE_CHECKAVAILABLE (1) or REPORTSERVICE_XMLOK (2); type and message are forwarded
	 * unchanged, and the boolean answer comes straight from the server.
	 */
	public boolean check(int type,java.lang.String message) {
		ILogInfo ctx = _entering("check");	
		try {
			return _stub().check(type,message);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData executeVBS(byte[] script,java.lang.String method) {
		ILogInfo ctx = _entering("executeVBS");	
		try {
			// The result conversion runs inside the try, so a failure in
			// VClientReportResultDataConvertor is reported as UnknownException, or rethrown as is
			// if it is a CLException, and _exiting still runs.
			return VClientReportResultDataConvertor.convert(_stub().executeVBS(script,method));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

//	IBaseService

	public void isAlive() {
		ILogInfo ctx = _entering("isAlive");	
		try {
			// The method returns nothing, so finishing without an exception is the only sign of
			// success; a failed contact surfaces as one of the mapped framework exceptions.
			_stub().isAlive();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public boolean restart() {
		ILogInfo ctx = _entering("restart");	
		try {
			// The boolean result of the remote restart is passed through without interpretation.
			return _stub().restart();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public void shutdown() {
		ILogInfo ctx = _entering("shutdown");	
		try {
			_stub().shutdown();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public void killServer() {
		ILogInfo ctx = _entering("killServer");	
		try {
			// Void remote call with the same exception mapping as shutdown; nothing is returned to
			// show how the server reacted.
			_stub().killServer();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	public ValuePair[] getState() {
		ILogInfo ctx = _entering("getState");	
		try {
			// ValuePairConvertor turns the CORBA ValuePair array into core ValuePair objects
			// inside the try, so conversion errors are mapped the same way as remote ones.
			return ValuePairConvertor.convert(_stub().getState());
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} 
		catch (org.omg.CORBA.TRANSIENT ex) {
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex) {
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(ctx);
		}
	}

	/**
	 * Casts the stub stored in AAdapter on every call; because it is invoked inside each try, a
	 * failed cast would be wrapped as UnknownException.
	 */
	private IReportService _stub() {
		return (IReportService)_getStub();
	}

}
