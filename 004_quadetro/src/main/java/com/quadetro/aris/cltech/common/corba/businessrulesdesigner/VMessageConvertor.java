/*
 * Translates VMessage between the CORBA and core packages in both directions by copying the level,
 * text and hidden flag into a fresh object. The one- and two-dimensional array overloads allocate
 * a result of the same length. They convert each entry through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VMessageConvertor {
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage convert ( VMessage p_In ) {
		// Null in gives null out; only the array overloads substitute empty results.
		if (p_In == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage();
			l_Out.mMessageLevel = p_In.mMessageLevel;
			// The message String is shared rather than duplicated; Strings are immutable, so the
			// two objects cannot affect each other through it.
			l_Out.mMessage = p_In.mMessage;
			l_Out.mHidden = p_In.mHidden;
			
		return l_Out;
	}
	
	public static VMessage convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage p_In ) {
		if (p_In == null) {
			return null;
		}
		
		VMessage l_Out = new VMessage();
			l_Out.mMessageLevel = p_In.mMessageLevel;
			l_Out.mMessage = p_In.mMessage;
			l_Out.mHidden = p_In.mHidden;
			
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] convert ( VMessage[] p_In ) {
		if (p_In == null) {
			// A null array becomes a zero-length array, so loops over the result need no null
			// check, though its entries can still be null.
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] convert ( VMessage[][] p_In ) {
		if (p_In == null) {
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0][];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] l_Out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			// Each row is converted by the 1D overload, so a null row comes back as an empty row;
			// {null} becomes {{}}.
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VMessage[] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] p_In ) {
		if (p_In == null) {
			return new VMessage[0];
		}
		VMessage[] l_Out = new VMessage[p_In.length];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
	
	public static VMessage[][] convert ( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] p_In ) {
		if (p_In == null) {
			return new VMessage[0][];
		}
		VMessage[][] l_Out = new VMessage[p_In.length][];
		for (int i = 0; i < p_In.length; i++) {
			l_Out[i] = convert(p_In[i]);
		}
		
		return l_Out;
	}
}
