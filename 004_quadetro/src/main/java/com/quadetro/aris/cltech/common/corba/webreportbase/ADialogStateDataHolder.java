/*
 * Wraps one dialog state record as a Streamable so it can serve as a CORBA out or inout parameter,
 * with all encoding delegated to ADialogStateDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ADialogStateDataHolder implements org.omg.CORBA.portable.Streamable
{
    public ADialogStateData value;

    public ADialogStateDataHolder()
    {
    } // ctor

    public ADialogStateDataHolder(ADialogStateData __arg)
    {
        value = __arg;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = ADialogStateDataHelper.read(in);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set first, because the helper reads its fields directly.
        ADialogStateDataHelper.write(out, value);
    } // _write

    public org.omg.CORBA.TypeCode _type()
    {
        return ADialogStateDataHelper.type();
    } // _type

} // class ADialogStateDataHolder
