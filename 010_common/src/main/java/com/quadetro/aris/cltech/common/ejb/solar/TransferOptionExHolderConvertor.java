/*
 * Converts TransferOptionExHolder between the ejb.solar and core.solar packages, for single
 * holders and for one- and two-dimensional arrays. Each holder is rebuilt, and only its value goes
 * through TransferOptionExConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class TransferOptionExHolderConvertor {
	/**
	 * A null holder gives null; a holder whose value is null gives a new holder with a null value,
	 * since the inner convert returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionExHolder cl ) {
		if (null == cl) return null;
		com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder();
		// Any user-defined convertor registered in ARegistry applies here to the wrapped value
		// only, not to the holder.
		svr.value = TransferOptionExConvertor.convert(cl.value);
		return svr;
	}
	public static TransferOptionExHolder convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr) {
		if (null == svr) return null;
		TransferOptionExHolder cl = new TransferOptionExHolder();
		cl.value = TransferOptionExConvertor.convert(svr.value);
		return cl;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionExHolder cl[]) {
		// A null array gives an empty array; null elements stay null.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[0];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr[] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[cl.length];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[][] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionExHolder cl[][]) {
		// Rows pass through the one-dimensional overload, so null rows become empty rows.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[0][];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr[][] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[cl.length][];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	/**
	 * Same rules in the core to ejb direction.
	 */
	public static TransferOptionExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr[]) {
		if (null == svr) return new TransferOptionExHolder[0];
		TransferOptionExHolder cl[] = new TransferOptionExHolder[svr.length];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}
	public static TransferOptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder svr[][]) {
		if (null == svr) return new TransferOptionExHolder[0][];
		TransferOptionExHolder cl[][] = new TransferOptionExHolder[svr.length][];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}

}
