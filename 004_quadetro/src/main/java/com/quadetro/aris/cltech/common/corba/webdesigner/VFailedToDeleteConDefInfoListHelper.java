/*
 * Marshals arrays of VFailedToDeleteConDefInfo as a CORBA sequence and builds its alias type code.
 * write sends the count and then each struct through VFailedToDeleteConDefInfoHelper, and read
 * consumes them in the same order. insert and extract move arrays through an Any.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFailedToDeleteConDefInfoListHelper
{
    private static TypeCode typeCode_;

    public static void insert( Any a, VFailedToDeleteConDefInfo[] that )
    {
	OutputStream out = a.create_output_stream();
	write( out, that );
	a.read_value( out.create_input_stream(), type());
    }

    public static VFailedToDeleteConDefInfo[] extract( Any a )
    {
	// Only an equivalent type code is accepted; anything else throws BAD_OPERATION.
	if( a.type().equivalent( type()))
	    return read( a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Cached after the first call; bound 0 means unbounded.
        if( typeCode_ == null )
	{
	    ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc( id(), "VFailedToDeleteConDefInfoList",
                                             orb.create_sequence_tc( 0,
                                                 VFailedToDeleteConDefInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/VFailedToDeleteConDefInfoList:1.0";
    }

    public static VFailedToDeleteConDefInfo[] read( InputStream in )
    {
	// A count above Integer.MAX_VALUE reads back negative, and the allocation then throws
	// NegativeArraySizeException.
	int tmp2 = in.read_ulong();
	VFailedToDeleteConDefInfo[] tmp1 = new VFailedToDeleteConDefInfo[ tmp2 ];
	for( int i = 0; i < tmp1.length; ++i)
	    tmp1[i] = VFailedToDeleteConDefInfoHelper.read( in );
	return tmp1;
    }

    public static void write( OutputStream out, VFailedToDeleteConDefInfo[] that )
    {
	// The length goes first so read can size its array; a null array throws NullPointerException
	// here.
	out.write_ulong( that.length );
	for( int i = 0; i < that.length; ++i)
	    VFailedToDeleteConDefInfoHelper.write( out, that[i] );
    }

}
