package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

/**
 * Represents either an one of the "input for" and "output for" functions text
 * boxes located at either the bottom and the top right of the sticky.
 */
public interface IASWhiteBoardInputOutput
{

	/**
	 * Returns the text. Both values are handled the same way.
	 * 
	 * @return
	 */
	public String getValue();

}
