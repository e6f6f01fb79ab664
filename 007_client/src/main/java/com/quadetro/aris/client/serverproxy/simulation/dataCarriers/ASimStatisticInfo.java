package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;

/**
 * This class offers metadata about the statistical data of a simulation. It is a wrapper around the {@link VSimStatisticInfo} that
 * decouples your client source code from API interface changes.
 */
public class ASimStatisticInfo {

	private VSimStatisticInfo mStatisticInfo;
	
	/**
	 * Flag for the OID column position. Can be passed to {@link #getSpecialColumnPosition(int)} to return the column of
	 * the OID.
	 */
	public final static int OID_COLUMN = 1;
	
	/**
	 * Flag for the resource currently not in use column position. Can be passed to
	 * {@link #getSpecialColumnPosition(int)} to return the column of the resource currently not in use information.
	 */
	public final static int RESOURCE_CURRENTLY_NOT_IN_USE = 2;
	
	/**
	 * Empty constructor.
	 */
	public ASimStatisticInfo() {
		
	}
	
	/**
	 * The info is stored as given. Every getter reads its fields directly on each call.
	 */
	public ASimStatisticInfo(VSimStatisticInfo statisticInfo) {
		mStatisticInfo = statisticInfo;
	}
	
	/**
	 * The ID of this statistic.
	 * 
	 * @return The statistic ID.
	 */
	public int getStatisticID() {
		// After the empty constructor the wrapped info is null, so this and every other getter
		// throws a NullPointerException.
		return mStatisticInfo.m_Id;
	}
	
	/**
	 * The name of this statistic. 
	 * 
	 * @return The statistic name.
	 */
	public String getStatisticName() {
		return mStatisticInfo.m_Name;
	}
	
	/**
	 * Contains the names of the header columns.
	 * 
	 * @return Column names represented by a String array.
	 */
	public String[] getStatisticHeader() {
		// Returns the wrapped array itself, so changes made by a caller are seen by every other
		// reader.
		return mStatisticInfo.m_Head;
	}
	
	/**
	 * Returns the number of columns of each row.
	 * 
	 * @return The number of columns (int).
	 */
	public int getColumnCount() {
		return mStatisticInfo.m_ColumnCount;
	}
	
	/**
	 * Returns the column position of a special column. The position is the array index of this column. Special columns
	 * include the OID column (OID_COLUMN) and the Resource currently not in use column (RESOURCE_CURRENTLY_NOT_IN_USE).
	 * The resource currently not in use column delivers information about the current resource status of a resource at
	 * this point of simulation. The column position can be passed as flags.
	 * {@link #getSpecialColumnPosition(int)} checks for unknown position values and returns -1.
	 * 
	 * @param columnPositionFlag 
	 * 			Flag for the column position.
	 * @return The column position as an array index.
	 */
	public int getSpecialColumnPosition(int columnPositionFlag) {
		// The cases repeat the values of OID_COLUMN and RESOURCE_CURRENTLY_NOT_IN_USE, so changing
		// a constant means changing its case too.
		switch(columnPositionFlag) {
			case 1:
				return mStatisticInfo.m_OIDColumnPosition;
			case 2:
				return mStatisticInfo.m_ResourceCurrentlyNotInUseColumnPosition;
		}
		// Callers should test for -1 before using the result as a row index.
		return -1;
	}
	
}
