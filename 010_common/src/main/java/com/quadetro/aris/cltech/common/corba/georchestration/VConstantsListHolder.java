/*
 * CORBA holder carrying a VConstant array for out and inout parameters. All stream encoding and
 * the TypeCode are delegated to VConstantsListHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VConstantsListHolder implements Streamable{
	public VConstant[] value;
	
	public VConstantsListHolder(){
	}
	
	public VConstantsListHolder(VConstant[] s){
		value=s;
	} 
	
	/**
	 * Replaces value with a newly decoded array instead of filling the existing one.
	 */
	public void _read(InputStream _is){
		value = VConstantsListHelper.read(_is);
	} 
	
	public void _write(OutputStream _os){
		VConstantsListHelper.write(_os, value);
	} 
	
	public TypeCode _type(){
		return VConstantsListHelper.type();
	} 
}
