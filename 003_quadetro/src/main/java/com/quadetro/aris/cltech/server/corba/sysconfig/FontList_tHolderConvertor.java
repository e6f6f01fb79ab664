/*
 * Converts font-list holders both ways between the CORBA FontList_tHolder of this package, whose
 * value is a VFont[], and the core sysconfig FontList_tHolder, for single holders and for one- and
 * two-dimensional arrays. The single-holder overloads are the base case: they build a new holder
 * and hand the value to VFontConvertor.convert. The array overloads mirror the input shape and
 * work down one dimension at a time.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * convert IDL-FontList_tHolder into JAVA-FontList_tHolder
 * @see FontList_tHolder
 * @see com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder
 */
public class FontList_tHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder convert(FontList_tHolder op) {
		if(op==null)return null;
		com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder np = new com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder();
		np.value = VFontConvertor.convert(op.value);
		return np;
	}

	public static FontList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder op) {
		// Returns null for a null holder, so a null slot in an array input stays null in the
		// output.
		if(op==null)return null;
		FontList_tHolder np = new FontList_tHolder();
		np.value = VFontConvertor.convert(op.value);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[] convert(FontList_tHolder[] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[] np = new com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[][] convert(FontList_tHolder[][] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[][] np = new com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[] op) {
		// Null input gives an empty array; a length-3 input gives a length-3 result with positions
		// kept.
		if(op==null)return new FontList_tHolder[0];
		FontList_tHolder[] np = new FontList_tHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontList_tHolder[][] op) {
		if(op==null)return new FontList_tHolder[0][];
		FontList_tHolder[][] np = new FontList_tHolder[op.length][];
		// Rows are converted by the 1-D overload, which turns a null row into an empty one.
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
}
