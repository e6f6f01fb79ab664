/*
 * Holds what one OEM key set has built, as two separate maps keyed by filter list: the filter
 * branch with its per-locale methods, and the OEM method cache. AMethodManager keeps one instance
 * per key set and reuses that cache when it rebuilds a method.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.method.logic.AOEMMethodCache;

import java.util.HashMap;
import java.util.Map;

final class AMethodOEMBranch
{
	private Map<IFilterList, AMethodFilterBranch> m_mapFilter;
	private Map<IFilterList, AOEMMethodCache> m_OEMCache;
	
	AMethodOEMBranch(IFilterList filterList, AMethodFilterBranch filterBranch)
	{
		m_mapFilter = new HashMap<IFilterList, AMethodFilterBranch>();
		m_OEMCache = new HashMap<IFilterList, AOEMMethodCache>();
		
		// Only the branch is registered here, so callers must call setOEMCache next or getOEMCache
		// returns null for this filter list.
		addFilterBranch(filterList, filterBranch);
	}

	AOEMMethodCache getOEMCache(IFilterList filterList)
	{
		return m_OEMCache.get(filterList);
	}
	
	void setOEMCache(IFilterList filterList, AOEMMethodCache oemCache)
	{
		m_OEMCache.put(filterList, oemCache);
	}

	void addFilterBranch(IFilterList filterList, AMethodFilterBranch filterBranch)
	{
		m_mapFilter.put(filterList, filterBranch);
	}
	
	AMethodFilterBranch getFilterBranch(IFilterList filterList)
	{
		return m_mapFilter.get(filterList);
	}
}
