/*
 * Marshals VDeployResult to and from CORBA streams and Any values. write emits the success boolean
 * and then the error list via VDeployErrorListHelper, and read consumes them in the same order, so
 * both must stay in step with the struct members declared in type(). insert marshals into a
 * scratch output stream and loads that into the Any under this type code. extract reads the Any
 * only when its type code is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDeployResultHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VDeployResult vDeployResult)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, vDeployResult);
		any.read_value(out.create_input_stream(), type());
	}

	public static VDeployResult extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		} else
		{
			// A mismatched type code is reported as the standard BAD_OPERATION system exception,
			// and the stream is not read.
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_success";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_deployErrorList";
			members[1].type = com.quadetro.aris.cltech.common.corba.georchestration.VDeployErrorListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VDeployResult", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:georchestration/VDeployResult:1.0";
	}

	public static VDeployResult read(InputStream instream)
	{
		VDeployResult vdeployresult = new VDeployResult();
		vdeployresult.m_success = instream.read_boolean();
		vdeployresult.m_deployErrorList = com.quadetro.aris.cltech.common.corba.georchestration.VDeployErrorListHelper.read(instream);
		return vdeployresult;
	}

	public static void write(OutputStream outstream, VDeployResult vdeployresult)
	{
		outstream.write_boolean(vdeployresult.m_success);
		com.quadetro.aris.cltech.common.corba.georchestration.VDeployErrorListHelper.write(outstream, vdeployresult.m_deployErrorList);
	}
}
