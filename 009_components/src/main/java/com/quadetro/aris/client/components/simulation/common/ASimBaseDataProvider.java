/*
 * Reads simulation step results from the server for display. Most accessors fetch a step through
 * the static proxy's getCurrentSimStep and extract statistic data, metadata, simulation time, the
 * selection target or the time-step flag from it. Each successful fetch records its step number in
 * the static currentStepNumber, which getCurrentStepNumber exposes without an instance. Statistic
 * metadata is cached by statistic ID after the first fetch, so later lookups skip the server.
 * initBaseProvider creates the shared instance and terminateProxy clears the proxy; without a
 * proxy the methods return fallbacks such as null, "", -1, false or an empty array.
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
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponseValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;

import java.util.HashMap;
import java.util.Map;

public class ASimBaseDataProvider implements IHasDebugId {

    /**
     * Null until initBaseProvider succeeds with non-null arguments.
     */
    private static ASimBaseDataProvider mInstance = null;
    /**
     * Static; the constructor sets it and terminateProxy clears it. Every data call goes through
     * it.
     */
    private static ISimulationProxy mProxy = null;
    /**
     * Locale given at init, used by the one-argument getCurrentlDataInfo.
     */
    private String localeString = "";
    /**
     * Step number of the last step fetched with a non-null result. It starts at 0 and is left
     * unchanged when a fetch returns null.
     */
    private static int currentStepNumber;

    private ASimBaseDataProvider(IServerContext serverContext, String localeStrName) {
        mProxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(serverContext);
        localeString = localeStrName;
    }

    /**
     * Gibt die Singleton-Instanz des BaseProviders zurueck. 
     */
    public static ASimBaseDataProvider getBaseDataProvider() {
        return mInstance;
    }

    /**
     * Initialisiert den Singleton mit dem uebergebenen ServerKontext. Gibt <code>true</code> zurueck, wenn ein
     * Provider erzeugt wurde, sonst <code>false</code> 
     */
    public static boolean initBaseProvider(IServerContext serverContext, String localeStrName) {
        // Drops the old instance first, so invalid arguments leave none, while an earlier static
        // proxy stays set.
        mInstance = null;

        if (serverContext != null && localeStrName != null) {
            mInstance = new ASimBaseDataProvider(serverContext, localeStrName);
        } else {
            // Falls jemand mal mit ungenuegenden Parametern diese Methode aufruft, kein Instantiieren.
            mInstance = null;
        }

        return (mInstance != null);
    }

    public static void terminateProxy() {
        mProxy = null;
    }

    /**
     * Metadata cache keyed only by statistic ID and null until the first fill. Entries are reused
     * for any step number and never removed; a new instance from initBaseProvider starts without
     * them.
     */
    private Map<Integer, String[]> mMetaData = null;

    public String[] getCurrentCumulStatMetaData(int stepNumber, int statistikID) throws AServerAccessException, InterruptedException {
        String[] statMetaData = null;

        // -1 means no statistic and returns before any cache or server access.
        if (statistikID == -1) {
            return null;
        }

        if (mMetaData != null) {
            statMetaData = mMetaData.get(statistikID);
            if (statMetaData != null) {
                return statMetaData;
            }
        }

        if (mProxy != null) {
            // On a cache miss the non-detailed step is fetched and the cache filled from it. The
            // answer is then read from the step itself, so IDs outside the known ID lists still
            // get a result.
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, false);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                setMetaData(simStep);
                statMetaData = simStep.getCumulStatMetaDataByID(statistikID);
            }
        }

        return statMetaData;
    }

    /**
     * Fill metadata cache using given simulation step.
     */
    private void setMetaData(ASimStep step) {
        if (step == null) {
            return;
        }
        if (mMetaData == null) {
            // Sized for every known cumulative and detail ID together.
            int initialCapacity = ASimStatsDefinition.CUMUL_STAT_ID_MAP.length
                    + ASimStatsDefinition.DETAIL_STAT_ID_MAP.length;
            mMetaData = new HashMap<Integer, String[]>(initialCapacity);
        }
        String[] statMetaData = null;

        for (int i = 0; i < ASimStatsDefinition.CUMUL_STAT_ID_MAP.length; i++) {
            int statisticID = ASimStatsDefinition.CUMUL_STAT_ID_MAP[i];
            statMetaData = step.getCumulStatMetaDataByID(statisticID);
            // Null metadata is not stored, so an ID the step lacks causes a new fetch each time it
            // is requested.
            if (statMetaData != null) {
                mMetaData.put(statisticID, statMetaData);
            }
        }

        for (int i = 0; i < ASimStatsDefinition.DETAIL_STAT_ID_MAP.length; i++) {
            int statisticID = ASimStatsDefinition.DETAIL_STAT_ID_MAP[i];
            // Detail IDs are read through getCumulStatMetaDataByID as well and go into the same
            // map.
            statMetaData = step.getCumulStatMetaDataByID(statisticID);
            if (statMetaData != null) {
                mMetaData.put(statisticID, statMetaData);
            }
        }
    }

    public ASimStatValue[][] getCurrentCumulData(int stepNumber, int statistikID, boolean isDetailedSim) throws AServerAccessException, InterruptedException {
        if (statistikID == -1) {
            return null;
        }

        if (mProxy != null) {
            // isDetailedSim chooses which step variant the proxy returns; getCurrentDetailData and
            // the other accessors below always ask for the detailed one.
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, isDetailedSim);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                return simStep.getCumulStatData(statistikID);
            }
        }

        return null;
    }
    
	public ASimStatisticInfo getCurrentlDataInfo(int statId) throws AServerAccessException {
		 if (mProxy != null) {
			 // Uses the locale fixed at init; the overload below takes the locale per call.
			 return mProxy.getStatNames(statId, localeString);
	     }
	     return null;
	}
	
	public ASimStatisticInfo getCurrentlDataInfo(int statId, String newlocaleString) throws AServerAccessException {
		 if (mProxy != null) {
			 return mProxy.getStatNames(statId, newlocaleString);
	     }
	     return null;
	}
	
    public ASimResponse[] getResponses(int resultType, String locale, int replicationNumber) throws AServerAccessException{
		if(mProxy != null){
			return mProxy.getResponses(resultType, locale, replicationNumber);
		}else{
			return new ASimResponse[0];
		}	
    }
    
    public ASimResponseValue[] getResponseValues() throws AServerAccessException {
		if(mProxy != null){
			return mProxy.getResponseValues();
		}else{
			return new ASimResponseValue[0];
		}	
    }
    
    public ASimStatValue[][] getCurrentDetailData(int stepNumber, int statistikID) throws AServerAccessException, InterruptedException
    {
        if(statistikID == -1){
            return null;
        }
        
        if(mProxy != null){
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, true);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                return simStep.getDetailStatData(statistikID);
            }
        }
         
        return null;
    }
    
    public boolean isExtendedStatsAvaible()
    {  
        if(mProxy != null){
            return mProxy.isExtendedStatsAvaible();
        }
        
        return false;
    }
    
    public int getCountOfValuesInRow(int groupID, int statistikID)
    {
        if(mProxy != null){
            return mProxy.getCountOfValuesInRow(groupID, statistikID);
        }
        
        // -1 signals that there is no proxy, which sets it apart from any real count.
        return -1;
    }
    
    public ASimStatValue[][] getWeakPointData(int stepNumber, String locale, int rows) throws AServerAccessException
    {
    	if(mProxy != null){
    		// Weak-point statistics come straight from the proxy and leave currentStepNumber
    		// unchanged.
    		return mProxy.getWeakPointStats(stepNumber, locale, rows);
         }
         return null;
    }
    
    public double getCurrentTime (int stepNumber) throws AServerAccessException, InterruptedException
    {
        if(mProxy != null){
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, true);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                return simStep.getCurrentSimulationTime();
            }
        }
        // -1 means there is no proxy or no step for that number.
        return -1;   
    }
    
    public void readStep (int stepNumber) throws AServerAccessException, InterruptedException
    {
        if(mProxy != null){
            // Fetches only to advance currentStepNumber; the step itself is discarded.
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, true);
            if (simStep != null) {
                currentStepNumber = stepNumber;
            }
        }   
    }
    
    public String getSelection (int stepNumber) throws AServerAccessException, InterruptedException
    {
    	if(mProxy != null){
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, true);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                return simStep.getTargetID();
            }
        }
        // Empty string, not null, when no target can be read.
        return "";           
    }
    
    public boolean isCurrentStepTimeStep (int stepNumber) throws AServerAccessException, InterruptedException
    {
        if(mProxy != null){
            ASimStep simStep = mProxy.getCurrentSimStep(stepNumber, true);
            if (simStep != null) {
                currentStepNumber = stepNumber;
                return simStep.isTimeStep();
            }
        }   
        // False both for a non-time step and when no step could be read.
        return false; 
        
    }
    
    /**
     * Static, so it can be read without an instance; it reflects the latest non-null fetch made by
     * any of the accessors above.
     */
    public static int getCurrentStepNumber() {
    	return currentStepNumber;
    }
    
    public String getVersion(String locale) throws AServerAccessException{

    	if(mProxy != null){
            return mProxy.getVersion(locale);
        }
    	return "";
    }

    public String getChartName(int diagramgId, ASimFormatterArgument[] formatterArgument, String localeString) throws AServerAccessException {
		if(mProxy != null){
	        return mProxy.getChartName(diagramgId, formatterArgument, localeString);
	    }
		return "";
	}

	public int getStepCacheFulfilment() throws AServerAccessException {
		if(mProxy != null){
	        return mProxy.getStepCacheFulfilment();
	    }
		// -1 when there is no proxy.
		return -1;
	}

	/**
     * Handles simulation server exception
     * @param e simulation exception to handle
     * @throws AServerAccessException new exception for server access routine
     */
    private void handleSimulationServerException(SimulationServerException e) throws AServerAccessException {
    	logException(e);
    	
        // Error codes from the simulation server are negated, e.g. 5 becomes -5, while other codes
        // keep their sign, so the two sources stay apart in the resulting exception.
        if (e.isFromSimulationServer) {
            throw new AServerAccessException(e.m_shErrorCodeSimulationServer * -1, e.m_sErrorMessageSimulationServer);
        } else {
            throw new AServerAccessException(e.m_shErrorCodeSimulationServer, e.m_sErrorMessageSimulationServer);
        }
    }

    /**
     * Handles exceptions different to simulation server exception
     * @param e exception to handle
     * @throws AServerAccessException new exception for server access routine
     */
    private void handleException(Exception e) throws AServerAccessException {
    	logException(e);    	
        // The error code is the exception's hashCode; the message is passed through unchanged and
        // may be null.
        throw new AServerAccessException(e.hashCode(), e.getMessage());
    }
    
    private void logException(Exception e) {
    	// Writes the formatted message and trace to the client debug output, attributed to this
    	// provider.
    	AClientDebug.println(this, formatExceptionMessage(e));
	}

	public String formatExceptionMessage(Exception e) {
    	// A null message becomes "", followed by a newline and one "\tat <frame>" line per stack
    	// element. The debug ID is prepended with no separator, e.g. "(Simulation Base Data
    	// Provider)boom\n\tat ...".
    	String errorMsg = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "";
    	errorMsg += '\n';
		StackTraceElement[] errorTrace = e.getStackTrace();

		for (StackTraceElement element: errorTrace) {
			errorMsg += "\tat " + element + '\n';
		}

		return getDebugId() + errorMsg;
	}

    public String getDebugId() {
        return "(Simulation Base Data Provider)";
    }
}
