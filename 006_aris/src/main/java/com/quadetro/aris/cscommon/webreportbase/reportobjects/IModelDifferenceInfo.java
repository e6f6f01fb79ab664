package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

/**
 * Results of a model comparison
 */
@Arishelp
public interface IModelDifferenceInfo
{
	/**
	 * returns all model differences
	 */
	public IModelDifference[] getDifferences();

	/**
	 * returns the graphical representation of the first model
	 */
	public IPictureBase getFirstModelGraphic(boolean printCheck, boolean printStampOnlyForNegativeCheck, int lcId);

	/**
	 * returns the graphical representation of the second model
	 */
	public IPictureBase getSecondModelGraphic(boolean printCheck, boolean printStampOnlyForNegativeCheck, int lcId);
}
