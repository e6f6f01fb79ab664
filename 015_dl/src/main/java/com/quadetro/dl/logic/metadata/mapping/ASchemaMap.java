package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Links a virtual schema to its physical schema and stores table maps keyed by a main object type
 * and an owner object type. Keys compare object types by OTID, and a null owner matches only a
 * null owner. getTableMaps and getTableMapCount scan every stored map for one physical table. The
 * two getPhysTableToConcrete... methods walk every non-abstract object type, expand each type that
 * has an abstract owner foreign key into one lookup per concrete owner, and group the results by
 * physical table.
 */
public class ASchemaMap implements ISchemaMap
{
	private ISchema						m_VSchema;
	private APSchema					m_PSchema;
	/**
	 * Keyed by AKey, so metadata objects with the same OTIDs reach the same entry; a later
	 * addTableMap for the same pair replaces the earlier map.
	 */
	private HashMap<AKey, ATableMap>	m_mapObjectMetadata2TableMap;
	private IColumnMapFactory			m_columnMapFactory;

	public ASchemaMap(ISchema a_VSchema, APSchema a_PSchema, IColumnMapFactory a_colmapfactory)
	{
		m_VSchema					 = a_VSchema;
		m_PSchema					 = a_PSchema;
		m_columnMapFactory			 = a_colmapfactory;
		m_mapObjectMetadata2TableMap = new HashMap<AKey, ATableMap>();
	}

	public ISchema getSchema()
	{
		return m_VSchema;
	}

	public APSchema getPSchema()
	{
		return m_PSchema;
	}

	public IColumnMapFactory getColumnMapFactory()
	{
		return m_columnMapFactory;
	}

	public ATableMap getTableMap(IObjectMetadata a_VMainObject, IObjectMetadata a_VOwnerObject)
	{
		return m_mapObjectMetadata2TableMap.get(new AKey(a_VMainObject, a_VOwnerObject));
	}

	public void addTableMap(IObjectMetadata a_VMainObject, IObjectMetadata a_VOwnerObject, ATableMap a_TableMap)
	{
		m_mapObjectMetadata2TableMap.put(new AKey(a_VMainObject, a_VOwnerObject), a_TableMap);
	}

	/**
	 * Returns the maps on a_Table whose main type is in a_vtables. With a_bDistinctVTables, one
	 * map per main type remains, the last one put while iterating. Result order comes from HashMap
	 * iteration and is not defined.
	 */
	public ATableMap[] getTableMaps(APTable a_Table, IObjectMetadata[] a_vtables, boolean a_bDistinctVTables)
	{
		Set<IObjectMetadata> setObjectMetadata=new HashSet<IObjectMetadata>();
		for(IObjectMetadata vt:a_vtables)
		{
			setObjectMetadata.add(vt);
		}
		ArrayList<ATableMap> alResult=new ArrayList<ATableMap>();
		for(Map.Entry<AKey,ATableMap> entry:m_mapObjectMetadata2TableMap.entrySet())
		{
			ATableMap tm=entry.getValue();
			// This is an identity check: only the same APTable instance matches.
			if(tm.getPTable()==a_Table)
			{
				if(setObjectMetadata.contains(tm.getVTable()))
				{
					alResult.add(tm);
				}
			}
		}
		// Example: maps (A, owner X) and (A, owner Y) on this table give two results, or one when
		// distinct results are requested.
		if(a_bDistinctVTables)
		{
			Map<IObjectMetadata,ATableMap> map=new HashMap<IObjectMetadata, ATableMap>(alResult.size());
			for(ATableMap tableMap:alResult)
			{
				map.put(tableMap.getVTable(),tableMap);
			}
			Collection<ATableMap> distinctTable=map.values();
			return distinctTable.toArray(new ATableMap[distinctTable.size()]);
		}
		else
		{
			return alResult.toArray(new ATableMap[alResult.size()]);
		}
	}

	/**
	 * Counts the distinct main object types mapped to a_Table, so two owner variants of one
	 * template type count once.
	 */
	public int getTableMapCount(APTable a_Table)
	{
		ArrayList<ATableMap> alResult=new ArrayList<ATableMap>();
		for(Map.Entry<AKey,ATableMap> entry:m_mapObjectMetadata2TableMap.entrySet())
		{
			ATableMap tm=entry.getValue();
			if(tm.getPTable()==a_Table)
			{
				alResult.add(tm);
			}
		}
		Map<IObjectMetadata,ATableMap> map=new HashMap<IObjectMetadata, ATableMap>(alResult.size());
		for(ATableMap tableMap:alResult)
		{
			map.put(tableMap.getVTable(),tableMap);
		}
		Collection<ATableMap> distinctTable=map.values();
		return distinctTable.size();
	}

	public Map<APTable,Set<IObjectMetadata>> getPhysTableToConcreteTablesMap(Set<APTable> a_vtablefilter,Set<IObjectMetadata> a_concreteDstFilter)
	{
		HashMap<APTable,Set<IObjectMetadata>> map=new HashMap<APTable,Set<IObjectMetadata>>(23);
		List<IObjectMetadata> alAllVT=getAllConcreteTables();
		for(IObjectMetadata vt:alAllVT)
		{
			if(a_concreteDstFilter!=null)
			{
				if(a_concreteDstFilter.contains(vt)==false)
				{
					continue;
				}
			}
			addMapMember(map,vt);
		}
		// Physical-table filtering runs after grouping; the keys are copied first so that removing
		// entries does not disturb the iteration.
		if(a_vtablefilter!=null)
		{
			for(APTable keyTable:new ArrayList<APTable>(map.keySet()))
			{
				if(a_vtablefilter.contains(keyTable)==false)
				{
					map.remove(keyTable);
				}
			}
		}
		return map;
	}

