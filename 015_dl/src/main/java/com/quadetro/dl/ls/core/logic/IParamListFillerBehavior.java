/*
 * Settings for SQL IN parameter lists: getInListFillerType returns one of the two filler
 * constants, and getMaxNumberOfParams gives the parameter limit.
 */
package com.quadetro.dl.ls.core.logic;

public interface IParamListFillerBehavior
{
	public static final int IN_LIST_FILLER_TYPE_NULL = 0;
	public static final int IN_LIST_FILLER_TYPE_IMPOSSIBLE_VALUE = 1;

	public int getInListFillerType();
	
	public int getMaxNumberOfParams();	
}
