package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Helper class for : VAttributeRefresher
 *
 */
public final class VAttributeRefresherHelper
{
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Insert VAttributeRefresher into an any
     *    @param any an Any
     *    @param value NULL is permitted
     */ 
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher value)
    {
        any.insert_Value(value, type());
    }

    /**
     * Extract VAttributeRefresher from an any
     *    @param any an Any
     */ 
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher extract(org.omg.CORBA.Any any)
    {
        // Checks the TypeCode before extracting, so an Any holding another type fails with
        // BAD_OPERATION rather than with a cast error.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        java.io.Serializable value = any.extract_Value();
        // A null value passes this test and is returned as null.
        if (value instanceof com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher || value == null)
            return (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher)value;
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Returns the TypeCode that is associated with VAttributeRefresher
     *    @return    org.omg.CORBA.TypeCode
     */ 
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Member order and types must match _read and _write in VAttributeRefresher: two node
			// ids, then a boolean, then the attribute mapper list.
			org.omg.CORBA.ValueMember m[] = new org.omg.CORBA.ValueMember[4];

			m[0] = new  org.omg.CORBA.ValueMember (); 
			m[0].name = "m_oAttrDefObjectId";
			m[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type ();
			m[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			m[1] = new  org.omg.CORBA.ValueMember (); 
			m[1].name = "m_GroupId";
			m[1].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type ();
			m[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			m[2] = new  org.omg.CORBA.ValueMember (); 
			m[2].name = "m_isFakeObject";
			m[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
			m[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			m[3] = new  org.omg.CORBA.ValueMember (); 
			m[3].name = "m_aAttrMapper";
			m[3].type = com.quadetro.aris.cltech.common.corba.webdesigner.AttrMapperListHelper.type ();
			m[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;

			// VM_NONE with a null base TypeCode describes a plain valuetype with no concrete base
			// type.
			typeCode_ = orb.create_value_tc(
				id(), "VAttributeRefresher", 
				org.omg.CORBA.VM_NONE.value, null, 
				m);

        }
        return typeCode_;
    }

    /**
     * Returns the ID used to identify the type defined by this helper
     *    @return    java.lang.String
     */ 
    public static java.lang.String id()
    {
        return "IDL:webdesigner/VAttributeRefresher:1.0";
    }

    /**
     * Extract VAttributeRefresher from an input stream
     *    @param istream an InputStream
     */ 
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher read(org.omg.CORBA.portable.InputStream istream)
    {
        // Valuetype marshalling needs the CORBA 2.3 stream method read_value. Other streams are
        // rejected with BAD_PARAM.
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    /**
     * Write VAttributeRefresher into an output stream
     *    @param ostream an OutputStream
     *    @param value the value to write. Maybe NULL.
     */ 
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher value)
    {
        // Same stream requirement as read, here for write_value. A null value may be written.
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    }
}
