/*
 * Combo-box entry for no particular user type: it shows a localized default label from the
 * resource bundle and reports itself as the default entry.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.utils.resource.IResourceBundle;

class ABOUserTypeDefaultItem extends ABOUserTypeItem
{

	private String m_defaultString;
	
	public ABOUserTypeDefaultItem(IResourceBundle resourceBundle)
	{
		m_defaultString = resourceBundle.getString("BOSEARCH_ANALISYSOBJECT_COMBO_BOX.defaultValue.BTN");
	}
	
	public String toString()
	{
		return m_defaultString;
	}
	
	public boolean isDefaultString()
	{
		return true;
	}
}
