/*
 * Streamable wrapper around one VAttributeRefresher, in the CORBA Holder style for out and inout
 * parameters; reading, writing and the type code all go through VAttributeRefresherHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Holder class for : VAttributeRefresher
 *
 */ 
public final class VAttributeRefresherHolder
        implements org.omg.CORBA.portable.Streamable
{

        public VAttributeRefresher value;
        public VAttributeRefresherHolder()
        {
        }
        public VAttributeRefresherHolder(VAttributeRefresher initial)
        {
                value = initial;
        }

        /**
         * Overwrites value with whatever the helper reads from the stream.
         */
        public void _read(org.omg.CORBA.portable.InputStream is)
        {
                value = VAttributeRefresherHelper.read(is);
        }

        public void _write(org.omg.CORBA.portable.OutputStream os)
        {
                VAttributeRefresherHelper.write(os, value);
        }

        public org.omg.CORBA.TypeCode _type()
        {
                return VAttributeRefresherHelper.type();
        }
}
