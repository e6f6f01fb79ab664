/*
 * Write-side counterpart of IFilterData: each of its thirteen getters has a matching setter here,
 * so an implementation can be filled table by table.
 */
package com.quadetro.aris.common.config.filter;

import java.util.Map;
import java.util.Set;

public interface IFilterDataSetter {

	public void setIsFullMethod(boolean blnFullMethod);

	public void setFilterList(IFilterList filterList);

	public void setGroup(int nGroup);

	/**
	 * Raw Map, so nothing checks its entries; the matching getter documents them as filter GUID to
	 * filter info.
	 */
	public void setFilterInfoTbl(Map filterInfoTbl);

	public void setModelTbl(Set modelTbl);

	public void setObjectTbl(Set objectTbl);

	public void setCxnDefs(Set cxnDefs);

	/**
	 * Raw Map as well; the getter documents contexts as keys and sets of allowed assignments as
	 * values.
	 */
	public void setAllowedAssignTbl(Map allowedAssignTbl);

	public void setAllowedModelSymbolTbl(Map allowedModelSymbolTbl);

	public void setAllowedModelCxnTbl(Map allowedModelCxnTbl);

	public void setAllowedItemAttrTbl(Map allowedItemAttrTbl);

	public void setAllowedNotConfAttrTbl(Map allowedNotConfAttrTbl);

	public void setVersion(int nVersion);

}
