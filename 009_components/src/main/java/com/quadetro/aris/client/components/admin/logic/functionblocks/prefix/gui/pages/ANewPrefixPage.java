/*
 * Page for entering the name of a new prefix: it gives the base page an empty starting name, which
 * adds the standard checkbox that isStandard reads, and supplies its own help id.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementModel;
import com.quadetro.utils.resource.IResourceBundle;

@SuppressWarnings("serial")
public class ANewPrefixPage extends APrefixBasePage {

	public ANewPrefixPage(IResourceBundle p_bundle, APrefixManagementModel p_model) {
		super(p_bundle, p_model, "");
	}

	@Override
	public String getHelpId() {
		return m_bundle.getString("HID_ADMIN_PREFIX_NEW_PREFIX_NAME.HLP");
	}

	public boolean isStandard() {
		return m_standard.isSelected();
	}


}
