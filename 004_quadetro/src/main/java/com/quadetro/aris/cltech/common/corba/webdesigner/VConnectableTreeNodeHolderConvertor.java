/*
 * Converts node holders between the CORBA and core packages in both directions, as single holders
 * and as one- and two-dimensional arrays. A single holder gets a fresh holder of the other kind
 * whose value is converted by VConnectableTreeNodeConvertor; array overloads loop over the
 * single-holder ones, chosen by each element's declared type.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VConnectableTreeNodeHolderConvertor {

	public VConnectableTreeNodeHolderConvertor() {
		super();
		}

	/**
	 * A null holder gives null; a holder whose value is null gives a new holder whose value is
	 * null, since the node convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder();
		output.value = VConnectableTreeNodeConvertor.convert(input.value);
		return output;
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder();
		output.value = VConnectableTreeNodeConvertor.convert(input.value);
		return output;
	}

	/**
	 * A null array becomes a zero-length array and a null element stays null, so for a non-null
	 * input the result always has the input's length.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Rows pass through the one-dimensional overload: {null} turns into one empty row, not a null
	 * row.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[][] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA version of the array overload, with the same rules for null arrays and
	 * elements.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[0];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA two-dimensional version; null rows become empty arrays here as well.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNodeHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[0][];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[][] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNodeHolder[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	}
