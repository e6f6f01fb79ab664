/*
 * Declares the operations a simulation session exposes as a CORBA interface: running a simulation
 * whole or in steps, stopping it, setting warmup, replication and selected responses, and reading
 * back statistics, step groups and response values. Cumulative and weak-point statistics come back
 * as two-dimensional StatValue arrays, and chart names take VFormatterArgument arrays; both are
 * tagged unions defined alongside. Every operation except initExtendedStats, getCountOfValuesInRow
 * and release declares SimulationServerException, so callers must handle it on all the other
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public abstract interface ISimulationSessionOperations
{
  public abstract String[] runSimulation(VSimParameters parameters)
    throws SimulationServerException;

  public abstract String[] runSimulationSteps(VSimParameters parameters)
    throws SimulationServerException;

  public abstract void stopSimulation()
    throws SimulationServerException;

  public abstract void initExtendedStats();

  public abstract void setWarmupPeriod(long warmupPeriod)
    throws SimulationServerException;

  public abstract int getCountOfValuesInRow(int paramInt1, int paramInt2);

  public abstract String[] getCumulStatMetaData(int paramInt)
    throws SimulationServerException;

  public abstract StatValue[][] getCumulStatData(int paramInt)
    throws SimulationServerException;

  public abstract StatValue[][] getWeakPointStats(int paramInt1, String paramString, int paramInt2)
    throws SimulationServerException;

  public abstract void initCache(int paramInt1, int paramInt2)
    throws SimulationServerException;

  public abstract VSimStepGroup getNextStepGroup()
    throws SimulationServerException;

  public abstract void terminateCache()
    throws SimulationServerException;

  /**
   * This statistic map, its cumulative and detail variants, getStatNames and getChartName are the
   * only five operations that take a language string.
   */
  public abstract VSimStatistic[] getStatisticMap(String language)
    throws SimulationServerException;

  public abstract VSimStatistic[] getCumulStatisticMap(String language)
    throws SimulationServerException;

  public abstract VSimStatistic[] getDetailStatisticMap(String language)
    throws SimulationServerException;

  public abstract VSimStatisticInfo getStatNames(int paramInt, String language)
    throws SimulationServerException;

  public abstract String[] getChartName(int paramInt, VFormatterArgument[] args, String language)
    throws SimulationServerException;

  public abstract void setSelectedResponses(VSimClientResponse[] selectedClientResponses)
    throws SimulationServerException;

  public abstract VSimResponseValue[] getResponseValues()
    throws SimulationServerException;

  public abstract void setReplicationNumber(int replicationNumber)
    throws SimulationServerException;

  public abstract void release();
}
