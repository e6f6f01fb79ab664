package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class VConnectableOccInfoHolder
 */

public final class VConnectableOccInfoHolder
	implements org.omg.CORBA.portable.Streamable
{

    //
    // IDL:webdesigner/VConnectableOccInfo:1.0
    //
    /**
     * Public field value
     */
    public com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo value;

    /**
     * Constructor VConnectableOccInfoHolder
     */
    public VConnectableOccInfoHolder()
    {
    }
    /**
     * Constructor VConnectableOccInfoHolder
     * @param initial VConnectableOccInfo
     */
    public VConnectableOccInfoHolder(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo initial)
    {
        // Stores the given reference directly, without copying it.
        value = initial;
    }
    /**
     * Method _read
     * @param _input org.omg.CORBA.portable.InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream _input)
    {
        // Replaces value with whatever the helper unmarshals. This needs a CORBA 2.3 input stream,
        // else BAD_PARAM.
        value = VConnectableOccInfoHelper.read(_input);
    }
    /**
     * Method _write
     * @param _output org.omg.CORBA.portable.OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream _output)
    {
        // Goes through the helper, so a non-2.3 output stream raises BAD_PARAM.
        VConnectableOccInfoHelper.write(_output, value);
    }
    /**
     * Method _type
     * @return org.omg.CORBA.TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VConnectableOccInfoHelper.type();
    }
}
