/*
 * Declares a user-defined attribute type model that sets its kind, group, symbols, reference type
 * and information map, reads them back, and exposes its container of values.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

public interface IUserDefinedAttrTypeModel {

	public void setAttributeType(final int modelType, final boolean isBoolType, final boolean isValueType);

	/**
	 * The returned container holds the type's values, which callers create, reorder by order
	 * number or remove through the container's own methods.
	 */
	public AUserDefinedAttrValueTypeContainer getAttrValueContainer();

	public int getAttrTypeNum();

	public void setAttrGroupTypeNum(final int groupTypeNum);

	public void setMaintainedSymbol(final int symbolNum);

	public void setNotMaintainedSymbol(final int symbolNum);

	public void setUserTypeInformationMap(final AInformationMap map);

	public boolean isBooleanType();

	public boolean isValueType();

	public boolean isEditable();

	public void setRefTypeNum(final int refTypeNum);

	public int getAttrGroupTypeNum();

	public boolean isLanguageDependent();

	public int getMaintainedSymbolNum();

	public int getNotMaintainedSymbolNum();

	public boolean hasValues();

	public String GUID();

	public AInformationMap getUserTypeInformationMap();

	void updateData();

}
