package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for : VActionObjectId
 *  
 */ 

public final class VActionObjectIdHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Holds the value passed in or out; it may be null and is handed to the helper unchanged.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId value;
    public VActionObjectIdHolder()
    {
    }
    public VActionObjectIdHolder (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId initial)
    {
        value = initial;
    }

    /**
     *
     * Reads the Valuetype from the specified InputStream and assigns the
     * value member of this Holder object it.
     *
     * @param in InputStream as source of data
     */

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	    // The stream must be a CORBA 2.3 InputStream, or the helper throws BAD_PARAM.
	    value = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(in);
    }
    /**
     * The value member of this Holder is written to the stream out.
     *
     * @param out OutputStream as target of the data
     */

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	    com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(out,value);
    }
    /**
     * Returns the TypeCode for the value member of this holder
     *
     * @return the TypeCode of the value member of this Holder
     */

    public org.omg.CORBA.TypeCode _type()
    {
	    // The TypeCode comes from the helper, so holders and Any insertion share the same cached
	    // instance.
	    return com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type();
    }
}
