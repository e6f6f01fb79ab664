/*
 * Declares only getters for model settings: layout parameters and a default template looked up by
 * model type number, user page borders as doubles next to an isUserDefinedPageBounds flag,
 * orientation and print flags, default print scale, and text attribute handling.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IModelOptions
{

	public ILayoutParameters getLayoutParameters(int modelType);
	
	public boolean isUserDefinedPageBounds();

	public double getUserPageBorderLeft();

	public double getUserPageBorderTop();

	public double getUserPageBorderRight();

	public double getUserPageBorderBottom();

	public boolean isPageOrientationLandscape();
	
	public boolean isPrintNavigationMarks();
	
	public boolean isPrintBlackWhite();

	public boolean isTextOpaque();

	public boolean isHideAssignmentSymbol();

	public int getDefaultPrintScale();

	public String getDefaultModelTemplate();

	/**
	 * The no-argument overload takes no model type number, while this one looks up the template
	 * for the given type number.
	 */
	public String getDefaultModelTemplate(int modelTypeNumber);

	public int getTextAttributeHandling();

}
