package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : SOAElementData
 */
public final class SOAElementDataHolder implements org.omg.CORBA.portable.Streamable
{
    /** Internal SOAElementData value */
    public SOAElementData value;

    /** Default constructor */
    public SOAElementDataHolder() { }

    /** Constructor with value initialisation
     * @param initial the initial value
     */
    public SOAElementDataHolder(SOAElementData initial)
    {
        // Stores the reference as given. Null is allowed.
        value = initial;
    }

    /** Read SOAElementData from a marshalled stream
     * @param input the input stream to read value from
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with what the helper reads. The result may be null or an instance of a
        // subtype.
        value = SOAElementDataHelper.read(input);
    }

    /** Marshal SOAElementData into a stream
     * @param output the output stream to write value into
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // The stream must be a CORBA 2.3 OutputStream, or the helper throws BAD_PARAM.
        SOAElementDataHelper.write(output, value);
    }

    /** Return the SOAElementData TypeCode
     * @return a TypeCode matching SOAElementData
     */
    public TypeCode _type()
    {
        // Returns the helper's cached TypeCode, which is shared by every holder instance.
        return SOAElementDataHelper.type();
    }

}
