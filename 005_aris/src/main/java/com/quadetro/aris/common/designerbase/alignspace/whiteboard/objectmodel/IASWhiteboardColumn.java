package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

import java.util.List;

/**
 * Represents a single vertical column in an alignment diagram. A column
 * comprises the stage and all objects to its bottom.
 */
public interface IASWhiteboardColumn {

	/**
	 * List all objects of the specified type.
	 * 
	 * @param type
	 * @return
	 */
	public List<? extends IASWhiteboardBaseObject> getWhiteboardObjects(
			AASWhiteboardObjectType type);

	/**
	 * Gets the columns stage.
	 * 
	 * @return
	 */
	public IASWhiteboardSticky getStage();

	/**
	 * Gets all activities assigned to that column.
	 * 
	 * @return
	 */
	public List<IASWhiteboardSticky> getActivities();

	/**
	 * Gets all goals assigned to the column
	 * 
	 * @return
	 */
	public List<IASWhiteBoardAttributeObject> getGoals();

	/**
	 * Gets all details assigned to the column
	 * 
	 * @return
	 */
	public List<IASWhiteBoardAttributeObject> getDetails();

	/**
	 * Gets all KPIs assigned to the column
	 * 
	 * @return
	 */
	public List<IASWhiteBoardAttributeObject> getKpis();

	/**
	 * Returns the index stored through AASWhiteboardColumn.setIndex, or 0 if it was never set.
	 * Nothing checks that indices are unique or match the order of the model's column list.
	 */
	public int getIndex();

}
