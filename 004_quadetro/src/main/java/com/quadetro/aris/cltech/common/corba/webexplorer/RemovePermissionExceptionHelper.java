package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : RemovePermissionException
 */ 
public final class RemovePermissionExceptionHelper
{
    /**
     * The TypeCode is built by the first call to type() and reused after that.
     */
    private static TypeCode _type = null;
    /**
     * Inserts a value to the given <tt>Any</tt> object.
     * @param any the <tt>Any</tt> to insert the value
     * @param result the value to be inserted
     */
    public static void insert(Any any, RemovePermissionException result)
    {
        // The value is marshalled and then loaded into the Any under this TypeCode, so the Any
        // holds exactly what write() produces, including the leading repository id.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, result);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts a value from the given <tt>Any</tt> object.
     * @param any the <tt>Any</tt> holding the value
     * @return the extracted value
     */
    public static RemovePermissionException extract(Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before its stream is read.
        if( !any.type().equivalent( type() ) )
            throw new BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }

    /**
     * Returns the TypeCode corresponding to this helper's type.
     * @return the TypeCode corresponding to this type
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            // Member names, kinds and order must match read() and write(): a wstring, then a long,
            // then the node id. The Java int m_shErrorCode travels as a 32-bit IDL long.
            StructMember[] members = new StructMember[3];
            
            members[0] = new StructMember();
            members[0].name = "m_sErrorMessage";
            members[0].type = orb.get_primitive_tc( TCKind.tk_wstring);
            
            members[1] = new StructMember();
            members[1].name = "m_shErrorCode";
            members[1].type = orb.get_primitive_tc( TCKind.tk_long);
            
            members[2] = new StructMember();
            members[2].name = "m_NodeId";
            members[2].type = VNodeIdHelper.type();
            _type = orb.create_exception_tc( id(), "RemovePermissionException", members);
        }
        return _type;
    }

    /**
     * Returns the Id associated with this helper.
     * @return the Id associated with this helper
     */
    public static String id()
    {
        return _id;
    }

    /**
     * The Id associated with this helper.
     */
    private static final String _id = "IDL:webexplorer/RemovePermissionException:1.0";

    /**
     * Extracts a value from the given input stream.
     * @param in the input stream holding the value
     * @return the extracted value
     */
    public static RemovePermissionException read(org.omg.CORBA.portable.InputStream in)
    {
        // The stream must start with this exception's repository id. Any other id throws MARSHAL
        // before a single field is read.
        if( ! id().equals(in.read_string()) )
            throw new MARSHAL();
        RemovePermissionException result = new RemovePermissionException();
        result.m_sErrorMessage = in.read_wstring();
        result.m_shErrorCode = in.read_long();
        result.m_NodeId = VNodeIdHelper.read(in);
        return result;
    }

    /**
     * Write a value to the given output stream.
     * @param out the output stream to hold the value
     * @param result the value to be written
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, RemovePermissionException result)
    {
        // The id goes first so that read() can check it. The field order after it must stay
        // identical to read().
        out.write_string(id());
        out.write_wstring(result.m_sErrorMessage);
        out.write_long(result.m_shErrorCode);
        VNodeIdHelper.write(out, result.m_NodeId);
    }

}
