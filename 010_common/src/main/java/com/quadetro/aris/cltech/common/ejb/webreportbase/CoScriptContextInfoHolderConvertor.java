/*
 * Converts holders of script context info between the ejb and core packages, for single holders
 * and for one- and two-dimensional arrays. A non-null holder is always rebuilt as a new target
 * holder, and its value is passed to CoScriptContextInfoConvertor. A registry-supplied convertor
 * for the contained type therefore still applies, while the holder itself has no registry check.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptContextInfoHolderConvertor {

	/**
	 * A null holder yields null. A holder whose value is null yields a new holder with a null
	 * value, because the value convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder convert(CoScriptContextInfoHolder input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder();
		recast.value = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoConvertor.convert(input.value);
		return recast;
	}

	/**
	 * Core-to-ejb mirror of the method above, with the same null handling for the holder and its
	 * value.
	 */
	public static CoScriptContextInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder input) {
		if (input == null) {
			return null;
		}
		CoScriptContextInfoHolder recast = new CoScriptContextInfoHolder();
		recast.value = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoConvertor.convert(input.value);
		return recast;
	}

	/**
	 * A null array yields a zero-length array; null elements stay null and the length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] convert(CoScriptContextInfoHolder[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes a zero-length row
	 * instead of null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] convert(CoScriptContextInfoHolder[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] input) {
		if (input == null) {
			return new CoScriptContextInfoHolder[0];
		}
		CoScriptContextInfoHolder[] recast = new CoScriptContextInfoHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] input) {
		if (input == null) {
			return new CoScriptContextInfoHolder[0][];
		}
		CoScriptContextInfoHolder[][] recast = new CoScriptContextInfoHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

}
