package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

/**
 * Result of comparing two models: the differences found plus a picture of each side, so a report
 * can show both models next to their differences. Both picture methods take the same three
 * rendering options in the same order.
 */
@Arishelp
public interface IModelDifferenceInfo {

	/**
	 * Returns the differences between the two models.
	 * The array can be empty, if no differences exists.
	 * @return The differences as an array
	 */
	public IModelDifference[] getDifferences();
	
	/**
	 * Returns a picture of the first model.
	 * @param showSymbolText If set to <code>true</code>, the symbol should be drawn with the text; else only the symbol.
	 * @param blackAndWhite If set to <code>true</code>, the picture will be in black-white; else in color.
	 * @param scale Sets the scale in percents for the returned picture.
	 * @return A picture of the first model
	 */
	public IPictureBase getFirstModelGraphic(boolean showSymbolText, boolean blackAndWhite, int scale);
	
	/**
	 * Returns a picture of the second model.
	 * @param showSymbolText If set to <code>true</code>, the symbol should be drawn with the text; else only the symbol.
	 * @param blackAndWhite If set to <code>true</code>, the picture will be in black-white; else in color.
	 * @param scale Sets the scale in percents for the returned picture.
	 * @return A picture of the second model
	 */
	public IPictureBase getSecondModelGraphic(boolean showSymbolText, boolean blackAndWhite, int scale);

}
