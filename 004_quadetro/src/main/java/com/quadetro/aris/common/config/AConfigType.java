package com.quadetro.aris.common.config;

/**
 * Package-private implementation of the <code>IConfigType</code> interface.
 */
final class AConfigType extends AType implements IConfigType {

	/**
	 * Constructor
	 * @param nType value
	 */
	AConfigType(int nType) {
		// Package-private, so instances come only from the IConfigType constants or from this
		// package.
		super(nType);
	}

}
