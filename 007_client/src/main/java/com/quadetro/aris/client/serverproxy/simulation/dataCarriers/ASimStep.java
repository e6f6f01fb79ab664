package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.StatValue;
import com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData;
import com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData;
import com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData;
import com.quadetro.aris.cltech.common.core.simulation.VSimStep;

import java.util.Hashtable;

/**
 * An ASimStep contains all data for a simulation step. Simulation steps can represent every step within the simulation
 * or a specific time step.
 */
public class ASimStep {
	
	/**
	 * Internal simulation step representation.
	 */
	private VSimStep mSimStep;
	
	/**
	 * Cache of the transformed detail statistics, keyed by statistic ID.
	 */
	private Hashtable<Integer, ASimStatValue[][]> mDetailHash = new Hashtable<Integer, ASimStatValue[][]>(8);
	
	/**
	 * Basic constructor.
	 * 
	 * @param simStep
	 * 			The internal simulation step representation.
	 */
	public ASimStep(VSimStep simStep) {
		mSimStep = simStep;
	}
	
	/**
	 * Returns the current token ID.
	 * 
	 * @return The token ID.
	 */
	public String getTokenID() {
		return mSimStep.m_TokenID;
	}
	
	/**
	 * Returns the OID of the current source node.
	 * 
	 * @return The ID as a string.
	 */
	public String getSourceID() {
		return mSimStep.m_SourceID;
	}
	
	/**
	 * Returns the OID of the current target node.
	 * 
	 * @return The ID as a string.
	 */
	public String getTargetID() {
		return mSimStep.m_TargetID;
	}
	
	/**
	 * Returns <code>true</code> if the current simulation step is a "TIME STEP".
	 * 
	 * @return <code>true</code> if the current simulation step is a "TIME STEP".
	 */
	public boolean isTimeStep() {
		return mSimStep.m_isTimeStep;
	}
	
	/**
	 * Returns the current simulation time.
	 * 
	 * @return The current simulation time.
	 */
	public double getCurrentSimulationTime() {
		return mSimStep.m_currentSimulationTime;
	}
	
	/**
	 * Returns the cumulative statistic meta data of the statistic with the given ID.
	 * 
	 * @param statsID The ID of the statistic to which the meta data belongs.
	 * @return  The cumulative statistic meta data, or null if the ID is unknown.
	 */
	public String[] getCumulStatMetaDataByID(int statsID) {
		// Linear search in which the first entry with a matching ID wins, so later entries with
		// the same ID are never returned.
		for(VSimCumulStatMetaData statMeta : mSimStep.m_CumulStatMetaDatas) {
			if(statMeta.m_StatsID == statsID) {
				return statMeta.m_CumulStatMetaData;
			}
		}
		return null;
	}
	
	/**
	 * Returns the cumulative statistic meta data at the specified index.
	 * 
	 * @param index
	 * 			The index of the array element, which value should be returned.
	 * 
	 * @return The cumulative statistic meta data as an array of strings.
	 */
	public String[] getCumulStatMetaData(int index) {
		// The index is an array position, not a statistic ID. A value outside 0 to count minus one
		// throws ArrayIndexOutOfBoundsException.
		return mSimStep.m_CumulStatMetaDatas[index].m_CumulStatMetaData;
	}
	
	/**
	 * Returns the number of cumulative statistic meta data entries for this statistic step.
	 * 
	 * @return 
	 * 			The number of entries.
	 */
	public int getCumulStatMetaDataCount() {
		return mSimStep.m_CumulStatMetaDatas.length;
	}
	
	/**
	 * Returns the cumulative statistics data for a specific statistic. A given statistic is specified by its ID. 
	 * 
	 * @param statsID 
	 * 			The internal ID of the statistic for which the cumulative statistics should be fetched.
	 * 
	 * @return The cumulative statistics as a two dimensional abstracted {@link StatValue} array. The array size of each
	 * 	row has to be the same. If the given ID is unknown a null value is returned instead of an array.
	 */
	public ASimStatValue[][] getCumulStatData(int statsID) {
		for(VSimCumulStatData statData : mSimStep.m_CumulStatDatas) {
			if(statData.m_StatsID == statsID) {
				// Each call wraps the data again, so the result is a new array and is not cached
				// like getAllDetailStats.
				return transformStatValueToASimStatValue(statData.m_CumulStatData);
			}
		}
		return null;
	}
	
	/**
	 * This method returns the cumulative statistics data for the statistic at the specified index. This index cannot
	 * be used as a statistic ID. {@link ASimStatisticInfo#getStatisticID()} has to be used to find a specific
	 * statistic instead of the internal index.
	 * 
	 * @param index
	 * 			The statistic index. First entry has index 0.
	 * 
	 * @return The cumulative statistic as an abstracted {@link StatValue} array. The array size of each
	 * 	row has to be the same.
	 */
	public ASimStatValue[][] getCumulStatDataByID(int index) {
		// Despite the name, the argument is an array position, not a statistic ID.
		return transformStatValueToASimStatValue(mSimStep.m_CumulStatDatas[index].m_CumulStatData);
	}
	
