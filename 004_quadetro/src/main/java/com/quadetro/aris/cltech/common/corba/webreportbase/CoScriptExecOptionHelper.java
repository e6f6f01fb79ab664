/*
 * Marshals CoScriptExecOption to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. write and read handle the five members in one fixed order, and insert and
 * extract build on them together with type().
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

final public class CoScriptExecOptionHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(
        org.omg.CORBA.Any any, CoScriptExecOption x) {
            
        // insert encodes the struct into a scratch output stream, then loads the Any from that
        // stream's contents tagged with the struct TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,x);
        any.read_value(out.create_input_stream(),type());
    }

    public static CoScriptExecOption extract(
        org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else
        // raises BAD_OPERATION.
        if( any.type().equivalent(type()) )
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on the first call and kept in the static field for later calls.
        if( typeCode_ != null )
            return typeCode_;
            
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // The member order here must match the order used by read and write.
        org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[5];
        members[0] = new org.omg.CORBA.StructMember();
        members[0].name = "eType";
        members[0].type = eExecOptionTypeHelper.type();
        members[1] = new org.omg.CORBA.StructMember();
        members[1].name = "bMandatory";
        members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        members[2] = new org.omg.CORBA.StructMember();
        members[2].name = "bNeedsWriteAccess";
        members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        members[3] = new org.omg.CORBA.StructMember();
        members[3].name = "aTypes";
        members[3].type = longlistHelper.type();
        members[4] = new org.omg.CORBA.StructMember();
        members[4].name = "aClassesToNest";
        members[4].type = wstringlistHelper.type();

        typeCode_ = 
            orb.create_struct_tc(CoScriptExecOptionHelper.id(),"CoScriptExecOption",members);

        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoScriptExecOption:1.0";
    }

    public static CoScriptExecOption read(org.omg.CORBA.portable.InputStream istream) {
        CoScriptExecOption value = new CoScriptExecOption();
        // Reads in the exact order write emits them: enum, mandatory flag, write-access flag, int
        // list, wide string list. Reordering either side breaks decoding of data written by the
        // other.
        value.eType = eExecOptionTypeHelper.read(istream);
        value.bMandatory = istream.read_boolean();
        value.bNeedsWriteAccess = istream.read_boolean();
        value.aTypes = longlistHelper.read(istream);
        value.aClassesToNest = wstringlistHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,CoScriptExecOption value) {
        eExecOptionTypeHelper.write(ostream,value.eType);
        ostream.write_boolean(value.bMandatory);
        ostream.write_boolean(value.bNeedsWriteAccess);
        longlistHelper.write(ostream,value.aTypes);
        wstringlistHelper.write(ostream,value.aClassesToNest);
    }

}
