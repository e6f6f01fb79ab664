/*
 * Builds the framework's default table-definition handler from a provider's initial rows and
 * column headers, each read once at construction.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;

class AAttrMaintainInputTableDefHandler extends ADefaultTableDefHandler {
 
	public AAttrMaintainInputTableDefHandler(IAttrMaintainInputTableDefHandler provider) {
		super (provider.getTableValue(), provider.getColumnHeader());
	}

}
