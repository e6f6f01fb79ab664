/*
 * Streamable holder for one ISCImport reference, used where CORBA needs an out or inout parameter.
 * It passes reading, writing and its TypeCode to ISCImportHelper.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class ISCImportHolder implements org.omg.CORBA.portable.Streamable
{ 
    /**
     * Public and mutable, so callers read the result from this field and write into it directly,
     * and it may be null.
     */
    public ISCImport value;

    public ISCImportHolder()
    {
    }

    public ISCImportHolder(ISCImport initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = ISCImportHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        ISCImportHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ISCImportHelper.type();
    }

}
