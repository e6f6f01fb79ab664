package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Provide helper functions for DatabaseInfo.
 */
public final class DatabaseInfoHelper 
{
    /**
     * Cached struct TypeCode, filled on the first call to type().
     */
    private static TypeCode typeCode_;

    /**
     * Insert a streamable object to an Any.
     * 
     * @param any       target any object to hold the streamable object
     * @param value     the streamable object value
     */
    public static void insert(Any any, DatabaseInfo value) 
    {
        // Marshalled first and then read back, so read_value sets the Any's value and TypeCode
        // together.
        OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * Extract a streamable object from an Any.
     * 
     * @param any   source Any from which to extract the streamable value.
     * @return      the streamable object extracted
     */
    public static DatabaseInfo extract(Any any) 
    {
        // Any other type is refused with BAD_OPERATION instead of being decoded as a DatabaseInfo.
        if (any.type().equivalent(type())) 
        {
            return read(any.create_input_stream());
        }
        else 
        {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Return the streamable TypeCode.
     * 
     * @return  the TypeCode
     */
    public static TypeCode type() 
    {
        if (typeCode_ == null) 
        {
            ORB orb = ORB.init();
            // Member names and order must match the fields of DatabaseInfo and the order used by
            // read and write. Reordering one without the others breaks the encoding.
            StructMember[] members = new StructMember[2];
            
            members[0] = new StructMember();
            members[0].name = "m_DbSessionId";
            members[0].type = DbSessionIdHelper.type();
            
            members[1] = new StructMember();
            members[1].name = "nSessionId";
            members[1].type = SessionIdHelper.type();
            
            typeCode_ = orb.create_struct_tc(id(), "DatabaseInfo", members);
        }
        
        return typeCode_;
    }

    /**
     * Return the streamable Id.
     * 
     * @return  the Id
     */
    public static String id() 
    {
        return "IDL:bimodeler/DatabaseInfo:1.0";
    }
    
    /**
     * Read the streamable from the stream.
     * 
     * @param input the stream to read the streamable from
     * @return      the streamable read
     */
    public static DatabaseInfo read(InputStream input) 
    {
        DatabaseInfo result = new DatabaseInfo();
        
        // Fields are read in the order write emits them: m_DbSessionId first, then nSessionId.
        result.m_DbSessionId = DbSessionIdHelper.read(input);
        result.nSessionId = SessionIdHelper.read(input);
        return result;
    }

    /**
     * Write the streamable to the stream.
     * 
     * @param output    the stream to write the streamable to
     * @param value     the streamable to write to the stream
     */
    public static void write(OutputStream output, DatabaseInfo value) 
    {
        // value must not be null, because the first field access throws NullPointerException.
        DbSessionIdHelper.write(output,value.m_DbSessionId);
        SessionIdHelper.write(output,value.nSessionId);
    }
}
