package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;

/**
 * The IObjectAttrMaintainInput describes a user attribute maintain state at object level from the perspective of all the needed context
 */
public interface IObjectAttrMaintainInput extends IAttrMaintainInput
{
	/**
	 * returns the object options that descibe which objects, models and database are in focus of the current operation.
	 * @return the object options except null
	 */
	IAttrObjectOptions getObjectOptions();
}
