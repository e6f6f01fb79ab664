/*
 * Converts VAccessRightInfo structs between this CORBA package and the core package's class of the
 * same name, both ways, for single values, arrays and two-dimensional arrays. Each call builds new
 * objects: the two VSOID fields are converted by VSOIDConvertor and the access-right short is
 * copied by value. The array overloads loop over the single-value overload, and
 * AccessRightInfoList_tHolderConvertor relies on them to convert a holder's payload.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VAccessRightInfoConvertor {

	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo convert(VAccessRightInfo cc) {
		if (cc == null) {
			return null;
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo();
	
		// The identifier fields go through VSOIDConvertor, whose result is assigned to the
		// target's fields; only the primitive access right is copied directly.
		cp.m_GroupOID = VSOIDConvertor.convert(cc.m_GroupOID);
		cp.m_UserBaseOID = VSOIDConvertor.convert(cc.m_UserBaseOID);
		// The short is copied bit for bit, so a negative value, such as one read from a ushort
		// above 32767, keeps the same wire meaning on the other side.
		cp.m_uiAccessRight = cc.m_uiAccessRight;
		return cp;
	}
	
	public static VAccessRightInfo convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo cp) {
		if (cp == null) {
			return null;
		}
	
		VAccessRightInfo cc = new VAccessRightInfo();
	
		cc.m_GroupOID = VSOIDConvertor.convert(cp.m_GroupOID);
		cc.m_UserBaseOID = VSOIDConvertor.convert(cp.m_UserBaseOID);
		cc.m_uiAccessRight = cp.m_uiAccessRight;
		return cc;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[] convert(VAccessRightInfo[] cc) {
		// Null input gives an empty array, not null; null elements inside the array stay null
		// because the single-value overload returns null for them.
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[0];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[cc.length];

		for (int i=0; i<cc.length; i++) {
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[][] convert(VAccessRightInfo[][] cc) {
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[0][];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[][] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[cc.length][];

		// Each row is converted by the one-dimensional overload, so a null row turns into an empty
		// row: {null, {a, null}} becomes {{}, {a', null}}.
		for (int i=0; i<cc.length; i++) {
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static VAccessRightInfo[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[] cp) {
		if (cp == null) {
			return new VAccessRightInfo[0];
		}
	
		VAccessRightInfo[] cc = new VAccessRightInfo[cp.length];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
	public static VAccessRightInfo[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo[][] cp) {
		if (cp == null) {
			return new VAccessRightInfo[0][];
		}
	
		VAccessRightInfo[][] cc = new VAccessRightInfo[cp.length][];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
}
