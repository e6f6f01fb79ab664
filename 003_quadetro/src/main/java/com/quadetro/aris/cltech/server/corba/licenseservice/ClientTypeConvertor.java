/*
 * Maps ClientType constants between the CORBA and core enumerations by integer value, and applies
 * that mapping to one- and two-dimensional arrays.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class ClientTypeConvertor {

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientType convert(ClientType corbaIn) {
		if (corbaIn == null) {
			return null;
		}
		// The mapping goes through the integer, so the core and CORBA types must number their
		// constants alike; WEB (1) maps to the core constant for 1.
		return com.quadetro.aris.cltech.server.core.licenseservice.ClientType.from_int(corbaIn.value());
	}

	public static ClientType convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientType coreIn) {
		if (coreIn == null) {
			return null;
		}
		// Reverse direction; a core value with no CORBA counterpart makes ClientType.from_int
		// throw.
		return ClientType.from_int(coreIn.value());
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientType[] convert(ClientType[] corbaIn) {
		if (corbaIn == null) {
			// A null array becomes an empty array, never null; null elements map to null through
			// the single-value overload.
			return new com.quadetro.aris.cltech.server.core.licenseservice.ClientType[0];
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ClientType[] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ClientType[corbaIn.length];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientType[][] convert(ClientType[][] corbaIn) {
		if (corbaIn == null) {
			return new com.quadetro.aris.cltech.server.core.licenseservice.ClientType[0][];
		}
		// Each row uses the one-dimensional overload, so a null row comes back as an empty row.
		com.quadetro.aris.cltech.server.core.licenseservice.ClientType[][] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ClientType[corbaIn.length][];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static ClientType[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientType[] coreIn) {
		if (coreIn == null) {
			return new ClientType[0];
		}
		ClientType[] corbaOut = new ClientType[coreIn.length];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}

	public static ClientType[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientType[][] coreIn) {
		if (coreIn == null) {
			// A null outer array becomes an empty one, as in the other two-dimensional overload.
			return new ClientType[0][];
		}
		ClientType[][] corbaOut = new ClientType[coreIn.length][];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}
}
