/*
 * Adapts a CORBA IConnectivity stub to the core IConnectivityBI interface. Each operation method
 * turns its core-package arguments into their CORBA counterparts with the matching Convertor
 * class, calls the operation of the same name on the stub, and converts any returned value back to
 * the core type. Failures are reduced to one exception vocabulary. The CORBA user exception
 * becomes its core equivalent, the listed CORBA system exceptions become the framework's typed
 * exceptions, other system exceptions become RemoteException, and anything else becomes
 * UnknownException. Every operation pairs _entering with _exiting in a finally block. Methods with
 * holder parameters build CORBA holders before the call and copy their values back into the
 * caller's holders in that same finally block.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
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
 * Declares no fields of its own. The stub given to the constructor goes to AAdapter, and every
 * operation reaches it again through _stub on each call, so all methods share that one remote
 * reference.
 */
public class IConnectivityAdapter extends AAdapter implements IConnectivityBI {

	/**
	 * Passes the stub up to AAdapter. Every operation below casts what _getStub returns back to
	 * IConnectivity, so the object handed in here is the one all calls are routed to.
	 */
	public IConnectivityAdapter(IConnectivity iconn0) {
		super(iconn0);
	}

	/**
	 * Calls the remote deleteTransaction. The database and object identifiers are converted to
	 * CORBA form, the String array goes through unchanged, and the server's boolean is returned as
	 * is. Every other operation repeats this method's catch chain, so the reasons for its steps
	 * are given inline here.
	 */
	public boolean deleteTransaction(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String[] s2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		// _entering opens a log record under the operation's name. The handle it returns is closed
		// by _exiting in the finally block, which runs whether the stub call returns normally or
		// throws.
		ILogInfo log = _entering("deleteTransaction");
		try {
			// The arguments are converted inside the try, so an exception thrown by a convertor is
			// translated by the same catch chain as a remote failure. An unchecked exception
			// raised there, for instance, falls through to the last clause and leaves as
			// UnknownException.
			return _stub().deleteTransaction(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2);
		} catch(WebConnectivityException ex) {
			// The unqualified WebConnectivityException resolves to this package's CORBA user
			// exception, because only the core one is named with its full package. It is converted
			// into the core WebConnectivityException, the only checked exception this method
			// declares.
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			// OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM
			// all extend CORBA SystemException. Their clauses must therefore come before the
			// SystemException clause, since Java rejects a catch of a subclass placed after a
			// catch of its superclass.
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   // Worked case: the stub raises TRANSIENT. This clause creates a TransientException with
		   // the CORBA exception passed to its constructor. The finally block still calls
		   // _exiting, and the caller receives TransientException instead of the CORBA type.
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   // Catches any CORBA system exception not matched by the six clauses above and wraps it
		   // in the generic RemoteException.
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			// A CLException thrown inside the try, for example by a convertor, is rethrown
			// unchanged instead of being wrapped. The wrappers created by the earlier clauses
			// never arrive here, because Java does not pass an exception thrown in one catch
			// clause to a later clause of the same try.
			throw ex;		  
		} catch(Exception ex) {
		   // Catch-all for everything else. None of these wrappers appear in the throws clause, so
		   // they are unchecked exceptions, and callers see them only if they catch the framework
		   // types.
		   throw new UnknownException(ex);		  
		} finally {
			// Runs after the return value has been produced, or after the replacement exception
			// has been created. The logged exit therefore covers the conversions as well as the
			// remote round trip.
			_exiting(log);
		}
	}
	/**
	 * Forwards to the remote add. The database and object are converted, and the three strings are
	 * passed by position with no conversion. Swapping s2, s3 or s4 would still compile but would
	 * send different values to the server.
	 */
	public boolean add(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String s2, 
		String s3, 
		String s4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("add");
		try {
			return _stub().add(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2, 
				s3, 
				s4);
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Same shape as add, with an extra int ahead of the three strings. Primitives and strings go
	 * to the stub as they are, so only DatabaseInfo and VSOID need convertors, and the boolean
	 * result is the stub's own.
	 */
	public boolean addTransaction(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		String s3, 
		String s4, 
		String s5) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("addTransaction");
		try {
			return _stub().addTransaction(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				s3, 
				s4, 
				s5);
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Converts both TCodeInfo arguments separately with the single-value overload of
	 * TCodeInfoConvertor.convert. getTransactions uses an array overload of the same convertor for
	 * its result.
	 */
	public boolean changeTransaction(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo tcodeinfo2, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo tcodeinfo3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("changeTransaction");
		try {
			return _stub().changeTransaction(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				TCodeInfoConvertor.convert(tcodeinfo2), 
				TCodeInfoConvertor.convert(tcodeinfo3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Its user exception is the shared ariscommon ServerException rather than
	 * WebConnectivityException. That exception is caught by its fully qualified CORBA name and
	 * converted into the core ServerException declared in the throws clause. There is no result
	 * value, so returning normally is the only sign of success.
	 */
	public void isAvailable() throws 
		com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo log = _entering("isAvailable");
		try {
			_stub().isAvailable();
		} catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}

	/**
	 * The stub's String array is returned directly with no conversion, so the caller gets exactly
	 * the array object the stub produced.
	 */
	public String[] get(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("get");
		try {
			return _stub().get(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * The boolean flag sits between the database and object arguments and is forwarded
	 * unconverted. The CORBA TCodeInfo array from the stub is converted as a whole before it is
	 * returned.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[] getTransactions(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		boolean b1, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getTransactions");
		try {
			// The result conversion also runs inside the try. If it fails after the server has
			// already succeeded, the caller still gets one of the translated exceptions, not a
			// result.
			return TCodeInfoConvertor.convert(_stub().getTransactions(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				b1, 
				VSOIDConvertor.convert(vsoid2)));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Returns a single object: SolarInfoConvertor maps the CORBA SolarInfo back to the core type,
	 * and only the database and object identifiers are sent.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo getSolarInfo(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSolarInfo");
		try {
			// The remote call has finished before SolarInfoConvertor runs. A failure in that
			// conversion is therefore a local one, even though it is reported through the same
			// chain as remote errors.
			return SolarInfoConvertor.convert(_stub().getSolarInfo(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1)));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Uses an out-parameter. The caller's IMGParams holder is converted into a CORBA holder, the
	 * stub fills that CORBA holder, and the finally block converts its value back into the
	 * caller's holder. The boolean result comes straight from the stub.
	 */
	public boolean getIMGParam(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder imgparamsholder2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getIMGParam");
		// These conversions run before the try so that the CORBA holder is in scope for the
		// finally block. As a result, an exception from them is not translated by the catch chain,
		// and _exiting is not reached for this call.
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _vsoid1 = VSOIDConvertor.convert(vsoid1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.IMGParamsHolder _imgparamsholder2 = IMGParamsHolderConvertor.convert(imgparamsholder2);
		try {
			return _stub().getIMGParam(
				_databaseinfo0, 
				_vsoid1, 
				_imgparamsholder2);
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// Runs on failure as well as on success, so after a remote exception the caller's
			// holder is overwritten with whatever the CORBA holder then contains. The caller's
			// holder must be non-null, because its field is assigned here. This copy comes before
			// _exiting, so if IMGParamsConvertor throws, its exception replaces any exception in
			// flight and _exiting is skipped.
			imgparamsholder2.value = IMGParamsConvertor.convert(_imgparamsholder2.value);
			_exiting(log);
		}
	}
	/**
	 * Uses the same holder round trip as getIMGParam. SolarDocViewParamsHolderConvertor builds the
	 * CORBA holder on the way in, and SolarDocViewParamsConvertor converts only its value on the
	 * way out.
	 */
	public boolean getSolarDocViewParam(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder solardocviewparamsholder2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSolarDocViewParam");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _vsoid1 = VSOIDConvertor.convert(vsoid1);
		// Built before the try so that the finally block can read the CORBA holder's value after
		// the stub has written into it.
		com.quadetro.aris.cltech.common.corba.webconnectivity.SolarDocViewParamsHolder _solardocviewparamsholder2 = SolarDocViewParamsHolderConvertor.convert(solardocviewparamsholder2);
		try {
			return _stub().getSolarDocViewParam(
				_databaseinfo0, 
				_vsoid1, 
				_solardocviewparamsholder2);
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// Only the value field is assigned and the caller keeps its own holder instance, so
			// any other code holding a reference to that holder sees the update.
			solardocviewparamsholder2.value = SolarDocViewParamsConvertor.convert(_solardocviewparamsholder2.value);
			_exiting(log);
		}
	}
	/**
	 * Returns the stub's String untouched; only the database and object identifiers need
	 * conversion.
	 */
	public String getSapId(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSapId");
		try {
			return _stub().getSapId(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Converts the OnlineGuideOption with its own convertor. The stub's CORBA result is wrapped by
	 * IProgressResultsFileTransferConvertor, so callers work with the core
	 * IProgressResultsFileTransferBI interface instead of the CORBA object.
	 */
	public IProgressResultsFileTransferBI createOnlineGuide(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption onlineguideoption1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("createOnlineGuide");
		try {
			// This adapter returns as soon as the stub call and the wrapping are done. Anything
			// reported later through the returned object is outside this method's catch chain and
			// logging.
			return IProgressResultsFileTransferConvertor.convert(_stub().createOnlineGuide(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				OnlineGuideOptionConvertor.convert(onlineguideoption1)));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes the database and an int, with no object identifier. The int is passed through, and the
	 * CORBA SAPFunction array is mapped back by SAPFunctionConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctions(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		int i1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPFunctions");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctions(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				i1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Uses the same result mapping as getSAPFunctions, but the selector is a String passed to the
	 * stub unconverted.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByName(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPFunctionsByName");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByName(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes an object identifier and two ints, forwarded in the order i2 then i3. The
	 * ProcessComponent array result goes through ProcessComponentConvertor, which several lookups
	 * below also use.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcesses(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getProcesses");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcesses(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Database-only variant with one int. It shares ProcessComponentConvertor with getProcesses,
	 * searchServices and the two business-object lookups that return process components.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponents(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		int i1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getProcessComponents");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponents(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				i1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Has the same argument shape as getProcesses. It differs only in the remote operation it
	 * calls and in mapping the result through DeploymentUnitConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] getDeploymentUnits(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getDeploymentUnits");
		try {
			return DeploymentUnitConvertor.convert(_stub().getDeploymentUnits(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Maps the ServiceInterface array through ServiceInterfaceConvertor, the convertor also used
	 * by the sorted, by-operation and by-model variants below.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getServiceInterfaces(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getServiceInterfaces");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getServiceInterfaces(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes an object identifier and two ints, and returns a SAPOperation array through
	 * SAPOperationConvertor. getSortedSAPOperations and getSAPOperationByBusinessObject use the
	 * same convertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSAPOperations(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPOperations");
		try {
			return SAPOperationConvertor.convert(_stub().getSAPOperations(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Forwards the String and the int unconverted. The result is a ProcessComponent array, not a
	 * ServiceInterface array, so it goes through ProcessComponentConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] searchServices(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1, 
		int i2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("searchServices");
		try {
			return ProcessComponentConvertor.convert(_stub().searchServices(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1, 
				i2));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Compared with getServiceInterfaces, adds a String ahead of the two ints. This adapter does
	 * not reorder anything itself; the array order comes from the stub call and the conversion.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfaces(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String s2, 
		int i3, 
		int i4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSortedServiceInterfaces");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfaces(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2, 
				i3, 
				i4));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Has the same five-argument shape as getSortedServiceInterfaces, with the result mapped by
	 * SAPOperationConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSortedSAPOperations(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String s2, 
		int i3, 
		int i4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSortedSAPOperations");
		try {
			return SAPOperationConvertor.convert(_stub().getSortedSAPOperations(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2, 
				i3, 
				i4));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes the database plus a single String selector; no object identifier is converted. The
	 * ServiceInterface array is mapped as in the other ServiceInterface lookups.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByOperation(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSortedServiceInterfacesByOperation");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByOperation(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Has the same argument list as getSortedServiceInterfacesByModel, and the two differ only in
	 * which stub operation they invoke. The String and both ints pass through unchanged.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getServiceInterfacesByModel(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String s2, 
		int i3, 
		int i4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getServiceInterfacesByModel");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getServiceInterfacesByModel(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2, 
				i3, 
				i4));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Counterpart of getServiceInterfacesByModel that calls the stub's sorted operation. The
	 * result again uses ServiceInterfaceConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByModel(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		String s2, 
		int i3, 
		int i4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSortedServiceInterfacesByModel");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByModel(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				s2, 
				i3, 
				i4));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes an object identifier and two ints. The SAPFunction result mapping is shared with
	 * getSAPFunctions, getSAPFunctionsByName and getSAPFunctionsByBusinessObjectName.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByProcess(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPFunctionsByProcess");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByProcess(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Returns SAPBusinessObject results converted by SAPBusinessObjectConvertor, which
	 * getBusinessObjectByName also uses. The object identifier and both ints are forwarded in
	 * declaration order.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] getBusinessObjectByParent(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getBusinessObjectByParent");
		try {
			return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByParent(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Selects by object identifier and two ints, and returns ProcessComponent results through the
	 * shared ProcessComponentConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getProcessComponentByBusinessObject");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObject(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Selects by object identifier and two ints, and maps the SAPOperation array with
	 * SAPOperationConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] getSAPOperationByBusinessObject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPOperationByBusinessObject");
		try {
			return SAPOperationConvertor.convert(_stub().getSAPOperationByBusinessObject(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Selects business objects by a String forwarded unconverted; only DatabaseInfo needs
	 * conversion.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] getBusinessObjectByName(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getBusinessObjectByName");
		try {
			return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByName(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Name-based counterpart of getProcessComponentByBusinessObject. It takes a String instead of
	 * an object identifier and the two ints.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObjectName(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getProcessComponentByBusinessObjectName");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObjectName(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Name-based lookup returning SAPFunction results; the String goes to the stub untouched.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] getSAPFunctionsByBusinessObjectName(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		String s1) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getSAPFunctionsByBusinessObjectName");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByBusinessObjectName(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				s1));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Takes an object identifier and two ints, and converts the SAPServiceRequest array result
	 * with SAPServiceRequestConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] getServiceRequest(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1, 
		int i2, 
		int i3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getServiceRequest");
		try {
			return SAPServiceRequestConvertor.convert(_stub().getServiceRequest(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				VSOIDConvertor.convert(vsoid1), 
				i2, 
				i3));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Parameter order here is int then String, the reverse of searchServices. Mixing the two up
	 * compiles only where the types line up, so the signature itself guards the order.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] getServiceRequestsByName(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		int i1, 
		String s2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("getServiceRequestsByName");
		try {
			return SAPServiceRequestConvertor.convert(_stub().getServiceRequestsByName(
				DatabaseInfoConvertor.convert(databaseinfo0), 
				i1, 
				s2));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Void operation that sends only the converted DatabaseInfo. Returning normally means the stub
	 * raised nothing.
	 */
	public void cleanUpESRObjects(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("cleanUpESRObjects");
		try {
			_stub().cleanUpESRObjects(
				DatabaseInfoConvertor.convert(databaseinfo0));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}
	/**
	 * Has two in/out holders, a VSOID list and a boolean, and returns a progress object. Both
	 * CORBA holders are created before the try and read back in the finally block.
	 */
	public IProgressResultsFileTransferBI cleanUpSROPObjects(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder vsoidlist_tholder1, 
		com.quadetro.aris.cltech.common.core.BooleanHolder booleanholder2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("cleanUpSROPObjects");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder _vsoidlist_tholder1 = VSOIDList_tHolderConvertor.convert(vsoidlist_tholder1);
		// The boolean holder comes from BooleanHolderConvertor, but in the finally block its
		// primitive value is copied back directly, since a boolean needs no type mapping.
		org.omg.CORBA.BooleanHolder _booleanholder2 = BooleanHolderConvertor.convert(booleanholder2);
		try {
			// The progress result is wrapped exactly as in createOnlineGuide, while the holders
			// carry the extra outputs.
			return IProgressResultsFileTransferConvertor.convert(_stub().cleanUpSROPObjects(
				_databaseinfo0, 
				_vsoidlist_tholder1, 
				_booleanholder2));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// Converts the CORBA VSOID list back with VSOIDConvertor and stores it in the caller's
			// holder. Like the boolean copy on the next line, it runs even when the stub throws,
			// so the caller's holder is dereferenced here and must be non-null.
			vsoidlist_tholder1.value = VSOIDConvertor.convert(_vsoidlist_tholder1.value);
			booleanholder2.value = _booleanholder2.value;
			_exiting(log);
		}
	}
	/**
	 * The VSOID array is converted to CORBA form and sent in only; it is not copied back. The one
	 * boolean holder is the only output besides the returned progress object.
	 */
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] vsoids1, 
		boolean b2, 
		int i3, 
		com.quadetro.aris.cltech.common.core.BooleanHolder booleanholder4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException
	{
		ILogInfo log = _entering("replaceAndMoveImplServiceRequests");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _vsoids1 = VSOIDConvertor.convert(vsoids1);
		// The primitives are copied into locals only to keep the argument list uniform with the
		// converted values; each one is passed by value in any case.
		boolean _b2 = b2;
		int _i3 = i3;
		org.omg.CORBA.BooleanHolder _booleanholder4 = BooleanHolderConvertor.convert(booleanholder4);
		try {
			return IProgressResultsFileTransferConvertor.convert(_stub().replaceAndMoveImplServiceRequests(
				_databaseinfo0, 
				_vsoids1, 
				_b2, 
				_i3, 
				_booleanholder4));
		} catch(WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// Copies the stub's boolean into the caller's holder before _exiting, on both the
			// success path and the exception path.
			booleanholder4.value = _booleanholder4.value;
			_exiting(log);
		}
	}
	/**
	 * This group of methods declares the core TCEException instead of WebConnectivityException.
	 * Every one of them carries a String holder, which the stub fills and the finally block copies
	 * back.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] getTCETestObjectChildren(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions2, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("getTCETestObjectChildren");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions2 = TCEOptionsConvertor.convert(tceoptions2);
		org.omg.CORBA.StringHolder _stringholder3 = StringHolderConvertor.convert(stringholder3);
		try {
			return TCETestObjectConvertor.convert(_stub().getTCETestObjectChildren(
				_databaseinfo0, 
				_tcetestobject1, 
				_tceoptions2, 
				_stringholder3));
		} catch(TCEException ex) {
			// Catches this package's CORBA TCEException and converts it into the core TCEException
			// from the throws clause. The system-exception clauses that follow are the same as in
			// the other methods.
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// Strings need no conversion, so the stub's value is assigned to the caller's holder
			// directly. This also happens when the call failed.
			stringholder3.value = _stringholder3.value;
			_exiting(log);
		}
	}
	/**
	 * Converts a test object, an object identifier and options separately, and returns a single
	 * TCETestObject through the same convertor used for the argument.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject createTCERoot(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid2, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions3, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("createTCERoot");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _vsoid2 = VSOIDConvertor.convert(vsoid2);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions3 = TCEOptionsConvertor.convert(tceoptions3);
		org.omg.CORBA.StringHolder _stringholder4 = StringHolderConvertor.convert(stringholder4);
		try {
			return TCETestObjectConvertor.convert(_stub().createTCERoot(
				_databaseinfo0, 
				_tcetestobject1, 
				_vsoid2, 
				_tceoptions3, 
				_stringholder4));
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder4.value = _stringholder4.value;
			_exiting(log);
		}
	}
	/**
	 * Has the longest argument list. The VSOID array, test object and options are converted, while
	 * the int, String and boolean go through as they are, in the positions the stub declares.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] createTCEChildren(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] vsoids1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject2, 
		int i3, 
		String s4, 
		boolean b5, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions6, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder7) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("createTCEChildren");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _vsoids1 = VSOIDConvertor.convert(vsoids1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject2 = TCETestObjectConvertor.convert(tcetestobject2);
		int _i3 = i3;
		String _s4 = s4;
		boolean _b5 = b5;
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions6 = TCEOptionsConvertor.convert(tceoptions6);
		org.omg.CORBA.StringHolder _stringholder7 = StringHolderConvertor.convert(stringholder7);
		try {
			return TCETestObjectConvertor.convert(_stub().createTCEChildren(
				_databaseinfo0, 
				_vsoids1, 
				_tcetestobject2, 
				_i3, 
				_s4, 
				_b5, 
				_tceoptions6, 
				_stringholder7));
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			// The String holder is written back even when the stub raises TCEException, so callers
			// can read it after catching the converted exception.
			stringholder7.value = _stringholder7.value;
			_exiting(log);
		}
	}
	/**
	 * Takes only the database, the options and a String holder, and returns the array mapped by
	 * the array overload of TCETestObjectConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] getTCERoots(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder2) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("getTCERoots");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions1 = TCEOptionsConvertor.convert(tceoptions1);
		org.omg.CORBA.StringHolder _stringholder2 = StringHolderConvertor.convert(stringholder2);
		try {
			return TCETestObjectConvertor.convert(_stub().getTCERoots(
				_databaseinfo0, 
				_tceoptions1, 
				_stringholder2));
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder2.value = _stringholder2.value;
			_exiting(log);
		}
	}
	/**
	 * Forwards the boolean flag between the options and the holder. The result is a converted
	 * TCETestObject array.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] syncTCEProject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions2, 
		boolean b3, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("syncTCEProject");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions2 = TCEOptionsConvertor.convert(tceoptions2);
		boolean _b3 = b3;
		org.omg.CORBA.StringHolder _stringholder4 = StringHolderConvertor.convert(stringholder4);
		try {
			return TCETestObjectConvertor.convert(_stub().syncTCEProject(
				_databaseinfo0, 
				_tcetestobject1, 
				_tceoptions2, 
				_b3, 
				_stringholder4));
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder4.value = _stringholder4.value;
			_exiting(log);
		}
	}
	/**
	 * Converts the two TCETestObject arguments independently with the same convertor before the
	 * call. The int sits between them and the options.
	 */
	public com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject moveTCETestObject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject2, 
		int i3, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions4, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder5) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("moveTCETestObject");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject2 = TCETestObjectConvertor.convert(tcetestobject2);
		int _i3 = i3;
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions4 = TCEOptionsConvertor.convert(tceoptions4);
		org.omg.CORBA.StringHolder _stringholder5 = StringHolderConvertor.convert(stringholder5);
		try {
			return TCETestObjectConvertor.convert(_stub().moveTCETestObject(
				_databaseinfo0, 
				_tcetestobject1, 
				_tcetestobject2, 
				_i3, 
				_tceoptions4, 
				_stringholder5));
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder5.value = _stringholder5.value;
			_exiting(log);
		}
	}
	/**
	 * Void operation, yet the String holder is still copied back in the finally block, so the
	 * holder is the only output apart from exceptions.
	 */
	public void deleteTCETestObject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions2, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder3) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("deleteTCETestObject");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions2 = TCEOptionsConvertor.convert(tceoptions2);
		org.omg.CORBA.StringHolder _stringholder3 = StringHolderConvertor.convert(stringholder3);
		try {
			_stub().deleteTCETestObject(
				_databaseinfo0, 
				_tcetestobject1, 
				_tceoptions2, 
				_stringholder3);
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder3.value = _stringholder3.value;
			_exiting(log);
		}
	}
	/**
	 * The new String is forwarded as is. Like deleteTCETestObject, it returns nothing but still
	 * fills the caller's String holder.
	 */
	public void renameTCETestObject(
		com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo0, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1, 
		String s2, 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions3, 
		com.quadetro.aris.cltech.common.core.StringHolder stringholder4) throws 
		com.quadetro.aris.cltech.common.core.webconnectivity.TCEException
	{
		ILogInfo log = _entering("renameTCETestObject");
		com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo _databaseinfo0 = DatabaseInfoConvertor.convert(databaseinfo0);
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCETestObject _tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject1);
		String _s2 = s2;
		com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptions _tceoptions3 = TCEOptionsConvertor.convert(tceoptions3);
		org.omg.CORBA.StringHolder _stringholder4 = StringHolderConvertor.convert(stringholder4);
		try {
			_stub().renameTCETestObject(
				_databaseinfo0, 
				_tcetestobject1, 
				_s2, 
				_tceoptions3, 
				_stringholder4);
		} catch(TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			stringholder4.value = _stringholder4.value;
			_exiting(log);
		}
	}
	/**
	 * Has no throws clause, because the stub operation has no user exception. Only the
	 * system-exception translation and the CLException and Exception clauses apply, and all of
	 * them are unchecked.
	 */
	public int getVersionNr()
	{
		ILogInfo log = _entering("getVersionNr");
		try {
			return _stub().getVersionNr();
		} catch(OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch(TRANSIENT ex) {
		   throw new TransientException(ex);		  
		} catch(COMM_FAILURE ex) {
		   throw new CommException(ex);		  
		} catch(NO_RESPONSE ex) {
		   throw new NoResponseException(ex);		  
		} catch(BAD_OPERATION ex) {
		   throw new BadOperationException(ex);		  
		} catch(BAD_PARAM ex) {
		   throw new BadParamException(ex);		  
		} catch(SystemException ex) {
		   throw new RemoteException(ex);		  
		} catch(CLException ex) {
			throw ex;		  
		} catch(Exception ex) {
		   throw new UnknownException(ex);		  
		} finally {
			_exiting(log);
		}
	}

	/**
	 * Fetches the stub through AAdapter on every call and casts it back to the IConnectivity type
	 * the constructor received. Each operation calls this inside its try, so a failure here is
	 * translated too.
	 */
	private IConnectivity _stub() {
		return (IConnectivity) _getStub();
	}

}
