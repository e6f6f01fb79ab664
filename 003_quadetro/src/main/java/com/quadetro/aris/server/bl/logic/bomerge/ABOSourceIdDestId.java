/*
 * Pairs one source sheet-and-set descriptor with its matching target descriptor.
 */
package com.quadetro.aris.server.bl.logic.bomerge;

public class ABOSourceIdDestId
{
	public ABOSheetIdSetInstanceId m_Source;

	public ABOSheetIdSetInstanceId m_Target;
}
