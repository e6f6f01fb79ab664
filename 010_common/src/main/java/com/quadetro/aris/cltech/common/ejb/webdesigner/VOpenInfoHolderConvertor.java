/*
 * Converts VOpenInfo holders between this package's holder class and the core holder class, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single holder
 * becomes a new holder of the other type whose value passes through VOpenInfoConvertor, so the
 * registry lookup and type-id checks apply to the wrapped value. Array overloads call the next
 * smaller overload for each element. Null arrays return empty, and null holders return null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VOpenInfoHolderConvertor { 
 
public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[] convert(VOpenInfoHolder[] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[0];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VOpenInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder convert(VOpenInfoHolder p) {
	if (p == null)
		return null;

	com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder();
	// A null value stays null because VOpenInfoConvertor returns null for null input before any
	// registry lookup.
	ret.value = VOpenInfoConvertor.convert(p.value);
	return ret;
}
public static VOpenInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[] ps) {
	if (ps == null)
		return new VOpenInfoHolder[0];

	int i;
	VOpenInfoHolder[] ret = new VOpenInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VOpenInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static VOpenInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder p) {
	if (p == null)
		return null;

	VOpenInfoHolder ret = new VOpenInfoHolder();
	ret.value = VOpenInfoConvertor.convert(p.value);
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[][] convert(VOpenInfoHolder[][] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[0][];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		// A null row becomes an empty array rather than null, since the one-dimensional overload
		// maps null to length zero.
		ret[i] = VOpenInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}
public static VOpenInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[][] ps) {
	if (ps == null)
		return new VOpenInfoHolder[0][];

	int i;
	VOpenInfoHolder[][] ret = new VOpenInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VOpenInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

}
