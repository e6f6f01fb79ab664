package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Bit 0x02; combines with ES_MATCH_CASESENSITIVE as 0x02 | 0x01 = 0x03.
 */
public interface ES_WITH_WILDCARDS
{
	/**
	 * (0x02): Attribute node: string uses wildcards
	 */
	public final static byte value = (byte) 0x02;
};
