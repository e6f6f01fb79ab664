package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Single bit, distinct from OR's 0x08, so both can share one byte.
 */
public interface ES_BINOP_AND
{
	/**
	 * (0x04): Binary node: AND
	 */
	public final static byte value = (byte) 0x04;
};
