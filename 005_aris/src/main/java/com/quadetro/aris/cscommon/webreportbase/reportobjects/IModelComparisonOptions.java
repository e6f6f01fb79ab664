package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Set of options configuring the mode in which the model comparison works
 *
 */
@Arishelp
public interface IModelComparisonOptions {

	/**
	 * switch on / off the assessment of differences between model properties (such as model type, layout parameters, attributes, ...)
	 */
 void setModelProperties(boolean enable);

	/**
	 * switch on / off the assessment of differences in situation that occurrence of some object / connection exists only in one model/
	 */
 void setItemExistingOnlyInFirstModel(boolean enable);
	/**
	 * Counterpart of setItemExistingOnlyInFirstModel, for items present only in the second model.
	 */
	public void setItemExistingOnlyInSecondModel(boolean enable);
	/**
	 * Covers items present in both models whose content differs.
	 */
	public void setModifiedItemsExistingInBothModel(boolean enable);
	
	/**
	 * Each switch below toggles one object, connection or graphic aspect on its own, independent
	 * of the others.
	 */
	public void setObjectDefinition(boolean enable);
	public void setObjectOccurrences(boolean enable);
	public void setObjectAppearence(boolean enable);
	public void setObjectPositionSize(boolean enable);
	public void setObjectAttributePlacements(boolean enable);
	public void setConnectionDefinition(boolean enable);
	public void setConnectionOccurrences(boolean enable);
	public void setConnectionAppearences(boolean enable);
	public void setConnectionPoints(boolean enable);
	public void setConnectionAttributePlacements(boolean enable);
	public void setGfxObjects(boolean enable);
	public void setOleObjects(boolean enable);
	public void setFreeformtTexts(boolean enable);

	
}
