/*
 * Maps the CORBA FontExistsInTemplateException of this package to the core sysconfig exception of
 * the same name and back, singly and in one- and two-dimensional arrays. The exception has no
 * fields to copy. A non-null input is only checked against null, and a new instance of the target
 * type is built with its no-argument constructor, so detail text in the source message is not
 * carried over. The array overloads keep length and order and convert each slot through the
 * next-smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * convert IDL-FontExistsInTemplateException into JAVA-FontExistsInTemplateException
 * @see FontExistsInTemplateException
 * @see com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException
 */
public class FontExistsInTemplateExceptionConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException convert(FontExistsInTemplateException op) {
		if(op==null)return null;
		// Nothing is read from op; the result depends only on whether op is null.
		return new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException();
	}
	public static FontExistsInTemplateException convert(com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException op) {
		if(op==null)return null;
		return new FontExistsInTemplateException();
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[] convert(FontExistsInTemplateException[] op) {
		// A null array gives an empty array, while a null slot inside a non-null array stays null.
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[0];
		com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[] np = new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[][] convert(FontExistsInTemplateException[][] op) {
		if(op==null)return new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[0][];
		com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[][] np = new com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontExistsInTemplateException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[] op) {
		if(op==null)return new FontExistsInTemplateException[0];
		FontExistsInTemplateException[] np = new FontExistsInTemplateException[op.length];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
	public static FontExistsInTemplateException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException[][] op) {
		// Rows use the 1-D overload, so a null row turns into an empty row.
		if(op==null)return new FontExistsInTemplateException[0][];
		FontExistsInTemplateException[][] np = new FontExistsInTemplateException[op.length][];
		for(int i=0;i<op.length;i++)
			np[i] = convert(op[i]);
		return np;
	}
}
