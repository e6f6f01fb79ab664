/*
 * Client-side proxy that forwards simulation requests to the server's simulation components. It
 * turns server transport objects (V* types) into client carriers (A* types), and turns every
 * server or transport failure into an AServerAccessException. Calls must come in order: the
 * constructor resolves the server component, then initSimulation or initExperiments creates a
 * session and starts a client step cache. runSimulation then starts ASimStartSimulation, and
 * getCurrentSimStep reads steps out of that cache. The cache is filled by a producer that pulls
 * step groups from the session into a controller queue; getNextStepGroup and getNextStep walk that
 * queue, and stopSimulation tears it down. The cache controller, producer, extended-stats flag,
 * last server name and the stat-name cache in ASimStatsDefinition are static, so every instance
 * shares them.
 */
package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimClientResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimExperimentConfiguration;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponseValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticID;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationHelper;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.StatValue;
import com.quadetro.aris.cltech.common.core.simulation.StringListHolder;
import com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument;
import com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse;
import com.quadetro.aris.cltech.common.core.simulation.VSimResponse;
import com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatistic;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;
import com.quadetro.aris.cltech.common.core.simulation.VSimStep;
import com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.simulationstepcache.ASimCacheFactory;
import com.quadetro.simulationstepcache.ISimCacheController;
import com.quadetro.simulationstepcache.ISimPackage;
import com.quadetro.simulationstepcache.logic.ASimDefaultPackageProducer;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.NoSuchElementException;

public class ASimulationProxy implements ISimulationProxy, IHasDebugId {

	/**
	 * Session created by initSimulation or initExperiments and replaced on each call; null until
	 * one of them succeeds.
	 */
	private ISimulationSessionBI blSimulationSession;
	/**
	 * Server-level component resolved in the constructor; stays null if the lookup threw a
	 * ServerException.
	 */
	private ISimulationBI blSimulation;
	/**
	 * Number of steps handed out by getNextStep since the first group was loaded. It keeps
	 * counting across later groups, and getCurrentStep compares the requested step against it.
	 */
	private int mStep = 0;
	/**
	 * Set by terminateSimulationProxyMembers once the cache is torn down or exhausted. initCache
	 * and getNextStep clear it, and runSimulation rebuilds the cache when it is set.
	 */
	private boolean m_isStepCacheFinished = false;
	/**
	 * Set by stopSimulation before the server is told to stop; step reads check it and stop the
	 * client cache.
	 */
	private boolean m_isSimulationStoped = false;
	/**
	 * Failure recorded by handleRunningException. Step reads and getStepCacheFulfilment rethrow
	 * it, and runSimulation clears it.
	 */
	private boolean m_isRunningException = false;
	private String m_runningExceptionMessage;
	private long m_runningExceptionCode;

	// Sim client cache support
	private VSimStepGroup m_currentGroup;
	/**
	 * Index in m_currentGroup.m_Steps of the last step returned; -1 means none taken from this
	 * group yet, so the next getNextStep reads index 0.
	 */
	private int m_currentStep;

	/**
	 * Accumulated full step: each changed step from the cache is merged into this object by the
	 * private getCurrentStep(VSimStep, boolean).
	 */
	protected VSimStep mCurrentStepObj;

	/**
	 * When true, the client cache controller is switched to cache type 2.
	 */
	private boolean m_cacheType;
	private int m_cacheSize;
	private int m_stepSize;

	private Hashtable<Integer, ASimStatValue[][]> m_notReadedDetailStatisticBuffer;

	/**
	 * Static, so a later initialisation by any instance replaces the controller and producer used
	 * by all others; terminateSimulationProxyMembers nulls both.
	 */
	private static ISimCacheController m_controllerSimClnt;
	private static ASimDefaultPackageProducer m_producerSimClnt;
	private ASimStartSimulation startSimulation;

	/**
	 * Static result of the last initExtendedStats call, shared by all instances.
	 */
	private static boolean extendedStats = false;
	/**
	 * Server name from the previous initialisation; the empty string means nothing has been
	 * initialised yet.
	 */
	private static String serverName = "";
	/**
	 * Value counts already fetched by getCountOfValuesInRow, keyed only by its row argument.
	 */
	private Hashtable<Integer, Integer> statsIDsAndValues = new Hashtable<>();

	/**
	 * Only resolves the server component; no session or cache exists until initSimulation or
	 * initExperiments is called.
	 */
	public ASimulationProxy(IServerAccessHandler serverAccess) {

		ensureBLLoaded(serverAccess);
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.SIMULATION;
	}

