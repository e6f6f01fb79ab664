/*
 * Streamable wrapper around one SSearchInfo, as CORBA out and inout parameters need. Marshalling
 * and the TypeCode come from SSearchInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

    // IDL:queryexecution/SSearchInfo:1.0
    public final class SSearchInfoHolder implements Streamable {

        /**
         * This is null after the no-argument constructor. It must be set before _write, because
         * the helper reads its fields.
         */
        public SSearchInfo value;

        public SSearchInfoHolder() {
        }

        public SSearchInfoHolder(SSearchInfo value) {
            this.value = value;
        }

        /**
         * Replaces value with a newly read struct rather than filling in the existing one.
         */
        public void _read(InputStream istream) {
            value = SSearchInfoHelper.read(istream);
        }

        public void _write(OutputStream ostream) {
            SSearchInfoHelper.write(ostream, value);
        }

        public TypeCode _type() {
            return SSearchInfoHelper.type();
        }

    }
