/*
 * Implements the CORBA ISimulationSession operations by adapting each call to a core
 * ISimulationSessionBI delegate obtained from the AServant base. Each method follows the same
 * sequence: open a log record with _entering, convert CORBA value types into core types where an
 * argument needs it, call the delegate, convert the core result back, and close the record with
 * _exiting in a finally block. Core SimulationServerExceptions are translated into the CORBA
 * SimulationServerException that the remote interface declares. The servant keeps no fields of its
 * own, so all session state lives in the delegate.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The ISimulationSessionOperations implementation
 */
public class ISimulationSessionServant 
				extends AServant
				implements ISimulationSessionOperations 
{
	//constructors
	public ISimulationSessionServant(IDelegate aDelegate)
	{
		// The delegate is kept by AServant and read back on every call through _delegate(); this
		// constructor does not check its type.
		super(aDelegate);
	}//ISimulationSessionServant	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#runSimulation(com.quadetro.aris.cltech.common.corba.simulation.VSimParameters)
	 */
	public String[] runSimulation(VSimParameters aSimulationParams)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		// The ILogInfo returned here is handed back to _exiting in the finally block, so every
		// entry is closed on a normal return and on any exception alike.
		ILogInfo logInfo = _entering("runSimulation");
		try
		{
			// The CORBA VSimParameters is converted to the core parameter type before the call,
			// while the String[] result is valid in both layers and goes back unconverted.
			String[] result = 
				_delegate().runSimulation(
								VSimParametersConvertor.convert(aSimulationParams)
							);
			//return the result
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			// Only the core SimulationServerException is translated; any other runtime exception
			// thrown by the delegate or a convertor propagates unchanged once _exiting has run.
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}
	}//runSimulation

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#runSimulationSteps(com.quadetro.aris.cltech.common.corba.simulation.VSimParameters)
	 */
	public String[] runSimulationSteps(VSimParameters aSimulationParams)
	throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
	    
		// The name passed to _entering matches the method name in each method of this class, which
		// lets log entries be tied to the remote operation.
		ILogInfo logInfo = _entering("runSimulationSteps");
		try
		{
			// Same flow as runSimulation; only the delegate method that is called differs.
			String[] result = 
				_delegate().runSimulationSteps(
								VSimParametersConvertor.convert(aSimulationParams)
							);
			//return the result
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	    
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#stopSimulation()
	 */
	public void stopSimulation()
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("stopSimulation");
		try
		{
			_delegate().stopSimulation();
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//stopSimulation

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#initExtendedStats()
	 */
	public void initExtendedStats() 
	{
		ILogInfo logInfo = _entering("initExtendedStats");
		try
		{
			// The operations interface declares no checked exception for this call, so there is no
			// catch block, and anything the delegate throws passes through untouched after
			// _exiting.
			_delegate().initExtendedStats();
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//initExtendedStats

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#setWarmupPeriod(long)
	 */
	public void setWarmupPeriod(long aWarmupPeriod)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("setWarmupPeriod");
		try
		{
			_delegate().setWarmupPeriod(aWarmupPeriod);
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//setWarmupPeriod

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getCountOfValuesInRow(int, int)
	 */
	public int getCountOfValuesInRow(int aSpeciesId, int aStatId) 
	{
		ILogInfo logInfo = _entering("getCountOfValuesInRow");
		try
		{
			// The int is returned from inside the try, but the finally block still calls _exiting
			// before the value reaches the caller.
			return _delegate().getCountOfValuesInRow(aSpeciesId, aStatId);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getCountOfValuesInRow

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getCumulStatMetaData(int)
	 */
	public String[] getCumulStatMetaData(int aSpeciesId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getCumulStatMetaData");
		try
		{
			// The metadata comes back as String[], which both layers share, so no convertor is
			// applied here, unlike getCumulStatData, which has to convert its StatValue matrix.
			return _delegate().getCumulStatMetaData(aSpeciesId);
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getCumulStatMetaData

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getCumulStatData(int)
	 */
	public StatValue[][] getCumulStatData(int aSpeciesId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getCumulStatData");
		try
		{
			// The delegate returns a core two-dimensional statistics array that StatValueConvertor
			// turns into CORBA StatValue[][]. Because the conversion runs inside the try, _exiting
			// is still called if it fails.
			return StatValueConvertor.convert(_delegate().getCumulStatData(aSpeciesId));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getCumulStatData

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getWeakPointStats(int, java.lang.String, int)
	 */
	public StatValue[][] getWeakPointStats(int aPercentage, 
                                            String aStrategyName, 
                                            int aMaxCountResultItems)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getWeakPointStats");
		try
		{
			// The three arguments reach the delegate in the order received, and the result matrix
			// goes through the same StatValueConvertor as getCumulStatData.
			return StatValueConvertor.convert(
                                _delegate().getWeakPointStats(
                                                        aPercentage,
                                                        aStrategyName, 
                                                        aMaxCountResultItems));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getWeakPointStats

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#initCache(int, int)
	 */
	public void initCache(int aRepNr, int aSpeciesId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("initCache");
		try
		{
			_delegate().initCache(aRepNr, aSpeciesId);
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//initCache

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getNextStepGroup()
	 */
	public VSimStepGroup getNextStepGroup()
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getNextStepGroup");
		try
		{
			// Each call returns whatever group the delegate yields next; this servant keeps no
			// record of the stepping between calls.
			return VSimStepGroupConvertor.convert(_delegate().getNextStepGroup());
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getNextStepGroup

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#terminateCache()
	 */
	public void terminateCache()
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("terminateCache");
		try
		{
			_delegate().terminateCache();
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//terminateCache

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getStatisticMap(java.lang.String)
	 */
	public VSimStatistic[] getStatisticMap(String aItemId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getStatisticMap");
		try
		{
			// getStatisticMap, getCumulStatisticMap and getDetailStatisticMap share
			// VSimStatisticConvertor, so one change there covers all three.
			return VSimStatisticConvertor.convert(_delegate().getStatisticMap(aItemId));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getStatisticMap

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getCumulStatisticMap(java.lang.String)
	 */
	public VSimStatistic[] getCumulStatisticMap(String aItemId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getCumulStatisticMap");
		try
		{
			return VSimStatisticConvertor.convert(_delegate().getCumulStatisticMap(aItemId));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getCumulStatisticMap

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getDetailStatisticMap(java.lang.String)
	 */
	public VSimStatistic[] getDetailStatisticMap(String aItemId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getDetailStatisticMap");
		try
		{
			return VSimStatisticConvertor.convert(_delegate().getDetailStatisticMap(aItemId));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getDetailStatisticMap

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getStatNames(int, java.lang.String)
	 */
	public VSimStatisticInfo getStatNames(int aChartGroup, String aChartCategory)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getStatNames");
		try
		{
			// The delegate returns a single info object, which is converted into the CORBA
			// VSimStatisticInfo.
			return VSimStatisticInfoConvertor.convert(_delegate().getStatNames(aChartGroup, aChartCategory));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getStatNames

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getChartName(int, com.quadetro.aris.cltech.common.corba.simulation.VFormatterArgument[], java.lang.String)
	 */
	public String[] getChartName(int aChartId,
                                    VFormatterArgument[] aFormatterArgument, 
                                    String aFormatterId)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getChartName");
		try
		{
			// Here the conversion runs in the input direction: the VFormatterArgument array
			// becomes core arguments before the call, while the chart id, the formatter id and the
			// String[] result pass through unchanged.
			return _delegate().getChartName(aChartId, 
                                                VFormatterArgumentConvertor.convert(aFormatterArgument), 
                                                aFormatterId);
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getChartName

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#setSelectedResponses(com.quadetro.aris.cltech.common.corba.simulation.VSimClientResponse[])
	 */
	public void setSelectedResponses(VSimClientResponse[] aSelectedResponses)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("setSelectedResponses");
		try
		{
			// Only the input array is converted, as in getChartName; the method has no result to
			// translate back.
			_delegate().setSelectedResponses(VSimClientResponseConvertor.convert(aSelectedResponses));
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//setSelectedResponses

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#getResponseValues()
	 */
	public VSimResponseValue[] getResponseValues()
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("getResponseValues");
		try
		{
			// The delegate's core response values are converted element type by element type into
			// CORBA VSimResponseValue[] before returning.
			return VSimResponseValueConvertor.convert(_delegate().getResponseValues());
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//getResponseValues

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#setReplicationNumber(int)
	 */
	public void setReplicationNumber(int aReplicationNumber)
					throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException 
	{
		ILogInfo logInfo = _entering("setReplicationNumber");
		try
		{
			_delegate().setReplicationNumber(aReplicationNumber);
		}
		catch(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException e)
		{
			throw SimulationServerExceptionConvertor.convert(e);
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//setReplicationNumber

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations#release()
	 */
	public void release()
	{
		ILogInfo logInfo = _entering("release");
		try
		{
			// Like initExtendedStats, release declares no remote exception and therefore has no
			// translation step.
			_delegate().release();
		}
		finally
		{	
			_exiting(logInfo);
		}		
	}//release

	
	/**
	 * Returns the name of the served corba interface.
	 */
	public String _getInterface() 
	{
		//identify the ISimulationSession corba interface	
		return "com.quadetro.aris.cltech.common.corba.simulation.ISimulationSession";
	}//_getInterface
	
	
	/**
	 * Returns the delegate.
	 * @return ISimulationSessionBI
	 */
	private ISimulationSessionBI _delegate()
	{
		// The delegate is fetched on every call rather than cached, so whatever _getDelegate
		// currently returns is used. The cast throws ClassCastException if that object is not an
		// ISimulationSessionBI.
		return (ISimulationSessionBI)_getDelegate();
	}//_delegate

}	//class ISimulationSessionServant
