/*
 * Converts VOccInfo holders between this package's holder class and the core webdesigner holder
 * class of the same name, in both directions. A single holder becomes a new holder of the other
 * type whose value is converted by VOccInfoConvertor. The one- and two-dimensional array overloads
 * walk their input and call the next smaller overload for each element. Null arrays come back
 * empty, and null holders come back null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VOccInfoHolderConvertor { 
 
public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[] convert(VOccInfoHolder[] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[0];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		// The element's static type picks the single-holder overload, so each holder yields a new
		// holder and never the same instance.
		ret[i] = VOccInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder convert(VOccInfoHolder p) {
	if (p == null)
		return null;

	com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder();
	ret.value = VOccInfoConvertor.convert(p.value);
	return ret;
}
public static VOccInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[] ps) {
	if (ps == null)
		return new VOccInfoHolder[0];

	int i;
	VOccInfoHolder[] ret = new VOccInfoHolder[ps.length];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VOccInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

public static VOccInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder p) {
	if (p == null)
		return null;

	VOccInfoHolder ret = new VOccInfoHolder();
	ret.value = VOccInfoConvertor.convert(p.value);
	return ret;
}

public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[][] convert(VOccInfoHolder[][] ps) {
	if (ps == null)
		return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[0][];

	int i;
	com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		// A null row comes back as an empty array, not null, because the one-dimensional overload
		// maps null to length zero; for example, rows {null, [h]} give {[], [h']}.
		ret[i] = VOccInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}
public static VOccInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[][] ps) {
	if (ps == null)
		return new VOccInfoHolder[0][];

	int i;
	VOccInfoHolder[][] ret = new VOccInfoHolder[ps.length][];
	for (i = 0; i < ps.length; ++i) {
		ret[i] = VOccInfoHolderConvertor.convert(ps[i]);
	}
	return ret;
}

}
