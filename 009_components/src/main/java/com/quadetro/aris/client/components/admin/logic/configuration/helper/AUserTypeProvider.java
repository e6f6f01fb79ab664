/*
 * Returns a localized type label for a user base: system user, ordinary user, or user group for
 * anything that is not an IUser. Each label is read from the bundle on first need and kept in a
 * static field.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.helper;

import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.utils.resource.IResourceBundle;

public class AUserTypeProvider {

	private IResourceBundle m_bundle;

	/**
	 * Static, so the first provider to resolve a label fixes it for all instances, whatever bundle
	 * later ones hold; a null from the bundle means the label is fetched again next time.
	 */
	protected static String typeUser;
	protected static String typeSysUser;
	protected static String typeUserGroup;

	public AUserTypeProvider(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	public String getUserType(IUserBase userBase) {
		if (userBase instanceof IUser) {
			if (isSystemUser((IUser)userBase))
				return getTypeSysUser();
			else
				return getTypeUser();
		} else {
			return getTypeUserGroup();
		}
	}

	private String getTypeSysUser() {

		if (typeSysUser != null)
			return typeSysUser;

		typeSysUser = m_bundle.getString("ID_TOOLTIP_TYPE_SYSTEMUSER.TTP");
		return typeSysUser;
	}

	private String getTypeUser() {

		if (typeUser != null)
			return typeUser;

		typeUser = m_bundle.getString("ID_TOOLTIP_TYPE_USER.TTP");
		return typeUser;
	}
	
	private String getTypeUserGroup() {

		if (typeUserGroup != null)
			return typeUserGroup;
		
		typeUserGroup = m_bundle.getString("ID_ADMIN_GROUPPRIVS_TYPE_USERGROUP.LBI");
		return typeUserGroup;
	}

	private boolean isSystemUser(IUser user) {
		return user.isSystemUser();
	}
	
}
