package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

/**
 * The engine performs the attribute modification
 */
public interface IAttrMaintainEngine
{
	/**
	 * Performs the actual work of the transfer of attributes.
	 * @return the result of the attribute maintain operation
	 */
	IAttributeMaintainResult doAttributeMaintain();
}
