/*
 * Carries one item kind's data through AConfigurationAdapter: its type numbers, its
 * type-to-attributes mapping and the method-filter flag. Model, object and connection attributes
 * therefore share one processing path.
 */
package com.quadetro.aris.server.bl.logic.configuration;

final class AAttributeInformation
{
	private final int m_nItemKind;
	private final int[] m_nAllTypeNums;
	/**
	 * Held by reference and not copied, because addNotConfigurableAttrTypeNums adds entries to
	 * this same mapping.
	 */
	private final AIntHashSetMap m_ItemToAttributes;
	private final boolean m_bIsMethodFilter;

	AAttributeInformation(int nItemKind, int[] nAllTypeNums, AIntHashSetMap itemToAttributes, boolean bIsMethodFilter)
	{
		m_ItemToAttributes = itemToAttributes;
		m_nAllTypeNums = nAllTypeNums;
		m_nItemKind = nItemKind;
		m_bIsMethodFilter = bIsMethodFilter;
	}

	AIntHashSetMap getItemToAttributes()
	{
		return m_ItemToAttributes;
	}

	int[] getAllTypeNums()
	{
		return m_nAllTypeNums;
	}

	int getItemKind()
	{
		return m_nItemKind;
	}

	public boolean isMethodFilter()
	{
		return m_bIsMethodFilter;
	}

}
