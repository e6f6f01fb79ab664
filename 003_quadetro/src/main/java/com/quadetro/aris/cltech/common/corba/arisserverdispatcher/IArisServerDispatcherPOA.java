/*
 * Server-side skeleton that turns incoming CORBA requests for the dispatcher interface into calls
 * on abstract dispatcher operations that a subclass supplies. _invoke finds the operation name in
 * the sorted _ob_op_names table by binary search, and the index it finds selects one private
 * _OB_op_ handler in the switch. Each handler unmarshals its arguments from the request stream,
 * calls the operation on this servant, asks the ResponseHandler for a reply stream and marshals
 * any result into it.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IArisServerDispatcherPOA extends Servant implements InvokeHandler, IArisServerDispatcherOperations {

    /**
     * Gets this servant's object reference from the Servant base and narrows it to the typed
     * dispatcher interface through the helper.
     */
    public IArisServerDispatcher _this() {
        return IArisServerDispatcherHelper.narrow(super._this_object());
    }

    public IArisServerDispatcher _this(ORB orb) {
        return IArisServerDispatcherHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments and returns the shared id table, most derived interface first; the
     * Servant base consults this list when answering is_a queries.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    @Override
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
        // Half-open binary search: offset is the lowest candidate, right is one past the highest,
        // and left stays -1 until a match. For "isAlive", index 5 "killServer" is greater so right
        // becomes 5, index 2 "getArisServerByID" is smaller so offset becomes 3, and index 4
        // matches, so left becomes 4; an empty range ends the search with left still -1.
        int offset = 0;
        int right = _ob_op_names.length;
        int left = -1;
        while (true) {
            int index = (offset + right) / 2;
            int compare = _ob_op_names[index].compareTo(opName);
            if (compare == 0) {
                left = index;
                break;
            }
            if (compare > 0) {
                right = index;
            }
            else {
                offset = index + 1;
            }

            if (offset >= right) {
                break;
            }

        }

        // On a miss, a name starting with an underscore is searched again without it, so
        // "_restart" reaches the same handler as "restart".
        if (left == -1 && opName.charAt(0) == '_') {
            offset = 0;
            right = _ob_op_names.length;
            String opNameTmp = opName.substring(1);

            while (true) {
                int index = (offset + right) / 2;
                int compare = _ob_op_names[index].compareTo(opNameTmp);
                if (compare == 0) {
                    left = index;
                    break;
                }
                if (compare > 0) {
                    right = index;
                }
                else {
                    offset = index + 1;
                }

                if (offset >= right) {
                    break;
                }

            }

        }

        // The case numbers are positions in _ob_op_names, so adding, removing or reordering a name
        // means renumbering these cases; a name that matches in neither search raises
        // BAD_OPERATION.
        switch (left) {
            case 0:
                return _OB_op_addArisServer(in, handler);
            case 1:
                return _OB_op_getArisServer(in, handler);
            case 2:
                return _OB_op_getArisServerByID(in, handler);
            case 3:
                return _OB_op_getState(in, handler);
            case 4:
                return _OB_op_isAlive(in, handler);
            case 5:
                return _OB_op_killServer(in, handler);
            case 6:
                return _OB_op_listArisServer(in, handler);
            case 7:
                return _OB_op_removeArisServer(in, handler);
            case 8:
                return _OB_op_restart(in, handler);
            case 9:
                return _OB_op_shutdown(in, handler);
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * This call takes no arguments, so the input stream is not read. The reply stream is created
     * only after getArisServer returns, so an exception from the operation leaves no reply built
     * here.
     */
    private OutputStream _OB_op_getArisServer(InputStream _input, ResponseHandler _handler) {

        IBaseService _result = null;
        OutputStream _output = null;
        _result = this.getArisServer();
        _output = _handler.createReply();

        IBaseServiceHelper.write(_output, _result);

        return _output;
    }

    private OutputStream _OB_op_getArisServerByID(InputStream _input, ResponseHandler _handler) {

        String aArisServerID = _input.read_string();

        IBaseService _result = null;
        OutputStream _output = null;
        _result = this.getArisServerByID(aArisServerID);
        _output = _handler.createReply();

        IBaseServiceHelper.write(_output, _result);

        return _output;
    }

    private OutputStream _OB_op_addArisServer(InputStream _input, ResponseHandler _handler) {

        // The server type string comes before the service reference on the wire, and these reads
        // must keep that order or the request is misparsed.
        String aServerType = _input.read_string();
        IBaseService aArisServer = IBaseServiceHelper.read(_input);

        // No result is written; the empty reply only tells the caller that the call completed.
        this.addArisServer(aServerType, aArisServer);

        OutputStream _output = null;
        _output = _handler.createReply();

        return _output;
    }

    private OutputStream _OB_op_removeArisServer(InputStream _input, ResponseHandler _handler) {

        IBaseService aArisServer = IBaseServiceHelper.read(_input);

        this.removeArisServer(aArisServer);

        OutputStream _output = null;
        _output = _handler.createReply();

        return _output;
    }

    private OutputStream _OB_op_listArisServer(InputStream _input, ResponseHandler _handler) {

        IBaseService[] _result = null;
        OutputStream _output = null;
        _result = this.listArisServer();
        _output = _handler.createReply();

        ArisServerList_tHelper.write(_output, _result);

        return _output;
    }

    private OutputStream _OB_op_isAlive(InputStream _input, ResponseHandler _handler) {

        this.isAlive();

        OutputStream _output = null;
        _output = _handler.createReply();

        return _output;
    }

    private OutputStream _OB_op_restart(InputStream _input, ResponseHandler _handler) {

        boolean _result = false;
        OutputStream _output = null;
        _result = this.restart();
        _output = _handler.createReply();
        _output.write_boolean(_result);

        return _output;
    }

    private OutputStream _OB_op_shutdown(InputStream _input, ResponseHandler _handler) {

        this.shutdown();

        OutputStream _output = null;
        _output = _handler.createReply();

        return _output;
    }

    private OutputStream _OB_op_killServer(InputStream _input, ResponseHandler _handler) {

        this.killServer();

        OutputStream _output = null;
        _output = _handler.createReply();

        return _output;
    }

    private OutputStream _OB_op_getState(InputStream _input, ResponseHandler _handler) {

        ValuePair[] _result = null;
        OutputStream _output = null;
        _result = this.getState();
        _output = _handler.createReply();

        ValuePairListHelper.write(_output, _result);

        return _output;
    }

    /**
     * Must stay sorted in case-sensitive String.compareTo order for the binary search in _invoke,
     * so getArisServerByID sorts before getState because 'A' precedes 'S'.
     */
    private static final String[] _ob_op_names = {"addArisServer", "getArisServer", "getArisServerByID", "getState", "isAlive", "killServer", "listArisServer", "removeArisServer", "restart", "shutdown"};
    /**
     * Repository ids returned by _all_interfaces: the dispatcher's own id first, then the base
     * service id.
     */
    static final String[] _ob_ids_ = {"IDL:arisserverdispatcher/IArisServerDispatcher:1.0", "IDL:baseservice/IBaseService:1.0"};
}
