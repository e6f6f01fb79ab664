package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

import java.util.List;

/**
 * A sticky object that can be found on an alignment diagram.
 */
public interface IASWhiteboardSticky extends IASWhiteboardBaseObject {


	/**
	 * Returns the business owner.
	 * 
	 * @return
	 */
	public String getBusinessOwner();

	/**
	 * Returns the creator.
	 * 
	 * @return
	 */
	public String getCreator();

	/**
	 * Returns the description.
	 * 
	 * @return
	 */
	public String getDescription();

	/**
	 * Returns all comments above the sticky.
	 * 
	 * @return
	 */
	public List<IASWhiteBoardComment> getComments();

	/**
	 * Returns all "Input for" items.
	 * 
	 * @return
	 */
	public List<IASWhiteBoardInputOutput> getInputs();

	/**
	 * Returns all "Output for" items.
	 * 
	 * @return
	 */
	public List<IASWhiteBoardInputOutput> getOutputs();

}
