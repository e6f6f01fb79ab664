package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for : VAttrBlobDefActionObject
 *  
 */ 

public final class VAttrBlobDefActionObjectHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Holds the value passed in or out; it may be null and goes to the helper unchanged.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject value;
    public VAttrBlobDefActionObjectHolder()
    {
    }
    public VAttrBlobDefActionObjectHolder (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject initial)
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
	    value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectHelper.read(in);
    }
    /**
     * The value member of this Holder is written to the stream out.
     *
     * @param out OutputStream as target of the data
     */

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	    com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectHelper.write(out,value);
    }
    /**
     * Returns the TypeCode for the value member of this holder
     *
     * @return the TypeCode of the value member of this Holder
     */

    public org.omg.CORBA.TypeCode _type()
    {
	    // Delegates to the helper, so holders and Any insertion share one cached TypeCode.
	    return com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectHelper.type();
    }
}
