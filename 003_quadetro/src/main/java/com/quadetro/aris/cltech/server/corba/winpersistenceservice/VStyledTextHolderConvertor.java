/*
 * Copies VStyledTextHolder objects between this CORBA package and the core package's class of the
 * same name, in both directions, for single holders and for one- and two-dimensional arrays. For
 * non-null input a new holder is created and its value is converted through VStyledTextConvertor.
 * The array overloads apply the single-holder overload to each element. A null holder gives null,
 * while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VStyledTextHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder convert(VStyledTextHolder cc) {
		if (cc == null) {
			return null;
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder();
	
		cp.value = VStyledTextConvertor.convert(cc.value);
		return cp;
	}
	
	public static VStyledTextHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder cp) {
		if (cp == null) {
			return null;
		}
	
		VStyledTextHolder cc = new VStyledTextHolder();
	
		cc.value = VStyledTextConvertor.convert(cp.value);
		return cc;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[] convert(VStyledTextHolder[] cc) {
		// Null input yields a zero-length array; null entries inside a non-null array come back as
		// null entries at the same index.
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[0];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[cc.length];

		for (int i=0; i<cc.length; i++) {
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[][] convert(VStyledTextHolder[][] cc) {
		if (cc == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[0][];
		}
	
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[][] cp =
			new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[cc.length][];

		// Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
		// {null, {h}} gives {{}, {h'}}.
		for (int i=0; i<cc.length; i++) {
			cp[i] = convert(cc[i]);
		}
		return cp;
	}
	
	public static VStyledTextHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[] cp) {
		if (cp == null) {
			return new VStyledTextHolder[0];
		}
	
		VStyledTextHolder[] cc = new VStyledTextHolder[cp.length];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
	public static VStyledTextHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledTextHolder[][] cp) {
		if (cp == null) {
			return new VStyledTextHolder[0][];
		}
	
		VStyledTextHolder[][] cc = new VStyledTextHolder[cp.length][];

		for (int i=0; i<cp.length; i++) {
			cc[i] = convert(cp[i]);
		}
		return cc;
	}
	
}
