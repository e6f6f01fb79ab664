/*
 * Client-side implementation of ISimulationSessionBI that forwards each call to a remote
 * ISimulationSession stub held by AAdapter, passing the stored key as the first argument. Every
 * method follows the same pattern: it opens a log entry with _entering, converts core-package
 * arguments to their ejb-package counterparts, invokes the stub, converts the result back, and
 * closes the log entry in finally. A remote SimulationServerException is translated into the core
 * package's exception of the same name, and a RemoteException becomes the framework exception
 * returned by _createCLException. Plain values such as String, String[], int and long cross
 * unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ISimulationSessionAdapter extends AAdapter implements ISimulationSessionBI {

	/**
	 * The stub must implement ISimulationSession, because every call later casts it back through
	 * _stub().
	 */
	public ISimulationSessionAdapter(String key, ISimulationSession stub) {
		super(key, stub);
	}

	public String[] runSimulation(com.quadetro.aris.cltech.common.core.simulation.VSimParameters parms) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		// The ILogInfo from _entering is handed to _exiting in finally, so the exit is logged
		// whether the call returns or throws.
		ILogInfo entering = _entering("runSimulation");
		try {
			return _stub().runSimulation(_getKey(), VSimParametersConvertor.convert(parms));
		} catch (SimulationServerException e) {
			// The remote exception is rethrown as the core-package SimulationServerException, so
			// callers see only core-package types.
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			// _createCLException must yield an unchecked exception, since methods such as
			// initExtendedStats declare no checked exceptions yet throw its result.
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public String[] runSimulationSteps(com.quadetro.aris.cltech.common.core.simulation.VSimParameters parms) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("runSimulationSteps");
		try {
			// Same argument conversion and error handling as runSimulation; only the remote method
			// differs.
			return _stub().runSimulationSteps(_getKey(), VSimParametersConvertor.convert(parms));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void stopSimulation() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("stopSimulation");
		try {
			// Nothing is returned, so only the key crosses the wire.
			_stub().stopSimulation(_getKey());
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void initExtendedStats() {
		ILogInfo entering = _entering("initExtendedStats");
		try {
			// The remote method declares no SimulationServerException, so only RemoteException
			// needs translating here.
			_stub().initExtendedStats(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void setWarmupPeriod(long value) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("setWarmupPeriod");
		try {
			// The long value passes through unchanged.
			_stub().setWarmupPeriod(_getKey(), value);
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public int getCountOfValuesInRow(int indexType, int statIdx) {
		ILogInfo entering = _entering("getCountOfValuesInRow");
		try {
			// Both int arguments and the int result pass straight through; as in
			// initExtendedStats, only RemoteException is caught.
			return _stub().getCountOfValuesInRow(_getKey(), indexType, statIdx);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public String[] getCumulStatMetaData(int statIdx) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getCumulStatMetaData");
		try {
			// The String[] result is returned as received, without a convertor.
			return _stub().getCumulStatMetaData(_getKey(), statIdx);
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.StatValue[][] getCumulStatData(int statIdx) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getCumulStatData");
		try {
			// The stub's ejb-package StatValue[][] is converted to the core type before returning;
			// the conversion runs inside the try, so its failures also pass through finally.
			return StatValueConvertor.convert(_stub().getCumulStatData(_getKey(), statIdx));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.StatValue[][] getWeakPointStats(int storedRunCount, String arName, int statIdx) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getWeakPointStats");
		try {
			// arName and the two ints pass through unchanged, and the result is converted as in
			// getCumulStatData.
			return StatValueConvertor.convert(_stub().getWeakPointStats(_getKey(), storedRunCount, arName, statIdx));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void initCache(int cacheSize, int replicationCount) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("initCache");
		try {
			// cacheSize and replicationCount are forwarded as given, with no range check on this
			// side.
			_stub().initCache(_getKey(), cacheSize, replicationCount);
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup getNextStepGroup() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getNextStepGroup");
		try {
			// The single VSimStepGroup result is converted with VSimStepGroupConvertor.
			return VSimStepGroupConvertor.convert(_stub().getNextStepGroup(_getKey()));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void terminateCache() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("terminateCache");
		try {
			// Forwards only the key, as stopSimulation does.
			_stub().terminateCache(_getKey());
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getStatisticMap(String elementTabLocation) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getStatisticMap");
		try {
			// The VSimStatistic array result is converted back with VSimStatisticConvertor; the
			// cumulative and detail variants below do the same.
			return VSimStatisticConvertor.convert(_stub().getStatisticMap(_getKey(), elementTabLocation));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getCumulStatisticMap(String elementTabLocation) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getCumulStatisticMap");
		try {
			return VSimStatisticConvertor.convert(_stub().getCumulStatisticMap(_getKey(), elementTabLocation));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getDetailStatisticMap(String elementTabLocation) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getDetailStatisticMap");
		try {
			return VSimStatisticConvertor.convert(_stub().getDetailStatisticMap(_getKey(), elementTabLocation));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo getStatNames(int nameType, String statName) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getStatNames");
		try {
			// The VSimStatisticInfo result goes through its own convertor, while nameType and
			// statName pass through unchanged.
			return VSimStatisticInfoConvertor.convert(_stub().getStatNames(_getKey(), nameType, statName));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public String[] getChartName(int chartIdx, com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] statArgs, String categoryNameType) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getChartName");
		try {
			// Only statArgs needs converting; chartIdx, categoryNameType and the String[] result
			// cross unchanged.
			return _stub().getChartName(_getKey(), chartIdx, VFormatterArgumentConvertor.convert(statArgs), categoryNameType);
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void setSelectedResponses(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] responses) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("setSelectedResponses");
		try {
			// The client responses are converted to the ejb-package type before sending, and
			// nothing comes back.
			_stub().setSelectedResponses(_getKey(), VSimClientResponseConvertor.convert(responses));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] getResponseValues() throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("getResponseValues");
		try {
			// The response values are converted back with VSimResponseValueConvertor.
			return VSimResponseValueConvertor.convert(_stub().getResponseValues(_getKey()));
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void setReplicationNumber(int replCount) throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException {
		ILogInfo entering = _entering("setReplicationNumber");
		try {
			// replCount is forwarded unchanged.
			_stub().setReplicationNumber(_getKey(), replCount);
		} catch (SimulationServerException e) {
			throw SimulationServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	public void release() {
		ILogInfo entering = _entering("release");
		try {
			// Declares no checked exception, so a RemoteException surfaces only as the unchecked
			// result of _createCLException.
			_stub().release(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(entering);
		}
	}

	private ISimulationSession _stub() {
		// Casts the stub stored by AAdapter back to the remote interface that every forwarding
		// method calls.
		return (ISimulationSession)_getStub();
	}

}
