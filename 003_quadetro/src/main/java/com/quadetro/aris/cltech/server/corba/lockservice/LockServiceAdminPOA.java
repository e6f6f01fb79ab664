/*
 * Server-side skeleton that turns incoming CORBA requests for the LockServiceAdmin interface into
 * calls on the abstract operations that subclasses supply. _invoke finds the requested operation
 * name in a sorted name table by binary search. It then passes the request stream and the response
 * handler to one private method per operation. Each such method unmarshals any arguments, calls
 * the operation, and writes either a normal reply or, for the declared user exceptions, an
 * exception reply. Names that match nothing end in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Interface definition: LockServiceAdmin.
 * 
 * <p>
 * Narrowing for interface LockServiceAdmin is done using the method
 * 
 * <code>LockServiceAdminHelper.narrow()</code>.
 */

public abstract class LockServiceAdminPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, LockServiceAdminOperations {
    /**
     * Gets the object reference for this servant from the inherited _this_object and narrows it,
     * so callers receive the typed LockServiceAdmin interface.
     */
    public LockServiceAdmin _this() {
        return LockServiceAdminHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but resolves the reference through the given ORB.
     */
    public LockServiceAdmin _this(org.omg.CORBA.ORB orb) {
        return LockServiceAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository ids this servant supports. _all_interfaces returns this array whatever POA or
     * object id it is given, so its single entry is the only type this servant reports.
     */
    static final String[] _ob_ids_ = { "IDL:lockservice/LockServiceAdmin:1.0" };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Dispatch entry point for each request. The index found in the name table selects the switch
     * case, so the order of the table and the case numbers must stay aligned.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        // operation names, sorted for binary search
        final String[] _ob_names0 = { "listCurrentLocks", "listCurrentSessions", "listCurrentTransactions", "setTraceLevel", "showMemory" };

        // Half-open search range [left, right) over the name table.
        int _ob_left0 = 0;
        int _ob_right0 = _ob_names0.length;
        int _ob_index;
        if (_ob_right0 == 0) {
            _ob_index = -1;
        } else {
            // >= 1
            _ob_index = -1;
            while (true) {
                // Midpoint probe. For "setTraceLevel": pos 2 ("listCurrentTransactions") sorts
                // before it, so left becomes 3. Next, pos 4 ("showMemory") sorts after it, so
                // right becomes 4. Then pos 3 matches and the index is 3.
                int _ob_pos = (_ob_left0 + _ob_right0) / 2;
                int _ob_res = _ob_names0[_ob_pos].compareTo(opName);
                if (_ob_res == 0) {
                    _ob_index = _ob_pos;
                    break;
                } else if (_ob_res > 0) {
                    _ob_right0 = _ob_pos;
                } else {
                    _ob_left0 = _ob_pos + 1;
                }

                // An empty range means the name is not in the table. Index -1 falls through to the
                // default case unless the underscore retry below finds the name.
                if (_ob_left0 >= _ob_right0) {
                    _ob_index = -1;
                    break;
                }
            }
        }
        // A name with a leading underscore that found no match is searched again without the
        // underscore, so "_showMemory" dispatches the same way as "showMemory".
        if (_ob_index == -1 && opName.charAt(0) == '_') {
            _ob_left0 = 0;
            _ob_right0 = _ob_names0.length;
            final String _rem_op = opName.substring(1);
            if (_ob_right0 == 0) {
                _ob_index = -1;
            } else {
                // >= 1
                _ob_index = -1;
                while (true) {
                    int _ob_pos = (_ob_left0 + _ob_right0) / 2;
                    int _ob_res = _ob_names0[_ob_pos].compareTo(_rem_op);
                    if (_ob_res == 0) {
                        _ob_index = _ob_pos;
                        break;
                    } else if (_ob_res > 0) {
                        _ob_right0 = _ob_pos;
                    } else {
                        _ob_left0 = _ob_pos + 1;
                    }

                    if (_ob_left0 >= _ob_right0) {
                        _ob_index = -1;
                        break;
                    }
                }
            }
        }
        // Cases 0 to 4 follow the sorted order of the name table.
        switch (_ob_index) {
        case 0: // operation listCurrentLocks
            return _OB_op_listCurrentLocks(in, handler);

        case 1: // operation listCurrentSessions
            return _OB_op_listCurrentSessions(in, handler);

        case 2: // operation listCurrentTransactions
            return _OB_op_listCurrentTransactions(in, handler);

        case 3: // operation setTraceLevel
            return _OB_op_setTraceLevel(in, handler);

        case 4: // operation showMemory
            return _OB_op_showMemory(in, handler);

        default:
            // Raised for any name that neither search matched.
            throw new org.omg.CORBA.BAD_OPERATION();

        }
    }

    /**
     * Reads the session id as a CORBA long, asks the implementation for its locks, and marshals
     * the array as a LockedRecordInfo sequence. DatabaseNotFound and InternalError become
     * exception replies; any other exception propagates out of _invoke.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_listCurrentLocks(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream __ob_orStream = null;

        try {
            int m_session_id = in.read_long();
            LockedRecordInfo[] result = listCurrentLocks(m_session_id);
            // The reply stream is created only after the operation returns, so a thrown user
            // exception never leaves a half-written normal reply behind.
            __ob_orStream = handler.createReply();
            LockedRecordInfoSeqHelper.write(__ob_orStream, result);
        } catch (DatabaseNotFound ex) {
            __ob_orStream = handler.createExceptionReply();
            DatabaseNotFoundHelper.write(__ob_orStream, ex);
        } catch (InternalError ex) {
            __ob_orStream = handler.createExceptionReply();
            InternalErrorHelper.write(__ob_orStream, ex);
        }
        return __ob_orStream;
    }

    /**
     * Reads nothing from the stream and marshals the sessions with SessionInfoInfoSeqHelper. Only
     * InternalError is turned into an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_listCurrentSessions(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream __ob_orStream = null;

        try {
            SessionInfo[] result = listCurrentSessions();
            __ob_orStream = handler.createReply();
            SessionInfoInfoSeqHelper.write(__ob_orStream, result);
        } catch (InternalError ex) {
            __ob_orStream = handler.createExceptionReply();
            InternalErrorHelper.write(__ob_orStream, ex);
        }
        return __ob_orStream;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_listCurrentTransactions(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream __ob_orStream = null;

        try {
            TransactionInfo[] result = listCurrentTransactions();
            __ob_orStream = handler.createReply();
            TransactionInfoSeqHelper.write(__ob_orStream, result);
        } catch (InternalError ex) {
            __ob_orStream = handler.createExceptionReply();
            InternalErrorHelper.write(__ob_orStream, ex);
        }
        return __ob_orStream;
    }

    /**
     * Reads the new level as a CORBA long. The reply has no body because the operation returns
     * nothing.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_setTraceLevel(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream __ob_orStream = null;

        try {
            int m_newTraceLevel = in.read_long();
            setTraceLevel(m_newTraceLevel);
            __ob_orStream = handler.createReply();
        } catch (InternalError ex) {
            __ob_orStream = handler.createExceptionReply();
            InternalErrorHelper.write(__ob_orStream, ex);
        }
        return __ob_orStream;
    }

    /**
     * Marshals the returned text with write_string. Only InternalError is mapped to an exception
     * reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_showMemory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream __ob_orStream = null;

        try {
            String result = showMemory();
            __ob_orStream = handler.createReply();
            __ob_orStream.write_string(result);
        } catch (InternalError ex) {
            __ob_orStream = handler.createExceptionReply();
            InternalErrorHelper.write(__ob_orStream, ex);
        }
        return __ob_orStream;
    }

}
