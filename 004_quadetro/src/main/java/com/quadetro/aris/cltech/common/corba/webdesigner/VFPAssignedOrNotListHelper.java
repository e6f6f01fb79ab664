/*
 * Marshals arrays of VFPAssignedOrNot as a CORBA sequence and builds its type code. write sends
 * the count and then each element, and read consumes them in the same order. insert and extract
 * move arrays into and out of an Any under the alias type code from type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFPAssignedOrNotListHelper
{
    private static TypeCode typeCode_;

    public static void insert( Any a, VFPAssignedOrNot[] that )
    {
	OutputStream out = a.create_output_stream();
	write( out, that );
	a.read_value( out.create_input_stream(), type());
    }

    public static VFPAssignedOrNot[] extract( Any a )
    {
	// Only an Any holding an equivalent type code is read; anything else throws BAD_OPERATION.
	if( a.type().equivalent( type()))
	    return read( a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on first call and cached; bound 0 makes the sequence unbounded.
        if( typeCode_ == null )
	{
	    ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc( id(), "VFPAssignedOrNotList",
                                             orb.create_sequence_tc( 0,
                                                 VFPAssignedOrNotHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/VFPAssignedOrNotList:1.0";
    }

    public static VFPAssignedOrNot[] read( InputStream in )
    {
	// read_ulong yields a Java int, so a count above Integer.MAX_VALUE arrives negative and the
	// allocation throws NegativeArraySizeException.
	int tmp2 = in.read_ulong();
	VFPAssignedOrNot[] tmp1 = new VFPAssignedOrNot[ tmp2 ];
	for( int i = 0; i < tmp1.length; ++i)
	    tmp1[i] = VFPAssignedOrNotHelper.read( in );
	return tmp1;
    }

    public static void write( OutputStream out, VFPAssignedOrNot[] that )
    {
	out.write_ulong( that.length );
	for( int i = 0; i < that.length; ++i)
	    VFPAssignedOrNotHelper.write( out, that[i] );
    }

}
