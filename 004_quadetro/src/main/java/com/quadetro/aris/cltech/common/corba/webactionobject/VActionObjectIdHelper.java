/*
 * Marshals the abstract value type VActionObjectId for CORBA. insert and extract move it into and
 * out of an Any, and read and write move it over CORBA 2.3 portable streams. All four work from
 * the repository id returned by id() or the TypeCode returned by type(). type() builds the
 * TypeCode on its first call and keeps it in a static field, so later calls return the same
 * instance.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper class for : VActionObjectId
 *  
 */ 
public final class VActionObjectIdHelper
{

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId that)
    {
        any.insert_Value(that, type());
    }
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId extract(org.omg.CORBA.Any any)
    {
        // Extraction goes ahead only when the Any's TypeCode is equivalent to this type. A null
        // value is accepted and returned as null, and any other mismatch ends in BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            java.io.Serializable valueType = any.extract_Value();
            if ((valueType == null) || (valueType instanceof com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId))
                return (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId) valueType;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Cached TypeCode, set on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( );
            
            // The TypeCode is declared VM_ABSTRACT with an empty member array and no base
            // TypeCode, so it describes no state of its own.
            org.omg.CORBA.ValueMember[] members  = new org.omg.CORBA.ValueMember[0];
            
            org.omg.CORBA.TypeCode valueTypeCode = orb.create_value_tc(  
                                                                       id( ),
                                                                       "VActionObjectId", 
                                                                       org.omg.CORBA.VM_ABSTRACT.value, 
                                                                       null, 
                                                                       members );
            typeCode_ = valueTypeCode;
        }
        
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VActionObjectId:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId read(org.omg.CORBA.portable.InputStream in)
    {
        // Value types can only be read through the CORBA 2.3 stream API, so any other stream is
        // rejected with BAD_PARAM. The repository id passed to read_value names the type that is
        // expected.
        if( !(in instanceof org.omg.CORBA_2_3.portable.InputStream) ) 
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId that)
    {
        // The rule is the same as in read. write_value needs a CORBA 2.3 stream, so a plain
        // OutputStream gets BAD_PARAM before anything is written.
        if( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) ) 
        {                                                                                  
             throw new org.omg.CORBA.BAD_PARAM();                                                               
         }
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    }
}
