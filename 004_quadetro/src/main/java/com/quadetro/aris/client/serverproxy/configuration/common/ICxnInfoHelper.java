package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.method.IMethod;

/**
 * Provides the object types, model types and method for connection information.
 */
public interface ICxnInfoHelper
{
	/**
	 * Retuns the object types for this cxn info helper.
	 * The type -1 means all types. 
	 * 
	 * @return the object types.
	 */
	int[] getObjTypes();

	/**
	 * Model types for this cxn info helper, returned in the same form as getObjTypes.
	 */
	int[] getModelTypes();

	IMethod getMethod();
}
