package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;

/**
 * The IDbAttrMaintainInput describes a user attribute maintain state on database level from the perspective of all the needed context
 */
public interface IDbAttrMaintainInput extends IAttrMaintainInput
{
	/**
	 * returns the database options of the current operation.
	 * @return the database options except null
	 */
	IAttrDatabaseOptions getDatabaseOptions();
}
