/*
 * Converts VLoginInfoHolder objects between the CORBA and core packages. Each conversion creates a
 * new holder on the other side and runs the contained value through VLoginInfoConvertor. The one-
 * and two-dimensional array overloads convert element by element through the lower-level
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VLoginInfoHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder convert ( VLoginInfoHolder p_In ) {
		// A null holder gives null. A non-null holder with a null value gives a new holder whose
		// value is also null, since VLoginInfoConvertor maps null to null.
		if (p_In == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder();
			// The result holder gets a newly built value object rather than the input's, so
			// reassigning fields of the output value leaves the input holder's value untouched.
			l_Out.value = VLoginInfoConvertor.convert(p_In.value);
			
		return l_Out;
	}
	
	public static VLoginInfoHolder convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder p_In ) {
		if (p_In == null) {
			return null;
		}
		
		VLoginInfoHolder l_Out = new VLoginInfoHolder();
			l_Out.value = VLoginInfoConvertor.convert(p_In.value);
			
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[] convert ( VLoginInfoHolder[] p_In ) {
		if (p_In == null) {
			// A null array gives an empty array of the target type, never null.
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[][] convert ( VLoginInfoHolder[][] p_In ) {
		if (p_In == null) {
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[][] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			// Rows go through the 1D overload, so a null row becomes an empty row in the result.
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VLoginInfoHolder[] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[] p_In ) {
		if (p_In == null) {
			return new VLoginInfoHolder[0];
		}
		VLoginInfoHolder[] l_Out = new VLoginInfoHolder[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VLoginInfoHolder[][] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfoHolder[][] p_In ) {
		if (p_In == null) {
			return new VLoginInfoHolder[0][];
		}
		VLoginInfoHolder[][] l_Out = new VLoginInfoHolder[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
}
