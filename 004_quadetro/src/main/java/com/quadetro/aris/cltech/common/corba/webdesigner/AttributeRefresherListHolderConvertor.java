/*
 * Converts AttributeRefresherListHolder objects, in both directions, between this CORBA package
 * and the core webdesigner class of the same name. The two-dimensional overloads convert each row
 * with the one-dimensional overloads. Those convert each element with the single-holder overloads.
 * A single-holder overload creates a new holder and converts its value array through
 * VAttributeRefresherConvertor. Java picks the overload by the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class AttributeRefresherListHolderConvertor {

	public static AttributeRefresherListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] in) {
		// A null array becomes a zero-length array, never null.
		if (in == null)
			return new AttributeRefresherListHolder[0];
		AttributeRefresherListHolder[] out = new AttributeRefresherListHolder[in.length];
		// in[i] is a single holder here, so this calls the single-holder overload. Null slots stay
		// null, e.g. {x, null} becomes {x', null}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] convert(
			AttributeRefresherListHolder[] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[in.length];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static AttributeRefresherListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] in) {
		// A null outer array gives a zero-length outer array.
		if (in == null)
			return new AttributeRefresherListHolder[0][];
		AttributeRefresherListHolder[][] out = new AttributeRefresherListHolder[in.length][];
		// A null row becomes an empty row, because the one-dimensional overload maps null to a
		// zero-length array. For example, {null, {h}} becomes {{}, {h'}}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] convert(
			AttributeRefresherListHolder[][] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[in.length][];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static AttributeRefresherListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder in) {
		// A null holder maps to null, unlike the array forms, which return empty arrays.
		if (in == null)
			return null;
		AttributeRefresherListHolder out = new AttributeRefresherListHolder();
		out.value=VAttributeRefresherConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder convert(
			AttributeRefresherListHolder in) {
		// Only value is transferred, and it is converted by VAttributeRefresherConvertor rather
		// than shared by reference through this code.
		if (in == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder();
		out.value=VAttributeRefresherConvertor.convert(in.value);
		return out;
	}

}
