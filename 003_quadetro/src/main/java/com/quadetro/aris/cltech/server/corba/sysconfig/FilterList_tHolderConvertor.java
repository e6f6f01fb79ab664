/*
 * Converts filter-list holders both ways between the CORBA FilterList_tHolder of this package,
 * whose value is a VFilter[], and the core sysconfig FilterList_tHolder. The single-holder
 * overloads create a fresh target holder and pass the held value through VFilterConvertor.convert,
 * so the result holder is never the input object. The array overloads keep the input length and
 * order and hand each slot to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * convert IDL-FilterList_tHolder into JAVA-FilterList_tHolder
 * @see FilterList_tHolder
 * @see com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder
 */
public class FilterList_tHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder convert(FilterList_tHolder op) {
		// Null stays null for a single holder; only the array overloads replace null input with an
		// empty array.
		if(op==null)return null;
		com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder np = new com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder();
		np.value = VFilterConvertor.convert(op.value);
		return np;
	}

	public static FilterList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder op) {
		if(op==null)return null;
		FilterList_tHolder np = new FilterList_tHolder();
		np.value = VFilterConvertor.convert(op.value);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[] convert(FilterList_tHolder[] op) {
		// A null array yields a zero-length array, so callers can loop over the result without a
		// null check.
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[] np = new com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[][] convert(FilterList_tHolder[][] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[][] np = new com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FilterList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[] op) {
		if(op==null)return new FilterList_tHolder[0];
		FilterList_tHolder[] np = new FilterList_tHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FilterList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FilterList_tHolder[][] op) {
		if(op==null)return new FilterList_tHolder[0][];
		FilterList_tHolder[][] np = new FilterList_tHolder[op.length][];
		// Each row is handled by the 1-D overload in this direction too, so {null} becomes {{}},
		// never {null}.
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
}
