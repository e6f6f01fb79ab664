/*
 * Immutable holder of the connection name that ACxnStringRenderer shows as cell text.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

public final class ACxnInfoHolder
{
	private final String m_cxnName;

	public ACxnInfoHolder(String cxnName)
	{
		m_cxnName = cxnName;
	}
	
	public String getCxnName()
	{
		return m_cxnName;
	}
}
