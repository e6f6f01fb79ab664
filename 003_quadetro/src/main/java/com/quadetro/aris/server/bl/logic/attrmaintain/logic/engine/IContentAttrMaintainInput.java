package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IContentOptions;

/**
 * The IContentAttrMaintainInput describes a user attribute maintain state from the perspective of all the needed context
 */
public interface IContentAttrMaintainInput extends IAttrMaintainInput
{
	/**
	 * returns the content options that descibe which objects, models and database are in focus of the current operation.
	 * @return the content options except null
	 */
	IContentOptions getContentOptions();
}
