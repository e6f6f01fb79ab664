/*
 * Converts VSaveFailedInfo holders between this package's holder class and the core holder class,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each single
 * holder yields a new holder of the other type whose value goes through VSaveFailedInfoConvertor,
 * so a user-defined convertor registered in ARegistry still applies to the wrapped value. Array
 * overloads call the next smaller overload for each element. Null arrays return empty, and null
 * holders return null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VSaveFailedInfoHolderConvertor { 
 
public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] convert(VSaveFailedInfoHolder[] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[0];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VSaveFailedInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder convert(VSaveFailedInfoHolder p) {
	if (p == null)
		return null;

	com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder();
	// A null value stays null, since VSaveFailedInfoConvertor returns null before it consults the
	// registry.
	ret.value = VSaveFailedInfoConvertor.convert(p.value);
	return ret;
}
public static VSaveFailedInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] ps) {
	if (ps == null)
		return new VSaveFailedInfoHolder[0];

	int i;
	VSaveFailedInfoHolder[] ret = new VSaveFailedInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		// Static types pick the overload: core elements go to the core-to-local single-holder
		// method.
		ret[i] = VSaveFailedInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static VSaveFailedInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder p) {
	if (p == null)
		return null;

	VSaveFailedInfoHolder ret = new VSaveFailedInfoHolder();
	ret.value = VSaveFailedInfoConvertor.convert(p.value);
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] convert(VSaveFailedInfoHolder[][] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[0][];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VSaveFailedInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}
public static VSaveFailedInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] ps) {
	if (ps == null)
		return new VSaveFailedInfoHolder[0][];

	int i;
	VSaveFailedInfoHolder[][] ret = new VSaveFailedInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		// A null row becomes an empty array, not null, because the one-dimensional overload maps
		// null to length zero.
		ret[i] = VSaveFailedInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

}
