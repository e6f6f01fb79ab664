package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

import java.util.List;

/**
 * A bean representation of an alignspace whiteboard.
 */
public interface IASWhiteboardModel
{
	/**
	 * Gets all columns of the alignment diagram.
	 * 
	 * @return
	 */
	public List<IASWhiteboardColumn> getColumns();

	/**
	 * Gets all overall goals on that board.
	 * 
	 * @return
	 */
	public List<IASWhiteBoardAttributeObject> getOverallGoals();

	/**
	 * Returns the whiteboards model name.
	 * 
	 * @return
	 */
	public String getName();

}
