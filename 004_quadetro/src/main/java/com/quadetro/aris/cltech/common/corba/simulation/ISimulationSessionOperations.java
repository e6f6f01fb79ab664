/*
 * Declares the operations of a simulation session as reached through CORBA: starting and stopping
 * runs, reading cumulative, detailed and weak-point statistics as StatValue tables, a step-group
 * cache, response selection and a replication number. Every method but release declares
 * SimulationServerException, so server errors reach callers as that checked type with its message,
 * code and origin flag. The interface itself fixes no call order and no range for its int
 * arguments.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public interface ISimulationSessionOperations
{
  public java.lang.String[] runSimulation (com.quadetro.aris.cltech.common.corba.simulation.VSimParameters parameters) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public java.lang.String[] runSimulationSteps (com.quadetro.aris.cltech.common.corba.simulation.VSimParameters parameters) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public void stopSimulation () throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public java.lang.String[] getCumulStatMetaData (int timeUnit) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  /**
   * This result and the one from getWeakPointStats are StatValue[][]. Each inner array has the
   * element type that RowItemHelper marshals as one RowItem sequence.
   */
  public com.quadetro.aris.cltech.common.corba.simulation.StatValue[][] getCumulStatData (int timeUnit) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.StatValue[][] getWeakPointStats (int previewRows, java.lang.String weakPoint, int maxDepth) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public void initCache (int cacheCapacity, int cacheAheadCapacity) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.VSimStepGroup getNextStepGroup () throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
    
  public void terminateCache () throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  /**
   * The three statistic-map methods, getStatNames and getChartName each take a language string
   * next to their other arguments.
   */
  public com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getStatisticMap (java.lang.String language) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getCumulStatisticMap (java.lang.String language) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getDetailStatisticMap (java.lang.String language) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.VSimStatisticInfo getStatNames (int statType, java.lang.String language) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public java.lang.String[] getChartName (int timeUnit, com.quadetro.aris.cltech.common.corba.simulation.VFormatterArgument[] args, java.lang.String language) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public void setSelectedResponses (com.quadetro.aris.cltech.common.corba.simulation.VSimClientResponse[] selectedClientResponses) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public com.quadetro.aris.cltech.common.corba.simulation.VSimResponseValue[] getResponseValues () throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
  
  public void setReplicationNumber (int replicationNumber) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException;
    
  /**
   * This is the only operation without a throws clause, so a caller cannot catch
   * SimulationServerException from it.
   */
  public void release ();
}
