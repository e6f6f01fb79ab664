/*
 * Base input table that hands all table-specific work to a handler factory. At construction it
 * registers the factory's table-definition handler with the framework table. It then forwards
 * row-value creation and the conversion of cell values into attribute definitions and attribute
 * values to that factory.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.text.ParseException;

class AAttrMaintainInputBaseTable extends AInputTable {

	private AAttrMaintainInputTableHandlerFactory m_tableHandlerFactory;


	AAttrMaintainInputBaseTable (String debugId, AAttrMaintainInputTableHandlerFactory tableHandlerFactory) {
		super(debugId);

		// The factory creates its handler on first request and keeps it, so the handler registered
		// here is the same one that getTableDefHandler later returns.
		registerHandler (tableHandlerFactory.getTableDefHandler());
		m_tableHandlerFactory = tableHandlerFactory;
	}

	
	protected ITableValue[] createAttributeTableValue(AttrTypeTbl attrTypeTbl) throws AMethodException {
		return m_tableHandlerFactory.createAttributeTableValue(attrTypeTbl);
	}
	

	protected IAttributeDefinition getAttrDef(ITableValue attrValue, int attrTypeNum, int languageID) throws ParseException {
		return m_tableHandlerFactory.getAttrDef(attrValue, attrTypeNum, languageID);
	}

	
	protected AAEAttrValue getAttrValue(ITableValue attrValue) throws ParseException {
		return m_tableHandlerFactory.getAttrValue(attrValue);
	}


	/**
	 * Callers that add or remove rows through this handler change the rows that the registered
	 * table shows.
	 */
	public AAttrMaintainInputTableDefHandler getTableDefHandler() {
		return m_tableHandlerFactory.getTableDefHandler();
	}
}
