/*
 * Placeholder combo entry with no KPI. It shows the bundle's default-value text and answers true
 * to isDefaultString, so callers can tell it apart from real KPI definitions.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.utils.resource.IResourceBundle;

class ABOKPIDefaultItem extends ABOKPIDef {

	private String m_defaultString;
	
	public ABOKPIDefaultItem(IResourceBundle rb) {
		super();
		m_defaultString = rb.getString("BOSEARCH_KPI_COMBO_BOX.defaultValue.BTN");
	}
	
	public String toString() {
		
		return m_defaultString;
	}
	
	public boolean isDefaultString() {
		return true;
	}

}
