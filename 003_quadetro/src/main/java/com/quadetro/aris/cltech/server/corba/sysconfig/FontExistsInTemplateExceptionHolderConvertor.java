/*
 * Converts holders of FontExistsInTemplateException in both directions between the CORBA
 * FontExistsInTemplateExceptionHolder of this package and the core sysconfig holder, singly and in
 * one- and two-dimensional arrays. Each single-holder overload creates an empty target holder and
 * fills its value through FontExistsInTemplateExceptionConvertor.convert. That method returns null
 * for a null exception and otherwise a new target exception made with no arguments. The array
 * overloads allocate a target array of the input length and convert slot by slot through the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * convert IDL-FontExistsInTemplateExceptionHolder into JAVA-FontExistsInTemplateExceptionHolder
 * @see FontExistsInTemplateExceptionHolder
 * @see com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder
 */
public class FontExistsInTemplateExceptionHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder convert(
			FontExistsInTemplateExceptionHolder op) {
		// A null holder maps to null; a non-null holder with a null value maps to a new holder
		// whose value is null.
		if(op==null)return null;
		com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder np = 
			new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder();
		// The held exception is rebuilt, not shared, so the result holder never refers to
		// op.value.
		np.value = FontExistsInTemplateExceptionConvertor.convert(op.value);
		return np;
	}
	public static FontExistsInTemplateExceptionHolder convert(
			com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder op) {
		if(op==null)return null;
		FontExistsInTemplateExceptionHolder np = 
			new FontExistsInTemplateExceptionHolder();
		np.value = FontExistsInTemplateExceptionConvertor.convert(op.value);
		return np;
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[] convert(
			FontExistsInTemplateExceptionHolder[] op) {
		// A null array becomes a zero-length array, and null slots stay null; for example, {null,
		// h} gives {null, converted h}.
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[0];
		com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[] np = 
			new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[][] convert(
			FontExistsInTemplateExceptionHolder[][] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[][] np = 
			new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontExistsInTemplateExceptionHolder[] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[] op) {
		if(op==null)return new FontExistsInTemplateExceptionHolder[0];
		FontExistsInTemplateExceptionHolder[] np = 
			new FontExistsInTemplateExceptionHolder[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontExistsInTemplateExceptionHolder[][] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateExceptionHolder[][] op) {
		// Each row goes through the 1-D overload, so a null row becomes an empty array.
		if(op==null)return new FontExistsInTemplateExceptionHolder[0][];
		FontExistsInTemplateExceptionHolder[][] np = 
			new FontExistsInTemplateExceptionHolder[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
}
