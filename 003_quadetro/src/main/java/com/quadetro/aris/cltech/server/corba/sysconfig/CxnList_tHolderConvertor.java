/*
 * Converts connection-list holders in both directions between the CORBA CxnList_tHolder of this
 * package and the core sysconfig CxnList_tHolder, for single holders and for one- and
 * two-dimensional arrays. A single holder is copied into a new target holder whose value comes
 * from VCxnConvertor.convert. Each array overload builds a target array of the same length and
 * converts each slot through the next-smaller overload, which Java picks from the slot's static
 * type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * convert IDL-CxnList_tHolder into JAVA-CxnList_tHolder
 * @see CxnList_tHolder
 * @see com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder
 */
public class CxnList_tHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder convert(CxnList_tHolder op) {
		// A null holder yields null here, unlike the array overloads, which turn a null array into
		// an empty one.
		if(op==null)return null;
		com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder np = new com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder();
		np.value = VCxnConvertor.convert(op.value);
		return np;
	}

	public static CxnList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder op) {
		if(op==null)return null;
		CxnList_tHolder np = new CxnList_tHolder();
		np.value = VCxnConvertor.convert(op.value);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[] convert(CxnList_tHolder[] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[] np = new com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[op.length];
		// Null slots come back as null through the single-holder overload, so {h, null} becomes
		// {converted h, null}.
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[][] convert(CxnList_tHolder[][] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[][] np = new com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[op.length][];
		// Rows go through the 1-D overload, so a null row becomes an empty row rather than null.
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static CxnList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[] op) {
		if(op==null)return new CxnList_tHolder[0];
		CxnList_tHolder[] np = new CxnList_tHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static CxnList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnList_tHolder[][] op) {
		if(op==null)return new CxnList_tHolder[0][];
		CxnList_tHolder[][] np = new CxnList_tHolder[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
}
