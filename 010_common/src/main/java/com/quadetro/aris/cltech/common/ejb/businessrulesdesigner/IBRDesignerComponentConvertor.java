/*
 * Converts between the ejb StubHolder and the core IBRDesignerComponentBI, for single values and
 * for one- and two-dimensional arrays. A user-defined convertor registered under the
 * IBRDesignerComponent class name takes precedence in both directions. Without one, a StubHolder
 * is wrapped in a new IBRDesignerComponentAdapter, and an adapter is unwrapped back into a
 * StubHolder of its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBRDesignerComponentConvertor {
	public static IBRDesignerComponentBI convert(StubHolder in ) {
		if( in == null )
			return null;
			
		IConvertor conv = ARegistry.getUserDefConvertor(IBRDesignerComponent.class.getName() );
		IBRDesignerComponentBI out;
		if(conv != null) out = (IBRDesignerComponentBI) conv.convert(in);
		else out = new IBRDesignerComponentAdapter(in.getKey(), (IBRDesignerComponent) in.getStub());
		return out;
	}

	public static StubHolder convert(IBRDesignerComponentBI in ) {
		if( in == null )
			return null;
			
		IConvertor conv = ARegistry.getUserDefConvertor(IBRDesignerComponent.class.getName() );
		// Without a registered convertor the input must be an AAdapter whose stub implements
		// IBRDesignerComponent; otherwise a ClassCastException is thrown.
		StubHolder out;
		if(conv != null) out = (StubHolder) conv.convert(in);
		else out = new StubHolder(((AAdapter)in)._getKey(), (IBRDesignerComponent) ((AAdapter)in)._getStub());
		return out;
	}

	/**
	 * A null array yields an empty array, and null elements stay null. In the two-dimensional
	 * overload a null row becomes an empty row.
	 */
	public static StubHolder[] convert(IBRDesignerComponentBI[] cl) {
		if(cl == null) return new StubHolder[0];
		StubHolder[] nak = new StubHolder[cl.length];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	public static StubHolder[][] convert(IBRDesignerComponentBI[][] cl) {
		if(cl == null) return new StubHolder[0][];
		StubHolder[][] nak = new StubHolder[cl.length][];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	static public IBRDesignerComponentBI[] convert(StubHolder[] nak) {
		if(nak == null) return new IBRDesignerComponentBI[0];
		IBRDesignerComponentBI[] cl = new IBRDesignerComponentBI[nak.length];
		for (int i=0; i<cl.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	static public IBRDesignerComponentBI[][] convert(StubHolder[][] nak) {
		if(nak == null) return new IBRDesignerComponentBI[0][];
		IBRDesignerComponentBI[][] cl = new IBRDesignerComponentBI[nak.length][];
		for (int i=0; i<cl.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}
}
