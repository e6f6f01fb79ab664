package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimClientResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimExperimentConfiguration;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ESimStartEndKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

/**
 * Central access point for the client simulation.
 */
public class ASimControlProvider implements IHasDebugId
{
	private ISimulationOptionsInfo mOptionsInfo;
	private ISimulationOptionsControl mOptionsControl;

	private ISimComponent mComponent;

	private static ASimParameters mParameters;

	// constructor

	/**
	 * Generates the ASimControlProvider object
	 */
	public ASimControlProvider(ISimComponent component)
	{
		// The options objects are fetched once, so every later call reads options through these
		// references.
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
		mOptionsControl = ASimulationState.getSimOptionsControl();
		mComponent = component;
	}

	// methods

	/**
	 * Stop the simulation. This method is to be called from other threads than
	 * the starting thread (e.g. from a button).
	 */
	public void stopSimulation() throws AServerAccessException
	{
		ASimBaseControlProvider.getBaseControlProvider().stopSimulation();
	}

	/**
	 * Start the simulation.
	 * @param nodeIds
	 * @return array of simulation warnings
	 * @throws AServerAccessException, InterruptedException
	 **/
	public String[] startSimulation(INodeId[] nodeIds) throws AServerAccessException,
			InterruptedException
	{
		String [] warnings = null;
		
		// For a null or empty node array no provider is initialized and null is returned.
		if ( nodeIds != null && nodeIds.length != 0)
		{
			// Server and database contexts come only from the first node, but all node ids are
			// passed to initSimulation. Both base providers are initialized before the control
			// provider instance is fetched.
			ASimBaseControlProvider.initBaseProvider(nodeIds[0].getServerContext(), ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
			ASimBaseDataProvider.initBaseProvider(nodeIds[0].getServerContext(), ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
			
			warnings =ASimBaseControlProvider.getBaseControlProvider().initSimulation(nodeIds[0].getDatabaseContext(), nodeIds,
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_CACHE_BLOCKING_TYPE),
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_CACHE_SIZE_INT),
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_STEP_SIZE_INT),
					ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
		}
		return warnings;
	}

	/**
	 * @see IHasDebugId#getDebugId()
	 */
	public String getDebugId()
	{
		return "(ASimControlProvider) Client control provider";
	}

	/**
	 * call the method on the server to start an experiment 
	 * @param nodeIds
	 * @param config
	 * @throws AServerAccessException
	 * @throws InterruptedException
	 */
	public String[] startExperiments(INodeId[] nodeIds,
			ASimExperimentConfiguration config) throws AServerAccessException,
			InterruptedException
	{
		String [] warnings = null;
		if (nodeIds != null && nodeIds.length != 0)
		{ 				
			// This follows the same order as startSimulation: both base providers are initialized
			// before the control provider is fetched. Null or empty input returns null.
			ASimBaseControlProvider.initBaseProvider(nodeIds[0].getServerContext(), 
					ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
			ASimBaseDataProvider.initBaseProvider(nodeIds[0].getServerContext(), 
					ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
			
			warnings = ASimBaseControlProvider.getBaseControlProvider().initExperiments(nodeIds[0].getDatabaseContext(), nodeIds,
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_CACHE_BLOCKING_TYPE),
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_CACHE_SIZE_INT),
					mOptionsInfo.getOptionLocalValue(ASimOptions.INVISIBLE_STEP_SIZE_INT),
					ASimSystemLocaleAndFormatHelper.getLocale(mComponent),
					config
			);		
		}
		
		return warnings;
	}

	public String getExperimentServerVersion(String experimentNodeId)
	{
		return ASimBaseControlProvider.getBaseControlProvider().getExperimentServerVersion(experimentNodeId);
	}
	
