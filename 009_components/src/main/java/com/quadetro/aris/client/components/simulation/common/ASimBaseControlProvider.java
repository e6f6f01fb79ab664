/*
 * Gives the simulation client one static entry point for controlling runs on the server.
 * initBaseProvider creates the shared instance, and its constructor stores the simulation proxy
 * from AServerProxyFactory in a static field. Each control call then forwards to that proxy: setup
 * (initSimulation, initExperiments, responses, warm-up, replications), running and stopping, and
 * queries for statistic IDs, warnings and step-cache status. After terminateProxy clears the
 * proxy, every call answers with a fixed fallback instead of reaching the server, while
 * getBaseControlProvider still returns the instance.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.simulation.ISimulationProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimClientResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimExperimentConfiguration;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticID;

public class ASimBaseControlProvider implements IHasDebugId 
{   
	/**
	 * Null until initBaseProvider succeeds; getBaseControlProvider returns it as is, so callers
	 * must handle null.
	 */
	private static ASimBaseControlProvider	mInstance = null;
	/**
	 * Static and shared by every instance; it is set by the constructor and cleared only by
	 * terminateProxy.
	 */
	private static ISimulationProxy			mProxy = null;
	private String localeString = "";
	
	private ASimBaseControlProvider(IServerContext serverContext, String localeStrName)
	{
		mProxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(serverContext);
		localeString = localeStrName;
	}

	/**
	 * Gibt die Singleton-Instanz des BaseProviders zurueck. 
	 */
	public static ASimBaseControlProvider getBaseControlProvider()
	{
		return mInstance;
	}
	
	/**
	 * Initialisiert den Singleton mit dem uebergebenen ServerKontext. Gibt <code>true</code> zurueck, wenn ein
	 * Provider erzeugt wurde, sonst <code>false</code> 
	 */
	public static boolean initBaseProvider(IServerContext serverContext, String localeStrName)
	{
		// The old instance is dropped first, so a call with a null argument leaves no instance;
		// the static proxy from an earlier init is not touched in that case.
		mInstance = null;
		
		if(serverContext != null && localeStrName != null){
			mInstance = new ASimBaseControlProvider(serverContext, localeStrName);
		}else{
			// Falls jemand mal mit ungenuegenden Parametern diese Methode aufruft, kein Instantiieren.
			mInstance = null;
		}
		
		return (mInstance != null);
	}
	
	/**
	 * Leaves mInstance in place; later calls on it return their fallbacks without contacting the
	 * server.
	 */
	public static void terminateProxy() {
		mProxy = null;
	}
	
	public String[] initSimulation(IDatabaseContext dbContext ,INodeId[] models,boolean experemental, int replicationNumber, int warmUPPeridod, String locale) throws AServerAccessException, InterruptedException
	{		
		if(mProxy != null){
			// Passes the proxy's string array through unchanged; null here means there is no
			// proxy.
			return mProxy.initSimulation(dbContext,models,experemental, replicationNumber,warmUPPeridod, locale);
		}else{
			return null;
		}
	}

	public String[] initExperiments(IDatabaseContext dbContext, INodeId[] models,boolean experimental, int replicationNumber, int warmUPPeridod, String locale, ASimExperimentConfiguration configuration) throws AServerAccessException, InterruptedException
	{		
		if(mProxy != null){
			return mProxy.initExperiments(dbContext,models,experimental, replicationNumber,warmUPPeridod, locale, configuration);
		}else{
			return null;
		}
	}
	
	/**
	 * Without a proxy the selection is ignored without any signal to the caller.
	 */
	public void setSelectedResponses (ASimClientResponse[] selectedResponses)  throws AServerAccessException{
		if(mProxy != null){
			mProxy.setSelectedResponses(selectedResponses);
		}
	}
	
	public String[] runSimulation(ASimParameters simParamaters)throws AServerAccessException, InterruptedException
	{		
		if(mProxy != null){
			return mProxy.runSimulation(simParamaters);
		}else{
			return null;
		}
	}
	
	/**
	 * No-op without a proxy; the period is handed on as a long without conversion.
	 */
	public void setWarmupPeriod(long period) throws AServerAccessException {
		if(mProxy != null){
			mProxy.setWarmupPeriod(period);
		}
	}
	
	public void setReplicationNumber(int repNumber) throws AServerAccessException {
		if(mProxy != null){
			mProxy.setReplicationNumber(repNumber);
		}
	}
	
	public void stopSimulation() throws AServerAccessException {

		if(mProxy != null){
			mProxy.stopSimulation();
		}	
	}
	
	/**
	 * Converts the proxy's statistic ID objects into plain ints in the same order; without a proxy
	 * the result is an empty array rather than null.
	 */
	public int[] getCumulStatisticMap(String locale) throws AServerAccessException{
		if(mProxy != null){
			
			ASimStatisticID[] statIds = mProxy.getCumulStatisticMap(locale);
			
			int[] statistiIdInt = new int[statIds.length];			
			
			for(int i=0;i< statistiIdInt.length;i++){
				statistiIdInt[i] = statIds[i].getStatisticID();
			}
			
			return statistiIdInt;
		}else{
			return new int [0];
		}
	}
	
	public String getExperimentServerVersion(String locale) {
		if(mProxy != null){
			return mProxy.getExperimentServerVersion(locale);
		}else{
			return null;
		}
	}
	
	/**
	 * Same conversion as getCumulStatisticMap, with isBPSimulation passed through to select the
	 * statistic set by model type.
	 */
	public int[] getCumulStatisticMapByModelType(String locale, int isBPSimulation)  throws AServerAccessException{
		if(mProxy != null){
			
			ASimStatisticID[] statIds = mProxy.getCumulStatisticMapByModelType(locale, isBPSimulation);
			
			int[] statistiIdInt = new int[statIds.length];			
			
			for(int i=0;i< statistiIdInt.length;i++){
				statistiIdInt[i] = statIds[i].getStatisticID();
			}
			
			return statistiIdInt;
		}else{
			return new int [0];
		}
	}
	
	/**
	 * Same conversion, for the detail statistic IDs.
	 */
	public int[] getDetailStatisticMap(String locale) throws AServerAccessException{
		if(mProxy != null){
			
			ASimStatisticID[] statIds = mProxy.getDetailStatisticMap(locale);
			
			int[] statistiIdInt = new int[statIds.length];			
			
			for(int i=0;i< statistiIdInt.length;i++){
				statistiIdInt[i] = statIds[i].getStatisticID();
			}
			
			return statistiIdInt;
		}else{
			return new int [0];
		}
	}
	
	public int[] getDetailStatisticMapByModelType(String locale, int isBPSimulation) throws AServerAccessException{
		if(mProxy != null){
			
			ASimStatisticID[] statIds = mProxy.getDetailStatisticMapByModelType(locale, isBPSimulation);
			
			int[] statistiIdInt = new int[statIds.length];			
			
			for(int i=0;i< statistiIdInt.length;i++){
				statistiIdInt[i] = statIds[i].getStatisticID();
			}
			
			return statistiIdInt;
		}else{
			return new int [0];
		}	
	}

	/**
	 * Returns an empty array, not null, when there is no proxy, so callers can iterate directly.
	 */
	public String[] getSimulationWarnings() {
		if(mProxy != null){	
			return mProxy.getSimulationWarnings();
		}else{
			return new String [0];
		}	
	}
	
	/**
	 * Label used for this object in debug output.
	 */
	public String getDebugId() {
		return "(Simulation Base Control Provider)";
	}

	/**
	 * Without a proxy it answers true, treating the cache as finished.
	 */
	public boolean isStepCacheFinished() {
		if(mProxy != null){
			return mProxy.isStepCacheFinished();
		} else {
			return true;	
		}
	}
}
