/*
 * CORBA holder carrying a VDeployError array for out and inout parameters. Encoding and the
 * TypeCode come from VDeployErrorListHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VDeployErrorListHolder implements Streamable{
	public VDeployError[] value;
	
	public VDeployErrorListHolder(){
	}
	
	public VDeployErrorListHolder(VDeployError[] s){
		value=s;
	} 
	
	public void _read(InputStream _is){
		// Replaces value with a newly decoded array instead of filling the existing one.
		value = VDeployErrorListHelper.read(_is);
	} 
	
	public void _write(OutputStream _os){
		VDeployErrorListHelper.write(_os, value);
	} 
	
	public TypeCode _type(){
		return VDeployErrorListHelper.type();
	} 
}
