package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Single bit, distinct from AND's 0x04, so both can share one byte.
 */
public interface ES_BINOP_OR
{
	/**
	 * (0x08): Binary node: OR
	 */
	public final static byte value = (byte) 0x08;
};
