package com.quadetro.aris.server.bl.logic.solar.logic.common;

/**
 * Type numbers are compared with ILane.getTypeNum() to classify the model's lanes.
 */
public interface ILaneInformation
{
	/**
	 * Returns the type of the lane with the header objects. Each lane corresponds to one header object
	 * 
	 * @return the type number
	 */
	public int getMainLaneTypeNum ();


	/**
	 * Returns the type of the cross lane that holds the header occurrences
	 * 
	 * @return the type number
	 */
	public int getHeaderCrossLaneTypeNum ();


	/**
	 * Returns the type of the cross lane for all other occurrences, that are related to the header objects
	 * 
	 * @return the type number
	 */
	public int getContentCrossLaneTypeNum ();
}
