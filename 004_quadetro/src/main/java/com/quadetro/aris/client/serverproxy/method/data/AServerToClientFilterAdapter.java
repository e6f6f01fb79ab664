/*
 * Converts a server-side VConfFilter into the client's AFilterData. The full-method flag and the
 * group id are copied directly, and a private fill helper turns each server array into a set or a
 * lookup table. Every helper returns at once on a null array, so that table stays empty instead of
 * failing. Most tables collect values into sets, so entries that share a key accumulate rather
 * than replace each other; the per-locale info table keeps one entry per locale instead. Number
 * pairs and triples are combined into AMultiKey objects built from integers boxed by
 * AIntegerFactory.
 */
package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.filter.AFilterData;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AServerToClientFilterAdapter {

	/**
	 * A null filter throws NullPointerException with a message, while a null filterList fails
	 * later at getFilterGUID. The version is always set to 0.
	 */
	public static IFilterData getFilterData(final VConfFilter filter, final IFilterList filterList) {
		if(filter == null) {
			throw new NullPointerException("AFilterData::AFilterData - filter is null !");
		}
		
		AFilterData filterData = new AFilterData();

		filterData.setIsFullMethod(filter.m_bIsFullMethod);
		filterData.setGroup(filter.m_shGroupId);
		filterData.setVersion(0);
		filterData.setFilterList(filterList);
		
		{
			// Each table gets a fresh collection that is filled and then handed to the filter
			// data; the braces keep the reused local names apart.
			final Map map = new HashMap();
			fillInfos(map, filter.m_lstInfo, filter.m_shGroupId, filterList.getFilterGUID());
			filterData.setFilterInfoTbl(map);
		}
		{
			final Set set = new HashSet();
			fillModels(set, filter.m_lstModelTypes);
			filterData.setModelTbl(set);
		}
		
		{
			final Set set = new HashSet();
			fillCxnDefs(set, filter.m_lstCxnDefs);
			filterData.setCxnDefs(set);
		}
		
		{
			final Set set = new HashSet();
			fillObjDefs(set, filter.m_lstObjTypes);
			filterData.setObjectTbl(set);
		}
		
		{
			final Map map = new HashMap();
			fillAssignments(map, filter.m_lstAssignments);
			filterData.setAllowedAssignTbl(map);
		}
		
		{
			final Map map = new HashMap();
			fillAssignModelSymbols(map, filter.m_lstModelSymbols);
			filterData.setAllowedModelSymbolTbl(map);
		}
		
		{
			final Map map = new HashMap();
			fillCxnOccs(map, filter.m_lstCxns);
			filterData.setAllowedModelCxnTbl(map);
		}
		
		{
			final Map map = new HashMap();
			fillAttr(map, filter.m_lstAttrs);
			filterData.setAllowedItemAttrTbl(map);
		}
		
		{
			// The same fillAttr layout serves the attributes that the configuration does not
			// cover, stored in a separate table.
			final Map map = new HashMap();
			fillAttr(map, filter.m_lstNotConfAttr);
			filterData.setAllowedNotConfAttrTbl(map);
		}
		
		
		return filterData;
		
	}
	
	/**
	 * Groups attribute entries by (item kind, item type) into sets of (attribute type, order
	 * number). The first entry for a key creates its set, and later entries with an equal key add
	 * to it. For example, two entries of kind 1, type 5 with attributes 10 and 11 at orders 0 and
	 * 1 give key (1,5) mapped to {(10,0),(11,1)}.
	 */
	private static void fillAttr(
			final Map map, 
			final VConfAttr[] attrs) {
		if(attrs == null) {
			return;
		}
		for(int i = 0; i < attrs.length; i++) {
			final AMultiKey key = new AMultiKey(
					AIntegerFactory.create(attrs[i].m_lItemKind), 
					AIntegerFactory.create(attrs[i].m_lItemTypeNum));
			final AMultiKey value = new AMultiKey(
					AIntegerFactory.create(attrs[i].m_lAttrTypeNum), 
					AIntegerFactory.create(attrs[i].m_lOrdernum));
			if(map.containsKey(key)) {
				Set set = ((Set)map.get(key));
				set.add(value);
			}else {
				Set set = new HashSet();
				set.add(value);
				map.put(key, set);
			}
		}
	}

	/**
	 * Builds a two-level table from model type to connection base type to a set of (source symbol,
	 * target symbol, order number). For example, two cxns in model 7 with base type 3 both land in
	 * map.get(7).get(3), while one with base type 4 starts a new inner set.
	 */
	private static void fillCxnOccs(
			final Map map,
			final VConfCxn[] cxns) {
		if(cxns == null) {
			return;
		}
		
		for(int i = 0; i < cxns.length; i++) {
			final Integer modelType = AIntegerFactory.create(cxns[i].m_lModelType) ;
			final Integer cxnBaseType = AIntegerFactory.create(cxns[i].m_lCxnBaseType);
			final AMultiKey occ = new AMultiKey(
					AIntegerFactory.create(cxns[i].m_lSrcSymbolTypeNum),
					AIntegerFactory.create(cxns[i].m_lDestSymbolTypeNum),
					AIntegerFactory.create(cxns[i].m_lOrderNum));
			
			if(map.containsKey(modelType)) {
				final Map m = (Map)map.get(modelType);
				if(m.containsKey(cxnBaseType)) {
					Set set = (Set)m.get(cxnBaseType);
					set.add(occ); 
				}else {
					final Set set = new HashSet();
					set.add(occ);
					m.put(cxnBaseType, set);
					}
			}else {
				final Map m = new HashMap();
				final Set set = new HashSet();
				set.add(occ);
				m.put(cxnBaseType, set);
				map.put(modelType, m);
			}
			
		}
	}

	/**
	 * Maps each model type to the set of (symbol type, order number) pairs assigned to it.
	 */
	private static void fillAssignModelSymbols(
			final Map map,
			final VConfAssignModelToSymbol[] assignModelToSymbols) {
		if(assignModelToSymbols == null) {
			return;
		}
		
		for(int i = 0; i < assignModelToSymbols.length; i++) {
			final Integer modelTypeNum = 
				AIntegerFactory.create(assignModelToSymbols[i].m_lModelTypeNum);
			final AMultiKey value = new AMultiKey(
					AIntegerFactory.create(assignModelToSymbols[i].m_lSymbolTypeNum),
					AIntegerFactory.create(assignModelToSymbols[i].m_lOrderNum));
			
			if(map.containsKey(modelTypeNum)) {
				final Set set = (Set)map.get(modelTypeNum);
				set.add(value);
			}else {
				final Set set = new HashSet();
				set.add(value);
				map.put(modelTypeNum, set);
			}
		}
	}
	
	
	/**
	 * Maps (item kind, item type) to the set of model type numbers it may be assigned to; a model
	 * type repeated for the same key is stored once because the set holds Integers.
	 */
	private static void fillAssignments(
			final Map map,
			final VConfAssignment[] assignments) {
		if(assignments == null) {
			return;
		}
		
		for(int i = 0; i < assignments.length; i++) {
			final Integer itemKindNum = 
				AIntegerFactory.create(assignments[i].m_lItemKindNum);
			final Integer itemTypeNum = 
				AIntegerFactory.create(assignments[i].m_lItemTypeNum);
			final Integer modelTypeNum = 
				AIntegerFactory.create(assignments[i].m_lModelTypeNum);
			final AMultiKey key = new AMultiKey(
					itemKindNum,
					itemTypeNum);
			
			if(map.containsKey(key)) {
				final Set set = (Set)map.get(key);
				set.add(modelTypeNum);
			}else {
				final Set set = new HashSet();
				set.add(modelTypeNum);
				map.put(key, set);
			}
		}
	}

	/**
	 * Copies the int array into boxed Integers, so a repeated number appears only once in the set.
	 */
	private static void fillCxnDefs(
			final Set set, 
			final int[] cxndefs) {
		if(cxndefs == null) {
			return;
		}
		for(int i = 0; i < cxndefs.length; i++) {
			set.add(AIntegerFactory.create(cxndefs[i]));
		}
	}
	
	
	private static void fillObjDefs(
			final Set set, 
			final int[] objdefs){
		if(objdefs == null) {
			return;
		}
		for(int i = 0; i < objdefs.length; i++) {
			set.add(AIntegerFactory.create(objdefs[i]));
		}
	}

	private static void fillModels(
			final Set set, 
			final int[] modeltypes) {
		if(modeltypes == null) {
			return;
		}
		for(int i = 0; i < modeltypes.length; i++) {
			set.add(AIntegerFactory.create(modeltypes[i]));
		}
	}

	/**
	 * Creates one AConfigurationInfo per locale, each carrying the filter list's GUID. A group id
	 * of 0 selects constructor argument 0, and any other group id selects 1. If two entries
	 * resolve to the same locale, map.put keeps the later one.
	 */
	private static void fillInfos(
			final Map map, 
			final VConfInfo[] infos,
			final int groupID,
			final IGUID guid) {
		if(infos == null) {
			return;
		}
		for(int i = 0; i < infos.length; i++) {
			final Locale locale = ALocaleConverter.getLocale(infos[i].m_lLocaleId);
			final Object value = null;

			final AConfigurationInfo info;
			if(groupID == 0) {
				info = new AConfigurationInfo((short) 0);
			}else {
				info = new AConfigurationInfo((short) 1);
			}
			info.setGUID(guid);
			info.setDescription(infos[i].m_sDesc);
			info.setName(infos[i].m_sName);
			map.put(locale, info);
		}
	}
}
