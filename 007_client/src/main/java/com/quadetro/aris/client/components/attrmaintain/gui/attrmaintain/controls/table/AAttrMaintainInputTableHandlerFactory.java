/*
 * Central helper for the input table. It builds row cells and creates the table-definition handler
 * once on demand. It converts between attribute types, table cell values and attribute definitions
 * or values. Conversions go through an AAttrTableIDPrefixValueFactory created from the input.
 * Column headers come from a data provider built with the input's resource bundle.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrTableIDPrefixValueFactory;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.text.ParseException;

class AAttrMaintainInputTableHandlerFactory {


	private AAttrTableValueFactory m_tableValueFactory;
	private IAttrMaintainInputTableDefHandler m_provider;
	private AAttrMaintainInputTableDefHandler m_tableDefHandler;


	AAttrMaintainInputTableHandlerFactory(AAttrMaintainInput input) {
		// The same value factory both creates the value cell for a type and converts edited cells
		// back, so both directions share one set of rules.
		m_tableValueFactory = new AAttrTableIDPrefixValueFactory(input);
		m_provider = new AAttrMaintainInputTableHandlerDataProvider(input.getBundle());
	}


	ITableValue [] createAttributeTableValue (AttrTypeTbl attrTypeTbl) throws AMethodException {
		String attrName = attrTypeTbl.AttrTypeName;

		// The row layout must match the provider's headers: a non-editable name cell in column 0
		// and the value cell in column 1.
		return new ITableValue [] {
				new ANonEditableStringValue(attrName),
				getTableValue(attrTypeTbl)
		};
	}


	AAttrMaintainInputTableDefHandler getTableDefHandler() {
		// created lazily on first request
		if (m_tableDefHandler == null) {
			m_tableDefHandler = createTableDefHandler();
		}
		return m_tableDefHandler;
	}


	/**
	 * targetLanguage is passed through unchanged; the table derives it from the database locale
	 * and the attribute's language independence.
	 */
	IAttributeDefinition getAttrDef(ITableValue value, int typeNum, int targetLanguage) throws ParseException {
		return m_tableValueFactory.getAttributeDefinitionForTableValue(value, typeNum, targetLanguage);
	}


	AAEAttrValue getAttrValue(ITableValue value) throws ParseException {
		return m_tableValueFactory.getAttributeValueForTableValue(value);
	}


	private AAttrMaintainInputTableDefHandler createTableDefHandler() {
		return new AAttrMaintainInputTableDefHandler(m_provider);
	}


	private ITableValue getTableValue (AttrTypeTbl attrTypeTbl) throws AMethodException {
		return	m_tableValueFactory.getTableValueForAttribute(attrTypeTbl);
	}
}
