/*
 * Marshals VActionObjectId arrays as the CORBA alias type VActionObjectIdList, an unbounded
 * sequence. read and write fix the wire layout: an element count, then each element through
 * VActionObjectIdHelper. insert and extract wrap that layout in an Any, and type builds the type
 * code they check against.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VActionObjectIdListHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_ = null;
    
    public static void insert(Any a, VActionObjectId[] t)
    {
        OutputStream o = a.create_output_stream();
        write(o, t);
        // Reading the freshly written bytes back into the Any sets its content and its type code
        // in one step.
        a.read_value(o.create_input_stream() , type());
	}
    
    public static VActionObjectId[] extract(Any a)
    {
        // An Any holding any other type code is rejected before its stream is read.
        if (! a.type().equivalent(type())) {
		   throw new BAD_OPERATION();
        }
        return read(a.create_input_stream());
	}
        
    public static TypeCode type()
    {
		if (typeCode_ == null) {
				    
			org.omg.CORBA.ORB theORB = ORB.init();
			
			// A bound of 0 in create_sequence_tc means the sequence has no length limit.
			typeCode_ = theORB.create_alias_tc(id(), "VActionObjectIdList",theORB.create_sequence_tc(0,VActionObjectIdHelper.type()));
			
        }
        return typeCode_;
	}
    
    
    public static String id()
    {
        return "IDL:boanalysis/VActionObjectIdList:1.0";
	}
    
    public static VActionObjectId[] read(InputStream _is)
    {
        VActionObjectId[] _result;

	int _l_r_sequence_length = _is.read_ulong();
    _result = new VActionObjectId[_l_r_sequence_length];
	for (int _i = 0; _i < _l_r_sequence_length; _i++) {
		_result[_i] = VActionObjectIdHelper.read(_is);
	}
	 
        return _result;
	}
    
    public static void write(OutputStream _os, VActionObjectId[] _s)
    {
        // The array must be non-null, because its length is read first. An empty array writes only
        // a count of 0.
        int _l_sequence_length = _s.length;
    _os.write_ulong(_l_sequence_length);
	for (int _i = 0; _i < _l_sequence_length; _i++) {
		 VActionObjectIdHelper.write(_os, _s[_i]);
	}
	 
	}
}
