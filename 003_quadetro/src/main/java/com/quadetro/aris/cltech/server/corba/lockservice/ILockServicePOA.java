/*
 * Serves lock-service requests on the server side of CORBA. _invoke maps the operation name to a
 * case in a sorted name table, and a private invoke helper then runs the call. Each helper reads
 * any arguments from the input stream, calls the abstract operation that a subclass supplies
 * through ILockServiceOperations, and writes the result into a reply created by the
 * ResponseHandler. Only checkDBMSPassword, getAdmin and getDatabaseAdmin catch InternalError and
 * send it to the client as a user-exception reply. Any other exception leaves _invoke uncaught.
 * The _this methods turn the servant into a narrowed ILockService reference.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ILockServicePOA extends Servant
        implements InvokeHandler, ILockServiceOperations {

    /**
     * Repository ids reported for every object this servant backs, with the lock service id first
     * and the base service it extends second.
     */
    static final String[] _ob_ids_ = {
            "IDL:lockservice/ILockService:1.0",
            "IDL:baseservice/IBaseService:1.0",
    };


    /**
     * Gets the object reference for this servant from the servant machinery and narrows it to
     * ILockService, so a client-facing reference is returned rather than the servant itself.
     */
    public ILockService _this() {
        return ILockServiceHelper.narrow(super._this_object());
    }

    /**
     * Same narrowing, but the reference is obtained through the given ORB.
     */
    public ILockService _this(ORB orb) {
        return ILockServiceHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Ignores both arguments and hands back the shared static array itself, not a copy.
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // must stay sorted for the binary search below
        String[] methodNames = {
                "checkDBMSPassword",
                "createSession",
                "getAdmin",
                "getDBHomeProperties",
                "getDatabaseAdmin",
                "getState",
                "getVersion",
                "isAlive",
                "killServer",
                "restart",
                "shutdown",
        };

        // The search position doubles as the case label below. For example "getState" yields 5,
        // and an unknown name yields a negative number.
        int index = Arrays.binarySearch(methodNames, method);
        // A name with a leading underscore that did not match is searched again without it, so
        // "_getVersion" resolves to 6 like "getVersion".
        if (index < 0 && method.charAt(0) == '_') {
            index = Arrays.binarySearch(methodNames, method.substring(1));
        }
        // Case numbers depend on the sort order of methodNames. "getDBHomeProperties" (3) comes
        // before "getDatabaseAdmin" (4) because uppercase 'B' sorts before lowercase 'a', and
        // inserting a name shifts every later index.
        switch (index) {
            case 0:  // lockservice/ILockService/checkDBMSPassword
                return invokeCheckDBMSPassword(input, handler);
            case 1:  // lockservice/ILockService/createSession
                return invokeCreateSession(input, handler);
            case 2:  // lockservice/ILockService/getAdmin
                return invokeGetAdmin(input, handler);
            case 3:  // lockservice/ILockService/getDBHomeProperties
                return invokeGetDBHomeProperties(input, handler);
            case 4:  // lockservice/ILockService/getDatabaseAdmin
                return invokeGetDatabaseAdmin(input, handler);
            case 5:  // lockservice/ILockService/getState
                return invokeGetState(input, handler);
            case 6:  // lockservice/ILockService/getVersion
                return invokeGetVersion(input, handler);
            case 7:  // lockservice/ILockService/isAlive
                return invokeIsAlive(input, handler);
            case 8:  // lockservice/ILockService/killServer
                return invokeKillServer(input, handler);
            case 9:  // lockservice/ILockService/restart
                return invokeRestart(input, handler);
            case 10:  // lockservice/ILockService/shutdown
                return invokeShutdown(input, handler);
            default:
                // Any name absent from the table, with or without the underscore, reaches the
                // client as the BAD_OPERATION system exception.
                throw new BAD_OPERATION();
        }
    }

    /**
     * Reads one string argument and answers with a boolean. A thrown InternalError replaces the
     * normal reply.
     */
    private OutputStream invokeCheckDBMSPassword(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        String in_sPassword;
        try {
            in_sPassword = input.read_string();

            boolean result = checkDBMSPassword(in_sPassword);
            output = handler.createReply();
            output.write_boolean(result);
        } catch (InternalError error) {
            // The exception reply is started only after the operation threw, so a partly written
            // normal reply is never sent. InternalErrorHelper then writes the repository id
            // followed by the reason.
            output = handler.createExceptionReply();
            InternalErrorHelper.write(output, error);
        }
        return output;
    }

    /**
     * Reads a property sequence and writes back a Session. No user exception is caught here, so
     * anything thrown goes to the ORB.
     */
    private OutputStream invokeCreateSession(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        Property[] in_seqProperties = CreateSessionPropertiesHelper.read(input);

        Session result = createSession(in_seqProperties);
        output = handler.createReply();
        SessionHelper.write(output, result);

        return output;
    }

    /**
     * Takes no arguments. Errors are handled like checkDBMSPassword, and the result is written as
     * LockServiceAdmin.
     */
    private OutputStream invokeGetAdmin(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        LockServiceAdmin result;
        try {
            result = getAdmin();
            output = handler.createReply();
            LockServiceAdminHelper.write(output, result);
        } catch (InternalError error) {
            output = handler.createExceptionReply();
            InternalErrorHelper.write(output, error);
        }
        return output;
    }

    /**
     * No arguments are read from the input stream. The property array result is written through
     * DBHomePropertiesHelper.
     */
    private OutputStream invokeGetDBHomeProperties(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        Property[] result = getDBHomeProperties();
        output = handler.createReply();
        DBHomePropertiesHelper.write(output, result);

        return output;
    }

    private OutputStream invokeGetDatabaseAdmin(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        DatabaseAdmin result;
        try {
            result = getDatabaseAdmin();
            output = handler.createReply();
            DatabaseAdminHelper.write(output, result);
        } catch (InternalError error) {
            output = handler.createExceptionReply();
            InternalErrorHelper.write(output, error);
        }
        return output;
    }

    /**
     * Returns the state as a ValuePair list, marshalled with the base-service helper.
     */
    private OutputStream invokeGetState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        ValuePair[] result = getState();
        output = handler.createReply();
        ValuePairListHelper.write(output, result);

        return output;
    }

    private OutputStream invokeGetVersion(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        String result = getVersion();
        output = handler.createReply();
        output.write_string(result);

        return output;
    }

    /**
     * isAlive returns void, so the reply has no body. It is still created so that the client's
     * call completes normally.
     */
    private OutputStream invokeIsAlive(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        isAlive();
        output = handler.createReply();

        return output;
    }

    /**
     * Like isAlive, the reply is empty and exists only to acknowledge the call.
     */
    private OutputStream invokeKillServer(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        killServer();
        output = handler.createReply();

        return output;
    }

    /**
     * Writes the boolean from restart as the sole reply value.
     */
    private OutputStream invokeRestart(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        boolean result = restart();
        output = handler.createReply();
        output.write_boolean(result);

        return output;
    }

    private OutputStream invokeShutdown(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        shutdown();
        output = handler.createReply();

        return output;
    }
}
