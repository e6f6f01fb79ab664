package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

/**
 * Kinds of whiteboard objects. AASWhiteboardColumn.getWhiteboardObjects returns one of its lists
 * per kind, and a new empty list for OVERALL_GOAL, which only the model holds.
 */
public enum AASWhiteboardObjectType
{
	/**
	 * May be used to identify a stage sticky.
	 */
	STAGE,

	/**
	 * May be used to identify an activity sticky.
	 */
	ACTIVITY,

	/**
	 * May be used to identify a goal object.
	 */
	GOAL,

	/**
	 * May be used to identify a detail object.
	 */
	DETAIL,

	/**
	 * May be used to identify a KPI object.
	 */
	KPI,

	/**
	 * May be used to identify an overall goal.
	 */
	OVERALL_GOAL
}
