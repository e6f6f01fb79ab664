/*
 * Converts webdesigner list holders between the CORBA package types and the matching core package
 * types, in both directions, one at a time or as one- and two-dimensional arrays. Every overload
 * is static and named convert, so the compiler picks the direction from the argument's declared
 * type. Single holders hand their value to VConnectableOccInfoConvertor, and the array overloads
 * loop over the single-holder ones.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VConnectableOccInfoListHolderConvertor {

	public VConnectableOccInfoListHolderConvertor() {
		super();
		}

	/**
	 * A null holder maps to null; otherwise a new core holder is built and only its value field is
	 * carried over, converted by VConnectableOccInfoConvertor.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder();
		output.value = VConnectableOccInfoConvertor.convert(input.value);
		return output;
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder();
		output.value = VConnectableOccInfoConvertor.convert(input.value);
		return output;
	}

	/**
	 * A null array becomes an empty array rather than null, while null elements stay null because
	 * the single-holder overload returns null for them; the output has the same length as the
	 * input.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row: an
	 * input of {null, {h}} gives {[], {h converted}}, still with length 2.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Same as the CORBA-to-core array overload with the direction reversed; the declared type of
	 * input[i] selects the core-to-CORBA single-holder convert.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[0];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[0][];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[][] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoListHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	}
