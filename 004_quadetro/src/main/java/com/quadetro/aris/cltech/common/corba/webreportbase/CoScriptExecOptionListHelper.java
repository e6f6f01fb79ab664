/*
 * Marshals arrays of CoScriptExecOption as a CORBA sequence, writing the element count first and
 * delegating each element to CoScriptExecOptionHelper. It also supplies the matching TypeCode and
 * Any insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

final public class CoScriptExecOptionListHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(
        org.omg.CORBA.Any any, CoScriptExecOption x[]) {
            
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,x);
        any.read_value(out.create_input_stream(),type());
    }

    public static CoScriptExecOption[] extract(
        org.omg.CORBA.Any any) {
        if( any.type().equivalent(type()) )
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if( typeCode_ != null )
            return typeCode_;
            
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // An alias TypeCode over a sequence with bound 0, which CORBA treats as unbounded; it is
        // built once and cached in the static field.
        typeCode_ = 
            orb.create_alias_tc(CoScriptExecOptionListHelper.id(),"CoScriptExecOptionList",orb.create_sequence_tc(0,CoScriptExecOptionHelper.type()));

        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoScriptExecOptionList:1.0";
    }

    public static CoScriptExecOption[] read(org.omg.CORBA.portable.InputStream istream) {
        CoScriptExecOption[] value = null;
        // The wire form is an unsigned 32-bit count followed by that many structs: two options are
        // read as count 2 and then two struct encodings.
        int length = istream.read_ulong();
        value = new CoScriptExecOption[length];
        for( int i = 0;i < value.length; ++i )
            value[i] = CoScriptExecOptionHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,CoScriptExecOption[] value) {
        // The length is written first so read can size its array before decoding the elements.
        ostream.write_ulong(value.length);
        for( int i = 0;i < value.length; ++i )
            CoScriptExecOptionHelper.write(ostream,value[i]);
    }

}
