package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;

/**
 * The IModelAttrMaintainInput describes a user attribute maintain state on model level from the perspective of all the needed context
 */
public interface IModelAttrMaintainInput extends IAttrMaintainInput
{
	/**
	 * returns the model options of the current operation.
	 * @return the model options except null
	 */
	IAttrModelOptions getModelOptions();
}
