/*
 * Converts between the CORBA IMerge reference and the core IMergeBI interface, for single values,
 * arrays and two-dimensional arrays. A CORBA reference is wrapped in a new IMergeAdapter; a core
 * object is unwrapped by casting it to AAdapter and taking its stored stub. A null single value
 * maps to null, a null array maps to an empty array, and arrays are converted element by element,
 * so null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMergeConvertor {
	public static IMergeBI convert (IMerge mp) {
		if (mp == null) {
			return null;
		}
		return new IMergeAdapter (mp);
	}
	
	public static IMerge convert (IMergeBI mpbi) {
		if (mpbi == null) {
			return null;
		}
		// Any IMergeBI that is not an AAdapter fails here with ClassCastException.
		return ((IMerge)((AAdapter)mpbi)._getStub ());
	}

	public static IMerge[] convert (IMergeBI[] mpbi) {
		if (mpbi == null) {
			return new IMerge [0];
		}
		IMerge[] mp = new IMerge [mpbi.length];
		for (int i = 0; i < mpbi.length; i++) {
			mp [i] = convert (mpbi [i]);
		}
		return mp;
	}
	
	public static IMerge[][] convert (IMergeBI[][] mpbi) {
		if (mpbi == null) {
			return new IMerge [0][];
		}
		IMerge[][] mp = new IMerge [mpbi.length][];
		for (int i = 0; i < mpbi.length; i++) {
			mp [i] = convert (mpbi [i]);
		}
		return mp;
	}
	

	public static IMergeBI[] convert (IMerge[] mp) {
		if (mp == null) {
			return new IMergeBI [0];
		}
		IMergeBI[] mpbi = new IMergeBI [mp.length];
		for (int i = 0; i < mp.length; i++) {
			mpbi [i] = convert (mp [i]);
		}
		return mpbi;
	}
	
	public static IMergeBI[][] convert (IMerge[][] mp) {
		if (mp == null) {
			return new IMergeBI [0][];
		}
		IMergeBI[][] mpbi = new IMergeBI [mp.length][];
		for (int i = 0; i < mp.length; i++) {
			mpbi [i] = convert (mp [i]);
		}
		return mpbi;
	}
}
