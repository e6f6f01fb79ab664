/*
 * Streamable wrapper around a _CoContextSelectionMapHelper array. _read replaces the array with
 * one decoded by CoContextSelectionMapHelperListHelper, and _write and _type delegate to that
 * helper, so the array must be set before writing.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoContextSelectionMapHelperListHolder implements org.omg.CORBA.portable.Streamable
{
    public _CoContextSelectionMapHelper value[];

    public CoContextSelectionMapHelperListHolder()
    {
    }

    public CoContextSelectionMapHelperListHolder(_CoContextSelectionMapHelper value[])
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = CoContextSelectionMapHelperListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoContextSelectionMapHelperListHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CoContextSelectionMapHelperListHelper.type();
    }
}
