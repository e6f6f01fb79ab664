/*
 * Immutable record of one mapping type: its name, the column-map class to build, and how many
 * physical columns that class's constructor takes after the field. The factory registers these
 * records.
 */
package com.quadetro.dl.logic.metadata.mapping;

public class AColumnMapSpec
{
	private final String m_sTypeMapping;
	private final Class<?> m_classMapping;
	private final int m_nCountMappingColumns;

	public AColumnMapSpec(String a_sTypeMapping, Class<?> a_classMapping, int a_nCountMappingColumns)
	{
		m_sTypeMapping = a_sTypeMapping;
		m_classMapping = a_classMapping;
		m_nCountMappingColumns = a_nCountMappingColumns;
	}
	
	public String getTypeMapping()
	{
		return m_sTypeMapping;
	}

	public Class<?> getClassMapping()
	{
		return m_classMapping;
	}
	
	public int getCountMappingColumns()
	{
		return m_nCountMappingColumns;
	}
}
