/*
 * Marshals VConstant arrays as the CORBA alias VConstantsList. The TypeCode is built once and
 * cached in _type. read and write use a length prefix followed by each element through
 * VConstantHelper. insert and extract move that same encoding into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VConstantsListHelper{
	public static void insert(Any any, VConstant[] s){
		OutputStream _os=any.create_output_stream();
		write(_os, s);
		// The array is first written to a scratch stream, then loaded into the Any together with
		// the alias TypeCode, so the Any carries both the data and its type.
		any.read_value(_os.create_input_stream(), type());
	} 
	
	public static VConstant[] extract(Any any){
		// Only an Any whose TypeCode is equivalent to this alias is decoded. Any other Any raises
		// BAD_OPERATION.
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
			// A sequence bound of 0 means the sequence is unbounded.
			_type=orb.create_alias_tc(id(), "VConstantsList", orb.create_sequence_tc(0, VConstantHelper.type()));
		} 
		return _type;
	} 
	
	public static String id(){
		return "IDL:georchestration/VConstantsList:1.0";
	} 
	
	public static VConstant[] read(InputStream _is){
		VConstant[] s;
		
		// The element count comes before the elements, the same order write uses, and it sizes the
		// array before any element is read.
		s=new VConstant[_is.read_ulong()];
		for(int i0 = 0; i0 < s.length;i0++)
			s[i0]=VConstantHelper.read(_is);
		
		return s;
	} 
	
	public static void write(OutputStream _os, VConstant[] s){

		_os.write_ulong(s.length);
		for(int i0=0;i0 < s.length;i0++)
			VConstantHelper.write(_os, s[i0]);
	} 
}
