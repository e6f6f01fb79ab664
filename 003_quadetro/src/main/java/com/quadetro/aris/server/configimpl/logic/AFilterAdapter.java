/*
 * Turns an IFilterStruct and its filter list into an AFilterData whose tables are keyed for lookup
 * rather than kept as flat arrays. getFilterData copies the scalar settings, then calls one
 * private fill helper per table; each helper fills a fresh empty collection from the struct's
 * array, and the result goes to the matching setter. The helpers share no state, and a null source
 * array simply leaves its table empty. Attributes and not-configured attributes are built by the
 * same helper, so both tables use the same key layout.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.filter.AFilterData;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AFilterAdapter
{
	/**
	 * Both filter and filterList must be non-null: filter is checked explicitly, and filterList is
	 * dereferenced for its GUID while the locale infos are built.
	 */
	public static IFilterData getFilterData(IFilterStruct filter, IFilterList filterList)
	{
		if (filter == null)
		{
			throw new NullPointerException("AFilterData::AFilterData - filter is null !");
		}
		
		AFilterData filterdata = new AFilterData();
		
		filterdata.setIsFullMethod(filter.getIsFullMethod());
		filterdata.setGroup(filter.getGroupId());
		filterdata.setVersion(filter.getVersion());
		
		filterdata.setFilterList(filterList);
		
		Map<Locale, AConfigurationInfo> mapConfigInfos = new HashMap<Locale, AConfigurationInfo>();
		// Every info entry gets the filter list's GUID, and a kind that depends on whether the
		// group id is zero.
		fillInfos(mapConfigInfos, filter.getInfo(), filter.getGroupId(), filterList.getFilterGUID());
		filterdata.setFilterInfoTbl(mapConfigInfos);
		
		// Plain number sets, so a number repeated in a source array is stored once.
		Set<Integer> lstModelTypes = new HashSet<Integer>();
		fillModels(lstModelTypes, filter.getModelTypes());
		filterdata.setModelTbl(lstModelTypes);
		
		Set<Integer> lstCxnDefs = new HashSet<Integer>();
		fillCxnDefs(lstCxnDefs, filter.getCxnDefs());
		filterdata.setCxnDefs(lstCxnDefs);
		
		Set<Integer> lstObjNums = new HashSet<Integer>();
		fillObjDefs(lstObjNums, filter.getObjTypes());
		filterdata.setObjectTbl(lstObjNums);
		
		// The key is the item (kind, type) pair, and its set collects every model type that the
		// item is listed for.
		Map<AMultiKey, Set<Integer>> lstAssignment = new HashMap<AMultiKey, Set<Integer>>();
		fillAssignments(lstAssignment, filter.getModelItems());
		filterdata.setAllowedAssignTbl(lstAssignment);
		
		Map<Integer, Set<AMultiKey>> lstAssignModelToSymbol = new HashMap<Integer, Set<AMultiKey>>();
		fillAssignModelSymbols(lstAssignModelToSymbol, filter.getModelSymbols());
		filterdata.setAllowedModelSymbolTbl(lstAssignModelToSymbol);
		
		// Two levels: model type, then connection base type, down to a set of (source symbol,
		// target symbol, order) triples.
		Map<Integer, Map<Integer, Set<AMultiKey>>> lstCxnOcc = new HashMap<Integer, Map<Integer, Set<AMultiKey>>>();
		fillCxnOccs(lstCxnOcc, filter.getCxns());
		filterdata.setAllowedModelCxnTbl(lstCxnOcc);
		
		Map<AMultiKey, Set<AMultiKey>> lstAttr = new HashMap<AMultiKey, Set<AMultiKey>>();
		fillAttr(lstAttr, filter.getAttrs());
		filterdata.setAllowedItemAttrTbl(lstAttr);
		
		Map<AMultiKey, Set<AMultiKey>> lstNotConfAttr = new HashMap<AMultiKey, Set<AMultiKey>>();
		fillAttr(lstNotConfAttr, filter.getNotConfAttr());
		filterdata.setAllowedNotConfAttrTbl(lstNotConfAttr);
		
		return filterdata;
	}
	
	/**
	 * Groups attributes by (item kind, item type) into sets of (attribute type, order) pairs.
	 * Example: entries (1,5,10,0) and (1,5,11,0) give one key (1,5) mapping to {(10,0),(11,0)}. A
	 * later entry with the same first key extends the existing set instead of replacing it.
	 */
	private static void fillAttr(Map<AMultiKey, Set<AMultiKey>> lstAttr, IAttr[] attrs)
	{
		if (attrs == null)
		{
			return;
		}
		
		for (int j = 0; j < attrs.length; ++j)
		{
			AMultiKey k1 = new AMultiKey(AIntegerFactory.create(attrs[j].getItemKind()), AIntegerFactory.create(attrs[j].getItemTypeNum()));
			AMultiKey k2 = new AMultiKey(AIntegerFactory.create(attrs[j].getAttrTypeNum()), AIntegerFactory.create(attrs[j].getOrderNum()));
			if (lstAttr.containsKey(k1))
			{
				lstAttr.get(k1).add(k2);
			}
			else
			{
				Set<AMultiKey> tmp = new HashSet<AMultiKey>();
				tmp.add(k2);
				lstAttr.put(k1, tmp);
			}
		}
	}
	
	/**
	 * Example: cxns (model 3, base 7, 1→2, order 0) and (3, 7, 4→2, 0) share the model-3 map and
	 * its base-7 set, which ends up holding two triples. A model-3 cxn with base 8 adds a second
	 * inner entry.
	 */
	private static void fillCxnOccs(Map<Integer, Map<Integer, Set<AMultiKey>>> lstCxnOcc, ICxn[] cxns)
	{
		if (cxns == null)
		{
			return;
		}
		
		for (int i = 0; i < cxns.length; ++i)
		{
			Integer k1 = AIntegerFactory.create(cxns[i].getModelType());
			Integer k2 = AIntegerFactory.create(cxns[i].getCxnBaseType());
			AMultiKey k3 = new AMultiKey(AIntegerFactory.create(cxns[i].getSrcSymbolNum()), AIntegerFactory.create(cxns[i].getDestSymbolNum()), AIntegerFactory.create(cxns[i].getOrderNum()));
			if (lstCxnOcc.containsKey(k1))
			{
				Map<Integer, Set<AMultiKey>> cxnBaseTbl = lstCxnOcc.get(k1);
				if (cxnBaseTbl.containsKey(k2))
				{
					cxnBaseTbl.get(k2).add(k3);
				}
				else
				{
					Set<AMultiKey> elem = new HashSet<AMultiKey>();
					elem.add(k3);
					cxnBaseTbl.put(k2, elem);
				}
			}
			else
			{
				// For the first cxn of a model type, the inner map and its first set are created
				// together, so an inner entry is never empty.
				Map<Integer, Set<AMultiKey>> cxnBaseTbl = new HashMap<Integer, Set<AMultiKey>>();
				Set<AMultiKey> elem = new HashSet<AMultiKey>();
				elem.add(k3);
				cxnBaseTbl.put(k2, elem);
				lstCxnOcc.put(k1, cxnBaseTbl);
			}
		}
	}
	
	/**
	 * Maps each model type to its allowed (symbol, order) pairs, using the same grouping rule as
	 * fillAttr one level deep.
	 */
	private static void fillAssignModelSymbols(Map<Integer, Set<AMultiKey>> lstAssignModelToSymbol, IAssignModelToSymbol[] models)
	{
		if (models == null)
		{
			return;
		}
		
		for (int j = 0; j < models.length; ++j)
		{
			Integer k1 = AIntegerFactory.create(models[j].getModelTypeNum());
			AMultiKey k2 = new AMultiKey(AIntegerFactory.create(models[j].getSymbolNum()), AIntegerFactory.create(models[j].getOrderNum()));
			
			if (lstAssignModelToSymbol.containsKey(k1))
			{
				lstAssignModelToSymbol.get(k1).add(k2);
			}
			else
			{
				Set<AMultiKey> tmp = new HashSet<AMultiKey>();
				tmp.add(k2);
				lstAssignModelToSymbol.put(k1, tmp);
			}
		}
	}
	
	/**
	 * Inverts the flat assignment list. For example, item (2,9) assigned to model 4 and item (2,9)
	 * assigned to model 6 give (2,9) → {4,6}.
	 */
	private static void fillAssignments(Map<AMultiKey, Set<Integer>> lstAssignment, IAssignment[] assignments)
	{
		if (assignments == null)
		{
			return;
		}
		
		for (int j = 0; j < assignments.length; ++j)
		{
			Integer k11 = AIntegerFactory.create(assignments[j].getItemKindNum());
			Integer k12 = AIntegerFactory.create(assignments[j].getItemTypeNum());
			Integer k2 = AIntegerFactory.create(assignments[j].getModelTypeNum());
			AMultiKey k1 = new AMultiKey(k11, k12);
			if (lstAssignment.containsKey(k1))
			{
				lstAssignment.get(k1).add(k2);
			}
			else
			{
				Set<Integer> tmp = new HashSet<Integer>();
				tmp.add(k2);
				lstAssignment.put(k1, tmp);
			}
		}
	}
	
	/**
	 * Each value is boxed and added to the set. fillObjDefs and fillModels below work the same
	 * way.
	 */
	private static void fillCxnDefs(Set<Integer> lstCxnDef, int[] values)
	{
		if (values == null)
		{
			return;
		}
		
		for (int j = 0; j < values.length; ++j)
		{
			lstCxnDef.add(AIntegerFactory.create(values[j]));
		}
	}
	
	private static void fillObjDefs(Set<Integer> lstObjDef, int[] values)
	{
		if (values == null)
		{
			return;
		}
		
		for (int j = 0; j < values.length; ++j)
		{
			lstObjDef.add(AIntegerFactory.create(values[j]));
		}
	}
	
	private static void fillModels(Set<Integer> lstModelTypes, int[] values)
	{
		if (values == null)
		{
			return;
		}
		
		for (int j = 0; j < values.length; ++j)
		{
			lstModelTypes.add(AIntegerFactory.create(values[j]));
		}
	}
	
	/**
	 * Builds one AConfigurationInfo per entry, keyed by the locale converted from its locale id.
	 * When two entries map to the same locale, the later one overwrites the earlier.
	 */
	private static void fillInfos(Map<Locale, AConfigurationInfo> mapConfigInfos, IBaseInfo[] info, int groupId, IGUID guid)
	{
		if (info == null)
		{
			return;
		}
		
		for (int j = 0; j < info.length; ++j)
		{
			Locale locale = ALocaleConverter.getLocale(info[j].getLocaleId());
			AConfigurationInfo cinfo = null;
			// The constructor argument is 0 only for group id 0, and 1 for any other value,
			// negatives included.
			if (groupId == 0)
			{
				cinfo = new AConfigurationInfo((short) 0);
			}
			else
			{
				cinfo = new AConfigurationInfo((short) 1);
			}
			
			// All entries share the single GUID passed in, which comes from the filter list, not
			// from the struct.
			cinfo.setGUID(guid);
			cinfo.setDescription(info[j].getDesc());
			cinfo.setName(info[j].getName());
			
			mapConfigInfos.put(locale, cinfo);
		}
	}
}
