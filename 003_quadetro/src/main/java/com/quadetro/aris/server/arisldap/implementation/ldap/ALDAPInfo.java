/*
 * Decides from a map of attribute records whether directory authentication counts as activated.
 * The result is wrapped in an ALDAPInfo that only reports that flag.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

public class ALDAPInfo
{
	static public ALDAPInfo getLDAPInfo(Map<Integer, Set<IRecord>> attributes)
	{
		boolean bActivated = false;

		// A missing or empty record set under key 106 leaves the flag false.
		Set<IRecord> sr = attributes.get(106);
		if(sr != null && !sr.isEmpty())
		{
			// do we have an external authent. method = LDAP ?
			for (IRecord irec : sr)
			{
				// Every record under this key must be an IAttrLongDefRec, or the cast throws
				// ClassCastException.
				IAttrLongDefRec attr = (IAttrLongDefRec) irec;
				// A record matches when its parent table ID is 22 or its type number is 3163, and
				// in either case its long value is 5. The first match ends the scan.
				if ((attr.getParentItemID().getTableID() == 22 || attr.getAttrTypeNum() == 3163) && 5 == attr.getLongValue()) {
					bActivated = true;
				}
				if (bActivated) break;
			}
		}
		return new ALDAPInfo(bActivated);
	}
	
	public boolean isLDAPActivated()
	{
		return m_LDAPActivated;
	}

	public ALDAPInfo(boolean ldapActivated)
	{
		m_LDAPActivated = ldapActivated;
	}
	
	boolean m_LDAPActivated;
}
