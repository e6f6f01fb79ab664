package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind;

/**
 * Abstraction of {@link VSimStartEndKind}.
 */
public enum ESimStartEndKind {
	
	/**
	 * Absolute start and end.
	 */
	ABSOLUTE_START_AND_END(0),
	
	/**
	 * Relative start and end.
	 */
	RELATIVE_START_AND_END(1),
	
	/**
	 * Absolute start and end, running until all processes are finished.
	 */
	ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED(2),
	
	/**
	 * Relative start and end, running until all processes are finished.
	 */
	RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED(3);
	
	/**
	 * The StartEndKind.
	 */
	private VSimStartEndKind mStartEndKind;
	
	/**
	 * Basic constructor.
	 * 
	 * @param startEndKind ID of the startEndKind as an integer.
	 */
	private ESimStartEndKind(int startEndKind) {
		// Each constant's number is passed to VSimStartEndKind.from_int once, when the enum class
		// is initialised. The numbers 0 to 3 decide the mapping, and the declaration order does
		// not.
		mStartEndKind = VSimStartEndKind.from_int(startEndKind);
	}
	
	/**
	 * Returns the StartEndKind as a {@link VSimStartEndKind}.
	 * 
	 * @return The StartEndKind.
	 */
	public VSimStartEndKind getStartEndKind() {
		return mStartEndKind;
	}
}
