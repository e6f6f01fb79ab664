package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Diese Holderklasse enthaelt die Standardimplementierung eines Holders fuer Objekte des Typs ISessionCleaner.
* Diese werden in Argumenten von IDL-Operationen verwendet, deren Typ ISessionCleaner ist. 
*/
public final class ISessionCleanerHolder implements Streamable {

        /**
         * This is a public, mutable field by Holder convention. It may be null, and write then
         * sends a nil reference.
         */
        public ISessionCleaner value;

        /**
        * Leerer Konstruktor
        */
        public ISessionCleanerHolder() { }

        /**
        * Konstruktor mit Parametern
        *
        * @param v Objekt, das im Holder gehalten wird.
        */
        public ISessionCleanerHolder(final ISessionCleaner v)
        {
                this.value = v;
        }

        /**
        * Liest Objektreferenz aus einem InputStream und setzt den Ziel-Holder auf einen Stub, der auf diese Referenz zeigt.
        */
        public void _read(final InputStream is)
        {
                // Replaces value with a stub that shares the delegate read from the stream. Any
                // previous value is dropped.
                this.value = ISessionCleanerHelper.read(is);
        }

        /**
        * Schreibt die von value gehaltene Referenz in den OutputStream.
        */
        public void _write(final OutputStream os)
        {
                ISessionCleanerHelper.write(os, this.value);
        }

        /**
         * Uses the same TypeCode as ISessionCleanerHelper, so both agree on the interface type.
         */
        public TypeCode _type()
        {
                return ISessionCleanerHelper.type();
        }
}
