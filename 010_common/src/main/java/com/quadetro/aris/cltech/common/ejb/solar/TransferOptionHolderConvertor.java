/*
 * Converts TransferOptionHolder between the ejb.solar and core.solar packages, for single holders
 * and for one- and two-dimensional arrays. Each holder is rebuilt as a new object, and its value
 * is converted by TransferOptionConvertor in the matching direction.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class TransferOptionHolderConvertor {
	/**
	 * Returns null for null input; otherwise the new holder gets whatever TransferOptionConvertor
	 * returns for the wrapped value.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionHolder cl ) {
		if (null == cl) return null;
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder();
		svr.value = TransferOptionConvertor.convert(cl.value);
		return svr;
	}
	public static TransferOptionHolder convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr) {
		if (null == svr) return null;
		TransferOptionHolder cl = new TransferOptionHolder();
		cl.value = TransferOptionConvertor.convert(svr.value);
		return cl;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionHolder cl[]) {
		// A null array gives an empty array, not null, and each element is converted at the same
		// index.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[0];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr[] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[cl.length];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[][] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionHolder cl[][]) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} turns into {{h'}, {}}.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[0][];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr[][] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[cl.length][];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	public static TransferOptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr[]) {
		// Same null and length rules for the core to ejb direction.
		if (null == svr) return new TransferOptionHolder[0];
		TransferOptionHolder cl[] = new TransferOptionHolder[svr.length];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}
	public static TransferOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder svr[][]) {
		if (null == svr) return new TransferOptionHolder[0][];
		TransferOptionHolder cl[][] = new TransferOptionHolder[svr.length][];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}

}
