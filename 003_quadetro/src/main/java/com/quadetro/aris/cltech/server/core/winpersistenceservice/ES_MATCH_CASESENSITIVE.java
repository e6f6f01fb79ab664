package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Bit 0x01; combines with ES_WITH_WILDCARDS as 0x01 | 0x02 = 0x03.
 */
public interface ES_MATCH_CASESENSITIVE
{
	/**
	 * (0x01): Attribute node: string is case sensitive
	 */
	public final static byte value = (byte) 0x01;
};
