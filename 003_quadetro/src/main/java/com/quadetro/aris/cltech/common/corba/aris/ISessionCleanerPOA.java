/*
 * Server-side skeleton for the session cleaner. The ORB hands each request to _invoke, which finds
 * the operation name by binary search in a sorted table and dispatches to a private handler. That
 * handler calls the abstract cleanDeadSessions that a subclass such as the tie supplies, then
 * creates an empty normal reply.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISessionCleanerPOA extends Servant 
    implements InvokeHandler, ISessionCleanerOperations {
        // Constructor
        public ISessionCleanerPOA() { }

        /**
         * The same shared array is returned by _all_interfaces for every POA and object id.
         */
        static final String[] _ob_ids_ = {
                "IDL:aris/ISessionCleaner:1.0"};

        /**
        * Liefert eine Referenz auf das CORBA Object für den aktuellen Servant.
        *
        * @return Eine Referenz auf das CORBA Object für den aktuellen Servant.
        */
        public ISessionCleaner _this()
        {
                // narrow returns the reference directly if it already is an ISessionCleaner,
                // otherwise wraps its delegate in a new stub after an _is_a check.
                return ISessionCleanerHelper.narrow(super._this_object());
        }

        /**
        * Liefert eine Referenz auf das CORBA Object für den aktuellen Servant.
        *
        * @param orb
        *            Dieser ORB soll zur Erstellung der Objektreferenz verwendet werden.
        * @return Eine Referenz auf das CORBA Object für den aktuellen Servant.
        */
        public ISessionCleaner _this(final ORB orb)
        {
                return ISessionCleanerHelper.narrow(super._this_object(orb));
        }

        @Override
        public String[] _all_interfaces(final POA poa, final byte[] oid)
        {
                return ISessionCleanerPOA._ob_ids_;
        }

        public OutputStream _invoke(final String method,
                final InputStream _input,
                final ResponseHandler handler)
        {
                // Names must stay sorted by String.compareTo; the index found selects the switch
                // case below.
                String[] _ob_names = { "cleanDeadSessions" };
                int _ob_left = 0;
                int _ob_right = _ob_names.length;
                int _ob_index = -1;

                // With one name, the first probe is (0+1)/2 = 0, so "cleanDeadSessions" matches at
                // once and _ob_index becomes 0.
                while (_ob_left < _ob_right) {
                        int _ob_v = (_ob_left + _ob_right)/2;
                        int _ob_res = _ob_names[_ob_v].compareTo(method);
                        if (_ob_res == 0) {
                                _ob_index = _ob_v;
                                break;
                        } else if (_ob_res > 0) {
                                _ob_right = _ob_v;
                        } else {
                                _ob_left = _ob_v+1;
                        }
                }

                // A leading underscore is stripped and the search repeated, so
                // "_cleanDeadSessions" dispatches like "cleanDeadSessions"; an empty method name
                // makes charAt(0) throw.
                if (_ob_index == -1 && method.charAt(0) == '_') {
                        _ob_left = 0;
                        _ob_right = _ob_names.length;
                        String str = method.substring(1);
                        while (_ob_left < _ob_right) {
                                int _ob_v = (_ob_left+_ob_right)/2;
                                int _ob_res = _ob_names[_ob_v].compareTo(str);
                                if (_ob_res == 0) {
                                        _ob_index = _ob_v;
                                        break;
                                } else if (_ob_res > 0) {
                                        _ob_right = _ob_v;
                                } else {
                                        _ob_left = _ob_v+1;
                                }
                        }
                }

                switch(_ob_index) {

                        case 0: /* cleanDeadSessions */
                        {
                                return _OB_op_cleanDeadSessions(_input, handler);
                        }

                        default:
                        {
                                throw new BAD_OPERATION();
                        }
                }
        }

        /**
         * No in parameters exist, so _input is not read; the reply is created only after
         * cleanDeadSessions returns.
         */
        private OutputStream _OB_op_cleanDeadSessions(final InputStream _input,
                final ResponseHandler _when)
        {
                OutputStream _out = null;
                OutputStream _out0;

                cleanDeadSessions();

                _out0 = _when.createReply();
                _out = _out0;

                return _out;
        }

}
