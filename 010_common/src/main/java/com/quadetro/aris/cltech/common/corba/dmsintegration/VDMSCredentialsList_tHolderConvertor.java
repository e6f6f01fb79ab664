/*
 * Converts credential-sequence holders in both directions between this CORBA package and the core
 * dmsintegration package, for single holders and for one- and two-dimensional arrays of them. A
 * single conversion creates a new holder and hands the whole credentials array to
 * VDMSCredentialsConvertor, so the elements are converted there rather than here. The array
 * overloads reuse the single conversion element by element, and the two-dimensional ones reuse the
 * one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Converter class for structure: VDMSCredentialsList_tHolder
 * 
 * @see com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder
 */
public class VDMSCredentialsList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder convert(
			VDMSCredentialsList_tHolder s) {
		// Null maps to null, and because the array overloads reuse this method, a null holder
		// inside an array stays null.
		if (s == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder();
		// s.value is a VDMSCredentials array, so this call picks the array overload of
		// VDMSCredentialsConvertor, not the single-struct one.
		tmp.value = VDMSCredentialsConvertor.convert(s.value);
		return tmp;
	}

	public static VDMSCredentialsList_tHolder convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder s) {
		if (s == null) {
			return null;
		}

		VDMSCredentialsList_tHolder tmp = new VDMSCredentialsList_tHolder();
		tmp.value = VDMSCredentialsConvertor.convert(s.value);
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[] convert(
			VDMSCredentialsList_tHolder[] s) {
		// A null array of holders yields an empty array rather than null.
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[0];
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[][] convert(
			VDMSCredentialsList_tHolder[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[0][0];
		}

		// Rows are left unallocated and then replaced by the one-dimensional result, so a null row
		// comes back as an empty row. An input with 3 rows gives an outer array of length 3.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[][] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSCredentialsList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[] s) {
		if (s == null) {
			return new VDMSCredentialsList_tHolder[0];
		}

		VDMSCredentialsList_tHolder[] tmp = new VDMSCredentialsList_tHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSCredentialsList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsList_tHolder[][] s) {
		if (s == null) {
			return new VDMSCredentialsList_tHolder[0][0];
		}

		VDMSCredentialsList_tHolder[][] tmp = new VDMSCredentialsList_tHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}
}
