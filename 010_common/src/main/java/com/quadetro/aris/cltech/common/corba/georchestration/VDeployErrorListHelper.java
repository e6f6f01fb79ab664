/*
 * Marshals VDeployError arrays as the CORBA alias VDeployErrorList. The alias wraps an unbounded
 * sequence of the VDeployError struct TypeCode, built once and cached. read and write use a length
 * prefix followed by each struct through VDeployErrorHelper. insert and extract carry that
 * encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDeployErrorListHelper{
	public static void insert(Any any, VDeployError[] s){
		OutputStream _os=any.create_output_stream();
		write(_os, s);
		// The array is written to a scratch stream, then loaded into the Any together with the
		// alias TypeCode.
		any.read_value(_os.create_input_stream(), type());
	} 
	
	public static VDeployError[] extract(Any any){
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
			_type=orb.create_alias_tc(id(), "VDeployErrorList", orb.create_sequence_tc(0, VDeployErrorHelper.type()));
		} 
		return _type;
	} 
	
	public static String id(){
		return "IDL:georchestration/VDeployErrorList:1.0";
	} 
	
	public static VDeployError[] read(InputStream _is){
		VDeployError[] s;
		
		// The element count is read first and sizes the array. Each struct is then decoded in
		// turn.
		s=new VDeployError[_is.read_ulong()];
		for(int i0 = 0; i0 < s.length;i0++)
			s[i0]=VDeployErrorHelper.read(_is);
		
		return s;
	} 
	
	public static void write(OutputStream _os, VDeployError[] s){

		// The length prefix has to precede the elements, the order read expects.
		_os.write_ulong(s.length);
		for(int i0=0;i0 < s.length;i0++)
			VDeployErrorHelper.write(_os, s[i0]);
	} 
}
