/*
 * Translates identifier holders between the CORBA-side and core-side ArisGUIDHolder classes, one
 * at a time or as one- or two-dimensional arrays. Each array overload loops over its elements and
 * calls the overload one dimension lower, so the same null rules apply at every level.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class ArisGUIDHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder convert(ArisGUIDHolder corbaIn) {
		if (corbaIn == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder();
		// The byte array is shared, not copied: changing bytes through either holder changes them
		// in both.
		coreOut.value = corbaIn.value;
		return coreOut;
	}

	public static ArisGUIDHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder coreIn) {
		if (coreIn == null) {
			return null;
		}
		ArisGUIDHolder corbaOut = new ArisGUIDHolder();
		// The byte array is shared in this direction too.
		corbaOut.value = coreIn.value;
		return corbaOut;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[] convert(ArisGUIDHolder[] corbaIn) {
		if (corbaIn == null) {
			// A null array becomes an empty array rather than null, while null elements inside it
			// stay null.
			return new com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[0];
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[corbaIn.length];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[][] convert(ArisGUIDHolder[][] corbaIn) {
		if (corbaIn == null) {
			// Rows go through the one-dimensional overload, so a null row becomes an empty row:
			// {null, {h}} becomes {{}, {h'}}.
			return new com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[][] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[corbaIn.length][];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static ArisGUIDHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[] coreIn) {
		if (coreIn == null) {
			return new ArisGUIDHolder[0];
		}
		ArisGUIDHolder[] corbaOut = new ArisGUIDHolder[coreIn.length];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}

	public static ArisGUIDHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ArisGUIDHolder[][] coreIn) {
		if (coreIn == null) {
			// Mirrors the other direction: a null top level gives a zero-length outer array.
			return new ArisGUIDHolder[0][];
		}
		ArisGUIDHolder[][] corbaOut = new ArisGUIDHolder[coreIn.length][];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}
}
