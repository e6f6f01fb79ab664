/*
 * Method-extension info for an attribute type or group that also holds the shared attribute path
 * cache. The cache is what path building reads through getAttributePathCache. The name cell
 * prefers the user-defined name stored for the method's locale, and otherwise uses the inherited
 * name.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IAttributeMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;

public class AAttributeMethExtensionInfo extends AMethExtensionInfo implements IAttributeMethExtensionInfo {

	/**
	 * The cache is kept so AAttributePathCreator can build this type's group paths.
	 */
	private AAttributePathCache m_attrGroupPathCache;

	public AAttributeMethExtensionInfo(IMethExtInput methExtInput, short kindNum, int typeNum,
			String name, String originalName, String apiName, String typeName, AAttributePathCache attrGroupPathCache) {
		super(methExtInput, kindNum, typeNum, name, originalName, apiName, typeName);
		m_attrGroupPathCache = attrGroupPathCache;
	}

	public AAttributePathCache getAttributePathCache() {
		return m_attrGroupPathCache;
	}

	public ITableCellText getNameCellText() {
		// Only types with user attribute data get a localized user name. All other types go
		// straight to the inherited name cell.
		if (getConfigMethod().getAttributeData(getTypeNum()) != null) {
			AAttrTypeModel model = new AAttrTypeModel(getConfigMethod().getAttributeData(getTypeNum()), getMethod());
			AAttrTypeInput attrTypeInput = new AAttrTypeInput(getActionInput(), model, getMethodTypeName());
			// Reads the name stored for the method's locale from the model's user type information
			// map.
			AInformation userTypeInfo = attrTypeInput.getAttrTypeModel().getUserTypeInformationMap().get(getMethod().getLocale());
			// A missing entry or an empty name falls through to the default name cell.
			if (userTypeInfo != null && !"".equals(userTypeInfo.getName())) {
				return createTableCellText(userTypeInfo.getName());
			}
		}
		return super.getNameCellText();
	}
}
