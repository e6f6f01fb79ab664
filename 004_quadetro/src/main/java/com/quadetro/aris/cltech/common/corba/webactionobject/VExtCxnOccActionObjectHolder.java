/*
 * Streamable holder that carries one VExtCxnOccActionObject as an out or inout parameter. It
 * reads, writes and describes its value by delegating to VExtCxnOccActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VExtCxnOccActionObjectHolder implements Streamable
{
        public VExtCxnOccActionObject value;

        public VExtCxnOccActionObjectHolder()
        {
        }

        public VExtCxnOccActionObjectHolder (VExtCxnOccActionObject initialValue)
        {
                value = initialValue;
        }

        public void _read (InputStream i)
        {
                // The helper returns null when the stream carries a null value, so value can be
                // null after a read.
                value = VExtCxnOccActionObjectHelper.read (i);
        }

        public void _write (OutputStream o)
        {
                VExtCxnOccActionObjectHelper.write (o, value);
        }

        public TypeCode _type ()
        {
                return VExtCxnOccActionObjectHelper.type ();
        }
}