	public String[] initSimulation(IDatabaseContext dbContext, INodeId[] entryPointNodeIdArray,
			boolean cacheType, int cacheSize, int stepSize, String langCode) throws AServerAccessException, InterruptedException {
		// When the target server differs from the previous one, cached stat names and value counts
		// are dropped, because they were fetched from the other server.
		if (!serverName.equals("") && !serverName.equals(dbContext.getServerContext().getServerName())) {
			ASimStatsDefinition.allStatNames.clear();
			statsIDsAndValues.clear();
		}
		serverName = dbContext.getServerContext().getServerName();
		
		// Holder that the server call fills with the restricted formatter names; its value is the
		// method's result.
		StringListHolder restrictedFormatters = null;

		VNodeId[] listVNodeId = new VNodeId[entryPointNodeIdArray.length];

		m_cacheType = cacheType;
		m_cacheSize = cacheSize;
		m_stepSize = stepSize;
		
		for (int i = 0; i < entryPointNodeIdArray.length; i++) {
			listVNodeId[i] = ANodeIdFactory.createVNodeId(entryPointNodeIdArray[i]);

		}

		try {
			restrictedFormatters = new StringListHolder(new String[] {});
			if (startSimulation != null) {
				startSimulation.clearWarnings();
			}
			// Tries the language-aware session call first. Simulation-server and transient
			// failures are rethrown to the outer handlers; any other exception falls back to
			// createSession without a language code.
			try {
				blSimulationSession = blSimulation.createSession2(getDbSessionId(dbContext), listVNodeId, restrictedFormatters, langCode);
			} catch (Exception e) {
				if (e instanceof SimulationServerException) {
					throw (SimulationServerException) e;
				}
				if (e instanceof TransientException) {
					throw (TransientException) e;
				}
				blSimulationSession = blSimulation.createSession(getDbSessionId(dbContext), listVNodeId, restrictedFormatters);
			}
			// Runs after the session exists, because both steps call the new session; initCache
			// also starts the producer that reads from it.
			initExtendedStats();
			
			initCache();

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (TransientException e) {
			logException(e);
			throw new AServerAccessException(e.getCode(), e.getMessage());
		}

		// Reached only on success, because both handlers above end by throwing.
		return restrictedFormatters.value;
	}
	
	/**
	 * Same flow as initSimulation, but the session is created for experiments with the given
	 * configuration, and there is no fallback call.
	 */
	public String[] initExperiments(IDatabaseContext dbContext, INodeId[] entryPointNodeIdArray,
			boolean cacheType, int cacheSize, int stepSize, String langCode, ASimExperimentConfiguration configuration) throws AServerAccessException, InterruptedException {
		if (!serverName.equals("") && !serverName.equals(dbContext.getServerContext().getServerName())) {
			ASimStatsDefinition.allStatNames.clear();
			statsIDsAndValues.clear();
		}
		serverName = dbContext.getServerContext().getServerName();
		
		StringListHolder restrictedFormatters = null;

		VNodeId[] listVNodeId = new VNodeId[entryPointNodeIdArray.length];

		m_cacheType = cacheType;
		m_cacheSize = cacheSize;
		m_stepSize = stepSize;
		
		for (int i = 0; i < entryPointNodeIdArray.length; i++) {
			listVNodeId[i] = ANodeIdFactory.createVNodeId(entryPointNodeIdArray[i]);

		}

		try {
			restrictedFormatters = new StringListHolder(new String[] {});
			if (startSimulation != null) {
				startSimulation.clearWarnings();
			}

			blSimulationSession = blSimulation.createSessionForExperiments(getDbSessionId(dbContext), listVNodeId, restrictedFormatters, langCode, configuration.getConfiguration());
			initExtendedStats();
			
			initCache();

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (TransientException e) {
			logException(e);
			throw new AServerAccessException(e.getCode(), e.getMessage());
		}

		return restrictedFormatters.value;
	}

	public String[] runSimulation(ASimParameters parameters) throws AServerAccessException, InterruptedException {

		// A cache torn down by a finished or failed earlier run is rebuilt before the new run
		// starts.
		if (m_isStepCacheFinished) {
			initCache();
		}
		m_isRunningException = false;
		// Hands the parameter value to a new ASimStartSimulation, which is started here. The
		// method returns an empty array without waiting, so failures can only surface later
		// through the recorded running exception.
		startSimulation = new ASimStartSimulation(this, parameters.getValue());
		startSimulation.start();

		return new String[0];

	}

	/**
	 * sets the number of the experiment
	 * 
	 * @exception AServerAccessException
	 */
	public void setReplicationNumber(int aReplicationNumber) throws AServerAccessException {

		try {
			blSimulationSession.setReplicationNumber(aReplicationNumber);
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * Stop the simulation session on the server.
	 * 
	 * @exception AServerAccessException
	 */
	public void stopSimulation() throws AServerAccessException {

		try {
			// The stopped flag is set before the server call so that concurrent step reads return
			// an empty step. terminate() then stops the client cache and releases the session;
			// nothing happens without a session.
			if (blSimulationSession != null) {
				m_isSimulationStoped = true;
				blSimulationSession.stopSimulation();
				terminate();
			}
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * Init Simulation extended stats support.
	 */
	public void initExtendedStats() {
		// Reset first so that a server without support, which throws here, leaves the flag false.
		extendedStats = false;
		try {
			blSimulationSession.initExtendedStats();
			extendedStats = true;
		} catch (Exception e) {
			AClientDebug.println(this, "Simulation server not provide extended stats!");
		}
	}
	
	
	
	/**
	 * Set simulation Warm-Up period.
	 * 
	 * @param warmUpPeriod
	 *            warmUp period
	 * @exception AServerAccessException
	 */
	public void setWarmupPeriod(long warmUpPeriod) throws AServerAccessException {
		try {
			blSimulationSession.setWarmupPeriod(warmUpPeriod);
		} catch (SimulationServerException ssEx) {
			AClientDebug.println(this, "Simulation server not support warm-up!");
			// Unlike handleSimulationServerException, the server error code is passed through
			// without negating it.
			throw new AServerAccessException(ssEx.m_shErrorCodeSimulationServer, ssEx.m_sErrorMessageSimulationServer);
		} catch (Exception e) {
			AClientDebug.println(this, "Simulation server not support warm-up!");
			throw new AServerAccessException();
		}
	}
	
	/**
	 * Is extended stats avaible.
	 */
	public boolean isExtendedStatsAvaible() {
		if (extendedStats) { 
			return true;
		}
		return false; 
	}

	/**
	 * returns the version of the SimulationServer
	 * 
	 * @exception AServerAccessException
	 */
	public String getVersion(String langCode) throws AServerAccessException {
		String version = null;
		try {
			version = blSimulation.getVersionDirect(langCode);
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
		return version;
	}
	
	/**
	 * Returns count of values in one row for given stats ID.
	 * 
	 * @param id
	 *            stat id
	 * @return count of the stat values
	 */
	public int getCountOfValuesInRow(int id, int row) {
		// Returns -1 when extended stats are unavailable or the server call fails. Results are
		// cached per row only: after a call with (5, 3), a call with (7, 3) returns the cached
		// count without asking the server.
		int res = -1;
		try {
			if (extendedStats) {
				// values are cached by the second argument
				if (!statsIDsAndValues.containsKey(row)) {
					res = blSimulationSession.getCountOfValuesInRow(id, row);
					statsIDsAndValues.put(row, res);
				} else {
					res = statsIDsAndValues.get(row);
				}
			} else {
				AClientDebug.println(this, "Eextended stats are not initialized!");
			}
		} catch (Exception e) {
			AClientDebug.println(this, "Trying to obtain extended stats... Simulation server not provide extended stats!");
		}
		return res;
	}

	public ASimStatValue[][] getWeakPointStats(int id, String langCode, int count) throws AServerAccessException {
		ASimStatValue[][] wPStats = (ASimStatValue[][]) null;
		try {
			StatValue[][] statValues = blSimulationSession.getWeakPointStats(id, langCode, count);
			if (statValues != null && statValues.length > 0) {
				// Every row is sized from the first row's length. A null or empty server result
				// gives a 0x0 array rather than null.
				wPStats = new ASimStatValue[statValues.length][statValues[0].length];
				for (int row = 0; row < wPStats.length; row++) {
					for (int col = 0; col < wPStats[row].length; col++)
						wPStats[row][col] = new ASimStatValue(statValues[row][col]);
				}
			} else {
				wPStats = new ASimStatValue[0][0]; 
			}
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
		return wPStats;
	}

	/**
	 * Returns statistic ID map with it name and ID.
	 * 
	 * @return statistic ids
	 * @exception AServerAccessException
	 */
	public ASimStatisticID[] getDetailStatisticMap(String langCode) throws AServerAccessException {
		// The server-level component is used, so no session is required. Any failure reaches a
		// handler that throws, so no null is returned.
		ASimStatisticID[] aStatConvertedPeeks = null;

		try {
			VSimStatistic[] statPeeks = blSimulation.getDetailStatisticMapDirect(langCode);
			aStatConvertedPeeks = new ASimStatisticID[statPeeks.length];
			for (int i = 0; i < aStatConvertedPeeks.length; i++) {
				aStatConvertedPeeks[i] = new ASimStatisticID(statPeeks[i]);
			}

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}

		return aStatConvertedPeeks;
	}

	/**
	 * Returns statistic ID map with it name and ID for given ModelType.
	 * 
	 * @return statistic ids
	 * @exception AServerAccessException
	 */
	public ASimStatisticID[] getDetailStatisticMapByModelType(String langCode, int modelType) throws AServerAccessException {
		ASimStatisticID[] aStatConvertedPeeks = null;

		try {
			VSimStatistic[] statPeeks = blSimulation.getDetailStatisticMapByModelType(langCode, modelType);
			aStatConvertedPeeks = new ASimStatisticID[statPeeks.length];
			for (int i = 0; i < aStatConvertedPeeks.length; i++) {
				aStatConvertedPeeks[i] = new ASimStatisticID(statPeeks[i]);
			}

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}

		return aStatConvertedPeeks;
	}

	/**
	 * Returns statistic names
	 * 
	 * @param id
	 *            stat id
	 * @param langCode
	 *            language key
	 * @return statistic names
	 * @throws AServerAccessException
	 */
	public ASimStatisticInfo getStatNames(int id, String langCode) throws AServerAccessException {
		
		// Statistic names are cached in the static ASimStatsDefinition.allStatNames map per stat
		// ID; only the first request for an ID goes to the server, until initialisation on a
		// different server clears the map.
		if (ASimStatsDefinition.allStatNames.get(id) == null) {
			try {
				VSimStatisticInfo statisticInfo = blSimulation.getStatNamesDirect(id, langCode);
				ASimStatisticInfo cachedStats = new ASimStatisticInfo(statisticInfo);
				ASimStatsDefinition.allStatNames.put(id, cachedStats);
				return cachedStats;
			} catch (SimulationServerException ssEx) {
				handleSimulationServerException(ssEx);
			} catch (Exception e) {
				handleException(e);
			}
		} else {
			return ASimStatsDefinition.allStatNames.get(new Integer(id));
		}		
		return null;
	}
	
	
	/**
	 * returns all possible responses as peek.
	 * 
	 * @return
	 * @exception AServerAccessException
	 */
	public ASimResponse[] getResponses(int timeStuff, String description, int counter) throws AServerAccessException {
		try {
			// Server-level call; no session is required. Each returned peek is wrapped in an
			// ASimResponse.
			VSimResponse[] peeks = blSimulation.getResponses(timeStuff, description, counter);
			ASimResponse[] result = new ASimResponse[peeks.length];
			for (int i = 0; i < result.length; i++ ) {
				result[i] = new ASimResponse(peeks[i]);
			}
			return result;
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
		return new ASimResponse[0];
	}

	/**
	 * Returns information from Experiment server
	 */
	public String getExperimentServerVersion(String key) {
		try {
			// Any failure yields null instead of an exception.
			return blSimulation.getExperimentServerVersion(key);
		} catch (Exception e) {
			return null;
		}		
	}
	
	/**
	 * all the responses that shall be included in the final simulation result.
	 * 
	 * @param selectedResponses
	 * @exception AServerAccessException
	 */
	public void setSelectedResponses(ASimClientResponse[] selectedResponses) throws AServerAccessException {

		try {
			// The client carriers are unwrapped into transport responses in the same order before
			// being sent to the session.
			VSimClientResponse[] response = new VSimClientResponse[selectedResponses.length];
			for (int i = 0; i < response.length; i++) {
				response[i] = selectedResponses[i].getClientResponse();
			}
			blSimulationSession.setSelectedResponses(response);
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public ASimResponseValue[] getResponseValues() throws AServerAccessException {
		try {
			VSimResponseValue[] responseValues = blSimulationSession.getResponseValues();
			ASimResponseValue[] result = new ASimResponseValue[responseValues.length];
			for (int i = 0; i < result.length; i++) {
				result[i] = new ASimResponseValue(responseValues[i]);
			}
			return result;
		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}
		return new ASimResponseValue[0];

	}

	public String getChartName(int statId, ASimFormatterArgument[] allArguments, String langKey_r) throws AServerAccessException {
		try {
			VFormatterArgument[] factArguments = new VFormatterArgument[allArguments.length];
			// Only the first string of the server result is used. Any failure, including an empty
			// result array, makes the method return "".
			for (int i = 0; i < factArguments.length && i < allArguments.length; i++) {
				factArguments[i] = allArguments[i].getFormatterArgument();
			}
			String[] valueResponeValues = blSimulationSession.getChartName(statId, factArguments, langKey_r);
			return valueResponeValues[0];
		} catch (SimulationServerException ssEx) {
			return "";
		} catch (Exception e) {
			return "";
		}

	}


	public ASimStep getCurrentSimStep(int requiredStep, boolean bChanged) throws AServerAccessException, InterruptedException {
			// Wraps the raw step in an ASimStep; null passes through unchanged.
			VSimStep currentStep = getCurrentStep(requiredStep, bChanged);
			if (currentStep != null) {
				return new ASimStep(currentStep);
			}
		return null;
	}
	
	/**
	 * Copies only public fields, including inherited ones, and only when both objects have exactly
	 * the same class. An IllegalAccessException ends the copy, leaving the fields already copied
	 * in place.
	 */
	private void copyFields(Object from, Object to) {
		if (!from.getClass().equals(to.getClass())) {
			return;
		}
		Field[] fields = from.getClass().getFields();
		try {
			for (Field field : fields) {
				field.set(to, field.get(from));
			}
		} catch (IllegalAccessException e) {
		}
		
	}

	/**
	 * Latest raw step taken from the cache; step reads return it instead of the merged step when
	 * bChanged is true.
	 */
	private VSimStep mCurrentChangedStepObj;

	/**
	 * returns actual simulation parameters. This contains all the changing
	 * values in the simulation.
	 * 
	 * @return
	 * @exception AServerAccessException
	 */
	private VSimStep getCurrentStep(int requiredStep, boolean bChanged) throws AServerAccessException, InterruptedException {
		// Serves the step numbered requiredStep from the client cache. It advances with
		// getNextStep and merges each newly reached raw step into mCurrentStepObj. bChanged
		// selects the raw step instead of the merged one.
		try {
			boolean isNewPakage = false;

			// After stopSimulation, the cache is torn down and an empty step is returned rather
			// than an error.
			if (m_isSimulationStoped) {
				terminateSimulationProxyMembers();
				return new VSimStep();
			}
			
			// A failure recorded by the background run is rethrown here after teardown; the flag
			// stays set until the next runSimulation.
			if (m_isRunningException) {
				terminateSimulationProxyMembers();
				throw new AServerAccessException(m_runningExceptionCode, m_runningExceptionMessage);
			}
			
			// First read after initialisation. It polls every 500 ms until the cache holds
			// m_cacheSize packages, the producer stops, the component is gone or a running failure
			// is recorded. With m_cacheSize 10 it waits for at least 10 packages.
			if (m_currentGroup == null && !m_isStepCacheFinished) {

				while (!(m_controllerSimClnt.getCache().size() >= m_cacheSize) && m_producerSimClnt.isWorking() && blSimulation != null
						&& !m_isRunningException) {
					Thread.sleep(500);
				}
				// An empty cache after waiting tears the cache down; getNextStepGroup then sees no
				// controller, so getNextStep returns null.
				if (m_controllerSimClnt.getCache().isEmpty()) {
					terminateSimulationProxyMembers();
				}

				// The first step becomes both the merged and the raw step, so both start as the
				// same object.
				mCurrentStepObj = getNextStep();
				mCurrentChangedStepObj = mCurrentStepObj;
				isNewPakage = true;
			}

			// jump to new element
			if (requiredStep == mStep) {
				if (m_currentGroup != null && m_currentGroup.m_Steps != null && m_currentGroup.m_Steps.length != 0) {
					if (!isNewPakage)
						if (!bChanged) {
							return mCurrentStepObj;
						} else {
							return mCurrentChangedStepObj;
						}
					else {
						return (getCurrentStep(m_currentGroup.m_Steps[m_currentStep], bChanged));
					}
				} else {
					if (!bChanged) {
						return mCurrentStepObj;
					} else {
						return mCurrentChangedStepObj;
					}
				}
			} else if (requiredStep > mStep) {

				// Takes distance more steps from the cache, e.g. 4 calls when mStep is 3 and
				// requiredStep is 7; the step that ends up at m_currentStep is merged below. A
				// requiredStep below mStep takes no steps.
				int distance = requiredStep - mStep;

				for (int i = 0; i < distance; i++) {
					getNextStep();
					isNewPakage = true;
					if (mCurrentStepObj == null) {
						break;
					}
				}
			}

			// Without usable group steps there is nothing to merge, so the stored objects are
			// returned as they are.
			if (m_currentGroup == null || m_currentGroup.m_Steps == null || m_currentGroup.m_Steps.length == 0) {
				if (!bChanged) {
					return mCurrentStepObj;
				} else {
					return mCurrentChangedStepObj;
				}
			} else {
				
				if (!isNewPakage) {
					if (!bChanged) {
						return mCurrentStepObj;
					} else {
						return mCurrentChangedStepObj;
					}
				} else {
					return (getCurrentStep(m_currentGroup.m_Steps[m_currentStep], bChanged));
				}
			}
		} catch (ASimStartSimmulationException e) {
			// Errors raised while starting the simulation keep their code and message.
			throw new AServerAccessException(e.getErrorCode(), e.getErrorMessage());
		}
	}

	/**
	 * Returns ID map of cumulative statistics whitch provide loggin/unlogging
	 * functionality.
	 * 
	 * @return statistic ids
	 * @exception AServerAccessException
	 */
	public ASimStatisticID[] getCumulStatisticMap(String fileName) throws AServerAccessException {
		ASimStatisticID[] aStatConvertedPeeks = null;

		try {
			VSimStatistic[] statPeeks = blSimulation.getCumulStatisticMapDirect(fileName);
			aStatConvertedPeeks = new ASimStatisticID[statPeeks.length];
			for (int i = 0; i < aStatConvertedPeeks.length; i++) {
				aStatConvertedPeeks[i] = new ASimStatisticID(statPeeks[i]);
			}

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}

		return aStatConvertedPeeks;
	}

	/**
	 * Returns ID map of cumulative statistics whitch provide loggin/unlogging
	 * functionality.
	 * 
	 * @return statistic ids
	 * @exception AServerAccessException
	 */
	public ASimStatisticID[] getCumulStatisticMapByModelType(String fileName, int modelType) throws AServerAccessException {
		ASimStatisticID[] aStatConvertedPeeks = null;

		try {
			VSimStatistic[] statPeeks = blSimulation.getCumulStatisticMapByModelType(fileName, modelType);
			aStatConvertedPeeks = new ASimStatisticID[statPeeks.length];
			for (int i = 0; i < aStatConvertedPeeks.length; i++) {
				aStatConvertedPeeks[i] = new ASimStatisticID(statPeeks[i]);
			}

		} catch (SimulationServerException ssEx) {
			handleSimulationServerException(ssEx);
		} catch (Exception e) {
			handleException(e);
		}

		return aStatConvertedPeeks;
	}

	/**
	 * The server cache must exist before the client producer starts reading the session. The
	 * producer and controller are wired to each other before start(), and the one-second sleep
	 * gives the cache time to load a first package.
	 */
	private void initClientAndServerCache() throws AServerAccessException, InterruptedException {

		try {

			// Init Server Cache
			blSimulationSession.initCache(m_cacheSize, m_stepSize);
			// Init Client Cache
			m_controllerSimClnt = ASimCacheFactory.createController();

			AClientDebug.println(this, "Initialization of client stepCache with parms:");
			AClientDebug.println(this, "Is blocking queue:" + m_cacheType);
			AClientDebug.println(this, "Size of queue:" + m_cacheSize);
			AClientDebug.println(this, "Count of steps:" + m_stepSize);

			// 2 selects the blocking queue
			if (m_cacheType)
				m_controllerSimClnt.setCacheType(2);
			m_controllerSimClnt.setCacheSize(m_cacheSize);
			m_producerSimClnt = new ASimClientPackageProducer(blSimulationSession, m_stepSize);
			m_controllerSimClnt.setProducer(m_producerSimClnt);

			m_producerSimClnt.setController(m_controllerSimClnt);

			m_controllerSimClnt.start();

			// Give clien cache time to load at least one package of step
			// simulation data
			Thread.sleep(1000);

		} catch (TransientException e) {
			// The controller may not exist yet if the server-side initCache call failed.
			if (m_controllerSimClnt != null) {
				m_controllerSimClnt.stop();
			}
			logException(e);
			throw new AServerAccessException(e.getCode(), e.getMessage());
		} catch (InterruptedException e1) {
			m_controllerSimClnt.stop();
			throw e1;
		} catch (SimulationServerException ssEx) {
			if (m_controllerSimClnt != null) {
				m_controllerSimClnt.stop();
			}
			handleSimulationServerException(ssEx);
		}

	}

	/**
	 * Resets step tracking so that the first getNextStep loads a group and returns its index 0,
	 * then rebuilds both caches.
	 */
	private void initCache() throws AServerAccessException, InterruptedException {

		m_isStepCacheFinished = false;
		m_isSimulationStoped = false;

		// Sim client cache support
		m_currentGroup = null;
		m_currentStep = -1;

		mStep = 0;

		initClientAndServerCache();

	}

	/**
	 * Returns simulation data package from sim client cache. ASimPackageData
	 * contain grupe of simulation Steps VSimStep.
	 * 
	 */
	private VSimStepGroup getNextStepGroup() throws AServerAccessException, InterruptedException {

		// Returns null when there is no controller, after a stop (which also stops the
		// controller), or when the popped package or its data is missing. Package data must be an
		// ASimPackageData.
		try {

			// Sim client cache is broken or uninitialized -> return null
			if (m_controllerSimClnt == null)
				return null;

			if (m_isSimulationStoped) {
				m_controllerSimClnt.stop();
				return null;
			}

			ISimPackage package_ = m_controllerSimClnt.pop();
			if (package_ == null)
				return null;

			else if (package_.getData() == null)
				return null;
			else {
				ASimPackageData data = (ASimPackageData) package_.getData();
				return data.getData();
			}

		} catch (NoSuchElementException ex) {
			// An exhausted cache stops the controller and is reported with error code 0.
			logException(ex);
			m_controllerSimClnt.stop();
			throw new AServerAccessException(0L, ex.getMessage());
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception ex) {
			logException(ex);
			throw new AServerAccessException(0L, ex.getMessage());
		}
	}

	/**
	 * Returns simulation Step from sim client cache.
	 * 
	 */
	private VSimStep getNextStep() throws AServerAccessException, InterruptedException {
		// Moves to the next step, loading a new group when the current one is used up. For a group
		// of 3 steps, indices 0, 1 and 2 are returned, and the next call loads a new group unless
		// this one is marked as the end of data. A group with no steps counts as used up at once,
		// because m_currentStep -1 equals length - 1.
		if (m_currentGroup == null) {
			m_currentGroup = getNextStepGroup();
			if (m_currentGroup == null) {
				return null;
			}
			m_currentStep = -1;
			mStep = 0;
			m_isStepCacheFinished = false;
		}
		// At the end of the group, end-of-data or a missing next group tears the cache down and
		// yields null.
		if (m_currentStep == m_currentGroup.m_Steps.length - 1) {
			if (isLastCurrentPackage()) {
				terminateSimulationProxyMembers();
				return null;
			} else {
				m_currentGroup = getNextStepGroup();
			}
			if (m_currentGroup == null) {
				terminateSimulationProxyMembers();
				return null;
			}
			m_currentStep = -1;
		}
		m_currentStep++;
		// mStep is not reset when a later group is loaded, so it keeps counting across groups.
		mStep++;
		return m_currentGroup.m_Steps[m_currentStep];
	}

	private boolean isProducerWorking() {
		if (m_producerSimClnt != null) {
			return m_producerSimClnt.isWorking();
		}
		return false;
	}

	private void checkRunningException() throws AServerAccessException {
		if (m_isRunningException) {
			throw new AServerAccessException(m_runningExceptionCode, m_runningExceptionMessage);
		}
	}

	private int getCurrentPackageSize() {
		if (m_controllerSimClnt != null && m_controllerSimClnt.getCache() != null) {
			return m_controllerSimClnt.getCache().size();
		}
		return -1;
	}

	public int getStepCacheFulfilment() throws AServerAccessException {
		// A failure recorded by the background run is rethrown before any fill level is reported.
		checkRunningException();
		// Returns the cache fill level as a percentage of the configured size, e.g. 3 packages
		// with m_cacheSize 10 gives 30. It returns -1 when the size is not positive and no
		// producer is working.
		if (m_cacheSize <= 0 && !isProducerWorking()) {
			return -1;
		}
		int curentPackageSize = getCurrentPackageSize();
		return (int)((double)curentPackageSize * 100 / m_cacheSize); 
	}

	/**
	 * put all the temporary changes together with the static data
	 * 
	 * @param changedSimStep
	 * @return
	 */
	private VSimStep getCurrentStep(VSimStep changedSimStep, boolean bChanged) {
		// Merges a changed step into mCurrentStepObj. For each cumulative statistic with a
		// matching stats ID in the changed step, every base row is replaced by the changed row
		// whose OID column holds an equal string. Changed rows with no matching OID are not added.
		// Source, target, token, time and time-step flag are then copied over.
		this.mCurrentChangedStepObj = changedSimStep;
		int foundStatIndex = -1;

		for (int i = 0; i < mCurrentStepObj.m_CumulStatDatas.length; i++) {
			foundStatIndex = -1; // index of statistics corresponding to
			// constantstatisticindex with same ID becomes found..
			for (int j = 0; j < changedSimStep.m_CumulStatDatas.length; j++) {
				if (mCurrentStepObj.m_CumulStatDatas[i].m_StatsID == changedSimStep.m_CumulStatDatas[j].m_StatsID) {
					foundStatIndex = j;
					break;
				}
			}
			if (foundStatIndex != -1) {

				int oidColumnPos;
				
				if (isExtendedStatsAvaible()) {
					// The stat ID is passed as both id and row, so the count is cached per stat
					// ID. The OID sits in the last column: a count of 5 gives column 4. A failed
					// lookup (-1) falls back to ASimStatsDefinition.
					oidColumnPos = getCountOfValuesInRow(mCurrentStepObj.m_CumulStatDatas[i].m_StatsID, mCurrentStepObj.m_CumulStatDatas[i].m_StatsID) - 1;
					if (oidColumnPos < 0) {
						oidColumnPos = ASimStatsDefinition.getOIDColumnPosition(mCurrentStepObj.m_CumulStatDatas[i].m_StatsID);
					}
				} else {
					oidColumnPos = ASimStatsDefinition.getOIDColumnPosition(mCurrentStepObj.m_CumulStatDatas[i].m_StatsID);
				}
				
				for (int k = 0; k < changedSimStep.m_CumulStatDatas[foundStatIndex].m_CumulStatData.length; k++) {

					for (int l = 0; l < mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData.length; l++) {

						if (changedSimStep.m_CumulStatDatas[foundStatIndex].m_CumulStatData[k][oidColumnPos].getSTRINGDEF().compareTo(
								mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData[l][oidColumnPos].getSTRINGDEF()) == 0) {
							mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData[l] = changedSimStep.m_CumulStatDatas[foundStatIndex].m_CumulStatData[k];
						}
					}
				}
			}
		}
		mCurrentStepObj.m_SourceID = changedSimStep.m_SourceID;
		mCurrentStepObj.m_TargetID = changedSimStep.m_TargetID;
		mCurrentStepObj.m_TokenID = changedSimStep.m_TokenID;
		mCurrentStepObj.m_currentSimulationTime = changedSimStep.m_currentSimulationTime;
		mCurrentStepObj.m_isTimeStep = changedSimStep.m_isTimeStep;
		if (!bChanged) {
			return mCurrentStepObj;
		} else {
			return mCurrentChangedStepObj;
		}
	}

	private boolean isLastCurrentPackage() {
		return m_currentGroup.m_IsEndOfData;
	}

	public boolean isStepCacheFinished() {
		return m_isStepCacheFinished;
	}

	/**
	 * The client cache is stopped before the server cache is terminated and the session released.
	 */
	private void terminate() throws SimulationServerException {
		terminateSimulationProxyMembers();
		blSimulationSession.terminateCache();
		blSimulationSession.release();

	}

	/**
	 * Marks the cache as finished so that runSimulation rebuilds it. It stops the controller and
	 * drops the shared controller and producer, which affects every instance.
	 */
	private void terminateSimulationProxyMembers() {
			m_isStepCacheFinished = true;
			if (m_controllerSimClnt != null) {
				m_controllerSimClnt.stop();
			}
			m_controllerSimClnt = null;
			m_producerSimClnt = null;

			m_currentGroup = null;
			m_currentStep = -1;

			mStep = 0;
	}

	private void ensureBLLoaded(IServerAccessHandler serverAccess) {

		try {

			// On failure the component stays null, and the error with its stack trace is written
			// to the debug log.
			blSimulation = ISimulationHelper.narrow(serverAccess
					.getBLComponent(AServerProxyType.SIMULATION));
		} catch (ServerException e) {
			AClientDebug.println(this, formatExceptionMessage(e));
			blSimulation = null;
		}
	}

	private static long getDbSessionId(IDatabaseContext dbContext) {

		return getDatabaseAccess(dbContext).getDBSessionId();
	}

	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext dbContext) {

		// The context must be an IDatabaseAccessHandler; any other type makes this cast throw
		// ClassCastException.
		return (IDatabaseAccessHandler) dbContext;
	}

	protected ISimulationSessionBI getBlSimulation() {

		return blSimulationSession;
	}

	protected static String formatExceptionMessage(Exception e) {

		// Builds the message, or an empty string, followed by one tab-indented "at" line per stack
		// frame.
		String msg = (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "") + '\n';
		for (StackTraceElement traceElement : e.getStackTrace()) {

			msg += "\tat " + traceElement + '\n';
		}
		return "(Simulation Base Data Provider Format) " + msg;
	}

	/**
	 * Records a failure from the background run; it is rethrown on the next step read or
	 * fulfilment query.
	 */
	protected void handleRunningException(String errorMessage, long errorCode) {

		m_isRunningException = true;
		m_runningExceptionMessage = errorMessage;
		m_runningExceptionCode = errorCode;
	}

	private void handleSimulationServerException(SimulationServerException aEx_p) throws AServerAccessException {

		logException(aEx_p);

		// Errors flagged as coming from the simulation server get their code negated, e.g. 12
		// becomes -12; other codes pass through as they are. Both branches throw.
		if (aEx_p.isFromSimulationServer) {
			throw new AServerAccessException(aEx_p.m_shErrorCodeSimulationServer * (-1), aEx_p.m_sErrorMessageSimulationServer);
		} else
			throw new AServerAccessException(aEx_p.m_shErrorCodeSimulationServer, aEx_p.m_sErrorMessageSimulationServer);
	}

	private void handleException(Exception aEx_p) throws AServerAccessException {

		logException(aEx_p);
		// The code passed on is the exception's hashCode, not a server error number.
		throw new AServerAccessException(aEx_p.hashCode(), aEx_p.getMessage());
	}

	private void logException(Exception aEx_p) {

		// Simulation-server exceptions are not written to the debug log here; all other exceptions
		// are, with their stack trace.
		if (!(aEx_p instanceof SimulationServerException)) {
			AClientDebug.println(this, formatExceptionMessage(aEx_p));
		}
	}

	@Override
	public String getDebugId() {

		return "(Business Simulator) Simulation server proxy";
	}

	@Override
	public String[] getSimulationWarnings() {

		// Null until runSimulation has created a starter.
		if (startSimulation != null) {
			return startSimulation.getWarnings();
		}
		return null;
	}
}
