package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.ORB;

/**
 * Class VErrorMessagesHelper
 */ 
public final class VErrorMessagesHelper
{
    /**
     * Internal TypeCode value
     */
    private static org.omg.CORBA.TypeCode _type = null;


    /**
     * Default constructor
     */
    public VErrorMessagesHelper()
    {
    }

    /**
     * Insert Type into an any
     * @param any Any to be inserted into
     * @param that Type to insert
     */    
    public static void insert(org.omg.CORBA.Any any, VErrorMessages that)
    {
        // The value is marshalled into a fresh stream and read back into the Any together with
        // this TypeCode, so the Any carries both value and type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract Type from an any
     * @param any Any to be extracted from
     * @return Type which has been extracted from the given any
     */    
    public static VErrorMessages extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is refused with BAD_OPERATION instead of being read as
        // this struct.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /**
     * Return type of this helper
     * @return The corresponding TypeCode
     */   
    public static org.omg.CORBA.TypeCode type()
    {
        ORB orb;
        // The TypeCode is built on first use and cached for later calls.
        if (_type == null)
        {
            orb = ORB.init();
            // Member order and kinds must match read and write exactly: a long, then a wide
            // string.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "errorLevel";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "errorMessage";
            // errorMessage is a wstring, so the stream calls must stay read_wstring and
            // write_wstring.
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _type = orb.create_struct_tc(id(), "VErrorMessages", _members);
        }
        return _type;
    }

    /**
     * Return type id
     * @return The id of this TypeCode
     */    
    public static String id()
    {
        // Must equal VErrorMessages._ob_id.
        return "IDL:bpelexport/VErrorMessages:1.0";
    }

    /**
     * Read Type from stream
     * @param is Inputstream to read from
     * @return Type read from stream
     */    
    public static VErrorMessages read(org.omg.CORBA.portable.InputStream is)
    {
        VErrorMessages that = new VErrorMessages();
        that.errorLevel = is.read_long();
        that.errorMessage = is.read_wstring();
        return that;
    }

    /**
     * Write Type to stream
     * @param os Outputstream to write to
     * @param that Type to be written onto stream
     */    
    public static void write(org.omg.CORBA.portable.OutputStream os, VErrorMessages that)
    {
        // The write order must mirror read(). A null struct throws NullPointerException on the
        // first field.
        os.write_long(that.errorLevel);
        os.write_wstring(that.errorMessage);
    }

}
