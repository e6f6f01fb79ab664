package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Extends Serializable and ICLObject, so implementations must be serializable. Every method except
 * initExtendedStats, getCountOfValuesInRow and release declares the checked
 * SimulationServerException, so callers of those must catch or rethrow it. runSimulation and
 * runSimulationSteps take the same VSimParameters and both return a String array. The three
 * statistic map methods each take a type string and return VSimStatistic arrays, while
 * getStatNames and getChartName also take an integer id. Adding a method here breaks every
 * implementing class until that class provides it.
 */
public interface ISimulationSessionBI
    extends Serializable
    , ICLObject
{
    /**
     *
     * Runs a simulation with the given parameters
     * 
     */
    public String[] runSimulation  (VSimParameters param) throws SimulationServerException ;

    /**
     * This is a variant intended to run simulations steps-by-steps.
     * 
     */
    public String[] runSimulationSteps  (VSimParameters param) throws SimulationServerException ;


    /** 
     * Remote procedure to stop running simulation
     * 
     */
    public void stopSimulation ()  throws SimulationServerException ;

    /** Initializes structures for detailed statistics
     * 
     */
    public void initExtendedStats () ;
    
    /** Sets time to be used for warmup. 
     * 
     *  
     */
    public void setWarmupPeriod (long period) throws SimulationServerException ; 
    
    
    /** Get number of values in row 
     * 
     *  
     */
    public int getCountOfValuesInRow (int row, int type) ;
    

    /** Returns the meta data of a cumulative statistic
     * 
     *  
     */
    public String[] getCumulStatMetaData (int row) throws SimulationServerException ;

    /** Returns the data of a cumulative statistic
     * 
     *  
     */
    public StatValue[][] getCumulStatData (int row) throws SimulationServerException ;

    /** Returns the weak point statistics of a row
     * 
     *  
     */
    public StatValue[][] getWeakPointStats (int row, String statObjectName, int errorCodeIfEmpty) throws SimulationServerException ;

    /** creates cache 
     * 
     *  
     */
    public void initCache (int chunkSize, int startIndex) throws SimulationServerException ;


    /** Returns the next group of simulation steps
     * 
     *  
     */
    public VSimStepGroup getNextStepGroup() throws SimulationServerException ;


    /** Terminates cache creation
     * 
     *  
     */
    public void terminateCache() throws SimulationServerException ;


    /** Returns array of statistic entries
     * 
     *   
     */
    public VSimStatistic[] getStatisticMap (String typestring) throws SimulationServerException ;

    /** Returns array of cumulative statistic entries
     * 
     *   
     */
    public VSimStatistic[] getCumulStatisticMap (String typestring) throws SimulationServerException ;


    /** Returns array of detail statistic entries
     * 
     *   
     */
    public VSimStatistic[] getDetailStatisticMap (String typestring) throws SimulationServerException ; 

    /** Returns statistic reference
     * 
     *  
     */
    public VSimStatisticInfo getStatNames(int id, String typestring) throws SimulationServerException ;

    /** Returns statistic chart name
     * 
     *  
     */    
    public String[] getChartName(int id, VFormatterArgument[] args, String objTypeString) throws SimulationServerException ;

    /** Sets the statistics that will be transmitted.
     * 
     *  
     */
    public void setSelectedResponses (VSimClientResponse[] chosenResponses) throws SimulationServerException ;

    /** Returns the values of the selected responses
     * 
     *  
     */
    public VSimResponseValue[] getResponseValues () throws SimulationServerException ;

    /** Sets the replication number
     * 
     *  
     */
    public void setReplicationNumber (int repNumber) throws SimulationServerException ;


    /** Releases session and all its data
     * 
     *  
     */
    public void release() ;


}
