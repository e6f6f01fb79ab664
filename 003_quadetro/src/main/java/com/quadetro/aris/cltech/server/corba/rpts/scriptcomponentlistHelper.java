/*
 * Converts a scriptcomponentlist, a sequence of AScriptComponentInfo, between Java arrays and
 * CORBA streams or Any values. write sends an element count and then each element through
 * AScriptComponentInfoHelper, and read rebuilds the array in the same order. insert and extract
 * wrap these calls with the cached alias TypeCode from type().
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class scriptcomponentlistHelper {

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_ = null;


    public static void insert(Any any, com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] data) {
        OutputStream out = any.create_output_stream();
        write(out, data);
        // Writes to a scratch stream, then loads the Any from it, so the Any holds both the data
        // and this TypeCode.
        any.read_value(out.create_input_stream(), type());
    }


    public static com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] extract(Any any) {
        // An Any of any other type is rejected with BAD_OPERATION instead of having its contents
        // read as this list.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }


    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded; the alias wraps it under this helper's
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), "scriptcomponentlist", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfoHelper.type()));
        } 
        return typeCode_;
    } 


    public static String id() {
        return "IDL:rpts/scriptcomponentlist:1.0";
    } 

    public static com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] read(InputStream input) { 
        // The count comes first, so an empty list is a single zero and yields a zero-length array.
        int _len0 = input.read_ulong(); 
        com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] _val0 = new com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[_len0]; 
        for (int _o1 = 0;_o1 < _val0.length; ++_o1) 
        { 
            _val0[_o1] = com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfoHelper.read(input); 
        } 
        return _val0;
    } 

    public static void write(OutputStream output, com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] _myarray) { 
        int _len0 = _myarray.length; 
        // The array must not be null, because its length is read before anything is written.
        output.write_ulong(_len0); 
        for (int _o1 = 0;_o1 < _myarray.length; ++_o1) 
        { 
            com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfoHelper.write(output, _myarray[_o1]); 
        } 
    } 

}
