package com.quadetro.aris.common.soa.soaom;

/**
 * Interface for a connection.
 *
 */
public interface ISOAConnection {

	/**
	 * Numeric ARIS connection type. Which end this element is on comes from
	 * getConnectionDirection.
	 */
	int getArisType();
	SOAConnectionDirection getConnectionDirection();
	
}
