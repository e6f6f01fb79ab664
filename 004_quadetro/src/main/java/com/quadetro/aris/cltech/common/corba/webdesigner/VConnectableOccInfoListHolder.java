package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class VConnectableOccInfoListHolder
 */

public final class VConnectableOccInfoListHolder
	implements org.omg.CORBA.portable.Streamable
{

    //
    // IDL:webdesigner/VConnectableOccInfoList:1.0
    //
    /**
     * Public field value
     */
    public com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] value;

    /**
     * Constructor VConnectableOccInfoListHolder
     */
    public VConnectableOccInfoListHolder()
    {
    }
    /**
     * Constructor VConnectableOccInfoListHolder
     * @param initial VConnectableOccInfo[]
     */
    public VConnectableOccInfoListHolder(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] initial)
    {
        // Stores the given array reference directly, without copying it.
        value = initial;
    }
    /**
     * Method _read
     * @param _input org.omg.CORBA.portable.InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream _input)
    {
        // Replaces value with a newly decoded array whose length is taken from the stream.
        value = VConnectableOccInfoListHelper.read(_input);
    }
    /**
     * Method _write
     * @param _output org.omg.CORBA.portable.OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream _output)
    {
        // value must be non-null here, because the list helper reads its length before writing.
        VConnectableOccInfoListHelper.write(_output, value);
    }
    /**
     * Method _type
     * @return org.omg.CORBA.TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VConnectableOccInfoListHelper.type();
    }
}
