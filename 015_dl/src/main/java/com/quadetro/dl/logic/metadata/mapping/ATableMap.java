/*
 * Base for table maps. It records the main object type, the owner type and the physical table, and
 * keeps column maps in two views: a HashMap by lowercased field name and a TreeSet sorted by field
 * ID. addColumnMap fills both views.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class ATableMap implements IVPMap
{
	private IObjectMetadata						m_mainObjectType;
	private IObjectMetadata						m_ownerObjectType;
	private APTable						m_PTable;
	private HashMap<String, AColumnMap>			m_ColumnMaps;
	private TreeSet<AColumnMap>					m_setColumnMapsOrderByColumnID;

	public ATableMap(IObjectMetadata a_VMainObject, IObjectMetadata a_VOwnerObject, APTable a_PTable)
	{
		m_mainObjectType  = a_VMainObject;
		m_ownerObjectType = a_VOwnerObject;
		m_PTable = a_PTable;
		m_ColumnMaps = new HashMap<String, AColumnMap>(13);
		// Because ordering is by field ID, two column maps whose fields share an ID count as
		// equal, and the set keeps only the first one added.
		m_setColumnMapsOrderByColumnID=new TreeSet<AColumnMap>(new Comparator<AColumnMap>() {
			@Override
			public int compare(AColumnMap a_ColumnMap1,AColumnMap a_ColumnMap2)
			{
				if(a_ColumnMap1==a_ColumnMap2)
				{
					return 0;
				}
				int nColumnID1=a_ColumnMap1.getVColumn().getFieldID();
				int nColumnID2=a_ColumnMap2.getVColumn().getFieldID();
				if(nColumnID1==nColumnID2)
				{
					return 0;
				}
				if(nColumnID1<nColumnID2)
				{
					return -1;
				}
				else
				{
					return 1;
				}
			}
		});
	}

	public IObjectMetadata getVTable()
	{
		return m_mainObjectType;
	}

	public IObjectMetadata getVOwner()
	{
		return m_ownerObjectType;
	}

	public APTable getPTable()
	{
		return m_PTable;
	}

	public Map<String, AColumnMap> getColumnMaps()
	{
		// don't change the returned map!
		return m_ColumnMaps;
	}

	public Set<AColumnMap> getColumnMapsOrderByColumnID()
	{
		return m_setColumnMapsOrderByColumnID;
	}

	public void addColumnMap(AColumnMap a_ColumnMap)
	{
		try
		{
			// The name map replaces an earlier map with the same lowercase name, while the ID set
			// ignores a duplicate ID, so the two views can differ in size.
			m_ColumnMaps.put(a_ColumnMap.getVColumn().getName().toLowerCase(Locale.US), a_ColumnMap);
			m_setColumnMapsOrderByColumnID.add(a_ColumnMap);
		}
		catch (RuntimeException ex)
		{
			// A runtime failure, such as a null field name, is logged with the table name and
			// field, then rethrown unchanged.
			ex.printStackTrace();
			System.out.println("addColumnMap(): vtab = " + m_mainObjectType.getName() + ", vcol = " + a_ColumnMap.getVColumn());
			throw ex;
		}
	}
}
