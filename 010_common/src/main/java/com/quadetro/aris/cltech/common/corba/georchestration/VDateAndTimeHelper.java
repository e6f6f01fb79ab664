/*
 * Exposes the ariscommon VDateAndTime type under the georchestration repository id. The TypeCode
 * is an alias wrapping the ariscommon TypeCode, cached after the first call. read and write
 * delegate straight to the ariscommon helper, so the encoded bytes are the same as for the wrapped
 * type. Only the TypeCode attached to an Any by insert differs.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDateAndTimeHelper{
	
	
	public static void insert(Any any, VDateAndTime s){
		OutputStream _os=any.create_output_stream();
		write(_os, s);
		// The alias TypeCode, not the ariscommon one, is what gets stored in the Any.
		any.read_value(_os.create_input_stream(), type());
	} 
	
	public static VDateAndTime extract(Any any){
		// Values are decoded with the ariscommon reader once the TypeCode check passes. A mismatch
		// raises BAD_OPERATION.
		if(any.type().equivalent(type()) )
			return read(any.create_input_stream());
		else {
			throw new BAD_OPERATION(); 
		}
	} 
	
	private static TypeCode _type;
	
	public static TypeCode type(){
		if (_type == null){
			ORB orb=ORB.init();
			// The helper is fully qualified because it has the same simple name as this class.
			_type=orb.create_alias_tc(id(), "VDateAndTime", com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.type());
		} 
		return _type;
	} 
	
	public static String id(){
		return "IDL:georchestration/VDateAndTime:1.0";
	} 
	
	public static VDateAndTime read(InputStream _is){
		// No extra framing is added around the wrapped type, so read and write stay symmetric with
		// the ariscommon helper.
		return com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.read(_is);
	} 
	
	public static void write(OutputStream _os, VDateAndTime s){
		com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.write(_os,s);
	} 
}
