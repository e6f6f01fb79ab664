/*
 * Copies login info between the CORBA-side VLoginInfo and the core-package VLoginInfo, in both
 * directions and field by field. The single-object overloads do the copying. The one- and
 * two-dimensional array overloads loop over their input and hand each element to the next level
 * down, so a 2D call ends in per-object calls. Null objects map to null, while null arrays map to
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VLoginInfoConvertor {
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo convert ( VLoginInfo p_In ) {
		// A null input yields null rather than an empty object, so callers must still null-check
		// the result.
		if (p_In == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo();
			// Both fields are assigned directly, with no nested conversion, which compiles only
			// while the two classes declare compatible field types.
			l_Out.mSessionID = p_In.mSessionID;
			l_Out.mDbSessionID = p_In.mDbSessionID;
			
		return l_Out;
	}
	
	public static VLoginInfo convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo p_In ) {
		if (p_In == null) {
			return null;
		}
		
		VLoginInfo l_Out = new VLoginInfo();
			l_Out.mSessionID = p_In.mSessionID;
			l_Out.mDbSessionID = p_In.mDbSessionID;
			
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] convert ( VLoginInfo[] p_In ) {
		if (p_In == null) {
			// Unlike the single-object case, a null array becomes a zero-length array. Null
			// elements inside a non-null array still come back as null entries.
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] convert ( VLoginInfo[][] p_In ) {
		if (p_In == null) {
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			// Each row goes through the 1D overload, so a null row turns into an empty row: {null,
			// {a}} becomes {{}, {a'}}.
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VLoginInfo[] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] p_In ) {
		if (p_In == null) {
			return new VLoginInfo[0];
		}
		VLoginInfo[] l_Out = new VLoginInfo[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VLoginInfo[][] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] p_In ) {
		if (p_In == null) {
			return new VLoginInfo[0][];
		}
		VLoginInfo[][] l_Out = new VLoginInfo[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
}
