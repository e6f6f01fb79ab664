/*
 * Carries an IBOMerge reference through CORBA out and inout parameters, handing marshalling and
 * the type code to IBOMergeHelper; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public final class IBOMergeHolder implements org.omg.CORBA.portable.Streamable
{
    public IBOMerge value;

    public IBOMergeHolder ()
    {
    }

    public IBOMergeHolder (IBOMerge initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = IBOMergeHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        IBOMergeHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IBOMergeHelper.type();
    }
}
