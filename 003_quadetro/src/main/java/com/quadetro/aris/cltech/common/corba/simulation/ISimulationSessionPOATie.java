/*
 * Routes each call on the ISimulationSession CORBA skeleton to a separate
 * ISimulationSessionOperations object, so the implementation does not have to extend the skeleton
 * class. Every business method passes its arguments on unchanged. It returns the delegate's
 * result, or lets the delegate's exception pass through as is. A POA given at construction
 * replaces the default POA. The delegate can be swapped at any time through
 * _delegate(ISimulationSessionOperations).
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.PortableServer.POA;

/**
 * The tie class that delegates to the ISimulationSessionOperations interface.
 *
 */

public class ISimulationSessionPOATie 
			extends ISimulationSessionPOA
{
	//instance variables
    private ISimulationSessionOperations operations;
    /**
     * Stays null when the one-argument constructor is used, and _default_POA then leaves the
     * choice to the superclass.
     */
    private POA poa;

	//constructors	
    public ISimulationSessionPOATie(ISimulationSessionOperations operations) 
    {
        // There is no null check, so a null operations object only shows up as a
        // NullPointerException on the first forwarded call.
        this.operations = operations;
    }

    public ISimulationSessionPOATie(ISimulationSessionOperations operations, POA poa) 
    {
        this.operations = operations;
        this.poa = poa;
    }

    public ISimulationSessionOperations _delegate() 
    {
        return operations;
    }

    public void _delegate(ISimulationSessionOperations operations) 
    {
        // The replacement takes effect for every call forwarded after this assignment.
        this.operations = operations;
    }

    public POA _default_POA() 
    {
        // A POA supplied through the two-argument constructor takes precedence over whatever the
        // superclass would return.
        if (poa != null)
            return poa;
        else
            return super._default_POA();
    }

    public String[] runSimulation(VSimParameters simParameters)
                              throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        // All forwarding methods follow this pattern: arguments and results pass through
        // untouched, and a SimulationServerException thrown by the delegate reaches the skeleton
        // unchanged, so any conversion between layers has to happen inside the operations
        // implementation.
        return operations.runSimulation(simParameters);
    }

    public String[] runSimulationSteps(VSimParameters simParameters)
                                   throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.runSimulationSteps(simParameters);
    }

    public void stopSimulation()
                        throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.stopSimulation();
    }

    public void initExtendedStats() 
    {
        // initExtendedStats, getCountOfValuesInRow and release declare no checked exception, so
        // only unchecked exceptions can leave them.
        operations.initExtendedStats();
    }

    public void setWarmupPeriod(long warmupPeriod)
                        throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.setWarmupPeriod(warmupPeriod);
    }

    public int getCountOfValuesInRow(int speciesId, int statId) 
    {
        return operations.getCountOfValuesInRow(speciesId, statId);
    }

    public String[] getCumulStatMetaData(int speciesId)
                                  throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getCumulStatMetaData(speciesId);
    }

    public StatValue[][] getCumulStatData(int speciesId)
                               throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getCumulStatData(speciesId);
    }

    public StatValue[][] getWeakPointStats(int percentage, String selectionStrategy, int simLevel)
                                throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getWeakPointStats(percentage, selectionStrategy, simLevel);
    }

    public void initCache(int speciesId, int replicationCount)
                   throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.initCache(speciesId, replicationCount);
    }

    public VSimStepGroup getNextStepGroup()
                               throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getNextStepGroup();
    }

    public void terminateCache()
                        throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.terminateCache();
    }

    public VSimStatistic[] getStatisticMap(String itemId)
                            throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getStatisticMap(itemId);
    }

    public VSimStatistic[] getCumulStatisticMap(String itemId)
                                 throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getCumulStatisticMap(itemId);
    }

    public VSimStatistic[] getDetailStatisticMap(String itemId)
                                  throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getDetailStatisticMap(itemId);
    }

    public VSimStatisticInfo getStatNames(int chartGroup, String chartCategory)
                               throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getStatNames(chartGroup, chartCategory);
    }

    public String[] getChartName(int chartId, VFormatterArgument[] formatterArgumens, String formatterId)
                          throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        // The formatterArgumens array is handed to the delegate as the same reference, without
        // copying.
        return operations.getChartName(chartId, formatterArgumens, formatterId);
    }

    public void setSelectedResponses(VSimClientResponse[] selectedResponses)
                              throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.setSelectedResponses(selectedResponses);
    }

    public VSimResponseValue[] getResponseValues()
                               throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        return operations.getResponseValues();
    }

    public void setReplicationNumber(int replicationNumber)
                              throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
    {
        operations.setReplicationNumber(replicationNumber);
    }

    public void release() 
    {
        operations.release();
    }

}
