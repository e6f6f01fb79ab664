/*
 * Converts IBRDesignerComponentHolder between the ejb form, which holds a StubHolder, and the core
 * form, in both directions and for one- and two-dimensional arrays. A single conversion creates a
 * new holder and converts its value through IBRDesignerComponentConvertor. So unless a
 * user-defined convertor is registered, a StubHolder becomes an adapter and an adapter becomes a
 * StubHolder. The array overloads apply the single overloads per element.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

public class IBRDesignerComponentHolderConvertor {
	/**
	 * Null gives null. A holder whose value is null gets a new holder with a null value, because
	 * the component convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder convert(IBRDesignerComponentHolder in ) {
		if( in == null )
			return null;

		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder();
		out.value = IBRDesignerComponentConvertor.convert(in.value);
		return out;
	}

	public static IBRDesignerComponentHolder convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder in ) {
		if( in == null )
			return null;

		IBRDesignerComponentHolder out = new IBRDesignerComponentHolder();
		out.value = IBRDesignerComponentConvertor.convert(in.value);
		return out;
	}

	/**
	 * A null array returns an empty array, while null elements are kept as null at the same index.
	 */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[] convert(IBRDesignerComponentHolder[] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[0];
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[] cl = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[nak.length];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	/**
	 * Rows pass through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[][] convert(IBRDesignerComponentHolder[][] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[0][];
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[][] cl = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[nak.length][];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	static public IBRDesignerComponentHolder[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[] cl) {
		if(cl == null) return new IBRDesignerComponentHolder[0];
		IBRDesignerComponentHolder[] nak = new IBRDesignerComponentHolder[cl.length];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	static public IBRDesignerComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[][] cl) {
		if(cl == null) return new IBRDesignerComponentHolder[0][];
		IBRDesignerComponentHolder[][] nak = new IBRDesignerComponentHolder[cl.length][];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}
}
