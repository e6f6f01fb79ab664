/*
 * Describes a model type as an item type: a fixed item kind number, the model type as item type
 * number, symbol 0, and the display format from the global model options.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;

class AModelItemTypeInfo implements IItemTypeInfo {

	private final int m_modelType;
	
	public AModelItemTypeInfo(int modelType) {
		m_modelType = modelType;
	}

	public int getItemKindNum() {
		return 10005;
	}
	public int getItemTypeNum() {
		return m_modelType;
	}
	public int getSymbolNum() {
		return 0;
	}
	/**
	 * The format is read from the options on every call.
	 */
	public IDisplayFormat getFormat() {
		return AModelOption.getOptions().getItemTypeDisplayOption();
	}
}
