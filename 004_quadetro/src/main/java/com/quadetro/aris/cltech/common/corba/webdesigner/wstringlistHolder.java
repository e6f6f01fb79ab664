/*
 * Streamable holder for a wstringlist String[] in CORBA out and inout parameters, passing reading,
 * writing and the TypeCode to wstringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class wstringlistHolder
	implements Streamable
{

	public String[] value;
	
	public wstringlistHolder(){
	}
	
	public wstringlistHolder(String[] initial){
		this.value = initial;
	}
	
	public void _read(InputStream in){
		value = wstringlistHelper.read(in);
	}
	
	public void _write(OutputStream out){
		wstringlistHelper.write(out, value);
	}
	
	public TypeCode _type(){
		return wstringlistHelper.type();
	}
}
