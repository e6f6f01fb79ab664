/*
 * Streamable container for an IMTExecution reference, the form CORBA uses for out and inout
 * parameters; _read and _write delegate to IMTExecutionHelper, and _type returns its interface
 * type code.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class IMTExecutionHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until it is set by the second constructor or by _read.
     */
    public com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution value;

    public IMTExecutionHolder ()
    {
    }
    public IMTExecutionHolder (final com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution newOne)
    {
        this.value = newOne;
    }
    @Override
    public void _read (final org.omg.CORBA.portable.InputStream in)
    {
        this.value = IMTExecutionHelper.read (in);
    }
    @Override
    public void _write (final org.omg.CORBA.portable.OutputStream out)
    {
        IMTExecutionHelper.write (out, this.value);
    }
    @Override
    public org.omg.CORBA.TypeCode _type ()
    {
        return IMTExecutionHelper.type ();
    }
}
