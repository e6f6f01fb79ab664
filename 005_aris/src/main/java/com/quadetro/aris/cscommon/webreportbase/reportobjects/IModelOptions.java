/*
 * Declares a scriptable set of model display and print settings. It covers page borders,
 * orientation and print flags, grid, connection and scale values, default template GUIDs per model
 * type, and an export/import pair over byte arrays.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp
public interface IModelOptions {

	/**
	 * Get the layout parameters
	 * @param fieldNumber number of the field
	 * @return the layout parameters
	 */
	public ILayoutParameters getLayoutParameters(int fieldNumber);
	
	/**
	 * The four user page border values below are doubles, while the other numeric settings here
	 * are ints.
	 */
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
	
	public boolean isUseModelGrid();	
	public int getModelGridSize();
	
	public int getCxnBridgeHeight();
	
	public int getCxnRounding();
	
	public int getDefaultPrintScale();
	
	public int getDefaultModelScale();
	
	public int getDefaultModelBackgroundColor();
	
	/**
	 * Two overloads: one takes no model type, the other is keyed by an int model type; both
	 * setters take the template as a GUID string.
	 */
	public String getDefaultModelTemplate();
	public void setDefaultModelTemplate(String guid);
	
	public String getDefaultModelTemplate(int modelType);
	public void setDefaultModelTemplate(int modelType, String guid);
	
	/**
	 * Besides the template setters and importOptions, this is the only setter; every other member
	 * only reads.
	 */
	public int getTextAttributeHandling();
	public void setTextAttributeHandling(int textAttributeHandling);
	
	/**
	 * importOptions takes the same byte-array form that exportOptions returns and reports its
	 * outcome as a boolean.
	 */
	public byte[] exportOptions();
	public boolean importOptions(byte[] data);
}
