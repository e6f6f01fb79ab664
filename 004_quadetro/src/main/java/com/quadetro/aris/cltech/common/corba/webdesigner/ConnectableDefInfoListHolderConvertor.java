/*
 * Converts ConnectableDefInfoListHolder objects, in both directions, between this CORBA package
 * and the same-named core webdesigner class. The two-dimensional overloads convert each row
 * through the one-dimensional overloads. Those convert each element through the single-holder
 * overloads. A single-holder overload allocates a new holder and converts its value array with
 * VConnectableDefInfoConvertor. The overload is chosen by the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class ConnectableDefInfoListHolderConvertor {

	public static ConnectableDefInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[] in) {
		// A null input yields a zero-length array, so the result is never null.
		if (in == null)
			return new ConnectableDefInfoListHolder[0];
		ConnectableDefInfoListHolder[] out = new ConnectableDefInfoListHolder[in.length];
		// in[i] is a single holder, so this resolves to the single-holder overload. A null element
		// is kept as null, e.g. {a, null} becomes {a', null}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[] convert(
			ConnectableDefInfoListHolder[] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[] out = new com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[in.length];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static ConnectableDefInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[][] in) {
		// A null outer array gives a zero-length outer array.
		if (in == null)
			return new ConnectableDefInfoListHolder[0][];
		ConnectableDefInfoListHolder[][] out = new ConnectableDefInfoListHolder[in.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {{h}, null} becomes {{h'}, {}}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[][] convert(
			ConnectableDefInfoListHolder[][] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[][] out = new com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder[in.length][];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static ConnectableDefInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder in) {
		// A null holder maps to null, in contrast with the array overloads, which return empty
		// arrays.
		if (in == null)
			return null;
		ConnectableDefInfoListHolder out = new ConnectableDefInfoListHolder();
		out.value=VConnectableDefInfoConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder convert(
			ConnectableDefInfoListHolder in) {
		// The result is a new holder. Only value is carried over, converted by
		// VConnectableDefInfoConvertor.
		if (in == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder out = new com.quadetro.aris.cltech.common.core.webdesigner.ConnectableDefInfoListHolder();
		out.value=VConnectableDefInfoConvertor.convert(in.value);
		return out;
	}

}