	/**
	 * Returns the number of cumulative statistics delivered by this simulation step.
	 * 
	 * @return The number of statistics delivered as integer. 
	 */
	public int getCumulStatDataCount() {
		return mSimStep.m_CumulStatDatas.length;
	}
	
	/**
	 * Returns the detail statistics data for a specific statistic. A given statistic is specified by its ID. 
	 * 
	 * @param statsID 
	 * 			The internal ID of the statistic for which the detail statistics should be fetched.
	 * 
	 * @return The detail statistics as a two dimensional abstracted {@link StatValue} array. The array size of each
	 * 	row has to be the same. If the given ID is unknown a null value is returned instead of an array.
	 */
	public ASimStatValue[][] getDetailStatData(int statsID) {
		for(VSimDetailStatData statData : mSimStep.m_DetailStatDatas) {
			if(statData.m_StatsID == statsID) {
				return transformStatValueToASimStatValue(statData.m_DetailStatData);
			}
		}
		return null;
	}
	
	/**
	 * This method returns the detail statistics data for the statistic at the specified index. This index cannot
	 * be used as a statistic ID. {@link ASimStatisticInfo#getStatisticID()} has to be used to find a specific
	 * statistic instead of the internal index.
	 * 
	 * @param index
	 * 			The statistic index. First entry has index 0.
	 * 
	 * @return The detail statistic as an abstracted {@link StatValue} array. The array size of each
	 * 	row has to be the same.
	 */
	public ASimStatValue[][] getDetailStatDataByID(int index) {
		// Despite the name, the argument is an array position, not a statistic ID.
		return transformStatValueToASimStatValue(mSimStep.m_DetailStatDatas[index].m_DetailStatData);
	}
	
	/**
	 * Returns the number of detail statistics delivered by this simulation step.
	 * 
	 * @return The number of statistics delivered as integer. 
	 */
	public int getDetailStatDataCount() {
		return mSimStep.m_DetailStatDatas.length;
	}
	
	/**
	 * This method returns the detail data of all delivered statistics. The data is stored in a "Hashtable" type. The
	 * statistic ID can be used as the key to receive an array of ASimStatValues.
	 * 
	 * @return
	 * 			The {@link Hashtable} with the statistic IDs as its keys. The Hashtable provides a fast access to the detail
	 * 			stats of a specific statistic by the statistic ID.
	 */
	public Hashtable<Integer, ASimStatValue[][]> getAllDetailStats() {
		// An empty cache counts as not yet filled. A step with no detail statistics therefore
		// rescans on every call. The returned table is the live cache, so a caller's changes show
		// up in later calls.
		if(!mDetailHash.isEmpty()) {
			return mDetailHash;
		} else {
			for(VSimDetailStatData statData : mSimStep.m_DetailStatDatas) {
				// With duplicate IDs the last entry overwrites the earlier ones here, while
				// getDetailStatData returns the first.
				mDetailHash.put(Integer.valueOf(statData.m_StatsID),
						transformStatValueToASimStatValue(statData.m_DetailStatData));
			}
			return mDetailHash;
		}
	}
	
	/**
	 * This method offers a transformation of multidimensional arrays of {@link StatValue}s to multidimensional arrays of
	 * {@link ASimStatValue}.
	 * 
	 * @param statValues
	 * 			The two dimensional StatValue array.
	 * 
	 * @return The transformed two dimensional ASimStatValue array.
	 */
	public static ASimStatValue[][] transformStatValueToASimStatValue(StatValue[][] statValues) {
		
		// Null or empty input gives an empty array, not null. getCumulStatData and
		// getDetailStatData therefore return null only for an unknown ID.
		if(statValues == null || statValues.length <= 0) {
			return new ASimStatValue[0][];
		}
		
		// Every row is allocated with the width of row 0, so all rows must have that length. A
		// longer later row throws ArrayIndexOutOfBoundsException. A shorter one leaves trailing
		// nulls: rows of length 3 and 2 give a 2x3 result with retValue[1][2] null.
		ASimStatValue[][] retValue =
					new ASimStatValue[statValues.length][statValues[0].length];
			for(int i = 0; i < statValues.length; i++) {
				for(int j = 0; j < statValues[i].length; j++) {
					// A null element throws a NullPointerException, because the ASimStatValue
					// constructor reads its discriminator.
					retValue[i][j] = new ASimStatValue(statValues[i][j]);
				}
			}
		
		return retValue;
	}
	
}
