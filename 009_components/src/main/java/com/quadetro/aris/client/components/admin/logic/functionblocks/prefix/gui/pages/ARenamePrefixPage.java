/*
 * Page for renaming an existing prefix: it passes the current name to the base page, which fills
 * in the field, uses the rename label and adds no standard checkbox.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementModel;
import com.quadetro.utils.resource.IResourceBundle;

@SuppressWarnings("serial")
public class ARenamePrefixPage extends APrefixBasePage {

	public ARenamePrefixPage(IResourceBundle p_bundle, APrefixManagementModel p_model, String p_prefixName) {
		super(p_bundle, p_model, p_prefixName);
	}

	@Override
	public String getHelpId() {
		return m_bundle.getString("HID_ADMIN_RENAME_PREFIX_PAGE.HLP");
	}

}
