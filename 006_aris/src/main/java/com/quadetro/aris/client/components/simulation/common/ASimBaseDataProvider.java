/*
 * Gives simulation client components read access to simulation results through a static simulation
 * proxy from AServerProxyFactory. The data it returns includes per-step cumulative and detail
 * statistic values, statistic names, the current time, the selected target and the kind of step.
 * As with the control provider, initBaseProvider must run before getBaseDataProvider returns an
 * instance. Each method that fetches a step records the step number in the static
 * currentStepNumber, but only when the proxy actually returned a step. Statistic metadata is
 * cached per chart ID after the first successful fetch, so later lookups for known IDs skip the
 * server.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.simulation.ISimulationProxy;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;

import java.util.HashMap;
import java.util.Map;

/**
 * The main interface for client-simulation-components to acccess to the data-layer in 
 * the simulation.
 */
public class ASimBaseDataProvider implements IHasDebugId {

    /**
     * Latest instance built by initBaseProvider, or null after a call with a null argument.
     */
    private static ASimBaseDataProvider mInstance;

    /**
     * Static and reassigned by every constructor call; terminateProxy sets it to null.
     */
    private static ISimulationProxy mProxy;

    /**
     * Locale used by the one-argument getCurrentlDataInfo overload.
     */
    private String localeString = "";

    /**
     * Maps a chart ID to its metadata strings; it is filled by setMetaData, and the code here only
     * ever adds entries to it.
     */
    private Map<Integer, String[]> mMetaData;

    /**
     * Static, so it reflects the last step fetched through any instance; it stays 0 until a step
     * has been returned.
     */
    private static int currentStepNumber;

    private ASimBaseDataProvider(IServerContext iServerContext, String localeStr) {
        mProxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(iServerContext);
        localeString = localeStr;
    }

    public static ASimBaseDataProvider getBaseDataProvider() {
        return mInstance;
    }

    public static boolean initBaseProvider(IServerContext iServerContext, String localeStr) {
        mInstance = null;
        if ((null != iServerContext) && (null != localeStr)) {
            mInstance = new ASimBaseDataProvider(iServerContext, localeStr);
        } else {
            mInstance = null;
        }

        return mInstance != null;
    }

    public static void terminateProxy() {
        mProxy = null;
    }

    /**
     * Returns the cached metadata for the chart when present, whatever step number is passed.
     * Otherwise it fetches the step with false as the second argument, fills the cache for all
     * known IDs and returns this chart's entry. The result is null for chart ID -1, without a
     * proxy, or when no step comes back.
     */
    public String[] getCurrentCumulStatMetaData(int iStepNumber, int chartID) throws AServerAccessException {
        ASimStep localStep = null;

        // -1 is treated as "no chart" and answered with null before any cache or server access.
        if (chartID == -1) {
            return null;
        }

        if (null != mMetaData) {
            String[] current = mMetaData.get(chartID);
            if (null != current) {
                return current;
            }
        }

        if (null != mProxy) {
            // One fetched step fills the cache for every ID in both statistic ID maps, so later
            // requests for other charts can be answered from the cache.
            localStep = mProxy.getCurrentSimStep(iStepNumber, false);
            if (null != localStep) {
                currentStepNumber = iStepNumber;
                setMetaData(localStep);
                return localStep.getCumulStatMetaDataByID(chartID);
            }
        }
        return null;
    }

    /**
     * Creates the map on first use, sized to the combined number of cumulative and detail IDs,
     * then stores every non-null metadata array. Both loops use the step's cumulative metadata
     * lookup. IDs with no metadata are left out, so a later request for such an ID fetches the
     * step again.
     */
    private void setMetaData(ASimStep simStep) {
        String[] metaData = null;

        if (null != simStep) {
            if (null == mMetaData) {
                int size =
                    ASimStatsDefinition.CUMUL_STAT_ID_MAP.length + ASimStatsDefinition.DETAIL_STAT_ID_MAP.length;
                mMetaData = new HashMap<Integer, String[]>(size);
            }
            for (int i : ASimStatsDefinition.CUMUL_STAT_ID_MAP) {
                metaData = simStep.getCumulStatMetaDataByID(i);
                if (null != metaData) {
                    mMetaData.put(Integer.valueOf(i), metaData);
                }
            }

            for (int i : ASimStatsDefinition.DETAIL_STAT_ID_MAP) {
                metaData = simStep.getCumulStatMetaDataByID(i);
                if (null != metaData) {
                    mMetaData.put(Integer.valueOf(i), metaData);
                }
            }
        }
    }

    /**
     * Returns the step's cumulative values for the chart, or null for chart ID -1, when there is
     * no proxy or when no step is returned. bTargetChanged is passed straight through to the
     * proxy's step fetch.
     */
    public ASimStatValue[][] getCurrentCumulData(int iStepNumber, int chartID, boolean bTargetChanged) throws AServerAccessException {
        if (chartID == -1) {
            return null;
        }
        ASimStep localStep = null;
        ASimStatValue[][] localDataFields = null;
        if (null != mProxy) {
            localStep = mProxy.getCurrentSimStep(iStepNumber, bTargetChanged);

            if (null != localStep) {
                currentStepNumber = iStepNumber;
                localDataFields = localStep.getCumulStatData(chartID);

            }
        }
        return localDataFields;
    }

