/*
 * Pairs the absolute and explicit AAccessRightsEnum values of one user on one object.
 * AAccessRightsEnumHelper builds these pairs, and they are compared by value. Neither field is
 * reassigned after construction.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.accessrights;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;

// enthaelt die expliziten und absoluten Rechte eines Benutzers auf ein Objekt
public class AAccessRightsOnObject implements IAccessRightsOnObject {

	private AAccessRightsEnum m_explicitRights;
	private AAccessRightsEnum m_absoluteRights;

	/**
	 * Shared instance for a user who has neither absolute nor explicit rights.
	 */
	public static final AAccessRightsOnObject NORIGHTSONOBJECT = new 
			AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);

	public AAccessRightsOnObject(AAccessRightsEnum absoluteRights,
			AAccessRightsEnum explicitRights) {

		m_absoluteRights = absoluteRights;
		m_explicitRights = explicitRights;
	}

	public AAccessRightsEnum getAbsoluteRights() {

		return m_absoluteRights;
	}

	public AAccessRightsEnum getExplicitRights() {

		return m_explicitRights;
	}

	public boolean equals(Object obj) {

		if (!(obj instanceof AAccessRightsOnObject))
			return false;

		AAccessRightsOnObject rightsOnObject = (AAccessRightsOnObject) obj;
		// Two pairs are equal only when both rights match. Both fields of this instance must be
		// non-null, since equals is called on them.
		return (m_explicitRights.equals(rightsOnObject.getExplicitRights()) 
				&& m_absoluteRights.equals(rightsOnObject
						.getAbsoluteRights()));
	}
}
