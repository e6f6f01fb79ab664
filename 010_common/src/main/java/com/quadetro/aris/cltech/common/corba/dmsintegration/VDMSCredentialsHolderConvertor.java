/*
 * Converts credential holders in both directions between this CORBA package and the core
 * dmsintegration package, for single holders and for one- and two-dimensional arrays. Each single
 * conversion makes a fresh holder and passes its value through VDMSCredentialsConvertor. The array
 * overloads call the single ones element by element, and the two-dimensional overloads call the
 * one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Converter class for structure: VDMSCredentialsHolder
 * 
 * @see com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder
 */
public class VDMSCredentialsHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder convert(
			VDMSCredentialsHolder s) {
		// A null holder maps to null, so null entries inside an array stay null in the result.
		if (s == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder();
		tmp.value = VDMSCredentialsConvertor.convert(s.value);
		return tmp;
	}

	public static VDMSCredentialsHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder s) {
		if (s == null) {
			return null;
		}

		VDMSCredentialsHolder tmp = new VDMSCredentialsHolder();
		tmp.value = VDMSCredentialsConvertor.convert(s.value);
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] convert(
			VDMSCredentialsHolder[] s) {
		// A null array gives an empty array, never null, unlike the single-holder overload.
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[0];
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] convert(
			VDMSCredentialsHolder[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[0][0];
		}

		// Only the outer dimension is allocated here, and each row is filled by the
		// one-dimensional overload, so a null row becomes an empty row: for example, {{a}, null}
		// turns into {{a'}, {}}.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSCredentialsHolder[] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] s) {
		if (s == null) {
			return new VDMSCredentialsHolder[0];
		}

		VDMSCredentialsHolder[] tmp = new VDMSCredentialsHolder[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSCredentialsHolder[][] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] s) {
		if (s == null) {
			return new VDMSCredentialsHolder[0][0];
		}

		VDMSCredentialsHolder[][] tmp = new VDMSCredentialsHolder[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}
}
