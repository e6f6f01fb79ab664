/*
 * Marshals the concrete value type VAttrBlobDefActionObject for CORBA. It covers insertion into
 * and extraction from an Any, reading and writing on CORBA 2.3 streams, and the type's TypeCode
 * and repository id. type() builds the TypeCode lazily and keeps it in a static field. It uses
 * VAttrDefActionObjectHelper.type() as the base, so the full TypeCode covers the inherited members
 * plus the byte list declared here.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper class for : VAttrBlobDefActionObject
 *  
 */ 
public final class VAttrBlobDefActionObjectHelper
{

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject that)
    {
        any.insert_Value(that, type());
    }
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject extract(org.omg.CORBA.Any any)
    {
        // Extraction goes ahead only for an equivalent TypeCode. A null value is returned as null,
        // and anything else raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            java.io.Serializable valueType = any.extract_Value();
            if ((valueType == null) || (valueType instanceof com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject))
                return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject) valueType;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Cached TypeCode, set on the first call to type().
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( );
            
            // There is exactly one public member, m_BlobValue, typed as an octet list. It matches
            // the single field that VAttrBlobDefActionObject writes after its base state.
            org.omg.CORBA.ValueMember[] members  = new org.omg.CORBA.ValueMember[1];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_BlobValue";
            members[0].type = octetlistHelper.type();
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            
            org.omg.CORBA.TypeCode baseTypeCode  = VAttrDefActionObjectHelper.type();
            
            // VM_NONE marks the type as concrete, and the base TypeCode supplies the inherited
            // members.
            org.omg.CORBA.TypeCode valueTypeCode = orb.create_value_tc(  
                                                                       id( ),
                                                                       "VAttrBlobDefActionObject", 
                                                                       org.omg.CORBA.VM_NONE.value, 
                                                                       baseTypeCode, 
                                                                       members );
            typeCode_ = valueTypeCode;
        }
        
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VAttrBlobDefActionObject:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject read(org.omg.CORBA.portable.InputStream in)
    {
        // read_value needs the CORBA 2.3 stream API, so any other stream type fails with
        // BAD_PARAM.
        if( !(in instanceof org.omg.CORBA_2_3.portable.InputStream) ) 
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject that)
    {
        // Same rule as read: a stream without CORBA 2.3 support is rejected before anything is
        // written.
        if( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) ) 
        {                                                                                  
             throw new org.omg.CORBA.BAD_PARAM();                                                               
         }
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    }
}
