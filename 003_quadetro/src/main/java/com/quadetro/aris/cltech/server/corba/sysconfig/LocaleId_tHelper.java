/*
 * Marshals LocaleId_t, an alias of CORBA long carried as a Java int, as one long on the stream.
 * Its alias TypeCode, with a repository id, is built once on first use and cached. insert goes
 * through a scratch stream so the Any ends up tagged with the alias type, and extract refuses an
 * Any whose type is not equivalent by raising BAD_OPERATION.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LocaleId_tHelper
{
    private static TypeCode typeCode_;

	public LocaleId_tHelper()
	{
	}

    public static void insert(Any a, int that)
    {
		OutputStream out = a.create_output_stream();
        write(out, that);
		InputStream in = out.create_input_stream();		
		a.read_value(in, type());        
    }

    public static int extract(Any a)
    {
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
			ORB orb = ORB.init();
			// The alias TypeCode wraps the primitive long TypeCode, so the wire format is exactly
			// one long.
			typeCode_ = orb.create_alias_tc(id(), "LocaleId_t", 
				orb.get_primitive_tc(TCKind.tk_long));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/LocaleId_t:1.0";
    }

    public static int read(InputStream in)
    {
        int that = 0;
		that = in.read_long();
        return that;
    }

    public static void write(OutputStream out, int that)
    {
        out.write_long(that);
    }
}
