/*
 * Marshals the layoutparamlist IDL sequence, an array of VLayoutParams, to and from CORBA streams
 * and Any values. write emits an unsigned element count and then each element through
 * VLayoutParamsHelper. read consumes them in that same order. insert and extract carry Any values
 * through that pair, and type caches the alias TypeCode in a static field after building it once.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class layoutparamlistHelper
{
    /**
     * Cached alias TypeCode; built lazily by type, shared by insert, extract and the holder.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public layoutparamlistHelper ()
    {
    }

    public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams [] that)
    {
        // The Any supplies its own output stream; the encoded bytes are then read back into the
        // Any under this helper's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams [] extract (org.omg.CORBA.Any a)
    {
        // An Any whose TypeCode is not equivalent to this alias is rejected with BAD_OPERATION.
        if (a.type ().equivalent (type ()))
        {
            return read (a.create_input_stream ());
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // Sequence bound 0 means unbounded; the element TypeCode comes from
            // VLayoutParamsHelper.
            _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.id (), "layoutparamlist", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsHelper.type ()));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:webreportbase/layoutparamlist:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams [] read (org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams value[] = null;
        // The array is sized from the leading ulong; for a prefix of 3 this allocates three slots
        // and then reads three VLayoutParams in order.
        value = new com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams[istream.read_ulong ()];
        for (int i = 0; i < value.length; i++) {
          value[i] = com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsHelper.read (istream);
        }
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams [] value)
    {
        // value must not be null; its length is written first so read can size the array before
        // decoding elements.
        ostream.write_ulong (value.length);
        for (int i = 0; i < value.length; i++) {
          com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsHelper.write (ostream, value[i]);
        }
    }

}
