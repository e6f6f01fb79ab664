/*
 * Streamable holder for an octetlist byte array in CORBA out and inout parameters, passing
 * reading, writing and the TypeCode to octetlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class octetlistHolder
	implements Streamable
{
	public byte[] value;
	
	public octetlistHolder(){
	}
	
	public octetlistHolder(byte[] initial){
		this.value = initial;
	}
	
	public void _read(InputStream in){
		value = octetlistHelper.read(in);
	}
	
	public void _write(OutputStream out){
		octetlistHelper.write(out, value);
	}
	
	public TypeCode _type(){
		return octetlistHelper.type();
	}
}
