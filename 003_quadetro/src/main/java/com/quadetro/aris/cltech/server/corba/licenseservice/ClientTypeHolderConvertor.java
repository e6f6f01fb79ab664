/*
 * Converts ClientTypeHolder objects between the CORBA and core classes, one at a time or as one-
 * or two-dimensional arrays. Each holder becomes a new holder whose value is translated through
 * ClientTypeConvertor, and each array overload calls the one a dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class ClientTypeHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder convert(ClientTypeHolder corbaIn) {
		if (corbaIn == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder();
		// A holder whose value is null yields a new holder whose value is null, because the
		// constant converter returns null for null.
		coreOut.value = ClientTypeConvertor.convert(corbaIn.value);
		return coreOut;
	}

	public static ClientTypeHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder coreIn) {
		if (coreIn == null) {
			return null;
		}
		ClientTypeHolder corbaOut = new ClientTypeHolder();
		// Unlike the identifier holders, the value here is translated rather than shared, because
		// the two sides use separate ClientType classes.
		corbaOut.value = ClientTypeConvertor.convert(coreIn.value);
		return corbaOut;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[] convert(ClientTypeHolder[] corbaIn) {
		if (corbaIn == null) {
			// A null outer array gives a zero-length array; null elements stay null.
			return new com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[0];
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[corbaIn.length];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[][] convert(ClientTypeHolder[][] corbaIn) {
		if (corbaIn == null) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// one: {null} becomes {{}}.
			return new com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[0][];
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[][] coreOut = new com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[corbaIn.length][];
		for (int j0 = 0; j0 < corbaIn.length; ++j0) {
			coreOut[j0] = convert(corbaIn[j0]);
		}
		return coreOut;
	}

	public static ClientTypeHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[] coreIn) {
		if (coreIn == null) {
			return new ClientTypeHolder[0];
		}
		ClientTypeHolder[] corbaOut = new ClientTypeHolder[coreIn.length];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}

	public static ClientTypeHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ClientTypeHolder[][] coreIn) {
		if (coreIn == null) {
			// A null outer array is handled the same way as in the other direction.
			return new ClientTypeHolder[0][];
		}
		ClientTypeHolder[][] corbaOut = new ClientTypeHolder[coreIn.length][];
		for (int j0 = 0; j0 < coreIn.length; ++j0) {
			corbaOut[j0] = convert(coreIn[j0]);
		}
		return corbaOut;
	}
}
