/*
 * Maps between IConvCmpBI business objects and serializable StubHolder key/stub pairs in both
 * directions, including one- and two-dimensional arrays. A user-defined convertor registered in
 * ARegistry under IConvCmp's class name takes precedence over the built-in adapter mapping.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConvCmpConvertor {
	
	public static IConvCmpBI convert(StubHolder s) {
		if (s == null) return null;
		IConvertor conv = ARegistry.getUserDefConvertor(IConvCmp.class.getName());
		if (conv != null)
			return (IConvCmpBI) conv.convert(s);
		// Without a registered convertor, the pair becomes an IConvCmpAdapter bound to the same
		// key and stub.
		return new IConvCmpAdapter(s.getKey(), (IConvCmp) s.getStub());
	}

	public static StubHolder convert(IConvCmpBI bo) {
		if (bo == null) return null;
		IConvertor conv = ARegistry.getUserDefConvertor(IConvCmp.class.getName());
		if (conv != null)
			return (StubHolder) conv.convert(bo);
		// The default path assumes bo is an AAdapter; any other implementation raises
		// ClassCastException here.
		AAdapter adp = (AAdapter) bo;
		return new StubHolder(adp._getKey(), (IConvCmp) adp._getStub());
	}

	public static StubHolder[] convert(IConvCmpBI[] bos) {
		// A null array yields an empty array rather than null, while null elements stay null.
		if (bos == null) return new StubHolder[0];
			StubHolder[] ss = new StubHolder[bos.length];
			for (int i = 0; i < bos.length; i++) {
				ss[i] = convert(bos[i]);
			}
		return ss;
	}
	
	public static StubHolder[][] convert(IConvCmpBI[][] bos) {
		if (bos == null) return new StubHolder[0][];
			// Rows go through the one-dimensional overload, so a null row becomes an empty array:
			// {{a}, null} gives {{sa}, {}}.
			StubHolder[][] ss = new StubHolder[bos.length][];
			for (int i = 0; i < bos.length; i++) {
				ss[i] = convert(bos[i]);
			}
		return ss;
	}

	public static IConvCmpBI[] convert(StubHolder[] ss) {
		if (ss == null) return new IConvCmpBI[0];
			IConvCmpBI[] bos = new IConvCmpBI[ss.length];
			for (int i = 0; i < ss.length; i++) {
				bos[i] = convert(ss[i]);
			}
		return bos;
	}

	public static IConvCmpBI[][] convert(StubHolder[][] ss) {
		if (ss == null) return new IConvCmpBI[0][];
			IConvCmpBI[][] bos = new IConvCmpBI[ss.length][];
			for (int i = 0; i < ss.length; i++) {
				bos[i] = convert(ss[i]);
			}
		return bos;
	}

}
