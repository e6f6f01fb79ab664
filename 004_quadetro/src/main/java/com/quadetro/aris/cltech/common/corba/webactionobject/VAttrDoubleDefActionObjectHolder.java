/*
 * Streamable out/inout holder for the value type, handing its reading, writing and TypeCode to
 * VAttrDoubleDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VAttrDoubleDefActionObjectHolder implements Streamable
{
	/**
	 * The wrapped value, replaced by each _read and sent by each _write.
	 */
	public VAttrDoubleDefActionObject value;
	public VAttrDoubleDefActionObjectHolder() {} 
	public VAttrDoubleDefActionObjectHolder ( VAttrDoubleDefActionObject initialValue ) {
			value = initialValue; 
		} 
	public void _read ( InputStream i ) {
		value = VAttrDoubleDefActionObjectHelper.read(i); 
	} 
	public void _write ( OutputStream o ) {
		VAttrDoubleDefActionObjectHelper.write(o, value); 
	} 
	public TypeCode _type() {
		return VAttrDoubleDefActionObjectHelper.type(); 
	} 
}
