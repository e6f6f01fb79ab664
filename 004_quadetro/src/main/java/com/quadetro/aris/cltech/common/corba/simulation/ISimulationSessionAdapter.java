/*
 * Forwards each simulation business call to a CORBA session stub held by the AAdapter base class,
 * converting arguments on the way in and results on the way out with the per-type convertors.
 * Every method follows the same path: take a log token from _entering, call the stub through
 * _stub() inside a try, and hand the token back to _exiting in finally. Failures pass through a
 * fixed catch ladder. The remote SimulationServerException goes through its convertor, six
 * specific CORBA system exceptions map to matching framework exceptions, any other CORBA
 * SystemException becomes RemoteException, framework CLExceptions pass through unchanged, and
 * anything else is wrapped as UnknownException. The class declares no fields, so any order the
 * remote operations need is enforced by the server, not here.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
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

/** Adapter that forwards ISimulationSessionBI calls to the CORBA ISimulationSession stub
 * and maps CORBA exceptions to framework exceptions.
 */
public class ISimulationSessionAdapter extends AAdapter implements ISimulationSessionBI {

	/**
	 * Constructor for ISimulationSessionAdapter.
	 * @param _stub
	 */
	public ISimulationSessionAdapter(ISimulationSession _stub) {
		// The stub is handed to AAdapter, which holds it. _stub() and ISimulationSessionConvertor
		// later read it back through _getStub(), and within this class the constructor is the only
		// place the CORBA reference comes in.
		super(_stub);
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#runSimulation(com.quadetro.aris.cltech.common.core.simulation.VSimParameters)
	 */
	@Override
    public String[] runSimulation(com.quadetro.aris.cltech.common.core.simulation.VSimParameters param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The token returned here is passed to _exiting in the finally block, so the enter/exit
		// pair is closed both on a normal return and on every exception the ladder throws.
		ILogInfo _logInfo = _entering("runSimulation");
		// The argument conversion sits inside the try, so an error raised by
		// VSimParametersConvertor is sorted by the same ladder as a remote failure. A framework
		// exception is rethrown as is, and any other exception becomes UnknownException.
		try {
			// The String[] result is returned without a convertor because the CORBA operation and
			// the business method share that type. The name SimulationServerException caught below
			// resolves to the type in this package, not the core type named in the throws clause,
			// and its convertor produces the core exception.
			return _stub().runSimulation(VSimParametersConvertor.convert(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#runSimulationSteps(com.quadetro.aris.cltech.common.core.simulation.VSimParameters)
	 */
	@Override
    public String[] runSimulationSteps(com.quadetro.aris.cltech.common.core.simulation.VSimParameters param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// runSimulationSteps is built like runSimulation. It converts the same parameter type and
		// returns the stub's string array unchanged; only the remote operation differs.
		ILogInfo _logInfo = _entering("runSimulationSteps");
		// As in runSimulation, conversion of param0 happens inside the try, so a conversion
		// failure is reported through the ladder rather than escaping raw.
		try {
			// Nothing here prevents this call from running at the same time as runSimulation on
			// the same adapter; any rules on which of the two may follow the other are the
			// server's.
			return _stub().runSimulationSteps(VSimParametersConvertor.convert(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#stopSimulation()
	 */
	@Override
    public void stopSimulation() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// stopSimulation takes no arguments and returns nothing, so only the exception mapping and
		// the log pairing do any work here.
		ILogInfo _logInfo = _entering("stopSimulation");
		try {
			// A failure to reach the server while stopping surfaces as TransientException,
			// CommException or NoResponseException, the same as for any other call. Callers that
			// need to tell "already stopped" from "unreachable" must inspect the exception type.
			_stub().stopSimulation();
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getCumulStatMetaData(int)
	 */
	@Override
    public String[] getCumulStatMetaData(int param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The int index is passed through with no range check in the adapter. A value the server
		// rejects comes back either as the converted server exception or, if the ORB raises
		// BAD_PARAM, as BadParamException.
		ILogInfo _logInfo = _entering("getCumulStatMetaData");
		try {
			// The metadata array is a plain String[] in both layers, so no convertor is applied on
			// return.
			return _stub().getCumulStatMetaData(param0);
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getCumulStatData(int)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.StatValue[][] getCumulStatData(int param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// Unlike getCumulStatMetaData, which returns strings, this call returns structured values
		// that need converting back to the core StatValue type.
		ILogInfo _logInfo = _entering("getCumulStatData");
		try {
			// StatValueConvertor turns the CORBA two-dimensional StatValue array into the core
			// StatValue[][]. The call is inside the try, so a conversion error is wrapped as
			// UnknownException unless it is itself a CLException.
			return StatValueConvertor.convert(_stub().getCumulStatData(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getWeakPointStats(int, String, int)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.StatValue[][] getWeakPointStats(int param0, String param1, int param2) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// All three arguments reach the stub unchanged. The String param1 is not checked for null
		// here, so how a null is handled depends on the ORB marshalling, and a CORBA system
		// exception it raises is mapped by the ladder.
		ILogInfo _logInfo = _entering("getWeakPointStats");
		try {
			// Shares StatValueConvertor with getCumulStatData, so both methods return the same
			// core row-and-column shape.
			return StatValueConvertor.convert(_stub().getWeakPointStats(param0, param1, param2));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#initCache(int, int)
	 */
	@Override
    public void initCache(int param0, int param1) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// Both ints pass through untouched; the adapter gives them no meaning and checks no range.
		ILogInfo _logInfo = _entering("initCache");
		try {
			// initCache and terminateCache below are separate remote calls. The adapter keeps no
			// record of whether a cache is open, so pairing them is up to the caller and the
			// server.
			_stub().initCache(param0, param1);
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getNextStepGroup()
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup getNextStepGroup() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The returned step group is converted from the CORBA struct to the core VSimStepGroup on
		// each call; no previous group is kept.
		ILogInfo _logInfo = _entering("getNextStepGroup");
		try {
			// Whether a null or end-of-data value can come back is decided by
			// VSimStepGroupConvertor and the server, not by this adapter.
			return VSimStepGroupConvertor.convert(_stub().getNextStepGroup());
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#terminateCache()
	 */
	@Override
    public void terminateCache() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// terminateCache has no parameters and no result; it is the counterpart of initCache
		// above.
		ILogInfo _logInfo = _entering("terminateCache");
		try {
			// A failure here is reported like any other call, so a caller cannot tell from the
			// adapter alone whether the remote cache was released.
			_stub().terminateCache();
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getStatisticMap(String)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getStatisticMap(String param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// getStatisticMap, getCumulStatisticMap and getDetailStatisticMap differ only in the
		// remote operation they call. All three return VSimStatistic arrays through
		// VSimStatisticConvertor.
		ILogInfo _logInfo = _entering("getStatisticMap");
		try {
			// The String key is sent unchanged and the CORBA array result is converted
			// element-wise by VSimStatisticConvertor before it is returned.
			return VSimStatisticConvertor.convert(_stub().getStatisticMap(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getCumulStatisticMap(String)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getCumulStatisticMap(String param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// Same conversion as getStatisticMap, but against the cumulative statistics operation on
		// the stub.
		ILogInfo _logInfo = _entering("getCumulStatisticMap");
		try {
			// The result conversion sits in the try, so conversion failures share the ladder with
			// remote failures.
			return VSimStatisticConvertor.convert(_stub().getCumulStatisticMap(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getDetailStatisticMap(String)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getDetailStatisticMap(String param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// Same conversion as getStatisticMap, but against the detail statistics operation on the
		// stub.
		ILogInfo _logInfo = _entering("getDetailStatisticMap");
		try {
			// The key passes through unchanged; an empty or unknown key is resolved by the server.
			return VSimStatisticConvertor.convert(_stub().getDetailStatisticMap(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getStatNames(int, String)
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo getStatNames(int param0, String param1) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// Returns one converted VSimStatisticInfo object rather than an array, using
		// VSimStatisticInfoConvertor.
		ILogInfo _logInfo = _entering("getStatNames");
		try {
			// The int and String arguments go to the stub as they are; only the result is
			// converted.
			return VSimStatisticInfoConvertor.convert(_stub().getStatNames(param0, param1));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getChartName(int, VFormatterArgument[], String)
	 */
	@Override
    public String[] getChartName(int param0, com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] param1, String param2) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// This is the only method here that converts an array argument and also passes plain
		// values beside it.
		ILogInfo _logInfo = _entering("getChartName");
		try {
			// param1 is converted from core to CORBA VFormatterArgument values before the call,
			// while param0 and param2 pass as they are, and the String[] result is returned
			// unconverted.
			return _stub().getChartName(param0, VFormatterArgumentConvertor.convert(param1), param2);
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#setSelectedResponses(VSimClientResponse[])
	 */
	@Override
    public void setSelectedResponses(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The selection is sent to the server in one call. The adapter keeps no copy, so
		// getResponseValues below reflects whatever the server stored.
		ILogInfo _logInfo = _entering("setSelectedResponses");
		try {
			// VSimClientResponseConvertor maps the core array to the CORBA array. Its handling of
			// a null array is defined by that convertor, and its errors are mapped by the ladder.
			_stub().setSelectedResponses(VSimClientResponseConvertor.convert(param0));
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#getResponseValues()
	 */
	@Override
    public com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] getResponseValues() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// No arguments; the CORBA response values are mapped to core VSimResponseValue objects on
		// return.
		ILogInfo _logInfo = _entering("getResponseValues");
		try {
			// The conversion happens inside the try, so a malformed result is reported as
			// UnknownException unless the convertor throws a CLException.
			return VSimResponseValueConvertor.convert(_stub().getResponseValues());
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#setReplicationNumber(int)
	 */
	@Override
    public void setReplicationNumber(int param0) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The replication number is forwarded as is; the adapter validates neither sign nor size.
		ILogInfo _logInfo = _entering("setReplicationNumber");
		try {
			// A server-side rejection arrives as the converted SimulationServerException, like the
			// other setters here.
			_stub().setReplicationNumber(param0);
		} 		// corba exceptions here !
		catch (SimulationServerException ex) {throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);}
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI#release()
	 */
	@Override
    public void release() {
		// release declares no checked exception, and it has no server-exception branch in its
		// ladder. The framework exceptions it throws can go undeclared only because they are
		// unchecked, which Java requires.
		ILogInfo _logInfo = _entering("release");
		try {
			// An exception from the stub that is neither a CORBA SystemException nor a CLException
			// falls through to the final branch and becomes UnknownException.
			_stub().release();
		} 		// corba exceptions here !
		catch (OBJECT_NOT_EXIST ex) {throw new ObjectNotExistException(ex);}
		catch (TRANSIENT ex) {throw new TransientException(ex);}
		catch (COMM_FAILURE ex) {throw new CommException(ex);}
		catch (NO_RESPONSE ex) {throw new NoResponseException(ex);}
		catch (BAD_OPERATION ex) {throw new BadOperationException(ex);}
		catch (BAD_PARAM ex) {throw new BadParamException(ex);}
		catch (SystemException ex) {throw new RemoteException(ex);}		// Error: unknown CORBA exception
		catch (CLException ex) { throw ex;}
		catch (Exception ex) {throw new UnknownException(ex);}			// unknown Error
		finally {_exiting(_logInfo);}
	}

	/**
	 * Returns the wrapped CORBA stub.
	 */
	private ISimulationSession _stub()
	{
		// The cast holds for stubs supplied through this class's constructor, which accepts only
		// ISimulationSession. Every remote call above goes through this accessor rather than a
		// field.
		return (ISimulationSession)_getStub();
	}

    public void initExtendedStats()
    {
        // Same token pattern: _li is created before the try and closed in finally, so the log pair
        // stays balanced even when a mapped exception is thrown.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("initExtendedStats");
        try
        {
            // Takes no arguments and returns nothing, so no convertor is involved; only failures
            // are translated.
            _stub().initExtendedStats();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            // The specific CORBA exceptions must be caught before org.omg.CORBA.SystemException,
            // their common superclass. Java rejects a subclass catch that follows its superclass,
            // and each specific type would otherwise be caught as generic RemoteException.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Reached only by CORBA system exceptions that none of the six branches above matched.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            // Rethrowing here keeps a framework exception from being rewrapped by the Exception
            // branch below.
            throw ex;
        }
        catch (Exception ex)
        {
            // Wraps anything left over, so callers see only framework exception types from this
            // adapter.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * setWarmupPeriod keeps the server-exception branch, unlike initExtendedStats, and it declares
     * the core SimulationServerException in its throws clause.
     */
    public void setWarmupPeriod(long period) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
    {
        // The token name differs from the @see-style methods but plays the same part, paired with
        // _exiting in finally.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("setWarmupPeriod");
        try
        {
            // The long period is forwarded unchanged; the adapter neither scales nor bounds it.
            _stub().setWarmupPeriod(period);
        }
        catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException ex)
        {
            // The package's SimulationServerException is converted to the core type before it is
            // thrown, matching the throws clause.
            throw com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * getCountOfValuesInRow returns a primitive int straight from the stub, and its ladder has no
     * server-exception branch.
     */
    public int getCountOfValuesInRow(int row, int type)
    {
        // Opens the log token before the remote call, as every method in this class does.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getCountOfValuesInRow");
        try
        {
            // No convertor is needed for an int result. row and type are passed through without
            // checks, so an out-of-range row is up to the server to report, and a CORBA failure it
            // causes is mapped below.
            return _stub().getCountOfValuesInRow(row, type);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Any CORBA system exception not listed above becomes RemoteException, as in every
            // other method here.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            // Runs after the return value is computed or after an exception is thrown, closing the
            // log pair opened at the start of the method.
            _exiting(_li);
        }
    }
}
