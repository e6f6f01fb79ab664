package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;

/**
 * The IGroupAttrMaintainInput describes a user attribute maintain state on group objects level from the perspective of all the needed context
 */
public interface IGroupAttrMaintainInput extends IAttrMaintainInput
{
	/**
	 * returns the group options of the current operation.
	 * @return the group options except null
	 */
	IAttrGroupOptions getGroupOptions();
}