	/**
	 * call the method on the server to start the simulation
	 * @return simulationId
	 * @throws AServerAccessException
	 * @throws InterruptedException
	 */
	public String[] runSimulation (int modelType) throws AServerAccessException,
	InterruptedException
	{
		return ASimBaseControlProvider.getBaseControlProvider().runSimulation(buildSimulationParameters(modelType));
	}
	
	/**
	 * call the method on the server to set the warmup period 
	 * @throws AServerAccessException
	 */
	public void setWarmupPeriod () throws AServerAccessException
	{
		// An option value that is not numeric throws an unchecked NumberFormatException instead of
		// AServerAccessException.
		ASimBaseControlProvider.getBaseControlProvider().setWarmupPeriod(Long.parseLong(mOptionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING)));
	}
	
	/**
	 * call the method on the server to start all experiments
	 * @return simulationId
	 * @throws AServerAccessException
	 * @throws InterruptedException
	 */
	public String [] runExperiments ( int modelType, ASimClientResponse[] experimentalFactors) throws AServerAccessException,
	InterruptedException
	{
		
			// The selected responses are set before the run starts. buildExperimentParameters also
			// adds their statistic ids to the requested ids.
			ASimBaseControlProvider.getBaseControlProvider().setSelectedResponses(experimentalFactors);
			return ASimBaseControlProvider.getBaseControlProvider().runSimulation(buildExperimentParameters(modelType, experimentalFactors));

	}
	
	/**
	 * sets the number of runs environment variable to be used in experiments replication functionality
	 * @param val
	 * @throws AServerAccessException 
	 */
	public void setReplicationNumber( int val) throws AServerAccessException
	{
		ASimBaseControlProvider.getBaseControlProvider().setReplicationNumber(val);
	}

	/**
	 * Gets the available cumulative statistics IDs of the model
	 * @param statGroup this string holds the name of the models statistics group
	 * @return statIds an array holding the available statistics ids
	 * @throws AServerAccessException
	 */
	public int[] getAvailableCumulStatsIDs (String statGroup) throws AServerAccessException
	{
		return ASimBaseControlProvider.getBaseControlProvider().getCumulStatisticMap(ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
	}
	
	/**
	 * Gets the available cumulative statistics IDs of the model
	 * @param statGroup this string holds the name of the models statistics group
	 * @param modelType the model type
	 * @return statIds an array holding the available statistics ids
	 * @throws AServerAccessException
	 */
	public int[] getAvailableCumulStatsIDsByModelType (String statGroup,int modelType) throws AServerAccessException
	{
		return ASimBaseControlProvider.getBaseControlProvider().getCumulStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent),modelType);
	}
	
	/**
	 * Gets the available detail statistics IDs of the model
	 * @param statGroup this string holds the name of the models statistics group
	 * @return statIds an array holding the available statistics ids
	 * @throws AServerAccessException
	 */
	public int[] getAvailableDetailStatsIDs(String statGroup) throws AServerAccessException
	{
		return ASimBaseControlProvider.getBaseControlProvider().getDetailStatisticMap(ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
	}
	
	/**
	 * Gets the available detail statistics IDs of the model
	 * @param statGroup this string holds the name of the models statistics group
	 * @param modelType the model type
	 * @return statIds an array holding the available statistics ids
	 * @throws AServerAccessException
	 */
	public int[] getAvailableDetailStatsIDsByModelType(String statGroup,int modelType) throws AServerAccessException
	{
		return ASimBaseControlProvider.getBaseControlProvider().getDetailStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent),modelType);
	}
		
	/** 
	 * Gets the start time of the simulation either as an absolute date or
	 * as a relative time depending to user's options choice
	 * @param startAbsolute
	 * @param startRelative
	 * @return ASimDate the start date
	 */
	private ASimDate getStartDate(boolean startAbsolute, boolean startRelative)
	{
		// With both flags or neither set, this calendar is used unchanged. It is also kept when
		// the absolute start number is zero, negative or unparsable.
		Calendar startTime = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		long startNumForAbsolute = 0;
		
		// start date absolute logic part
		if (startAbsolute && !startRelative)
		{
			try
			{
				startNumForAbsolute = Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)
					);
				
				// Only a positive millisecond value replaces the calendar's time. Zero or a
				// negative number keeps the value from getGMT0Calendar.
				if (startNumForAbsolute > 0)
				{
					startTime.setTimeInMillis(startNumForAbsolute);
				}
			}
			catch (NumberFormatException e)
			{
				IClientLogger.Logger.warning("SIMULATION - ASimControlProvider - Start date problem - Start date is wrong");
			}
		}
		
		// start date relative logic part
		else if (startRelative && !startAbsolute)
		{
			// A relative start reads a fresh GMT0 calendar, like every other branch.
			startTime = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		}
		else 
			{
				IClientLogger.Logger.warning("SIMULATION - ASimControlProvider - Start date problem - Start date is wrong 2");
			}
	
		// Calendar.MONTH is zero-based (January is 0) and is passed on unshifted. Month, day,
		// hour, minute and second all fit in a byte; only the year is passed as an int.
		ASimDate simulationStartDate = new ASimDate(startTime.get(Calendar.YEAR),
				(byte) startTime.get(Calendar.MONTH),
				(byte) startTime.get(Calendar.DATE),
				(byte) startTime.get(Calendar.HOUR_OF_DAY),
				(byte) startTime.get(Calendar.MINUTE),
				(byte) startTime.get(Calendar.SECOND)
		);
		return simulationStartDate;
	}
	
	/** 
	 * Gets the finish time of the simulation either as an absolute date or
	 * as a relative time depending to user's options choice
	 * @param endAbsolute
	 * @param endRelative
	 * @param duration duration in seconds
	 * @return ASimDate the end date
	 */
	private ASimDate getEndDate (boolean endAbsolute, boolean endRelative, long duration)
	{
		Calendar endTime = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		long endNumForAbsolute = 0;
		
		// end date absolute logic part
		if (endAbsolute && !endRelative)
		{
			try
			{
				// An unparsable end number leaves endNumForAbsolute at 0, so it falls through to
				// the one-hour default below.
				endNumForAbsolute = Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)
					);
			}
			catch (NumberFormatException e)
			{
				IClientLogger.Logger.warning("SIMULATION - ASimControlProvider - End date problem - End date is wrong");
			}
			
			if (endNumForAbsolute > 0)
			{
				endTime.setTimeInMillis(endNumForAbsolute);
			}
			else endTime.add(Calendar.SECOND, 3600); // 1 hour after
		}
		
		// end date relative logic part
		else if (endRelative && !endAbsolute)
			{
				// The duration is narrowed to int. A value above Integer.MAX_VALUE seconds wraps
				// and can move the end date backwards.
				endTime.add(Calendar.SECOND, (int)duration); // duration seconds after
			}
			else 
				{
					IClientLogger.Logger.warning("SIMULATION - ASimControlProvider - End date problem - End date is wrong 2");
					// With both flags or neither set, the end defaults to one hour after the
					// calendar's time.
					endTime.add(Calendar.SECOND, 3600);; // hour after
				}
	
		ASimDate simulationEndDate = new ASimDate(endTime.get(Calendar.YEAR),
				(byte) endTime.get(Calendar.MONTH),
				(byte) endTime.get(Calendar.DATE),
				(byte) endTime.get(Calendar.HOUR_OF_DAY),
				(byte) endTime.get(Calendar.MINUTE),
				(byte) endTime.get(Calendar.SECOND)
		);
		return simulationEndDate;	
	}
	
	/**
	 * Gets the duration of the simulation either as an absolute date or
	 * as a relative time depending to user's options choice
	 * @param simAbsolute
	 * @param simRelative
	 * @return long duration (in seconds)
	 */
	private long getDuration(boolean simAbsolute, boolean simRelative)
	{
		// absolute duration parameter
		if(simAbsolute && !simRelative)
		{
			try
			{
				long endNumForAbsolute = Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)
					);
				long startNumForAbsolute = Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)
					);
				// The options hold milliseconds, and integer division drops the remainder. For
				// example, start 1000 and end 3601500 give 3600 seconds. Math.abs makes an end
				// before the start give a positive duration.
				return Math.abs(endNumForAbsolute - startNumForAbsolute)/1000; // send duration in seconds (since it is represented in milliseconds)
			}
			catch (NumberFormatException e) 
			{	
				// Every failed parse or unclear flag combination in this method yields the same
				// 3600-second default.
				return 3600; 
			}
		}
		
		// relative duration parameter
		else if(simRelative&& !simAbsolute) 
		{
			try
			{
			return Long.parseLong(mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
			}
			catch (NumberFormatException e)
			{
				return 3600;
			}
		}
		else return 3600;
		
	}
	
	/**
	 * Builds the parameters to start the simulation
	 * @return A parameter object to start the simulation
	 * @throws AServerAccessException
	 */
	private ASimParameters buildSimulationParameters (int modelType) throws AServerAccessException
	{
		boolean startEndSimAbsolute = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);
		boolean startEndSimRelative = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL);
		boolean startEndSimUntilAllProcessFinished = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		ASimDate startDate, endDate = null;
		ESimStartEndKind startEndKind;
		
		// duration
		Long durationLong;
		// The duration must be computed before the end date, because a relative end is the
		// calendar time plus this duration.
		durationLong = getDuration(startEndSimAbsolute, startEndSimRelative);

		// start
		startDate = getStartDate(startEndSimAbsolute, startEndSimRelative);

		// end
		endDate =  getEndDate(startEndSimAbsolute, startEndSimRelative,durationLong);
	
		// check simulation end kind
		startEndKind = ESimStartEndKind.RELATIVE_START_AND_END;
		
		if (startEndSimUntilAllProcessFinished)
		{
			if (startEndSimAbsolute)
			{
				startEndKind = ESimStartEndKind.ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
			}
			else if (startEndSimRelative)
			{
				startEndKind = ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
			}
		}
		else
		{
			if (startEndSimRelative)
			{
				startEndKind = ESimStartEndKind.RELATIVE_START_AND_END;
			}
			else if (startEndSimAbsolute)
			{
				startEndKind = ESimStartEndKind.ABSOLUTE_START_AND_END;
			}
			
		}
		
		//statistics
		ASimStatsDefinition.CUMUL_STAT_ID_MAP = 
			ASimBaseControlProvider.getBaseControlProvider().
				getCumulStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent),modelType);
		
		ASimStatsDefinition.DETAIL_STAT_ID_MAP = 
			ASimBaseControlProvider.getBaseControlProvider().
				getDetailStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent), modelType);
		
		// For model types other than 0 and 1 the filter returns empty arrays.
		String [] cumulStatIds= filterStatisticsByModelType(mOptionsInfo.getSimulationCumulStatisticIdMap(),modelType);
		String [] detailStatIds= filterStatisticsByModelType(mOptionsInfo.getSimulationDetailStatisticIdMap(), modelType);
	
		// statistics
		int statWeakPointBool = 0;
		if (mOptionsInfo.getOptionLocalValue(ASimOptions.STAT_WEAK_POINT_BOOL)) {statWeakPointBool = 1;}
		
		// One extra slot is reserved for the weak point statistic when that option is on. The
		// filtered arrays hold no nulls, so the loops fill every other slot.
		int[] statIds = new int[cumulStatIds.length + detailStatIds.length + statWeakPointBool];
		int i =0;
		
		for (String cumulStatId :cumulStatIds)
		{
			if (cumulStatId != null)
			{
				statIds[i]=Integer.parseInt(cumulStatId);
				++i;
			}
		}
		
		for (String detailStatId :detailStatIds)
		{
			if (detailStatId != null)
			{
				statIds[i]=Integer.parseInt(detailStatId);
				++i;
			}
		}
		
		// weak point statistic depends on the model type
		if (statWeakPointBool == 1)
		{
			// Model type 0 gets id 50 and model type 1 gets id 250. Any other type leaves the
			// reserved slot at 0.
			switch(modelType)
			{
				case 0:{statIds[i]=50;break;}
				case 1:{statIds[i]=250;break;}
			}
		}
		
		// Long.parseLong throws an unchecked NumberFormatException if the update or step interval
		// option is not numeric.
		ASimParameters parameters = new ASimParameters(
				startDate,
				endDate,
				durationLong,
				startEndKind,
				Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.STAT_DETAILED_STAT_UPDATE_STRING)
					),
				Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING) 
					),
				mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL),
				statIds,
				ASimSystemLocaleAndFormatHelper.getLocale(mComponent) 	
				);
		// This is stored in a static field, so getParameters returns the parameters last built by
		// any instance.
		mParameters = parameters;
		return parameters;
	}
	
	/**
	 * Builds the parameters to start the experiment
	 * @return A parameter object to start the experiment
	 * @throws AServerAccessException
	 */
	private ASimParameters buildExperimentParameters (int modelType, ASimClientResponse[] experimentalFactors) throws AServerAccessException
	{
		// The flags and the animation switch are read from the global option values here. The
		// update and step interval strings below are still read from local values.
		boolean startEndSimAbsolute = mOptionsInfo.getOptionGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL);
		boolean startEndSimRelative = mOptionsInfo.getOptionGlobalValue(ASimOptions.START_END_RELATIVE_BOOL);
		boolean startEndSimUntilAllProcessFinished = mOptionsInfo.getOptionGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		ASimDate startDate, endDate = null;
		ESimStartEndKind startEndKind;
		
		// duration
		Long durationLong;
				
		durationLong = getDuration(startEndSimAbsolute, startEndSimRelative);
	
		// start
		startDate = getStartDate(startEndSimAbsolute, startEndSimRelative);
		
		// end
		endDate = getEndDate(startEndSimAbsolute, startEndSimRelative,durationLong);
		
		// check simulation end kind
		startEndKind = ESimStartEndKind.RELATIVE_START_AND_END;
		
		if (startEndSimUntilAllProcessFinished)
		{
			if (startEndSimAbsolute)
			{
				startEndKind = ESimStartEndKind.ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
			}
			else if (startEndSimRelative)
			{
				startEndKind = ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
			}
		}
		else
		{
			if (startEndSimRelative)
			{
				startEndKind = ESimStartEndKind.RELATIVE_START_AND_END;
			}
			else if (startEndSimAbsolute)
			{
				startEndKind = ESimStartEndKind.ABSOLUTE_START_AND_END;
			}
			
		}
		
		//statistics
		ASimStatsDefinition.CUMUL_STAT_ID_MAP = 
			ASimBaseControlProvider.getBaseControlProvider().
			getCumulStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent), modelType);
	
		ASimStatsDefinition.DETAIL_STAT_ID_MAP = 
			ASimBaseControlProvider.getBaseControlProvider().
			getDetailStatisticMapByModelType(ASimSystemLocaleAndFormatHelper.getLocale(mComponent), modelType);

		String [] cumulStatIds= filterStatisticsByModelType(mOptionsInfo.getSimulationCumulStatisticIdMap(),modelType);
		String [] detailStatIds= filterStatisticsByModelType(mOptionsInfo.getSimulationDetailStatisticIdMap(),modelType);
		
		// statistics
		int[] statIds = new int[cumulStatIds.length + detailStatIds.length];
		int i =0;
		
		for (String cumulStatId :cumulStatIds)
		{
			if (cumulStatId != null)
			{
				statIds[i]=Integer.parseInt(cumulStatId);
				++i;
			}
		}
		
		for (String detailStatId :detailStatIds)
		{
			if (detailStatId != null)
			{
				statIds[i]=Integer.parseInt(detailStatId);
				++i;
			}
		}
		
		// statistics of the selected responses that are missing at client side are added,
		// since they are sent to the server as factors
		if (experimentalFactors != null && experimentalFactors.length>0)
		{
			
			// Arrays.binarySearch needs sorted input, so the sort must come before the lookups. A
			// negative result means the id is absent.
			Arrays.sort(statIds);
			List<Integer> missingActiveResponsesIDs = new ArrayList<Integer>();
			for (int j = 0;j<experimentalFactors.length;++j)
			{
				if(Arrays.binarySearch(statIds,experimentalFactors[j].getClientResponse().m_statId)<0)
				{
					//a statistics ID is missing at client side, solve it by adding it statIds 
					missingActiveResponsesIDs.add(experimentalFactors[j].getClientResponse().m_statId);
					
				}
			}
			if (missingActiveResponsesIDs.size()>0)
			{
				//transfer elements from statIds and missingActiveResponsesIDs to a new array
				int [] newStatIds = statIds;
				// The result is the sorted known ids followed by the missing ids in factor order.
				// For example, ids {5, 2} and factors with ids 2 and 9 give {2, 5, 9}.
				statIds = new int[newStatIds.length + missingActiveResponsesIDs.size()];
				System.arraycopy(newStatIds, 0, statIds, 0, newStatIds.length);
				for (int k = 0; k<missingActiveResponsesIDs.size();++k)
				{
					statIds[k+newStatIds.length]=missingActiveResponsesIDs.get(k);
				}
			}

		}
		
		ASimParameters parameters = new ASimParameters(
				startDate,
				endDate,
				durationLong,
				startEndKind,
				Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.STAT_DETAILED_STAT_UPDATE_STRING)
					),
				Long.parseLong(
						mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING) 
					),
				mOptionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL),
				statIds,
				ASimSystemLocaleAndFormatHelper.getLocale(mComponent) 	
				);
		mParameters = parameters;
		return parameters;
	}
	
	/**
	 * Filters the statistics depending to the modeltype
	 * @param stats array of ids in string format 
	 * @param modelType is the decisive type
	 * @return String [] that represents the statistics filtered by type
	 */
	private String [] filterStatisticsByModelType(String [] stats, int modelType)
	{
		List<String> v = new LinkedList<String>();
		for (String statIdString : stats)
		{
			// A null or non-numeric entry throws NumberFormatException, and a null array throws
			// NullPointerException. Parsing and calling toString normalises ids, so "007" becomes
			// "7".
			Integer statId = Integer.parseInt(statIdString);
			switch(modelType)
			{
				case 0:
				{
					
					if (ASimStatsDefinition.isStatisticBelongsToModelType(modelType,statId))
					{
						v.add(statId.toString());
						}
					break;
				}
				case 1:
				{
					if (ASimStatsDefinition.isStatisticBelongsToModelType(modelType,statId))
						v.add(statId.toString());
					break;
				}
			}
		}
		// Order follows the input, and only ids that belong to the model type are kept.
		String [] o_stats = new String[v.size()];
		o_stats = v.toArray(o_stats);
		return o_stats;
	}
	/**
	 * Whether the step cache is finished
	 */
	public boolean isStepCacheFinished()
	{
		return ASimBaseControlProvider.getBaseControlProvider().isStepCacheFinished();
	}
	
	/**
	 * Warning getter
	 * @return String [] Warnings
	 */
	public String[] getSimulationWarnings()
	{
		return ASimBaseControlProvider.getBaseControlProvider().getSimulationWarnings();
	}

	/**
	 * Returns null until a simulation or experiment parameter set has been built.
	 */
	public static final ASimParameters getParameters() 
	{
		return mParameters;
	}
}