    /**
     * Uses the locale stored at construction and returns null without a proxy.
     */
    public ASimStatisticInfo getCurrentlDataInfo(int chartID) throws AServerAccessException {

        ASimStatisticInfo info = null;

        if (null != mProxy) {
            info = mProxy.getStatNames(chartID, localeString);
        }

        return info;
    }

    /**
     * The parameter shadows the stored field, so the caller's locale is used instead.
     */
    public ASimStatisticInfo getCurrentlDataInfo(int chartID, String localeString) throws AServerAccessException {

        ASimStatisticInfo info = null;

        if (null != mProxy) {
            info = mProxy.getStatNames(chartID, localeString);
        }

        return info;
    }

    /**
     * Same shape as getCurrentCumulData but for detail values, and it always passes true to the
     * step fetch.
     */
    public ASimStatValue[][] getCurrentDetailData(int iStepNumber, int chartID) throws AServerAccessException {
        if (chartID == -1) {
            return null;
        }
        ASimStep localStep = null;
        ASimStatValue[][] localDataFieldsDetail = null;

        localStep = mProxy.getCurrentSimStep(iStepNumber, true);
        if (null != localStep) {
            currentStepNumber = iStepNumber;
            localDataFieldsDetail = localStep.getDetailStatData(chartID);
        }

        return localDataFieldsDetail;
    }

    public ASimStatValue[][] getWeakPointData(int chartID, String locale, int HBV) throws AServerAccessException {
        return mProxy.getWeakPointStats(chartID, locale, HBV);
    }

    /**
     * -1.0 marks that the proxy returned no step for this number.
     */
    public double getCurrentTime(int iStepNumber) throws AServerAccessException {
        double localCurrentTime = -1.0;
        ASimStep localStep = mProxy.getCurrentSimStep(iStepNumber, true);
        if (null != localStep) {
            currentStepNumber = iStepNumber;
            localCurrentTime = localStep.getCurrentSimulationTime();
        }
        return localCurrentTime;
    }

    /**
     * Empty string when no step was returned; otherwise the step's target ID.
     */
    public String getSelection(int iStepNumber) throws AServerAccessException {
        String targetID = "";
        ASimStep localStep = mProxy.getCurrentSimStep(iStepNumber, true);
        if (null != localStep) {
            currentStepNumber = iStepNumber;
            targetID = localStep.getTargetID();
        }
        return targetID;
    }

    /**
     * False both when no step was returned and when the step is not a time step.
     */
    public boolean isCurrentStepTimeStep(int iStepNumber) throws AServerAccessException {
        boolean bRet = false;
        ASimStep localStep = mProxy.getCurrentSimStep(iStepNumber, true);
        if (null != localStep) {
            currentStepNumber = iStepNumber;
            bRet = localStep.isTimeStep();
        }

        return bRet;
    }

    /**
     * Last step number for which the proxy actually returned a step, or 0 before any step has been
     * returned.
     */
    public static int getCurrentStepNumber() {
        return currentStepNumber;
    }

    public String getVersion(String languageCode) throws AServerAccessException {
        return mProxy.getVersion(languageCode);
    }

    public String getChartName(int iStatID, ASimFormatterArgument[] sFormatterArguments, String sLanguageCode) throws AServerAccessException {
        return mProxy.getChartName(iStatID, sFormatterArguments, sLanguageCode);
    }

    public int getStepCacheFulfilment() throws AServerAccessException {
        return mProxy.getStepCacheFulfilment();
    }

    private void handleSimulationServerException(SimulationServerException se) throws AServerAccessException {

        String sMsg = se.m_sErrorMessageSimulationServer;
        logException(se);
        if (se.isFromSimulationServer) {
            // errors from the simulation server are passed on with a negative code
            throw new AServerAccessException(se.m_shErrorCodeSimulationServer * -1, sMsg);
        }
        throw new AServerAccessException(se.m_shErrorCodeSimulationServer,
            sMsg);
    }

    private void handleException(Exception e) throws AServerAccessException {
        logException(e);
        throw new AServerAccessException(e.hashCode(),
            e.getMessage());
    }

    private void logException(Exception e) {
        AClientDebug.println(this, formatExceptionMessage(e));
    }

    /**
     * Builds the debug ID, then the localized message (empty if null), then one tab-indented "at"
     * line per stack frame, each ending in a newline. For example, a message "x" with two frames
     * gives the ID, then "x\n", then two "\tat ...\n" lines.
     */
    public String formatExceptionMessage(Exception e) {
        String message = (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "") + '\n';
        StackTraceElement[] aStack = e.getStackTrace();
        for (StackTraceElement element : aStack) {
            message += "\tat " + element + '\n';
        }
        return (getDebugId() + message);
    }

    public String getDebugId() {
        return "(Simulation Base Data Provider)";
    }
}
