/*
 * Marshals an IntPair struct of two CORBA longs, key first and then value, to and from CORBA
 * streams and Any values. The struct TypeCode is built once, on the first call to type(), and
 * cached. insert writes the pair to a scratch stream from the Any and reloads the Any from it,
 * tagged with type(). extract first checks the Any's TypeCode against type(). read and write must
 * keep the same field order, or pairs come back with key and value swapped.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IntPairHelper
{
    /**
     * Stays null until type() first runs, and is then reused by every later call, including those
     * from insert and extract.
     */
    private static TypeCode typeCode_;

	public IntPairHelper()
	{
	}

    public static void insert(Any a, IntPair that)
    {
		OutputStream out = a.create_output_stream();
        write(out, that);
		InputStream in = out.create_input_stream();		
		a.read_value(in, type());        
    }

    public static IntPair extract(Any a)
    {
		// An Any holding some other type raises BAD_OPERATION instead of having its bytes read as
		// two longs.
		if (a.type().equivalent(type()))
		{
            return read(a.create_input_stream());
		}
        else 
        {
			throw new BAD_OPERATION();
		}
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
			// The no-argument ORB.init() gives the shared singleton ORB, used here only as a
			// TypeCode factory.
			ORB orb = ORB.init();
			StructMember [] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "key";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "value";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "IntPair", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/IntPair:1.0";
    }

    public static IntPair read(InputStream in)
    {
        IntPair that = new IntPair();
        that.key = in.read_long();
        that.value = in.read_long();
        return that;
    }

    public static void write(OutputStream out, IntPair that)
    {
        out.write_long(that.key);
        out.write_long(that.value);
    }
}
