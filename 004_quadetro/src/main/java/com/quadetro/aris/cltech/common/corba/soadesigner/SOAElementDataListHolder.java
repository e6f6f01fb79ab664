package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : SOAElementDataList
 */
public final class SOAElementDataListHolder implements org.omg.CORBA.portable.Streamable
{
    /** Internal SOAElementData[] value */
    public SOAElementData[] value;

    /** Default constructor */
    public SOAElementDataListHolder() { }

    /** Constructor with value initialisation
     * @param initial the initial value
     */
    public SOAElementDataListHolder(SOAElementData[] initial)
    {
        // Stores the array reference as given, without copying. Null is allowed.
        value = initial;
    }

    /** Read SOAElementData[] from a marshalled stream
     * @param input the input stream to read value from
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Reads a count-prefixed sequence and replaces the current array.
        value = SOAElementDataListHelper.read(input);
    }

    /** Marshal SOAElementData[] into a stream
     * @param output the output stream to write value into
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // value must be non-null here, because the list helper dereferences its length.
        SOAElementDataListHelper.write(output, value);
    }

    /** Return the SOAElementData[] TypeCode
     * @return a TypeCode matching SOAElementData[]
     */
    public TypeCode _type()
    {
        // Returns the alias TypeCode for SOAElementDataList, not the element TypeCode.
        return SOAElementDataListHelper.type();
    }

}
