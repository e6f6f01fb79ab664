/*
 * Wraps one VMTExecutionOptions in a mutable holder so it can serve as a CORBA out or inout
 * parameter. Its Streamable methods delegate reading, writing and type lookup to
 * VMTExecutionOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * ADT VMTExecutionOptions.
 */

public final class VMTExecutionOptionsHolder implements org.omg.CORBA.portable.Streamable
{
    //=== public members =======================================================

    public VMTExecutionOptions value;

    //=== constructors =========================================================

    /**
     * Constructor.
     */
    public VMTExecutionOptionsHolder()
    {
        // empty
    }

    /**
     * Constructor.
     */
    public VMTExecutionOptionsHolder(VMTExecutionOptions value)
    {
        this.value = value;
    }

    //=== public methods =======================================================

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held reference with a newly read struct instead of updating the old one in
        // place.
        value = VMTExecutionOptionsHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VMTExecutionOptionsHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // Returns the helper's cached type code, so every holder reports the same TypeCode object.
        return VMTExecutionOptionsHelper.type();
    }

}
