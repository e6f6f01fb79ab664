/*
 * CORBA holder for a single VDeployError, used for out and inout parameters. Encoding and the
 * TypeCode are delegated to VDeployErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VDeployErrorHolder implements Streamable{
	public VDeployError value;
	
	public VDeployErrorHolder(){
	}
	
	public VDeployErrorHolder(VDeployError s){
		value=s;
	} 
	
	public void _read(InputStream _is){
		// Replaces value with a newly decoded struct rather than updating the existing one.
		value = VDeployErrorHelper.read(_is);
	} 
	
	public void _write(OutputStream _os){
		VDeployErrorHelper.write(_os, value);
	} 
	
	public TypeCode _type(){
		return VDeployErrorHelper.type();
	} 
}
