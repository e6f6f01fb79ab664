/*
 * Copies GUIDHolder objects between the CORBA-side class in this package and the core-side class
 * of the same name, in both directions, by moving the value field. Single objects, arrays and
 * two-dimensional arrays are handled, and each array overload delegates element by element to the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class GUIDHolderConvertor {

	public static GUIDHolder convert(
			com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder mempty) {
		// A null holder maps to null, so array elements that are null stay null after conversion.
		if (mempty == null) return null;
		GUIDHolder aEmpty = new GUIDHolder ();
		// Only value is carried over, by a single assignment; no deeper copy is made here.
		aEmpty.value = mempty.value;
		return aEmpty;
	}
	
	public static com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder convert(
			GUIDHolder aempty) {
		if (aempty == null) return null;
		com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder mEmpty = 
			new com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder ();
		mEmpty.value = aempty.value;
		return mEmpty;
	}
	
	public static GUIDHolder[] convert(
			com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[] vempty) {
		// A null array becomes an empty array rather than null, unlike the single-object case.
		if (vempty == null) return new GUIDHolder[0];
		GUIDHolder[] vempty_intern = new GUIDHolder[vempty.length];
		for (int i = 0; i < vempty.length; i++) {
			vempty_intern[i] = GUIDHolderConvertor.convert(vempty[i]);
		}
		return vempty_intern;
	}
	
	public static GUIDHolder[][] convert(
			com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[][] vvempty) {
		if (vvempty == null) return new GUIDHolder[0][];
		// Rows start as null and are filled by the one-dimensional overload, so a null row becomes
		// an empty array: {{a}, null} turns into {{a'}, {}}.
		GUIDHolder[][] vempty_intern = new GUIDHolder[vvempty.length][];
		for (int i = 0; i < vvempty.length; i++) {
			vempty_intern[i] = GUIDHolderConvertor.convert(vvempty[i]);
		}
		return vempty_intern;
	}
	
	public static com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[] convert(
			GUIDHolder[] vempty) {
		if (vempty == null) return new com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[0];
		com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[] vempty_intern =
			new com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[vempty.length];
		for (int i = 0; i < vempty.length; i++) {
			vempty_intern[i] = GUIDHolderConvertor.convert(vempty[i]);
		}
		return vempty_intern;
	}
	
	public static com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[][] convert(
			GUIDHolder[][] vvempty) {
		if (vvempty == null) return new com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[0][];
		com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[][] vempty_intern =
			new com.quadetro.aris.cltech.server.core.licenseservice.GUIDHolder[vvempty.length][];
		for (int i = 0; i < vvempty.length; i++) {
			vempty_intern[i] = GUIDHolderConvertor.convert(vvempty[i]);
		}
		return vempty_intern;
	}

}
