package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

/**
 * Base interface for an object in a whiteboard model.
 */
public interface IASWhiteboardBaseObject {

	/**
	 * Returns the type of the object.
	 * 
	 * @return
	 */
	public AASWhiteboardObjectType getType();

	/**
	 * Gets the objects name
	 * 
	 * @return
	 */
	public String getName();

}
