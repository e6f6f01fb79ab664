package com.quadetro.dl.mapping.common;

import com.quadetro.dl.logic.ta.IConnectionFactory;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
*
* provides hook for different connection factories
*/
public interface IConnectionFactoryProvider {
	
	/**
	 * Returns the connection factory to use for the database described by dbInfo.
	 */
	IConnectionFactory getConnectionFactory(ILSDatabaseInfo dbInfo);
}
