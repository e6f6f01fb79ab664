package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * This class is a Holder class for VCopyJob.
 */
public final class VCopyJobHolder implements org.omg.CORBA.portable.Streamable
{

    /**
     * The member value of this VCopyJobHolder. Use the constructor or  <code>_read(org.omg.CORBA.portable.InputStream)</code>  to initialize this member.
     */
    public VCopyJob value;

    /**
     * This constructor initializes the value of this VCopyJobHolder to <code>null</code>.
     */
    public VCopyJobHolder()
    {
    }

    /**
     * This constructor initializes this VCopyJobHolder with the given value.
     * 
     * @param value The value to use for the data of this holder.
     */
    public VCopyJobHolder(VCopyJob value)
    {
        this.value = value;
    }

    /**
     * This method writes the data of this VCopyJobHolder to the given output stream.
     * 
     * @param outputStream The OutputStream to write the data of this Holder.
     */
    @Override
    public void _write(org.omg.CORBA.portable.OutputStream outputStream)
    {
        // Needs a non-null value because VCopyJobHelper.write reads the struct's fields directly.
        // A holder from the no-argument constructor cannot be written until value is set.
        VCopyJobHelper.write(outputStream, value);
    }

    /**
     * This method reads from the given input stream and initializes the data of this VCopyJobHolder.
     * 
     * @param inputStream The InputStream to read the data for this Holder.
     */
    @Override
    public void _read(org.omg.CORBA.portable.InputStream inputStream)
    {
        // Replaces value with a new struct decoded from the stream; the object held before is not
        // modified.
        value = VCopyJobHelper.read(inputStream);
    }

    /**
     * This returns the TypeCode representation of the data.
     * 
     * @return The TypeCode representation of the data.
     */
    @Override
    public org.omg.CORBA.TypeCode _type()
    {
        return VCopyJobHelper.type();
    }
}
