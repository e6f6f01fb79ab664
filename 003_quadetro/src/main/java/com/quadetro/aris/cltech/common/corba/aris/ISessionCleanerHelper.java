package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Diese Helperklasse stellt Standardfunktionen für Objekte des Typs ISessionCleaner zur Verfuegung.
*/
public final class ISessionCleanerHelper {

        /**
         * Built lazily by type(). The null check and the assignment are not synchronized, so
         * concurrent first calls may each build a TypeCode, and the last assignment is kept.
         */
        private static TypeCode typeCode_;

        /**
        * Fuegt das uebergebene ISessionCleaner s in das uebergebene Any a ein.
        *
        * @param a
        *            Any, in das s eingefuegt wird
        * @param s
        *            Der einzufuegende ISessionCleaner.
        */
        public static void insert(final Any a, final ISessionCleaner s)
        {
                // Tags the Any with this interface's TypeCode, so that extract's equivalence check
                // accepts it later.
                a.insert_Object(s, ISessionCleanerHelper.type());
        }

        /**
        * Extrahiert einen ISessionCleaner aus dem Any a.
        *
        * @param a
        *            Das Any, aus dem der ISessionCleaner extrahiert wird
        * @return Der extrahierte ISessionCleaner.
        */
        public static ISessionCleaner extract(final Any a)
        {
                // Only an Any whose TypeCode is equivalent to this interface's may be extracted.
                // Anything else raises BAD_OPERATION, even if it holds an object reference.
                if (a.type().equivalent(ISessionCleanerHelper.type())) {
                        return ISessionCleanerHelper.narrow(a.extract_Object());
                }
                throw new BAD_OPERATION();
        }

        /**
        * Erzeugt den TypeCode fuer den Typ ISessionCleaner.
        *
        * @return Der TypeCode der ISessionCleaner-Schnittstelle.
        */
        public static TypeCode type()
        {
                if (ISessionCleanerHelper.typeCode_ == null) {
                        // ORB.init() with no arguments returns the singleton ORB, which is enough
                        // for creating TypeCodes.
                        ISessionCleanerHelper.typeCode_ = ORB.init().create_interface_tc(
                                ISessionCleanerHelper.id(),
                                "ISessionCleaner");
                }
                return ISessionCleanerHelper.typeCode_;
        }

        /**
        * Liefert die Repository-ID des ISessionCleaner.
        *
        * @return Die Repository-ID des ISessionCleaner.
        */
        public static String id()
        {
                // This repository ID must match the IDs listed in ISessionCleanerPOA and
                // _ISessionCleanerStub. narrow uses it for its _is_a check.
                return "IDL:aris/ISessionCleaner:1.0";
        }

        /**
        * Liest eine Objektreferenz aus dem uebergebenen is und liefert ein ISessionCleaner-Objekt zurueck, das auf diese
        * Objektreferenz zeigt.
        *
        * @param is
        *            Der Eingabestrom, aus dem die Objektreferenz gelesen wird.
        * @return Der ISessionCleaner aus dem Eingabestrom.
        */
        public static ISessionCleaner read(final InputStream is)
        {
                org.omg.CORBA.Object Object = is.read_Object();
                if (Object != null) {
                        // A local object that already implements the interface is returned as it
                        // is. Any other reference is wrapped in a fresh stub without the _is_a
                        // check that narrow does, and it must be an ObjectImpl or the cast throws.
                        if (Object instanceof ISessionCleaner) {
                                return (ISessionCleaner)Object;
                        }
                        ObjectImpl objectImpl = (ObjectImpl)Object;
                        _ISessionCleanerStub stub = new _ISessionCleanerStub();
                        stub._set_delegate(objectImpl._get_delegate());
                        return stub;
                }
                // A nil reference on the stream reads back as null.
                return null;
        }

        /**
        * Schreibt die Objektreferenz des uebergebenen ISessionCleaners-Objekts v in den uebergebenen Ausgabestrom os.
        *
        * @param os
        *            Der Ausgabestrom, auf den geschrieben wird.
        * @param v
        *            Das auf die zu schreibende Referenz zeigende Objekt.
        */
        public static void write(final OutputStream os, final ISessionCleaner v)
        {
                os.write_Object(v);
        }

        /**
        * Erzeugt ein ISessionCleaner-Objekt aus dem uebergebenen Objekt.
        *
        * @param Object
        *            Das Objekt, aus dem das ISessionCleaner-Objekt erzeugt wird.
        * @return Das narrowed Objekt.
        */
        public static ISessionCleaner narrow(final org.omg.CORBA.Object Object)
        {
                if (Object != null) {
                        if (Object instanceof ISessionCleaner) {
                                return (ISessionCleaner)Object;
                        }
                        // _is_a may contact the remote object. A stub is created only if it
                        // confirms the repository ID.
                        if (Object._is_a(ISessionCleanerHelper.id())) {
                                _ISessionCleanerStub stub = new _ISessionCleanerStub();
                                stub._set_delegate(((ObjectImpl)Object)._get_delegate());
                                return stub;
                        }
                        // The reference is non-null but not an ISessionCleaner.
                        throw new BAD_PARAM();
                }
                return null;
        }

        /**
        * Erzeugt ein ISessionCleaner-Objekt aus dem uebergebenen Objekt, ohne zu ueberpruefen, ob das Objekt die
        * passende Schnittstelle implementiert.
        *
        * @param Object
        *            Das Objekt, aus dem das ISessionCleaner-Objekt erzeugt wird.
        * @return Das narrowed Objekt.
        */
        public static ISessionCleaner unchecked_narrow(final org.omg.CORBA.Object Object)
        {
                if (Object != null) {
                        if (Object instanceof ISessionCleaner) {
                                return (ISessionCleaner)Object;
                        }
                        // There is no type check here, so a reference of the wrong type yields a
                        // stub whose failures show up only when an operation is invoked.
                        _ISessionCleanerStub stub = new _ISessionCleanerStub();
                        stub._set_delegate(((ObjectImpl)Object)._get_delegate());
                        return stub;
                }
                return null;
        }
}
