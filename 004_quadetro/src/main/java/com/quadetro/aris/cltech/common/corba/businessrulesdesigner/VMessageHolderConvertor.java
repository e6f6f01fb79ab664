/*
 * Moves VMessageHolder instances across the CORBA and core packages by building a new holder on
 * the target side and converting its value with VMessageConvertor. The one- and two-dimensional
 * array overloads call the lower-level overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VMessageHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder convert ( VMessageHolder p_In ) {
		// Null holders map to null; a holder with a null value maps to a new holder with a null
		// value.
		if (p_In == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder();
			// The value is rebuilt by VMessageConvertor, so the two holders never share one
			// VMessage object.
			l_Out.value = VMessageConvertor.convert(p_In.value);
			
		return l_Out;
	}
	
	public static VMessageHolder convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder p_In ) {
		if (p_In == null) {
			return null;
		}
		
		VMessageHolder l_Out = new VMessageHolder();
			l_Out.value = VMessageConvertor.convert(p_In.value);
			
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[] convert ( VMessageHolder[] p_In ) {
		if (p_In == null) {
			// A null array becomes an empty one of the target holder type.
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[][] convert ( VMessageHolder[][] p_In ) {
		if (p_In == null) {
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[][] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			// Each row passes through the 1D overload, so a null row comes back as an empty row.
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VMessageHolder[] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[] p_In ) {
		if (p_In == null) {
			return new VMessageHolder[0];
		}
		VMessageHolder[] l_Out = new VMessageHolder[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VMessageHolder[][] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessageHolder[][] p_In ) {
		if (p_In == null) {
			// The same null handling applies in the reverse direction: null input gives an empty
			// outer array.
			return new VMessageHolder[0][];
		}
		VMessageHolder[][] l_Out = new VMessageHolder[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
}
