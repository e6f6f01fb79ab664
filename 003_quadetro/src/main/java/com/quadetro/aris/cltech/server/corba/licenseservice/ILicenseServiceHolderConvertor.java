/*
 * Translates license service holders between this CORBA package and the core licenseservice
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * array overload walks its input and calls the overload one level down for each element, ending in
 * the single-holder convert. That method builds a new holder and converts its value through
 * ILicenseServiceConvertor.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class ILicenseServiceHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder convert(
			ILicenseServiceHolder in) {
		// A null holder maps to null, whereas the array overloads turn a null array into an empty
		// one, so callers see different null results at each level.
		if (in == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder();
		out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceConvertor
				.convert(in.value);
		return out;
	}

	public static ILicenseServiceHolder convert(
			com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder in) {
		if (in == null) {
			return null;
		}
		ILicenseServiceHolder out = new ILicenseServiceHolder();
		out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceConvertor
				.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[] convert(
			ILicenseServiceHolder[] in) {
		if (in == null) {
			return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[0];
		}
		// The output has the input's length and keeps null elements as null, because convert(null)
		// returns null; for example {h, null} becomes {h', null}.
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[in.length];
		for (int i0 = 0; i0 < in.length; i0++) {
			out[i0] = convert(in[i0]);
		}
		return out;
	}

	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[][] convert(
			ILicenseServiceHolder[][] in) {
		if (in == null) {
			return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[0][];
		}
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty array rather than null.
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[in.length][];
		for (int i0 = 0; i0 < in.length; i0++) {
			out[i0] = convert(in[i0]);
		}
		return out;
	}

	public static ILicenseServiceHolder[] convert(
			com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[] in) {
		if (in == null) {
			return new ILicenseServiceHolder[0];
		}
		ILicenseServiceHolder[] out = new ILicenseServiceHolder[in.length];
		for (int i0 = 0; i0 < in.length; i0++) {
			out[i0] = convert(in[i0]);
		}
		return out;
	}

	public static ILicenseServiceHolder[][] convert(
			com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHolder[][] in) {
		if (in == null) {
			return new ILicenseServiceHolder[0][];
		}
		ILicenseServiceHolder[][] out = new ILicenseServiceHolder[in.length][];
		for (int i0 = 0; i0 < in.length; i0++) {
			out[i0] = convert(in[i0]);
		}
		return out;
	}

}
