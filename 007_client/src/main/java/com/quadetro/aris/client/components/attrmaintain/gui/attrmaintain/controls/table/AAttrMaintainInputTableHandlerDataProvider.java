/*
 * Supplies the input table's definition: no initial rows and two headers, Name then Value, that
 * are not sortable. Both headers take their titles from the resource bundle and are created once
 * and cached. The column order matters because AAttrMaintainInputTable reads entered values from
 * column 1.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.logic.IAttrMaintainConstants;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

class AAttrMaintainInputTableHandlerDataProvider
		implements IAttrMaintainConstants, IAttrMaintainInputTableDefHandler, IAttrMaintainWizardConstants {

	private IResourceBundle m_Bundle;
	private IColumnHeader [] m_ColumnHeaders;

	AAttrMaintainInputTableHandlerDataProvider (IResourceBundle bundle) {
		m_Bundle = bundle;		
	}

	
	public IColumnHeader [] getColumnHeader() {
		// Headers are built on the first call and the same array is returned afterwards.
		if (m_ColumnHeaders == null) {
			m_ColumnHeaders = createColumnHeaders();
		}
		return m_ColumnHeaders;
	}


	public ITableValue [][] getTableValue() {
		// An empty outer array means the table starts with zero rows; rows are added later through
		// the handler.
		return new ITableValue [0][];
	}


	private IColumnHeader [] createColumnHeaders () {
        return new IColumnHeader [] {
				createColumnHeader("Name"),
				createColumnHeader("Value"),
		};
	}


	private IColumnHeader createColumnHeader (String columnIDSuffix) {
		// For suffix "Name" the column id is "AttributesMaintenanceTableName", and the title comes
		// from key "ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.Name.TBT".
		return new ADefaultColumnHeader(getColumnID(columnIDSuffix), getString(columnIDSuffix, ".TBT"), 0, APossibleSortOrder.NOT_SORTABLE, true);
	}
		
	
	private String getColumnID (String columnIDSuffix) {
		return "AttributesMaintenanceTable" + columnIDSuffix;
	}


	private String getString (String key, String suffix) {
		return m_Bundle.getString("ID_ATTRMAINTAIN_WIZARD" + "." + "AttributesMaintenanceTable" + "." + key + suffix);
	}
}
