package com.quadetro.aris.cltech.server.corba.licenseservice;

/** Convertor for VClientInfoHolder. */
public class VClientInfoHolderConvertor {
	
	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder convert(VClientInfoHolder i) {
		// A null holder gives null. A holder with a null value gives a new holder whose value is
		// null.
		if (i == null) return null;
		// A fresh holder is returned, so setting its value leaves the input holder unchanged.
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder();
		out.value = VClientInfoConvertor.convert(i.value);
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfoHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder i) {
		if (i == null) return null;
		VClientInfoHolder out = new VClientInfoHolder();
		out.value = VClientInfoConvertor.convert(i.value);
		return out;
	}

	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[] convert(VClientInfoHolder[] i) {
		// A null array gives an empty array, never null. Null elements stay null.
		if (i == null) return new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[0];
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[i.length];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[][] convert(VClientInfoHolder[][] i) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		if (i == null) return new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[i.length][];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfoHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[] i) {
		// A null array gives an empty array. Null elements stay null.
		if (i == null) return new VClientInfoHolder[0];
		VClientInfoHolder[] out = new VClientInfoHolder[i.length];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfoHolder[][] i) {
		// A null row becomes an empty row, not null.
		if (i == null) return new VClientInfoHolder[0][];
		VClientInfoHolder[][] out = new VClientInfoHolder[i.length][];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

}
