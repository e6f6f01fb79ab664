/*
 * Defines a two-method iterator over ABOAbstractRatioNode elements, mirroring the hasNext and next
 * pair of java.util.Iterator.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;

public interface IKPIRatioNodeListIterator {

	/**
	 * @see java.util.Iterator#hasNext()
	 */
	boolean hasNext();

	/**
	 * @see java.util.Iterator#next()
	 */
	ABOAbstractRatioNode next();
}
