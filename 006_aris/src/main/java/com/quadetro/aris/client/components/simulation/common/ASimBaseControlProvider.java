/*
 * Forwards simulation control calls to a simulation proxy obtained from AServerProxyFactory:
 * initialising, running and stopping a simulation, reading warnings and step-cache state, and
 * listing the available statistic IDs. Callers must first call initBaseProvider and can then fetch
 * the single instance with getBaseControlProvider. The proxy is kept in a static field, so every
 * call goes through whichever proxy the most recent constructor stored. terminateProxy drops only
 * that proxy. After that, the statistic-map methods that check for a proxy return empty arrays,
 * while the instance itself stays reachable.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.simulation.ISimulationProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticID;

/**
 * Provider-class for the client-side simulation to controll the
 * simulation itself. It excludes functionality to access the data.
 * -> please use ASimBaseDataProvider for the access of the data layer.
 */
public class ASimBaseControlProvider implements IHasDebugId {
    /**
     * Static and reassigned by each constructor call, so building a new instance replaces the
     * proxy that every call uses.
     */
    private static ISimulationProxy mProxy;

    private String localeString = "";

    /**
     * Holds the instance from the latest initBaseProvider call, or null if that call got a null
     * argument.
     */
    private static ASimBaseControlProvider mInstance = null;

    /**
     * Private so that instances come only from initBaseProvider, which has already checked both
     * arguments for null.
     */
    private ASimBaseControlProvider(IServerContext iServerContext, String localeStr) {
        mProxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(iServerContext);
        localeString = localeStr;
    }

    public static ASimBaseControlProvider getBaseControlProvider() {
        return mInstance;
    }

    public static boolean initBaseProvider(IServerContext iServerContext, String localeStr) {
        // Cleared first so that a call with a null argument leaves no earlier instance behind, and
        // getBaseControlProvider then returns null.
        mInstance = null;
        if ((null != iServerContext) && (null != localeStr)) {
            mInstance = new ASimBaseControlProvider(iServerContext, localeStr);
        } else {
            mInstance = null;
        }

        // True only when both the context and the locale string were non-null and an instance was
        // built.
        return mInstance != null;
    }

    public static void terminateProxy() {
        // Leaves mInstance in place and drops only the proxy reference.
        mProxy = null;
    }

    public String[] initSimulation(IDatabaseContext databaseContext, INodeId[] nodeIdArray, int modelType, int timeUnit, String simulationSettings) throws AServerAccessException {
        return mProxy.initSimulation(databaseContext, nodeIdArray, modelType, timeUnit, simulationSettings);
    }

    public String[] runSimulation(ASimParameters startParameters) throws AServerAccessException {
        return mProxy.runSimulation(startParameters);
    }

    public void stopSimulation() throws AServerAccessException {
        mProxy.stopSimulation();
    }

    /**
     * Reduces the proxy's statistic ID objects to their plain integer IDs, keeping the server's
     * order; an empty server array gives an empty result.
     */
    public int[] getCumulStatisticMap(String sLocale) throws AServerAccessException {
        ASimStatisticID[] sStatistics = mProxy.getCumulStatisticMap(sLocale);
        int[] sStats = new int[sStatistics.length];
        for (int i = 0; i < sStats.length; i++) {
            sStats[i] = sStatistics[i].getStatisticID();
        }
        return sStats;
    }

    public int[] getCumulStatisticMapByModelType(String sLocale, int iModelType) throws AServerAccessException {
        // Without a proxy, for example after terminateProxy, an empty array is returned instead of
        // contacting the server.
        if (null != mProxy) {
            ASimStatisticID[] sStatistics =
                mProxy.getCumulStatisticMapByModelType(sLocale, iModelType);
            int[] sStats = new int[sStatistics.length];
            for (int i = 0; i < sStats.length; i++) {
                sStats[i] = sStatistics[i].getStatisticID();
            }
            return sStats;
        } else {
            return new int[0];
        }
    }

    /**
     * Same mapping as the model-type variant, for detail statistics across all model types.
     */
    public int[] getDetailStatisticMap(String sLocale) throws AServerAccessException {
        if (null != mProxy) {
            ASimStatisticID[] sStatistics = mProxy.getDetailStatisticMap(sLocale);
            int[] sStats = new int[sStatistics.length];
            for (int i = 0; i < sStats.length; i++) {
                sStats[i] = sStatistics[i].getStatisticID();
            }
            return sStats;
        } else {
            return new int[0];
        }
    }

    public int[] getDetailStatisticMapByModelType(String sLocale, int iModelType) throws AServerAccessException {
        if (null != mProxy) {
            ASimStatisticID[] sStatistics =
                mProxy.getDetailStatisticMapByModelType(sLocale, iModelType);
            int[] sStats = new int[sStatistics.length];
            for (int i = 0; i < sStats.length; i++) {
                sStats[i] = sStatistics[i].getStatisticID();
            }
            return sStats;
        } else {
            return new int[0];
        }
    }

    public String[] getSimulationWarnings() {
        return mProxy.getSimulationWarnings();
    }

    /**
     * Fixed label used to tag debug output from this class.
     */
    public String getDebugId() {
        return "(Simulation Base Control Provider)";
    }

    public boolean isStepCacheFinished() {
        return mProxy.isStepCacheFinished();
    }
}
