/*
 * Converts CoScriptContextInfoS holders between the ejb and core packages, singly and as one- or
 * two-dimensional arrays. Every non-null holder is rebuilt as a new holder, and its value goes
 * through CoScriptContextInfoSConvertor. A registry convertor for the contained type therefore
 * still takes effect, while the holder itself is never looked up in the registry.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptContextInfoSHolderConvertor {

	/**
	 * A null holder returns null, but a holder with a null value returns a new holder whose value
	 * is null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder convert(CoScriptContextInfoSHolder input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder();
		recast.value = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoSConvertor.convert(input.value);
		return recast;
	}

	/**
	 * Same mapping in the core-to-ejb direction, with identical null handling for the holder and
	 * its value.
	 */
	public static CoScriptContextInfoSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder input) {
		if (input == null) {
			return null;
		}
		CoScriptContextInfoSHolder recast = new CoScriptContextInfoSHolder();
		recast.value = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoSConvertor.convert(input.value);
		return recast;
	}

	/**
	 * A null array returns a zero-length array; null elements stay null and the length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] convert(CoScriptContextInfoSHolder[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Each row uses the one-dimensional overload, so null rows come back as zero-length rows.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] convert(CoScriptContextInfoSHolder[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfoSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] input) {
		if (input == null) {
			return new CoScriptContextInfoSHolder[0];
		}
		CoScriptContextInfoSHolder[] recast = new CoScriptContextInfoSHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfoSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] input) {
		if (input == null) {
			return new CoScriptContextInfoSHolder[0][];
		}
		CoScriptContextInfoSHolder[][] recast = new CoScriptContextInfoSHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

}
