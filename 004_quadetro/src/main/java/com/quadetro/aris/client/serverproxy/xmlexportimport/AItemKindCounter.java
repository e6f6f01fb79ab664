/*
 * Immutable pair of an item kind and its count, built by AServerToClientAdapter from the server's
 * export statistic.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

/** Adapterklasse fuer VItemKindCounter */
public class AItemKindCounter implements IItemKindCounter
{
	private final int m_nItemKind;
	private final int m_nItemCount;
	
	public AItemKindCounter( int itemKind, int itemCount )
	{
		m_nItemKind = itemKind;
		m_nItemCount = itemCount;
	}

	public int getItemKind()
	{
		return m_nItemKind;
	}

	public int getItemCount()
	{
		return m_nItemCount;
	}
}
