package com.quadetro.aris.common.basedesigner.lanes.helper;

/**
 * Describes the current operation of a preview. Is either for moving or resizing the lane.
 */
public final class LaneOperationPreview
{
	/**
	 * Instances are compared with == by the drawer, so these two constants are the only possible
	 * values; the private constructor keeps it that way.
	 */
	public static final LaneOperationPreview MOVE_LANES = new LaneOperationPreview("MOVE_LANES");
	public static final LaneOperationPreview RESIZE_LANES = new LaneOperationPreview("RESIZE_LANES");
	
	/** private String m_operation */
	private final String m_operation;

	/**
	 * Creates a lane operation type with the given operation String.
	 * @param operation string represent the operation.
	 */
	private LaneOperationPreview(final String operation)
	{
		// The string is only returned by toString; it plays no part in equality.
		m_operation = operation;
	}

	/**
	 * Returns the operation type as String.
	 */
	@Override
	public final String toString()
	{
		return m_operation;
	}
}
