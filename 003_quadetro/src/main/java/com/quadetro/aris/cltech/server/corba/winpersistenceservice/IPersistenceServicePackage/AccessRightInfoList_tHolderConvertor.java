/*
 * Copies AccessRightInfoList_tHolder objects between this CORBA package and the same-named class
 * in the core package, in both directions, for single holders, arrays and two-dimensional arrays.
 * Each overload allocates a new target, and the array forms call the single-holder overload
 * element by element. The holder's payload is converted by VAccessRightInfoConvertor. A null
 * holder maps to null, whereas a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

public class AccessRightInfoList_tHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder convert(AccessRightInfoList_tHolder cc) {
		if (cc == null) {
			return null;
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder();
	
		// The list goes through VAccessRightInfoConvertor's array overload, so a null value comes
		// out as an empty array: a holder that arrives with no list leaves with value.length == 0.
		cp.value = VAccessRightInfoConvertor.convert(cc.value);
		return cp;
	}
	
	public static AccessRightInfoList_tHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder cp) {
		if (cp == null) {
			return null;
		}
	
		AccessRightInfoList_tHolder cc = new AccessRightInfoList_tHolder();
	
		cc.value = VAccessRightInfoConvertor.convert(cp.value);
		return cc;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[] convert(AccessRightInfoList_tHolder[] cc) {
		// A null array yields a zero-length array rather than null, so callers can iterate the
		// result without a null check.
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[0];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[cc.length];

		for (int i=0; i<cc.length; i++) {
			// Order and length are kept: index i of the result is the conversion of index i of the
			// input, and a null holder stays null.
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[][] convert(AccessRightInfoList_tHolder[][] cc) {
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[0][];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[][] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[cc.length][];

		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} converts to {{}, {h'}}, where h' is the converted holder.
		for (int i=0; i<cc.length; i++) {
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static AccessRightInfoList_tHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[] cp) {
		if (cp == null) {
			return new AccessRightInfoList_tHolder[0];
		}
	
		AccessRightInfoList_tHolder[] cc = new AccessRightInfoList_tHolder[cp.length];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
	public static AccessRightInfoList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHolder[][] cp) {
		if (cp == null) {
			return new AccessRightInfoList_tHolder[0][];
		}
	
		AccessRightInfoList_tHolder[][] cc = new AccessRightInfoList_tHolder[cp.length][];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
}
