/*
 * Mutable carrier that lets SPrefixInfo move through CORBA streams. _read, _write and _type each
 * delegate to SPrefixInfoHelper, so _read replaces value, and value must be non-null before _write
 * because write reads its fields.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SPrefixInfoHolder
                implements org.omg.CORBA.portable.Streamable
{
        public SPrefixInfo value;

        public SPrefixInfoHolder() {
        }

        public SPrefixInfoHolder(SPrefixInfo initialValue) {
                value = initialValue;
        }

        public void _read(org.omg.CORBA.portable.InputStream istream) {
                value = SPrefixInfoHelper.read(istream);
        }

        public void _write(org.omg.CORBA.portable.OutputStream ostream) {
                SPrefixInfoHelper.write(ostream, value);
        }

        public org.omg.CORBA.TypeCode _type() {
                return SPrefixInfoHelper.type();
        }
}
