/*
 * Exposes a CORBA ISimulation stub through the core ISimulationBI interface, so callers use core
 * types and framework exceptions instead of CORBA ones. Every method follows one path: log entry
 * with _entering, convert the arguments to their CORBA forms with the matching Convertor classes,
 * call the stub, convert the result back, and log the exit with _exiting in finally. Server user
 * exceptions become core exceptions through their convertors. CORBA system exceptions map to
 * framework exception classes, and any other Exception is wrapped as UnknownException. The three
 * session-creating methods also copy the errors inout holder back to the caller.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.StringListHolder;
import com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration;
import com.quadetro.aris.cltech.common.core.simulation.VSimResponse;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatistic;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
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
 * IDL:simulation/ISimulation:1.0
 */
public class ISimulationAdapter extends AAdapter implements ISimulationBI
{
	/**
	 * Hands the stub to AAdapter, which keeps it; every call reaches it again through _stub(), so
	 * an object that is not an ISimulation would only fail at that cast on the first call.
	 */
	public ISimulationAdapter (ISimulation stub)
	{
		super (stub);
	}

	/**
	 * Calls the stub's createSession and wraps the returned CORBA session with
	 * ISimulationSessionConvertor. errors is an inout holder: the CORBA copy made below is what
	 * the server sees, and its value is written back to the caller's holder afterwards.
	 */
	public ISimulationSessionBI createSession (long serviceID, VNodeId[] nodes, StringListHolder errors)
			throws SimulationServerException
	{
		// The log context returned here is passed to _exiting in finally, so every exit from the
		// try block, by return or by throw, is logged against this method name.
		ILogInfo logInfo = _entering ("createSession");

		// Create local copies of in- and inout-parameters (each necessary)
		long param0 = serviceID;
		// These conversions run before the try, so an exception thrown by a convertor is not
		// translated by the catch clauses below and _exiting is not reached for it.
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] param1 = VNodeIdConvertor
				.convert (nodes);
		// errors must be non-null, because the finally block assigns errors.value whatever happens
		// in the call.
		com.quadetro.aris.cltech.common.corba.simulation.StringListHolder param2 = StringListHolderConvertor
				.convert (errors);

