package com.quadetro.aris.common.attrmaintain;

/**
 * Single flag telling whether selected elements take part in the action.
 */
public interface IAttrSelection
{

    /**
	 * @return true if the selected elements should be considered during the
	 *         action
	 */
    boolean includeSelection();

}
