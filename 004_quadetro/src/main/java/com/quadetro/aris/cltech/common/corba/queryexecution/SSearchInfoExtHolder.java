/*
 * Streamable wrapper that carries one SSearchInfoExt, as CORBA out and inout parameters use.
 * Reading, writing and the TypeCode are all taken from SSearchInfoExtHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

    // IDL:queryexecution/SSearchInfoExt:1.0
    public final class SSearchInfoExtHolder implements Streamable {

        /**
         * The no-argument constructor leaves this null. _write passes it to
         * SSearchInfoExtHelper.write, which reads its members, so it must be set before writing.
         */
        public SSearchInfoExt value;

        public SSearchInfoExtHolder() {
        }

        public SSearchInfoExtHolder(SSearchInfoExt value) {
            this.value = value;
        }

        /**
         * Replaces value with a newly read struct instead of filling in the existing one.
         */
        public void _read(InputStream istream) {
            value = SSearchInfoExtHelper.read(istream);
        }

        public void _write(OutputStream ostream) {
            SSearchInfoExtHelper.write(ostream, value);
        }

        public TypeCode _type() {
            return SSearchInfoExtHelper.type();
        }

    }
