/*
 * Dispatches incoming remote requests for the base-service interface to the five operations a
 * subclass implements. _invoke finds the operation name in a sorted table and calls the matching
 * private handler. That handler calls the abstract operation and writes its result into a reply
 * stream. None of the five operations take arguments, so the input stream is never read.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

/**
 * Interface definition: IBaseService.
 */

public abstract class IBaseServicePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations
{
    /**
     * Repository ids reported by _all_interfaces; the same array instance is returned on every
     * call, so changing its contents would change what every caller sees.
     */
    static final String[] _ob_ids_ = {
        "IDL:baseservice/IBaseService:1.0"
    };

    public IBaseService _this() {
        return IBaseServiceHelper.narrow(super._this_object());
    }

    public IBaseService _this(org.omg.CORBA.ORB orb) {
        return IBaseServiceHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // Must stay sorted by String.compareTo, and each position must match its case in the
        // switch below; adding an operation means inserting its name in order and renumbering the
        // cases.
        String[] methods = new String[]{
            "getState",
            "isAlive",
            "killServer",
            "restart",
            "shutdown"
        };

        // Binary search over the sorted operation names; a leading '_' is retried without it.
        int begin = 0;
        int end = methods.length;
        int index = -1;
        int cmp = 0;

        while (begin < end) {
            int mid = (begin + end) / 2;
            // Example for "restart": mid 2 "killServer" sorts lower, so begin becomes 3; mid 4
            // "shutdown" sorts higher, so end becomes 4; mid 3 matches and index is 3.
            if ((cmp = methods[mid].compareTo(method)) == 0) {
                index = mid;
                break;
            } else if (cmp > 0) {
                end = mid;
            } else {
                begin = mid + 1;
            }
        }
        if (index == -1) {
            // Reads the first character, so the name is expected to be non-empty; "_restart" fails
            // the first search because '_' sorts before every lowercase letter, then matches here
            // once the prefix is stripped.
            if (method.charAt(0) == '_') {
                begin = 0;
                end = methods.length;
                final String temp = method.substring(1);
                while (begin < end) {
                    int mid = (begin + end) / 2;
                    if ((cmp = methods[mid].compareTo(temp)) == 0) {
                        index = mid;
                        break;
                    } else if (cmp > 0) {
                        end = mid;
                    } else {
                        begin = mid + 1;
                    }
                }
            }
        }

        switch(index) {
            case 0: return _OB_op_getState(_input, handler);
            case 1: return _OB_op_isAlive(_input, handler);
            case 2: return _OB_op_killServer(_input, handler);
            case 3: return _OB_op_restart(_input, handler);
            case 4: return _OB_op_shutdown(_input, handler);
            // Names found in neither search leave index at -1 and are rejected with a CORBA system
            // exception.
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        ValuePair[] _result = null;
        // Exceptions thrown by the operation are not caught here, so no reply stream is created
        // for them.
        _result = getState();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.write(_output, _result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        isAlive();
        // Void operations reply with an empty body, created only after the call returns.
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_killServer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        killServer();
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_restart(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        boolean _result = false;
        _result = restart();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_shutdown(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        shutdown();
        return handler.createReply();
    }
}
