/*
 * Converts between IArisWebComponentBI business objects and serialisable StubHolder values, in
 * single, array and two-dimensional array forms. For a single value, a user-defined convertor
 * registered under the IArisWebComponent class name takes over if there is one. Otherwise a
 * StubHolder becomes an IArisWebComponentAdapter, and an adapter gives back its key and stub in a
 * new StubHolder. The array forms convert each element through the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * internal convert class
 */
public class IArisWebComponentConvertor {
	
	public static IArisWebComponentBI convert(StubHolder holder) {
		if (holder == null) {
			return null;
		}
		// A registered convertor wins over the default adapter path in both directions, and both
		// directions look it up under the remote interface's name.
		IConvertor convertor = ARegistry.getUserDefConvertor(IArisWebComponent.class.getName());	  if (convertor != null) {
			return (IArisWebComponentBI) convertor.convert(holder);
		}
		
		return new IArisWebComponentAdapter(holder.getKey(), (IArisWebComponent) holder.getStub());
	}

	public static StubHolder convert(IArisWebComponentBI bi) {
		if (bi == null) {
			return null;
		}
		
		IConvertor convertor = ARegistry.getUserDefConvertor(IArisWebComponent.class.getName());
		if (convertor != null) {
			return (StubHolder) convertor.convert(bi);
		}
		
		// With no registered convertor, bi must be an AAdapter, such as one built by the method
		// above; any other implementation fails here with ClassCastException.
		AAdapter adapter = (AAdapter) bi;
		return new StubHolder(adapter._getKey(), (IArisWebComponent) adapter._getStub());
	}

	public static StubHolder[] convert(IArisWebComponentBI bis[]) {
		if (bis == null) {
			// A null array gives an empty array rather than null, while null elements inside a
			// non-null array stay null.
			return new StubHolder[0];
		}
		
		StubHolder out[] = new StubHolder[bis.length];
			
		for (int i = 0 ; i < bis.length; i++) {
		    out[i] = convert(bis[i]);
		}
		
		return out;
	}

	public static StubHolder[][] convert(IArisWebComponentBI bis[][]) {
		if (bis == null) {
			return new StubHolder[0][];
		}

		StubHolder out[][] = new StubHolder[bis.length][];

		for (int i = 0 ; i < bis.length; i++) {
		    // Each row goes through the one-dimensional overload, so a null row comes back as an
		    // empty array, not null; for example, {null, {a}} becomes {{}, {convert(a)}}.
		    out[i] = convert(bis[i]);
		}

		return out;
	}

	public static IArisWebComponentBI[] convert(StubHolder is[]) {
		if (is == null) {
			return new IArisWebComponentBI[0];
		}

		IArisWebComponentBI out[] = new IArisWebComponentBI[is.length];
		
		for (int i = 0 ; i < is.length; i++) {
		    out[i] = convert(is[i]);
		}
		
		return out;
	}

	public static IArisWebComponentBI[][] convert(StubHolder is[][]) {
		if (is == null) {
			return new IArisWebComponentBI[0][];
		}
		
		IArisWebComponentBI out[][] = new IArisWebComponentBI[is.length][];

		for (int i = 0 ; i < is.length; i++) {
		    out[i] = convert(is[i]);
		}

		return out;
	}

}
