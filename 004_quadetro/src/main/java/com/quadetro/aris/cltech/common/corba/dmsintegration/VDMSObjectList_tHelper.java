/*
 * Marshals an array of DMS objects as the IDL sequence alias VDMSObjectList_t. On the stream a
 * count comes first, followed by each struct as written by VDMSObjectHelper. read and write must
 * keep this layout in step; insert and extract wrap it in an Any.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSObjectList_tHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
	org.omg.CORBA.Any any,
	VDMSObject[] that
    ) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out,that);
	any.read_value(out.create_input_stream(), type());
    }

    public static VDMSObject[] extract(
	org.omg.CORBA.Any any
    ) {
	if ( any.type().equivalent(type()) ) {
	    return read(any.create_input_stream());
	} else {
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
    }

    public static org.omg.CORBA.TypeCode type() {
	if (typeCode_ == null) {
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    // A sequence bound of 0 means unbounded; the sequence is then wrapped in an alias that
	    // carries this list's repository ID.
	    typeCode_ = orb.create_alias_tc(id(),"VDMSObjectList_t",orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHelper.type()));
	}
	return typeCode_;
    }

    public static String id() {
	return "IDL:dmsintegration/VDMSObjectList_t:1.0";
    }

    public static VDMSObject[] read(
	org.omg.CORBA.portable.InputStream in
    ) {
	VDMSObject _result_0[];
	// The count read first sizes the array, and exactly that many structs follow.
	_result_0 = new VDMSObject[in.read_ulong()];
	for( int i = 0; i < _result_0.length; i++ )
	    _result_0[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHelper.read (in);
	return _result_0;
    }

    public static void write(
	org.omg.CORBA.portable.OutputStream out,
	VDMSObject[] that
    ) {
    	int i_;

            i_ = that.length;
            out.write_ulong(i_);

    		for(int j=0; j < that.length; j++) 
    		{
    		    com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHelper.write (out,that[j]);
    		}
    }
}
