/*
 * Client-side proxy to a simulation server: the constructor fetches the simulation component,
 * initSimulation opens a session and builds a step cache, runSimulation starts a run, and
 * getCurrentSimStep hands out simulated steps one at a time. A cache controller and a producer
 * pull step groups from the session. Each read takes steps from the popped groups, tracked by
 * mStep and m_currentStep, and merges each step's cumulative statistic rows into one accumulated
 * step object. The controller and producer are static, so all instances share them. initSimulation
 * must come before runSimulation and step reads; a stop or the end of data tears the cache down,
 * and an error reported during a run is stored and rethrown on the next read.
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
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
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
	private ISimulationSessionBI blSimulationSession;
	private ISimulationBI blSimulation;
	/**
	 * Count of steps handed out by getNextStep, 1 after the first call; reset to 0 when a fresh
	 * group sequence starts or the cache is torn down, but kept running across groups so it can be
	 * compared with the caller's step index.
	 */
	private int mStep = 0;
	/**
	 * Index of the current step inside m_currentGroup.m_Steps; -1 means no step of that group has
	 * been taken yet.
	 */
	private int m_currentStep;
	/**
	 * Set when the cache has been torn down (end of data, empty cache or stop); runSimulation then
	 * rebuilds the cache before starting again.
	 */
	private boolean m_isStepCacheFinished = false;
	/**
	 * Set by stopSimulation and cleared only by initCache; while set, step reads return an empty
	 * step and getNextStepGroup stops the controller.
	 */
	private boolean m_isSimulationStoped = false;
	/**
	 * Error raised during a run, stored by handleRunningException and rethrown on the next step
	 * read or fulfilment query; runSimulation clears the flag.
	 */
	private boolean m_isRunningException = false;
	private String m_runningExceptionMessage;
	private long m_runningExceptionCode;
	/**
	 * Step group last popped from the cache; null means the next read has to pop a new one.
	 */
	private VSimStepGroup m_currentGroup;
	/**
	 * Accumulated step: the first step of a group sequence, whose cumulative statistic rows are
	 * overwritten in place by matching rows of later steps.
	 */
	protected VSimStep mCurrentStepObj;
	/**
	 * Most recent step as delivered, returned instead of the accumulated one when the caller
	 * passes assessCumulatedStats.
	 */
	private VSimStep mCurrentChangedStepObj;

	/**
	 * Set by initSimulation; -1 until then, in which case getCacheSize and getStepSize fall back
	 * to 10.
	 */
	private int cacheSize = -1, stepSize = -1;

	private double mCurrentSimulationTime;

	@SuppressWarnings("unused")
	private Hashtable<Integer, ASimStatValue[][]> m_notReadedDetailStatisticBuffer;

	/**
	 * Static, so every proxy instance shares one controller: initCache on any instance replaces it
	 * and terminateSimulationProxyMembers on any instance clears it for all.
	 */
	private static ISimCacheController m_controllerSimClnt;

	/**
	 * Producer that feeds m_controllerSimClnt from the session; shared and cleared the same way as
	 * the controller.
	 */
	private static ASimDefaultPackageProducer m_producerSimClnt;

	/**
	 * Run started by runSimulation; it supplies getSimulationWarnings, and its warnings are
	 * cleared when a new session is created.
	 */
	private ASimStartSimulation startSimulation;

	public ASimulationProxy(IServerAccessHandler serverAccessHandler) {
		this.ensureBLLoaded(serverAccessHandler);
	}

	@Override
	public AServerProxyType getProxyType() {
		return AServerProxyType.SIMULATION;
	}

	/**
	 * Converts the node ids, opens a server session for them and builds the step cache; the
	 * returned array holds the warnings the server put into the holder. The sizes are stored first
	 * because initCache reads them.
	 */
	public String[] initSimulation(IDatabaseContext context, INodeId[] nodeIds, int cacheSize, int stepSize,
			String warningLocale) throws AServerAccessException {
		StringListHolder warnings = null;
		VNodeId[] vNodeIds = new VNodeId[nodeIds.length];
		this.cacheSize = cacheSize;
		this.stepSize = stepSize;

		for (int i = 0; i < nodeIds.length; ++i) {
			vNodeIds[i] = ANodeIdFactory.createVNodeId(nodeIds[i]);
		}

		try {
			warnings = new StringListHolder(new String[0]);
			if (this.startSimulation != null) {
				this.startSimulation.clearWarnings();
			}
			// createSession2 also takes the warning locale; server and transient errors are passed
			// on, while any other exception falls back to createSession, which has no locale
			// parameter.
			try {
				this.blSimulationSession = this.blSimulation.createSession2(getDbSessionId(context), vNodeIds, warnings,
						warningLocale);
			} catch (Exception e) {
				if (e instanceof SimulationServerException) {
					throw (SimulationServerException) e;
				} else if (e instanceof TransientException) {
					throw (TransientException) e;
				} else {
					this.blSimulationSession = this.blSimulation.createSession(getDbSessionId(context), vNodeIds,
							warnings);
				}
			}
			// The cache is built only once the session exists, since initCache initialises the
			// session's cache and hands the session to the producer.
			this.initCache();
		} catch (SimulationServerException e) {
			// handleSimulationServerException always throws, so the return below is reached only
			// on success.
			handleSimulationServerException(e);
		} catch (TransientException e) {
			logException(e);
			throw new AServerAccessException(e.getCode(), e.getMessage());
		}
		return warnings.value;
	}

	/**
	 * Rebuilds the cache if an earlier run tore it down, clears any stored run error, then hands
	 * the rule values to a new ASimStartSimulation and starts it; results come later through step
	 * reads, so the returned array is always empty.
	 */
	public String[] runSimulation(ASimParameters disjunctionRules) throws AServerAccessException {
		if (this.m_isStepCacheFinished)
			this.initCache();

        this.m_isRunningException = false;
		this.startSimulation = new ASimStartSimulation(this, disjunctionRules.getValue());

		this.startSimulation.start();
		return new String[]{};
	}

	public void stopSimulation() throws AServerAccessException {
		try {
			// Nothing happens without a session. The stopped flag is set before the server call so
			// that step reads return an empty step at once; terminate then clears the shared cache
			// and ends the server cache and session.
			if (this.blSimulationSession != null) {
				this.m_isSimulationStoped = true;
				this.blSimulationSession.stopSimulation();
				terminate();
			}
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * Reads the version for the given database id directly from the simulation component; errors
	 * become AServerAccessException.
	 */
	public String getVersion(String dbId) throws AServerAccessException {
		String version = null;
		try {
			version = this.blSimulation.getVersionDirect(dbId);
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return version;
	}

	/**
	 * Converts the server's weak point table row by row; the column count comes from the first
	 * row, so 2 rows of 4 values give a 2 by 4 array, and a null or empty table gives a 0 by 0
	 * array.
	 */
	public ASimStatValue[][] getWeakPointStats(int rowCount, String statNameID, int currentTypeIndex)
			throws AServerAccessException {
		ASimStatValue[][] mStats = (ASimStatValue[][]) null;
		try {
			StatValue[][] stat = this.blSimulationSession.getWeakPointStats(rowCount, statNameID, currentTypeIndex);
			if (stat != null && stat.length > 0) {
				mStats = new ASimStatValue[stat.length][stat[0].length];
				for (int rc = 0; rc < mStats.length; rc++) {
					for (int cc = 0; cc < mStats[rc].length; cc++) {
						mStats[rc][cc] = new ASimStatValue(stat[rc][cc]);
					}
				}
			} else
				mStats = new ASimStatValue[0][0];
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return mStats;
	}

	/**
	 * Wraps each detail statistic descriptor the server lists for the user database into an
	 * ASimStatisticID, keeping the server's order.
	 */
	public ASimStatisticID[] getDetailStatisticMap(String userDBId) throws AServerAccessException {
		VSimStatistic[] vssd = (VSimStatistic[]) null;
		ASimStatisticID[] assi = (ASimStatisticID[]) null;
		try {
			vssd = this.blSimulation.getDetailStatisticMapDirect(userDBId);
			assi = new ASimStatisticID[vssd.length];
			for (int i = 0; i < assi.length; i++)
				assi[i] = new ASimStatisticID(vssd[i]);
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return assi;
	}

	/**
	 * Same conversion as getDetailStatisticMap, with the list selected by client id and model
	 * type.
	 */
	public ASimStatisticID[] getDetailStatisticMapByModelType(String arisClientId, int modelTypeId)
			throws AServerAccessException {
		VSimStatistic[] vssd = (VSimStatistic[]) null;
		ASimStatisticID[] assi = (ASimStatisticID[]) null;
		try {
			vssd = this.blSimulation.getDetailStatisticMapByModelType(arisClientId, modelTypeId);
			assi = new ASimStatisticID[vssd.length];
			for (int i = 0; i < assi.length; i++)
				assi[i] = new ASimStatisticID(vssd[i]);
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return assi;
	}

	/**
	 * Names are cached process-wide in ASimStatsDefinition.allStatNames keyed by statVersion
	 * alone, so the language of the first request for a version decides what all later requests
	 * for it get; nothing is cached when the server call fails.
	 */
	public ASimStatisticInfo getStatNames(int statVersion, String language) throws AServerAccessException {

		ASimStatisticInfo ssnx = null;
		if (ASimStatsDefinition.allStatNames.get(statVersion) == null) {
			try {
				VSimStatisticInfo ssi = this.blSimulation.getStatNamesDirect(statVersion, language);
				ssnx = new ASimStatisticInfo(ssi);

				ASimStatsDefinition.allStatNames.put(statVersion, ssnx);
			} catch (SimulationServerException e) {
				handleSimulationServerException(e);
			} catch (Exception e) {
				handleException(e);
			}
		} else {
			ssnx = ASimStatsDefinition.allStatNames.get(new Integer(statVersion));
		}
		return ssnx;
	}

	/**
	 * Converts the formatter arguments and returns the first name the session gives back; any
	 * failure yields an empty string instead of an exception.
	 */
	public String getChartName(int reportIndex, ASimFormatterArgument[] formatterArguments, String currentLanguage)
			throws AServerAccessException {
		String chartname = "";

		try {
			VFormatterArgument[] pFormatterArgument = new VFormatterArgument[formatterArguments.length];
			for (int i = 0; i < pFormatterArgument.length && i < formatterArguments.length; i++) {
				pFormatterArgument[i] = formatterArguments[i].getFormatterArgument();
			}
			String[] result = this.blSimulationSession.getChartName(reportIndex, pFormatterArgument, currentLanguage);
			chartname = result[0];
		} catch (SimulationServerException e) {
			chartname = "";
		} catch (Exception e) {
			chartname = "";
		}

		return chartname;
	}

	/**
	 * Public entry for step reads: wraps the VSimStep chosen by getCurrentStep in an ASimStep and
	 * passes null on when no step is available.
	 */
	public ASimStep getCurrentSimStep(int stepIndex, boolean assessCumulatedStats) throws AServerAccessException {
		ASimStep nextStep = null;
		VSimStep vNextStep = null;
		vNextStep = getCurrentStep(stepIndex, assessCumulatedStats);
		if (vNextStep != null) {
			nextStep = new ASimStep(vNextStep);
		}
		return nextStep;
	}

	// Copies the public fields of source into target when both have the same class.
	private void copyFields(Object source, Object target) {
		if (!source.getClass().equals(target.getClass())) {
			return;
		}
		// getFields also returns inherited public fields; an IllegalAccessException, such as for a
		// final field, ends the loop with the earlier fields already copied.
		Field[] fields = source.getClass().getFields();
		try {
			for (Field field : fields) {
				field.set(target, field.get(source));
			}
		} catch (IllegalAccessException e) {
		}
	}

	/**
	 * Returns the step for stepIndex, where mStep counts the steps taken so far. Stop and stored
	 * run errors are handled first. On the first read of a group sequence it waits for the cache
	 * and takes one step; it then advances until mStep reaches stepIndex, and whenever a step was
	 * taken the step at m_currentStep is merged into the accumulated step. An index below mStep
	 * takes nothing and returns the objects already held.
	 */
	private VSimStep getCurrentStep(int stepIndex, boolean assessCumulatedStats) throws AServerAccessException {
		Object activeStats = null;

		boolean readNextStep = false;
		try {
			// After a stop the cache is torn down and an empty step, not null, is returned.
			if (this.m_isSimulationStoped) {
				terminateSimulationProxyMembers();
				return new VSimStep();
			}

			if (this.m_isRunningException) {
				terminateSimulationProxyMembers();
				throw new AServerAccessException(this.m_runningExceptionCode, this.m_runningExceptionMessage);
			}

			// Polls every 10 ms until the cache holds getCacheSize packages, the producer stops,
			// the component is missing or the run fails; with the default size this waits for 10
			// packages.
			if ((this.m_currentGroup == null) && (!this.m_isStepCacheFinished)) {
				while ((m_controllerSimClnt.getCache().size() < getCacheSize()) && (m_producerSimClnt.isWorking())
						&& (this.blSimulation != null) && (!this.m_isRunningException)) {
					try {
						Thread.sleep(10L);
					} catch (InterruptedException e) {
						System.out.println("Thread interrupted. (in ASimulationProxy)");
						Thread.currentThread().interrupt();
						break;
					}
				}
				// Nothing was produced: tearing the cache down makes getNextStep below return
				// null, so the caller gets no step.
				if (m_controllerSimClnt.getCache().isEmpty()) {
					terminateSimulationProxyMembers();
				}

				// The first step becomes the accumulated step, and the latest step starts out as
				// the same object.
				this.mCurrentStepObj = getNextStep();
				this.mCurrentChangedStepObj = this.mCurrentStepObj;
				readNextStep = true;
			}
			if (stepIndex == this.mStep) {
				if ((this.m_currentGroup == null) || (this.m_currentGroup.m_Steps == null)
						|| (this.m_currentGroup.m_Steps.length == 0)) {
					if (!assessCumulatedStats)
						return this.mCurrentStepObj;
					return this.mCurrentChangedStepObj;
				}
				// A step was just taken, so its statistics are merged in; otherwise the stored
				// objects are returned as they are.
				if (readNextStep) {
					return getCurrentStep(this.m_currentGroup.m_Steps[this.m_currentStep], assessCumulatedStats);
				}
				if (!assessCumulatedStats)
					return this.mCurrentStepObj;
				return this.mCurrentChangedStepObj;
			}

			// Advances by the difference: with mStep 3 and stepIndex 5, getNextStep runs twice and
			// mStep ends at 5 unless data runs out. The returned steps are not kept; the merge
			// below reads the step at m_currentStep, and the loop ends early only if
			// mCurrentStepObj is null.
			if (stepIndex > this.mStep) {
				int sdiff = stepIndex - this.mStep;
				int i = 0;
				while (true) {
					if (i >= sdiff)
						break;
					getNextStep();
					readNextStep = true;
					if (this.mCurrentStepObj == null)
						break;
					i++;
				}
			}
			// If the group was cleared because data ran out, there is nothing to merge and the
			// held objects are returned.
			if ((this.m_currentGroup == null) || (this.m_currentGroup.m_Steps == null)
					|| (this.m_currentGroup.m_Steps.length == 0)) {
				if (!assessCumulatedStats)
					return this.mCurrentStepObj;
				return this.mCurrentChangedStepObj;
			}
			if (readNextStep) {
				return getCurrentStep(this.m_currentGroup.m_Steps[this.m_currentStep], assessCumulatedStats);
			}
			if (!assessCumulatedStats)
				return this.mCurrentStepObj;
			return this.mCurrentChangedStepObj;
		} catch (ASimStartSimmulationException vse) {
			throw new AServerAccessException(vse.getErrorCode(), vse.getErrorMessage());
		}
	}

	/**
	 * Same conversion as getDetailStatisticMap, for the cumulative statistics of the user
	 * database.
	 */
	public ASimStatisticID[] getCumulStatisticMap(String userDBId) throws AServerAccessException {
		VSimStatistic[] vssd = (VSimStatistic[]) null;
		ASimStatisticID[] assi = (ASimStatisticID[]) null;
		try {
			vssd = this.blSimulation.getCumulStatisticMapDirect(userDBId);
			assi = new ASimStatisticID[vssd.length];
			for (int i = 0; i < assi.length; i++)
				assi[i] = new ASimStatisticID(vssd[i]);
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return assi;
	}

	/**
	 * Cumulative statistic descriptors selected by client id and model type.
	 */
	public ASimStatisticID[] getCumulStatisticMapByModelType(String arisClientId, int modelTypeId)
			throws AServerAccessException {
		VSimStatistic[] vssd = (VSimStatistic[]) null;
		ASimStatisticID[] assi = (ASimStatisticID[]) null;

		try {
			vssd = this.blSimulation.getCumulStatisticMapByModelType(arisClientId, modelTypeId);
			assi = new ASimStatisticID[vssd.length];
			for (int i = 0; i < assi.length; i++)
				assi[i] = new ASimStatisticID(vssd[i]);
		} catch (SimulationServerException e) {
			handleSimulationServerException(e);
		} catch (Exception e) {
			handleException(e);
		}
		return assi;
	}

	/**
	 * Initialises the server cache first, then creates a controller with capacity cacheSizeVal and
	 * a producer that reads from the session with stepSizeVal. It links the two both ways, starts
	 * the controller and pauses one second before returning.
	 */
	private void initCache(int cacheSizeVal, int stepSizeVal) throws AServerAccessException {
		try {
			this.blSimulationSession.initCache(cacheSizeVal, stepSizeVal);
			m_controllerSimClnt = ASimCacheFactory.createController();
			m_controllerSimClnt.setCacheSize(cacheSizeVal);
			m_producerSimClnt = new ASimClientPackageProducer(this.blSimulationSession, stepSizeVal);
			m_controllerSimClnt.setProducer(m_producerSimClnt);
			m_producerSimClnt.setController(m_controllerSimClnt);
			m_controllerSimClnt.start();
			Thread.sleep(1000L);
		} catch (TransientException ex) {
			if (m_controllerSimClnt != null)
				m_controllerSimClnt.stop();
			logException(ex);
			throw new AServerAccessException(ex.getCode(), ex.getMessage());
		} catch (InterruptedException e) {
			logException(e);
			m_controllerSimClnt.stop();
		} catch (SimulationServerException e) {
			if (m_controllerSimClnt != null)
				m_controllerSimClnt.stop();
			handleSimulationServerException(e);
		}
	}

	/**
	 * Resets the position and stop flags so the next read starts from a fresh group, then builds
	 * the cache with the effective sizes.
	 */
	private void initCache() throws AServerAccessException {
		this.m_isStepCacheFinished = false;
		this.m_isSimulationStoped = false;
		this.m_currentGroup = null;
		this.m_currentStep = -1;
		this.mStep = 0;
		initCache(getCacheSize(), getStepSize());
	}

	/**
	 * Pops the next package from the shared cache and unwraps its step group. It returns null when
	 * there is no controller, after a stop, or when the package or its data is null. Every
	 * exception becomes AServerAccessException with code 0, and an exhausted cache also stops the
	 * controller.
	 */
	private VSimStepGroup getNextStepGroup() throws AServerAccessException {
		try {
			if (m_controllerSimClnt == null)
				return null;
			if (this.m_isSimulationStoped) {
				m_controllerSimClnt.stop();
				return null;
			}
			ISimPackage pack = m_controllerSimClnt.pop();
			if (pack == null) {
				return null;
			}
			if (pack.getData() == null) {
				return null;
			}
			return ((ASimPackageData) pack.getData()).getData();
		} catch (NoSuchElementException e) {
			logException(e);
			m_controllerSimClnt.stop();
			throw new AServerAccessException(0L, e.getMessage());
		} catch (InterruptedException e) {
			logException(e);
			throw new AServerAccessException(0L, e.getMessage());
		} catch (Exception e) {
			logException(e);
			throw new AServerAccessException(0L, e.getMessage());
		}
	}

	/**
	 * Moves one step forward and returns that step, or null at end of data. With groups of 3
	 * steps, calls one to three return indexes 0 to 2 and set mStep to 1 to 3. The fourth call
	 * pops the next group, unless the first was marked as the end of data, and returns that
	 * group's index 0 with mStep 4.
	 */
	private VSimStep getNextStep() throws AServerAccessException {
		if (this.m_currentGroup == null) {
			this.m_currentGroup = getNextStepGroup();
			if (this.m_currentGroup == null) {
				return null;
			}

			// Only a fresh group sequence resets mStep; moving on to the next group below keeps
			// counting.
			this.m_currentStep = -1;
			this.mStep = 0;
			this.m_isStepCacheFinished = false;
		}

		// A group with no steps also matches here, because m_currentStep starts at -1, so it is
		// passed over.
		if (this.m_currentStep == this.m_currentGroup.m_Steps.length - 1) {
			// The server marked this group as final, so the cache is torn down instead of another
			// pop.
			if (isLastCurrentPackage()) {
				terminateSimulationProxyMembers();
				return null;
			}

			this.m_currentGroup = getNextStepGroup();
			if (this.m_currentGroup == null) {
				terminateSimulationProxyMembers();
				return null;
			}
			this.m_currentStep = -1;
		}
		this.m_currentStep += 1;
		this.mStep += 1;

		return this.m_currentGroup.m_Steps[this.m_currentStep];
	}

	private boolean isProducerWorking() {
		if (m_producerSimClnt != null) {
			return m_producerSimClnt.isWorking();
		}
		return false;
	}

	private void checkRunningException() throws AServerAccessException {
		if (this.m_isRunningException)
			throw new AServerAccessException(this.m_runningExceptionCode, this.m_runningExceptionMessage);
	}

	private int getCurrentPackageSize() {
		if (m_controllerSimClnt != null) {
			if (m_controllerSimClnt.getCache() != null)
				return m_controllerSimClnt.getCache().size();
		}
		return -1;
	}

	/**
	 * Any stored value of 0 or more is used as is (the case 10 returns that same value); any
	 * negative value, such as the unset -1, falls back to 10.
	 */
	private int getCacheSize() {
		if (this.cacheSize > -1) {
			switch (this.cacheSize) {
			default:
				return this.cacheSize;
			case 10:
				return 10;
			}
		}

		return 10;
	}

	/**
	 * Same rule as getCacheSize: a negative value means 10.
	 */
	private int getStepSize() {
		if (this.stepSize > -1) {
			switch (this.stepSize) {
			case 10:
				return 10;
			default:
				return this.stepSize;
			}
		}

		return 10;
	}

	/**
	 * Gives the cached package count as a percentage of the cache size: 7 packages with size 10
	 * give 70. A stored run error is rethrown first. The result is -1 when the size is 0 or less
	 * and the producer is idle; with no controller the count is -1, so size 10 gives -10.
	 */
	public int getStepCacheFulfilment() throws AServerAccessException {
		checkRunningException();
		int currentProcessCacheSize = getCacheSize();
		if ((currentProcessCacheSize <= 0) && (!isProducerWorking()))
			return -1;

		int currentProcessRemainingSize = getCurrentPackageSize();

		// The packages held are returned as a percentage of the cache size.
		return (int) ((double) currentProcessRemainingSize * 100 / currentProcessCacheSize);
	}
	
	/**
	 * Merges source into the accumulated step. For each cumulative table of the accumulated step,
	 * the first source table with the same m_StatsID is found, and each source row replaces every
	 * accumulated row whose OID column, located by getOIDColumnPosition, has an equal STRINGDEF.
	 * Source rows with no match are not added. Position, token and time fields are copied after
	 * that.
	 */
	private VSimStep getCurrentStep(VSimStep source, boolean assessCumulatedStats) {
		this.mCurrentChangedStepObj = source;
		for (int i = 0; i < this.mCurrentStepObj.m_CumulStatDatas.length; i++) {
			for (int j = 0; j < this.mCurrentChangedStepObj.m_CumulStatDatas.length; j++) {
				if (this.mCurrentStepObj.m_CumulStatDatas[i].m_StatsID != this.mCurrentChangedStepObj.m_CumulStatDatas[j].m_StatsID) {
					continue;
				}
				int compareLineId = ASimStatsDefinition
						.getOIDColumnPosition(this.mCurrentStepObj.m_CumulStatDatas[i].m_StatsID);
				for (int k = 0; k < this.mCurrentChangedStepObj.m_CumulStatDatas[j].m_CumulStatData.length; k++) {
					for (int l = 0; l < this.mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData.length; l++) {
						if (this.mCurrentChangedStepObj.m_CumulStatDatas[j].m_CumulStatData[k][compareLineId]
								.getSTRINGDEF().compareTo(
										this.mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData[l][compareLineId]
												.getSTRINGDEF()) == 0) {
							this.mCurrentStepObj.m_CumulStatDatas[i].m_CumulStatData[l] = this.mCurrentChangedStepObj.m_CumulStatDatas[j].m_CumulStatData[k];
						}
					}
				}
				// Only the first source table with a matching id is merged.
				break;
			}

		}

		this.mCurrentStepObj.m_SourceID = this.mCurrentChangedStepObj.m_SourceID;
		this.mCurrentStepObj.m_TargetID = this.mCurrentChangedStepObj.m_TargetID;
		this.mCurrentStepObj.m_TokenID = this.mCurrentChangedStepObj.m_TokenID;
		this.mCurrentStepObj.m_currentSimulationTime = this.mCurrentChangedStepObj.m_currentSimulationTime;
		this.mCurrentStepObj.m_isTimeStep = this.mCurrentChangedStepObj.m_isTimeStep;

		if (assessCumulatedStats)
			return this.mCurrentChangedStepObj;
		return this.mCurrentStepObj;
	}

	/**
	 * True when the server marked the current group as the final one of the run.
	 */
	private boolean isLastCurrentPackage() {
		return this.m_currentGroup.m_IsEndOfData;
	}

	/**
	 * True after the cache has been torn down, at end of data, on an empty cache or after a stop.
	 */
	public boolean isStepCacheFinished() {
		return this.m_isStepCacheFinished;
	}

	/**
	 * Local cache state is cleared first, then the server cache is ended and the session released.
	 */
	private void terminate() throws SimulationServerException {
		terminateSimulationProxyMembers();

		this.blSimulationSession.terminateCache();

		this.blSimulationSession.release();
	}

	/**
	 * Stops and drops the shared controller and producer and resets the step position;
	 * m_isStepCacheFinished makes the next runSimulation rebuild the cache.
	 */
	private void terminateSimulationProxyMembers() {
		this.m_isStepCacheFinished = true;
		if (ASimulationProxy.m_controllerSimClnt != null)
			ASimulationProxy.m_controllerSimClnt.stop();
		ASimulationProxy.m_controllerSimClnt = null;
		ASimulationProxy.m_producerSimClnt = null;
		this.m_currentGroup = null;
		this.m_currentStep = -1;
		this.mStep = 0;
	}

	/**
	 * On failure the error and its stack trace go to the debug output and the component stays
	 * null; the wait loop in getCurrentStep ends when it is null.
	 */
	private void ensureBLLoaded(IServerAccessHandler serverAccessHandler) {
		try {
			this.blSimulation = ISimulationHelper
					.narrow(serverAccessHandler.getBLComponent(AServerProxyType.SIMULATION));
		} catch (ServerException e) {
			AClientDebug.println(this, formatExceptionMessage(e));
			this.blSimulation = null;
		}
	}

	/**
	 * The context must be an IDatabaseAccessHandler; the cast fails otherwise.
	 */
	private static long getDbSessionId(IDatabaseContext context) {
		return getDatabaseAccess(context).getDBSessionId();
	}

	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context) {
		return (IDatabaseAccessHandler) context;
	}

	/**
	 * Returns the session created by initSimulation, null before that.
	 */
	protected ISimulationSessionBI getBlSimulation() {
		return this.blSimulationSession;
	}

	/**
	 * Builds the localized message, or an empty text, followed by one tab-indented "at" line per
	 * stack frame, under a fixed prefix.
	 */
	protected static String formatExceptionMessage(Exception e) {
		String exceptionMsg = ((e.getLocalizedMessage() != null) ? e.getLocalizedMessage() : "") + '\n';

		StackTraceElement[] traces = e.getStackTrace();
		for (StackTraceElement trace : traces) {
			exceptionMsg = exceptionMsg + "\tat " + trace + '\n';
		}
		return "(Simulation Base Data Provider Format) " + exceptionMsg;
	}

	/**
	 * Stores an error raised while the simulation runs; the next step read or fulfilment query
	 * rethrows it, and runSimulation clears it.
	 */
	protected void handleRunningException(String message, long errorCode) {
		this.m_isRunningException = true;
		this.m_runningExceptionMessage = message;
		this.m_runningExceptionCode = errorCode;
	}

	/**
	 * Errors from the simulation server get their code negated, so 5 becomes -5; other codes and
	 * all messages pass unchanged. logException skips this exception type, so nothing is logged
	 * here.
	 */
	private void handleSimulationServerException(SimulationServerException e) throws AServerAccessException {
		logException(e);
		if (e.isFromSimulationServer)
			throw new AServerAccessException(e.m_shErrorCodeSimulationServer * -1, e.m_sErrorMessageSimulationServer);
		throw new AServerAccessException(e.m_shErrorCodeSimulationServer, e.m_sErrorMessageSimulationServer);
	}

	/**
	 * The error code is the exception object's hash code; the message is kept.
	 */
	private void handleException(Exception e) throws AServerAccessException {
		logException(e);
		throw new AServerAccessException(e.hashCode(), e.getMessage());
	}

	/**
	 * Every exception except SimulationServerException is written with its stack trace to the
	 * debug output.
	 */
	private void logException(Exception e) {
		if (!(e instanceof SimulationServerException))
			AClientDebug.println(this, formatExceptionMessage(e));
	}

	public String getDebugId() {
		return "(Business Simulator) Simulation server proxy";
	}

	/**
	 * Warnings collected by the current run; null before runSimulation has been called.
	 */
	public String[] getSimulationWarnings() {
		if (this.startSimulation != null)
			return this.startSimulation.getWarnings();
		return null;
	}
}
