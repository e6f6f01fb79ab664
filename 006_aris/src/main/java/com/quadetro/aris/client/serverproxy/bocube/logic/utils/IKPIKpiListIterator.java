package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOKPIDefinition;

/**
* Iterator over ABOKPIDefinition instances 
*/
public interface IKPIKpiListIterator {

	/**
	 * @see java.util.Iterator#hasNext()
	 */
	boolean hasNext();

	/**
	 * @see java.util.Iterator#next()
	 */
	ABOKPIDefinition next();
}