	/**
	 * A type with an abstract owner foreign key counts as a template, with a separate table map
	 * for each concrete owner.
	 */
	private boolean isTemplateTable(IObjectMetadata a_vt)
	{
		return a_vt.getAbstractOwnerForeignKeyField()!=null;
	}

	private void addMapMember(Map<APTable,Set<IObjectMetadata>> a_map,IObjectMetadata a_vt)
	{
		if(isTemplateTable(a_vt))
		{
			IObjectMetadata[] arConcreteOwnerTableVTs=a_vt.getConcreteOwnerMetadata();
			for(IObjectMetadata vtcownerTable:arConcreteOwnerTableVTs)
			{
				addMapMember(a_map,a_vt,vtcownerTable);
			}
		}
		else
		{
			addMapMember(a_map,a_vt,null);
		}
	}

	private void addMapMember(Map<APTable,Set<IObjectMetadata>> a_map,IObjectMetadata a_vtMain,IObjectMetadata a_vtOwner)
	{
		// A table map must have been added for this pair, because the result is used without a
		// null check.
		ATableMap tm=this.getTableMap(a_vtMain,a_vtOwner);
		Set<IObjectMetadata> set=a_map.get(tm.getPTable());
		if(set==null)
		{
			set=new HashSet<IObjectMetadata>();
			a_map.put(tm.getPTable(),set);
		}
		// The set holds the main type and not the owner, so different owners of one template
		// collapse into a single member.
		set.add(a_vtMain);
	}

	/**
	 * Abstract object types are skipped, so only concrete ones are grouped.
	 */
	private List<IObjectMetadata> getAllConcreteTables()
	{
		ArrayList<IObjectMetadata> result=new ArrayList<IObjectMetadata>(40);

		ISchema schema=this.getSchema();
		IObjectMetadata[] ar=schema.getObjectMetadata();
		for(IObjectMetadata vt:ar)
		{
			if(vt.isAbstract()==false)
			{
				result.add(vt);
			}
		}
		return result;
	}

	/**
	 * Same grouping as getPhysTableToConcreteTablesMap, but it collects the table maps themselves,
	 * so each concrete owner of a template keeps its own entry.
	 */
	public Map<APTable,Set<ATableMap>> getPhysTableToConcreteTableMap(Set<APTable> a_phystablefilter,Set<IObjectMetadata> a_concreteDstFilter)
	{
		HashMap<APTable,Set<ATableMap>> map=new HashMap<APTable,Set<ATableMap>>(23);
		List<IObjectMetadata> alAllVT=getAllConcreteTables();
		for(IObjectMetadata vt:alAllVT)
		{
			if(a_concreteDstFilter!=null)
			{
				if(a_concreteDstFilter.contains(vt)==false)
				{
					continue;
				}
			}
			addTableMapMember(map,vt);
		}
		if(a_phystablefilter!=null)
		{
			for(APTable keyTable:new ArrayList<APTable>(map.keySet()))
			{
				if(a_phystablefilter.contains(keyTable)==false)
				{
					map.remove(keyTable);
				}
			}
		}
		return map;
	}

	private void addTableMapMember(Map<APTable,Set<ATableMap>> a_map,IObjectMetadata a_vt)
	{
		if(isTemplateTable(a_vt))
		{
			IObjectMetadata[] arConcreteOwnerTableVTs=a_vt.getConcreteOwnerMetadata();
			for(IObjectMetadata vtcownerTable:arConcreteOwnerTableVTs)
			{
				addTableMapMember(a_map,a_vt,vtcownerTable);
			}
		}
		else
		{
			addTableMapMember(a_map,a_vt,null);
		}
	}

	private void addTableMapMember(Map<APTable,Set<ATableMap>> a_map,IObjectMetadata a_vtMain,IObjectMetadata a_vtOwner)
	{
		ATableMap tm=this.getTableMap(a_vtMain,a_vtOwner);
		Set<ATableMap> set=a_map.get(tm.getPTable());
		if(set==null)
		{
			set=new HashSet<ATableMap>();
			a_map.put(tm.getPTable(),set);
		}
		set.add(tm);
	}

	/**
	 * Lookup key for table maps that compares object types by OTID rather than by object identity.
	 */
	private static class AKey
	{
		private IObjectMetadata m_main;
		private IObjectMetadata m_owner;

		public AKey(IObjectMetadata mainTable, IObjectMetadata ownerTable)
		{
			m_main = mainTable;
			m_owner = ownerTable;
		}

		public boolean equals(Object o)
		{
			if (this == o)
				return true;
			AKey key = (AKey) o;
			// Main types must share an OTID. Owners then match when both have equal OTIDs or both
			// are null; for example, (5, null) never equals (5, owner 7).
			if (m_main.getOTID() != key.m_main.getOTID())
				return false;
			if (m_owner != null && key.m_owner != null)
				return (m_owner.getOTID() == key.m_owner.getOTID());
			else if (m_owner == null && key.m_owner == null)
				return true;
			return false;
		}

		/**
		 * Hashes only the main OTID, which stays consistent with equals; pairs that differ only by
		 * owner share a bucket.
		 */
		public int hashCode()
		{
			return m_main.getOTID();
		}
	}
}