		try
		{
			// Call CORBA method
			ISimulationSession corbaResult = _stub ().createSession (param0, param1, param2);

			// Conversion CORBA -> Impl
			ISimulationSessionBI result = ISimulationSessionConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			// The server's CORBA user exception is turned into the core SimulationServerException
			// this method declares, instead of reaching the final catch and being wrapped as
			// UnknownException.
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			// The specific CORBA system exceptions are caught before their superclass
			// SystemException, as Java requires. Each gets its own framework exception, and any
			// other system exception falls through to RemoteException.
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			// Exceptions already of the framework's CLException type are rethrown as they are, so
			// they are not wrapped a second time by the catch-all below.
			throw e;
		}
		catch (Exception e)
		{
			// Only Exception is caught, so an Error raised by the stub or a convertor is not
			// wrapped and propagates unchanged.
			throw new UnknownException (e);
		}
		finally
		{
			// Copy back inout-parameters
			errors.value = param2.value;
			_exiting (logInfo);
		}
	}

	/**
	 * Follows the same flow as createSession, with version passed to the server as an extra plain
	 * string; errors is copied back in finally in the same way.
	 */
	public ISimulationSessionBI createSession2 (long serviceID, VNodeId[] nodes, StringListHolder errors, String version)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("createSession2");

		// Create local copies of in- and inout-parameters (each necessary)
		long param0 = serviceID;
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] param1 = VNodeIdConvertor
				.convert (nodes);
		com.quadetro.aris.cltech.common.corba.simulation.StringListHolder param2 = StringListHolderConvertor
				.convert (errors);
		String param3 = version;

		try
		{
			// Call CORBA method
			ISimulationSession corbaResult = _stub ().createSession2 (param0, param1, param2, param3);

			// Conversion CORBA -> Impl
			ISimulationSessionBI result = ISimulationSessionConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			// Copy back inout-parameters
			errors.value = param2.value;
			_exiting (logInfo);
		}
	}

	/**
	 * Adds an experiment configuration, converted to its CORBA form before the call, to the
	 * createSession2 arguments. Like the other session methods, it writes errors back in finally
	 * and requires errors to be non-null.
	 */
	public ISimulationSessionBI createSessionForExperiments (long serviceID, VNodeId[] nodes, StringListHolder errors, String version, VSimExperimentConfiguration simExperimentConfiguration) throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("createSessionForExperiments");

		// Create local copies of in- and inout-parameters (each necessary)
		long param0 = serviceID;
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] param1 = VNodeIdConvertor.convert (nodes);
		com.quadetro.aris.cltech.common.corba.simulation.StringListHolder param2 = StringListHolderConvertor.convert (errors);
		String param3 = version;
		// A failure in this conversion also escapes untranslated, because it happens before the
		// try.
		com.quadetro.aris.cltech.common.corba.simulation.VSimExperimentConfiguration param4 = VSimExperimentConfigurationConvertor.convert (simExperimentConfiguration);

		try
		{
			// Call CORBA method
			ISimulationSession corbaResult = _stub ().createSessionForExperiments (param0, param1, param2, param3, param4);

			// Conversion CORBA -> Impl
			ISimulationSessionBI result = ISimulationSessionConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			// Copy back inout-parameters
			errors.value = param2.value;
			_exiting (logInfo);
		}
	}

	/**
	 * Calls the stub's getStatisticMapDirect with simGUID and maps the returned CORBA array to
	 * core VSimStatistic objects through VSimStatisticConvertor.
	 */
	public VSimStatistic[] getStatisticMapDirect (String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getStatisticMapDirect");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] corbaResult = _stub ()
					.getStatisticMapDirect (param0);

			// Conversion CORBA -> Impl
			VSimStatistic[] result = VSimStatisticConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			// There are no inout parameters here, so finally only logs the exit.
			_exiting (logInfo);
		}
	}

	/**
	 * Calls getCumulStatisticMapDirect on the stub and converts its array through the same
	 * VSimStatisticConvertor path as getStatisticMapDirect.
	 */
	public VSimStatistic[] getCumulStatisticMapDirect (String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getCumulStatisticMapDirect");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] corbaResult = _stub ()
					.getCumulStatisticMapDirect (param0);

			// Conversion CORBA -> Impl
			VSimStatistic[] result = VSimStatisticConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * modelType goes to the server unchanged, and no range check is made on this side.
	 */
	public VSimStatistic[] getCumulStatisticMapByModelType (String simGUID,
			int modelType) throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getCumulStatisticMapByModelType");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;
		int param1 = modelType;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] corbaResult = _stub ()
					.getCumulStatisticMapByModelType (param0, param1);

			// Conversion CORBA -> Impl
			VSimStatistic[] result = VSimStatisticConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * Calls getDetailStatisticMapDirect on the stub for simGUID, with the same result conversion
	 * and exception mapping as the other statistic methods.
	 */
	public VSimStatistic[] getDetailStatisticMapDirect (String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getDetailStatisticMapDirect");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] corbaResult = _stub ()
					.getDetailStatisticMapDirect (param0);

			// Conversion CORBA -> Impl
			VSimStatistic[] result = VSimStatisticConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * The detail counterpart of getCumulStatisticMapByModelType; modelType is again forwarded
	 * without any check.
	 */
	public VSimStatistic[] getDetailStatisticMapByModelType (String simGUID,
			int modelType) throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getDetailStatisticMapByModelType");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;
		int param1 = modelType;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] corbaResult = _stub ()
					.getDetailStatisticMapByModelType (param0, param1);

			// Conversion CORBA -> Impl
			VSimStatistic[] result = VSimStatisticConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * The argument order is statType then simGUID, the reverse of the methods above where simGUID
	 * comes first. The single result is converted by VSimStatisticInfoConvertor.
	 */
	public VSimStatisticInfo getStatNamesDirect (int statType, String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getStatNamesDirect");

		// Create local copies of in- and inout-parameters (each necessary)
		int param0 = statType;
		String param1 = simGUID;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimStatisticInfo corbaResult = _stub ()
					.getStatNamesDirect (param0, param1);

			// Conversion CORBA -> Impl
			VSimStatisticInfo result = VSimStatisticInfoConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * Strings need no conversion between the CORBA and core forms, so the stub's result is
	 * returned exactly as received.
	 */
	public String getVersionDirect (String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getVersionDirect");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;

		try
		{
			// Call CORBA method
			String corbaResult = _stub ().getVersionDirect (param0);

			// Conversion CORBA -> Impl
			String result = corbaResult;

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * Passes simGUID to getExperimentServerVersion on the stub and returns the string unconverted,
	 * like getVersionDirect.
	 */
	public String getExperimentServerVersion (String simGUID)
			throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getExperimentServerVersion");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = simGUID;

		try
		{
			// Call CORBA method
			String corbaResult = _stub ().getExperimentServerVersion (param0);

			// Conversion CORBA -> Impl
			String result = corbaResult;

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * offset, simGUID and maxResponseCount are forwarded in the stub's order with no bounds checks
	 * here. The returned array is mapped by VSimResponseConvertor.
	 */
	public VSimResponse[] getResponses (int offset, String simGUID, int maxResponseCount) throws SimulationServerException
	{
		ILogInfo logInfo = _entering ("getResponses");

		// Create local copies of in- and inout-parameters (each necessary)
		int param0 = offset;
		String param1 = simGUID;
		int param2 = maxResponseCount;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.simulation.VSimResponse[] corbaResult = _stub ()
					.getResponses (param0, param1, param2);

			// Conversion CORBA -> Impl
			VSimResponse[] result = VSimResponseConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * Unlike the other methods, the user exception here is the ariscommon ServerException,
	 * converted by ServerExceptionConvertor. The returned component is wrapped by
	 * IArisComponentConvertor.
	 */
	public IArisComponentBI getArisComponent (String protocol)
			throws ServerException
	{
		ILogInfo logInfo = _entering ("getArisComponent");

		// Create local copies of in- and inout-parameters (each necessary)
		String param0 = protocol;

		try
		{
			// Call CORBA method
			com.quadetro.aris.cltech.common.corba.aris.IArisComponent corbaResult = _stub ()
					.getArisComponent (param0);

			// Conversion CORBA -> Impl
			IArisComponentBI result = IArisComponentConvertor.convert (corbaResult);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert (e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * There is no argument, no result conversion and no user exception: the int comes straight
	 * from the stub, and only the system-exception mapping applies.
	 */
	public int getVersionNr ()
	{
		ILogInfo logInfo = _entering ("getVersionNr");

		try
		{
			// Call CORBA method
			int result = _stub ().getVersionNr ();
			return result;
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException (e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException (e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException (e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException (e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException (e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException (e);
		}
		catch (SystemException e)
		{
			throw new RemoteException (e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	/**
	 * Casts the stub stored by AAdapter back to ISimulation on each call. This depends on the
	 * constructor having been given an ISimulation.
	 */
	private ISimulation _stub ()
	{
		return (ISimulation) _getStub ();
	}
}
