package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * This class is a Holder class for VCopyOptions.
 */
public final class VCopyOptionsHolder implements org.omg.CORBA.portable.Streamable
{

    /**
     * The member value of this VCopyOptionsHolder. Use the constructor or  <code>_read(org.omg.CORBA.portable.InputStream)</code>  to initialize this member.
     */
    public VCopyOptions value;

    /**
     * This constructor initializes the value of this VCopyOptionsHolder to <code>null</code>.
     */
    public VCopyOptionsHolder()
    {
    }

    /**
     * This constructor initializes this VCopyOptionsHolder with the given value.
     * 
     * @param value The value to use for the data of this holder.
     */
    public VCopyOptionsHolder(VCopyOptions value)
    {
        this.value = value;
    }

    /**
     * This method writes the data of this VCopyOptionsHolder to the given output stream.
     * 
     * @param outputStream The OutputStream to write the data of this Holder.
     */
    @Override
    public void _write(org.omg.CORBA.portable.OutputStream outputStream)
    {
        // The no-argument constructor leaves value null, and VCopyOptionsHelper.write reads its
        // fields directly, so value has to be set before writing.
        VCopyOptionsHelper.write(outputStream, value);
    }

    /**
     * This method reads from the given input stream and initializes the data of this VCopyOptionsHolder.
     * 
     * @param inputStream The InputStream to read the data for this Holder.
     */
    @Override
    public void _read(org.omg.CORBA.portable.InputStream inputStream)
    {
        // Assigns a freshly decoded struct; an object held earlier is dropped, not updated in
        // place.
        value = VCopyOptionsHelper.read(inputStream);
    }

    /**
     * This returns the TypeCode representation of the data.
     * 
     * @return The TypeCode representation of the data.
     */
    @Override
    public org.omg.CORBA.TypeCode _type()
    {
        // Same type code as VCopyOptionsHelper.type(), so it is built once and shared.
        return VCopyOptionsHelper.type();
    }
}
