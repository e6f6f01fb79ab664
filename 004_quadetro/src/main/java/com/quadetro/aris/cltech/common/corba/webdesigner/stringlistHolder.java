/*
 * Streamable holder for a stringlist String[] in CORBA out and inout parameters, passing reading,
 * writing and the TypeCode to stringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringlistHolder
	implements Streamable
{

	public String[] value;
	
	public stringlistHolder(){
	}
	
	public stringlistHolder(String[] initial){
		this.value = initial;
	}
	
	public void _read(InputStream in){
		value = stringlistHelper.read(in);
	}
	
	public void _write(OutputStream out){
		stringlistHelper.write(out, value);
	}
	
	public TypeCode _type(){
		return stringlistHelper.type();
	}
}
