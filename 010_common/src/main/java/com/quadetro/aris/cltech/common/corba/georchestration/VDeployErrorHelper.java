/*
 * Marshals VDeployError as a four-member CORBA struct. The TypeCode lists the members by name and
 * type and is cached after the first build. read and write encode the same four fields in the same
 * order, through the VGUID, VGUIDList and AGEMessage helpers. insert and extract wrap that
 * encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDeployErrorHelper{
	
	
	public static void insert(Any any, VDeployError s){
		OutputStream _os=any.create_output_stream();
		write(_os, s);
		// The struct is written to a scratch stream and then loaded into the Any with this
		// struct's TypeCode.
		any.read_value(_os.create_input_stream(), type());
	} 
	
	public static VDeployError extract(Any any){
		// Only an Any with an equivalent TypeCode is decoded. Anything else raises BAD_OPERATION.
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
			// The member order declared here has to match the order in which read and write handle
			// the fields, because struct values are encoded by position with no field names.
			StructMember[] _members=new StructMember[4];
			_members[0]=new StructMember(); 
			_members[0].name="m_modelId"; 
			_members[0].type=VGUIDHelper.type(); 
			_members[1]=new StructMember(); 
			_members[1].name="m_objId"; 
			_members[1].type=VGUIDListHelper.type(); 
			_members[2]=new StructMember(); 
			_members[2].name="m_cxnId"; 
			_members[2].type=VGUIDListHelper.type(); 
			_members[3]=new StructMember(); 
			_members[3].name="m_message"; 
			_members[3].type=AGEMessageHelper.type(); 
			_type=orb.create_struct_tc(id(), "VDeployError", _members);
		} 
		return _type;
	} 
	
	public static String id(){
		return "IDL:georchestration/VDeployError:1.0";
	} 
	
	public static VDeployError read(InputStream _is){
		VDeployError s = new VDeployError();
		// Fields are filled in the declared member order: model id, object ids, connection ids,
		// then message.
		s.m_modelId=VGUIDHelper.read(_is);
		s.m_objId=VGUIDListHelper.read(_is);
		s.m_cxnId=VGUIDListHelper.read(_is);
		s.m_message=AGEMessageHelper.read(_is);
		return s;
	} 
	
	public static void write(OutputStream _os, VDeployError s){
		// Writes the fields in the same order read consumes them. Reordering either method alone
		// would misalign every later field on the stream.
		VGUIDHelper.write(_os,s.m_modelId);
		VGUIDListHelper.write(_os, s.m_objId);
		VGUIDListHelper.write(_os, s.m_cxnId);
		AGEMessageHelper.write(_os,s.m_message);
	} 
}
