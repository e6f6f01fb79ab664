/*
 * Converts holders of node arrays between the CORBA and core packages in both directions, singly
 * and as one- and two-dimensional arrays. The held array is converted by the array overloads of
 * VConnectableTreeNodeConvertor, so each node is copied on its own, and the holder array overloads
 * loop over the single-holder ones.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VConnectableTreeNodeListHolderConvertor {

	public VConnectableTreeNodeListHolderConvertor() {
		super();
		}

	/**
	 * input.value is declared as an array, so the array overload of VConnectableTreeNodeConvertor
	 * runs: a null value comes back as an empty array, and a value of three nodes as three
	 * converted nodes.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder();
		output.value = VConnectableTreeNodeConvertor.convert(input.value);
		return output;
	}

	/**
	 * Same as the CORBA-to-core holder conversion; a held null array likewise becomes an empty
	 * array.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder();
		output.value = VConnectableTreeNodeConvertor.convert(input.value);
		return output;
	}

	/**
	 * A null array becomes a zero-length array; null holders inside stay null, and length and
	 * order are kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Each row uses the one-dimensional overload, so {null, {h}} yields {[], {h converted}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[][] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA counterpart with the same handling of null arrays and null holders.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[0];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA two-dimensional form; null rows come back empty.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeListHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[0][];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[][] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeListHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	}
